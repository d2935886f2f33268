/*
 * Stand-in for the toast library's styled toast (type 1 normal, 3 error, 4 info): a plain toast
 * with the message.
 */
package u9;

import android.content.Context;
import android.widget.Toast;

public final class d_2 {
    private d_2() {
    }

    public static Toast b(Context context, String message, int type, Boolean withIcon) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
