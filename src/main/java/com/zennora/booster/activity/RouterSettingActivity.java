package com.zennora.booster.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvetix.internetspeedmeter.helper.AppStoreNavigator;
import com.zennora.booster.data.router.PasswordJsBridge;
import com.zennora.booster.databinding.JsHttpAuthDialogBinding;
import com.zennora.booster.databinding.JsPromptDialogBinding;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * The router's own settings page, http://<gateway>, in a WebView. HTTP authentication and
 * JavaScript prompts are answered through dialogs.
 */
public class RouterSettingActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new PasswordJsBridge(this), "PasswordJsBridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                showHttpAuthDialog(handler, host);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                showPromptDialog(message, defaultValue, result);
                return true;
            }
        });
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifiManager.getDhcpInfo(); // null while no lease is known
        webView.loadUrl("http://" + AppStoreNavigator.formatIp(dhcp == null ? 0 : dhcp.gateway));
    }

    /**
     * Not cancelable, so the request always ends in proceed or cancel.
     */
    private void showHttpAuthDialog(final HttpAuthHandler handler, String host) {
        final JsHttpAuthDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_js_http_auth, null, false);
        dialogBinding.httpTipText.setText(getString(R.string.wifi_http_auth_tip, host));
        new AlertDialog.Builder(this)
                .setView(dialogBinding.getRoot())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed(dialogBinding.userNameEdit.getText().toString(), dialogBinding.passwordEdit.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                })
                .show();
    }

    private void showPromptDialog(String message, String defaultValue, final JsPromptResult result) {
        final JsPromptDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_js_prompt, null, false);
        dialogBinding.promptEdit.setText(defaultValue);
        new AlertDialog.Builder(this)
                .setTitle(message)
                .setView(dialogBinding.getRoot())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm(dialogBinding.promptEdit.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                })
                .show();
    }
}
