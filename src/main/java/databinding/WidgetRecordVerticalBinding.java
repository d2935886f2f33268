/*
 * Inflates the vertical record widget layout and looks up each of its views once by id. The views
 * are kept in final fields, so the fragment reaches the record button, timer, waveform and action
 * buttons without repeated searches. The root view is itself the background LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ixviza.batak.sambilan.percussion.R;

import sound.recorder.widget.WaveformView;

/**
 * widget_record_vertical: the record widget's views.
 */
public final class WidgetRecordVerticalBinding {
    public final LinearLayout llRecordBackground;
    public final RelativeLayout rlRecord;
    public final ImageView recordBtn;
    public final TextView recordText;
    public final TextView timerView;
    public final WaveformView playerView;
    public final Button doneBtn;
    public final Button listBtn;
    public final Button deleteBtn;
    public final Button songBtn;
    public final Button coverBtn;
    public final Button settingBtn;
    public final Button noteBtn;

    private WidgetRecordVerticalBinding(View root) {
        // Cast directly, so the root must be a LinearLayout or construction fails with
        // ClassCastException.
        llRecordBackground = (LinearLayout) root;
        // findViewById returns null for an id missing from this layout, and the field then stays
        // null.
        rlRecord = root.findViewById(R.id.rlRecord);
        recordBtn = root.findViewById(R.id.recordBtn);
        recordText = root.findViewById(R.id.recordText);
        timerView = root.findViewById(R.id.timerView);
        playerView = root.findViewById(R.id.playerView);
        doneBtn = root.findViewById(R.id.doneBtn);
        listBtn = root.findViewById(R.id.listBtn);
        deleteBtn = root.findViewById(R.id.deleteBtn);
        songBtn = root.findViewById(R.id.songBtn);
        coverBtn = root.findViewById(R.id.coverBtn);
        settingBtn = root.findViewById(R.id.settingBtn);
        noteBtn = root.findViewById(R.id.noteBtn);
    }

    public static WidgetRecordVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, inflate returns the parent rather than
        // the inflated root. The root cast then expects the parent to be a LinearLayout.
        return new WidgetRecordVerticalBinding(inflater.inflate(R.layout.widget_record_vertical, parent, attachToParent));
    }

    public View getRoot() {
        return llRecordBackground;
    }
}
