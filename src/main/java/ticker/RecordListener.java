package ticker;

/**
 * Told the recording time at each tick of the recording timer, on the timer's thread.
 */
public interface RecordListener {
    /**
     * Implementations must post to the main thread before touching views.
     */
    void onTimerTick(String duration);
}
