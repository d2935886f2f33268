/*
 * Drives the voice-record fragment embedded in MainActivity under Robolectric: its idle look,
 * starting, pausing and continuing a recording, done and delete, the volume setting, a denied
 * microphone permission and recorder failures. Each test starts the main screen and reaches the
 * fragment through widget or recording, which grants the microphone permission and clicks the
 * record button. Timer checks sleep in real time and then idle the main looper so queued updates
 * run. Two nested shadows replace MediaRecorder start or stop with throwing versions for the
 * failure tests.
 */
package ixviza.batak.sambilan.percussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.AppPreferences;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import settings.SettingsFragment;

import sound.recorder.widget.RecordWidgetV;
import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

@RunWith(RobolectricTestRunner.class)
public class RecordWidgetTest {

    /**
     * Package-visible so SongSheetTest can reach the same fragment. Returns null when no fragment
     * sits in fragmentContainer.
     */
    static VoiceRecordFragmentVertical widget(MainActivity main) {
        return (VoiceRecordFragmentVertical) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static VoiceRecordFragmentVertical recording(MainActivity main) {
        // The grant must come before the click. With the permission already held, the click starts
        // recording at once; without it, the click only asks for the permission, as
        // deniedRecordPermissionShowsTheMessage shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRecordFragmentVertical widget = widget(main);
        widget.getBinding().rlRecord.performClick();
        return widget;
    }

    @Test
    public void widgetIsEmbeddedTintedAndIdle() {
        // The splash runs first because it stores the recorder settings that StartScreensTest
        // checks, such as llRecordBackground #FFE0B2 and showNote false.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        MainActivity main = MainScreenTest.start().get();
        VoiceRecordFragmentVertical widget = widget(main);
        assertTrue(widget.isAdded());
        // 0xFFFFE0B2 is the stored #FFE0B2 with full alpha, because a six-digit color string
        // parses as opaque.
        assertEquals(0xFFFFE0B2, widget.getBinding().llRecordBackground.getBackgroundTintList().getDefaultColor());
        assertEquals(View.GONE, widget.getBinding().noteBtn.getVisibility());
        assertEquals(View.GONE, widget.getBinding().coverBtn.getVisibility());
        assertEquals(View.VISIBLE, widget.getBinding().songBtn.getVisibility());
        assertEquals(View.GONE, widget.getBinding().doneBtn.getVisibility());
        assertEquals(1f, widget.getVolumeLevel(), 0f);
    }

    @Test
    public void toggleAgainShowsTheRecorderAgain() {
        MainActivity main = MainScreenTest.start().get();
        RecordWidgetV recordWidget = new RecordWidgetV(main);
        recordWidget.toggleRecordView();
        // Idling after each toggle runs whatever the toggle posted to the main thread before the
        // next toggle or the checks.
        shadowOf(Looper.getMainLooper()).idle();
        recordWidget.toggleRecordView();
        shadowOf(Looper.getMainLooper()).idle();
        VoiceRecordFragmentVertical shown = widget(main);
        assertNotNull(shown);
        assertFalse(shown.isDetached());
        assertNotNull(shown.getView());
    }

    @Test
    public void recordWritesToTheCacheAndSwitchesTheButtons() {
        MainActivity main = MainScreenTest.start().get();
        VoiceRecordFragmentVertical widget = recording(main);
        assertTrue(widget.isRecording());
        // The shadow recorder keeps the output path the widget gave it, so the path can be checked
        // even though no audio is written.
        String path = shadowOf(widget.getRecorder()).getOutputPath();
        // A passing path is the external cache dir followed by /record_, any middle part and .3gp.
        // The path itself is the failure message.
        assertTrue(path, path.startsWith(main.getExternalCacheDir().getAbsolutePath() + "/record_") && path.endsWith(".3gp"));
        assertEquals(View.VISIBLE, widget.getBinding().doneBtn.getVisibility());
        assertEquals(View.VISIBLE, widget.getBinding().deleteBtn.getVisibility());
        assertEquals(View.GONE, widget.getBinding().listBtn.getVisibility());
        // The widget's toast adds a period to the string resource, hence the appended dot here and
        // in the other toast checks.
        assertEquals(main.getString(R.string.record_started) + ".", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedRecordPermissionShowsTheMessage() {
        MainActivity main = MainScreenTest.start().get();
        // With the permission denied, the click only requests it. The test then plays the user's
        // answer by calling onRequestPermissionsResult with PERMISSION_DENIED for the recorded
        // request code.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRecordFragmentVertical widget = widget(main);
        widget.getBinding().rlRecord.performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(widget.isRecording());
        assertEquals(main.getString(R.string.allow_permission) + ".", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pauseShowsContinueAndContinueGoesOnWithTheTimer() throws Exception {
        MainActivity main = MainScreenTest.start().get();
        VoiceRecordFragmentVertical widget = recording(main);
        TextView timer = widget.getBinding().timerView;
        // Sleeps in real time so the timer has elapsed time to show, then idles the looper so the
        // pending text updates run.
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        String elapsed = timer.getText().toString();
        // About 0.7 s in, the text must still be within the first second, for example 00:00.70,
        // and must not be the reset value 00:00.00.
        assertTrue(elapsed, elapsed.matches("00:00\\.[0-9]{2}") && !elapsed.equals("00:00.00"));

        // A second click on the record button while recording pauses and switches the label to the
        // continue text. A third click continues.
        widget.getBinding().rlRecord.performClick();
        assertTrue(widget.isPaused());
        assertEquals(main.getString(R.string.text_continue), widget.getBinding().recordText.getText().toString());

        widget.getBinding().rlRecord.performClick();
        assertFalse(widget.isPaused());
        assertTrue(widget.isRecording());
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        // The text must have moved on from the value read before the pause.
        assertNotEquals(elapsed, timer.getText().toString());
        // Done ends the recording so it is not left running after the test.
        widget.getBinding().doneBtn.performClick();
    }

    @Test
    public void doneKeepsTheFileAndDeleteRemovesIt() throws Exception {
        MainActivity main = MainScreenTest.start().get();
        VoiceRecordFragmentVertical widget = recording(main);
        File kept = new File(shadowOf(widget.getRecorder()).getOutputPath());
        // createNewFile returns true only when nothing exists at the path, which shows the shadow
        // recorder wrote no file. The test creates one so done and delete have a real file to keep
        // or remove.
        assertTrue(kept.createNewFile());
        widget.getBinding().doneBtn.performClick();
        assertFalse(widget.isRecording());
        assertTrue(kept.exists());
        assertEquals(main.getString(R.string.record_saved, kept.getPath()) + ".", ShadowToast.getTextOfLatestToast());
        // Done resets the timer to 00:00.00 and brings back the list button that recording hid.
        assertEquals("00:00.00", widget.getBinding().timerView.getText().toString());
        assertEquals(View.VISIBLE, widget.getBinding().listBtn.getVisibility());

        // Over a second passes before the next recording. createNewFile below returns true only if
        // that recording's path differs from kept, which still exists.
        Thread.sleep(1100);
        widget.getBinding().rlRecord.performClick();
        File deleted = new File(shadowOf(widget.getRecorder()).getOutputPath());
        assertTrue(deleted.createNewFile());
        widget.getBinding().deleteBtn.performClick();
        assertFalse(widget.isRecording());
        assertFalse(deleted.exists());
        // After delete, the delete button no longer takes clicks.
        assertFalse(widget.getBinding().deleteBtn.isClickable());
    }

    @Test
    public void volumeSettingIsStoredAndReachesAReadyPlayer() {
        MainActivity main = MainScreenTest.start().get();
        VoiceRecordFragmentVertical widget = widget(main);
        widget.getBinding().settingBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.sheetContainer);
        SeekBar volume = settings.requireView().findViewById(R.id.volumeSeekBar);
        assertEquals(100, volume.getProgress());

        // Puts a fresh player into the widget and marks it ready, so a volume change reaches it
        // without any song being loaded.
        widget.mediaPlayer = new MediaPlayer();
        widget.isPlayerReady = true;
        volume.setProgress(90);
        // The seek bar writes its progress to the volume key of the shared preferences at once;
        // 100 is the default when the key is missing.
        assertEquals(90, new AppPreferences(main).getSharedPref().getInt("volume", 100));
        // Expected level for progress 90: 1 - ln 10 / ln 100 = 1 - 0.5 = 0.5. A drop of 10 from
        // full progress halves the player's volume.
        float level = (float) (1 - Math.log(10) / Math.log(100));
        assertEquals(level, shadowOf(widget.mediaPlayer).getLeftVolume(), 0.0001f);
        volume.setProgress(100);
        assertEquals(1f, shadowOf(widget.mediaPlayer).getLeftVolume(), 0f);
    }

    @Test
    public void leavingTheScreenEndsTheRecording() {
        ActivityController<MainActivity> controller = MainScreenTest.start();
        VoiceRecordFragmentVertical widget = recording(controller.get());
        // Pausing the activity also pauses the fragment, which must end the recording and reset
        // the label to the record text.
        controller.pause();
        assertFalse(widget.isRecording());
        assertEquals(controller.get().getString(R.string.record), widget.getBinding().recordText.getText().toString());
    }

    /**
     * Shadow whose start throws IllegalStateException, as the platform recorder does when it
     * cannot start.
     */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        @Implementation
        protected void start() {
            throw new IllegalStateException("start failed");
        }
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void recorderThatFailsToStartIsReleased() throws Exception {
        MainActivity main = MainScreenTest.start().get();
        // recording still clicks the button, but the recorder fails inside that click.
        VoiceRecordFragmentVertical widget = recording(main);
        assertFalse(widget.isRecording());
        // A null recorder shows that the widget released and dropped it after the failed start.
        assertNull(widget.getRecorder());
        // After 0.6 s and an idle, the timer must still read 00:00.00, so no timer was left
        // running.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00.00", widget.getBinding().timerView.getText().toString());
        assertEquals(View.GONE, widget.getBinding().doneBtn.getVisibility());
    }

    /**
     * Shadow whose stop throws RuntimeException, as the platform recorder does when stop finds no
     * captured data.
     */
    @Implements(MediaRecorder.class)
    public static class NoDataCaptured extends ShadowMediaRecorder {
        @Implementation
        protected void stop() {
            throw new RuntimeException("stop failed");
        }
    }

    @Test
    @Config(shadows = NoDataCaptured.class)
    public void recorderThatFailsToStopIsReleased() {
        MainActivity main = MainScreenTest.start().get();
        VoiceRecordFragmentVertical widget = recording(main);
        // Kept here because getRecorder returns null once done has released the recorder, and the
        // state check below still needs it.
        MediaRecorder recorder = widget.getRecorder();
        widget.getBinding().doneBtn.performClick();
        assertFalse(widget.isRecording());
        assertNull(widget.getRecorder());
        // Even with stop failing, the recorder must reach the released state.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertEquals(View.VISIBLE, widget.getBinding().listBtn.getVisibility());
    }
}
