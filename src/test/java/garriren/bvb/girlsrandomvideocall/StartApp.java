/*
 * Serves the chosen body with status 200, launches through Pages, lets two seconds of main-looper
 * time pass, then paints the window and any showing dialog onto one bitmap saved as PNG. The
 * server is stopped in finally so a failed launch does not keep the port.
 */
package garriren.bvb.girlsrandomvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app with Robolectric as its host: the ad-config stand-in answers -Dconfig (0 by
 * default) at R.string.myurl, the launcher activity opens, and the screen with the terms dialog
 * is drawn to target/start-page.png.
 * Run: mvn test -Dtest=StartApp [-Dconfig=1]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Pages.startServer(200, System.getProperty("config", "0"));
        try {
            View screen = Pages.launch().getWindow().getDecorView();
            // The loading dialog closes after 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // At xxhdpi the 360x640 dp screen is 1080x1920 pixels, the size the pages are designed
            // for.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            screen.draw(canvas);
            Dialog terms = ShadowDialog.getLatestDialog();
            if (terms.isShowing()) {
                View dialog = terms.getWindow().getDecorView();
                // Shifts the canvas by half the size difference so the dialog lands centred; a
                // 900-wide dialog on a 1080-wide screen starts 90 pixels in.
                canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
            }
            File file = new File("target/start-page.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality 100 is ignored.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("The start page is drawn in " + file.getAbsolutePath());
        } finally {
            Pages.stopServer();
        }
    }
}
