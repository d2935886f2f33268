package recording;

/**
 * The record widget as a recorder.
 */
public interface RecordingCallback {
}
