package com.norsavo.editing_apps.holiphotoframe;

/**
 * One sticker of the sticker list.
 */
public class StickerItem {

	/** The sticker's drawable. */
	public int imageRes;
}
