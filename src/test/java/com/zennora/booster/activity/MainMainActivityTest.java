package com.zennora.booster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.booster.activity.spy.FastAnimationActivity;
import com.zennora.booster.common.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainMainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DrawerLayout drawer() {
        return (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    private Toolbar toolbar() {
        return (Toolbar) ((ViewGroup) drawer().getChildAt(0)).getChildAt(0);
    }

    /** Picks the item in the open drawer and lets the drawer close (Robolectric draws no frames). */
    private Intent pick(int itemId) {
        drawer().openDrawer(GravityCompat.START, false);
        assertTrue(drawer().isDrawerOpen(GravityCompat.START));
        ((NavigationView) main.findViewById(R.id.main_navigationview)).getMenu().performIdentifierAction(itemId, 0);
        drawer().closeDrawer(GravityCompat.START, false);
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerItemsAndToolbarMenuDoTheirJobs() {
        start();
        final int[] state = {DrawerLayout.STATE_IDLE};
        drawer().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        for (int i = 0; i < toolbar().getChildCount(); i++) {
            if (toolbar().getChildAt(i) instanceof ImageButton) {
                toolbar().getChildAt(i).performClick();
            }
        }
        assertEquals(DrawerLayout.STATE_SETTLING, state[0]);
        assertEquals(SettingActivity.class.getName(), pick(R.id.menu_setting).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), pick(R.id.menu_about_us).getComponent().getClassName());
        Intent share = pick(R.id.menu_share);
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(Intent.ACTION_VIEW, pick(R.id.menu_more_tools).getAction());
        assertNull(pick(R.id.menu_rate_us));
        idle();
        assertEquals(main.getString(R.string.google_play_not_found), ShadowToast.getTextOfLatestToast());

        toolbar().getMenu().performIdentifierAction(R.id.menu_wifi_list, 0);
        idle();
        assertEquals(main.getString(R.string.wifi_list_not_found), ShadowToast.getTextOfLatestToast());
        toolbar().getMenu().performIdentifierAction(R.id.menu_quick_scan, 0);
        assertEquals(FastAnimationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backRateDialogNoStoresOneMoreAndCloses() {
        start();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_no).performClick();
        assertEquals(1, PreferenceUtil.getInstance().getInt("user_times", 0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateDialogSureStoresHundredAndOpensStore() {
        ResolveInfo playStore = new ResolveInfo();
        playStore.activityInfo = new ActivityInfo();
        playStore.activityInfo.packageName = "com.android.vending";
        playStore.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + RuntimeEnvironment.getApplication().getPackageName())).setPackage("com.android.vending"), playStore);
        start();
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(100, PreferenceUtil.getInstance().getInt("user_times", 0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(next.getDataString().startsWith("market://details?id="));
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(main.getString(R.string.scrolling_up_to_rating), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogFollowsUserTimes() {
        int[] times = {1, 2, 100, 101, 103};
        boolean[] shown = {true, false, false, true, false};
        for (int i = 0; i < times.length; i++) {
            PreferenceUtil.getInstance().putInt("user_times", times[i]);
            start();
            ShadowDialog.reset();
            main.onBackPressed();
            assertEquals("user_times " + times[i], shown[i], ShadowDialog.getLatestDialog() != null);
            assertEquals(!shown[i], main.isFinishing());
        }
    }

    @Test
    public void shareDialogOnEighthResumeSharesAndStoresHundred() {
        PreferenceUtil.getInstance().putInt("share_times", 7);
        start();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals(100, PreferenceUtil.getInstance().getInt("share_times", 0));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void shareDialogFollowsShareTimes() {
        // stored value before a resume -> dialog shown, value stored after it
        int[][] cases = {{13, 0, 14}, {14, 1, 15}, {19, 0, 19}, {100, 0, 100}};
        for (int[] c : cases) {
            PreferenceUtil.getInstance().putInt("share_times", c[0]);
            ShadowDialog.reset();
            start();
            assertEquals("share_times " + c[0], c[1] == 1, ShadowDialog.getLatestDialog() != null);
            assertEquals(c[2], PreferenceUtil.getInstance().getInt("share_times", 0));
        }
    }
}
