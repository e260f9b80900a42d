package com.startapp.android.publish.ads.banner;

import android.content.Context;

import standin.AdPlaceholder;

/**
 * Stand-in for the StartApp SDK: a 320x50 banner that shows a plain "Ad" box.
 */
public class Banner extends AdPlaceholder {
    public Banner(Context context) {
        super(context, null, 320, 50);
        showAd();
    }
}
