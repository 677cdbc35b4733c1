/*
 * Builds MainActivity through its full setup, draws the laid-out window into a bitmap and saves it
 * as a PNG, so the start screen can be looked at without a device.
 */
package com.brimebex.thebroguide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app on Robolectric's phone and writes its screen to target/start.png: mvn test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
		// The size comes from the layout done by setup(); Bitmap.createBitmap rejects a zero width
		// or height.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality of 100 has no effect; the try block closes the
			// stream even if compress throws.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("The start screen: " + png.getAbsolutePath());
	}
}
