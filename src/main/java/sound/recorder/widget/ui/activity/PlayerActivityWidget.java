package sound.recorder.widget.ui.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;

import com.google.android.gms.internal.ads.PlayerBinding;

/**
 * The recorder's player screen, with just what its listeners in media/ use; nothing opens it.
 */
public final class PlayerActivityWidget extends Activity {
    public static final int stableFlag = 0;

    public PlayerBinding binding;
    /**
     * Null unless assigned from outside; this class sets none of these fields.
     */
    public Handler handler;
    public Runnable runnable;
    public MediaPlayer mediaPlayer;
}
