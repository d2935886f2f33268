/*
 * Stand-in for the ad SDK's interstitial ad: no network; a load answers its callback with a blank ad,
 * and showing it shows nothing.
 */
package f4;

import android.app.Activity;
import android.content.Context;

import t3.f_2;

public final class a_2 {
    // load
    public static void a(Context context, String adUnitId, f_2 adRequest, b_2 callback) {
        callback.f(new a_2());
    }

    // show
    public void b(Activity activity) {
    }
}
