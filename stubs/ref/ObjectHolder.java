/*
 * Stand-in for the renamed Kotlin object reference that a song-loading task shares between its steps.
 */
package ref;

public final class ObjectHolder {
    public Object value;
}
