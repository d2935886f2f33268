package state;

import callbacks.StopCallback;

/**
 * Told when the sheet's stop button stopped the player; none is registered in this app.
 */
public final class AppState {
    public static StopCallback stopCallback;

    private AppState() {
    }
}
