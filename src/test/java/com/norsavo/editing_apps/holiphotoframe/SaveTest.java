/*
 * Drives saving and sharing under Robolectric: each test builds the editor with a blue photo and
 * clicks the save button, then checks the JPEG on external storage, the media scan, the Share
 * screen or the share chooser. Saving needs WRITE_EXTERNAL_STORAGE granted first; without it the
 * editor only asks for it. The static frame.savedPath and frame.savedBitmap carry what the save
 * produced into the later checks.
 */
package com.norsavo.editing_apps.holiphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

	/**
	 * The folder on external storage that saved JPEGs are expected to land in.
	 */
	private static File folder() {
		return new File(Environment.getExternalStorageDirectory(), "Holi Photo Frame");
	}

	/**
	 * The photo is picked as solid blue, which the pixel checks on the saved JPEG rely on.
	 */
	private static frame editorWithPhoto() {
		frame editor = App.editor();
		App.pickPhoto(editor, Color.BLUE);
		return editor;
	}

	@Test
	public void saveWritesTheFramedPhotoAndOpensShare() throws Exception {
		// Granted before the click, so save writes the file instead of asking for the permission.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		frame editor = editorWithPhoto();

		editor.findViewById(R.id.save).performClick();

		File saved = new File(frame.savedPath);
		assertEquals(folder(), saved.getParentFile());
		// Eight digits, an underscore and six digits, then .jpg; any other name fails.
		assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.jpg"));
		Bitmap jpeg = BitmapFactory.decodeStream(new FileInputStream(saved));
		// Equal to the photo container's size, so the whole framed container is saved, not the
		// photo alone.
		assertEquals(frame.photoContainer.getWidth(), jpeg.getWidth());
		assertEquals(frame.photoContainer.getHeight(), jpeg.getHeight());
		int photo = jpeg.getPixel(50, 50);
		// Loose bounds because JPEG is lossy: the blue comes back near, not exactly, pure blue.
		assertTrue(Color.blue(photo) > 200 && Color.red(photo) < 50);
		int border = jpeg.getPixel(2, jpeg.getHeight() / 2); // f1: a red border
		assertTrue(Color.red(border) > 200 && Color.blue(border) < 80);
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(frame.savedPath));

		Share share = App.next(editor, Share.class);
		assertEquals(frame.savedBitmap, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.savedimg)).getDrawable()).getBitmap());
	}

	@Test
	public void saveWithoutThePermissionAsksForItAndWritesNothing() {
		frame editor = editorWithPhoto();

		editor.findViewById(R.id.save).performClick();

		assertTrue(Arrays.asList(shadowOf(editor).getLastRequestedPermission().requestedPermissions)
				.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
		// Passes when the folder was never made or is empty.
		assertFalse(folder().exists() && folder().list().length > 0);
	}

	@Test
	public void shareSendsTheSavedJpegThroughAChooser() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		frame editor = editorWithPhoto();
		editor.findViewById(R.id.save).performClick();
		Share share = App.next(editor, Share.class);

		share.findViewById(R.id.share).performClick();

		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT, whose stream is the
		// saved file's file Uri.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(new File(frame.savedPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
