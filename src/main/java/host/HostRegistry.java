package host;

import callbacks.HomeHost;

/**
 * The home screen, registered when it is created.
 */
public final class HostRegistry {
    /**
     * One slot; the last home screen created replaces any earlier one.
     */
    public static HomeHost homeHost;

    private HostRegistry() {
    }
}
