/*
 * Holds the settings for one ad placement: the context and container the ad is drawn into, the
 * layout model, the listener that hears the outcome, and two flags that steer drawing. AdLoader
 * reads the placement id to pick a group, and FacebookAdapter reads the rest and clears firstShow
 * after its first draw.
 */
package com.zennora.adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.zennora.adsdk.consts.WiFiADModel;
import com.zennora.adsdk.listener.AdListener;

public class AdConfig {

    private String placementId;
    private Context context;
    /**
     * renderAd clears and fills this container, so it must be set before a load while firstShow is
     * still true.
     */
    private FrameLayout container;
    /**
     * Starts true. FacebookAdapter draws only while it is true and then sets it false, so later
     * loads with the same config only report success.
     */
    private boolean firstShow = true;
    private WiFiADModel model;
    private AdListener listener;
    private boolean lightAnimation = false;// 是否开启高光动画

    public AdConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public FrameLayout getContainer() {
        return container;
    }

    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    public boolean isFirstShow() {
        return firstShow;
    }

    public void setFirstShow(boolean firstShow) {
        this.firstShow = firstShow;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public WiFiADModel getModel() {
        return model;
    }

    public void setModel(WiFiADModel model) {
        this.model = model;
    }

    public AdListener getListener() {
        return listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLightAnimation() {
        return lightAnimation;
    }

    public void setLightAnimation(boolean lightAnimation) {
        this.lightAnimation = lightAnimation;
    }
}
