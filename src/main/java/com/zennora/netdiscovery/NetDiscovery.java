package com.zennora.netdiscovery;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.zennora.booster.fragment.callback.HostScanListener;
import com.zennora.netdiscovery.data.HostInfo;
import com.zennora.res.VendorResources;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Scans the Wi-Fi subnet that DhcpInfo gives (address and netmask): every address of it is checked
 * for reachability in parallel, and each host that answers is reported with its MAC from the ARP
 * table, its vendor from raw/vendor and, once it resolves, its name. Callbacks come from worker
 * threads, one at a time, and never after stopScan for that listener.
 */
public class NetDiscovery {
    private static final String ARP_TABLE = "/proc/net/arp";
    private static final int TIMEOUT = 1000;
    private static final int THREADS = 32;

    private static NetDiscovery instance;

    private Context context;

    /**
     * OUI (six upper-case hex digits) to vendor name, read from raw/vendor on the first scan.
     */
    private Map<String, String> vendors;

    /**
     * The running scan of each listener.
     */
    private final Map<HostScanListener, ExecutorService> scans = new HashMap<>();

    public static synchronized NetDiscovery getInstance() {
        if (instance == null) {
            instance = new NetDiscovery();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Starts a scan for the listener, stopping its previous one. Without a Wi-Fi address the
     * listener gets onScanFailed at once.
     */
    public void startScan(final HostScanListener listener) {
        stopScan(listener);
        DhcpInfo dhcpInfo = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getDhcpInfo();
        if (dhcpInfo == null || dhcpInfo.ipAddress == 0) {
            listener.onScanFailed();
            return;
        }
        if (vendors == null) {
            vendors = loadVendors();
        }
        // DhcpInfo holds addresses low byte first; 0 netmask means none was given, then /24.
        int ip = Integer.reverseBytes(dhcpInfo.ipAddress);
        int mask = dhcpInfo.netmask == 0 ? 0xffffff00 : Integer.reverseBytes(dhcpInfo.netmask);
        final ExecutorService pool = Executors.newFixedThreadPool(THREADS);
        final List<HostInfo> allHosts = new ArrayList<>();
        synchronized (scans) {
            scans.put(listener, pool);
        }
        listener.onScanStarted();
        // The network and broadcast addresses are left out.
        for (int host = (ip & mask) + 1; host < (ip | ~mask); host++) {
            final int address = host;
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    checkHost(address, pool, allHosts, listener);
                }
            });
        }
        pool.shutdown();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    pool.awaitTermination(1, TimeUnit.HOURS);
                } catch (InterruptedException ignored) {
                }
                synchronized (scans) {
                    if (scans.get(listener) == pool) {
                        scans.remove(listener);
                        listener.onScanFinished();
                    }
                }
            }
        }).start();
    }

    public void stopScan(HostScanListener listener) {
        synchronized (scans) {
            ExecutorService pool = scans.remove(listener);
            if (pool != null) {
                pool.shutdownNow();
            }
        }
    }

    private void checkHost(int address, ExecutorService pool, List<HostInfo> allHosts, HostScanListener listener) {
        try {
            InetAddress inetAddress = InetAddress.getByAddress(new byte[]{(byte) (address >>> 24),
                    (byte) (address >>> 16), (byte) (address >>> 8), (byte) address});
            if (!inetAddress.isReachable(TIMEOUT)) {
                return;
            }
            HostInfo hostInfo = new HostInfo();
            hostInfo.ipAddress = inetAddress.getHostAddress();
            String mac = readMac(hostInfo.ipAddress);
            hostInfo.hardwareAddress = mac != null ? mac : hostInfo.ipAddress;
            if (mac != null) {
                hostInfo.vendor = vendors.get(mac.replace(":", "").substring(0, 6).toUpperCase());
            }
            synchronized (scans) {
                if (scans.get(listener) != pool) {
                    return;
                }
                allHosts.add(hostInfo);
                listener.onHostsFound(Collections.singletonList(hostInfo), new ArrayList<>(allHosts));
            }
            String name = inetAddress.getCanonicalHostName();
            if (!name.equals(hostInfo.ipAddress)) {
                synchronized (scans) {
                    if (scans.get(listener) != pool) {
                        return;
                    }
                    hostInfo.hostName = name;
                    listener.onHostsUpdated(Collections.singletonList(hostInfo), new ArrayList<>(allHosts));
                }
            }
        } catch (IOException ignored) {
            // Not reachable.
        }
    }

    /**
     * The ARP table's lines read "IP HW-type Flags HW-address Mask Device"; an entry still being
     * resolved has the all-zero address.
     */
    private String readMac(String ip) {
        try (BufferedReader reader = new BufferedReader(new FileReader(ARP_TABLE))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length > 3 && fields[0].equals(ip) && fields[3].matches("..(:..){5}")
                        && !fields[3].equals("00:00:00:00:00:00")) {
                    return fields[3];
                }
            }
        } catch (IOException ignored) {
            // No readable table: no MAC.
        }
        return null;
    }

    /**
     * raw/vendor holds one "OUI vendor name" per line.
     */
    private Map<String, String> loadVendors() {
        Map<String, String> map = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(VendorResources.Ids.vendor)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+", 2);
                if (fields.length == 2) {
                    map.put(fields[0].toUpperCase(), fields[1]);
                }
            }
        } catch (IOException ignored) {
        }
        return map;
    }
}
