package model;

/**
 * A song that the song sheet lists: its title and the path or URI it plays from.
 */
public class Song {
    /**
     * Either a file path or a URI string; nothing here checks which.
     */
    public String title;
    public String path;
}
