package com.zennora.booster.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvetix.internetspeedmeter.utils.ThreadPool;
import com.dalvetix.internetspeedmeter.utils.ToastUtil;
import com.zennora.booster.activity.base.BaseActivity;
import com.zennora.booster.data.bean.WolHistoryItem;
import com.zennora.booster.data.router.WolHistoryRepository;
import com.zennora.booster.databinding.WakeOnLanActivityBinding;
import com.zennora.booster.databinding.WakeOnLanDialogBinding;
import com.zennora.booster.presenter.contract.WolHistoryCallback;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Wakes a device by sending the magic packet over UDP to a host and port, and lists the sent
 * targets: a tap resends, a long press removes.
 * History fields: WolHistoryItem's macAddress holds the MAC, deviceName the host and password the
 * port, since WolHistoryRepository stores (mac, deviceName, password).
 */
public class WakeOnLanActivity extends BaseActivity<WakeOnLanActivityBinding> implements WolHistoryCallback {

    private static final String MAC_PATTERN = "([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}";

    private WolHistoryRepository repository;

    private HistoryAdapter adapter;

    @Override
    protected Toolbar getToolbar() {
        return binding.includedTitle.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.tools_wake_on_lan);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wake_on_lan;
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        repository = new WolHistoryRepository(this);
        repository.loadHistory();
        adapter = new HistoryAdapter();
        binding.wakeHistoryList.setLayoutManager(new LinearLayoutManager(this));
        binding.wakeHistoryList.setAdapter(adapter);
        onHistoryChanged();
    }

    @Override
    protected void initListeners() {
        binding.includedTitle.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wake_on_lan, menu);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_wol_add) {
            showAddDialog();
            return true;
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public void onHistoryChanged() {
        adapter.notifyDataSetChanged();
        binding.contentTipText.setVisibility(repository.getHistory().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showAddDialog() {
        final WakeOnLanDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_wake_on_lan, null, false);
        new AlertDialog.Builder(this)
                .setTitle(R.string.tools_wake_on_lan)
                .setView(dialogBinding.getRoot())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.tools_wol_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String mac = dialogBinding.macAddressEdit.getText().toString().trim();
                        if (!mac.matches(MAC_PATTERN)) {
                            ToastUtil.showToastResId(R.string.tools_wol_invalid_mac);
                            return;
                        }
                        String host = dialogBinding.hostAddressEdit.getText().toString().trim();
                        String port = dialogBinding.portEdit.getText().toString().trim();
                        send(mac, host, port);
                        repository.addHistory(mac, host, port);
                    }
                })
                .show();
    }

    /**
     * 6 bytes 0xFF, then the 6 bytes of the MAC 16 times: 102 bytes.
     */
    static byte[] buildMagicPacket(String mac) {
        String[] hex = mac.split("[:-]");
        byte[] packet = new byte[6 + 16 * 6];
        for (int i = 0; i < 6; i++) {
            packet[i] = (byte) 0xFF;
        }
        for (int i = 6; i < packet.length; i++) {
            packet[i] = (byte) Integer.parseInt(hex[i % 6], 16);
        }
        return packet;
    }

    /**
     * Sends on a worker thread (the host may need a name lookup); the outcome is a toast.
     */
    private void send(final String mac, final String host, final String port) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] packet = buildMagicPacket(mac);
                    DatagramSocket socket = new DatagramSocket();
                    socket.setBroadcast(true);
                    socket.send(new DatagramPacket(packet, packet.length, InetAddress.getByName(host), Integer.parseInt(port)));
                    socket.close();
                    ToastUtil.showToastResId(R.string.tools_wol_sent);
                } catch (Exception e) {
                    ToastUtil.showToastResId(R.string.tools_wol_send_failed);
                }
            }
        });
    }

    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tools_wol_history_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            WolHistoryItem item = repository.getHistory().get(position);
            holder.macText.setText(item.getMacAddress());
            holder.hostText.setText(item.getDeviceName() + ":" + item.getPassword());
        }

        @Override
        public int getItemCount() {
            return repository.getHistory().size();
        }

        class Holder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            final TextView macText;
            final TextView hostText;

            Holder(View itemView) {
                super(itemView);
                macText = itemView.findViewById(R.id.tv_wol_mac);
                hostText = itemView.findViewById(R.id.tv_wol_host);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // NO_POSITION while the list awaits its next layout after a change.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    WolHistoryItem item = repository.getHistory().get(getAdapterPosition());
                    send(item.getMacAddress(), item.getDeviceName(), item.getPassword());
                }
            }

            @Override
            public boolean onLongClick(View v) {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    repository.removeHistory(getAdapterPosition());
                }
                return true;
            }
        }
    }
}
