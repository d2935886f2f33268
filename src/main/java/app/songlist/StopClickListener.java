/*
 * One click listener class serves both buttons of the song sheet, chosen by index: 0 stops
 * playback, and anything else closes the sheet. Stopping stops, resets and releases the host's
 * MediaPlayer, clears its ready and playing flags, and notifies the shared playback and stop
 * callbacks. It then hides the spinning stop icon.
 */
package app.songlist;

import android.media.MediaPlayer;
import android.view.View;

import callbacks.PlaybackCallback;
import callbacks.StopCallback;

import player.PlayerState;

import state.AppState;

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

import kotlin.jvm.internal.Intrinsics;

public final class StopClickListener implements View.OnClickListener {
    /**
     * SongListFragment passes 0 for the stop button and 1 for the close button; every non-zero
     * value closes.
     */
    public final int index;
    public final SongListFragment owner;

    public StopClickListener(SongListFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SongListFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SongListHost listener = fragment.listener;
                if (listener != null) {
                    // The host must be a VoiceRecordFragmentVertical, or this cast throws
                    // ClassCastException.
                    VoiceRecordFragmentVertical voiceRecordFragmentVertical = (VoiceRecordFragmentVertical) listener;
                    if (voiceRecordFragmentVertical.getActivity() != null) {
                        MediaPlayer mediaPlayer = voiceRecordFragmentVertical.mediaPlayer;
                        if (mediaPlayer != null) {
                            try {
                                // If any of these calls throws, the steps after it are skipped.
                                // The field keeps the player, the flags keep their values, and
                                // only an error dialog appears.
                                mediaPlayer.stop();
                                mediaPlayer.reset();
                                mediaPlayer.release();
                                voiceRecordFragmentVertical.mediaPlayer = null;
                                voiceRecordFragmentVertical.isPlayerReady = false;
                                voiceRecordFragmentVertical.isPlaying = false;
                                PlaybackCallback playbackCallback = PlayerState.playbackCallback;
                                if (playbackCallback != null) {
                                    // Listeners learn that no player is current, and then the stop
                                    // callback fires.
                                    playbackCallback.onPlayerChanged(null);
                                }
                                StopCallback stopCallback = AppState.stopCallback;
                                if (stopCallback != null) {
                                    stopCallback.onStopped();
                                }
                            } catch (IllegalStateException e) {
                                voiceRecordFragmentVertical.showErrorDialog(voiceRecordFragmentVertical.getActivity(), String.valueOf(e.getMessage()));
                            } catch (Exception e) {
                                voiceRecordFragmentVertical.showErrorDialog(voiceRecordFragmentVertical.getActivity(), String.valueOf(e.getMessage()));
                            }
                        }
                    }
                }
                // Runs whether or not a player existed, so the icon stops spinning even with no
                // host.
                fragment.hideLoading();
                return;
            default:
                SongListFragment closingFragment = this.owner;
                Intrinsics.checkNotNullParameter(closingFragment, "this$0");
                // The boolean result of closeFragment is discarded.
                closingFragment.closeFragment();
                return;
        }
    }
}
