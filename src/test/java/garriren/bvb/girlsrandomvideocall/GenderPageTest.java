/*
 * Builds GARRIREN_GenderPage with an age extra, as AgeSelectPage sends it, then checks the name
 * rule on Next and the ads chosen by Utils25.flag.
 */
package garriren.bvb.girlsrandomvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.banner.Mrec;

import garriren.bvb.girlsrandomvideocall.ActivityFol.GARRIREN_GenderPage;
import garriren.bvb.girlsrandomvideocall.ActivityFol.GARRIREN_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GenderPageTest {
    private static GARRIREN_GenderPage open() {
        // Every test passes age 18-25; none reads it back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GARRIREN_GenderPage.class).putExtra("age", "18-25");
        return Robolectric.buildActivity(GARRIREN_GenderPage.class, intent).setup().get();
    }

    @Test
    public void nextNeedsANameThenOpensTheMainScreen() {
        GARRIREN_GenderPage page = open();
        EditText name = page.findViewById(R.id.edtname);
        // An empty name must only toast and start nothing.
        page.findViewById(R.id.next).performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        name.setText("Sam");
        page.findViewById(R.id.next).performClick();
        Intent main = shadowOf(page).getNextStartedActivity();
        Pages.assertOpens(GARRIREN_MainActivity.class, main);
        // The page empties the field after starting the next screen, so the typed name is gone if
        // the user comes back.
        assertEquals("", name.getText().toString());
        // Building the main activity from that intent checks that it starts with whatever the
        // intent carries.
        Robolectric.buildActivity(GARRIREN_MainActivity.class, main).setup();
    }

    @Test
    public void adsFollowTheFlag() {
        // The flag is static, so it is set before each open.
        Utils25.flag = 0;
        GARRIREN_GenderPage page = open();
        assertTrue(((ViewGroup) page.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        Utils25.flag = 1;
        page = open();
        // Flag 1 hides the banner container and shows an Mrec, the same switch the other pages
        // make.
        assertEquals(View.GONE, page.findViewById(R.id.banner_container).getVisibility());
        assertTrue(((ViewGroup) page.findViewById(R.id.hide)).getChildAt(0) instanceof Mrec);
    }
}
