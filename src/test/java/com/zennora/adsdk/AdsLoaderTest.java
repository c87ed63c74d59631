package com.zennora.adsdk;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.ads.res.AppResources;
import com.zennora.adsdk.consts.WiFiADModel;
import com.zennora.adsdk.listener.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsLoaderTest {
    private int loaded;
    private int failed;
    private FrameLayout container;

    // The stand-in SDK fails an empty platform id and fills an ad for any other.
    private void load(String... platformIds) {
        AdLoader.AdGroup group = new AdLoader.AdGroup();
        group.setName("test");
        for (String id : platformIds) {
            group.addPlatformId(id);
        }
        AdLoader.getInstance().setGroups(Collections.singletonList(group));
        Context context = RuntimeEnvironment.getApplication();
        container = new FrameLayout(context);
        AdConfig config = new AdConfig(context);
        config.setContainer(container);
        config.setModel(WiFiADModel.AD_MODEL_LIGHT_MIDDLE);
        config.setPlacementId("test");
        config.setListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded++;
            }

            @Override
            public void onAdFailed() {
                failed++;
            }
        });
        AdLoader.getInstance().loadAd(config);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedPlatformIdTriesTheNext() {
        load("", "second");
        assertEquals(0, failed);
        assertEquals(1, loaded);
        TextView title = container.findViewById(AppResources.Id.tv_content_headline);
        assertEquals("second", title.getText().toString());
    }

    @Test
    public void onlyTheLastFailureReachesTheListener() {
        load("", "", "");
        assertEquals(1, failed);
        assertEquals(0, loaded);
        assertEquals(0, container.getChildCount());
    }
}
