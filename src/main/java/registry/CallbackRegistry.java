package registry;

import callback.PlayerStateCallback;

/**
 * Told when a song ended; none is registered in this app.
 */
public final class CallbackRegistry {
    /**
     * Static and shared by the whole process; a new assignment replaces the old one.
     */
    public static PlayerStateCallback playerStateCallback;

    private CallbackRegistry() {
    }
}
