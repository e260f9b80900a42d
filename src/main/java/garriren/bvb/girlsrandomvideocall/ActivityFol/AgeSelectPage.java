/*
 * Runs the age step of the onboarding flow. onCreate sets the window flags, starts the StartApp
 * SDK, records the screen size and picks an ad path from Utils25.flag. It then calls init,
 * setLayout and click in that order, since the last two use views that init looks up. The three
 * age options go through checkRadio, which writes age and isChecked; the okay handler reads both
 * to choose between launching the next screen and showing a toast. For ads, loadNativeBanner hands
 * a loaded banner to inflateAd, and initNativeAdvanceAds binds view slots before loadNativeAds
 * fills them through populateNativeAdView.
 */
package garriren.bvb.girlsrandomvideocall.ActivityFol;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import garriren.bvb.girlsrandomvideocall.R;
import garriren.bvb.girlsrandomvideocall.Utils25;
import garriren.bvb.girlsrandomvideocall.util.GARRIREN_MyUtils;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.ads.banner.Mrec;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one of three age brackets and passes the choice to GARRIREN_GenderPage as the
 * "age" extra. When Utils25.flag is 0 it shows a Facebook native banner and an AdMob native ad;
 * otherwise it shows a StartApp Mrec.
 */
public class AgeSelectPage extends AppCompatActivity {
    RelativeLayout lay_top_bar, hide;
    ImageView back, btnmale, btnfemale,female, male, iv_age_option_1, iv_age_option_2, iv_age_option_3, iv_okay;
    TextView title, tv_age_1, tv_age_2, tv_age_3;
    LinearLayout lay_container;
    /**
     * Written by clickgender on each gender tap; it starts true before any tap.
     */
    Boolean ismale = true;
    /**
     * Becomes true on the first valid checkRadio call and is never reset, so once a bracket is
     * picked the okay button keeps launching the next screen.
     */
    Boolean isChecked = false;
    private NativeAdLayout nativeAdLayout;
    private NativeBannerAd nativeBannerAd;
    /**
     * Null until checkRadio picks a bracket; the okay handler only sends it once isChecked is
     * true, and both are set together, so the extra it sends is never null.
     */
    String age;
    /**
     * Facebook banner row, inflated in onCreate with attachToRoot false, so it has no parent until
     * inflateAd adds it to nativeAdLayout.
     */
    @Nullable
    private LinearLayout adView;
    private StartAppAd startAppAd;
    private FrameLayout flNativeAds;
    private UnifiedNativeAdView nativeAdView;
    private AdLoader adLoader;
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_select_page);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /*******************STARTAPP************************/
        startAppAd = new StartAppAd(AgeSelectPage.this);
        StartAppSDK.init(AgeSelectPage.this, getString(R.string.startapp), false);
        // Turns off StartApp's splash ad.
        StartAppAd.disableSplash();

        // Screen size is stored before setLayout() runs its GARRIREN_MyUtils.w/h sizing calls.
        GARRIREN_MyUtils.width = getResources().getDisplayMetrics().widthPixels;
        GARRIREN_MyUtils.height = getResources().getDisplayMetrics().heightPixels;
        // hide is looked up here, ahead of init, because spbanner in the else branch adds the Mrec
        // to it; male and female are needed later by setLayout.
        hide = findViewById(R.id.hide);
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);

        adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_banner_type, nativeAdLayout, false);
        // In the else branch the AdMob frame flNativeAds is never looked up or hidden here, and no
        // Facebook or AdMob load is started.
        if (Utils25.flag == 0) {
            loadNativeBanner();
            initNativeAdvanceAds();
        } else {
            nativeAdLayout.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
            spbanner();
        }
        // Order matters: setLayout and click dereference the fields init assigns, so running them
        // first would hit null views.
        init();
        setLayout();
        click();
    }

    private void init() {
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        lay_top_bar = findViewById(R.id.lay_top_bar);
        btnmale = findViewById(R.id.btnmale);
        btnfemale = findViewById(R.id.btnfemale);
        iv_age_option_1 = findViewById(R.id.iv_age_option_1);
        iv_age_option_2 = findViewById(R.id.iv_age_option_2);
        iv_age_option_3 = findViewById(R.id.iv_age_option_3);
        iv_okay = findViewById(R.id.iv_okay);
        tv_age_1 = findViewById(R.id.tv_age_1);
        tv_age_2 = findViewById(R.id.tv_age_2);
        tv_age_3 = findViewById(R.id.tv_age_3);
        lay_container = findViewById(R.id.lay_container);
    }

    private void setLayout() {
        LinearLayout.LayoutParams topbarParam = new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(1080), GARRIREN_MyUtils.h(154));
        lay_top_bar.setLayoutParams(topbarParam);

        // Both sides use w(90), so the back button stays square even where w and h return
        // different values for the same input.
        RelativeLayout.LayoutParams backParam = new RelativeLayout.LayoutParams(GARRIREN_MyUtils.w(90), GARRIREN_MyUtils.w(90));
        backParam.addRule(RelativeLayout.CENTER_VERTICAL);
        backParam.setMargins(GARRIREN_MyUtils.w(20), 0, 0, 0);
        back.setLayoutParams(backParam);

        // One params object is shared by both gender buttons, so they always get the same size;
        // weight 1 on each splits any spare row space evenly between them.
        LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(266), GARRIREN_MyUtils.h(104));
        btnParam.weight=1;
        btnmale.setLayoutParams(btnParam);
        btnfemale.setLayoutParams(btnParam);

        LinearLayout.LayoutParams mfParam = new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(249), GARRIREN_MyUtils.h(279));
        mfParam.weight=1;
        male.setLayoutParams(mfParam);
        female.setLayoutParams(mfParam);

        LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(756), GARRIREN_MyUtils.h(226));
        containerParam.setMargins(GARRIREN_MyUtils.w(160), GARRIREN_MyUtils.h(30), 0, 0);
        lay_container.setLayoutParams(containerParam);

        // The three radio images share one params object, so changing it resizes all three
        // together.
        LinearLayout.LayoutParams rParam = new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(60), GARRIREN_MyUtils.h(60));
        iv_age_option_1.setLayoutParams(rParam);
        iv_age_option_2.setLayoutParams(rParam);
        iv_age_option_3.setLayoutParams(rParam);

        LinearLayout.LayoutParams okayParam = new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(450), GARRIREN_MyUtils.h(110));
        okayParam.setMargins(GARRIREN_MyUtils.w(315), GARRIREN_MyUtils.h(20), 0, 0);
        iv_okay.setLayoutParams(okayParam);
    }

    private void click() {
        // Calls onBackPressed, so the top-bar arrow behaves like the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnmale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickgender(true);
            }
        });
        btnfemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickgender(false);
            }
        });

        iv_age_option_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkRadio(1);
            }
        });

        iv_age_option_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkRadio(2);
            }
        });

        iv_age_option_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkRadio(3);
            }
        });

        // With no bracket checked only a toast appears. With one, GARRIREN_GenderPage is started
        // first, and the StartApp interstitial is requested right after that call.
        iv_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChecked){
                    Intent intent = new Intent(AgeSelectPage.this, GARRIREN_GenderPage.class);
                    intent.putExtra("age",age);
                    startActivity(intent);
                    startAppAd.showAd();
                } else {
                    GARRIREN_MyUtils.Toast(AgeSelectPage.this,"Please Select Age");
                }
            }
        });
    }

    /**
     * Records the choice in the ismale field and swaps the two button images.
     */
    void clickgender(final Boolean ismale) {
        this.ismale = ismale;
        if (ismale) {
            btnmale.setImageResource(R.drawable.male_press);
            btnfemale.setImageResource(R.drawable.female_unpress);
        } else {
            btnmale.setImageResource(R.drawable.male_unpress);
            btnfemale.setImageResource(R.drawable.female_press);
        }
    }

    /**
     * Highlights the chosen bracket's image and text, resets the other two to white and records
     * its label. For example, checkRadio(2) enables option 2, colors tv_age_2 pink and sets age to
     * "26-40". Inputs other than 1, 2 or 3 change nothing, so age and isChecked keep their
     * previous values.
     */
    void checkRadio(int input){
        if (input==1){
            iv_age_option_1.setImageResource(R.drawable.enable);
            iv_age_option_2.setImageResource(R.drawable.disable);
            iv_age_option_3.setImageResource(R.drawable.disable);
            tv_age_1.setTextColor(Color.parseColor("#FE4294"));
            tv_age_2.setTextColor(Color.parseColor("#FFFFFF"));
            tv_age_3.setTextColor(Color.parseColor("#FFFFFF"));
            age = "18-25";
            isChecked=true;
        } else if (input==2) {
            iv_age_option_1.setImageResource(R.drawable.disable);
            iv_age_option_2.setImageResource(R.drawable.enable);
            iv_age_option_3.setImageResource(R.drawable.disable);
            tv_age_1.setTextColor(Color.parseColor("#FFFFFF"));
            tv_age_2.setTextColor(Color.parseColor("#FE4294"));
            tv_age_3.setTextColor(Color.parseColor("#FFFFFF"));
            age = "26-40";
            isChecked=true;
        } else if (input==3) {
            iv_age_option_1.setImageResource(R.drawable.disable);
            iv_age_option_2.setImageResource(R.drawable.disable);
            iv_age_option_3.setImageResource(R.drawable.enable);
            tv_age_1.setTextColor(Color.parseColor("#FFFFFF"));
            tv_age_2.setTextColor(Color.parseColor("#FFFFFF"));
            tv_age_3.setTextColor(Color.parseColor("#FE4294"));
            age = "41-60";
            isChecked=true;
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected;
     * getActiveNetworkInfo gives null when there is no default network, which yields false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Adds a new StartApp Mrec to hide, centered horizontally at the top. Each call adds another
     * view; onCreate calls it once, and only in the non-zero flag branch.
     */
    public void spbanner() {
        Mrec mrec = new Mrec(this);
        RelativeLayout.LayoutParams mrecParameters = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mrecParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mrecParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        hide.addView(mrec, mrecParameters);
    }


    /**
     * Forwards the activity's resume to StartAppAd; onPause below mirrors it for pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    /**
     * Called from onAdLoaded. unregisterView drops any earlier view binding before the new one is
     * made. adView must have no parent here, since ViewGroup.addView rejects a child that already
     * has one.
     */
    private void inflateAd(NativeBannerAd nativeBannerAds) {
        nativeBannerAds.unregisterView();
        nativeAdLayout.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(AgeSelectPage.this, nativeBannerAds, nativeAdLayout);
        // Old children are cleared so the container holds a single AdOptionsView.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAds.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAds.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAds.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAds.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAds.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable; the icon view goes to
        // registerViewForInteraction as its own argument.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAds.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    private void loadNativeBanner() {
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            // On error nothing is inflated, so nativeAdLayout stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the current nativeBannerAd, and any that
                // arrive after it is null, so a stale load cannot fill the layout.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeBannerAd.loadAd();
    }

    private void initNativeAdvanceAds() {
        flNativeAds = findViewById(R.id.flNativeAds);
        // The frame stays GONE until an ad arrives, so a failed load leaves nothing visible.
        flNativeAds.setVisibility(View.GONE);
        nativeAdView = findViewById(R.id.ad_view);

        // Asset views are bound before loadNativeAds runs, so populateNativeAdView can fetch them
        // through getHeadlineView and the other getters.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));

        loadNativeAds(); // for load after setup layout
    }

    /**
     * The casts need the bound views to be a TextView for the headline and body, a Button for the
     * call to action and an ImageView for the icon. setNativeAd is called last, after every asset
     * has been written.
     */
    private void populateNativeAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        // Some assets are guaranteed to be in every NativeAd
        VideoController mVideoController = unifiedNativeAd.getVideoController();
        mVideoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

        NativeAd.Image icon = unifiedNativeAd.getIcon();

        // A missing icon leaves the view INVISIBLE, so the layout keeps its place.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(unifiedNativeAd);

    }

    private void loadNativeAds() {

        // Video assets start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Populates only once the loader reports no load in progress, that is,
                        // when the last ad of the request has arrived; only then is the hidden
                        // frame shown.
                        if (!adLoader.isLoading()) {
                            flNativeAds.setVisibility(View.VISIBLE);
                            populateNativeAdView(unifiedNativeAd, nativeAdView);
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to" + " load another.");
                        adLoader.isLoading();
                    }
                }).withNativeAdOptions(adOptions).build();

        // The request is built by ConsentSDK.getAdRequest rather than by a plain
        // AdRequest.Builder.
        adLoader.loadAd(ConsentSDK.getAdRequest(this));
    }
}
