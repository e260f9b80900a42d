package com.ayoubfletcher.consentsdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad-consent library: a plain consent dialog for devices set to an EEA country,
 * and ad requests for the stand-in ad networks.
 */
public class ConsentSDK {
    private static final Set<String> EEA = new HashSet<>(Arrays.asList("AT", "BE", "BG", "HR", "CY",
            "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE", "IT", "LV", "LI", "LT", "LU",
            "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE"));
    private final Context context;

    private ConsentSDK(Context context) {
        this.context = context;
    }

    public interface ConsentCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    /**
     * The device's region setting stands for its location.
     */
    public static boolean isUserLocationWithinEea(Context context) {
        return EEA.contains(context.getResources().getConfiguration().locale.getCountry());
    }

    public static AdRequest getAdRequest(Context context) {
        // Builds a plain request whatever the user answered, where the library adds the
        // non-personalised-ads extra once consent is refused.
        return new AdRequest();
    }

    /**
     * May be called from any thread: the dialog is shown on the main thread, kept in
     * Builder.dialog, and the user's answer goes to the callback.
     */
    public void checkConsent(final ConsentCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Builder.dialog = new AlertDialog.Builder(context)
                        .setMessage("May the ads that this app shows be personalised?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.onResult(true);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.onResult(false);
                            }
                        })
                        .show();
            }
        });
    }

    public static class Builder {
        public static Dialog dialog;
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * This setter and the next two ignore their argument, where the library's builder keeps
         * the log tag, privacy-policy address and publisher id.
         */
        public Builder addCustomLogTag(String tag) {
            return this;
        }

        public Builder addPrivacyPolicy(String privacyPolicyUrl) {
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(context);
        }
    }
}
