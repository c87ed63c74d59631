package com.zennora.booster.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.booster.activity.DeviceDetailActivity;
import com.zennora.booster.activity.FragmentHostActivity;
import com.zennora.netdiscovery.data.HostInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DevicesListTest {

    private FragmentHostActivity activity;

    /** The Wi-Fi network is this machine's loopback: 127.0.0.1 with the given netmask. */
    static void network(int netmask) {
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.ipAddress = 0x0100007F; // 127.0.0.1, low byte first
        dhcpInfo.netmask = netmask;
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcpInfo);
    }

    static final int HOSTS_6 = 0xF8FFFFFF; // 255.255.255.248: 127.0.0.1 to .6
    static final int HOSTS_2 = 0xFCFFFFFF; // 255.255.255.252: 127.0.0.1 and .2

    static void waitFor(View loading) throws InterruptedException {
        for (int i = 0; i < 400 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** netmask 0: no Wi-Fi address, the scan fails at once. */
    private void open(int netmask) throws InterruptedException {
        if (netmask != 0) network(netmask);
        activity = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        waitFor(view(R.id.layout_loading));
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private String row(int position, int id) {
        RecyclerView list = (RecyclerView) view(R.id.rv_device);
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsHostsAndCountsAndRescanKeepsOfflineKnownDevicesLast() throws InterruptedException {
        open(HOSTS_6);
        assertEquals("6", text(R.id.tv_online_count));
        assertEquals("6", text(R.id.tv_previously_count));

        network(HOSTS_2);
        view(R.id.fab_device).performClick();
        assertEquals(View.VISIBLE, view(R.id.layout_loading).getVisibility());
        waitFor(view(R.id.layout_loading));

        assertEquals("2", text(R.id.tv_online_count));
        assertEquals("6", text(R.id.tv_previously_count));
        assertEquals(6, ((RecyclerView) view(R.id.rv_device)).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.device_online), row(1, R.id.tv_device_state));
        assertEquals(activity.getString(R.string.device_offline), row(2, R.id.tv_device_state));
    }

    @Test
    public void newDeviceShowsSnackbarWhoseActionRescans() throws InterruptedException {
        open(HOSTS_2);
        network(HOSTS_6);
        view(R.id.fab_device).performClick();
        waitFor(view(R.id.layout_loading));

        assertEquals(activity.getString(R.string.discover_new_device), text(android.support.design.R.id.snackbar_text));
        view(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(View.VISIBLE, view(R.id.layout_loading).getVisibility());
    }

    @Test
    public void detailShowsDeviceAndRenameShowsInListOnReturn() throws InterruptedException {
        open(HOSTS_2);
        ((RecyclerView) view(R.id.rv_device)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        String ip = row(0, R.id.tv_device_ip);
        assertEquals(ip, ((TextView) detail.findViewById(R.id.device_ip)).getText().toString());
        assertEquals(row(0, R.id.tv_device_name), ((TextView) detail.findViewById(R.id.device_name)).getText().toString());

        detail.findViewById(R.id.iv_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup custom = dialog.findViewById(android.support.v7.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText("Printer");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Printer", ((TextView) detail.findViewById(R.id.device_name)).getText().toString());
        assertEquals(2, shadowOf(detail).getResultCode());

        shadowOf(activity).receiveResult(intent, 2, null);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Printer", row(0, R.id.tv_device_name));
        assertEquals(ip, row(0, R.id.tv_device_ip));
    }

    private static HostInfo host(String mac) {
        HostInfo host = new HostInfo();
        host.ipAddress = "10.0.0.1";
        host.hardwareAddress = mac;
        return host;
    }

    /** excludeKnownDevices: known devices also found are not counted or listed again. */
    @Test
    public void knownDevicesAlsoFoundAreLeftOutOfTheOfflineOnes() throws InterruptedException {
        open(0);
        DeviceListFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeviceListFragment) fragment = (DeviceListFragment) f;
        }
        assertNotNull(fragment);
        List<HostInfo> found = Arrays.asList(host("A"), host("B"));

        fragment.onScanFinished(found, new ArrayList<>(Arrays.asList(host("B"), host("C"))));
        shadowOf(getMainLooper()).idle();
        assertEquals("2", text(R.id.tv_online_count));
        assertEquals("3", text(R.id.tv_previously_count));

        fragment.onScanFinished(found, null); // no known list: total = found
        shadowOf(getMainLooper()).idle();
        assertEquals("2", text(R.id.tv_previously_count));

        fragment.onScanFinished(new ArrayList<HostInfo>(), new ArrayList<>(Arrays.asList(host("B"), host("C"))));
        shadowOf(getMainLooper()).idle();
        assertEquals("0", text(R.id.tv_online_count));
        assertEquals("2", text(R.id.tv_previously_count));
        assertEquals(2, ((RecyclerView) view(R.id.rv_device)).getAdapter().getItemCount());
    }
}
