/*
 * Stand-in for the renamed Kotlin Unit that the song-loading tasks return; it is kotlin.Unit itself.
 */
package unit;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
