package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: a banner's height in dp.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    /**
     * Only a height is kept; the SDK's sizes also carry a width.
     */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
