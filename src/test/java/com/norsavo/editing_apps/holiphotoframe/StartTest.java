/*
 * Launches the app, checks that its grid offers 20 frames and opens position 2; positions count
 * from zero, so the editor must report frameIndex 2 and show drawable f3 as the frame view's
 * background, compared by constant state.
 */
package com.norsavo.editing_apps.holiphotoframe;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsTwentyFramesAndOpensTheTappedOne() {
		MainActivity launcher = App.launch();
		GridView grid = App.frames(launcher);
		assertEquals(20, grid.getAdapter().getCount());

		frame editor = App.openEditor(launcher, 2);

		assertEquals(2, frame.frameIndex);
		assertEquals(editor.getDrawable(R.drawable.f3).getConstantState(),
				editor.findViewById(R.id.frame).getBackground().getConstantState());
	}
}
