package home

import callbacks.HomeHost
import host.HostRegistry

/**
 * The home screen, as the record widget reads it: the slot HostRegistry.homeHost.
 */
object HomeHolder {
    /**
     * Read on every access, so it follows later changes to homeHost.
     */
    val listener: HomeHost?
        get() = HostRegistry.homeHost
}
