/*
 * Runs an eighteen-question checkbox quiz one question at a time and scores it as the number of
 * ticked boxes. onActivityCreated finds the eighteen image/checkbox pairs, hides all but the
 * first, and wires two buttons that share the count and questioncount fields. The next button
 * hides the current pair, shows the following one and adds one to count if the box being left was
 * ticked. The result button appears only at question 18; it adds box 18 for the moment of the
 * press and picks one of five result dialogs from the total. An interstitial ad is requested at
 * the same time and shown once it loads.
 */
package com.brimebex.thebroguide;

import android.app.Dialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BasicBroQuizFragment extends Fragment {
	/**
	 * Checkbox n answers question n and is shown and hidden together with questionImage n; a box
	 * is read once, when the next button leaves its question, except box 18, which the result
	 * button reads on every press.
	 */
	private CheckBox questionCheckBox1;
	private CheckBox questionCheckBox2;
	private CheckBox questionCheckBox3;
	private CheckBox questionCheckBox4;
	private CheckBox questionCheckBox5;
	private CheckBox questionCheckBox6;
	private CheckBox questionCheckBox7;
	private CheckBox questionCheckBox8;
	private CheckBox questionCheckBox9;
	private CheckBox questionCheckBox10;
	private CheckBox questionCheckBox11;
	private CheckBox questionCheckBox12;
	private CheckBox questionCheckBox13;
	private CheckBox questionCheckBox14;
	private CheckBox questionCheckBox15;
	private CheckBox questionCheckBox16;
	private CheckBox questionCheckBox17;
	private CheckBox questionCheckBox18;
	/**
	 * Image n shows question n; at any moment only the image for questioncount is visible and the
	 * rest are GONE.
	 */
	private ImageView questionImage1;
	private ImageView questionImage2;
	private ImageView questionImage3;
	private ImageView questionImage4;
	private ImageView questionImage5;
	private ImageView questionImage6;
	private ImageView questionImage7;
	private ImageView questionImage8;
	private ImageView questionImage9;
	private ImageView questionImage10;
	private ImageView questionImage11;
	private ImageView questionImage12;
	private ImageView questionImage13;
	private ImageView questionImage14;
	private ImageView questionImage15;
	private ImageView questionImage16;
	private ImageView questionImage17;
	private ImageView questionImage18;
	/**
	 * Advances to the next question and also carries the progress label, so its text is rewritten
	 * on every step; it is hidden once question 18 is reached.
	 */
	private Button nextbutton;
	/**
	 * Ticked boxes counted so far: 0 to 17 while advancing, raised to at most 18 only for the
	 * duration of a result-button press.
	 */
	private int count;
	/**
	 * 1-based number of the question on screen, from 1 to 18; the next-button blocks match on it
	 * to know which pair to swap.
	 */
	private int questioncount;
	/**
	 * Opens the score dialog; hidden until the last question, so no score can be taken before
	 * every earlier question has been passed.
	 */
	private Button resultButton;
	/**
	 * Assigned in onActivityCreated and read by displayInterstitial, which the load callback
	 * calls.
	 */
	private InterstitialAd interstitial;

	@Override
	public View onCreateView(LayoutInflater inflater, 
			ViewGroup container, Bundle savedInstanceState) {

		// Inflated without attaching to the container; the views inside are looked up later, in
		// onActivityCreated, through the activity.
		return inflater.inflate(R.layout.fragment_basicbroquiz, null, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A fresh interstitial is created each time this callback runs, so each pass requests, and
		// may show, its own ad.
		interstitial = new InterstitialAd(getActivity());
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading completes asynchronously; the listener attached next, in this same main-thread
		// call, is in place before any load callback can be delivered.
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded(){
				// Shows the ad as soon as it has loaded, independent of where the user is in the
				// quiz.
				displayInterstitial();
			}
			
		});
	    
		// Resets score and position each time this callback runs, so a recreated fragment restarts
		// at question 1 with a zero score.
		count = 0;
		questioncount = 1;
		// Views are found through the activity rather than this fragment's own view, which relies
		// on the inflated layout already being in the activity's hierarchy; an id not found there
		// gives null, and the setVisibility call on it would throw.
		questionImage1 = (ImageView)getActivity().findViewById(R.id.imageViewq1);
		questionImage2 = (ImageView)getActivity().findViewById(R.id.imageViewq2);
		// Every question after the first starts hidden; the next button reveals them one at a
		// time.
		questionImage2.setVisibility(View.GONE);
		questionImage3 = (ImageView)getActivity().findViewById(R.id.imageViewq3);
		questionImage3.setVisibility(View.GONE);
		questionImage4 = (ImageView)getActivity().findViewById(R.id.imageViewq4);
		questionImage4.setVisibility(View.GONE);
		questionImage5 = (ImageView)getActivity().findViewById(R.id.imageViewq5);
		questionImage5.setVisibility(View.GONE);
		questionImage6 = (ImageView)getActivity().findViewById(R.id.imageViewq6);
		questionImage6.setVisibility(View.GONE);
		questionImage7 = (ImageView)getActivity().findViewById(R.id.imageViewq7);
		questionImage7.setVisibility(View.GONE);
		questionImage8 = (ImageView)getActivity().findViewById(R.id.imageViewq8);
		questionImage8.setVisibility(View.GONE);
		questionImage9 = (ImageView)getActivity().findViewById(R.id.imageViewq9);
		questionImage9.setVisibility(View.GONE);
		questionImage10 = (ImageView)getActivity().findViewById(R.id.imageViewq10);
		questionImage10.setVisibility(View.GONE);
		questionImage11 = (ImageView)getActivity().findViewById(R.id.imageViewq11);
		questionImage11.setVisibility(View.GONE);
		questionImage12 = (ImageView)getActivity().findViewById(R.id.imageViewq12);
		questionImage12.setVisibility(View.GONE);
		questionImage13 = (ImageView)getActivity().findViewById(R.id.imageViewq13);
		questionImage13.setVisibility(View.GONE);
		questionImage14 = (ImageView)getActivity().findViewById(R.id.imageViewq14);
		questionImage14.setVisibility(View.GONE);
		questionImage15 = (ImageView)getActivity().findViewById(R.id.imageViewq15);
		questionImage15.setVisibility(View.GONE);
		questionImage16 = (ImageView)getActivity().findViewById(R.id.imageViewq16);
		questionImage16.setVisibility(View.GONE);
		questionImage17 = (ImageView)getActivity().findViewById(R.id.imageViewq17);
		questionImage17.setVisibility(View.GONE);
		questionImage18 = (ImageView)getActivity().findViewById(R.id.imageViewq18);
		questionImage18.setVisibility(View.GONE);
		// Only checkbox 1 stays visible, matching image 1.
		questionCheckBox1 = (CheckBox)getActivity().findViewById(R.id.checkBox1);
		questionCheckBox2 = (CheckBox)getActivity().findViewById(R.id.checkBox2);
		questionCheckBox2.setVisibility(View.GONE);
		questionCheckBox3 = (CheckBox)getActivity().findViewById(R.id.checkBox3);
		questionCheckBox3.setVisibility(View.GONE);
		questionCheckBox4 = (CheckBox)getActivity().findViewById(R.id.checkBox4);
		questionCheckBox4.setVisibility(View.GONE);
		questionCheckBox5 = (CheckBox)getActivity().findViewById(R.id.checkBox5);
		questionCheckBox5.setVisibility(View.GONE);
		questionCheckBox6 = (CheckBox)getActivity().findViewById(R.id.checkBox6);
		questionCheckBox6.setVisibility(View.GONE);
		questionCheckBox7 = (CheckBox)getActivity().findViewById(R.id.checkBox7);
		questionCheckBox7.setVisibility(View.GONE);
		questionCheckBox8 = (CheckBox)getActivity().findViewById(R.id.checkBox8);
		questionCheckBox8.setVisibility(View.GONE);
		questionCheckBox9 = (CheckBox)getActivity().findViewById(R.id.checkBox9);
		questionCheckBox9.setVisibility(View.GONE);
		questionCheckBox10 = (CheckBox)getActivity().findViewById(R.id.checkBox10);
		questionCheckBox10.setVisibility(View.GONE);
		questionCheckBox11 = (CheckBox)getActivity().findViewById(R.id.checkBox11);
		questionCheckBox11.setVisibility(View.GONE);
		questionCheckBox12 = (CheckBox)getActivity().findViewById(R.id.checkBox12);
		questionCheckBox12.setVisibility(View.GONE);
		questionCheckBox13 = (CheckBox)getActivity().findViewById(R.id.checkBox13);
		questionCheckBox13.setVisibility(View.GONE);
		questionCheckBox14 = (CheckBox)getActivity().findViewById(R.id.checkBox14);
		questionCheckBox14.setVisibility(View.GONE);
		questionCheckBox15 = (CheckBox)getActivity().findViewById(R.id.checkBox15);
		questionCheckBox15.setVisibility(View.GONE);
		questionCheckBox16 = (CheckBox)getActivity().findViewById(R.id.checkBox16);
		questionCheckBox16.setVisibility(View.GONE);
		questionCheckBox17 = (CheckBox)getActivity().findViewById(R.id.checkBox17);
		questionCheckBox17.setVisibility(View.GONE);
		questionCheckBox18 = (CheckBox)getActivity().findViewById(R.id.checkBox18);
		questionCheckBox18.setVisibility(View.GONE);
		resultButton = (Button)getActivity().findViewById(R.id.Clickhere);
		nextbutton = (Button)getActivity().findViewById(R.id.Buttonnext);
		// The label starts at question 1; each next step rewrites it to the number it moves to.
		nextbutton.setText("Question 1 of 18");
		// Hidden at start; the step from 17 to 18 reveals it and hides the next button in its
		// place.
		resultButton.setVisibility(View.GONE);
		// Scores the quiz. Boxes 1 to 17 are already in count, so only box 18 is added here, and
		// the total then selects one of five result dialogs.
		resultButton.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(final View v) {
				
				if (questionCheckBox18.isChecked()){
					count++;
				}
				
				
				// A new dialog is built on each press, so repeated presses open separate dialogs
				// rather than reusing one.
				Dialog dialog = new Dialog(getActivity());
				// The no-title feature has to be requested before setContentView, or the window
				// rejects the request.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// Makes the dialog as wide as its parent and as tall as its content.
				dialog.getWindow().setLayout
				(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
				dialog.setContentView(R.layout.quiz_dialog);

				// The ranges 0–5, 6–9, 10–12, 13–16 and 17 up are disjoint and cover every
				// possible count, so exactly one dialog is shown. Example: 7 ticks among boxes
				// 1–17 plus box 18 give count 8 here, which falls in 6–9 and shows answer_2.
				if(count <= 5){
					ImageView imageview = (ImageView)dialog.findViewById(R.id.imageViewquizdialog);
					imageview.setImageResource(R.drawable.answer_1);
					TextView text1 = (TextView)dialog.findViewById(R.id.textViewquizdialog1);
					text1.setText(R.string.a1);
					TextView text2 = (TextView)dialog.findViewById(R.id.textViewquizdialog2);
					text2.setText(R.string.ad1);
					dialog.show();
				}
				
				// Each branch fills the same three views of the quiz_dialog layout with a
				// different image and two strings, then shows it.
				if(count > 5 && count <= 9){
					ImageView imageview = (ImageView)dialog.findViewById(R.id.imageViewquizdialog);
					imageview.setImageResource(R.drawable.answer_2);
					TextView text1 = (TextView)dialog.findViewById(R.id.textViewquizdialog1);
					text1.setText(R.string.a2);
					TextView text2 = (TextView)dialog.findViewById(R.id.textViewquizdialog2);
					text2.setText(R.string.ad2);
					dialog.show();
				}
				
				// Boundary example: count 12 lands in this band, count 13 moves to the next.
				if(count > 9 && count <= 12){
					ImageView imageview = (ImageView)dialog.findViewById(R.id.imageViewquizdialog);
					imageview.setImageResource(R.drawable.answer_3);
					TextView text1 = (TextView)dialog.findViewById(R.id.textViewquizdialog1);
					text1.setText(R.string.a3);
					TextView text2 = (TextView)dialog.findViewById(R.id.textViewquizdialog2);
					text2.setText(R.string.ad3);
					dialog.show();
				}
				
				// Count 16 is the top of this band; 17 and 18 fall through to the last one.
				if(count > 12 && count <= 16){
					ImageView imageview = (ImageView)dialog.findViewById(R.id.imageViewquizdialog);
					imageview.setImageResource(R.drawable.answer_4);
					TextView text1 = (TextView)dialog.findViewById(R.id.textViewquizdialog1);
					text1.setText(R.string.a4);
					TextView text2 = (TextView)dialog.findViewById(R.id.textViewquizdialog2);
					text2.setText(R.string.ad4);
					dialog.show();
				}
				
				// Reachable only with 17 or 18 ticks, that is, at most one box left unticked.
				if(count > 16){
					ImageView imageview = (ImageView)dialog.findViewById(R.id.imageViewquizdialog);
					imageview.setImageResource(R.drawable.answer_5);
					TextView text1 = (TextView)dialog.findViewById(R.id.textViewquizdialog1);
					text1.setText(R.string.a5);
					TextView text2 = (TextView)dialog.findViewById(R.id.textViewquizdialog2);
					text2.setText(R.string.ad5);
					dialog.show();
				}
				
				// The button stays on screen, so question 18 counts for this press only: a second
				// press would count it again.
				if (questionCheckBox18.isChecked()){
					count--;
				}
			}
		});
		// Moves forward one question per press: hides the current image and checkbox, shows the
		// next pair, updates the label and counts the box being left.
		nextbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {

				
				// The blocks are tested from 17 down to 1 so that each press matches only one:
				// every block raises questioncount to a value only an already-tested block could
				// match. Pressed on question 3, blocks 17 to 4 fail, block 3 moves to 4, and
				// blocks 2 and 1 no longer match; tested upward, one press would cascade from 1 to
				// 18.
				if(questioncount == 17){
				questionImage17.setVisibility(View.GONE);
				questionCheckBox17.setVisibility(View.GONE);
				questionImage18.setVisibility(View.VISIBLE);
				questionCheckBox18.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 18 of 18");
				questioncount = 18;
				
				// Box 17 is counted as its question is left; box 18 has no next step and is
				// counted by the result button instead.
				if(questionCheckBox17.isChecked()){
					count++;
				}
				
				// Swapping the buttons ends navigation here, so questioncount never passes 18 and
				// no further block can run.
				resultButton.setVisibility(View.VISIBLE);
				nextbutton.setVisibility(View.GONE);
				}
				
				if(questioncount == 16){
				questionImage16.setVisibility(View.GONE);
				questionCheckBox16.setVisibility(View.GONE);
				questionImage17.setVisibility(View.VISIBLE);
				questionCheckBox17.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 17 of 18");
				questioncount = 17;
				
				if(questionCheckBox16.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 15){
				questionImage15.setVisibility(View.GONE);
				questionCheckBox15.setVisibility(View.GONE);
				questionImage16.setVisibility(View.VISIBLE);
				questionCheckBox16.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 16 of 18");
				questioncount = 16;
				
				if(questionCheckBox15.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 14){
				questionImage14.setVisibility(View.GONE);
				questionCheckBox14.setVisibility(View.GONE);
				questionImage15.setVisibility(View.VISIBLE);
				questionCheckBox15.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 15 of 18");
				questioncount = 15;
				
				if(questionCheckBox14.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 13){
				questionImage13.setVisibility(View.GONE);
				questionCheckBox13.setVisibility(View.GONE);
				questionImage14.setVisibility(View.VISIBLE);
				questionCheckBox14.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 14 of 18");
				questioncount = 14;
				
				if(questionCheckBox13.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 12){
				questionImage12.setVisibility(View.GONE);
				questionCheckBox12.setVisibility(View.GONE);
				questionImage13.setVisibility(View.VISIBLE);
				questionCheckBox13.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 13 of 18");
				questioncount = 13;
				
				if(questionCheckBox12.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 11){
				questionImage11.setVisibility(View.GONE);
				questionCheckBox11.setVisibility(View.GONE);
				questionImage12.setVisibility(View.VISIBLE);
				questionCheckBox12.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 12 of 18");
				questioncount = 12;
				
				if(questionCheckBox11.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 10){
				questionImage10.setVisibility(View.GONE);
				questionCheckBox10.setVisibility(View.GONE);
				questionImage11.setVisibility(View.VISIBLE);
				questionCheckBox11.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 11 of 18");
				questioncount = 11;
				
				if(questionCheckBox10.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 9){
				questionImage9.setVisibility(View.GONE);
				questionCheckBox9.setVisibility(View.GONE);
				questionImage10.setVisibility(View.VISIBLE);
				questionCheckBox10.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 10 of 18");
				questioncount = 10;
				
				if(questionCheckBox9.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 8){
				questionImage8.setVisibility(View.GONE);
				questionCheckBox8.setVisibility(View.GONE);
				questionImage9.setVisibility(View.VISIBLE);
				questionCheckBox9.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 9 of 18");
				questioncount = 9;
				
				if(questionCheckBox8.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 7){
				questionImage7.setVisibility(View.GONE);
				questionCheckBox7.setVisibility(View.GONE);
				questionImage8.setVisibility(View.VISIBLE);
				questionCheckBox8.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 8 of 18");
				questioncount = 8;
				
				if(questionCheckBox7.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 6){
				questionImage6.setVisibility(View.GONE);
				questionCheckBox6.setVisibility(View.GONE);
				questionImage7.setVisibility(View.VISIBLE);
				questionCheckBox7.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 7 of 18");
				questioncount = 7;
				
				if(questionCheckBox6.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 5){
				questionImage5.setVisibility(View.GONE);
				questionCheckBox5.setVisibility(View.GONE);
				questionImage6.setVisibility(View.VISIBLE);
				questionCheckBox6.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 6 of 18");
				questioncount = 6;
				
				if(questionCheckBox5.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 4){
				questionImage4.setVisibility(View.GONE);
				questionCheckBox4.setVisibility(View.GONE);
				questionImage5.setVisibility(View.VISIBLE);
				questionCheckBox5.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 5 of 18");
				questioncount = 5;
				
				if(questionCheckBox4.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 3){
				questionImage3.setVisibility(View.GONE);
				questionCheckBox3.setVisibility(View.GONE);
				questionImage4.setVisibility(View.VISIBLE);
				questionCheckBox4.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 4 of 18");
				questioncount = 4;
				
				if(questionCheckBox3.isChecked()){
					count++;
				}
				
				}
				
				if(questioncount == 2){
				questionImage2.setVisibility(View.GONE);
				questionCheckBox2.setVisibility(View.GONE);
				questionImage3.setVisibility(View.VISIBLE);
				questionCheckBox3.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 3 of 18");
				questioncount = 3;
				
				if(questionCheckBox2.isChecked()){
					count++;
				}
				
				}
				
				// First step of the quiz; box 1 is counted here once, since it is then hidden and
				// can no longer be changed.
				if(questioncount == 1){
				questionImage1.setVisibility(View.GONE);
				questionCheckBox1.setVisibility(View.GONE);
				questionImage2.setVisibility(View.VISIBLE);
				questionCheckBox2.setVisibility(View.VISIBLE);
				nextbutton.setText("Question 2 of 18");
				questioncount = 2;
				
				if(questionCheckBox1.isChecked()){
					count++;
				}
				
				}

			}

		});

	}
	/**
	 * Shows the interstitial only if loading has finished; it is called from onAdLoaded, so the
	 * check passes whenever that callback fires.
	 */
	public void displayInterstitial(){
		if(interstitial.isLoaded()){
			interstitial.show();
		}
	}
}
