package com.zennora.booster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.booster.common.util.NavigationUtil;
import com.zennora.booster.common.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainSettingActivityTest {

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsSwitchesAndRows() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_switch_open_lock_screen).performClick();
        assertTrue(PreferenceUtil.getInstance().getBoolean("switch_open_lock_screen", false));

        settings.findViewById(R.id.rl_setting_rate_us).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.rl_setting_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.rl_setting_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), next(settings));
        settings.findViewById(R.id.rl_setting_about).performClick();
        assertEquals(AboutActivity.class.getName(), next(settings));
    }

    @Test
    public void helpAboutAndPrivacyShowTheirContent() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        TextView helpText = findText(help, help.getString(R.string.help_text));
        assertTrue(helpText.isShown());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(about.getString(R.string.about_us), about.getSupportActionBar().getTitle());
        assertTrue(findText(about, about.getString(R.string.about_text)).isShown());

        NavigationUtil.toPrivacy(about);
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(about.getString(R.string.privacy_url)), privacy.getData());
    }

    @Test
    public void feedbackRefusesEmptyTextAndMailsWrittenText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextView send = findText(feedback, feedback.getString(R.string.send));
        // The text sits at the toolbar's middle, not its top edge.
        assertEquals(Gravity.CENTER_VERTICAL, send.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("The scan is slow");
        send.performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + feedback.getString(R.string.feedback_email), mail.getDataString());
        assertEquals("The scan is slow", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static TextView findText(Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }
}
