package ads;

import recording.RecordingCallback;

/**
 * The record widget that is on screen.
 */
public final class RecorderHolder {
    /**
     * One static slot; setting it replaces any earlier listener.
     */
    public static RecordingCallback listener;

    private RecorderHolder() {
    }
}
