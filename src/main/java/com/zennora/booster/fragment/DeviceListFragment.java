/*
 * Shows the devices found on the current Wi-Fi network. initViews creates the scan presenter,
 * attaches this view and starts a scan; the presenter then reports back through onScanStarted,
 * onScanFinished, onDevicesUpdated and onNewDeviceFound. The finish and update callbacks split the
 * hosts into those just found and the known hosts not among them, and post the header counts and
 * list update to the UI thread. The floating button and the Snackbar action restart the scan, and
 * onDestroy releases the presenter.
 */
package com.zennora.booster.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zennora.booster.adapter.DeviceAdapter;
import com.dalvetix.internetspeedmeter.utils.SettingsUtils;
import com.dalvetix.internetspeedmeter.utils.ToastUtil;
import com.pelnolor.analyzer.utils.WifiUtil;
import com.zennora.booster.databinding.FragmentDeviceListBinding;
import com.zennora.booster.fragment.base.BaseFragment;
import com.zennora.booster.fragment.contract.DeviceScanView;
import com.zennora.booster.presenter.DeviceScanPresenterImpl;
import com.zennora.booster.presenter.contract.DeviceScanPresenter;
import com.zennora.netdiscovery.data.HostInfo;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Discover screen
 */
public class DeviceListFragment extends BaseFragment<FragmentDeviceListBinding>
    implements View.OnClickListener, DeviceScanView {

  /* Devices list */
  private DeviceAdapter adapter;

  /* Device scanner */
  private DeviceScanPresenter scanner;

  /* Toast */
  private Toast toast;

  private AlertDialog rateDialog;

  @Override protected int getLayoutId() {
    return R.layout.fragment_device_list;
  }

  @Override protected void initData(Bundle savedInstanceState) {
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * The presenter is attached and the adapter installed before startScan, so the first callbacks
   * find a ready list and header.
   */
  @Override protected void initViews() {
    loadWifiName();
    scanner = new DeviceScanPresenterImpl();
    scanner.attach(activity, this);
    adapter = new DeviceAdapter(getActivity(), null, null);
    adapter.setFragment(this);
    binding.rvDevice.setLayoutManager(new LinearLayoutManager(activity));
    binding.rvDevice.setAdapter(adapter);
    // Binds the header view to the list so it follows the list's scrolling.
    binding.recyclerHeader.attachTo(binding.rvDevice);
    scanner.startScan();
  }

  @Override protected void setListeners() {
    binding.llHeader.setOnClickListener(this);
    binding.fabDevice.setOnClickListener(this);
    binding.rvDevice.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Hides the rescan button during any drag or fling and shows it again only when the list
        // comes to rest.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
          binding.fabDevice.setVisibility(View.GONE);
        } else {
          binding.fabDevice.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_header: {
        SettingsUtils.openSettings(activity);
        break;
      }
      case R.id.fab_device:
        scanner.startScan();
        break;
      // Both rate buttons only close the dialog.
      case R.id.btn_rate_no: {
        rateDialog.dismiss();
        break;
      }
      case R.id.btn_rate_yes: {
        rateDialog.dismiss();
        break;
      }
    }
  }

  @Override public void onScanStarted() {
    // Resets both header counters to zero and swaps in the loading layout until results arrive.
    binding.layoutHeader.tvFoundCount.setText("0");
    binding.layoutHeader.tvTotalCount.setText("0");
    setLoading(true);
  }

  @Override public void onScanFinished(final List<HostInfo> found, List<HostInfo> known) {
    // Copies the found hosts so the adapter gets its own list rather than the caller's.
    List<HostInfo> list = new ArrayList<>();
    list.addAll(found);
    // Removes from the known list every host whose hardware address is among the found ones; this
    // edits the caller's known list in place.
    final List<HostInfo> filtered = excludeKnownDevices(list, known);
    // The results may come from a background thread, so every view change runs on the UI thread.
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        setLoading(false);
        binding.layoutHeader.tvFoundCount.setText("" + found.size());
        int size = filtered == null ? 0 : filtered.size();
        // The total counts each host once: with 3 found and 5 known, 2 of which share an address
        // with a found host, filtered holds 3 and the total shows 6. A null known list counts as
        // zero.
        binding.layoutHeader.tvTotalCount.setText("" + (size + found.size()));
        adapter.setData(list, filtered, false);
      }
    });
  }

  private void loadWifiName() {
    String ssid = WifiUtil.getSsid(activity);
    if (!TextUtils.isEmpty(ssid)) {
      binding.layoutHeader.tvWifiName.setText(ssid);
    }
  }

  private void setLoading(boolean state) {
    if (state) {
      binding.layoutLoading.setVisibility(View.VISIBLE);
      binding.layoutContent.setVisibility(View.GONE);
    } else {
      binding.layoutLoading.setVisibility(View.GONE);
      binding.layoutContent.setVisibility(View.VISIBLE);
    }
  }

  @Override public void showRescanToast() {
    // Reuses one Toast, so repeated calls update the toast already created instead of stacking new
    // ones.
    if (toast != null) {
      toast.setText(activity.getString(R.string.rescan_toast));
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.show();
    } else {
      toast = Toast.makeText(activity, activity.getString(R.string.rescan_toast), Toast.LENGTH_SHORT);
      toast.show();
    }
  }

  /**
   * Same counting and list update as onScanFinished, but leaves the loading state unchanged, so it
   * can refresh results while scanning.
   */
  @Override public void onDevicesUpdated(final List<HostInfo> found, List<HostInfo> known) {
    List<HostInfo> list = new ArrayList<>();
    list.addAll(found);
    final List<HostInfo> filtered = excludeKnownDevices(list, known);
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        binding.layoutHeader.tvFoundCount.setText("" + found.size());
        int size = filtered == null ? 0 : filtered.size();
        binding.layoutHeader.tvTotalCount.setText("" + (size + found.size()));
        adapter.setData(list, filtered, false);
      }
    });
  }

  @Override public void onNewDeviceFound() {
    ToastUtil.post(new Runnable() {
      @Override public void run() {
        // The explicit 8000 ms duration replaces LENGTH_LONG; the rescan action starts a new scan
        // through the presenter.
        Snackbar.make(binding.fabDevice, activity.getString(R.string.discover_new_device), Snackbar.LENGTH_LONG)
            .setDuration(8000)
            .setAction(activity.getString(R.string.rescan), new View.OnClickListener() {
              @Override public void onClick(View v) {
                scanner.startScan();
              }
            })
            .setActionTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
            .show();
      }
    });
  }

  /**
   * Returns dc minus every host whose hardware address appears in sc, comparing the address
   * strings with equals. For example, sc holding A and B and dc holding B and C leaves dc holding
   * only C.
   */
  private List<HostInfo> excludeKnownDevices(List<HostInfo> sc, List<HostInfo> dc) {
    // With no known list there is nothing to filter, and callers treat the null result as zero
    // known hosts.
    if (dc == null) return null;

    List<String> sourceFormatted = new ArrayList<>();

    // Put all the Mac Addresses of source in a list
    if (sc != null) {
      for (HostInfo hostInfo : sc)
        sourceFormatted.add(hostInfo.hardwareAddress);
    }

    // Below is used to display the difference between the two lists
    if (sourceFormatted.size() > 0) {
      Iterator<HostInfo> dcTracker = dc.iterator();
      while (dcTracker.hasNext()) {
        HostInfo hostInfo = dcTracker.next();
        String dcHardwareAddress = hostInfo.hardwareAddress;
        if (sourceFormatted.contains(dcHardwareAddress)) {
          // Removes through the iterator, so deleting while looping does not throw
          // ConcurrentModificationException.
          dcTracker.remove();
        }
      }
    }
    return dc;
  }

  /**
   * Unlike loadWifiName, this also clears a stale name: with no current SSID the header shows
   * "---".
   */
  private void updateWifiName() {
    String ssid = binding.layoutHeader.tvWifiName.getText().toString();
    String wifiName = WifiUtil.getSsid(activity);
    if (!TextUtils.isEmpty(wifiName)) {
      if (!ssid.equals(wifiName)) {
        binding.layoutHeader.tvWifiName.setText(wifiName);
      }
    } else {
      binding.layoutHeader.tvWifiName.setText("---");
    }
  }

  /**
   * Re-reads the network name on return, since the Wi-Fi network may have changed while the screen
   * was hidden, and shows the rescan button again.
   */
  @Override public void onResume() {
    super.onResume();
    updateWifiName();
    binding.fabDevice.setVisibility(View.VISIBLE);
    refreshDevices();
  }

  public void refreshDevices() {
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Redraws the existing list only when both the request code and the result code equal 2.
    if (requestCode == 2 && resultCode == 2) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Releases the presenter when the fragment is destroyed.
    scanner.destroy();
  }
}
