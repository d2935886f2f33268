/*
 * Stand-in for the toast library's settings: the toast length.
 */
package db;

import android.widget.Toast;

public final class a_2 {
    public static int a = Toast.LENGTH_SHORT;

    private a_2() {
    }
}
