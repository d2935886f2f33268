package host

import callbacks.SongListCallback

/**
 * The open song sheet: the sheet sets itself here while it shows, and the record widget and the
 * player read it.
 */
object SongListHost {
    /**
     * JvmField exposes a static field to Java; null while no sheet shows.
     */
    @JvmField
    var current: SongListCallback? = null
}
