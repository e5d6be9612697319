/*
 * Gives cell 0 a "None" label and every other cell a background looked up by name, so position k
 * stands for drawable pattern_k and 0 for no pattern. That position goes unchanged to the
 * PatternSelectListener.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Locale;

/**
 * The pattern grid of the text screen: cell 0 takes the pattern off, cells 1 to 62 show
 * pattern_01 to pattern_62. Tapping a cell applies it through the listener.
 */
public class PatternAdapter extends BaseAdapter {

	public interface PatternSelectListener {
		void applyPattern(int position);
	}

	private static final int PATTERNS = 62;

	private final Context context;
	private final PatternSelectListener listener;

	public PatternAdapter(Context context, PatternSelectListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		// One cell more than PATTERNS for the None cell, so positions run 0 to 62.
		return PATTERNS + 1;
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
		TextView cell = new TextView(context);
		if (position == 0) {
			cell.setText("None");
		} else {
			// %02d pads with a zero, so position 5 looks up pattern_05 and 62 looks up pattern_62,
			// and Locale.US keeps the digits ASCII. A name with no drawable yields id 0, which
			// leaves the cell without a background.
			cell.setBackgroundResource(context.getResources().getIdentifier(
					String.format(Locale.US, "pattern_%02d", position), "drawable", context.getPackageName()));
		}
		cell.setPadding(4, 24, 4, 24);
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.applyPattern(position);
			}
		});
		return cell;
	}
}
