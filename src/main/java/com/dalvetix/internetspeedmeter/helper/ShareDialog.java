/*
 * Static helpers that start the detail or result screen from any Activity. They pass the record
 * and the result map as serializable extras and slide the new screen in from the right.
 */
package com.dalvetix.internetspeedmeter.helper;

import android.app.Activity;
import android.content.Intent;

import com.dalvetix.internetspeedmeter.R;
import com.dalvetix.internetspeedmeter.activity.SpeedDetailActivity;
import com.dalvetix.internetspeedmeter.activity.SpeedResultActivity;
import com.dalvetix.internetspeedmeter.mvp.model.HistoryRecordItem;
import com.dalvetix.internetspeedmeter.mvp.model.SerializableHashMap;

public class ShareDialog {

    public static void openDetail(Activity activity, HistoryRecordItem historyItem) {
        Intent detail = new Intent(activity, SpeedDetailActivity.class);
        // The key must match what SpeedDetailActivity reads in loadDetail.
        detail.putExtra("detail", historyItem);
        activity.startActivity(detail);
        // Called right after startActivity so the slide-in and fade-out apply to this transition.
        activity.overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
    }

    public static void openResult(Activity activity, SerializableHashMap result, HistoryRecordItem historyItem) {
        Intent i = new Intent(activity, SpeedResultActivity.class);
        i.putExtra("result", result);
        i.putExtra("detail", historyItem);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.slide_in_from_right, android.R.anim.fade_out);
    }
}
