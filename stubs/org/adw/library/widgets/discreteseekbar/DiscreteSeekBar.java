/*
 * Stand-in for the DiscreteSeekBar of the discreteseekbar library, which Maven Central does not
 * serve: an android.widget.SeekBar (range from the layout's android:min and android:max) that
 * reports its value to an OnProgressChangeListener. Only what the app calls.
 */
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {

	public interface OnProgressChangeListener {
		void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);
	}

	public DiscreteSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
		setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				listener.onProgressChanged(DiscreteSeekBar.this, progress, fromUser);
			}

			// Touch start and stop are dropped here, unlike the library, whose listener also
			// declares onStartTrackingTouch and onStopTrackingTouch.
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}
}
