/*
 * Walks the app from the splash depth first. Each activity started is built with its intent,
 * rendered and walked in turn. A finished activity that was started for a result hands that result
 * back to its starter, which may start more screens. The screen counter is shared across the walk,
 * so file numbers follow the order in which screens were reached.
 */
package ixviza.batak.sambilan.percussion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as a launcher would (mvn test -Dtest=StartApp): from the splash it follows each activity
 * started, answers results, presses Start on the home screen, and writes target/screens/N-Name.png with
 * the texts of each screen reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h820dp")
public class StartApp {
    /**
     * Incremented before each file name is built, so the first screen written is
     * 1-SplashScreenActivity.png.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
    }

    private void follow(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        show(activity);
        if (activity instanceof HomeActivity) {
            activity.findViewById(R.id.startButton).performClick();
        }
        ShadowActivity.IntentForResult started;
        // Drains every start the activity recorded, including starts caused by a result delivered
        // in an earlier pass, and stops when the queue is empty.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            // An intent with no component names no app class to build, so it is printed and
            // skipped.
            if (started.intent.getComponent() == null) {
                System.out.println("started outside the app: " + started.intent);
                continue;
            }
            Activity next = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class), started.intent).setup().get();
            follow(next);
            // Three seconds of looper time let timed work in the new screen, such as a delayed
            // finish, run before its result is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // A plain startActivity is recorded with request code -1. Only real for-result starts
            // get an answer, and only once the started activity is finishing.
            if (started.requestCode >= 0 && next.isFinishing()) {
                shadowOf(activity).receiveResult(started.intent, shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
            }
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size. The Config qualifiers fix that size, and the native
        // graphics mode draws real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + file);
        texts(root);
    }

    private void texts(View view) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
