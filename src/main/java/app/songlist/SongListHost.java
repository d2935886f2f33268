package app.songlist;

/**
 * What the song sheet plays its songs through: the record widget.
 */
public interface SongListHost {
}
