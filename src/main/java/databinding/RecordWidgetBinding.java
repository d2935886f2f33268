/*
 * Inflates the record widget layout, whose root is itself the FrameLayout that holds the record
 * fragment, and exposes it as both field and root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ixviza.batak.sambilan.percussion.R;

/**
 * record_widget: the container that the record fragment goes into.
 */
public final class RecordWidgetBinding {
    public final FrameLayout fragmentContainer;

    private RecordWidgetBinding(FrameLayout fragmentContainer) {
        this.fragmentContainer = fragmentContainer;
    }

    public static RecordWidgetBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds the root itself.
        return new RecordWidgetBinding((FrameLayout) inflater.inflate(R.layout.record_widget, null, false));
    }

    public View getRoot() {
        return fragmentContainer;
    }
}
