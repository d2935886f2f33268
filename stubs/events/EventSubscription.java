/*
 * Stand-in for the renamed event-bus subscription: one subscriber bound to one handler method.
 */
package events;

public final class EventSubscription {
    public final Object subscriber;
    public final HandlerMethod handlerMethod;
    public volatile boolean active = true;

    public EventSubscription(Object subscriber, HandlerMethod handlerMethod) {
        this.subscriber = subscriber;
        this.handlerMethod = handlerMethod;
    }
}
