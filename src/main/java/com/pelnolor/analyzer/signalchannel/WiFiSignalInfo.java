package com.pelnolor.analyzer.signalchannel;

import java.io.Serializable;

/**
 * One scanned network; level in dBm, frequency in MHz, isMine marks the connected access point.
 */
public class WiFiSignalInfo implements Serializable {
    public String SSID;
    public String BSSID;
    public String security;
    public int level;
    public int frequency;
    public ChannelInfo channelInfo;
    public boolean isMine;
}
