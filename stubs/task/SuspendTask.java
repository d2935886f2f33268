/*
 * Stand-in for the renamed Kotlin suspend lambda: a task made for one continuation and run by
 * invokeSuspend. Nothing here suspends; each task runs to its end on the thread that invokes it.
 */
package task;

import resume.ResumeHandle;

public abstract class SuspendTask implements ResumeHandle {
    public final int arity;
    public final ResumeHandle completion;

    protected SuspendTask(int arity, ResumeHandle completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract ResumeHandle create(Object value, ResumeHandle completion);

    public abstract Object invokeSuspend(Object result);
}
