/*
 * Scaling goes two ways: w and h read the static width and height, which every page shares and
 * must set first, while getParamsL reads the display metrics itself. pref and editor are static as
 * well, so each new instance points them at the preferences file named after the package.
 */
package garriren.bvb.girlsrandomvideocall.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Sizes the pages from their 1080x1920 design, and holds the app's preferences and its share,
 * rate, permission and toast helpers.
 */
public class GARRIREN_MyUtils {
    /**
     * share and rate append the package name to this prefix.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";
    /**
     * The screen in pixels. Each page sets both before it lays out.
     */
    public static int width, height;
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;

    public GARRIREN_MyUtils(Context context) {
        pref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * Multiplies before dividing, so integer truncation comes only at the last step.
     */
    public static int w(int x) {
        return width * x / 1080;
    }

    /**
     * On a 640-pixel-high screen h(400) gives 640 * 400 / 1920 = 133, as StartPageTest expects for
     * the connect button.
     */
    public static int h(int y) {
        return height * y / 1920;
    }

    /**
     * Does not use width and height, so it works before a page sets them; on a 360-pixel-wide
     * screen w = 900 gives 360 * 900 / 1080 = 300.
     */
    public static LinearLayout.LayoutParams getParamsL(Context context, int w, int h) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new LinearLayout.LayoutParams(metrics.widthPixels * w / 1080, metrics.heightPixels * h / 1920);
    }

    /**
     * True when every permission is granted. Otherwise the missing ones are requested and the
     * answer is false.
     */
    public static boolean checkPermission(Activity activity, String[] permissions) {
        // Only ungranted permissions are collected and asked for.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Request code 1 is fixed and the answer comes back to the activity later, so false means
        // a request was started, not that it was refused.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        return false;
    }

    public static void Toast(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void share(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Opens the store app's page, or the same page on the web when no store app is installed.
     */
    public static void rate(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + context.getPackageName())));
        }
    }
}
