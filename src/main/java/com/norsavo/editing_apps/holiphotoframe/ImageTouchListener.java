/*
 * Keeps its own working Matrix, reloads it from the ImageView on each first finger-down, changes
 * it on every move and writes it back with setImageMatrix. lastX, lastY and lastSpan carry the
 * previous event's pointer position and finger spread between calls, so each move applies only the
 * change since the last event.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves and zooms the photo of an ImageView whose scale type is matrix: one finger drags it, two
 * fingers zoom it around their midpoint. A touch that does not land on the photo is not consumed,
 * so the views under it get it.
 */
public class ImageTouchListener implements View.OnTouchListener {

	private final Matrix matrix = new Matrix();
	private float lastX, lastY;
	private float lastSpan;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView view = (ImageView) v;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// A first finger outside the photo's mapped bounds is returned unconsumed before
				// the matrix or the last position is touched.
				if (!onPhoto(view, event.getX(), event.getY())) {
					return false;
				}
				matrix.set(view.getImageMatrix());
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				lastSpan = span(event);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				// The finger that stays goes on dragging from where it is.
				int stays = event.getActionIndex() == 0 ? 1 : 0;
				lastX = event.getX(stays);
				lastY = event.getY(stays);
				// Returning here skips the update at the end, which would set lastX and lastY from
				// pointer 0 even when pointer 0 is the finger lifting.
				return true;
			case MotionEvent.ACTION_MOVE:
				if (event.getPointerCount() > 1) {
					float span = span(event);
					// Skipping a zero span avoids dividing by zero when two fingers meet; fingers
					// going from 40 to 80 apart give scale 2 around their midpoint.
					if (lastSpan > 0 && span > 0) {
						float scale = span / lastSpan;
						matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
					}
					lastSpan = span;
				} else {
					matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				}
				view.setImageMatrix(matrix);
				break;
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}

	/** The distance between the first two fingers. */
	private static float span(MotionEvent event) {
		return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
	}

	private static boolean onPhoto(ImageView view, float x, float y) {
		Drawable photo = view.getDrawable();
		if (photo == null) {
			return false;
		}
		// Drawables with no intrinsic size report -1, giving an empty rect that contains nothing,
		// so such a photo never starts a gesture.
		RectF bounds = new RectF(0, 0, photo.getIntrinsicWidth(), photo.getIntrinsicHeight());
		view.getImageMatrix().mapRect(bounds);
		return bounds.contains(x, y);
	}
}
