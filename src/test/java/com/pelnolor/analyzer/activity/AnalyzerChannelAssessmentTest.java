package com.pelnolor.analyzer.activity;

import static com.pelnolor.analyzer.AnalyzerTestWifi.ap;
import static com.pelnolor.analyzer.AnalyzerTestWifi.connect;
import static com.pelnolor.analyzer.AnalyzerTestWifi.reset;
import static com.pelnolor.analyzer.AnalyzerTestWifi.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerChannelAssessmentTest {

    private static ChannelAssessmentActivity activity() {
        return Robolectric.buildActivity(ChannelAssessmentActivity.class).setup().get();
    }

    private static int rows(ChannelAssessmentActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.activity_assessment_list)).getAdapter().getItemCount();
    }

    @Test
    public void ratesChannelsRecommendsFreeOnesAndSwitchesBands() {
        connect(ap("Home", 2437, -50), ap("Next", 2412, -70));
        ChannelAssessmentActivity activity = activity();
        assertEquals("6", text(activity, R.id.activity_assessment_current_channel));
        assertEquals(9, (int) ReflectionHelpers.getField(activity.findViewById(R.id.activity_assessment_connected_rate), "starCount"));
        assertEquals("10,11,12,13,14", text(activity, R.id.activity_assessment_recommend_channel));
        assertEquals(14, rows(activity));
        activity.findViewById(R.id.activity_assessment_5g).performClick();
        assertEquals(25, rows(activity));
    }

    @Test
    public void notConnectedShowsNoChannelWifiListAndInfoWork() {
        reset();
        ChannelAssessmentActivity activity = activity();
        assertEquals("-", text(activity, R.id.activity_assessment_current_channel));
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_WIFI_SETTINGS), settings);
        ((Toolbar) activity.findViewById(R.id.base_back_toolbar)).getMenu().performIdentifierAction(R.id.menu_wifi_list, 0);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        activity.onInfoClick(null);
        assertEquals(activity.getString(R.string.analyzer_info_message), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
    }
}
