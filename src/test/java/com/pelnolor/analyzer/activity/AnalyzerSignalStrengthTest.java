package com.pelnolor.analyzer.activity;

import static com.pelnolor.analyzer.AnalyzerTestWifi.ap;
import static com.pelnolor.analyzer.AnalyzerTestWifi.connect;
import static com.pelnolor.analyzer.AnalyzerTestWifi.scan;
import static com.pelnolor.analyzer.AnalyzerTestWifi.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

import com.pelnolor.analyzer.view.ProgressView;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerSignalStrengthTest {

    @Test
    public void listsEveryNetworkAndARowOpensItsInfo() {
        connect(ap("Home", 2437, -50), ap("Next", 2412, -70), ap("Fast", 5180, -60));
        ActivityController<SignalStrengthActivity> controller = Robolectric.buildActivity(SignalStrengthActivity.class).setup();
        SignalStrengthActivity activity = controller.get();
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

        // Once the screen is gone, later scans no longer fill its list.
        controller.pause().stop().destroy();
        scan(ap("Home", 2437, -50));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void signalBarLightsItsShareOfTheWidth() {
        ProgressView bar = new ProgressView(RuntimeEnvironment.getApplication());
        bar.layout(0, 0, 100, 10);
        bar.setPercent(80);
        Bitmap bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        // 20 segments of a 4 px bar and a 1 px gap: 17 lit, the last three not.
        assertEquals(0xff00cccc, bitmap.getPixel(80, 5));
        assertEquals(0xff0673bb, bitmap.getPixel(95, 5));
    }
}
