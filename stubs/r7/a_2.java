/*
 * Stand-in for the ad module's activity-result callback: logs the result it gets.
 */
package r7;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class a_2 implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Log.d("response", "result " + kind + ": " + result);
    }
}
