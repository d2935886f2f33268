/*
 * Stateless helper, reached through the shared instance a, that builds a platform BackEvent from
 * touch position, progress and swipe edge and reads those four values back; each reader first
 * rejects a null event through NullChecks.
 */
package androidx.activity;

import android.window.BackEvent;

import checks.NullChecks;

public final class a_2 {

    public static final a_2 a = new a_2();

    /**
     * Arguments pass to the constructor in the same order they are received.
     */
    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float b(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
