package com.google.android.gms.internal.ads;

import android.widget.ImageView;

/**
 * PlayerActivityWidget's binding: z is its play button.
 */
public final class pu {
    public final ImageView z;

    public pu(ImageView z) {
        this.z = z;
    }
}
