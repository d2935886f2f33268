package com.google.android.gms.internal.ads;

import java.util.Locale;
import java.util.Timer;

import ticker.RecordListener;

/**
 * The recording timer: the scheduler runs the tick task every periodMs, and the listener is told the
 * time recorded so far.
 */
public final class RecordingTimer {
    public RecordListener listener;
    public long periodMs;
    public Timer scheduler;
    public long elapsed;

    /** Adds one period and tells the listener the time as mm:ss.cc. */
    public void tick() {
        elapsed += periodMs;
        // Example: elapsed 65430 gives 01:05.43. Minutes are not capped at 59.
        listener.onTimerTick(String.format(Locale.US, "%02d:%02d.%02d", elapsed / 60000, elapsed / 1000 % 60, elapsed % 1000 / 10));
    }

    /** Stops the timer and sets the time back to zero. */
    public void stop() {
        // A cancelled Timer cannot be scheduled again, so a restart needs a new one.
        scheduler.cancel();
        elapsed = 0;
    }
}
