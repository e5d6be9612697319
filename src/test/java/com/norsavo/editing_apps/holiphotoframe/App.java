package com.norsavo.editing_apps.holiphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a user would, from the launcher.
 */
final class App {

	/** The launcher activity of the manifest, started as the phone's launcher starts it. */
	static MainActivity launch() {
		Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ComponentName launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(start, 0).get(0).activityInfo.getComponentName();
		try {
			Class<? extends Activity> type = Class.forName(launcher.getClassName()).asSubclass(Activity.class);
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
		grid.performItemClick(grid.getChildAt(index), index, index);
		return next(launcher, frame.class);
	}

	/** The editor, opened from a new launcher with the first frame. */
	static frame editor() {
		return openEditor(launch(), 0);
	}

	/** Starts the activity that from last started, as the system would. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (!intent.getComponent().getClassName().equals(type.getName())) {
			throw new AssertionError("started " + intent);
		}
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
