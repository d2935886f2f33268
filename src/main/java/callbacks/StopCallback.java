package callbacks;

/**
 * Told when the sheet's stop button stopped the player.
 */
public interface StopCallback {
    /**
     * Called after the stop button has stopped the player.
     */
    void onStopped();
}
