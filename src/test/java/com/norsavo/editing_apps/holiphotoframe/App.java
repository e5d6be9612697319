/*
 * Reaches screens the way a user does. launch resolves the manifest's launcher activity,
 * openEditor taps a frame cell, and next builds whatever activity was started last from that very
 * Intent, so extras and static fields set on the way are in place. pickPhoto, tapItem and touch
 * then feed a gallery result, list taps and raw touch events into the editor, and idle drains the
 * main looper after each step so posted work has run before a test checks anything.
 */
package com.norsavo.editing_apps.holiphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app as a user would, from the launcher.
 */
final class App {

	/** The launcher activity of the manifest, started as the phone's launcher starts it. */
	static MainActivity launch() {
		Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Takes the first match; launch then casts the result to MainActivity, so the launcher
		// entry must be MainActivity.
		ComponentName launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(start, 0).get(0).activityInfo.getComponentName();
		try {
			Class<? extends Activity> type = Class.forName(launcher.getClassName()).asSubclass(Activity.class);
			// setup() drives the activity through create, start and resume until it is visible.
			return (MainActivity) Robolectric.buildActivity(type, start.setComponent(launcher)).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The launcher's frame grid. */
	static GridView frames(MainActivity launcher) {
		return (GridView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Taps frame number index on the launcher and opens the editor that it starts. */
	static frame openEditor(MainActivity launcher, int index) {
		GridView grid = frames(launcher);
		// getChildAt takes a child index, which equals the position only while the grid shows its
		// first rows; the index also stands in for the item id.
		grid.performItemClick(grid.getChildAt(index), index, index);
		return next(launcher, frame.class);
	}

	/** The editor, opened from a new launcher with the first frame. */
	static frame editor() {
		return openEditor(launch(), 0);
	}

	/** Starts the activity that from started last, as the system would, checking its type. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity takes the intent off the shadow's queue, so a second next call
		// sees the following start, not the same one.
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (!intent.getComponent().getClassName().equals(type.getName())) {
			throw new AssertionError("started " + intent);
		}
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** Picks a 100 x 100 photo of one colour from the gallery, as a content Uri, into the editor. */
	static void pickPhoto(frame editor, int color) {
		// The gallery button opens the photo dialog, and its gallery icon starts the picker for
		// result.
		editor.findViewById(R.id.gallery).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.icongal).performClick();
		Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.PNG, 100, png);
		// Putting the colour in the Uri gives photos of different colours different Uris.
		Uri uri = Uri.parse("content://media/external/images/media/" + color);
		shadowOf(editor.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
		Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
		// The result is delivered for the very intent the editor started, so the request code it
		// chose reaches its onActivityResult.
		shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
		idle();
	}

	/** Opens the editor's list with its button, unless it shows, and taps its item at position. */
	static void tapItem(frame editor, int button, int list, int position) {
		// Opens the list only when it is hidden, because the buttons toggle their panel and a
		// second click would close it; the first idle lets the RecyclerView lay out so the holder
		// exists.
		RecyclerView items = (RecyclerView) editor.findViewById(list);
		if (items.getVisibility() != View.VISIBLE) {
			editor.findViewById(button).performClick();
		}
		idle();
		items.findViewHolderForAdapterPosition(position).itemView.performClick();
		idle();
	}

	/** A touch with one pointer for each x, y pair, dispatched to the view as the window would. */
	static boolean touch(View view, int action, float... xy) {
		// Pointer i gets id i, so four values make pointers 0 and 1 at (xy[0], xy[1]) and (xy[2],
		// xy[3]); an odd trailing value is ignored.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Down and event times are 0 and precisions 1; coordinates are in the view's own space,
		// and the result says whether anything consumed the event.
		return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** The colour of the view's pixel at x, y as it draws itself. */
	static int pixel(View view, int x, int y) {
		// The view must be laid out with a nonzero size, since createBitmap rejects zero; draw
		// includes the view's colour filter in the pixels.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
