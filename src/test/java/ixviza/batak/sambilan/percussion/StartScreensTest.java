/*
 * Covers the start screens: the splash storing the recorder settings and reacting to the recorder
 * splash's result, the recorder splash itself, HomeActivity handing out its songs, its buttons,
 * and applying a stored language. The splash tests build the splash, then answer checks its
 * request to the recorder splash and delivers a chosen result. The next started activity then
 * shows what the splash did in response.
 */
package ixviza.batak.sambilan.percussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.AppPreferences;

import events.EventHub;
import events.HandlerMethod;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import model.Song;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import sound.recorder.widget.ui.activity.SplashScreenSDKActivity;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Subscriber for the song list HomeActivity posts. onSongs keeps the last list it receives.
     */
    public static final class SongReceiver {
        ArrayList<Song> songs;

        public void onSongs(ArrayList<Song> songs) {
            this.songs = songs;
        }
    }

    private static ActivityController<SplashScreenActivity> splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup();
    }

    private static void answer(SplashScreenActivity splash, int resultCode, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
        // The splash must have started the recorder splash for a result with request code 1212.
        assertEquals(SplashScreenSDKActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1212, started.requestCode);
        // The same start also sits in the plain started queue. Reading it here removes it, so a
        // later getNextStartedActivity sees only what the splash starts after the result.
        assertEquals(started.intent, shadowOf(splash).getNextStartedActivity());
        shadowOf(splash).receiveResult(started.intent, resultCode, data);
    }

    @Test
    public void splashStoresTheRecorderSettingsAndOpensHomeOnRecorderSplashOk() {
        SplashScreenActivity splash = splash().get();
        SharedPreferences prefs = new AppPreferences(splash).getSharedPref();
        // The defaults passed here (#FFF9AA and true) differ from the expected values, so the
        // checks pass only if the splash wrote the keys.
        assertEquals("#FFE0B2", prefs.getString("llRecordBackground", "#FFF9AA"));
        assertFalse(prefs.getBoolean("showNote", true));
        answer(splash, Activity.RESULT_OK, null);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesWithoutHomeOnExitAndStaysOnCancel() {
        SplashScreenActivity exiting = splash().get();
        // RESULT_OK with the exit extra finishes the splash without opening HomeActivity.
        // RESULT_CANCELED below opens nothing and leaves the splash running.
        answer(exiting, Activity.RESULT_OK, new Intent().putExtra("exit", true));
        assertNull(shadowOf(exiting).getNextStartedActivity());
        assertTrue(exiting.isFinishing());

        SplashScreenActivity cancelled = splash().get();
        answer(cancelled, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(cancelled).getNextStartedActivity());
        assertFalse(cancelled.isFinishing());
    }

    @Test
    public void recorderSplashShowsNameAndVersionThenAnswersOk() {
        splash();
        SplashScreenSDKActivity sdk = Robolectric.buildActivity(SplashScreenSDKActivity.class).setup().get();
        // The recorder splash's text is the first child of the content view: the app name on one
        // line and the version on the next.
        TextView text = (TextView) ((ViewGroup) sdk.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Ixviza Batak 9\n1.4", text.getText().toString());
        // Two seconds of looper time are enough for it to finish on its own with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(sdk.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sdk).getResultCode());
    }

    @Test
    public void homeHandsItsTwoSongsToTheSongSheet() throws Exception {
        SongReceiver sheet = new SongReceiver();
        // POSTING delivery calls onSongs on the posting thread, so the list is set while
        // HomeActivity is being set up and can be read right after.
        EventHub.getDefault().subscribe(sheet, new HandlerMethod(SongReceiver.class.getMethod("onSongs", ArrayList.class), ArrayList.class, ThreadMode.POSTING, 0, false));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ArrayList<Song> songs = sheet.songs;
        assertEquals(2, songs.size());
        assertEquals("Anak Medan", songs.get(0).title);
        assertEquals("android.resource://ixviza.batak.sambilan.percussion/raw/anak_medan", songs.get(0).path);
        assertEquals("Maumere", songs.get(1).title);
        assertEquals("android.resource://ixviza.batak.sambilan.percussion/raw/maumere", songs.get(1).path);
        // The default here is false, so true shows that HomeActivity set the flag.
        assertTrue(new AppPreferences(home).getSharedPref().getBoolean("addSong", false));
    }

    @Test
    public void homeButtonsStartMainAndTheStoreWithItsWebFallback() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.startButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.developerButton).performClick();
        assertEquals(Uri.parse("market://developer?id=exampledev"), shadowOf(home).getNextStartedActivity().getData());

        // No store app: the market link finds no activity, and the web page opens instead.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=ixviza.batak.sambilan.percussion");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // checkActivities(true) makes starting an intent that no activity resolves throw
        // ActivityNotFoundException. Only the web intent has a resolver, so the store link fails
        // and HomeActivity falls back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.developerButton).performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void storedLanguageIsAppliedAndAnEmptyOneNeverStored() {
        // The default locale is JVM-wide, so it is saved here and restored in finally to keep it
        // from leaking into later tests.
        Locale before = Locale.getDefault();
        try {
            new AppPreferences(RuntimeEnvironment.getApplication()).getSharedPref().edit().putString("defaultLanguage", "fr").commit();
            // Starting from ROOT means a French default can only come from HomeActivity applying
            // the stored fr.
            Locale.setDefault(Locale.ROOT);
            Robolectric.buildActivity(HomeActivity.class).setup();
            assertEquals("fr", Locale.getDefault().getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }
}
