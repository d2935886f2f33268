/*
 * Stand-in for the renamed event-bus find state: the class being searched (C), the subscriber class (B),
 * whether superclasses are skipped (w), subscriber info (D), the first method per event type (y) and
 * the handler methods found (x).
 */
package com.google.android.gms.internal.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class yk0 {
    public Object C;
    public Object B;
    public boolean w;
    public Object D;
    public final Object y = new HashMap();
    public final Object x = new ArrayList();
    private final Map<String, Class> classByMethodKey = new HashMap<>();

    /** Whether a method for this event type is kept: an override in a subclass wins over its parent's. */
    public boolean a(Method method, Class eventType) {
        String key = method.getName() + ">" + eventType.getName();
        Class declaring = method.getDeclaringClass();
        Class earlier = classByMethodKey.put(key, declaring);
        if (earlier == null || earlier.isAssignableFrom(declaring)) {
            return true;
        }
        classByMethodKey.put(key, earlier);
        return false;
    }
}
