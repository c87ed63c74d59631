package com.pelnolor.analyzer.signalchannel;

import java.io.Serializable;

/**
 * A Wi-Fi channel: its number, its band and its 20 MHz span around the centre frequency.
 */
public class ChannelInfo implements Serializable {

    public enum Ranges {
        Channel_2G, Channel_5G
    }

    public int channel;
    public Ranges range;
    private int startFrequency;
    private int endFrequency;

    public ChannelInfo(int channel, Ranges range, int startFrequency, int endFrequency) {
        this.channel = channel;
        this.range = range;
        this.startFrequency = startFrequency;
        this.endFrequency = endFrequency;
    }

    public int getStartFrequency() {
        return startFrequency;
    }

    public int getEndFrequency() {
        return endFrequency;
    }
}
