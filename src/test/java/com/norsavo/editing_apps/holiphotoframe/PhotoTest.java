/*
 * Covers how a photo gets into the editor and how it then moves. The gallery button opens a dialog
 * whose gallery, camera and cancel items are tapped here, and results are fed back through the
 * Robolectric shadow of the editor. The camera tests hinge on whether CAMERA is granted to the
 * application before the editor is built.
 */
package com.norsavo.editing_apps.holiphotoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	private static Bitmap shownPhoto(frame editor) {
		// The cast fails the test unless the photo view holds a BitmapDrawable.
		return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.galimg)).getDrawable()).getBitmap();
	}

	private static Dialog openPhotoDialog(frame editor) {
		editor.findViewById(R.id.gallery).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void galleryPickShowsThePickedImage() {
		frame editor = App.editor();
		App.pickPhoto(editor, Color.MAGENTA);

		// After a pick, the dialog is dismissed and the shown bitmap keeps the picked image's
		// 100-pixel width and colour.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		Bitmap shown = shownPhoto(editor);
		assertEquals(100, shown.getWidth());
		assertEquals(Color.MAGENTA, shown.getPixel(50, 50));
	}

	@Test
	public void cameraAsksForThePermissionFirst() {
		frame editor = App.editor();
		openPhotoDialog(editor).findViewById(R.id.iconcam).performClick();

		// With the permission not granted, a tap on the camera icon only asks for CAMERA.
		ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
		assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
		// Nothing but the permission requests starts.
		for (Intent started; (started = shadowOf(editor).getNextStartedActivity()) != null; ) {
			assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
		}
	}

	@Test
	public void cameraPhotoGoesIntoThePhotoView() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		frame editor = App.editor();
		Dialog dialog = openPhotoDialog(editor);
		dialog.findViewById(R.id.iconcam).performClick();

		ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		// The camera is started for result with code 1, through a chooser whose EXTRA_INTENT
		// carries the capture intent.
		assertEquals(1, started.requestCode);
		Intent capture = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		Bitmap thumbnail = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		// The capture's small bitmap comes back in the "data" extra, and the editor shows that
		// bitmap as it is.
		shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));

		assertEquals(thumbnail, shownPhoto(editor));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void cancelClosesTheDialog() {
		frame editor = App.editor();
		Dialog dialog = openPhotoDialog(editor);
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.cancel).performClick();

		assertFalse(dialog.isShowing());
		// Cancel starts nothing.
		assertNull(shadowOf(editor).getNextStartedActivity());
	}

	@Test
	public void dragMovesAndPinchZoomsThePhoto() {
		frame editor = App.editor();
		App.pickPhoto(editor, Color.BLUE);
		ImageView photo = (ImageView) editor.findViewById(R.id.galimg);

		// One finger, through the container as the window hands it on.
		assertTrue(App.touch(frame.photoContainer, MotionEvent.ACTION_DOWN, 10, 10));
		// The drag adds (30 - 10, 40 - 10) to a photo that starts untranslated, giving translate
		// (20, 30).
		App.touch(frame.photoContainer, MotionEvent.ACTION_MOVE, 30, 40);
		App.touch(frame.photoContainer, MotionEvent.ACTION_UP, 30, 40);
		float[] values = new float[9];
		photo.getImageMatrix().getValues(values);
		assertEquals(20, values[2], 0.01);
		assertEquals(30, values[5], 0.01);

		// Two fingers 40 apart, then 80 apart: twice the size around their midpoint.
		App.touch(photo, MotionEvent.ACTION_DOWN, 40, 50);
		// The photo now spans 20 to 120 across and 30 to 130 down, so the first finger at (40, 50)
		// lands on it; pointer index 1 in the action's index bits makes this the second finger
		// coming down, 40 away.
		App.touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 50, 80, 50);
		App.touch(photo, MotionEvent.ACTION_MOVE, 40, 50, 120, 50);
		photo.getImageMatrix().getValues(values);
		assertEquals(2, values[0], 0.01);
		// Scaling by 2 around the midpoint x 80 of 40 and 120 maps translate 20 to 2 × 20 - 80 =
		// -40.
		assertEquals(2 * 20 - 80, values[2], 0.01);
	}
}
