package com.pelnolor.analyzer.signalchannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel numbers and frequencies. Every channel spans 20 MHz around its centre frequency; below
 * 3000 MHz is the 2.4 GHz band, the rest 5 GHz. Unknown channels and frequencies throw
 * IllegalArgumentException.
 */
public class ChannelConverter {

    public static List<Integer> get2GChannels() {
        List<Integer> channels = new ArrayList<>();
        for (int channel = 1; channel <= 14; channel++) {
            channels.add(channel);
        }
        return channels;
    }

    /**
     * 36 to 64, 100 to 144 and 149 to 165, every fourth channel.
     */
    public static List<Integer> get5GChannels() {
        List<Integer> channels = new ArrayList<>();
        for (int channel = 36; channel <= 64; channel += 4) {
            channels.add(channel);
        }
        for (int channel = 100; channel <= 144; channel += 4) {
            channels.add(channel);
        }
        for (int channel = 149; channel <= 165; channel += 4) {
            channels.add(channel);
        }
        return channels;
    }

    /**
     * Centre frequency in MHz: channel 1 is 2412, channel 14 is 2484, channel 36 is 5180 and
     * channel 183 (4.9 GHz band) is 4915.
     */
    public static int getFrequency(int channel) {
        if (channel >= 1 && channel <= 13) {
            return 2407 + 5 * channel;
        } else if (channel == 14) {
            return 2484;
        } else if (channel >= 183 && channel <= 196) {
            return 4000 + 5 * channel;
        } else if (channel > 14 && channel <= 177) {
            return 5000 + 5 * channel;
        }
        throw new IllegalArgumentException("unknown channel " + channel);
    }

    public static ChannelInfo getChannelInfo(int frequency) {
        int channel;
        ChannelInfo.Ranges range;
        if (frequency == 2484) {
            channel = 14;
            range = ChannelInfo.Ranges.Channel_2G;
        } else if (frequency >= 2412 && frequency <= 2472) {
            channel = (frequency - 2407) / 5;
            range = ChannelInfo.Ranges.Channel_2G;
        } else if (frequency >= 4915 && frequency <= 4980) {
            channel = (frequency - 4000) / 5;
            range = ChannelInfo.Ranges.Channel_5G;
        } else if (frequency >= 5035 && frequency <= 5885) {
            channel = (frequency - 5000) / 5;
            range = ChannelInfo.Ranges.Channel_5G;
        } else {
            throw new IllegalArgumentException("unknown frequency " + frequency);
        }
        return new ChannelInfo(channel, range, frequency - 10, frequency + 10);
    }
}
