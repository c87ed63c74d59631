/*
 * One row of the speed test history list. inflate builds the row from the item layout,
 * onFinishInflate looks up the four text views, and bind fills them from a HistoryRecordItem. bind
 * also makes a tap open that record's detail share dialog. A row can be rebound: each bind
 * replaces the click listener, so it always refers to the latest item.
 */
package com.dalvetix.internetspeedmeter.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.ResourceIds;
import com.dalvetix.internetspeedmeter.helper.ShareDialog;
import com.dalvetix.internetspeedmeter.mvp.model.HistoryRecordItem;
import com.dalvetix.internetspeedmeter.utils.DateUtil;
import com.dalvetix.internetspeedmeter.utils.NetworkUtil;
import com.dalvetix.internetspeedmeter.utils.ViewUtil;

/**
 * 测速历史记录列表项
 */

public class HistoryItemRelativeLayout extends RelativeLayout {

    private TextView dateText;
    private TextView pingText;
    private TextView uploadText;
    private TextView downloadText;

    public HistoryItemRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Casts the inflated root, so the item layout's root element must be this class.
     */
    public static HistoryItemRelativeLayout inflate(ViewGroup parent) {
        return (HistoryItemRelativeLayout) ViewUtil.inflate(parent,
                ResourceIds.layout.speed_history_activity_item);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The lookups run here because child views exist only once inflation has finished.
        initViews();
    }

    private void initViews() {
        dateText = findViewById(ResourceIds.id.history_activity_item_date);
        pingText = findViewById(ResourceIds.id.history_activity_item_ping);
        uploadText = findViewById(ResourceIds.id.history_activity_item_upload);
        downloadText = findViewById(ResourceIds.id.history_activity_item_download);
    }

    public void bind(final HistoryRecordItem item) {
        String testDay = DateUtil.formatDate(item.getTestTimeStamp()) + " "
                + DateUtil.formatTime(item.getTestTimeStamp());
        dateText.setText(testDay);
        // Ping is shown in whole milliseconds; records with no usable ping sample show 0ms.
        pingText.setText(String.valueOf(item.getDelayTime()) + "ms");

        // Every lowercase "b" is removed from the formatted upload text before it is shown; the
        // download text below gets the same treatment.
        String upTxt = NetworkUtil.formatSpeed(item.getUploadValue()).replace("b", "");
        uploadText.setText(upTxt);

        String downTxt = NetworkUtil.formatSpeed(item.getDownloadValue()).replace("b", "");
        downloadText.setText(downTxt);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's context must be an Activity, or this cast throws ClassCastException.
                ShareDialog.openDetail((Activity) getContext(), item);
            }
        });
    }
}
