/*
 * Thread factory for ConsentExecutor. Each new thread gets a name built from a fixed prefix and
 * the owner's counter, starting at 1, and is recorded as the owner's worker.
 */
package app.compat;

import com.google.android.gms.internal.measurement.d2_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;

public final class ConsentThreadFactory implements ThreadFactory {
    public final ConsentExecutor owner;

    public ConsentThreadFactory(ConsentExecutor owner) { this.owner = owner; }

    @Override
    public final Thread newThread(Runnable command) {
        Thread thread = new Thread(command, d2_2.i("Google consent worker #", owner.threadCounter.getAndIncrement()));
        // Recording the thread lets execute run tasks inline when called from it. A replacement
        // thread overwrites the earlier reference.
        owner.workerThread = new WeakReference<>(thread);
        return thread;
    }
}
