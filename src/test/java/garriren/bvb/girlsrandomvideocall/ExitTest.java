/*
 * Checks that back on the start page opens Exit and that Exit's ads switch with Utils25.flag like
 * the other pages. Both Exit buttons are only required to finish the page, so the test does not
 * tell leaving the app apart from going back.
 */
package garriren.bvb.girlsrandomvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.banner.Mrec;

import garriren.bvb.girlsrandomvideocall.ActivityFol.Exit;
import garriren.bvb.girlsrandomvideocall.ActivityFol.GARRIREN_StartPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void backOpensExitWhoseYesLeavesAndNoGoesBack() throws Exception {
        // Pages.launch waits until the start page has placed its ads or consent dialog, so back is
        // pressed on a settled page.
        GARRIREN_StartPage start = Pages.launch();
        start.onBackPressed();
        Intent exit = shadowOf(start).getNextStartedActivity();
        Pages.assertOpens(Exit.class, exit);

        Exit page = Robolectric.buildActivity(Exit.class, exit).setup().get();
        page.findViewById(R.id.ivok).performClick();
        assertTrue(page.isFinishing());

        // A new page is built from the same intent because the first is already finishing.
        page = Robolectric.buildActivity(Exit.class, exit).setup().get();
        page.findViewById(R.id.ivcancel).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void adsFollowTheFlag() {
        Utils25.flag = 0;
        Exit page = Robolectric.buildActivity(Exit.class).setup().get();
        assertTrue(((ViewGroup) page.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        Utils25.flag = 1;
        page = Robolectric.buildActivity(Exit.class).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.banner_container).getVisibility());
        assertTrue(((ViewGroup) page.findViewById(R.id.hide)).getChildAt(0) instanceof Mrec);
    }
}
