package ticker;

import com.google.android.gms.internal.ads.g4_2;

import java.util.TimerTask;

/**
 * One tick of the recording timer.
 */
public final class AmplitudeTimerTask extends TimerTask {
    public final g4_2 timer;

    public AmplitudeTimerTask(g4_2 timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        timer.tick();
    }
}
