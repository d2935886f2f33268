/*
 * Plays one song on the record widget fragment. It builds a MediaPlayer, stores it on the
 * fragment, applies the fragment's volume, and prepares and starts it synchronously. It then flags
 * the fragment as playing and ready and tells the open song sheet. Any exception becomes an error
 * dialog instead.
 */
package app.songlist;

import android.media.MediaPlayer;
import android.net.Uri;

import media.CompletionDispatcher;

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;


/**
 * Plays a tapped song through the record widget's player at its volume, and spins the open sheet's
 * stop icon.
 */
public final class PlaySongTask implements Runnable {
    public final VoiceRecordFragmentVertical owner;
    public final String path;
    public final int kind;

    public PlaySongTask(VoiceRecordFragmentVertical owner, String path, int kind) {
        this.owner = owner;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        VoiceRecordFragmentVertical fragment = this.owner;
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // Stored before setup, so the fragment holds this player even if a later step throws.
            fragment.mediaPlayer = mediaPlayer;
            mediaPlayer.setDataSource(fragment.requireContext(), Uri.parse(path));
            Float volume = fragment.getVolumeLevel();
            // A null volume leaves the player at its default level.
            if (volume != null) {
                mediaPlayer.setVolume(volume, volume);
            }
            mediaPlayer.setOnCompletionListener(new CompletionDispatcher(1, fragment));
            mediaPlayer.prepare();
            mediaPlayer.start();
            fragment.isPlaying = true;
            fragment.isPlayerReady = true;
            // No sheet may be open, so the slot can be null and is skipped.
            if (host.SongListHost.current != null) {
                host.SongListHost.current.showLoading();
            }
        } catch (Exception e) {
            fragment.showErrorDialog(fragment.getActivity(), String.valueOf(e.getMessage()));
        }
    }
}
