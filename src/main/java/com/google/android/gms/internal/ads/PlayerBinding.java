/*
 * Holds the play button of the player screen's binding, set once at construction.
 */
package com.google.android.gms.internal.ads;

import android.widget.ImageView;

/**
 * PlayerActivityWidget's binding: its play button.
 */
public final class PlayerBinding {
    public final ImageView playButton;

    public PlayerBinding(ImageView playButton) {
        this.playButton = playButton;
    }
}
