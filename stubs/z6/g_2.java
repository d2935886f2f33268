/*
 * Stand-in for the start-up SDK's initialisation: there is no SDK to start here.
 */
package z6;

import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    public static void f(Context context) {
    }
}
