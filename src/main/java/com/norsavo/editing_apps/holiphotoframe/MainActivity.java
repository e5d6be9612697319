/*
 * Builds the frame picker entirely in code: a four-column GridView of 20 drawables, set as the
 * whole content view. A tap stores the tapped position in the static frame.frameIndex and then
 * starts frame, so a drawable's place in frames is the frame number the editor gets.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The start: the frames to choose from. Tapping one opens the editor with that frame.
 */
public class MainActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Integer[] frames = {R.drawable.f1, R.drawable.f2, R.drawable.f3, R.drawable.f4,
				R.drawable.f5, R.drawable.f6, R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10,
				R.drawable.f11, R.drawable.f12, R.drawable.f13, R.drawable.f14, R.drawable.f15,
				R.drawable.f16, R.drawable.f17, R.drawable.f18, R.drawable.f19, R.drawable.f20};

		GridView grid = new GridView(this);
		grid.setNumColumns(4);
		// The resource id 0 is never inflated, because getView is overridden and makes a new
		// ImageView for every cell.
		grid.setAdapter(new ArrayAdapter<Integer>(this, 0, frames) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView view = new ImageView(MainActivity.this);
				view.setImageResource(frames[position]);
				// 160 is in pixels, so cells take up less of a denser screen.
				view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160));
				return view;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// frame reads the index in its onCreate.
				frame.frameIndex = position;
				// The Intent carries no frame number; the editor gets it only through the static
				// field, so the field must be set before this call.
				startActivity(new Intent(MainActivity.this, frame.class));
			}
		});
		setContentView(grid);
	}
}
