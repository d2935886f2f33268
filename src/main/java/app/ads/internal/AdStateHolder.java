/*
 * Wraps a pu state object and an h_2 listener, and lets callers switch the pu's active flag on or
 * off.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.pu;

import l2.h_2;

import s8.c_2;
import s8.l_2;

public final class AdStateHolder {

    public final pu stateHolder;

    public final h_2 listener;

    public AdStateHolder(c_2 initBoxCallback, c_2 onPurchaseCompleted,
                  c_2 backClickListener, pu stateHolder,
                  h_2 listener) {
        this.stateHolder = stateHolder;
        this.listener = listener;
    }

    public final void setActive(boolean active) {
        pu holder = stateHolder;
        // Locking the pu keeps the write to e and the a() call together for code that locks the
        // same pu; a() runs only when active is false.
        synchronized (holder) {
            ((l_2) holder.x).e = active;
            if (!active) holder.a();
        }
    }
}
