/*
 * Adapts RecordingTimer to java.util.Timer: each scheduled run calls tick on the timer's thread,
 * which advances the elapsed time and notifies the listener.
 */
package ticker;

import com.google.android.gms.internal.ads.RecordingTimer;

import java.util.TimerTask;

/**
 * One tick of the recording timer.
 */
public final class AmplitudeTimerTask extends TimerTask {
    public final RecordingTimer timer;

    public AmplitudeTimerTask(RecordingTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.tick();
    }
}
