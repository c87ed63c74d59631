package com.zennora.booster.presenter;

import android.text.TextUtils;

import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.common.util.PreferenceUtil;
import com.zennora.booster.fragment.callback.HostScanListener;
import com.zennora.booster.fragment.contract.DeviceScanView;
import com.zennora.booster.presenter.contract.DeviceScanPresenter;
import com.zennora.netdiscovery.NetDiscovery;
import com.zennora.netdiscovery.data.HostInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs NetDiscovery scans for the view and keeps every device seen before, by hardware address, in
 * preferences as the known list. The names the user gives devices are kept there too.
 */
public class DeviceScanPresenterImpl implements DeviceScanPresenter, HostScanListener {
    private static final String KEY_KNOWN = "known_devices";
    private static final String KEY_NAME = "device_name_";

    private DeviceScanView view;

    private volatile boolean scanning;

    /**
     * The hosts found so far by the running scan.
     */
    private List<HostInfo> found = new ArrayList<>();

    @Override
    public void attach(BaseActivity activity, DeviceScanView view) {
        this.view = view;
        // The screens can be opened without the splash screen (shortcut, device_list action).
        NetDiscovery.getInstance().init(activity);
    }

    /**
     * A scan asked for while one runs only shows the rescan toast.
     */
    @Override
    public void startScan() {
        if (scanning) {
            view.showRescanToast();
            return;
        }
        scanning = true;
        found = new ArrayList<>();
        view.onScanStarted();
        NetDiscovery.getInstance().startScan(this);
    }

    @Override
    public void destroy() {
        NetDiscovery.getInstance().stopScan(this);
        scanning = false;
    }

    @Override
    public void onScanStarted() {
    }

    @Override
    public void onHostsFound(List<HostInfo> hosts, List<HostInfo> allHosts) {
        found = allHosts;
        view.onDevicesUpdated(allHosts, loadKnown());
    }

    @Override
    public void onHostsUpdated(List<HostInfo> updateHosts, List<HostInfo> allHosts) {
        found = allHosts;
        view.onDevicesUpdated(allHosts, loadKnown());
    }

    /**
     * The found devices join the known list. A device not on a known list that is not empty (the
     * first scan only fills it) is a new one.
     */
    @Override
    public void onScanFinished() {
        scanning = false;
        List<HostInfo> known = loadKnown();
        List<HostInfo> all = new ArrayList<>(found);
        for (HostInfo host : known) {
            if (indexOf(found, host.hardwareAddress) < 0) {
                all.add(host);
            }
        }
        boolean newDevice = !known.isEmpty() && all.size() > known.size();
        saveKnown(all);
        view.onScanFinished(found, known);
        if (newDevice) {
            view.onNewDeviceFound();
        }
    }

    @Override
    public void onScanFailed() {
        scanning = false;
        view.onScanFinished(new ArrayList<HostInfo>(), loadKnown());
    }

    public static String getName(HostInfo host) {
        return PreferenceUtil.getInstance().getString(KEY_NAME + host.hardwareAddress, null);
    }

    public static void saveName(HostInfo host, String name) {
        PreferenceUtil.getInstance().putString(KEY_NAME + host.hardwareAddress, name);
    }

    /**
     * The name to show: the user's, else the resolved one, else the vendor; null if none.
     */
    public static String getDisplayName(HostInfo host) {
        String name = getName(host);
        if (TextUtils.isEmpty(name)) {
            name = host.hostName != null ? host.hostName : host.vendor;
        }
        return name;
    }

    public static int indexOf(List<HostInfo> hosts, String hardwareAddress) {
        for (int i = 0; i < hosts.size(); i++) {
            if (hosts.get(i).hardwareAddress.equals(hardwareAddress)) {
                return i;
            }
        }
        return -1;
    }

    private List<HostInfo> loadKnown() {
        List<HostInfo> known = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(PreferenceUtil.getInstance().getString(KEY_KNOWN, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                HostInfo host = new HostInfo();
                host.ipAddress = object.getString("ip");
                host.hardwareAddress = object.getString("mac");
                host.hostName = object.optString("name", null);
                host.vendor = object.optString("vendor", null);
                known.add(host);
            }
        } catch (JSONException ignored) {
            // Unreadable list: start a new one.
        }
        return known;
    }

    private void saveKnown(List<HostInfo> hosts) {
        JSONArray array = new JSONArray();
        try {
            for (HostInfo host : hosts) {
                array.put(new JSONObject().put("ip", host.ipAddress).put("mac", host.hardwareAddress)
                        .put("name", host.hostName).put("vendor", host.vendor));
            }
        } catch (JSONException ignored) {
        }
        PreferenceUtil.getInstance().putString(KEY_KNOWN, array.toString());
    }
}
