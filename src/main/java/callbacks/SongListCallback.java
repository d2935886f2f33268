package callbacks;

import callback.CompletionCallback;

/**
 * The open song sheet: its spinning stop icon, and the end of a song.
 */
public interface SongListCallback extends CompletionCallback {
    /**
     * Starts the spinning stop icon; hideLoading stops it.
     */
    void showLoading();

    void hideLoading();
}
