/*
 * Stand-in for the event bus that the song sheet registers with: subscriptions by event type, sticky
 * events handed to a sticky handler when it subscribes, and delivery on the handler's thread mode.
 */
package events;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class EventHub {
    private static final EventHub DEFAULT = new EventHub();

    public final MethodFinder methodFinder = new MethodFinder();
    public final Map typesBySubscriber = new HashMap();
    public final Map subscriptionsByEventType = new HashMap();
    public final Logger logger = Logger.getLogger("EventHub");
    private final Map<Class, Object> stickyEvents = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static EventHub getDefault() {
        return DEFAULT;
    }

    /** Adds one handler of the subscriber, by priority; a sticky handler gets the stored events it takes. */
    public synchronized void subscribe(Object subscriber, HandlerMethod handlerMethod) {
        Class eventType = handlerMethod.eventType;
        List<EventSubscription> subscriptions = (List<EventSubscription>) subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        }
        int index = 0;
        while (index < subscriptions.size() && subscriptions.get(index).handlerMethod.priority >= handlerMethod.priority) {
            index++;
        }
        EventSubscription subscription = new EventSubscription(subscriber, handlerMethod);
        // A subscriber that registers the same handler twice is simply added again here, unlike
        // the library's event bus, which throws an EventBusException.
        subscriptions.add(index, subscription);
        List<Class> types = (List<Class>) typesBySubscriber.get(subscriber);
        if (types == null) {
            types = new ArrayList<>();
            typesBySubscriber.put(subscriber, types);
        }
        types.add(eventType);
        if (handlerMethod.sticky) {
            for (Map.Entry<Class, Object> sticky : stickyEvents.entrySet()) {
                if (eventType.isAssignableFrom(sticky.getKey())) {
                    deliver(subscription, sticky.getValue());
                }
            }
        }
    }

    /** Keeps the event for later sticky subscribers and posts it to the present ones. */
    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        List<EventSubscription> receivers = new ArrayList<>();
        synchronized (this) {
            for (Object entry : subscriptionsByEventType.entrySet()) {
                Map.Entry<Class, List<EventSubscription>> byType = (Map.Entry<Class, List<EventSubscription>>) entry;
                if (byType.getKey().isAssignableFrom(event.getClass())) {
                    receivers.addAll(byType.getValue());
                }
            }
        }
        // No NoSubscriberEvent is posted when no subscription takes the event, unlike the library,
        // which posts one by default.
        for (EventSubscription subscription : receivers) {
            deliver(subscription, event);
        }
    }

    private void deliver(EventSubscription subscription, Object event) {
        Runnable call = () -> {
            if (subscription.active) {
                try {
                    subscription.handlerMethod.method.invoke(subscription.subscriber, event);
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "Could not dispatch event " + event.getClass() + " to " + subscription.subscriber.getClass(), e);
                }
            }
        };
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        switch (subscription.handlerMethod.threadMode) {
            case POSTING:
                call.run();
                break;
            case MAIN:
                if (onMain) {
                    call.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(call);
                }
                break;
            case MAIN_ORDERED:
                new Handler(Looper.getMainLooper()).post(call);
                break;
            case BACKGROUND:
                if (onMain) {
                    // Each background call goes to a cached pool, so several may run at once,
                    // whereas the library queues background events and runs them one after
                    // another.
                    executor.execute(call);
                } else {
                    call.run();
                }
                break;
            default:
                executor.execute(call);
                break;
        }
    }
}
