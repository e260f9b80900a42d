package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network SDK: shows the ad's icon, a plain colour here.
 */
public class AdIconView extends View {
    /**
     * Draws no image, where the SDK's view shows the advertiser's icon.
     */
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
