package callback;

/**
 * Told when the player stopped at the end of a song.
 */
public interface PlayerStateCallback {
    /**
     * Called once playback has stopped at the song's end.
     */
    void onPlayerStopped();
}
