/*
 * Stand-in for the renamed event-bus method finder: the per-class cache of handler methods and the
 * state that a search over a subscriber class fills.
 */
package events;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodFinder {
    public static final ConcurrentHashMap METHOD_CACHE = new ConcurrentHashMap();

    public static FindState prepareFindState() {
        return new FindState();
    }

    public static ArrayList collectMethods(FindState findState) {
        return new ArrayList(findState.subscriberMethods);
    }
}
