package l6;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.b5_2;

/**
 * The app's preference store as the ad helpers read it, once a b5_2 has opened it.
 */
public final class e_2 {
    private e_2() {
    }

    public static SharedPreferences g() {
        return b5_2.x;
    }
}
