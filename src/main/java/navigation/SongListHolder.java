package navigation;

import i8.BaseActivity;

/**
 * The activity that shows the recorder's sheets, registered by its initNavigation().
 */
public final class SongListHolder {
    /**
     * Must be set before the settings button is pressed, because that click dereferences it.
     */
    public static BaseActivity host;

    private SongListHolder() {
    }
}
