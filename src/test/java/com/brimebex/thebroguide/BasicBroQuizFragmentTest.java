/*
 * Drives the basic quiz the way a user would. The main screen's button puts the quiz in place, and
 * each of the 18 questions must show only its own image and checkbox. A run of boxes is ticked,
 * and the Clickhere press must open a dialog whose image and two texts match one of five results.
 */
package com.brimebex.thebroguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BasicBroQuizFragmentTest {
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * Finds a view whose id name is the prefix plus the question number, such as checkBox7, so all
	 * 18 questions share one lookup; getIdentifier gives 0 for an id name with no resource.
	 */
	private View view(String name, int question) {
		return activity.findViewById(activity.getResources().getIdentifier(name + question, "id", activity.getPackageName()));
	}

	/** Takes the quiz from the start, ticking questions first to last, and returns the result dialog. */
	private Dialog takeQuiz(int first, int last) {
		// Each call presses the quiz button again, so every case must start over at question 1, as
		// the first check in the loop requires.
		activity.findViewById(R.id.buttonbasicbroquiz).performClick();
		Button next = (Button) activity.findViewById(R.id.Buttonnext);
		for (int question = 1; question <= 18; question++) {
			assertEquals("Question " + question + " of 18", next.getText().toString());
			for (int other = 1; other <= 18; other++) {
				int visibility = other == question ? View.VISIBLE : View.GONE;
				assertEquals(visibility, view("imageViewq", other).getVisibility());
				assertEquals(visibility, view("checkBox", other).getVisibility());
			}
			((CheckBox) view("checkBox", question)).setChecked(question >= first && question <= last);
			// The last question gets no next press, because the next button must be hidden there;
			// Clickhere must stay hidden on every question before it.
			if (question < 18) {
				assertEquals(View.GONE, activity.findViewById(R.id.Clickhere).getVisibility());
				next.performClick();
			}
		}
		assertEquals(View.GONE, next.getVisibility());
		activity.findViewById(R.id.Clickhere).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * answer counts from 1 and indexes the parallel arrays of drawables, titles and band texts at
	 * answer - 1.
	 */
	private void assertResult(int answer, Dialog dialog) {
		assertTrue(dialog.isShowing());
		int[] images = {R.drawable.answer_1, R.drawable.answer_2, R.drawable.answer_3, R.drawable.answer_4, R.drawable.answer_5};
		int[] titles = {R.string.a1, R.string.a2, R.string.a3, R.string.a4, R.string.a5};
		int[] bands = {R.string.ad1, R.string.ad2, R.string.ad3, R.string.ad4, R.string.ad5};
		ImageView image = (ImageView) dialog.findViewById(R.id.imageViewquizdialog);
		assertEquals(images[answer - 1], shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals(activity.getString(titles[answer - 1]), ((TextView) dialog.findViewById(R.id.textViewquizdialog1)).getText().toString());
		assertEquals(activity.getString(bands[answer - 1]), ((TextView) dialog.findViewById(R.id.textViewquizdialog2)).getText().toString());
		// Dismissed, so that a press which shows no dialog leaves none showing for the next check.
		dialog.dismiss();
	}

	@Test
	public void twelveTickedBoxesShowTheThirdResultOnEveryPress() {
		// Questions 7 to 18 make 12 ticked boxes, the top of the third band; the second press
		// checks that the result shows again after the first dialog is dismissed.
		assertResult(3, takeQuiz(7, 18));
		activity.findViewById(R.id.Clickhere).performClick();
		assertResult(3, ShadowDialog.getLatestDialog());
	}

	@Test
	public void eachBandEdgeShowsItsResult() {
		// {first ticked, last ticked, result}: 5 and 6, 9 and 10, 12 and 13, 16 and 17 boxes.
		int[][] cases = {{1, 5, 1}, {13, 18, 2}, {1, 9, 2}, {9, 18, 3}, {1, 12, 3}, {6, 18, 4}, {1, 16, 4}, {1, 17, 5}, {2, 18, 5}};
		for (int[] edge : cases) {
			assertResult(edge[2], takeQuiz(edge[0], edge[1]));
		}
	}
}
