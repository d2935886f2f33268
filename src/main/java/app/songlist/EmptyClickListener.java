/*
 * A click listener that can be attached where a click should trigger nothing.
 */
package app.songlist;

import android.view.View;

public final class EmptyClickListener implements android.view.View.OnClickListener {
    // Clicks are ignored.
    @Override
    public final void onClick(View view) {
    }
}
