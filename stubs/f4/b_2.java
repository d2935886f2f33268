/*
 * Stand-in for the ad SDK's interstitial load callback: f on a loaded ad, e on a failure.
 */
package f4;

import t3.l_2;

public abstract class b_2 {
    public abstract void f(Object ad);

    public abstract void e(l_2 error);
}
