package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the Facebook Audience Network SDK: the ad-choices mark, a plain word here.
 */
public class AdOptionsView extends TextView {
    /**
     * Ignores the ad and layout passed in, where the SDK's view shows the AdChoices icon.
     */
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
        setText("AdChoices");
    }
}
