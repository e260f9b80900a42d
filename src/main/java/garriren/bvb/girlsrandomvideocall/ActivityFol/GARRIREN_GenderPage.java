/*
 * Runs the name-and-gender step. onCreate sets the window flags, stores the screen size, then
 * calls init, setLayout and click in that order, because the later two use views that init
 * assigns. It then looks up adContainer and uses Utils25.flag to choose between AdMob plus
 * Facebook banners and a StartApp Mrec. Gender taps go through clickgender, which keeps ismale and
 * str_gender in step with the button images. The "age" extra is read into age before the back and
 * next handlers are set.
 */
package garriren.bvb.girlsrandomvideocall.ActivityFol;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garriren.bvb.girlsrandomvideocall.R;
import garriren.bvb.girlsrandomvideocall.Utils25;
import garriren.bvb.girlsrandomvideocall.connection.GARRIREN_SaveSharedPrefrence;
import garriren.bvb.girlsrandomvideocall.util.GARRIREN_MyUtils;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Mrec;

/**
 * Collects a name and a gender choice and receives the "age" extra from AgeSelectPage. Next opens
 * GARRIREN_MainActivity only when a name has been typed.
 */
public class GARRIREN_GenderPage extends AppCompatActivity {
    RelativeLayout hide, lay_top_bar;
    LinearLayout adContainer, lay_edit_bg;
    ImageView back, next, iv_call_logo,btnmale, btnfemale;
    TextView title;
    EditText edtname;
    /**
     * str_gender starts as "Male", consistent with ismale starting true; age is filled from the
     * intent in onCreate.
     */
    String str_gender = "Male", age;
    AdView adView;
    Boolean ismale = true;
    private com.facebook.ads.AdView adViews;
    GARRIREN_SaveSharedPrefrence saveSharedPrefrence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garriren_gender_page);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Screen size is stored before setLayout() sizes views through GARRIREN_MyUtils.w/h.
        GARRIREN_MyUtils.width = getResources().getDisplayMetrics().widthPixels;
        GARRIREN_MyUtils.height = getResources().getDisplayMetrics().heightPixels;
        init();
        setLayout();
        click();
        // Looked up after init but before the flag branch, which uses it in both arms: to hold the
        // banners or to be hidden.
        adContainer = findViewById(R.id.banner_container);

        if (Utils25.flag == 0) {
            loadBanner();
            initBannerAd();
        } else {
            adContainer.setVisibility(View.GONE);
            spbanner();
        }

        saveSharedPrefrence = new GARRIREN_SaveSharedPrefrence();
        // getStringExtra returns null when the extra is absent, for example when this screen is
        // started without going through AgeSelectPage.
        age = getIntent().getStringExtra("age");
        Log.e("AGE", age);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is on raw length, so a name of only spaces, such as "  " with length
                // 2, passes; an empty field shows the toast.
                if (edtname.getText().toString().length() > 0) {
                    // The intent carries no extras, so neither the name, age nor gender is passed
                    // to GARRIREN_MainActivity from here.
                    Intent intent = new Intent(GARRIREN_GenderPage.this, GARRIREN_MainActivity.class);
                    startActivity(intent);
                    // Cleared after the launch, so coming back shows an empty field and Next needs
                    // a new name.
                    edtname.setText("");
                } else {
                    GARRIREN_MyUtils.Toast(GARRIREN_GenderPage.this, "Please Enter Name");
                }

            }
        });
    }

    void clickgender(final Boolean ismale) {
        this.ismale = ismale;
        // Keeps the label in step with the flag: clickgender(false) sets ismale to false and
        // str_gender to "Female".
        str_gender = ismale ? "Male" : "Female";
        if (ismale) {
            btnmale.setImageResource(R.drawable.male_press);
            btnfemale.setImageResource(R.drawable.female_unpress);
        } else {
            btnmale.setImageResource(R.drawable.male_unpress);
            btnfemale.setImageResource(R.drawable.female_press);
        }
    }

    private void click() {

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
    }

    private void init() {
        btnmale = findViewById(R.id.btnmale);
        btnfemale = findViewById(R.id.btnfemale);
        edtname = findViewById(R.id.edtname);
        lay_top_bar = findViewById(R.id.lay_top_bar);
        lay_edit_bg = findViewById(R.id.lay_edit_bg);
        back = findViewById(R.id.back);
        next = findViewById(R.id.next);
        title = findViewById(R.id.title);
        hide = findViewById(R.id.hide);
        iv_call_logo = findViewById(R.id.iv_call_logo);
    }

    void setLayout() {
        LinearLayout.LayoutParams topbarParam = new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(1080), GARRIREN_MyUtils.h(154));
        lay_top_bar.setLayoutParams(topbarParam);

        // Using w(90) for both sides keeps the back button square.
        RelativeLayout.LayoutParams backParam = new RelativeLayout.LayoutParams(GARRIREN_MyUtils.w(90), GARRIREN_MyUtils.w(90));
        backParam.addRule(RelativeLayout.CENTER_VERTICAL);
        backParam.setMargins(GARRIREN_MyUtils.w(20), 0, 0, 0);
        back.setLayoutParams(backParam);

        // Both gender buttons share this params object, so each gets the same size and the same
        // margins: left w(185) and top h(520).
        LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(266), GARRIREN_MyUtils.h(104));
        btnParam.setMargins(GARRIREN_MyUtils.w(185), GARRIREN_MyUtils.h(520), 0, 0);
        btnmale.setLayoutParams(btnParam);
        btnfemale.setLayoutParams(btnParam);

        LinearLayout.LayoutParams editParam = new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(938), GARRIREN_MyUtils.h(112));
        editParam.setMargins(GARRIREN_MyUtils.w(70), 0, GARRIREN_MyUtils.w(70), 0);
        lay_edit_bg.setLayoutParams(editParam);

        LinearLayout.LayoutParams nextParam = new LinearLayout.LayoutParams(GARRIREN_MyUtils.w(450), GARRIREN_MyUtils.h(110));
        nextParam.setMargins(GARRIREN_MyUtils.w(315), GARRIREN_MyUtils.h(40), 0, 0);
        next.setLayoutParams(nextParam);

        RelativeLayout.LayoutParams logoParam = new RelativeLayout.LayoutParams(GARRIREN_MyUtils.w(465), GARRIREN_MyUtils.h(386));
        logoParam.setMargins(GARRIREN_MyUtils.w(325), GARRIREN_MyUtils.h(335), 0, 0);
        iv_call_logo.setLayoutParams(logoParam);
    }

    /******************ADMOB BANNER************************/
    private void loadBanner() {
        // Uses the AdMob AdView declared in the layout and loads it with the ConsentSDK request.
        adView = this.findViewById(R.id.adView);
        adView.loadAd(ConsentSDK.getAdRequest(GARRIREN_GenderPage.this));
    }

    /*****************FACEBOOK BANNER**********************/
    private void initBannerAd() {

        // The Facebook banner is created in code with a 50-high size and added to adContainer
        // before loadAd is called.
        adViews = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adViews);
        adViews.loadAd();
    }

    /*****************STARTAPP BANNER**********************/
    public void spbanner() {
        // Same StartApp Mrec placement as in AgeSelectPage: centered at the top of hide, with one
        // new view added per call.
        Mrec mrec = new Mrec(this);
        RelativeLayout.LayoutParams mrecParameters = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mrecParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mrecParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        hide.addView(mrec, mrecParameters);
    }

}
