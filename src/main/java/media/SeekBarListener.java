/*
 * Seek bar listener whose behaviour depends on kind. Kind 0 seeks the player activity's
 * MediaPlayer, but only for changes made by the user, and reports any failure as a short toast.
 * Any other kind stores every progress change, whether from the user or from code, as the volume
 * preference through AppPreferences. For the non-zero kind, the touch start and stop callbacks do
 * nothing beyond a null check on the bar.
 */
package media;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.AppPreferences;

import settings.SettingsFragment;

import sound.recorder.widget.ui.activity.PlayerActivityWidget;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Programmatic changes, such as the position updates set by the player loop in
                // d_2, arrive with fromUser false and are ignored. They therefore never seek the
                // player back onto its own position.
                if (fromUser) {
                    try {
                        MediaPlayer mediaPlayer = ((PlayerActivityWidget) obj).mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.seekTo(progress);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    } catch (Exception e) {
                        // The catch also covers the unset mediaPlayer case. The toast shows the
                        // message plus a period, so a null message reads "null.".
                        PlayerActivityWidget playerActivityWidget = (PlayerActivityWidget) obj;
                        Toast.makeText(playerActivityWidget, String.valueOf(e.getMessage()).concat("."), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // The new instance is not kept. The store is read from the static
                // AppPreferences.sharedPref afterwards.
                new AppPreferences(((SettingsFragment) obj).requireActivity());
                SharedPreferences sharedPreferences = AppPreferences.sharedPref;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // apply stores the value in memory at once and writes it to disk in the
                    // background, without reporting failure.
                    edit.putInt("volume", progress);
                    edit.apply();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
