package callbacks;

/**
 * The record widget as a player of songs.
 */
public interface PlayerCallback {
}
