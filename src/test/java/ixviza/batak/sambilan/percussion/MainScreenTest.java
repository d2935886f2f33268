/*
 * Robolectric tests of the drum screen. MainActivity is built through its full lifecycle and the
 * main looper is drained. Each pad is then pressed, and the SoundPool, read by reflection, is
 * checked for the right sound. Further tests cover replacing the pool across pause and resume, the
 * banner log and ad view, registration as sheet host, and back ending the app.
 */
package ixviza.batak.sambilan.percussion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

import navigation.SongListHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Each pair is a pad view id and the raw sound it must play; pads are tested in this order.
     */
    private static final int[][] PADS = {
            {R.id.gondang1, R.raw.conga_tengah}, {R.id.gondang2, R.raw.conga_kanan}, {R.id.gondang3, R.raw.conga_left},
            {R.id.gondang4, R.raw.conga_center}, {R.id.gondang5, R.raw.conga_right}, {R.id.gondang6, R.raw.snare},
            {R.id.gondang7, R.raw.tom1_heavy}, {R.id.gondang8, R.raw.tom2_heavy}, {R.id.gondang9, R.raw.tom3_heavy},
            {R.id.cowbell, R.raw.cowbell}, {R.id.tamborin, R.raw.crashm_splash}, {R.id.crash, R.raw.crashl_jazz}};

    static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Drains pending main-looper work, so tasks posted during setup have run before the test
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static SoundPool pool(MainActivity main) throws Exception {
        // soundPool is private, so it is read by reflection after making it accessible.
        Field field = MainActivity.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        return (SoundPool) field.get(main);
    }

    private static void press(View pad) {
        // Cowbell and tamborin are driven by a click and the other pads by a touch down.
        if (pad.getId() == R.id.cowbell || pad.getId() == R.id.tamborin) {
            pad.performClick();
        } else {
            long now = SystemClock.uptimeMillis();
            // A single ACTION_DOWN at (1,1), with no up event, must be enough to trigger the pad.
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        }
    }

    @Test
    public void eachPadPlaysItsOwnSoundWithThePressAnimation() throws Exception {
        MainActivity main = start().get();
        assertFalse(main.isFinishing());
        for (int[] pad : PADS) {
            View view = main.findViewById(pad[0]);
            shadowOf(pool(main)).clearPlayed();
            press(view);
            assertTrue(shadowOf(pool(main)).wasResourcePlayed(pad[1]));
            assertTrue(view.getAnimation() != null);
            for (int[] other : PADS) {
                // Only the pressed pad's sound may have played since clearPlayed; another pad
                // passes if it shares that sound id.
                assertTrue(other[1] == pad[1] || !shadowOf(pool(main)).wasResourcePlayed(other[1]));
            }
        }
    }

    @Test
    public void pauseReleasesThePoolAndResumeLoadsANewOne() throws Exception {
        ActivityController<MainActivity> controller = start();
        SoundPool first = pool(controller.get());
        controller.pause();
        // Pausing keeps the field on the same pool, while resume must replace it with a new one
        // that still plays.
        assertSame(first, pool(controller.get()));
        controller.resume();
        assertNotSame(first, pool(controller.get()));
        press(controller.get().findViewById(R.id.crash));
        assertTrue(shadowOf(pool(controller.get())).wasResourcePlayed(R.raw.crashl_jazz));
    }

    @Test
    public void bannerLoadsIntoTheAdViewAndTheScreenHostsSheets() {
        MainActivity main = start().get();
        assertTrue(ShadowLog.getLogsForTag("response").stream().anyMatch(log -> log.msg.startsWith("AdMob Banner Success Loaded")));
        assertTrue(((android.view.ViewGroup) main.findViewById(R.id.bannerID)).getChildCount() > 0);
        // initNavigation must have registered this activity as the sheet host.
        assertSame(main, SongListHolder.host);
    }

    @Test
    public void backEndsTheApp() {
        MainActivity main = start().get();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
