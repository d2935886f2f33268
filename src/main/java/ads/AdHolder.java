package ads;

import recording.RecordingCallback;

/**
 * The record widget that is on screen.
 */
public final class AdHolder {
    public static RecordingCallback listener;

    private AdHolder() {
    }
}
