/*
 * Stand-in for the renamed coroutine dispatchers: background() is a shared pool of worker threads.
 */
package dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Dispatch {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool();

    private Dispatch() {
    }

    public static Executor background() {
        return BACKGROUND;
    }
}
