/*
 * Creates a default dispatcher, an empty listener list and a StubBuffer built with 10. It then
 * registers a ServiceListener wrapping itself with the deferred source.
 */
package app.tasks;

import components.DeferredSourceImpl;

import java.util.ArrayList;

import buffering.Buffer;
import dispatch.DefaultDispatcher;
import dispatch.Dispatcher;
import inject.DeferredSource;
import measurement.StubBuffer;

public final class TaskQueueHolder {
    public volatile Dispatcher dispatcher;
    public final ArrayList pendingListeners;
    public volatile Buffer buffer;

    public TaskQueueHolder(DeferredSource registrar) {
        this.dispatcher = new DefaultDispatcher();
        pendingListeners = new ArrayList();
        this.buffer = new StubBuffer(10);

        // The cast throws ClassCastException for any other DeferredSource type.
        DeferredSourceImpl source = (DeferredSourceImpl) registrar;
        // 注册一个持有本对象的监听器
        ServiceListener serviceListener = new ServiceListener(this);
        source.whenAvailable(serviceListener);
    }
}
