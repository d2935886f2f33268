/*
 * Stand-in for the ad SDK's start-up listener: logs that the ads are ready.
 */
package h9;

import android.util.Log;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public void onInitializationComplete() {
        Log.d("response", "Ads initialized");
    }
}
