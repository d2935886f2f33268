package songlist;

import androidx.activity.result.ActivityResultCallback;

import sound.recorder.widget.ui.fragment.VoiceRecordFragmentVertical;

/**
 * The answer to a permission request of the record widget: kind 0 records, any other kind opens the
 * song sheet; a refusal shows the permission message.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final VoiceRecordFragmentVertical owner;
    /**
     * 0 for the record button's request, and any other value for the song sheet's.
     */
    public final int kind;

    public PermissionResultCallback(VoiceRecordFragmentVertical owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // granted must be non-null, since unboxing a null Boolean throws.
        if (!granted) {
            owner.showPermissionMessage();
        } else if (kind == 0) {
            owner.startRecording();
        } else {
            owner.showRecordingList();
        }
    }
}
