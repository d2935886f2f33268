/*
 * Stand-in for the renamed event-bus method finder: the per-class cache of handler methods and the
 * state that a search over a subscriber class fills.
 */
package events;

import com.google.android.gms.internal.ads.yk0;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodFinder {
    public static final ConcurrentHashMap METHOD_CACHE = new ConcurrentHashMap();

    public static yk0 prepareFindState() {
        return new yk0();
    }

    public static ArrayList collectMethods(yk0 findState) {
        return new ArrayList((java.util.List) findState.x);
    }
}
