/*
 * Builds a fresh TextView for every cell, labelled from 1 but reporting the 0-based position, so
 * the cell "Font 1" sends 0 to the FontSelectListener. getItem and getItemId both return the
 * position itself.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The font grid of the text screen: a cell for each of the 36 fonts of
 * ActivityFontstyle.applyFont. Tapping one applies it through the listener.
 */
public class FontStyleAdapter extends BaseAdapter {

	public interface FontSelectListener {
		void applyFont(int position);
	}

	/**
	 * The grid offers exactly this many cells, positions 0 to 35.
	 */
	private static final int FONTS = 36;

	private final Context context;
	private final FontSelectListener listener;

	public FontStyleAdapter(Context context, FontSelectListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return FONTS;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call makes a new cell; the click listener captures this
		// call's position.
		TextView cell = new TextView(context);
		cell.setText("Font " + (position + 1));
		cell.setPadding(16, 24, 16, 24);
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.applyFont(position);
			}
		});
		return cell;
	}
}
