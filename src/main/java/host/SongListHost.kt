package host

import callbacks.SongListCallback
import util.Checks

/**
 * The open song sheet, as the record widget reads it: the slot that the sheet writes as
 * Checks.songListCallback.
 */
object SongListHost {
    val current: SongListCallback?
        get() = Checks.songListCallback
}
