/*
 * Keeps every amplitude added during a recording and draws the most recent ones that fit as bars
 * centred on the middle line, aligned to the right. Adding or clearing invalidates the view so
 * onDraw repaints.
 */
package sound.recorder.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * The recording's waveform: one bar per polled amplitude, newest on the right.
 */
public final class WaveformView extends View {
    private static final float MAX_AMPLITUDE = 32767f;
    private final ArrayList<Integer> amplitudes = new ArrayList<>();
    private final Paint paint = new Paint();

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
    }

    /** Adds one amplitude (none counts as silence) and draws it. */
    public void addAmplitude(Integer amplitude) {
        amplitudes.add(amplitude == null ? 0 : amplitude);
        invalidate();
    }

    public void clearWaveform() {
        amplitudes.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = 3 * getResources().getDisplayMetrics().density;
        // Each bar takes a slot of two bar widths, bar plus gap. At density 2 a bar is 6px in a
        // 12px slot, so a 600px view shows the newest 50.
        int bars = Math.min(amplitudes.size(), (int) (getWidth() / (2 * barWidth)));
        float middle = getHeight() / 2f;
        for (int i = 0; i < bars; i++) {
            // The amplitude is scaled against 32767 to half the view height, with at least 1px so
            // silence still shows; 16384 in a 200px view gives about 50px.
            float half = Math.max(1f, amplitudes.get(amplitudes.size() - bars + i) / MAX_AMPLITUDE * middle);
            float left = getWidth() - (bars - i) * 2 * barWidth;
            canvas.drawRect(left, middle - half, left + barWidth, middle + half, paint);
        }
    }
}
