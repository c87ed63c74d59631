/*
 * Loads a Facebook Audience Network native ad for one AdRequest and draws it into the config's
 * container. start creates the NativeAd with the request's placement id and loads it. An error
 * goes to the request's listener as a failure, and a loaded ad goes to renderAd. renderAd inflates
 * a layout chosen by the config's model, fills in the texts and AdChoices, registers the views for
 * clicks, and can start a repeating highlight sweep. The request must be set before start, because
 * every step reads it.
 */
package com.zennora.adsdk.network;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ads.res.AppResources;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.zennora.adsdk.AdRequest;
import com.zennora.adsdk.log.Logger;
import com.zennora.adsdk.network.base.AdAdapter;

import java.util.ArrayList;
import java.util.List;

public class FacebookAdapter implements AdAdapter {

    /**
     * Kept as a field so renderAd can read its texts and register views after the asynchronous
     * load finishes.
     */
    private NativeAd nativeAd;
    private AdRequest request;

    @Override
    public void setRequest(AdRequest request) {
        this.request = request;
    }

    @Override
    public void start() {
        nativeAd = new NativeAd(request.getConfig().getContext(), request.getPlacementId());
        nativeAd.setAdListener(new NativeAdListener() {
            // Only onError and onAdLoaded act; media downloads, clicks and impressions are not
            // passed on.
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (request.getListener() != null) {
                    request.getListener().onAdFailed();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                renderAd();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    private View inflateView() {
        LayoutInflater inflater = LayoutInflater.from(request.getConfig().getContext());
        // This default stays when the model is null or AD_MODEL_BIG, which has no case below.
        int id = AppResources.Layout.view_fb_ad_big;
        if (request.getConfig().getModel() != null) {
            switch (request.getConfig().getModel()) {
                case AD_MODEL_LARGE:
                    id = AppResources.Layout.view_fb_ad_larget;
                    break;
                case AD_MODEL_MIDDLE:
                    id = AppResources.Layout.view_fb_ad_middle;
                    break;
                case AD_MODEL_LIGHT_MIDDLE:
                    id = AppResources.Layout.view_fb_ad_light_middle;
                    break;
                case AD_MODEL_LIGHT_BIG:
                    id = AppResources.Layout.view_fb_ad_light_big;
                    break;
            }
        }
        // The container is passed as parent for layout params only, not attached; renderAd adds
        // the view itself after clearing the container.
        return inflater.inflate(id, request.getConfig().getContainer(), false);
    }

    /**
     * The listener is told of a load once: here when nothing is drawn, else once the ad is drawn.
     */
    private void renderAd() {
        // A config that has already shown an ad only reports success here and keeps its current
        // view.
        if (request.getListener() != null && !request.getConfig().isFirstShow()) {
            request.getListener().onAdLoaded();
        }

        if (request.getConfig().isFirstShow()) {
            request.getConfig().setFirstShow(false);
        } else {
            return;
        }

        // inflate ad view
        final View adView = inflateView();
        // Clearing the container first leaves a single ad view in it.
        request.getConfig().getContainer().removeAllViews();
        request.getConfig().getContainer().addView(adView);
        adView.startAnimation(AnimationUtils.loadAnimation(request.getConfig().getContext(), android.R.anim.fade_in));

        AdIconView iconView = adView.findViewById(AppResources.Id.im_content_logo);
        MediaView mediaView = adView.findViewById(AppResources.Id.im_content_ad);
        TextView titleView = adView.findViewById(AppResources.Id.tv_content_headline);
        TextView bodyView = adView.findViewById(AppResources.Id.tv_content_body);
        Button actionView = adView.findViewById(AppResources.Id.btn_content_action);
        // 开启高光动画
        if (request.getConfig().isLightAnimation()) {
            // Runs one second after drawing; the sweep range is read from adView's measured width
            // when the runnable runs.
            adView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startLightAnimation(adView.findViewById(AppResources.Id.view_light), adView);
                }
            }, 1000);
        }
        // Body, media, icon, title and button all act as click targets for the ad.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(bodyView);
        clickViews.add(mediaView);
        clickViews.add(iconView);
        clickViews.add(titleView);
        clickViews.add(actionView);
        // Drops any earlier view registration of this NativeAd before the new views are
        // registered.
        nativeAd.unregisterView();
        // If filling or registering fails, Logger records it only when its debug flag is on, and
        // the listener hears neither success nor failure.
        try {
            titleView.setText(nativeAd.getAdvertiserName());
            bodyView.setText(nativeAd.getAdBodyText());
            actionView.setText(nativeAd.getAdCallToAction());
            LinearLayout adChoicesContainer = adView.findViewById(AppResources.Id.ad_choices_container);
            adChoicesContainer.addView(new AdChoicesView(request.getConfig().getContext(), nativeAd, true));
            nativeAd.registerViewForInteraction(request.getConfig().getContainer(), mediaView, iconView, clickViews);
            if (request.getListener() != null) {
                request.getListener().onAdLoaded();
            }
        } catch (Exception e) {
            Logger.error("WYFacebookClient onFacebookAdLoaded exception", e);
        }
    }

    /**
     * 高光动画
     *
     * @param lightView
     */
    private void startLightAnimation(final View lightView, final View parent) {
        try {
            // Moves the highlight from -50 px to the parent's width minus 100. For a 600 px wide
            // parent it travels from -50 to 500 in one second.
            ObjectAnimator animator = ObjectAnimator.ofFloat(lightView, "translationX", -50, parent.getMeasuredWidth() - 100);
            animator.setDuration(1000);
            // 透明度
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(lightView, "alpha", 0, 1, 1, 1, 1, 1, 0);
            alphaAnimator.setDuration(1000);
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(animator, alphaAnimator);
            animSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    lightView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Schedules the next pass two seconds after this one ends, so a pass starts
                    // every three seconds. An exception while setting up a pass ends the cycle.
                    lightView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startLightAnimation(lightView, parent);
                        }
                    }, 2000);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animSet.start();
        } catch (Exception e) {
            Logger.error("StartLightAnim Exception", e);
        }
    }
}
