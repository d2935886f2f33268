package p9;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.AppPreferences;

import events.EventHub;

import java.util.ArrayList;

/**
 * The recorder's settings: what the app configures is stored where the recorder reads it.
 */
public final class SdkHelper {
    public static final SdkHelper INSTANCE = new SdkHelper();

    /**
     * Holds setup()'s edits until start() applies them. It is null before the first setup(), so
     * start() must follow setup().
     */
    private SharedPreferences.Editor pending;

    private SdkHelper() {
    }

    /** App identity for the recorder's splash, the record widget's colour and whether it shows the note button. */
    public void configure(Context context, int versionCode, String versionName, String appName, String jsonName, String recordColor, boolean showNote) {
        // apply() writes to disk in the background. Readers in this process see the values at
        // once.
        new AppPreferences(context).getSharedPref().edit()
                .putInt("versionCode", versionCode)
                .putString("versionName", versionName)
                .putString("appName", appName)
                .putString("jsonName", jsonName)
                .putString("llRecordBackground", recordColor)
                .putBoolean("showNote", showNote)
                .apply();
    }

    /** The app's links and keys, stored by start(). */
    public SdkHelper setup(Context context, String privacyUrl, String termsUrl, String adsKey, String projectId, String appKey, String extra) {
        // Nothing is stored yet. A second setup() before start() drops these edits unapplied and
        // keeps only the new ones.
        pending = new AppPreferences(context).getSharedPref().edit()
                .putString("privacyUrl", privacyUrl)
                .putString("termsUrl", termsUrl)
                .putString("adsKey", adsKey)
                .putString("projectId", projectId)
                .putString("appKey", appKey)
                .putString("extra", extra);
        return this;
    }

    public void start() {
        // Every key from the last setup() is written together here.
        pending.apply();
    }

    /** Hands the app's songs to the song sheet, which then lists them beside the device's audio. */
    public void setItems(Context context, ArrayList songs) {
        // The flag tells the sheet to add the app's songs. The list itself is passed on as given,
        // unchecked and untyped.
        new AppPreferences(context).getSharedPref().edit().putBoolean("addSong", true).apply();
        EventHub.getDefault().postSticky(songs);
    }
}
