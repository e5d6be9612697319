/*
 * Draws its bitmap through one Matrix and changes that matrix from touches. A finger-down picks a
 * mode by hit-testing, in this order, the delete control, the scale control and the bitmap; moves
 * then translate, or scale and rotate around the bitmap's centre, until the finger lifts. Corners
 * are recomputed from the matrix on every draw and touch, so the border and controls follow each
 * move, turn and scale.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker on the photo: a bitmap, first in the middle of the view, that one finger drags. In
 * edit mode it shows a border, a delete control (red, top-left corner) and a scale-and-rotate
 * control (blue, bottom-right corner). A touch on the bitmap selects it. A touch that misses the
 * bitmap and the controls is not consumed, so the views under it get it.
 */
public class StickerView extends View {

	/** Hears a sticker being removed or selected. */
	public interface StickerOperationListener {
		void onRemove();

		void onSelect(StickerView sticker);
	}

	/**
	 * Set on finger-down and read by moves; in NONE, moves change nothing.
	 */
	private static final int NONE = 0, DRAG = 1, SCALE = 2;

	private final Matrix matrix = new Matrix();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * 14 dp in pixels, used both as the hit radius and as the drawn radius of both controls.
	 */
	private final float controlRadius;
	private Bitmap bitmap;
	private boolean inEdit;
	private StickerOperationListener listener;
	private int mode = NONE;
	private float lastX, lastY;

	public StickerView(Context context) {
		super(context);
		float density = getResources().getDisplayMetrics().density;
		controlRadius = 14 * density;
		paint.setStrokeWidth(2 * density);
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		invalidate();
	}

	public void setInEdit(boolean inEdit) {
		this.inEdit = inEdit;
		invalidate();
	}

	public void setOperationListener(StickerOperationListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Centres the bitmap only on the first layout: a 100 x 50 bitmap in a 400 x 300 view gets
		// translate (150, 125). Later size changes, or a bitmap set after the first layout, leave
		// the matrix as it is.
		if (oldw == 0 && oldh == 0 && bitmap != null) {
			matrix.setTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		canvas.drawBitmap(bitmap, matrix, null);
		if (inEdit) {
			float[] c = corners();
			paint.setColor(Color.DKGRAY);
			for (int i = 0; i < 8; i += 2) {
				// i steps through 0, 2, 4, 6; the modulo joins the last corner back to the first.
				canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
			}
			paint.setColor(Color.RED);
			canvas.drawCircle(c[0], c[1], controlRadius, paint);
			paint.setColor(Color.BLUE);
			canvas.drawCircle(c[4], c[5], controlRadius, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		float[] c = corners();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// The delete control is tested first, so where it overlaps the bitmap a touch
				// removes instead of dragging. The controls react only in edit mode; the body
				// selects in either mode.
				if (inEdit && Math.hypot(x - c[0], y - c[1]) <= controlRadius) {
					mode = NONE;
					if (listener != null) {
						listener.onRemove();
					}
				} else if (inEdit && Math.hypot(x - c[4], y - c[5]) <= controlRadius) {
					mode = SCALE;
				} else if (onBitmap(x, y)) {
					mode = DRAG;
					if (listener != null) {
						listener.onSelect(this);
					}
				} else {
					return false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (mode == DRAG) {
					matrix.postTranslate(x - lastX, y - lastY);
				} else if (mode == SCALE) {
					// The control turns and scales the sticker around its middle.
					float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
					double before = Math.hypot(lastX - cx, lastY - cy), after = Math.hypot(x - cx, y - cy);
					// Both distances being above zero keeps the scale positive and finite, so the
					// matrix stays invertible for onBitmap.
					if (before > 0 && after > 0) {
						float scale = (float) (after / before);
						matrix.postScale(scale, scale, cx, cy);
						matrix.postRotate((float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx)), cx, cy);
					}
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mode = NONE;
				break;
		}
		lastX = x;
		lastY = y;
		return true;
	}

	/** The bitmap's corners on the view: top-left, top-right, bottom-right, bottom-left. */
	private float[] corners() {
		float[] c = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
		matrix.mapPoints(c);
		return c;
	}

	private boolean onBitmap(float x, float y) {
		// Maps the touch back into bitmap pixels, so the test follows rotation and scale; the
		// range is half-open, so an x equal to the width misses.
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		float[] p = {x, y};
		inverse.mapPoints(p);
		return p[0] >= 0 && p[1] >= 0 && p[0] < bitmap.getWidth() && p[1] < bitmap.getHeight();
	}
}
