/*
 * Checks the editor's effect list and brightness bar end to end on a 100 x 100 photo of one colour
 * picked through the gallery. Colours are read from the photo view's own drawing at its centre, so
 * they include the colour filter in force, and each check allows 2 either way for rounding.
 */
package com.norsavo.editing_apps.holiphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

	/**
	 * Distinct channels (200, 100, 50), so each effect's per-channel arithmetic shows.
	 */
	private static final int PHOTO = Color.rgb(200, 100, 50);

	private static void tapEffect(frame editor, int type) {
		App.tapItem(editor, R.id.btneffect, R.id.recyclerview1, type);
	}

	private static void assertPhotoColor(frame editor, int red, int green, int blue) {
		int shown = App.pixel(editor.findViewById(R.id.galimg), 50, 50);
		assertEquals(red, Color.red(shown), 2);
		assertEquals(green, Color.green(shown), 2);
		assertEquals(blue, Color.blue(shown), 2);
	}

	@Test
	public void effectAndBrightnessWaitForAPhoto() {
		frame editor = App.editor();

		editor.findViewById(R.id.btneffect).performClick();
		assertEquals("Select Image..", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, editor.findViewById(R.id.recyclerview1).getVisibility());

		ShadowToast.reset();
		editor.findViewById(R.id.brightness).performClick();
		assertEquals("Select Image..", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, editor.findViewById(R.id.seekbar).getVisibility());
	}

	@Test
	public void effectsChangeThePhotosColours() {
		frame editor = App.editor();
		App.pickPhoto(editor, PHOTO);
		RecyclerView effects = (RecyclerView) editor.findViewById(R.id.recyclerview1);
		editor.findViewById(R.id.btneffect).performClick();
		App.idle();
		assertEquals(23, effects.getAdapter().getItemCount());

		// 0.213 × 200 + 0.715 × 100 + 0.072 × 50 = 117.7, which rounds to 118.
		tapEffect(editor, 1); // grey: 0.213 red + 0.715 green + 0.072 blue
		assertPhotoColor(editor, 118, 118, 118);

		// 255 minus each channel: 55, 155, 205.
		tapEffect(editor, 3); // negative
		assertPhotoColor(editor, 55, 155, 205);
	}

	@Test
	public void brightnessBarShiftsTheColourMatrixInForce() {
		frame editor = App.editor();
		App.pickPhoto(editor, PHOTO);
		// Effect 0 first resets colorMatrix to identity, so the offsets start from 0.
		tapEffect(editor, 0);

		editor.findViewById(R.id.brightness).performClick();
		DiscreteSeekBar bar = (DiscreteSeekBar) editor.findViewById(R.id.seekbar);
		assertEquals(View.VISIBLE, bar.getVisibility());
		// -60 on each offset: 200 gives 140, 100 gives 40, and 50 gives -10, clamped to 0.
		bar.setProgress(-60);

		assertEquals(-60, EffectFilters.colorMatrix[4], 0);
		assertEquals(-60, EffectFilters.colorMatrix[9], 0);
		assertEquals(-60, EffectFilters.colorMatrix[14], 0);
		assertTrue(((ImageView) editor.findViewById(R.id.galimg)).getColorFilter() instanceof ColorMatrixColorFilter);
		assertPhotoColor(editor, 140, 40, 0);

		// 240, 140, 90 is the photo plus 40, not plus -20, so a new bar value replaces the offset
		// rather than adding to it.
		bar.setProgress(40);
		assertPhotoColor(editor, 240, 140, 90);
	}

	@Test
	public void oneListOrBarAtATime() {
		// Each button shows its own panel and hides the others, and the effect button pressed a
		// second time hides its list.
		frame editor = App.editor();
		App.pickPhoto(editor, PHOTO);
		View effects = editor.findViewById(R.id.recyclerview1);
		View bar = editor.findViewById(R.id.seekbar);
		View stickers = editor.findViewById(R.id.recyclestkr);

		editor.findViewById(R.id.btneffect).performClick();
		assertEquals(View.VISIBLE, effects.getVisibility());
		editor.findViewById(R.id.brightness).performClick();
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(View.GONE, effects.getVisibility());
		editor.findViewById(R.id.mood).performClick();
		assertEquals(View.VISIBLE, stickers.getVisibility());
		assertEquals(View.GONE, bar.getVisibility());
		editor.findViewById(R.id.btneffect).performClick();
		assertEquals(View.VISIBLE, effects.getVisibility());
		assertEquals(View.GONE, stickers.getVisibility());
		editor.findViewById(R.id.btneffect).performClick();
		assertEquals(View.GONE, effects.getVisibility());
	}
}
