/*
 * Shows a static layout and, once its activity is created, requests an interstitial ad that
 * displayInterstitial shows as soon as loading finishes.
 */
package com.brimebex.thebroguide;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FamousBrosFragment extends Fragment {
	/**
	 * Assigned in onActivityCreated and read by displayInterstitial.
	 */
	private InterstitialAd interstitial;

	@Override
	public View onCreateView(LayoutInflater inflater, 
			ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.fragment_famousbros, null, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		interstitial = new InterstitialAd(getActivity());
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded(){
				displayInterstitial();
			}
			
		});
	}
	/**
	 * Does nothing if the ad has not finished loading; the load callback calls it once loading is
	 * done.
	 */
	public void displayInterstitial(){
		if(interstitial.isLoaded()){
			interstitial.show();
		}
	}
}
