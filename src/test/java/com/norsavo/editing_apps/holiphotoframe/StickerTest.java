/*
 * Checks stickers on the editor's photo container: adding one from the mood list, then moving,
 * selecting, scaling and deleting it with MotionEvents sent to the container, and leaving edit
 * mode. Edit mode is read from pixels, since a sticker in edit mode draws its red delete control
 * at its top-left corner. Every position is worked out from the container's centre and the
 * 64-pixel sticker size.
 */
package com.norsavo.editing_apps.holiphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

	/** The stickers' bitmaps are 64 x 64 and start in the middle of the container. */
	private static final int SIZE = 64;

	/**
	 * Taps the list item at position; the new sticker is the container's last child.
	 */
	private static StickerView addSticker(frame editor, int position) {
		App.tapItem(editor, R.id.mood, R.id.recyclestkr, position);
		return (StickerView) frame.photoContainer.getChildAt(frame.photoContainer.getChildCount() - 1);
	}

	/** The delete control, red, shows on the top-left corner of a sticker in edit mode. */
	private static boolean inEdit(StickerView sticker, int left, int top) {
		return App.pixel(sticker, left, top) == Color.RED;
	}

	@Test
	public void stickersGoOnThePhotoAndAreEditedOneAtATime() {
		frame editor = App.editor();
		FrameLayout container = frame.photoContainer;
		StickerView first = addSticker(editor, 1);
		// Top-left of a centred sticker: for a container 400 wide, left is (400 - 64) / 2 = 168.
		int left = (container.getWidth() - SIZE) / 2, top = (container.getHeight() - SIZE) / 2;
		assertSame(first, frame.activeSticker);
		// Each sticker view spans the container, so container coordinates work on it directly.
		assertEquals(container.getWidth(), first.getWidth());
		// Position 1 shows s2, so the sticker's centre pixel must match the centre of that
		// drawable.
		int s2 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.s2).getPixel(SIZE / 2, SIZE / 2);
		assertEquals(s2, App.pixel(first, left + SIZE / 2, top + SIZE / 2));
		assertTrue(inEdit(first, left, top));

		StickerView second = addSticker(editor, 2);
		assertSame(second, frame.activeSticker);
		assertTrue(inEdit(second, left, top));
		assertFalse(inEdit(first, left, top));
	}

	@Test
	public void stickerIsDraggedSelectedScaledAndDeleted() {
		frame editor = App.editor();
		FrameLayout container = frame.photoContainer;
		// Drag the first sticker 80 to the left, then put a second one in the middle.
		StickerView first = addSticker(editor, 0);
		int left = (container.getWidth() - SIZE) / 2, top = (container.getHeight() - SIZE) / 2;
		int x = left + SIZE / 2, y = top + SIZE / 2;
		// True because the down lands on a sticker.
		assertTrue(App.touch(container, MotionEvent.ACTION_DOWN, x, y));
		App.touch(container, MotionEvent.ACTION_MOVE, x - 80, y);
		App.touch(container, MotionEvent.ACTION_UP, x - 80, y);
		assertEquals(Color.alpha(App.pixel(first, x, y)), 0);
		assertNotEquals(0, Color.alpha(App.pixel(first, x - 80, y)));
		StickerView second = addSticker(editor, 1);

		// Touching the first selects it through StickerCallback.
		App.touch(container, MotionEvent.ACTION_DOWN, x - 80, y);
		App.touch(container, MotionEvent.ACTION_UP, x - 80, y);
		assertSame(first, frame.activeSticker);
		assertTrue(inEdit(first, left - 80, top));
		assertFalse(inEdit(second, left, top));

		// Its bottom-right control, pulled out to twice the distance from the middle, doubles it.
		App.touch(container, MotionEvent.ACTION_DOWN, left - 80 + SIZE, top + SIZE);
		App.touch(container, MotionEvent.ACTION_MOVE, left - 80 + 2 * SIZE - SIZE / 2, top + 2 * SIZE - SIZE / 2);
		App.touch(container, MotionEvent.ACTION_UP, left - 80 + 2 * SIZE - SIZE / 2, top + 2 * SIZE - SIZE / 2);
		assertTrue(inEdit(first, left - 80 - SIZE / 2, top - SIZE / 2));

		// Its delete control takes it off the photo.
		App.touch(container, MotionEvent.ACTION_DOWN, left - 80 - SIZE / 2, top - SIZE / 2);
		assertEquals(-1, container.indexOfChild(first));
		assertTrue(container.indexOfChild(second) >= 0);
	}

	@Test
	public void touchOutsideEveryStickerEndsEditMode() {
		frame editor = App.editor();
		FrameLayout container = frame.photoContainer;
		StickerView sticker = addSticker(editor, 3);
		int left = (container.getWidth() - SIZE) / 2, top = (container.getHeight() - SIZE) / 2;
		// A text sticker too, through the text screen.
		editor.findViewById(R.id.text).performClick();
		ActivityFontstyle textScreen = App.next(editor, ActivityFontstyle.class);
		((EditText) textScreen.findViewById(R.id.edittext)).setText("Holi");
		textScreen.findViewById(R.id.done).performClick();
		App.idle();
		// The image sticker is still in edit mode after the text sticker is added.
		assertTrue(inEdit(sticker, left, top));

		// (5, 5) is away from every sticker, so the container does not take the touch, and edit
		// mode ends.
		assertFalse(App.touch(container, MotionEvent.ACTION_DOWN, 5, 5));

		assertFalse(inEdit(sticker, left, top));
		Bitmap text = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
		frame.activeTextSticker.draw(new Canvas(text));
		// No pure red anywhere means the text sticker's delete control is no longer drawn.
		for (int x = 0; x < text.getWidth(); x++) {
			for (int y = 0; y < text.getHeight(); y++) {
				assertNotEquals(Color.RED, text.getPixel(x, y));
			}
		}
	}
}
