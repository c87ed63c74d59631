package com.zennora.booster.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.wifimanager.pelnolor.wifibooster.speedtest.R;
import com.zennora.booster.activity.FragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiPasswordTest {

    private FragmentHostActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class).putExtra("fragment", "password");
        FragmentHostActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    // Types the query and returns the first row's name once the list shows count rows. The Filter
    // works on its own thread and then posts to the main thread.
    private String search(FragmentHostActivity activity, String query, int count) throws InterruptedException {
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(query, false);
        RecyclerView list = activity.findViewById(R.id.rv_router);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_router_name)).getText().toString();
    }

    @Test
    public void listShowsTableSearchFiltersAndNoticeStaysHidden() throws InterruptedException {
        FragmentHostActivity activity = open();
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.rv_router)).getAdapter().getItemCount());
        assertEquals("Netgear R6400", search(activity, "gear", 1)); // by brand
        assertEquals("TP-Link TL-WR841N", search(activity, "", 6));
        assertEquals("D-Link DIR-615", search(activity, "dir-6", 1)); // by model

        View notice = activity.findViewById(R.id.tv_password_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        notice.performClick();
        assertEquals(View.GONE, notice.getVisibility());
        assertEquals(View.GONE, open().findViewById(R.id.tv_password_notice).getVisibility());
    }
}
