/*
 * Stand-in for the renamed coroutine launch: runs a task (scope, continuation) on the given dispatcher.
 */
package launcher;

import callable.TwoArgFunction;

import java.util.concurrent.Executor;

import scope.TaskScope;

public final class Launcher {
    private static final TaskScope SCOPE = new TaskScope() {
    };

    private Launcher() {
    }

    public static void launch(Executor dispatcher, TwoArgFunction task) {
        dispatcher.execute(() -> task.invoke(SCOPE, null));
    }
}
