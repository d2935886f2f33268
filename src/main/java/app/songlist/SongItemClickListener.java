/*
 * Handles a tap on a song row. It takes the path at the tapped position, releases the host's
 * current player and schedules playback of the new path 100 ms later on a Handler. It then tells
 * the shared playback callback that a song was picked. The host is cast to
 * VoiceRecordFragmentVertical, so any other host type fails with ClassCastException.
 */
package app.songlist;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import callbacks.PlaybackCallback;

import player.PlayerState;

import java.util.ArrayList;

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

import kotlin.jvm.internal.Intrinsics;

public final class SongItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final SongListFragment owner;

    public SongItemClickListener(SongListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        String songName;
        SongListFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SongListHost listener = fragment.listener;
        if (listener != null) {
            ArrayList songPaths = fragment.songPaths;
            // position indexes songPaths, which lines up with the titles shown in the list. With
            // no list, the path becomes the text "null".
            String path = String.valueOf(songPaths != null ? songPaths.get(position) : null);
            VoiceRecordFragmentVertical voiceRecordFragmentVertical = (VoiceRecordFragmentVertical) listener;
            if (voiceRecordFragmentVertical.getActivity() != null) {
                try {
                    MediaPlayer mediaPlayer = voiceRecordFragmentVertical.mediaPlayer;
                    if (mediaPlayer != null) {
                        // The old player is released before the new one is scheduled, and the
                        // callback is told that no player is current.
                        mediaPlayer.release();
                        voiceRecordFragmentVertical.mediaPlayer = null;
                        PlaybackCallback playbackCallback = PlayerState.playbackCallback;
                        if (playbackCallback != null) {
                            playbackCallback.onPlayerChanged(null);
                        }
                    }
                } catch (Exception e) {
                    // A release failure only shows a dialog; playback is still scheduled below.
                    voiceRecordFragmentVertical.showErrorDialog(voiceRecordFragmentVertical.getActivity(), String.valueOf(e.getMessage()));
                }
                // The no-argument Handler posts to the current thread's looper, here the one
                // delivering the click.
                new Handler().postDelayed(new PlaySongTask(voiceRecordFragmentVertical, path, 0), 100L);
            }
        }
        if (listener != null) {
            ArrayList songExtras = fragment.songExtras;
            if (songExtras != null) {
                songName = (String) songExtras.get(position);
            }
            PlaybackCallback playbackCallback = PlayerState.playbackCallback;
            if (playbackCallback != null) {
                // Runs even when getActivity() is null, as long as the host exists.
                playbackCallback.onSongPicked();
            }
        }
    }
}
