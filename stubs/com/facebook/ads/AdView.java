package com.facebook.ads;

import android.content.Context;

import standin.AdPlaceholder;

/**
 * Stand-in for the Facebook Audience Network SDK: a banner that shows a plain "Ad" box.
 */
public class AdView extends AdPlaceholder implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context, null, 0, adSize.height);
    }

    public void loadAd() {
        // Shows the box at once, where the SDK first fetches a banner over the network.
        showAd();
    }
}
