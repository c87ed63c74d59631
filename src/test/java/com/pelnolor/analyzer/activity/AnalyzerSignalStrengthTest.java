package com.pelnolor.analyzer.activity;

import static com.pelnolor.analyzer.AnalyzerTestWifi.ap;
import static com.pelnolor.analyzer.AnalyzerTestWifi.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelnolor.analyzer.AnalyzerTestWifi;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerSignalStrengthTest {

    @Test
    public void listsEveryNetworkAndARowOpensItsInfo() {
        AnalyzerTestWifi.connect(ap("Home", 2437, -50), ap("Next", 2412, -70),
                ap("Fast", 5180, -60));
        SignalStrengthActivity activity = Robolectric.buildActivity(SignalStrengthActivity.class).setup().get();
        assertEquals("Home", text(activity, R.id.activity_signal_intensity_connected_ssid));
        assertEquals("6(2437 MHz)", text(activity, R.id.activity_signal_intensity_channel));
        assertEquals("2.4GHz : 2", text(activity, R.id.activity_signal_intensity_title_2g));
        assertEquals("5GHz : 1", text(activity, R.id.activity_signal_intensity_title_5g));

        RecyclerView list = activity.findViewById(R.id.activity_signal_intensity_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        assertEquals("Fast[b-Fast]", ((TextView) list.getChildAt(2).findViewById(R.id.activity_signal_intensity_list_item_ssid)).getText().toString());

        list.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        SignalInfoActivity info = Robolectric.buildActivity(SignalInfoActivity.class, intent).setup().get();
        assertEquals("Fast", text(info, R.id.tv_ssid));
        assertEquals("b-Fast", text(info, R.id.tv_mac));
        assertEquals("36", text(info, R.id.tv_channel));
        assertEquals("5180 MHz", text(info, R.id.tv_frequency));
        assertEquals("-60 dBm", text(info, R.id.tv_signal_strength));
    }
}
