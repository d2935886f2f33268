package callback;

/**
 * Told when the playing song ends.
 */
public interface CompletionCallback {
    /**
     * Called once the player reaches the end of a song.
     */
    void onPlaybackCompleted();
}
