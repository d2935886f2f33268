/*
 * Holds the song sheet layout's views, fixed at construction: the root, the close and stop icons,
 * an inner layout and the song list.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

/**
 * bottom_sheet_song: the song sheet's close and stop icons and its list.
 */
public final class BottomSheetSongBinding {
    public final RelativeLayout root;
    public final ImageView closeButton;
    public final ImageView stopButton;
    public final RelativeLayout sheetLayout;
    public final ListView listView;

    /**
     * The trailing int is accepted but not stored.
     */
    public BottomSheetSongBinding(RelativeLayout root, ImageView closeButton, ImageView stopButton, RelativeLayout sheetLayout, ListView listView, int unused) {
        this.root = root;
        this.closeButton = closeButton;
        this.stopButton = stopButton;
        this.sheetLayout = sheetLayout;
        this.listView = listView;
    }
}
