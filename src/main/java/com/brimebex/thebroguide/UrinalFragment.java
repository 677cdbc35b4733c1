/*
 * Shows a static layout: onCreateView inflates it without a parent, and onActivityCreated only
 * calls through to the superclass, adding no views, listeners or state.
 */
package com.brimebex.thebroguide;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class UrinalFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, 
			ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_urinal, null, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

}
