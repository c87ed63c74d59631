package com.zennora.booster.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.app.AlertDialog;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWebView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiScreensTest {

    @Before
    public void setUp() {
        // 127.0.0.5/24 behind gateway 127.0.0.1, DNS 127.0.0.53, on channel 6; values are lowest byte first.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0500007F;
        dhcp.gateway = 0x0100007F;
        dhcp.netmask = 0x00FFFFFF;
        dhcp.dns1 = 0x3500007F;
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf(info).setFrequency(2437);
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    @Test
    public void wifiInfoShowsThisNetworksValues() {
        WifiInfoActivity activity = Robolectric.buildActivity(WifiInfoActivity.class).setup().get();
        int[] ids = {R.id.tv_net_ip, R.id.tv_wifi_gateway, R.id.tv_wifi_netmask, R.id.tv_wifi_mac, R.id.tv_wifi_dns1,
                R.id.tv_wifi_broadcast_address, R.id.tv_wifi_frequency, R.id.tv_wifi_channel};
        String[] values = {"127.0.0.0", "127.0.0.1", "255.255.255.0", "aa:bb:cc:dd:ee:ff", "127.0.0.53", "127.0.0.255", "2437 MHz", " 6"};
        for (int i = 0; i < ids.length; i++) {
            String text = ((TextView) activity.findViewById(ids[i])).getText().toString();
            assertTrue(text, text.endsWith(values[i]));
        }

        // Not connected: no BSSID, frequency or netmask.
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setDhcpInfo(new DhcpInfo());
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance());
        activity = Robolectric.buildActivity(WifiInfoActivity.class).setup().get();
        for (int id : new int[] {R.id.tv_wifi_mac, R.id.tv_wifi_broadcast_address, R.id.tv_wifi_frequency, R.id.tv_wifi_channel}) {
            String text = ((TextView) activity.findViewById(id)).getText().toString();
            assertTrue(text, text.endsWith("   -"));
        }
    }

    private void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void routerPageLoadsGatewayAndAnswersAuthAndPrompt() {
        RouterSettingActivity activity = Robolectric.buildActivity(RouterSettingActivity.class).setup().get();
        WebView webView = (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://127.0.0.1", shadow.getLastLoadedUrl());

        final String[] answer = new String[1];
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answer[0] = username + "/" + password;
            }

            @Override
            public void cancel() {
                answer[0] = "cancelled";
            }
        };
        shadow.getWebViewClient().onReceivedHttpAuthRequest(webView, handler, "127.0.0.1", "router");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_user_name)).setText("admin");
        ((EditText) dialog.findViewById(R.id.edit_pwd)).setText("secret");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("admin/secret", answer[0]);
        shadow.getWebViewClient().onReceivedHttpAuthRequest(webView, handler, "127.0.0.1", "router");
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("cancelled", answer[0]);

        JsPromptResult result = new JsPromptResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
            }
        });
        assertTrue(shadow.getWebChromeClient().onJsPrompt(webView, "http://127.0.0.1", "Name?", "box", result));
        EditText edit = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.prompt_edit_text);
        assertEquals("box", edit.getText().toString());
        edit.setText("office");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("office", result.getStringResult());
    }
}
