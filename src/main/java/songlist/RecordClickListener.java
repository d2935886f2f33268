/*
 * Dispatches clicks from the record widget's buttons on the index given at construction, so one
 * class serves every button. Index 0 cycles through start, pause and resume, checking the
 * microphone permission before a start. Done and delete stop the recording, and settings opens in
 * the registered host activity. Every other index goes through the audio permission check to the
 * song sheet.
 */
package songlist;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.RecordingTimer;

import ixviza.batak.sambilan.percussion.R;

import java.io.File;
import java.util.Timer;

import navigation.SongListHolder;

import settings.SettingsFragment;

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

import ticker.AmplitudeTimerTask;

/**
 * The record widget's buttons, by index: 0 record, pause and continue, 1 done, 2 list, 3 delete,
 * 4 song, 5 cover, 6 settings, 7 note.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final VoiceRecordFragmentVertical owner;
    public final int index;

    public RecordClickListener(VoiceRecordFragmentVertical owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        VoiceRecordFragmentVertical fragment = this.owner;
        switch (index) {
            case 0:
                // Not recording: start at once if RECORD_AUDIO is already granted, otherwise
                // request it through the fragment's launcher.
                if (!fragment.isRecording()) {
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        fragment.startRecording();
                    } else {
                        fragment.getRecordPermissionLauncher().launch(Manifest.permission.RECORD_AUDIO);
                    }
                } else if (!fragment.isPaused()) {
                    // Recording and running: pause the recorder and switch the widget to its
                    // paused look.
                    fragment.getRecorder().pause();
                    fragment.setPaused(true);
                    fragment.pauseRecordingUi();
                } else {
                    // Continues the same recording; the cancelled timer is replaced by a fresh one.
                    fragment.getRecorder().resume();
                    fragment.setPaused(false);
                    fragment.getBinding().recordText.setVisibility(View.GONE);
                    fragment.getBinding().recordBtn.setImageResource(R.drawable.ic_pause);
                    RecordingTimer timer = fragment.timer;
                    timer.scheduler = new Timer();
                    // The first tick comes after one full period, then one every periodMs; each
                    // tick adds periodMs to the elapsed time.
                    timer.scheduler.scheduleAtFixedRate(new AmplitudeTimerTask(timer), timer.periodMs, timer.periodMs);
                    fragment.pollAmplitude();
                }
                return;
            case 1:
                // The saved message names the full path, directory plus file name.
                fragment.stopRecording(fragment.getString(R.string.record_saved, fragment.getFileDirectory() + fragment.getFileName()));
                return;
            case 3:
                // Only an active recording is discarded: it is stopped with an empty message, then
                // its file is deleted, and the delete's result is not checked.
                if (fragment.isRecording()) {
                    fragment.stopRecording("");
                    new File(fragment.getFileDirectory() + fragment.getFileName()).delete();
                }
                return;
            case 6:
                // Needs an activity registered through initNavigation, since SongListHolder.host
                // is read without a null check.
                SongListHolder.host.showFragment(new SettingsFragment());
                return;
            case 7:
                // The app has no note screen.
                return;
            default:
                // 2 list, 4 song and 5 cover open the same song sheet.
                fragment.checkAudioPermission();
        }
    }
}
