package songlist;

import app.songlist.SongListHost;

/**
 * The record widget as the song sheet's host.
 */
public interface SongActionCallback extends SongListHost {
}
