/*
 * Builds its WebView in code as the whole content view, so no layout file is used, and loads the
 * privacy link into it.
 */
package garriren.bvb.girlsrandomvideocall.ActivityFol;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import garriren.bvb.girlsrandomvideocall.R;

/**
 * Shows the privacy policy at R.string.privacy_link. Opened by the start page's privacy button.
 */
public class GARRIREN_PrivacyPage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartPageTest finds it as the content view's first child.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getString(R.string.privacy_link));
    }
}
