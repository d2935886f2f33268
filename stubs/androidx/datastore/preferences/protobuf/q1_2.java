/*
 * Stand-in for the renamed event-bus exception.
 */
package androidx.datastore.preferences.protobuf;

public final class q1_2 extends RuntimeException {
    public q1_2(String message) {
        super(message);
    }

    public q1_2(String message, Throwable cause) {
        super(message, cause);
    }
}
