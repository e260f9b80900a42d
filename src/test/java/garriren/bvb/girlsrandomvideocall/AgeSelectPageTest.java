/*
 * Drives AgeSelectPage under Robolectric, where clicks run at once on the test thread and started
 * activities are recorded rather than shown. Utils25.flag is static and read when the page is
 * built, so each test sets it before building; the first test runs the age checks under both
 * values. Images are compared by the drawable resource id each ImageView was given.
 */
package garriren.bvb.girlsrandomvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Mrec;

import garriren.bvb.girlsrandomvideocall.ActivityFol.AgeSelectPage;
import garriren.bvb.girlsrandomvideocall.ActivityFol.GARRIREN_GenderPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgeSelectPageTest {
    /**
     * Works on resource ids rather than pixels, and assumes the view is an ImageView whose
     * drawable came from a resource.
     */
    private static int image(AgeSelectPage page, int id) {
        return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void okayNeedsAnAgeThenOpensTheGenderPageOnBothPaths() {
        // 0 and 1 are the two values whose ad layouts adsFollowTheFlag checks; the age rules must
        // not depend on them.
        for (int flag : new int[]{0, 1}) {
            Utils25.flag = flag;
            AgeSelectPage page = Robolectric.buildActivity(AgeSelectPage.class).setup().get();
            page.findViewById(R.id.iv_okay).performClick();
            // With no age chosen, Okay only toasts.
            assertEquals("Please Select Age", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(page).getNextStartedActivity());

            // The second option is the 26-40 range, sent under the extra key age.
            page.findViewById(R.id.iv_age_option_2).performClick();
            page.findViewById(R.id.iv_okay).performClick();
            Intent gender = shadowOf(page).getNextStartedActivity();
            Pages.assertOpens(GARRIREN_GenderPage.class, gender);
            assertEquals("26-40", gender.getStringExtra("age"));
        }
    }

    @Test
    public void anOptionIsHighlightedAlone() {
        AgeSelectPage page = Robolectric.buildActivity(AgeSelectPage.class).setup().get();
        // Choosing option 3 first shows that a later choice clears the earlier highlight, not
        // merely that options start unset.
        page.findViewById(R.id.iv_age_option_3).performClick();
        page.findViewById(R.id.iv_age_option_1).performClick();
        assertEquals(R.drawable.enable, image(page, R.id.iv_age_option_1));
        assertEquals(R.drawable.disable, image(page, R.id.iv_age_option_2));
        assertEquals(R.drawable.disable, image(page, R.id.iv_age_option_3));
        assertEquals(Color.parseColor("#FE4294"), ((TextView) page.findViewById(R.id.tv_age_1)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) page.findViewById(R.id.tv_age_3)).getCurrentTextColor());
    }

    @Test
    public void genderButtonsSwapTheirImages() {
        AgeSelectPage page = Robolectric.buildActivity(AgeSelectPage.class).setup().get();
        page.findViewById(R.id.btnfemale).performClick();
        assertEquals(R.drawable.male_unpress, image(page, R.id.btnmale));
        assertEquals(R.drawable.female_press, image(page, R.id.btnfemale));
        page.findViewById(R.id.btnmale).performClick();
        assertEquals(R.drawable.male_press, image(page, R.id.btnmale));
        assertEquals(R.drawable.female_unpress, image(page, R.id.btnfemale));
    }

    @Test
    public void adsFollowTheFlag() {
        Utils25.flag = 0;
        AgeSelectPage page = Robolectric.buildActivity(AgeSelectPage.class).setup().get();
        // Flag 0 fills the native banner container with one view whose title is the advertiser
        // name NativeBannerAd returns.
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals("Stand-in ad", ((TextView) page.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.flNativeAds).getVisibility());

        Utils25.flag = 1;
        page = Robolectric.buildActivity(AgeSelectPage.class).setup().get();
        // Flag 1 hides that container and puts an Mrec first in the hide layout instead.
        assertEquals(View.GONE, page.findViewById(R.id.native_banner_ad_container).getVisibility());
        assertTrue(((ViewGroup) page.findViewById(R.id.hide)).getChildAt(0) instanceof Mrec);
    }
}
