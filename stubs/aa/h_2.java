/*
 * Stand-in for the renamed Kotlin text helper that the banner path calls; hands on to kotlin.text.
 */
package aa;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    // isBlank
    public static boolean Q(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
