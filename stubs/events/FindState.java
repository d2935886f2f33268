/*
 * Stand-in for the event bus's find state: the class being searched, the subscriber class, whether
 * superclasses are skipped, the subscriber info, the first method per event type and the handler
 * methods found.
 */
package events;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FindState {
    public Class clazz;
    public Class subscriberClass;
    public boolean skipSuperClasses;
    public Object subscriberInfo;
    public final Map anyMethodByEventType = new HashMap();
    public final List subscriberMethods = new ArrayList();
    private final Map<String, Class> classByMethodKey = new HashMap<>();

    /** Whether a method for this event type is kept: an override in a subclass wins over its parent's. */
    public boolean checkAddWithMethodSignature(Method method, Class eventType) {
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
