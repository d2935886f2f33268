package sound.recorder.widget.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.measurement.b5_2;

/**
 * The recorder's splash: shows the configured app name and version, then answers RESULT_OK.
 */
public final class SplashScreenSDKActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        b5_2 prefs = new b5_2(this);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(24);
        text.setText(prefs.e().getString("appName", "") + "\n" + prefs.e().getString("versionName", ""));
        setContentView(text);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            setResult(RESULT_OK);
            finish();
        }, 1500L);
    }
}
