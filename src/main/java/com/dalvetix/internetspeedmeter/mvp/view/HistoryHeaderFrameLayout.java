/*
 * Header for the history screen. After inflation, it looks up its title text and footer view by
 * id, and setHeadText writes into the title.
 */
package com.dalvetix.internetspeedmeter.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.ResourceIds;

public class HistoryHeaderFrameLayout extends FrameLayout {

    private TextView headText;
    private View footerView;

    public HistoryHeaderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headText = findViewById(ResourceIds.id.history_activity_head);
        footerView = findViewById(ResourceIds.id.history_activity_head_footer);
    }

    /**
     * Valid only after onFinishInflate has run; before that, headText is null.
     */
    public void setHeadText(String headText) {
        this.headText.setText(headText);
    }
}
