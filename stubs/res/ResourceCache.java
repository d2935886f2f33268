/*
 * Stand-in for the resource helper's per-thread cache; DrawableLoader needs none of its own.
 */
package res;

public final class ResourceCache {
    public static final ThreadLocal cache = new ThreadLocal();

    private ResourceCache() {
    }
}
