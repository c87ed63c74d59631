package com.zennora.booster.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.base.activity.BaseFeedBackActivity;
import com.dalvetix.internetspeedmeter.utils.ToastUtil;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * Feedback screen: the send item of the toolbar mails what the user wrote.
 */
public class FeedbackActivity extends BaseFeedBackActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected int getTitleResId() {
        return R.string.feedback;
    }

    @Override
    protected View getToolbarView() {
        TextView sendView = new TextView(this);
        sendView.setText(R.string.send);
        sendView.setTextColor(Color.WHITE);
        sendView.setPadding(24, 0, 24, 0);
        // The toolbar gives it the bar's full height.
        sendView.setGravity(Gravity.CENTER_VERTICAL);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedback();
            }
        });
        return sendView;
    }

    private void sendFeedback() {
        String text = ((EditText) findViewById(R.id.et_feedback)).getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.showToastResId(R.string.feedback_empty);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getString(R.string.feedback));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, getString(R.string.feedback)));
    }
}
