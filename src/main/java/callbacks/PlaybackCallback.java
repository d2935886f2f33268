package callbacks;

import android.media.MediaPlayer;

/**
 * Told when the sheet's player changes and when a song is picked.
 */
public interface PlaybackCallback {
    /**
     * Given the player the sheet now uses, after each change.
     */
    void onPlayerChanged(MediaPlayer player);

    void onSongPicked();
}
