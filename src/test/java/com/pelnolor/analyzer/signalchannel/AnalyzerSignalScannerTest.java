package com.pelnolor.analyzer.signalchannel;

import static com.pelnolor.analyzer.AnalyzerTestWifi.ap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.wifi.ScanResult;

import com.pelnolor.analyzer.AnalyzerTestWifi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerSignalScannerTest {

    @Test
    public void convertsChannelsAndFrequenciesAtTheBandEdges() {
        assertEquals("[1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14]", ChannelConverter.get2GChannels().toString());
        assertEquals("[36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144, 149, 153, 157, 161, "
                + "165]", ChannelConverter.get5GChannels().toString());
        int[][] edges = {{1, 2412}, {13, 2472}, {14, 2484}, {36, 5180}, {165, 5825}, {183, 4915}, {196, 4980}};
        for (int[] edge : edges) {
            assertEquals(edge[1], ChannelConverter.getFrequency(edge[0]));
            assertEquals(edge[0], ChannelConverter.getChannelInfo(edge[1]).channel);
        }
        ChannelInfo first = ChannelConverter.getChannelInfo(2412);
        assertEquals(Arrays.asList(2402, 2422), Arrays.asList(first.getStartFrequency(), first.getEndFrequency()));
        assertEquals(ChannelInfo.Ranges.Channel_2G, ChannelConverter.getChannelInfo(2484).range);
        assertEquals(ChannelInfo.Ranges.Channel_5G, ChannelConverter.getChannelInfo(4915).range);
        for (int frequency : new int[]{2407, 5955}) {
            try {
                ChannelConverter.getChannelInfo(frequency);
                fail("no channel at " + frequency);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void ratingDropsByOneForEachOverlappingNetworkDownToZero() {
        ScanResult[] results = new ScanResult[12];
        results[0] = ap("One", 2412, -60);
        for (int i = 1; i < results.length; i++) {
            results[i] = ap("Six" + i, 2437, -60);
        }
        AnalyzerTestWifi.wifi();
        AnalyzerTestWifi.scan(results[0]);
        SignalScanner scanner = SignalScanner.getInstance(RuntimeEnvironment.getApplication());
        scanner.getScanResults();
        // Channel 1 (2402-2422) overlaps channel 5 (2417-2437), not channel 6 (2427-2447).
        assertEquals(Arrays.asList(9, 9, 10, 10), Arrays.asList(scanner.getChannelRating(1), scanner.getChannelRating(5),
                scanner.getChannelRating(6), scanner.getChannelRating(36)));
        AnalyzerTestWifi.scan(results);
        scanner.getScanResults();
        assertEquals(0, scanner.getChannelRating(6));
    }
}
