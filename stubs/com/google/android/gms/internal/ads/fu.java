/*
 * Stand-in for the ad SDK's loaded full-screen ad: c.w is its full-screen content callback.
 */
package com.google.android.gms.internal.ads;

import t3.x_2;

public final class fu {
    public final Content c = new Content();

    public static final class Content {
        public x_2 w;
    }
}
