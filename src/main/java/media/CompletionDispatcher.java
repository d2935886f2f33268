/*
 * Completion listener for MediaPlayer whose behaviour depends on kind. Kind 0 resets the player
 * activity's play button to the play icon and removes its pending update runnable from the
 * handler, which ends the progress loop that d_2 reschedules. Any other kind treats the target as
 * the recording fragment. It notifies the current song-list completion listener and the registered
 * player-state callback, each only when set, and then clears isPlaying.
 */
package media;

import android.media.MediaPlayer;
import android.os.Handler;

import androidx.core.content.res.ResourcesCompat;

import callback.CompletionCallback;
import callback.PlayerStateCallback;

import com.google.android.gms.internal.ads.PlayerBinding;

import ixviza.batak.sambilan.percussion.R;

import registry.CallbackRegistry;

import sound.recorder.widget.ui.activity.PlayerActivityWidget;
import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public CompletionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PlayerActivityWidget playerActivityWidget = (PlayerActivityWidget) obj;
                Intrinsics.checkNotNullParameter(playerActivityWidget, "this$0");
                PlayerBinding binding = playerActivityWidget.binding;
                if (binding != null) {
                    // The button icon is replaced before the handler is touched, so an unset
                    // handler or runnable throws only after the icon has already changed.
                    binding.playButton.setBackground(ResourcesCompat.getDrawable(playerActivityWidget.getResources(), R.drawable.ic_play_circle, playerActivityWidget.getTheme()));
                    Handler handler = playerActivityWidget.handler;
                    if (handler != null) {
                        Runnable runnable = playerActivityWidget.runnable;
                        if (runnable == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runnable");
                            throw null;
                        }
                        // removeCallbacks drops queued posts of this runnable, so the queue
                        // schedules no further position and waveform update.
                        handler.removeCallbacks(runnable);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                VoiceRecordFragmentVertical voiceRecordFragmentVertical = (VoiceRecordFragmentVertical) obj;
                Intrinsics.checkNotNullParameter(voiceRecordFragmentVertical, "this$0");
                CompletionCallback listener = host.SongListHost.current;
                if (listener != null) {
                    listener.onPlaybackCompleted();
                }
                PlayerStateCallback stateCallback = CallbackRegistry.playerStateCallback;
                if (stateCallback != null) {
                    stateCallback.onPlayerStopped();
                }
                // Both callbacks run before isPlaying is cleared, so they still see the fragment
                // as playing.
                voiceRecordFragmentVertical.isPlaying = false;
                return;
        }
    }
}
