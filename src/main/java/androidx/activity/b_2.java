/*
 * Snapshot of a platform BackEvent: the constructor copies touch X into a, touch Y into b,
 * progress into c and swipe edge into d through a_2.a, and toString prints all four.
 */
package androidx.activity;

import android.window.BackEvent;

import checks.NullChecks;

public final class b_2 {
    public final float a;
    public final float b;
    public final float c;
    public final int d;

    public b_2(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        a_2 reader = a_2.a;
        this.a = reader.d(backEvent);
        this.b = reader.e(backEvent);
        this.c = reader.b(backEvent);
        this.d = reader.c(backEvent);
    }

    public String toString() {
        return "BackEventCompat{touchX=" + this.a + ", touchY=" + this.b + ", progress=" + this.c + ", swipeEdge=" + this.d + '}';
    }
}
