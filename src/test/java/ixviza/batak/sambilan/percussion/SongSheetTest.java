/*
 * Tests the song sheet that the record widget opens over the main screen: what it lists, playing
 * and stopping a song, a song ending, closing, a denied audio permission and a missing media
 * cursor. setUp installs MediaStoreProvider as the device's audio store and registers media info
 * so the shadow player accepts the app and device songs. It then runs HomeActivity, which hands
 * out the two app songs the sheet lists first, before starting the main screen. The player a tap
 * starts lives on the record widget, so tests read it from there.
 */
package ixviza.batak.sambilan.percussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.songlist.SongListFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

@RunWith(RobolectricTestRunner.class)
public class SongSheetTest {
    private static final String DEVICE_SONG = "/storage/emulated/0/Music/device_one.mp3";
    private static final String APP_SONG = "android.resource://ixviza.batak.sambilan.percussion/raw/anak_medan";

    /** The device's media store: two audio rows, or no cursor at all when broken. */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * setUp sets this back to false before each test, because noMediaCursorShowsTheError turns
         * it on.
         */
        static boolean broken;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (broken) {
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "_data"});
            cursor.addRow(new Object[]{1, "Device One", DEVICE_SONG});
            cursor.addRow(new Object[]{2, "Device Two", "/storage/emulated/0/Music/device_two.mp3"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MainActivity main;
    private VoiceRecordFragmentVertical widget;

    @Before
    public void setUp() {
        MediaStoreProvider.broken = false;
        // MediaStore content URIs use the media authority, so the sheet's media queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        for (String path : new String[]{DEVICE_SONG, APP_SONG}) {
            // ShadowMediaPlayer plays only data sources it has media info for. Each song gets a
            // 5000 ms duration and a preparation delay of 0, so prepare completes at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(path)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        // HomeActivity posts the two app songs and sets the addSong flag before the sheet is ever
        // opened.
        Robolectric.buildActivity(HomeActivity.class).setup();
        main = MainScreenTest.start().get();
        widget = RecordWidgetTest.widget(main);
    }

    private SongListFragment openSheet() throws Exception {
        // Granted first so the list button opens the sheet instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        widget.getBinding().listBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SongListFragment sheet = (SongListFragment) main.getSupportFragmentManager().findFragmentById(R.id.sheetContainer);
        // The list may fill after the click returns, so this polls up to 100 times at 50 ms (at
        // most 5 s) until the adapter exists and holds all 4 entries. It returns the sheet either
        // way, and the callers' checks decide.
        for (int i = 0; i < 100 && (sheet.songAdapter == null || sheet.songAdapter.getCount() < 4); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return sheet;
    }

    private MediaPlayer play(SongListFragment sheet, int position) {
        ListView list = sheet.binding.listView;
        // Clicks the row at position with the same value as its id and no view. Then 100 ms of
        // looper time lets the player prepare and start.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return widget.mediaPlayer;
    }

    @Test
    public void sheetListsTheAppSongsThenTheDeviceAudio() throws Exception {
        SongListFragment sheet = openSheet();
        // The two app songs from HomeActivity plus the provider's two device rows give 4.
        assertEquals(4, sheet.songAdapter.getCount());
        assertEquals("Anak Medan", sheet.songAdapter.getItem(0));
        assertEquals("Maumere", sheet.songAdapter.getItem(1));
        assertEquals("Device One", sheet.songAdapter.getItem(2));
        assertEquals("Device Two", sheet.songAdapter.getItem(3));
    }

    @Test
    public void tapPlaysThatSongAndStopReleasesIt() throws Exception {
        SongListFragment sheet = openSheet();
        // Position 2 is Device One, the first device row, so the player's source must be
        // DEVICE_SONG.
        MediaPlayer player = play(sheet, 2);
        assertEquals(DataSource.toDataSource(main, Uri.parse(DEVICE_SONG)), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(widget.isPlaying && widget.isPlayerReady);
        assertEquals(View.VISIBLE, sheet.binding.stopButton.getVisibility());
        assertNotNull(sheet.binding.stopButton.getAnimation());

        sheet.binding.stopButton.performClick();
        // Stop releases the player, as the END state shows, and clears the widget's reference to
        // it.
        assertNull(widget.mediaPlayer);
        assertFalse(widget.isPlaying);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(View.GONE, sheet.binding.stopButton.getVisibility());
    }

    @Test
    public void aSongThatEndsHidesTheSpinner() throws Exception {
        SongListFragment sheet = openSheet();
        // Position 0 is Anak Medan, the first app song.
        MediaPlayer player = play(sheet, 0);
        assertEquals(DataSource.toDataSource(main, Uri.parse(APP_SONG)), shadowOf(player).getDataSource());
        // Simulates the song reaching its end without waiting out the 5000 ms.
        shadowOf(player).invokeCompletionListener();
        assertFalse(widget.isPlaying);
        assertEquals(View.GONE, sheet.binding.stopButton.getVisibility());
    }

    @Test
    public void closeRemovesTheSheet() throws Exception {
        SongListFragment sheet = openSheet();
        sheet.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.sheetContainer));
        assertFalse(sheet.isAdded());
    }

    @Test
    public void deniedAudioPermissionShowsTheMessage() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // Unlike openSheet, this clicks the song button without the permission, so the click only
        // requests it.
        widget.getBinding().songBtn.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.sheetContainer));
        assertEquals(main.getString(R.string.allow_permission) + ".", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noMediaCursorShowsTheError() throws Exception {
        MediaStoreProvider.broken = true;
        // Clears the addSong flag that HomeActivity set in setUp before the sheet opens.
        new com.google.android.gms.internal.measurement.AppPreferences(main).getSharedPref().edit().putBoolean("addSong", false).commit();
        // With a null cursor the adapter cannot reach 4 entries, so openSheet waits its full 5 s
        // before the toast check.
        openSheet();
        assertEquals("Something Went Wrong.", ShadowToast.getTextOfLatestToast());
    }
}
