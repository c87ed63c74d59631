package com.zennora.booster.activity;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsPingTest {

    private final PingActivity activity = Robolectric.buildActivity(PingActivity.class).setup().get();

    private void ping(String host) {
        ((EditText) activity.findViewById(R.id.edit_ping)).setText(host);
        activity.findViewById(R.id.btn_ping).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void pingLocalhostCountThreeListsRepliesAndSummary() throws Exception {
        // Count 3 through the settings dialog that the toolbar's menu item opens.
        shadowOf(getMainLooper()).idle();
        ((Toolbar) activity.findViewById(R.id.tools_title)).getMenu().performIdentifierAction(R.id.menu_ping_setting, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_ping_count)).setText("3");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        ping("127.0.0.1");
        View bar = activity.findViewById(R.id.pbar_loading);
        for (int i = 0; i < 300 && bar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.GONE, bar.getVisibility());
        LinearLayout content = activity.findViewById(R.id.lv_ping_content);
        int replies = 0;
        String all = "";
        for (int i = 0; i < content.getChildCount(); i++) {
            String line = ((TextView) content.getChildAt(i)).getText().toString();
            replies += line.contains("bytes from 127.0.0.1") ? 1 : 0;
            all += line + "\n";
        }
        assertEquals(all, 3, replies);
        assertTrue(all, all.contains("3 packets transmitted, 3 received"));
    }

    @Test
    public void emptyHostIsRefusedWithToast() {
        ping(" ");
        assertEquals(activity.getString(R.string.tools_ping_empty_host), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.lv_ping_content)).getChildCount());
    }
}
