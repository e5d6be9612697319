/*
 * Reads two static fields of frame, so frame must have saved a picture before this screen starts.
 * The image view shows that bitmap, and the share button sends the file at savedPath.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows the picture that frame saved last (frame.savedBitmap) and shares its JPEG
 * (frame.savedPath).
 */
public class Share extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		((ImageView) findViewById(R.id.savedimg)).setImageBitmap(frame.savedBitmap);

		findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_SEND typed image/jpeg offers the file to apps that accept a JPEG;
				// createChooser makes the system ask every time instead of using a default app.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/jpeg");
				// A file Uri, which the manifest's targetSdkVersion (23) still lets other apps open.
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(frame.savedPath)));
				startActivity(Intent.createChooser(intent, "Share Image"));
			}
		});
	}
}
