package com.zennora.netdiscovery.data;

import java.io.Serializable;

/**
 * One host found on the Wi-Fi subnet. hardwareAddress comes from the ARP table; where the table
 * has no entry for the host (this device itself, loopback hosts, a table the system hides) it
 * holds the IP address, so every host still has a key of its own.
 */
public class HostInfo implements Serializable {

    public String ipAddress;

    public String hardwareAddress;

    /**
     * The name the address resolves to, or null when it does not resolve.
     */
    public String hostName;

    /**
     * The maker named by the address's OUI in raw/vendor, or null when the table has none.
     */
    public String vendor;
}
