package com.pelnolor.analyzer.signalchannel;

import static com.pelnolor.analyzer.AnalyzerTestWifi.ap;
import static com.pelnolor.analyzer.AnalyzerTestWifi.reset;
import static com.pelnolor.analyzer.AnalyzerTestWifi.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.wifi.ScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnalyzerSignalScannerTest {

    @Test
    public void convertsChannelsAndFrequenciesAtTheBandEdges() {
        assertEquals("[36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144, 149, 153, 157, 161, "
                + "165]", ChannelConverter.get5GChannels().toString());
        int[][] edges = {{1, 2412}, {13, 2472}, {14, 2484}, {36, 5180}, {165, 5825}, {183, 4915}, {196, 4980}};
        for (int[] edge : edges) {
            ChannelInfo info = ChannelConverter.getChannelInfo(edge[1]);
            assertEquals(edge[1], ChannelConverter.getFrequency(edge[0]));
            assertEquals(Arrays.asList(edge[0], edge[1] - 10, edge[1] + 10), Arrays.asList(info.channel, info.getStartFrequency(), info.getEndFrequency()));
            assertEquals(edge[1] < 3000 ? ChannelInfo.Ranges.Channel_2G : ChannelInfo.Ranges.Channel_5G, info.range);
        }
        try {
            ChannelConverter.getChannelInfo(5955);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void ratingDropsPerOverlappingNetworkToZero() {
        ScanResult[] results = new ScanResult[12];
        results[0] = ap("One", 2412, -60);
        for (int i = 1; i < results.length; i++) {
            results[i] = ap("Six" + i, 2437, -60);
        }
        reset();
        scan(results[0]);
        SignalScanner scanner = SignalScanner.getInstance(RuntimeEnvironment.getApplication());
        // Channel 1 (2402-2422) overlaps channel 4 (2417-2437); channel 5 (2422-2442) only touches it.
        assertEquals(Arrays.asList(9, 9, 10, 10), Arrays.asList(scanner.getChannelRating(1), scanner.getChannelRating(4),
                scanner.getChannelRating(5), scanner.getChannelRating(36)));
        scan(results);
        scanner.getScanResults();
        assertEquals(0, scanner.getChannelRating(6));
    }
}
