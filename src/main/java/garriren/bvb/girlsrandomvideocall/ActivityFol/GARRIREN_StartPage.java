/*
 * Runs the app's start screen: a short loading dialog, a terms dialog until the user accepts, and
 * a connect button that opens AgeSelectPage once permissions are granted and a network is up. At
 * launch an HTTP GET to the R.string.myurl address returns a number that is stored in
 * Utils25.flag. A value of 0, or a failed request, leads to consent handling and the Google
 * interstitial, native and Facebook banner ads; any other value leads to StartApp splash, MREC and
 * banner ads. The connect handler reads the same flag later, so a tap shows whichever network's
 * full-screen ad was prepared. Two private preference keys record acceptance of the terms and
 * completion of consent.
 */
package garriren.bvb.girlsrandomvideocall.ActivityFol;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import garriren.bvb.girlsrandomvideocall.R;
import garriren.bvb.girlsrandomvideocall.Utils25;
import garriren.bvb.girlsrandomvideocall.util.GARRIREN_MyUtils;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.Mrec;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Activity whose view fields are filled in onCreate() and init(); the ad fields stay null until
 * loadAds() picks a network, and only that network's fields are then set.
 */
public class GARRIREN_StartPage extends AppCompatActivity  {
    LinearLayout adContainer;
    ImageView connect,btnrate, logo,btnpp, btnshare;
    RelativeLayout hide, hide1;
    /**
     * Replaced by a fresh instance in loadInterstitial(); it stays null on the StartApp path, and
     * the connect handler checks for that before using it.
     */
    InterstitialAd interstitialAd;
    private FrameLayout flNativeAds;
    private AdView adViews;
    ProgressDialog progressDialog;
    private UnifiedNativeAdView nativeAdView;
    private StartAppAd startAppAd;
    private AdLoader adLoader;
    /**
     * Checked through GARRIREN_MyUtils.checkPermission once during onCreate and again on every
     * connect tap; the tap goes on only when that call returns true.
     */
    String[] permissions={android.Manifest.permission.CAMERA,
            android.Manifest.permission.CHANGE_NETWORK_STATE,
            android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.BLUETOOTH,
            android.Manifest.permission.INTERNET,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE};
    private ConsentSDK consentSDK;
    /**
     * Kept so the StartApp splash calls, which run later from the network callback, can receive
     * the bundle that onCreate got.
     */
    Bundle savedInstanceState;
   Context cn=this;
    /**
     * Created with the activity on the main thread, so runnables posted to it, such as the dialog
     * dismissal, run on that thread.
     */
    Handler handler=new Handler();
    /**
     * Set again on each onCreate from isStoreVersion(); being public and static, it can be read
     * without an instance of this activity.
     */
    public  static  boolean isfromplay=false;


    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garriren_start_page);
        isfromplay=isStoreVersion(this);
        this.hide = findViewById(R.id.hide);
        // StartApp's MREC and banner are added into hide and hide1 by spbanner() and spbanner1().
        this.hide1 = findViewById(R.id.hide1);
        this.savedInstanceState = savedInstanceState;
        this.flNativeAds = findViewById(R.id.flNativeAds);
        this.adContainer = findViewById(R.id.banner_container);
        // The handler below dismisses this blocking dialog after a fixed 2000 ms, whether or not
        // the ad request has answered; setCancelable(false) keeps a back press from closing it
        // sooner.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("please wait loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
            }
        },2000);

        // The server reply selects the ad network: 0 uses AdMob/Facebook, anything else StartApp.
        try {
            // The call is asynchronous, and OkHttp runs both callbacks on a worker thread, so the
            // ad code reached through loadAds() has to switch to the UI thread itself.
            OkHttpClient client= new OkHttpClient();
            Request req = new Request.Builder()
                    .url(getResources().getString(R.string.myurl))
                    .build();
            client.newCall(req).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Any network error, and through the branch below any non-2xx status, falls
                    // back to flag 0.
                    Utils25.flag = 0;
                    loadAds();
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // A non-2xx reply takes the same way as no reply at all.
                    if (!response.isSuccessful()) {
                        // The response is closed here because this branch never reads its body.
                        response.close();
                        onFailure(call, new IOException("Unexpected code " + response));
                    } else {
                        Headers responseHeaders = response.headers();
                        // Headers are only printed to standard output; they have no effect on the
                        // flag.
                        for (int i = 0; i < responseHeaders.size(); i++) {

                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }
                        String body = "";
                        try {
                            // string() reads the whole body; if reading fails, body becomes null
                            // and parsing is skipped.
                            body = response.body().string();
                        } catch (Exception e) {
                            body = null;
                        }
                        if (body != null) {
                            try {
                                // Example: a body of " 1\n" trims to "1" and sets flag 1, which
                                // selects StartApp; a body such as "ok" throws
                                // NumberFormatException, which is swallowed, so the flag keeps
                                // whatever value it already held.
                                Utils25.flag = Integer.parseInt(body.trim());
                            } catch (Exception e) {
                            }
                        }
                        // Reached even when parsing failed, so every successful response loads ads
                        // once.
                        loadAds();
                    }
                }



            });
        } catch (Exception e) {
        }
        // The instance is created before the static GARRIREN_MyUtils.pref and editor are read
        // below.
        new GARRIREN_MyUtils(cn);
        // The key defaults to true, so the terms dialog appears on first launch and on every later
        // launch until accept is tapped.
        if(GARRIREN_MyUtils.pref.getBoolean("first",true)){
            final Dialog dialog=new Dialog(cn);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(getWindow().FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_terms);
            dialog.setCancelable(false);
            RelativeLayout laymain=dialog.findViewById(R.id.laymain);
            ImageView btnaccept=dialog.findViewById(R.id.btnaccept);
            ImageView btnclose=dialog.findViewById(R.id.btnclose);
            TextView setpolicy=dialog.findViewById(R.id.setpolicy);
            setPolicyText(setpolicy);
            ImageView imgservice=dialog.findViewById(R.id.imgservice);
            laymain.setLayoutParams(GARRIREN_MyUtils.getParamsL(cn,900,1364));
            // Both buttons share this one LayoutParams object, so they always get the same size.
            LinearLayout.LayoutParams l=GARRIREN_MyUtils.getParamsL(cn,800,90);
            btnaccept.setLayoutParams(l);
            btnclose.setLayoutParams(l);
            btnaccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // commit() writes synchronously before the dialog closes, so a relaunch right
                    // after already sees first=false.
                    GARRIREN_MyUtils.editor.putBoolean("first",false);
                    GARRIREN_MyUtils.editor.commit();
                    dialog.dismiss();
                }
            });
            btnclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining stores nothing, so the dialog returns on the next launch;
                    // finishAffinity() closes this activity together with those below it in the
                    // task that share its affinity.
                    dialog.dismiss();
                    GARRIREN_StartPage.this.finishAffinity();
                }
            });
            dialog.show();
        }
        // The screen stays on and the status bar is hidden while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set before setLayout(), which sizes every view through GARRIREN_MyUtils.w() and h().
        GARRIREN_MyUtils.width = getResources().getDisplayMetrics().widthPixels;
        GARRIREN_MyUtils.height = getResources().getDisplayMetrics().heightPixels;
        // init() must run first: setLayout() and click() use the views it looks up.
        init();
        setLayout();
        click();

        // Its return value is not used here; the connect tap repeats the same check and acts on
        // the result.
        GARRIREN_MyUtils.checkPermission(this,permissions);
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mMobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A device that reports no NetworkInfo for Wi-Fi or mobile gets the toast only when no
        // network is active.
        if (mWifi!=null && mMobile!=null) {
            // With both NetworkInfo objects present, the toast appears only when Wi-Fi and mobile
            // both report not connected; either one being connected keeps it silent.
            if (!mWifi.isConnected() && !mMobile.isConnected()) {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        }else if (!isNetworkAvailable()){
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }
        // On a tap, the permission check comes first, then an active network, and then the flag
        // set at launch decides which ad runs before AgeSelectPage opens.
        connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GARRIREN_MyUtils.checkPermission(GARRIREN_StartPage.this, permissions)) {
                    if(isNetworkAvailable()){
                        // Utils25.flag is written by the launch request; a tap before that request
                        // answers uses whatever value the flag already held.
                        if (Utils25.flag == 0) {
                    if (interstitialAd != null) {
                        // AgeSelectPage opens from onAdClosed, so the whole interstitial is seen
                        // first; after it closes, a new interstitial is requested for the next
                        // tap.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    Intent a = new Intent(GARRIREN_StartPage.this, AgeSelectPage.class);
                                    startActivity(a);
                                    loadInterstitial();
                                }
                            });
                            interstitialAd.show();
                        }else{
                            Intent a = new Intent(GARRIREN_StartPage.this, AgeSelectPage.class);
                            startActivity(a);
                        }
                    }
                        } else {
                            // On the StartApp path the next page starts first, and the StartApp ad
                            // is shown right after it.
                            if (startAppAd != null) {
                                Intent a = new Intent(GARRIREN_StartPage.this, AgeSelectPage.class);
                                startActivity(a);
                                startAppAd.showAd();
                            }
                        }
                    }else{
                        GARRIREN_MyUtils.Toast(GARRIREN_StartPage.this,"Please Connect Internet");

                    }
                }
            }
        });
    }
    /**
     * Must run after init(), which assigns the three buttons these listeners are set on.
     */
    private void click(){
        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GARRIREN_MyUtils.share(cn);
            }
        });
        btnrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GARRIREN_MyUtils.rate(cn);
            }
        });
        btnpp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(cn,GARRIREN_PrivacyPage.class));
            }
        });
    }

    /**
     * Runs from the OkHttp callback, off the UI thread, which is why both branches end in work
     * posted to the UI thread. Flag 0 goes through the consent check; any other value goes to the
     * StartApp branch.
     */
    private void loadAds() {

        if (Utils25.flag == 0) {
            initConsentSDK(this);

            // Consent is asked only when none was stored before, a network is up and the user is
            // located in the EEA; in every other case the Google and Facebook ads load right away.
            if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(this)) {
                consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                    @Override
                    public void onResult(boolean isRequestLocationInEeaOrUnknown) {
                        // The stored flag is written before ads load, so the next launch skips the
                        // check; the consent dialog is reached through the builder's static field
                        // and closed once the result arrives.
                        setPref();
                        ConsentSDK.Builder.dialog.dismiss();
                        goToMain();
                    }
                });
            } else {
                goToMain();
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The splash uses the bundle saved in onCreate, the app name from resources
                    // and the launcher icon, in portrait.
                    StartAppAd.showSplash(GARRIREN_StartPage.this, savedInstanceState,
                            new SplashConfig()
                                    .setTheme(SplashConfig.Theme.OCEAN)
                                    .setAppName(getResources().getString(R.string.app_name))
                                    .setLogo(R.mipmap.ic_launcher)
                                    .setOrientation(SplashConfig.Orientation.PORTRAIT)
                    );
                    // The containers for the Google and Facebook ads are hidden, because those ads
                    // are never loaded on this branch.
                    adContainer.setVisibility(View.GONE);
                    flNativeAds.setVisibility(View.GONE);
                    // start() initializes the StartApp SDK and creates startAppAd, which the
                    // connect handler needs; spbanner() and spbanner1() then add the MREC and the
                    // banner.
                    start();
                    GARRIREN_StartPage.this.spbanner();
                    GARRIREN_StartPage.this.spbanner1();

                    getResources().getDrawable(R.color.bg);
                }
            });
        }
    }
    /**
     * Looks up the buttons and hides the logo when a network is active at startup, leaving it
     * visible when offline.
     */
    private void init(){
        connect=findViewById(R.id.connect);
        btnshare=findViewById(R.id.btnshare);
        btnrate=findViewById(R.id.btnrate);
        btnpp=findViewById(R.id.btnpp);
        logo = findViewById(R.id.logo);
        if (isNetworkAvailable()){
            logo.setVisibility(View.GONE);
        }
        }
    /**
     * All sizes and margins are design units that GARRIREN_MyUtils.w() and h() scale to the screen.
     */
    void setLayout(){
        // These are LinearLayout params, so each button's parent is expected to be a LinearLayout.
        LinearLayout.LayoutParams l= new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(396),GARRIREN_MyUtils.h(400));
        l.setMargins(GARRIREN_MyUtils.w(160),GARRIREN_MyUtils.h(1085),0,0);
        connect.setLayoutParams(l);
        LinearLayout.LayoutParams l1= new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(107),GARRIREN_MyUtils.h(107));
        l1.setMargins(GARRIREN_MyUtils.w(85),GARRIREN_MyUtils.h(1000),0,0);
        btnpp.setLayoutParams(l1);
        LinearLayout.LayoutParams l2= new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(107),GARRIREN_MyUtils.h(107));
        l2.setMargins(GARRIREN_MyUtils.w(140),GARRIREN_MyUtils.h(1000),0,0);
        btnshare.setLayoutParams(l2);
        // btnrate gets only a bottom margin; the rest of its position comes from the layout file.
        LinearLayout.LayoutParams l3= new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(210), GARRIREN_MyUtils.h(163));
        l3.setMargins(0,0,0,GARRIREN_MyUtils.h(70));
        btnrate.setLayoutParams(l3);
    }
    /**
     * True only when an active network exists and reports connected; with no active network it
     * returns false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Hides the native container until an ad arrives, and registers the asset views with the ad
     * view before loading, because populateNativeAdView() reads them back through its getters.
     */
    private void initNativeAdvanceAds() {

        flNativeAds.setVisibility(View.GONE);
        nativeAdView = findViewById(R.id.ad_view);
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        loadNativeAds();
    }

    /**
     * Fills the registered views from the ad; the casts require the headline and body views to be
     * TextViews, the call-to-action a Button and the icon an ImageView.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {

                super.onVideoEnd();
            }
        });

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();

        // A missing icon is made INVISIBLE rather than GONE, so the layout keeps its space.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // setNativeAd() comes after all text and images are set, so the ad view is registered with
        // its final content.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds an AdLoader for unified native ads with video sound on at start, and loads one ad
     * with the request that ConsentSDK.getAdRequest returns.
     */
    private void loadNativeAds() {

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));

        adLoader = builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The ad is shown only once the loader has finished loading; the container becomes
                // visible at that point.
                if (!adLoader.isLoading()) {
                    flNativeAds.setVisibility(View.VISIBLE);
                    populateNativeAdView(unifiedNativeAd, nativeAdView);
                }
            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                        + " load another.");
                adLoader.isLoading();

            }
        }).withNativeAdOptions(adOptions).build();

        adLoader.loadAd(ConsentSDK.getAdRequest(this));
    }


    /**
     * Each call makes a new InterstitialAd with the id from resources; the connect handler calls
     * this again after each ad closes so the next tap has a fresh one.
     */
    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_id));
        interstitialAd.loadAd(ConsentSDK.getAdRequest(this));
    }

    /**
     * Builds the consent helper with the privacy link and publisher id from resources; any
     * exception during the build is swallowed and leaves consentSDK unchanged.
     */
    private void initConsentSDK(Context context) {
        try {
            consentSDK = new ConsentSDK.Builder(this)
                    .addCustomLogTag("CUSTOM_TAG")

                    .addPrivacyPolicy(getString(R.string.privacy_link))

                    .addPublisherId(getString(R.string.admob_publisher_id))

                    .build();
        } catch (Exception e) {

        }
    }

    /**
     * Loads the interstitial, native and banner ads on the UI thread, since this method is reached
     * from the OkHttp or consent callbacks.
     */
    private void goToMain() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadInterstitial();
                initNativeAdvanceAds();
                initBannerAd() ;
            }
        });
    }

    /**
     * Initializes the StartApp SDK with the app id from resources, creates the ad object that the
     * connect handler shows, and shows a splash with the same settings used in loadAds().
     */
    public  void  start(){
        StartAppSDK.init(this, getResources().getString(R.string.startapp),false);
        startAppAd = new StartAppAd(this);
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.OCEAN)
                        .setAppName(getResources().getString(R.string.app_name))
                        .setLogo(R.mipmap.ic_launcher)
                        .setOrientation(SplashConfig.Orientation.PORTRAIT)
        );
    }

    /**
     * Adds a StartApp MREC ad to the hide layout, centered horizontally at the top.
     */
    public  void  spbanner(){
        Mrec mrec = new Mrec(this);
        RelativeLayout.LayoutParams mrecParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mrecParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mrecParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        hide.addView(mrec,mrecParameters);

    }
    /**
     * Adds a StartApp banner to hide1, centered horizontally at the bottom.
     */
    public void spbanner1() {
        Banner banner = new Banner(this);
        RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        hide1.addView(banner,bannerParameters);

    }

    /**
     * Records in the private consentpreff file that the consent step finished; isConsentDone()
     * reads the same key and defaults to false.
     */
    void setPref(){
        SharedPreferences preferences = getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }
    boolean isConsentDone(){
        SharedPreferences preferences = getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return preferences.getBoolean("isDone", false);
    }

    /**
     * True only when the installer package is one of the two listed. Example: when the platform
     * reports a null installer, isEmpty returns true and the result is false; any exception also
     * gives false.
     */
    public static boolean isStoreVersion(Context context) {

        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        try {
            final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return !TextUtils.isEmpty(installer) && validInstallers.contains(installer);
        } catch (Exception e) {

            return false;
        }
    }




    /**
     * Creates a Facebook Audience Network banner 50 dp high with the id from resources and adds it
     * to banner_container before loading it.
     */
    private void initBannerAd() {
        adViews = new AdView(this,getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adViews);
        adViews.loadAd();
    }

    /**
     * Back opens Exit instead of calling super, so the back key does not close this screen by
     * itself.
     */
    @Override
    public void onBackPressed() {
        Intent a = new Intent(getApplicationContext(), Exit.class);
        startActivity(a);
    }
    /**
     * Sets the fixed policy text shown in the first-run terms dialog; the text is built in code,
     * not loaded from resources.
     */
    private void setPolicyText(TextView terms) {
        terms.setText("Privacy Policy\n" +
                "This document is here to inform you about the privacy practices of the Girls Random Video Chat - Live Video Call Free chat service, which are designed to protect your privacy to the maximum reasonable extent. By making use of Girls Random Video Chat - Live Video Call Free, you accept these practices. This document may be updated from time to time. When changes are made, the effective date at the top will be changed. This date is also noted on our home page.\n" +
                "\n" +
                "Information Collection\n" +
                "Sign Up: You may be required to provide the following Information when you install Girls Random Video Chat - Live Video Call Free or sign up for the Services: a username, your gender, your device type, unique device identifier, ip address, and your age. We also automatically store the time you sign up.\n" +
                "\n" +
                "Login: We collect the following Information each time you login to Girls Random Video Chat - Live Video Call Free: your IP address. If you are logging in on the iOS platform, we also collect the Identifier for Vendor (\"IFV\") or the the Identifier for Advertiser (\"IFA\"). We collect all of the above Information automatically as part of the login process.\n" +
                "\n" +
                "Chat: At the beginning of every chat, a record of the following information is stored on our servers for a limited time: the time your chat began, your IP address, your userID, your chat partner\\'s IP address, and your chat partner\\'s userID. These records are intended to be used for the purpose of law enforcement, and may also be used to track spammers, and others who pose harm to the site, or violate its rules; or analyzed in aggregate to produce statistical data.\n" +
                "\n" +
                "Conversation: You can connect with other users on a more permanent basis and maintain a permanent conversation. These conversations are temporarily saved on our servers. We persist the messages you send and the times at which you send them. These records are intended to be used for the purpose of law enforcement, and may also be used to track spammers, and others who pose harm to the site, or violate its rules; or analyzed in aggregate to produce statistical data. The conversation messages are deleted once you end a conversation with another user.\n" +
                "\n" +
                "If you choose to provide information, you are giving Girls Random Video Chat - Live Video Call Free permission to use and store that information consistent with this policy. If you provide Personal Data to the service, you acknowledge and agree that such Personal Data may be transferred from your current location to the offices and servers of Girls Random Video Chat - Live Video Call Free and the authorized third parties referred to herein located in the United States.\n" +
                "Information Use\n" +
                "We use Information to administer our websites and provide our services or information you request. Also, it may be shared with third parties for the purpose of law enforcement, to monitor and enforce compliance with Girls Random Video Chat - Live Video Call Free\\'s rules, or to improve Girls Random Video Chat - Live Video Call Free monitoring and enforcement processes.\n" +
                "\n" +
                "Information Shared and Disclosed?\n" +
                "Law and Harm: Notwithstanding anything to the contrary in this Policy, we may preserve or disclose your information if we believe that it is reasonably necessary to comply with a law, regulation or legal request; to protect the safety of any person; to address fraud, security or technical issues; or to protect Girls Random Video Chat - Live Video Call Free's rights or property. However, nothing in this Privacy Policy is intended to limit any legal defenses or objections that you may have to a third party’s, including a government’s, request to disclose your information.\n" +
                "\n" +
                "What Information Can the Other Users See?\n" +
                "The following information maybe made available to other chat users:\n" +
                "\n" +
                "Your username.\n" +
                "Your email-address.\n" +
                "\n" +
                "How Do We Use Your Information for Advertising and Analytics?\n" +
                "We may allow advertisers and analytics providers to collect your Information within the Service and they may share it with us. Advertisers may collect your Information through the use of tracking technologies such as browser cookies and web beacons. The Information collected may be used to offer advertisements of particular interest to you and to analyze your activity within the Service to improve your experience.\n" +
                "\n" +
                "When we sell advertising space on the mobile platform, ad networks may collect the following user Information in order to provide advertising of interest to you: IP address, http: header information, and unique device IDs. We do not provide to ad networks names, usernames, or email addresses.\n" +
                "\n" +
                "Our Policy Toward Children\n" +
                "Our Services are not directed to persons under 17 years of age. If you become aware that your child has provided us with personal information without your consent. We do not knowingly collect personal information from children under 17 years of age. If we become aware that a child under 17 years of age has provided us with personal information, we take steps to remove such information and terminate the child's account. If you are under 16 years of age, then please do not use the Girls Random Video Chat - Live Video Call Free Service or access the Girls Random Video Chat - Live Video Call Free at any time or in any manner.\n" +
                "\n" +
                "Data Security\n" +
                "Girls Random Video Chat - Live Video Call Free takes reasonable measures to preserve the integrity and security of your personal information. However, no data transmission over the internet can be guaranteed to be 100% secure. We cannot, therefore, ensure or warrant the security of any information you transmit to Girls Random Video Chat - Live Video Call Free, and you do so at your own risk. Please know that although we make our best efforts to keep your information secure, this is not a guarantee that such information may not be accessed, disclosed, altered, or destroyed by breach of any of our physical, technical, or managerial safeguards.\n" +
                "\n" +
                "Changes to the Policy\n" +
                "We may revise this Privacy Policy from time to time. The most current version of the policy will govern our use of your information. If we make a change to this policy that, in our sole discretion, is material, we will attempt to notify either through email or through the application. By continuing to access or use the Services after those changes become effective, you agree to be bound by the revised Privacy Policy.");
    }
}
