/*
 * Shows a seek bar for the recorder's playback volume, starting at the stored value and handing
 * changes to a SeekBarListener.
 */
package settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.AppPreferences;

import ixviza.batak.sambilan.percussion.R;

import media.SeekBarListener;

/**
 * The recorder's settings sheet: the playback volume, 0 to 100.
 */
public final class SettingsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the fragment manager adds the returned view to the container.
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        SeekBar volume = root.findViewById(R.id.volumeSeekBar);
        // With no stored volume, the bar starts at 100.
        volume.setProgress(new AppPreferences(requireActivity()).getSharedPref().getInt("volume", 100));
        volume.setOnSeekBarChangeListener(new SeekBarListener(1, this));
        return root;
    }
}
