/*
 * Shows one plain TextView per effect name and reports the tapped row's adapter position to the
 * FilterListener as the effect type. That position is the only link to an effect, so NAMES must
 * keep the order of the numbered effects.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The effects list: a word for each of EffectFilters' 23 effects. Tapping one applies it through
 * the listener.
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public interface FilterListener {
		void applyFilter(int type);
	}

	/** In the order of EffectFilters.applyEffect0 to applyEffect22. */
	private static final String[] NAMES = {"Normal", "Grey", "Sepia", "Negative", "Vivid", "Faded",
			"Red", "Green", "Blue", "Contrast", "Soft", "Warm", "Cool", "Turn", "Turn back", "Cyan",
			"Magenta", "Yellow", "Dark", "Light", "Mono", "Blue grey", "Grey negative"};

	private final Context context;
	private final FilterListener listener;

	public FilterAdapter(Context context, FilterListener listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		TextView word = new TextView(context);
		word.setPadding(24, 24, 24, 24);
		// RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
		return new RecyclerView.ViewHolder(word) {};
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		((TextView) holder.itemView).setText(NAMES[position]);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is read at tap time rather than captured at bind time, so a
				// recycled holder reports the row it shows now.
				listener.applyFilter(holder.getAdapterPosition());
			}
		});
	}

	@Override
	public int getItemCount() {
		// 23 names, one per effect from applyEffect0 to applyEffect22; the effects test checks
		// this count.
		return NAMES.length;
	}
}
