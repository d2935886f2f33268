/*
 * Stand-in for the ad SDK's ad format constants.
 */
package e4;

import com.google.android.gms.internal.ads.m01;

public final class d_2 {
    public static final m01 b = new m01();

    private d_2() {
    }
}
