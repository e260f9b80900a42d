/*
 * Shows the garriren_main_activity layout full screen with the display kept awake, and reads
 * nothing from the intent that opens it.
 */
package garriren.bvb.girlsrandomvideocall.ActivityFol;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import garriren.bvb.girlsrandomvideocall.R;

/**
 * Opened by GARRIREN_GenderPage's Next button once a name has been typed.
 */
public class GARRIREN_MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garriren_main_activity);
        // These flags hold only while this window is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
