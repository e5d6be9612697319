/*
 * Drives the text screen opened from the editor's text button: typing, picking a colour, font or
 * pattern from its grids, and pressing done. Done with text adds a StickerView to the photo
 * container and finishes the screen; done with empty text only shows a toast. Effects are read
 * back from the preview TextView, its paint or the drawn sticker.
 */
package com.norsavo.editing_apps.holiphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

	private static ActivityFontstyle openTextScreen(frame editor) {
		editor.findViewById(R.id.text).performClick();
		return App.next(editor, ActivityFontstyle.class);
	}

	/** Opens the grid with its button and taps its cell at position. */
	private static void tapCell(ActivityFontstyle screen, int button, int grid, int position) {
		screen.findViewById(button).performClick();
		App.idle();
		GridView cells = (GridView) screen.findViewById(grid);
		// getChildAt counts only laid-out children from the first visible one, so the position is
		// shifted by it; a cell scrolled out of view gives null.
		View cell = cells.getChildAt(position - cells.getFirstVisiblePosition());
		// performClick returns false when the cell has no click listener of its own; then the
		// grid's item click is fired, with the position also passed as the id.
		if (!cell.performClick()) {
			cells.performItemClick(cell, position, position);
		}
	}

	@Test
	public void doneTurnsTheColouredTextIntoASticker() {
		frame editor = App.editor();
		ActivityFontstyle screen = openTextScreen(editor);
		((EditText) screen.findViewById(R.id.edittext)).setText("Holi");
		tapCell(screen, R.id.txtcolor, R.id.gridcolor, 6); // hue 120: green
		int stickers = frame.photoContainer.getChildCount();

		screen.findViewById(R.id.done).performClick();

		assertTrue(screen.isFinishing());
		assertEquals(stickers + 1, frame.photoContainer.getChildCount());
		// The new sticker is appended, at the old child count.
		StickerView sticker = (StickerView) frame.photoContainer.getChildAt(stickers);
		assertSame(sticker, frame.activeTextSticker);
		App.idle();
		// Out of edit mode, so its controls add no pixels to the count.
		sticker.setInEdit(false);
		Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
		sticker.draw(new Canvas(drawn));
		int green = 0;
		for (int x = 0; x < drawn.getWidth(); x++) {
			for (int y = 0; y < drawn.getHeight(); y++) {
				if (drawn.getPixel(x, y) == Color.GREEN) {
					green++;
				}
			}
		}
		// Only exact Color.GREEN pixels count; more than 50 means the text was drawn in that
		// colour.
		assertTrue("green pixels: " + green, green > 50);
	}

	@Test
	public void emptyTextAddsNothing() {
		frame editor = App.editor();
		ActivityFontstyle screen = openTextScreen(editor);
		int typed = ((EditText) screen.findViewById(R.id.edittext)).getCurrentTextColor();
		// The text colour starts dark, with luminance below 0.5.
		assertTrue("text colour " + Integer.toHexString(typed), Color.luminance(typed) < 0.5f);
		int stickers = frame.photoContainer.getChildCount();

		screen.findViewById(R.id.done).performClick();

		assertEquals("Please Enter Text..", ShadowToast.getTextOfLatestToast());
		assertEquals(stickers, frame.photoContainer.getChildCount());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void fontCellSetsThePreviewsTypeface() {
		ActivityFontstyle screen = openTextScreen(App.editor());
		TextView preview = (TextView) screen.findViewById(R.id.textview);
		Typeface before = preview.getTypeface();

		tapCell(screen, R.id.txtstyle, R.id.gridview, 3); // font4.TTF

		assertNotSame(before, preview.getTypeface());
		// The edit text gets the same Typeface instance as the preview.
		assertSame(preview.getTypeface(), ((EditText) screen.findViewById(R.id.edittext)).getTypeface());
	}

	@Test
	public void patternCellSetsAShaderAndCellZeroClearsIt() {
		ActivityFontstyle screen = openTextScreen(App.editor());
		TextView preview = (TextView) screen.findViewById(R.id.textview);

		tapCell(screen, R.id.pattern, R.id.ptngridview, 5);
		assertTrue(preview.getPaint().getShader() instanceof BitmapShader);

		// Closing first lets the next tapCell's click open the grid again.
		screen.findViewById(R.id.pattern).performClick(); // closes the grid
		tapCell(screen, R.id.pattern, R.id.ptngridview, 0);
		assertNull(preview.getPaint().getShader());
	}
}
