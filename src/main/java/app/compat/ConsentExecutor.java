/*
 * Serial executor: a single pooled worker thread takes tasks in order from an unbounded queue. A
 * task submitted from that worker runs immediately on the caller instead of queueing.
 * ConsentThreadFactory records each new worker in workerThread, which execute compares against.
 */
package app.compat;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentExecutor implements Executor {
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final ThreadPoolExecutor threadPool;
    /**
     * Weak so a retired worker can be collected. The factory replaces it each time it creates a
     * thread.
     */
    public WeakReference workerThread = new WeakReference<>(null);

    public ConsentExecutor() {
        threadPool = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                new ConsentThreadFactory(this));
        // With core timeout allowed, the single thread exits after 30 idle seconds. The next task
        // creates a new thread, and that refreshes workerThread.
        threadPool.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(Runnable command) {
        // Tasks submitted from the worker thread itself run inline.
        if (Thread.currentThread() == workerThread.get())
            command.run();
        else
            threadPool.execute(command);
    }
}
