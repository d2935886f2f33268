/*
 * Stand-in for the renamed Kotlin runtime equality check that the splash calls; hands on to Intrinsics.
 */
package a9;

import kotlin.jvm.internal.Intrinsics;

public final class ArgChecks {
    private ArgChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
