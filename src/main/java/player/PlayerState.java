package player;

import callbacks.PlaybackCallback;

/**
 * Told of the sheet's player changes; none is registered in this app.
 */
public final class PlayerState {
    /**
     * A single callback for the whole process; assigning another replaces it.
     */
    public static PlaybackCallback playbackCallback;

    private PlayerState() {
    }
}
