package com.startapp.android.publish.ads.splash;

/**
 * Stand-in for the StartApp SDK: the splash screen's settings, which the stand-in never shows.
 */
public class SplashConfig {
    public enum Theme { OCEAN }

    public enum Orientation { PORTRAIT }

    /**
     * Every setter here ignores its value, unlike StartApp's, which keeps it.
     */
    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setAppName(String appName) {
        return this;
    }

    public SplashConfig setLogo(int logo) {
        return this;
    }

    public SplashConfig setOrientation(Orientation orientation) {
        return this;
    }
}
