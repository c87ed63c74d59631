/*
 * Shows a rating as ten star images, with the first count of them enabled. The star layout is
 * inflated into this frame by a Runnable posted from onFinishInflate, so setStar can run before
 * the images exist. In that case it only stores the clamped value, and the Runnable applies the
 * stored value once it has found the ten stars.
 */
package com.pelnolor.analyzer.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelnolor.analyzer.AppResources;

import java.util.ArrayList;
import java.util.List;

public class AssessmentStarsFrameLayout extends FrameLayout {
    /**
     * The posted Runnable fills this list in order 0 through 9; it stays empty until then.
     */
    private List<ImageView> stars = new ArrayList<ImageView>();
    /**
     * Holds only a value set before inflation; later calls update the images directly.
     */
    private int starCount = 0;

    public AssessmentStarsFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AssessmentStarsFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Posting delays the inflation of the stars to a later turn of the main thread's message
        // queue.
        post(new Runnable() {
            @Override
            public void run() {
                View.inflate(getContext(), AppResources.LayoutResources.assessment_stars, AssessmentStarsFrameLayout.this);
                stars.add(findViewById(AppResources.IdResources.assessment_start_0));
                stars.add(findViewById(AppResources.IdResources.assessment_start_1));
                stars.add(findViewById(AppResources.IdResources.assessment_start_2));
                stars.add(findViewById(AppResources.IdResources.assessment_start_3));
                stars.add(findViewById(AppResources.IdResources.assessment_start_4));
                stars.add(findViewById(AppResources.IdResources.assessment_start_5));
                stars.add(findViewById(AppResources.IdResources.assessment_start_6));
                stars.add(findViewById(AppResources.IdResources.assessment_start_7));
                stars.add(findViewById(AppResources.IdResources.assessment_start_8));
                stars.add(findViewById(AppResources.IdResources.assessment_start_9));
                setStar(starCount);
            }
        });
    }

    public void setStar(int count) {
        // The count is clamped to 0..10; for example, 12 becomes 10 and -3 becomes 0.
        if (count > 10) {
            count = 10;
        }
        if (count < 0) {
            count = 0;
        }
        // stars not inflated yet: remember the value for later
        if (stars.size() == 0) {
            starCount = count;
            return;
        }
        // With count 3, indices 0, 1 and 2 get the enabled image and 3 through 9 get the disabled
        // one.
        for (int i = 0; i < 10; i++) {
            if (i < count) {
                stars.get(i).setImageResource(AppResources.DrawableResources.start_enable);
            } else {
                stars.get(i).setImageResource(AppResources.DrawableResources.start_disable);
            }
        }
        postInvalidate();
    }
}
