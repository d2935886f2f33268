/*
 * Stand-in for the ad SDK's banner view: no network; a load shows a plain "Ad" box of the ad size and
 * tells the listener.
 */
package u3;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

import t3.g_2;

public class c_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private AdListener adListener;

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(g_2... adSizes) {
        this.adSize = adSizes[0];
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // loadAd: answers with a blank ad
    public void b(b_2 adRequest) {
        float density = getResources().getDisplayMetrics().density;
        TextView box = new TextView(getContext());
        box.setText("Ad");
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(box, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density), Gravity.CENTER));
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
