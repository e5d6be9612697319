/*
 * Turns each photo effect into a 4x5 colour matrix and puts it on an ImageView. scale, mix and
 * saturation each return a fresh 20-float array, and apply copies it into the one shared
 * colorMatrix before wrapping that in a new ColorMatrixColorFilter. colorMatrix is reused in
 * place, never replaced, so code that later edits its offsets, like the brightness bar, starts
 * from the effect applied last.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The photo's colour effects. Each applyEffectN copies its colour matrix into colorMatrix and
 * puts that on the ImageView as a ColorMatrixColorFilter. The brightness bar changes the offsets
 * of colorMatrix, so it adjusts the effect in force.
 */
public class EffectFilters {

	/**
	 * The 4x5 colour matrix in force: rows red, green, blue and alpha, each with four factors and
	 * an offset (indexes 4, 9, 14, 19).
	 */
	public static float[] colorMatrix = scale(1, 1, 1, 0);

	/** As it is. */
	public static void applyEffect0(ImageView view) { apply(view, scale(1, 1, 1, 0)); }
	/** Grey. */
	public static void applyEffect1(ImageView view) { apply(view, saturation(0)); }
	/** Sepia. */
	public static void applyEffect2(ImageView view) { apply(view, mix(0, .393f, .769f, .189f, .349f, .686f, .168f, .272f, .534f, .131f)); }
	/** Negative. */
	public static void applyEffect3(ImageView view) { apply(view, scale(-1, -1, -1, 255)); }
	/** Vivid: twice the saturation. */
	public static void applyEffect4(ImageView view) { apply(view, saturation(2)); }
	/** Faded: less saturation. */
	public static void applyEffect5(ImageView view) { apply(view, saturation(.4f)); }
	/** Red tint. */
	public static void applyEffect6(ImageView view) { apply(view, scale(1.3f, .8f, .8f, 0)); }
	/** Green tint. */
	public static void applyEffect7(ImageView view) { apply(view, scale(.8f, 1.3f, .8f, 0)); }
	/** Blue tint. */
	public static void applyEffect8(ImageView view) { apply(view, scale(.8f, .8f, 1.3f, 0)); }
	/** More contrast. */
	public static void applyEffect9(ImageView view) { apply(view, scale(1.5f, 1.5f, 1.5f, -64)); }
	/** Less contrast. */
	public static void applyEffect10(ImageView view) { apply(view, scale(.6f, .6f, .6f, 51)); }
	/** Warm. */
	public static void applyEffect11(ImageView view) { apply(view, scale(1.1f, 1, .75f, 12)); }
	/** Cool. */
	public static void applyEffect12(ImageView view) { apply(view, scale(.75f, .95f, 1.1f, 12)); }
	/** Colours turned: red from blue, green from red, blue from green. */
	public static void applyEffect13(ImageView view) { apply(view, mix(0, 0, 0, 1, 1, 0, 0, 0, 1, 0)); }
	/** Colours turned the other way. */
	public static void applyEffect14(ImageView view) { apply(view, mix(0, 0, 1, 0, 0, 0, 1, 1, 0, 0)); }
	/** No red: cyan. */
	public static void applyEffect15(ImageView view) { apply(view, scale(0, 1, 1, 0)); }
	/** No green: magenta. */
	public static void applyEffect16(ImageView view) { apply(view, scale(1, 0, 1, 0)); }
	/** No blue: yellow. */
	public static void applyEffect17(ImageView view) { apply(view, scale(1, 1, 0, 0)); }
	/** Dark. */
	public static void applyEffect18(ImageView view) { apply(view, scale(.6f, .6f, .6f, 0)); }
	/** Light. */
	public static void applyEffect19(ImageView view) { apply(view, scale(1, 1, 1, 60)); }
	/** Grey with more contrast. */
	public static void applyEffect20(ImageView view) { apply(view, mix(-64, .32f, 1.07f, .11f, .32f, 1.07f, .11f, .32f, 1.07f, .11f)); }
	/** Blue-grey. */
	public static void applyEffect21(ImageView view) { apply(view, mix(0, .15f, .5f, .05f, .18f, .61f, .06f, .23f, .79f, .08f)); }
	/** Grey negative. */
	public static void applyEffect22(ImageView view) { apply(view, mix(255, -.213f, -.715f, -.072f, -.213f, -.715f, -.072f, -.213f, -.715f, -.072f)); }

	/**
	 * Each channel out is its row's weighted sum of the channels in (0 to 255) plus the row's
	 * offset, clamped to 0 to 255; for the negative, red 200 becomes -1 × 200 + 255 = 55.
	 */
	private static void apply(ImageView view, float[] effect) {
		// Copying instead of reassigning keeps every holder of the colorMatrix array looking at
		// the effect in force; every builder returns exactly 20 values, so the whole array is
		// overwritten.
		System.arraycopy(effect, 0, colorMatrix, 0, colorMatrix.length);
		view.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
	}

	/** Red, green and blue times r, g and b, plus offset. */
	private static float[] scale(float r, float g, float b, float offset) {
		// Puts r, g and b on the diagonal with no cross terms: scale(1.5f, 1.5f, 1.5f, -64) maps
		// 200 to 236 and leaves 128 at 128, which is why that effect raises contrast.
		return mix(offset, r, 0, 0, 0, g, 0, 0, 0, b);
	}

	/** Each of red, green and blue made from three weights of red, green and blue, plus offset. */
	private static float[] mix(float offset, float... w) {
		// Reads nine weights row by row (w[0..2] red, w[3..5] green, w[6..8] blue) and gives all
		// three colour rows the same offset; the alpha row keeps alpha unchanged. Fewer than nine
		// weights throws ArrayIndexOutOfBoundsException.
		return new float[] {
				w[0], w[1], w[2], 0, offset,
				w[3], w[4], w[5], 0, offset,
				w[6], w[7], w[8], 0, offset,
				0, 0, 0, 1, 0};
	}

	/**
	 * At 0 each channel becomes the same weighted grey, at 1 the colours stay as they are, and
	 * above 1 they move further from that grey.
	 */
	private static float[] saturation(float saturation) {
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(saturation);
		return matrix.getArray();
	}
}
