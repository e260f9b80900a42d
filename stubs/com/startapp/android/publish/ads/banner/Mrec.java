package com.startapp.android.publish.ads.banner;

import android.content.Context;

import standin.AdPlaceholder;

/**
 * Stand-in for the StartApp SDK: a 300x250 banner that shows a plain "Ad" box.
 */
public class Mrec extends AdPlaceholder {
    public Mrec(Context context) {
        super(context, null, 300, 250);
        showAd();
    }
}
