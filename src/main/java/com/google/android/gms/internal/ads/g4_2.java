package com.google.android.gms.internal.ads;

import java.util.Locale;
import java.util.Timer;

import ticker.RecordListener;

/**
 * The recording timer: z runs the tick task every x ms, and y is told the time recorded so far.
 */
public final class g4_2 {
    public RecordListener y;
    public long x;
    public Timer z;
    public long elapsed;

    /** Adds one period and tells the listener the time as mm:ss.cc. */
    public void tick() {
        elapsed += x;
        y.onTimerTick(String.format(Locale.US, "%02d:%02d.%02d", elapsed / 60000, elapsed / 1000 % 60, elapsed % 1000 / 10));
    }

    /** Stops the timer and sets the time back to zero. */
    public void e() {
        z.cancel();
        elapsed = 0;
    }
}
