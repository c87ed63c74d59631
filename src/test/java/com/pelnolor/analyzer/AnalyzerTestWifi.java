package com.pelnolor.analyzer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.pelnolor.analyzer.signalchannel.SignalScanner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Wi-Fi state for the analyzer tests, served by Robolectric's Wi-Fi shadow. */
public class AnalyzerTestWifi {

    /** A fresh scanner: the singleton keeps an earlier test's context. */
    public static void reset() {
        ReflectionHelpers.setStaticField(SignalScanner.class, "instance", null);
    }

    private static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    public static ScanResult ap(String ssid, int frequency, int level) {
        return ShadowScanResult.newInstance(ssid, "b-" + ssid, "[WPA2]", level, frequency);
    }

    /** Connected to the first network; all are in the scan results. */
    public static void connect(ScanResult... results) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = shadowOf(info);
        shadow.setSSID(results[0].SSID);
        shadow.setBSSID(results[0].BSSID);
        shadow.setFrequency(results[0].frequency);
        shadow.setRssi(results[0].level);
        shadow.setSupplicantState(SupplicantState.COMPLETED);
        reset();
        shadowOf(wifi()).setConnectionInfo(info);
        shadowOf(wifi()).setScanResults(Arrays.asList(results));
    }

    public static void scan(ScanResult... results) {
        shadowOf(wifi()).setScanResults(Arrays.asList(results));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** "ssid@channel" of each arc but the 2.4 GHz backdrop (no SSID). */
    public static List<String> arcs(View graphics) {
        List<String> arcs = new ArrayList<>();
        for (Object animated : (List<?>) ReflectionHelpers.getField(graphics, "accessPoints")) {
            Object ap = ReflectionHelpers.getField(animated, "apInfo");
            if (ReflectionHelpers.getField(ap, "ssid") != null) {
                arcs.add(ReflectionHelpers.getField(ap, "ssid") + "@" + ReflectionHelpers.getField(ap, "channel"));
            }
        }
        return arcs;
    }
}
