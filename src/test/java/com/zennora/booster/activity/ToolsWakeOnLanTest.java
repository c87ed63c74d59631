package com.zennora.booster.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsWakeOnLanTest {

    private static final String MAC = "01:23:45:67:89:AB";

    private WakeOnLanActivity open() {
        WakeOnLanActivity activity = Robolectric.buildActivity(WakeOnLanActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    // Fills and confirms the add dialog that the toolbar's menu item opens.
    private void add(WakeOnLanActivity activity, String mac, int port) {
        ((Toolbar) activity.findViewById(R.id.tools_title)).getMenu().performIdentifierAction(R.id.menu_wol_add, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_mac_address)).setText(mac);
        ((EditText) dialog.findViewById(R.id.edit_host_address)).setText("127.0.0.1");
        ((EditText) dialog.findViewById(R.id.edit_port)).setText(String.valueOf(port));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView list(WakeOnLanActivity activity) {
        return activity.findViewById(R.id.rv_wake_history);
    }

    private byte[] receive(DatagramSocket listener) throws Exception {
        DatagramPacket packet = new DatagramPacket(new byte[200], 200);
        listener.receive(packet);
        return Arrays.copyOf(packet.getData(), packet.getLength());
    }

    @Test
    public void wakeSendsPacketKeepsHistoryResendsAndRemoves() throws Exception {
        DatagramSocket listener = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        listener.setSoTimeout(5000);
        WakeOnLanActivity activity = open();
        add(activity, MAC, listener.getLocalPort());
        byte[] packet = receive(listener);
        // Six 0xFF bytes, then the typed MAC 16 times.
        byte[] mac = {0x01, 0x23, 0x45, 0x67, (byte) 0x89, (byte) 0xAB};
        assertEquals(102, packet.length);
        for (int i = 0; i < 102; i++) {
            assertEquals(i < 6 ? (byte) 0xFF : mac[i % 6], packet[i]);
        }

        activity.finish();
        activity = open();
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_content_tip).getVisibility());
        list(activity).getChildAt(0).performClick();
        assertArrayEquals(packet, receive(listener));

        list(activity).getChildAt(0).performLongClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_content_tip).getVisibility());
        listener.close();
    }

    @Test
    public void invalidMacIsRefusedWithToast() {
        WakeOnLanActivity activity = open();
        add(activity, "01:23:45:67:89", 9);
        assertEquals(activity.getString(R.string.tools_wol_invalid_mac), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }
}
