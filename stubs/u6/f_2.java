/*
 * Stand-in for the renamed Kotlin runtime checks that the ad listeners call; hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
package u6;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    private f_2() {
    }

    // checkNotNullParameter
    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // throwUninitializedPropertyAccessException
    public static void H(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
