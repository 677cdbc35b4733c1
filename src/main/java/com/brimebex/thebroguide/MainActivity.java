package com.brimebex.thebroguide;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher screen. Each button, wired in activity_main, puts its screen's fragment in the
 * container below the buttons.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void showBasicBroQuiz(View view) {
		show(new BasicBroQuizFragment());
	}

	public void showFamousBros(View view) {
		show(new FamousBrosFragment());
	}

	public void showUrinal(View view) {
		show(new UrinalFragment());
	}

	/**
	 * The old fragment goes in a transaction of its own: in a single replace the new fragment's
	 * onActivityCreated runs while the old views are still attached, and the quiz looks its views
	 * up through the activity, so a second quiz would find the first one's.
	 */
	private void show(Fragment fragment) {
		FragmentManager fragmentManager = getFragmentManager();
		Fragment shown = fragmentManager.findFragmentById(R.id.container);
		if (shown != null) {
			fragmentManager.beginTransaction().remove(shown).commitNow();
		}
		fragmentManager.beginTransaction().add(R.id.container, fragment).commitNow();
	}
}
