package player;

import android.media.MediaPlayer;

/**
 * Told which player is current; none is registered in this app.
 */
public final class PlayerHolder {
    public static Listener listener;

    private PlayerHolder() {
    }

    public interface Listener {
        /**
         * One listener for the whole process, and the last assignment wins.
         */
        void setCurrent(MediaPlayer player);
    }
}
