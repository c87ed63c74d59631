package com.app.ads.manager;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ads.res.AppResources;
import com.pelnolor.analyzer.activity.SignalInfoActivity;
import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.adsdk.AdLoader;
import com.zennora.booster.activity.SplashActivity;
import com.zennora.booster.common.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    @Before
    public void setUp() {
        // AdLoader lives for the whole test run: start each test with a fresh one, as a fresh app does.
        ReflectionHelpers.setStaticField(AdLoader.class, "instance", ReflectionHelpers.callConstructor(AdLoader.class));
    }

    // Starts the app at its splash screen with the given rate-prompt state, then opens an ad screen.
    private Activity openAdScreen(int userTimes) {
        PreferenceUtil.getInstance().putInt("user_times", userTimes);
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        Activity activity = Robolectric.buildActivity(SignalInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void userPastRatePromptSeesFilledAdCard() {
        Activity activity = openAdScreen(100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_ad_container).getVisibility());
        assertEquals("YOUR_PLACEMENT_ID_SIGNAL_INFO", text(activity, AppResources.Id.tv_content_headline));
        // The ad's text column gets room beside the AdChoices icon.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(activity.findViewById(AppResources.Id.tv_content_headline).getWidth() > 0);
        assertFalse(text(activity, AppResources.Id.tv_content_body).isEmpty());
        assertFalse(text(activity, AppResources.Id.btn_content_action).isEmpty());
    }

    @Test
    public void newUserSeesNoAdCard() {
        Activity activity = openAdScreen(0);
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.cv_ad_container).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_ad_container)).getChildCount());
    }
}
