/*
 * Runs a local HTTP server on the port of R.string.myurl so the start page's ad-config request
 * gets a chosen status and body, and polls until the reply has reached the views. The server sits
 * in one static field, so only one runs at a time and each startServer needs a later stopServer,
 * which the tests make in After methods or finally blocks.
 */
package garriren.bvb.girlsrandomvideocall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;
import garriren.bvb.girlsrandomvideocall.ActivityFol.GARRIREN_StartPage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its host does, with the ad-config server at R.string.myurl, for the tests and
 * StartApp.
 */
public class Pages {
    private static HttpServer server;

    public static void startServer(int status, String body) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // Only the port comes from myurl; status and body go to ConfigServer as given.
        server = ConfigServer.start(Uri.parse(app.getString(R.string.myurl)).getPort(), status, body);
    }

    public static void stopServer() {
        if (server != null) {
            // A delay of 0 stops at once; clearing the field lets a second call do nothing.
            server.stop(0);
            server = null;
        }
    }

    /**
     * Opens the launcher activity and waits until the ad-config reply, or its failure, has placed
     * the ads, or has brought up the consent dialog that comes before them.
     */
    public static GARRIREN_StartPage launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher comes from the manifest, so asSubclass fails the test if it is no longer a
        // GARRIREN_StartPage.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        final GARRIREN_StartPage page = Robolectric.buildActivity(launcher.asSubclass(GARRIREN_StartPage.class), intent).setup().get();
        waitFor(() -> ((ViewGroup) page.findViewById(R.id.banner_container)).getChildCount() > 0
                || ((ViewGroup) page.findViewById(R.id.hide1)).getChildCount() > 0
                || ConsentSDK.Builder.dialog != null && ConsentSDK.Builder.dialog.isShowing());
        return page;
    }

    public static void assertOpens(Class<?> page, Intent intent) {
        assertEquals(page.getName(), intent.getComponent().getClassName());
    }

    /**
     * The reply comes on OkHttp's thread and the page posts its view work to the main thread.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the page did not get there in 10 s");
            }
            Thread.sleep(10);
            // The sleep gives OkHttp's thread time; idling the main looper then runs what it
            // posted before the condition is read again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
