package h6;

import android.content.Context;

import com.google.android.gms.internal.measurement.AppPreferences;

/**
 * Opens the preference store that the recorder and the ads read, before anything else uses it.
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Context context) {
        // The instance is dropped; its constructor only sets the static store.
        new AppPreferences(context);
    }
}
