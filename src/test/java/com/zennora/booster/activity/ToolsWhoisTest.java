package com.zennora.booster.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.booster.fragment.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsWhoisTest {

    @Test
    public void toolsListOpensWhoisWhichLoadsLookupPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToolsFragment tools = new ToolsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        ListView list = (ListView) tools.getView();
        shadowOf(getMainLooper()).idle();
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WhoisActivity.class.getName(), intent.getComponent().getClassName());

        WhoisActivity whois = Robolectric.buildActivity(WhoisActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) whois.findViewById(R.id.lv_whois)).getChildAt(0);
        assertEquals(whois.getString(R.string.tools_whois_url), shadowOf(webView).getLastLoadedUrl());
    }
}
