package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: a request that the stand-in ads accept as it is.
 */
public class AdRequest {
}
