package com.zennora.adsdk;

import com.zennora.adsdk.listener.AdListener;
import com.zennora.adsdk.network.base.AdAdapter;

/**
 * Holds one platform attempt: the id passed in is the id handed to the network adapter, and config
 * and listener are set through chained setters before load.
 */
public class AdRequest {

    private String placementId;
    private AdConfig config;
    private AdListener listener;

    public AdRequest(String placementId){
        this.placementId = placementId;
    }

    public AdRequest setConfig(AdConfig config) {
        this.config = config;
        return this;
    }

    public AdRequest setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdConfig getConfig(){
        return config;
    }

    public String getPlacementId(){
        return placementId;
    }

    public AdListener getListener(){
        return listener;
    }

    /**
     * Creates a fresh adapter per call with its no-argument constructor; any failure there or in
     * start is printed and reported to the listener as a failed load.
     */
    public <T extends AdAdapter> void load(Class<T> clazz){
        try {
            AdAdapter adapter = clazz.newInstance();
            adapter.setRequest(this);
            adapter.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onAdFailed();
            }
        }
    }
}
