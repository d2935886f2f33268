package sound.recorder.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

import databinding.RecordWidgetBinding;

/**
 * A LinearLayout that embeds one VoiceRecordFragmentVertical and shows or hides it on each toggleRecordView
 * call. The context passed in must be a FragmentActivity, or the constructors throw
 * ClassCastException.
 */
public final class RecordWidgetV extends LinearLayout {


    private FragmentManager fragmentManager;
    /**
     * A single fragment instance is reused across every toggle, so its state lasts as long as the
     * widget.
     */
    private final VoiceRecordFragmentVertical recordFragment = new VoiceRecordFragmentVertical();
    private RecordWidgetBinding binding;
    private boolean recordAdded;

    public RecordWidgetV(Context context) {
        super(context);
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        // Unlike the two-argument constructor, this one never adds the binding root, so the widget
        // starts with no children.
        binding = RecordWidgetBinding.inflate(LayoutInflater.from(getContext()));
    }

    public RecordWidgetV(Context context, AttributeSet attrs) {
        super(context, attrs);
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        binding = RecordWidgetBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());
    }

    private void swapFragments() {
        // From API 24 the detach and the attach are committed at once as two separate
        // transactions, detach first; below that, both steps go into one transaction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (fragmentManager != null) {
                final FragmentTransaction tran = fragmentManager.beginTransaction();
                if (tran != null) {
                    final FragmentTransaction next = tran.detach(recordFragment);
                    if (next != null) {
                        next.commitNow();
                    }
                }
            }
            if (fragmentManager != null) {
                final FragmentTransaction tran = fragmentManager.beginTransaction();
                if (tran != null) {
                    final FragmentTransaction next = tran.attach(recordFragment);
                    if (next != null) {
                        next.commitNow();
                    }
                }
            }
        } else {
            if (fragmentManager != null) {
                final FragmentTransaction tran = fragmentManager.beginTransaction();
                if (tran != null) {
                    final FragmentTransaction next = tran.detach(recordFragment);
                    if (next != null) {
                        final FragmentTransaction last = next.attach(recordFragment);
                        if (last != null) {
                            last.commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
        // This adds the container itself, not the binding root, so it is only valid after
        // removeAllViews has cleared the earlier children.
        addView(binding.fragmentContainer);
    }


    private void replaceWithFragment() {
        if (fragmentManager != null) {
            final FragmentTransaction tran = fragmentManager.beginTransaction();
            if (tran != null) {
                final FragmentTransaction next = tran.replace(binding.fragmentContainer.getId(), recordFragment);
                if (next != null) {
                    next.commitAllowingStateLoss();
                }
            }
        }
        // The fragment's isAdded() result decides the outcome: if it is false, the container is shown
        // and the next toggle takes the detach path; if it is true, all views are removed and
        // recordAdded stays false.
        if (!recordFragment.isAdded()) {
            addView(binding.fragmentContainer);
            recordAdded = true;
        } else {
            removeAllViews();
        }
    }

    public final void toggleRecordView() {
        // After the first successful show, recordAdded is never reset, so every later toggle runs
        // swapFragments rather than replace.
        if (recordAdded) {
            removeAllViews();
            swapFragments();
        } else {
            replaceWithFragment();
        }
    }

    public final void setToast(final String strMessage) {
        // A period is always appended, so callers should pass the message without one.
        Toast.makeText(getContext(), strMessage + ".", Toast.LENGTH_SHORT).show();
    }
}
