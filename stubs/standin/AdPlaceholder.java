package standin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in: the plain "Ad" box that every banner-like stand-in under stubs/ shows, once loaded,
 * in place of a real ad network's view.
 */
public class AdPlaceholder extends TextView {
    public AdPlaceholder(Context context, AttributeSet attrs, int widthDp, int heightDp) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (widthDp * density));
        setMinimumHeight((int) (heightDp * density));
    }

    protected void showAd() {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }
}
