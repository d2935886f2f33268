package playback;

/**
 * Told when playback stops as the record widget leaves; none is registered in this app.
 */
public final class PlaybackHolder {
    /**
     * Static, so a listener set here outlives the screen that set it.
     */
    public static Listener listener;

    private PlaybackHolder() {
    }

    public interface Listener {
        void onPlaybackStopped();
    }
}
