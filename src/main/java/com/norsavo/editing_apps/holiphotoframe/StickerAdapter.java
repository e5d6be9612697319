/*
 * Lists StickerItem drawables as 56 dp image cells. A tap decodes the tapped drawable into a new
 * StickerView, adds it to the static frame.photoContainer and hands its events to a
 * StickerCallback. The static frame.activeSticker tracks which sticker is in edit mode.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * The sticker list of the editor. Tapping a sticker puts it on the photo, in edit mode.
 */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private final Context context;
	private final List<StickerItem> stickers;

	/**
	 * @param context the editor (frame), which the stickers report to
	 */
	public StickerAdapter(Context context, List<StickerItem> stickers) {
		this.context = context;
		this.stickers = stickers;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ImageView view = new ImageView(context);
		// 56 dp in pixels: at density 2 this is 112, with 14 pixels of padding on each side.
		int size = (int) (56 * context.getResources().getDisplayMetrics().density);
		view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
		view.setPadding(size / 8, size / 8, size / 8, size / 8);
		return new RecyclerView.ViewHolder(view) {};
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		((ImageView) holder.itemView).setImageResource(stickers.get(position).imageRes);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addSticker(stickers.get(holder.getAdapterPosition()).imageRes);
			}
		});
	}

	@Override
	public int getItemCount() {
		return stickers.size();
	}

	private void addSticker(int imageRes) {
		StickerView sticker = new StickerView(context);
		sticker.setBitmap(BitmapFactory.decodeResource(context.getResources(), imageRes));
		// The sticker fills the container so it can be dragged anywhere on it; setBitmap has
		// already run, so the sticker's first size change centres the bitmap.
		frame.photoContainer.addView(sticker, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
		// Only the newest sticker is in edit mode.
		if (frame.activeSticker != null) {
			frame.activeSticker.setInEdit(false);
		}
		frame.activeSticker = sticker;
		sticker.setInEdit(true);
		// The context is cast to frame, so this adapter works only when built with the frame
		// activity; any other Context throws ClassCastException on the first tap.
		sticker.setOperationListener(new StickerCallback((frame) context, sticker));
	}
}
