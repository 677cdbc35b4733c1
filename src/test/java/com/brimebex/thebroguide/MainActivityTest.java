/*
 * Checks MainActivity's three buttons: each press must leave its own fragment type in the
 * container in place of the one before. The famous bros screen must show its ad dialog only after
 * pending main-looper work has run.
 */
package com.brimebex.thebroguide;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void eachButtonPutsItsFragmentInTheContainer() {
		activity.findViewById(R.id.buttonbasicbroquiz).performClick();
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof BasicBroQuizFragment);
		activity.findViewById(R.id.buttonfamousbros).performClick();
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof FamousBrosFragment);
		activity.findViewById(R.id.buttonurinal).performClick();
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof UrinalFragment);
	}

	@Test
	public void famousBrosShowsTheAdOnceItHasLoaded() {
		activity.findViewById(R.id.buttonfamousbros).performClick();
		// No dialog yet: InterstitialAd.loadAd only posts its load to the main looper, and idle()
		// below runs what was posted.
		assertNull(ShadowDialog.getLatestDialog());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
