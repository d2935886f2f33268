package h6;

import android.content.Context;

import com.google.android.gms.internal.measurement.b5_2;

/**
 * Opens the preference store that the recorder and the ads read, before anything else uses it.
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Context context) {
        new b5_2(context);
    }
}
