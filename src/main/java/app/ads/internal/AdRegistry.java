/*
 * Pushes an active flag, received through b_2's a(boolean), to every AdStateHolder in
 * AdStateHolders.holders.
 */
package app.ads.internal;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import u4.b_2;

public final class AdRegistry implements b_2 {

    public static final AtomicReference<AdRegistry> instanceRef = new AtomicReference<>();

    @Override
    public final void a(boolean active) {
        Random random = AdStateHolders.random;
        // Iterates under the AdStateHolders class lock, so code locking that class cannot change
        // holders mid-loop.
        synchronized (AdStateHolders.class) {
            for (AdStateHolder holder : AdStateHolders.holders.values()) {
                holder.setActive(active);
            }
        }
    }
}
