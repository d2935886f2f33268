package v9;

import model.Song;

/**
 * One of the app's own songs, as HomeActivity builds it for the song sheet.
 */
public final class SoundItem extends Song {
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stored in the inherited path field, which therefore holds URIs too.
     */
    public void setSourceUri(String sourceUri) {
        this.path = sourceUri;
    }
}
