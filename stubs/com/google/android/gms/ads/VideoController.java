package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads. The stand-in ads have no video.
 */
public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
