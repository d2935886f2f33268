/*
 * Stand-in for the ad SDK's banner view (see u3.c_2).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends u3.c_2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
