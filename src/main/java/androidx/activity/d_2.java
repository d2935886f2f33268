/*
 * One Runnable class serves many deferred jobs: the constructor stores an integer kind and a
 * target object, and run switches on the kind, casts the target to the type that case expects and
 * performs one short action on it. The jobs range from activity recreation and lifecycle event
 * dispatch to closing a database, delivering task results, persisting a preference queue and
 * animating a player's waveform. The kind and target must agree, because a mismatch fails with a
 * ClassCastException when run executes. Kinds with no case of their own, including 3 and 11, fall
 * into the default branch.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.lifecycle.e0_2;

import async.ResultListener;
import async.ResultTask;
import async.TaskResult;

import checks.NullChecks;

import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.qq;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import db.IdleCloser;

import dispatch.DispatchTask;

import drag.DragHelper;

import endicon.ClearIconDelegate;
import endicon.DropdownIconDelegate;

import executor.TaskExecutor;

import ixviza.batak.sambilan.percussion.BeforeSplashScreen;
import ixviza.batak.sambilan.percussion.HomeActivity;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import messaging.IntentDelivery;

import prefs.PrefsQueue;

import recreation.ActivityUtils;
import recreation.RecreationCallbacks;
import recreation.Recreator;

import sheet.SettleRunnable;

import sound.recorder.widget.tools.PlayerWaveformView;
import sound.recorder.widget.ui.activity.PlayerActivityWidget;
import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

import sync.SyncManager;

import tasks.PairTask;

import ui.PanelFragment;

import work.WorkLauncher;

public final class d_2 implements Runnable {
    /**
     * Selects the branch of run and is fixed at construction.
     */
    public final int w;
    /**
     * Object the chosen branch acts on; its required type depends on w.
     */
    public final Object x;

    public d_2(int kind, Object target) {
        this.w = kind;
        this.x = target;
    }

    /**
     * Reads both fields into locals once and then runs the single branch chosen by w. Each branch
     * returns or throws on its own, and none falls through into the next.
     */
    public final void run() {
        IdleCloser closer;
        int isLegacyApi;
        int kind = this.w;
        Object obj = this.x;
        // The kind selects which deferred task this runnable performs on its target.
        switch (kind) {
            // Asks the target to rebuild its options menu.
            case 0:
                ((n_2) obj).invalidateOptionsMenu();
                return;
            case 1:
                // Runs the stored callback once and then clears it, so a second run of this job
                // finds null and does nothing.
                m_2 pending = (m_2) obj;
                Runnable runnable = pending.x;
                if (runnable != null) {
                    runnable.run();
                    pending.x = null;
                    return;
                }
                return;
            case 2:
                p_2.b((p_2) obj);
                return;
            case 4:
                // Recreates the given activity unless it is already finishing; a finishing
                // activity is left alone.
                Activity activity = (Activity) obj;
                int requestCode = ActivityUtils.requestCode;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 on, the platform recreate is used directly.
                    if (sdkInt >= 28) {
                        Class threadClass = Recreator.activityThreadClass;
                        activity.recreate();
                        return;
                    }
                    Class threadClass = Recreator.activityThreadClass;
                    // isLegacyApi is 1 only on API 26 and 27, which are the releases that take the
                    // reflective relaunch call below.
                    if (!(sdkInt == 26 || sdkInt == 27)) {
                        isLegacyApi = 0;
                    } else {
                        isLegacyApi = 1;
                    }
                    // Older releases relaunch the activity through the main thread by reflection;
                    // any failure falls back to a plain recreate.
                    if (isLegacyApi == 0 || Recreator.relaunchMethod != null) {
                        Object nullArg = null;
                        // Reaching here means either an API below 26, or API 26 or 27 with
                        // relaunchMethod resolved. At least one of the two stop methods must also
                        // be resolved, or else the plain recreate at the end runs.
                        if (Recreator.stopMethod != null || Recreator.legacyStopMethod != null) {
                            try {
                                // The activity's token and main-thread object are read from
                                // reflected fields. If either is null the block is left and the
                                // plain recreate runs.
                                Object token = Recreator.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = Recreator.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        // Lifecycle callbacks for this activity are registered
                                        // before the relaunch, and a PairTask of kind 2 carrying
                                        // the callbacks and token is posted to the main handler.
                                        RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Recreator.mainHandler.post(new PairTask(callbacks, token, 2));
                                        try {
                                            // On API 26 and 27 the activity is relaunched through
                                            // the reflected method on the main-thread object.
                                            // Below 26, recreate is called, but still inside the
                                            // callback registration.
                                            if (sdkInt == 26 || sdkInt == 27) {
                                                Method method = Recreator.relaunchMethod;
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = nullArg;
                                                args[2] = nullArg;
                                                args[3] = 0;
                                                Boolean no = Boolean.FALSE;
                                                args[4] = no;
                                                args[5] = nullArg;
                                                args[6] = nullArg;
                                                args[7] = no;
                                                args[8] = no;
                                                method.invoke(mainThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // The PairTask of kind 3 with the application and
                                            // callbacks is posted in finally, so it is queued even
                                            // when the relaunch call throws.
                                            Recreator.mainHandler.post(new PairTask(application, callbacks, 3));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    // Every path that did not return above ends in a plain recreate, including any
                    // throwable swallowed by the catch.
                    activity.recreate();
                    return;
                }
                return;
            case 5:
                // Asks the input method manager to show the soft keyboard for this view, with
                // flags 0.
                View view = (View) obj;
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 6:
                // ON_PAUSE is dispatched to B only when x is 0, and y is set first. ON_STOP
                // follows only when w is also 0 and y is set, after which z becomes true. With x
                // and w both 0, one run dispatches both events in that order.
                e0_2 owner = (e0_2) obj;
                e0_2 instance = e0_2.E;
                NullChecks.checkParameter(owner, "this$0");
                if (owner.x == 0) {
                    owner.y = true;
                    owner.B.f(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (owner.w == 0 && owner.y) {
                    owner.B.f(androidx.lifecycle.l_2.ON_STOP);
                    owner.z = true;
                    return;
                }
                return;
            case 7:
                try {
                    // All steps run under the closer's lock: active is cleared first, then the
                    // delegate is released, and then the database is closed when present.
                    closer = (IdleCloser) obj;
                    synchronized (closer.lock) {
                        closer.active = false;
                        closer.delegate.release();
                        Closeable closeable = closer.database;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                } catch (Throwable th) {
                    // Any throwable, including a checked one, is rethrown unchanged rather than
                    // wrapped.
                    rethrowUnchecked(th);
                }
                return;
            case 8:
                // A missing result does nothing. A result with a non-null value goes to the
                // listeners; otherwise its error goes to notifyFailure.
                ResultTask task = (ResultTask) obj;
                TaskResult result = task.result;
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        synchronized (task) {
                            // Listeners are iterated over a copy taken under the task's monitor,
                            // so a listener that adds or removes listeners during onResult does
                            // not disturb the loop.
                            Iterator iterator = new ArrayList(task.listeners).iterator();
                            while (iterator.hasNext()) {
                                ((ResultListener) iterator.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    task.notifyFailure(result.error);
                    return;
                }
                return;
            case 9:
                WorkLauncher launcher = (WorkLauncher) obj;
                // getClass throws NullPointerException here if the target is null, before anything
                // is submitted.
                launcher.getClass();
                // The launcher is wrapped in a DispatchTask of kind 5 and handed to its executor.
                DispatchTask dispatchTask = new DispatchTask(5, launcher);
                ((TaskExecutor) launcher.executor).submit(dispatchTask);
                return;
            case 10:
                ((CarouselLayoutManager) obj).l0();
                return;
            case 12:
                // Marks this settle runnable as no longer pending before deciding whether to
                // settle again.
                SettleRunnable settleRunnable = (SettleRunnable) obj;
                settleRunnable.pending = false;
                DragHelper dragHelper = ((SideSheetBehavior) settleRunnable.behavior).i;
                // While the drag helper still reports settling, the same runnable is rescheduled
                // for the same target state. Once settling stops, or when no helper exists, x is
                // applied with the target state, but only if h equals 2.
                if (dragHelper == null || !dragHelper.keepSettling()) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.behavior;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(settleRunnable.targetState);
                        return;
                    }
                    return;
                }
                settleRunnable.scheduleSettle(settleRunnable.targetState);
                return;
            case 13:
                ((ClearIconDelegate) obj).animateIcon(true);
                return;
            case 14:
                // The arrow state follows whether the dropdown popup is showing at this moment,
                // and popupShowing records the same value.
                DropdownIconDelegate dropdown = (DropdownIconDelegate) obj;
                boolean isPopupShowing = dropdown.autoComplete.isPopupShowing();
                dropdown.setArrowState(isPopupShowing);
                dropdown.popupShowing = isPopupShowing;
                return;
            case 15:
                ((TextInputLayout) obj).z.requestLayout();
                return;
            case 16:
                SyncManager syncManager = (SyncManager) obj;
                Object lock = SyncManager.LOCK;
                syncManager.refresh(false);
                return;
            case 17:
                PrefsQueue prefsQueue = (PrefsQueue) obj;
                // The whole queue is serialised under its own lock, so code that locks the same
                // queue cannot change it mid-write.
                synchronized (prefsQueue.queue) {
                    SharedPreferences.Editor edit = ((SharedPreferences) prefsQueue.preferences).edit();
                    String key = (String) prefsQueue.key;
                    StringBuilder builder = new StringBuilder();
                    // Each entry is followed by the separator, the last one included: entries "a"
                    // and "b" with separator "," give "a,b,".
                    Iterator entries = ((ArrayDeque) prefsQueue.queue).iterator();
                    while (entries.hasNext()) {
                        builder.append((String) entries.next());
                        builder.append((String) prefsQueue.separator);
                    }
                    // commit writes synchronously and returns only after the write, while still
                    // inside the lock.
                    edit.putString(key, builder.toString()).commit();
                }
                return;
            case 18:
                IntentDelivery delivery = (IntentDelivery) obj;
                // After the warning, the delivery's completion is completed with null.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + delivery.intent.getAction() + " finishing.");
                delivery.completion.complete((Object) null);
                return;
            case 19:
                BeforeSplashScreen beforeSplashScreen = (BeforeSplashScreen) obj;
                int splashFlag = BeforeSplashScreen.stableFlag;
                NullChecks.checkParameter(beforeSplashScreen, "this$0");
                Intent intent = new Intent(beforeSplashScreen, HomeActivity.class);
                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so HomeActivity opens without a
                // transition. The splash activity then finishes, so Back does not return to it.
                intent.addFlags(65536);
                beforeSplashScreen.startActivity(intent);
                beforeSplashScreen.finish();
                return;
            case 20:
                PanelFragment panel = (PanelFragment) obj;
                int panelFlag = PanelFragment.stableFlag;
                NullChecks.checkParameter(panel, "this$0");
                qq panelBinding = panel.binding;
                if (panelBinding != null) {
                    ((LinearLayout) panelBinding.s).setVisibility(8);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 21:
                PlayerActivityWidget playerActivityWidget = (PlayerActivityWidget) obj;
                int playerFlag = PlayerActivityWidget.stableFlag;
                NullChecks.checkParameter(playerActivityWidget, "this$0");
                // Each run moves the seek bar to the player's position, redraws random spikes and
                // posts the widget's runnable again after updateInterval. This forms a loop that
                // continues until its callbacks are removed from the handler.
                MediaPlayer mediaPlayer = playerActivityWidget.mediaPlayer;
                if (mediaPlayer != null) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    Log.d("progress", String.valueOf(currentPosition));
                    pu binding = playerActivityWidget.binding;
                    if (binding != null) {
                        ((SeekBar) binding.D).setProgress(currentPosition);
                        double random = Math.random() * 300.0d;
                        pu waveBinding = playerActivityWidget.binding;
                        if (waveBinding != null) {
                            PlayerWaveformView playerWaveformView = (PlayerWaveformView) waveBinding.C;
                            // maxHeight is 80 plus a random value below 300, so it falls between
                            // 80 and 379. For a random value of 120.4 it is 200, and each spike
                            // then gets a height below 200.
                            int maxHeight = (int) (random + 80.0d);
                            RectF[] spikes = playerWaveformView.spikes;
                            if (spikes != null) {
                                int length = spikes.length;
                                for (int i = 0; i < length; i++) {
                                    float height = (float) (Math.random() * ((double) maxHeight));
                                    float top = playerWaveformView.baseline - height;
                                    float width = ((float) playerWaveformView.spikeWidth) * 1.0f;
                                    // Spike i spans horizontally from i times (gap plus width) to
                                    // that value plus width. Vertically it spans from the baseline
                                    // minus its height down to the baseline. With width 5 and gap
                                    // 2, spike 3 covers 21 to 26.
                                    float left = (float) (i * (playerWaveformView.spikeGap + playerWaveformView.spikeWidth));
                                    RectF rectF = new RectF(left * 1.0f, top, width + left, playerWaveformView.baseline);
                                    RectF[] currentSpikes = playerWaveformView.spikes;
                                    if (currentSpikes != null) {
                                        currentSpikes[i] = rectF;
                                    } else {
                                        NullChecks.throwUninitialized("spikes");
                                        throw null;
                                    }
                                }
                                // The view is redrawn with the new rectangles before the next
                                // update is scheduled.
                                playerWaveformView.invalidate();
                                Handler handler = playerActivityWidget.handler;
                                if (handler != null) {
                                    d_2 updater = playerActivityWidget.runnable;
                                    if (updater != null) {
                                        handler.postDelayed(updater, playerActivityWidget.updateInterval);
                                        return;
                                    }
                                    NullChecks.throwUninitialized("runnable");
                                    throw null;
                                }
                                NullChecks.throwUninitialized("handler");
                                throw null;
                            }
                            NullChecks.throwUninitialized("spikes");
                            throw null;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("mediaPlayer");
                throw null;
            default:
                // In the default branch the target must be the recording fragment, whose
                // pollAmplitude is called once per run.
                VoiceRecordFragmentVertical voiceRecordFragmentVertical = (VoiceRecordFragmentVertical) obj;
                int defaultIndex = VoiceRecordFragmentVertical.DEFAULT_INDEX;
                NullChecks.checkParameter(voiceRecordFragmentVertical, "this$0");
                voiceRecordFragmentVertical.pollAmplitude();
                return;
        }
    }

    // Rethrows any throwable without having to declare it.
    private final <T extends Throwable> void rethrowUnchecked(Throwable th) throws T {
        // The cast to T is unchecked, so the original throwable propagates with its own type.
        throw (T) th;
    }
}
