package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import standin.AdPlaceholder;

/**
 * Stand-in for Google Mobile Ads: a banner from a layout that shows a plain "Ad" box.
 */
public class AdView extends AdPlaceholder {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 50);
    }

    /**
     * Shown at once, with no asynchronous load or listener call.
     */
    public void loadAd(AdRequest request) {
        showAd();
    }
}
