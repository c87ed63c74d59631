package com.pelnolor.analyzer.activity;

import static com.pelnolor.analyzer.AnalyzerTestWifi.ap;
import static com.pelnolor.analyzer.AnalyzerTestWifi.connect;
import static com.pelnolor.analyzer.AnalyzerTestWifi.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerSignalStrengthTest {

    @Test
    public void listsEveryNetworkAndARowOpensItsInfo() {
        connect(ap("Home", 2437, -50), ap("Next", 2412, -70), ap("Fast", 5180, -60));
        SignalStrengthActivity activity = Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
        assertEquals("Home", text(activity, R.id.activity_signal_intensity_connected_ssid));
        assertEquals("6(2437 MHz)", text(activity, R.id.activity_signal_intensity_channel));
        assertEquals("2.4GHz : 2", text(activity, R.id.activity_signal_intensity_title_2g));
        assertEquals("5GHz : 1", text(activity, R.id.activity_signal_intensity_title_5g));

        RecyclerView list = activity.findViewById(R.id.activity_signal_intensity_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Next[b-Next]", text(list.getChildAt(1), R.id.activity_signal_intensity_list_item_ssid));

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SignalInfoActivity info = Robolectric.buildActivity(SignalInfoActivity.class, intent).setup().get();
        assertEquals("Next", text(info, R.id.tv_ssid));
        assertEquals("b-Next", text(info, R.id.tv_mac));
        assertEquals("1", text(info, R.id.tv_channel));
        assertEquals("2412 MHz", text(info, R.id.tv_frequency));
        assertEquals("-70 dBm", text(info, R.id.tv_signal_strength));
    }
}
