/*
 * Shows a full-screen exit confirmation screen with an ad above two image buttons. On creation,
 * the shared Utils25.flag chooses the ad: a Facebook rectangle banner loaded into the banner
 * container, or a StartApp Mrec placed at the top of the hide layout. The yes and no images are
 * sized and placed as fractions of the screen, scaled from a 1080 by 1920 reference. Yes closes
 * the app's task stack; no acts like the back key.
 */
package garriren.bvb.girlsrandomvideocall.ActivityFol;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import garriren.bvb.girlsrandomvideocall.R;
import garriren.bvb.girlsrandomvideocall.Utils25;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.startapp.android.publish.ads.banner.Mrec;

public class Exit extends Activity {
    @Nullable
    private LinearLayout adView;
    ImageView yes, no;
    TextView text;
    RelativeLayout hide;
    private com.facebook.ads.AdView adViews;
    NativeAdLayout nativeAdContainer;
    private FrameLayout flNativeAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_dialog);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        hide = findViewById(R.id.hide);
        adView = findViewById(R.id.banner_container);
        // flag 0 shows the Facebook banner, anything else the StartApp Mrec
        if (Utils25.flag == 0) {
            initBannerAd();
        }
        else {
            if (nativeAdContainer != null) {
                nativeAdContainer.setVisibility(View.GONE);
            }
            // The empty banner container is hidden so the Mrec branch shows no blank Facebook
            // slot.
            adView.setVisibility(View.GONE);

            spbanner();
        }

        yes = findViewById(R.id.ivok);
        no = findViewById(R.id.ivcancel);

        text = findViewById(R.id.tvtext);

        // Width is 300/1080 of screen width and height is 120/1920 of screen height, with integer
        // division truncating, so a 720 by 1280 screen gives 200 by 80 pixels. Both margins are
        // scaled from the width: on that screen, left is 113 and top is 46.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 300 / 1080, getResources().getDisplayMetrics().heightPixels * 120 / 1920);
        params.setMargins(getResources().getDisplayMetrics().widthPixels * 170 / 1080, getResources().getDisplayMetrics().widthPixels * 70 / 1080, 0, 0);
        yes.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 300 / 1080, getResources().getDisplayMetrics().heightPixels * 120 / 1920);
        // This mirrors the yes button, putting the 170/1080 margin on the right instead of the
        // left.
        params1.setMargins(0, getResources().getDisplayMetrics().widthPixels * 70 / 1080, getResources().getDisplayMetrics().widthPixels * 170 / 1080, 0);
        no.setLayoutParams(params1);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity.
                finishAffinity();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    /**
     * The result is true only when an active network exists and reports itself connected, and
     * false when there is no active network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void initBannerAd() {

        // The ad unit id comes from a string resource, and the size is the 250 dp rectangle.
        adViews = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_rectangle_id), AdSize.RECTANGLE_HEIGHT_250);

        LinearLayout adContainer = findViewById(R.id.banner_container);

        // The view is attached before loadAd so it appears in the container once the ad arrives.
        adContainer.addView(adViews);

        adViews.loadAd();


    }



    /**
     * The Mrec wraps its content and is centered horizontally at the top of the hide layout, so
     * its final size depends on the ad itself.
     */
    public void spbanner() {
        Mrec mrecAd = new Mrec(this);
        RelativeLayout.LayoutParams mrecParameter = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        mrecParameter.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mrecParameter.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        hide.addView(mrecAd, mrecParameter);

    }
}
