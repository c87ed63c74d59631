package com.zennora.booster.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennora.booster.activity.DeviceDetailActivity;
import com.zennora.booster.fragment.DeviceListFragment;
import com.zennora.booster.presenter.DeviceScanPresenterImpl;
import com.zennora.netdiscovery.data.HostInfo;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the devices online, then of the known devices now offline. A row shows the device's name
 * (or vendor), IP and MAC; tapping it opens the device detail for request code 2.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceHolder> {

    private Context context;

    private List<HostInfo> online = new ArrayList<>();

    private List<HostInfo> offline = new ArrayList<>();

    private DeviceListFragment fragment;

    public DeviceAdapter(Context context, List<HostInfo> online, List<HostInfo> offline) {
        this.context = context;
        setData(online, offline, false);
    }

    public void setFragment(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Null lists count as empty; append keeps the rows already there.
     */
    public void setData(List<HostInfo> online, List<HostInfo> offline, boolean append) {
        if (!append) {
            this.online.clear();
            this.offline.clear();
        }
        if (online != null) {
            this.online.addAll(online);
        }
        if (offline != null) {
            this.offline.addAll(offline);
        }
        notifyDataSetChanged();
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceHolder(LayoutInflater.from(context).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        boolean isOnline = position < online.size();
        final HostInfo host = isOnline ? online.get(position) : offline.get(position - online.size());
        String name = DeviceScanPresenterImpl.getDisplayName(host);
        holder.nameView.setText(TextUtils.isEmpty(name) ? context.getString(R.string.device_unknown) : name);
        holder.ipView.setText(host.ipAddress);
        holder.macView.setText(host.hardwareAddress);
        // Without a MAC the key is the IP, which the row shows already.
        holder.macView.setVisibility(host.hardwareAddress.equals(host.ipAddress) ? View.GONE : View.VISIBLE);
        holder.stateView.setText(isOnline ? R.string.device_online : R.string.device_offline);
        holder.stateView.setTextColor(ContextCompat.getColor(context, isOnline ? R.color.device_online : R.color.device_offline));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DeviceDetailActivity.class);
                intent.putExtra("host", host);
                fragment.startActivityForResult(intent, 2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return online.size() + offline.size();
    }

    static class DeviceHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView ipView;
        TextView macView;
        TextView stateView;

        DeviceHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_device_name);
            ipView = itemView.findViewById(R.id.tv_device_ip);
            macView = itemView.findViewById(R.id.tv_device_mac);
            stateView = itemView.findViewById(R.id.tv_device_state);
        }
    }
}
