/*
 * Stand-in for the view-binding helper that finds a child of an inflated layout by id.
 */
package viewutil;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    /**
     * Unlike the view-binding helper, this can also return the root itself.
     */
    public static View findChildViewById(View root, int id) {
        return root == null ? null : root.findViewById(id);
    }
}
