/*
 * Draws a horizontal bar of evenly spaced segments, coloring the segments up to the percent in a
 * highlight color and the rest in a base color. setPercent stores the value and requests a redraw.
 */
package com.pelnolor.analyzer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.pelnolor.analyzer.utils.DisplayUtil;

public class ProgressView extends View {

    /**
     * Field initializers run after the View constructor, so getContext() already returns the
     * constructor's context here.
     */
    private int barWidth = (int) DisplayUtil.dpToPx(getContext(), 4);
    private int gap = (int) DisplayUtil.dpToPx(getContext(), 1);
    private Paint paint = new Paint();
    private int percent;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Each segment takes a bar and a gap. Example: width 400px with 7px bars and 1px gaps
        // gives 50 segments; percent 50 highlights indices 0 through 25.
        int segments = width / (barWidth + gap);
        int highlightedSegments = percent * segments / 100;
        for (int i = 0; i < segments; i++) {
            int left = (barWidth + gap) * i;
            // Index 0 is highlighted even at percent 0, and percent 100 highlights every segment.
            if (highlightedSegments >= i) {
                paint.setColor(0xff00cccc);
            } else {
                paint.setColor(0xff0673bb);
            }
            canvas.drawRect(left, 0, left + barWidth, height, paint);
            // Drawing transparent with the default paint leaves the gap pixels unchanged, so the
            // background shows between the bars; any width left over past the last whole segment
            // is not drawn.
            paint.setColor(Color.TRANSPARENT);
            canvas.drawRect(left + barWidth, 0, left + barWidth + gap, height, paint);
        }
    }

    public void setPercent(int percent) {
        this.percent = percent;
        // postInvalidate lets this be called from a thread other than the main thread.
        postInvalidate();
    }
}
