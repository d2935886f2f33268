/*
 * Shows the app name and version stored by SdkHelper.configure as centred text. After 1.5 seconds
 * on the main looper it sets RESULT_OK and finishes, so a caller that started it for a result gets
 * OK.
 */
package sound.recorder.widget.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.measurement.AppPreferences;

/**
 * The recorder's splash: shows the configured app name and version, then answers RESULT_OK.
 */
public final class SplashScreenSDKActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creating AppPreferences also opens the shared store for its static readers.
        AppPreferences prefs = new AppPreferences(this);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(24);
        text.setText(prefs.getSharedPref().getString("appName", "") + "\n" + prefs.getSharedPref().getString("versionName", ""));
        setContentView(text);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            setResult(RESULT_OK);
            finish();
        }, 1500L);
    }
}
