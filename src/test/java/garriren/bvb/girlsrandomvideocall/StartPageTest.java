/*
 * Checks the launcher page's dialogs, ad paths, Connect rules, buttons and scaling. Each test
 * launches through Pages, which waits for the asynchronous config reply, and the After method
 * stops any server a test started so the next can bind the port. Utils25.flag is static, so the ad
 * tests first set it to a value the reply must change or keep.
 */
package garriren.bvb.girlsrandomvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.Mrec;

import garriren.bvb.girlsrandomvideocall.ActivityFol.AgeSelectPage;
import garriren.bvb.girlsrandomvideocall.ActivityFol.GARRIREN_PrivacyPage;
import garriren.bvb.girlsrandomvideocall.ActivityFol.GARRIREN_StartPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    /**
     * Granting these lets Connect pass its permission check; without them it starts the system
     * permission request.
     */
    static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH,
            Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @After
    public void stopServer() {
        Pages.stopServer();
    }

    private static Intent tapConnect(GARRIREN_StartPage page) {
        page.findViewById(R.id.connect).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void termsDialogIsAcceptedOnceOrClosesTheApp() throws Exception {
        GARRIREN_StartPage page = Pages.launch();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        // Closing the terms finishes the page, so the app is not used without accepting them.
        terms.findViewById(R.id.btnclose).performClick();
        assertTrue(page.isFinishing());

        // Closing stored nothing, so a fresh launch shows the terms again; after accepting, a
        // third launch shows only the loading dialog.
        Pages.launch();
        terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.btnaccept).performClick();
        assertFalse(terms.isShowing());

        Pages.launch();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void zeroNoServerOrAnErrorTakeTheAdMobAndFacebookPath() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Status 200 with body 0 (a trailing newline is allowed), no server at all, and a 500
        // whose body is 1 must all end on flag 0, so an error's body is not acted on.
        for (int status : new int[]{200, 0, 500}) {
            // 7 is none of the path values, so reading 0 afterwards shows the flag was set, not
            // kept.
            Utils25.flag = 7;
            if (status != 0) {
                Pages.startServer(status, status == 200 ? "0\n" : "1");
            }
            GARRIREN_StartPage page = Pages.launch();
            // Stopped inside the loop because the next round binds the same port.
            Pages.stopServer();
            assertEquals(0, Utils25.flag);
            // Path 0 puts a Facebook banner in banner_container and, in flNativeAds, a native ad
            // with the fixed headline.
            assertTrue(((ViewGroup) page.findViewById(R.id.banner_container)).getChildAt(0) instanceof com.facebook.ads.AdView);
            assertEquals(View.VISIBLE, page.findViewById(R.id.flNativeAds).getVisibility());
            assertEquals("Stand-in ad", ((TextView) page.findViewById(R.id.ad_headline)).getText().toString());

            Pages.assertOpens(AgeSelectPage.class, tapConnect(page));
        }
    }

    @Test
    public void oneTakesTheStartAppPathAndNoIntegerKeepsTheFlag() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // A body that is no integer keeps the flag at its earlier 2, while 1 hides the Facebook
        // views and shows Mrec and Banner.
        for (String body : new String[]{"1", "none"}) {
            Utils25.flag = 2;
            Pages.startServer(200, body);
            GARRIREN_StartPage page = Pages.launch();
            Pages.stopServer();
            assertEquals(body.equals("1") ? 1 : 2, Utils25.flag);
            assertEquals(View.GONE, page.findViewById(R.id.banner_container).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.flNativeAds).getVisibility());
            assertTrue(((ViewGroup) page.findViewById(R.id.hide)).getChildAt(0) instanceof Mrec);
            assertTrue(((ViewGroup) page.findViewById(R.id.hide1)).getChildAt(0) instanceof Banner);

            Pages.assertOpens(AgeSelectPage.class, tapConnect(page));
        }
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void anEeaDeviceIsAskedForConsentOnce() throws Exception {
        // de-rDE puts the device region in the EEA list of ConsentSDK, so consent is asked before
        // any ad.
        Pages.startServer(200, "0");
        GARRIREN_StartPage page = Pages.launch();
        AlertDialog consent = (AlertDialog) ConsentSDK.Builder.dialog;
        assertTrue(consent.isShowing());
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.banner_container)).getChildCount());
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Pages.waitFor(() -> ((ViewGroup) page.findViewById(R.id.banner_container)).getChildCount() > 0);
        assertFalse(consent.isShowing());
        // The page stores the answer in consentpreff, which is what spares the second launch the
        // question.
        assertTrue(page.getSharedPreferences("consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false));

        // The static dialog is cleared by hand so a dialog after relaunch could only come from a
        // new request.
        ConsentSDK.Builder.dialog = null;
        Pages.launch();
        assertNull(ConsentSDK.Builder.dialog);
    }

    @Test
    public void connectNeedsPermissionsAndANetwork() throws Exception {
        GARRIREN_StartPage page = Pages.launch();
        // The system permission request shows up as a recorded ACTION_REQUEST_PERMISSIONS intent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, tapConnect(page).getAction());
        assertNull(shadowOf(page).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // A null active network means no connection, which must block the tap with a toast even
        // with every permission granted.
        shadowOf((ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(tapConnect(page));
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRatePrivacyOpenTheirPages() throws Exception {
        GARRIREN_StartPage page = Pages.launch();
        page.findViewById(R.id.btnshare).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end is checked, so the store address prefix can change without breaking the
        // test.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + page.getPackageName()));

        page.findViewById(R.id.btnrate).performClick();
        // Robolectric records the market intent without looking for an app, so the web fallback is
        // not reached here.
        assertEquals("market://details?id=" + page.getPackageName(), shadowOf(page).getNextStartedActivity().getDataString());

        page.findViewById(R.id.btnpp).performClick();
        Intent privacy = shadowOf(page).getNextStartedActivity();
        Pages.assertOpens(GARRIREN_PrivacyPage.class, privacy);
        GARRIREN_PrivacyPage policy = Robolectric.buildActivity(GARRIREN_PrivacyPage.class, privacy).setup().get();
        WebView web = (WebView) ((ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(page.getString(R.string.privacy_link), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void sizesFollowTheScreen() throws Exception {
        GARRIREN_StartPage page = Pages.launch();
        ViewGroup.LayoutParams connect = page.findViewById(R.id.connect).getLayoutParams();
        assertEquals(360 * 396 / 1080, connect.width);
        assertEquals(640 * 400 / 1920, connect.height);
        ViewGroup.LayoutParams terms = ShadowDialog.getLatestDialog().findViewById(R.id.laymain).getLayoutParams();
        assertEquals(360 * 900 / 1080, terms.width);
        assertEquals(640 * 1364 / 1920, terms.height);
    }
}
