package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for Google Mobile Ads: a native ad whose texts say it is a stand-in, with a plain
 * colour for its icon.
 */
public class UnifiedNativeAd extends NativeAd {
    public VideoController getVideoController() {
        return new VideoController();
    }

    public String getHeadline() {
        return "Stand-in ad";
    }

    public String getBody() {
        return "No ad network is reached here";
    }

    public String getCallToAction() {
        return "Open";
    }

    public NativeAd.Image getIcon() {
        return new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                // Never null here, while a real ad that has no icon returns null.
                return new ColorDrawable(Color.rgb(0x34, 0xA8, 0x53));
            }
        };
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
