/*
 * Two-option band selector: each select method gives one label the chosen background and the other
 * the plain one, and records the choice in fiveGhzSelected.
 */
package com.pelnolor.analyzer.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolor.analyzer.AppResources;

public class ChannelStyleView extends LinearLayout {

    private TextView twoGhzText;
    private TextView fiveGhzText;

    /**
     * False until selectFiveGhz is called; afterwards it reflects only the latest select call.
     */
    public boolean fiveGhzSelected;

    public ChannelStyleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both labels must be children declared in this view's layout, and the select methods need
        // them to be found here first.
        twoGhzText = findViewById(AppResources.IdResources.tv_2g);
        fiveGhzText = findViewById(AppResources.IdResources.tv_5g);
    }

    public void selectTwoGhz() {
        twoGhzText.setBackgroundResource(AppResources.DrawableResources.text_2g_bg_choose);
        fiveGhzText.setBackgroundResource(AppResources.DrawableResources.text_5g_bg);
        fiveGhzSelected = false;
    }

    public void selectFiveGhz() {
        twoGhzText.setBackgroundResource(AppResources.DrawableResources.text_2g_bg);
        fiveGhzText.setBackgroundResource(AppResources.DrawableResources.text_5g_bg_choose);
        fiveGhzSelected = true;
    }
}
