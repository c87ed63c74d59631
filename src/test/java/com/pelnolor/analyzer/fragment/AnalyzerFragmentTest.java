package com.pelnolor.analyzer.fragment;

import static com.pelnolor.analyzer.AnalyzerTestWifi.ap;
import static com.pelnolor.analyzer.AnalyzerTestWifi.arcs;
import static com.pelnolor.analyzer.AnalyzerTestWifi.connect;
import static com.pelnolor.analyzer.AnalyzerTestWifi.reset;
import static com.pelnolor.analyzer.AnalyzerTestWifi.scan;
import static com.pelnolor.analyzer.AnalyzerTestWifi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pelnolor.analyzer.activity.SignalChartActivity;
import com.pelnolor.analyzer.view.SignalGraphicsView;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerFragmentTest {

    private AppCompatActivity host;
    private View view;

    private void start() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AnalyzerFragment fragment = new AnalyzerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.getView();
    }

    private String chart() {
        return arcs(view.findViewById(R.id.graphics)).toString();
    }

    private void toggleBand() {
        view.findViewById(R.id.main_channel_style_view).performClick();
    }

    @Test
    public void showsHeaderAndBandChartsAndRedraws() {
        connect(ap("Home", 2437, -50), ap("Next", 2412, -70), ap("Fast", 5745, -60));
        start();
        assertEquals("Home", text(view, R.id.connected_wifi_name));
        assertEquals("Signal: -50 dBm (channel 6)", text(view, R.id.table_title_signal_channel));
        assertEquals("[Next@1, Home@6]", chart());
        toggleBand();
        assertEquals("[@144, Fast@149, @153]", chart());
        toggleBand();
        scan(ap("Home", 2437, -40), ap("New", 2462, -75));
        assertEquals("[Home@6, New@11]", chart());
        assertEquals("Signal: -40 dBm (channel 6)", text(view, R.id.table_title_signal_channel));
    }

    @Test
    public void scanResultTakesTheChannelCentredOnItsFrequency() {
        // 2437 MHz also lies in the ranges of channels 4, 5, 7 and 8.
        assertEquals(6, SignalGraphicsView.AccessPoint.obtain(ap("Home", 2437, -50)).getChannel());
    }

    @Test
    public void notConnectedShowsTheNoWifiTitle() {
        reset();
        start();
        assertEquals(View.VISIBLE, view.findViewById(R.id.main_table_title_no_wifi).getVisibility());
        view.findViewById(R.id.graphics).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void fiveGhzChartPadsFewChannelsWithNeighbours() {
        connect(ap("Home", 5180, -50), ap("Top", 5825, -60));
        start();
        toggleBand();
        // The band's first and last channels have no outer neighbour.
        assertEquals("[Home@36, Top@165]", chart());
        scan(ap("A", 5200, -50), ap("B", 5220, -50), ap("C", 5240, -50), ap("D", 5260, -50), ap("E", 5280, -50));
        assertEquals("[A@40, B@44, C@48, D@52, E@56]", chart());
    }

    @Test
    public void graphTapOpensChartThatFollowsResults() {
        connect(ap("Home", 2437, -50));
        start();
        view.findViewById(R.id.graphics).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SignalChartActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SignalChartActivity> chart = Robolectric.buildActivity(SignalChartActivity.class, intent).setup();
        View tab = view;
        view = chart.get().getWindow().getDecorView();
        assertEquals("[Home@6]", chart());
        scan(ap("Home", 2437, -50), ap("New", 2462, -75));
        assertEquals("[Home@6, New@11]", chart());
        chart.pause().stop().destroy(); // back: the tab's listener stays live
        view = tab;
        scan(ap("Late", 2412, -80));
        assertEquals("[Late@1]", chart());
    }
}
