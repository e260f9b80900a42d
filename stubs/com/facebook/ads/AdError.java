package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK. The stand-in's loads never fail.
 */
public class AdError {
}
