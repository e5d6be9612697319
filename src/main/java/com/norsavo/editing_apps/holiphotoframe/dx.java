package com.norsavo.editing_apps.holiphotoframe;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

/**
 * Runtime permissions.
 */
public class dx {

	/**
	 * Asks the user for the given permissions. The answer comes to the activity's
	 * onRequestPermissionsResult with requestCode.
	 */
	public static void a(Activity activity, String[] permissions, int requestCode) {
		ActivityCompat.requestPermissions(activity, permissions, requestCode);
	}
}
