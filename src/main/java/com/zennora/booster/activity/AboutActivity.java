package com.zennora.booster.activity;

import com.dalvetix.internetspeedmeter.base.activity.BaseBackActivity;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;

/**
 * About screen: the app's name and a short description under a toolbar with a back arrow.
 */
public class AboutActivity extends BaseBackActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected int getTitleResId() {
        return R.string.about_us;
    }
}
