package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Facebook Audience Network SDK: a native banner whose load always succeeds, with
 * texts that say it is a stand-in.
 */
public class NativeBannerAd implements Ad {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Reports success at once on the calling thread, where the SDK loads over the network and
        // answers later, possibly through onError.
        listener.onAdLoaded(this);
    }

    public void unregisterView() {
    }

    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
        iconView.setBackgroundColor(Color.rgb(0x42, 0x67, 0xB2));
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Stand-in ad";
    }

    public String getAdSocialContext() {
        return "No ad network is reached here";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
