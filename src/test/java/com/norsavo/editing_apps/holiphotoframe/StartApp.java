/*
 * Takes the decor view of the launched activity, draws it into an ARGB_8888 bitmap of the same
 * size and writes that bitmap as a PNG, then prints the file's absolute path.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. Starts the manifest's launcher activity under
 * Robolectric, as the phone's launcher would, and writes its screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		View screen = App.launch().getWindow().getDecorView();
		// createBitmap throws if the decor view's width or height is still zero.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// Relative to the working directory; FileOutputStream fails if the target folder does not
		// exist.
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("The start screen is in " + png.getAbsolutePath());
	}
}
