/*
 * Starts the Audience Network SDK on the first getInstance call and builds interstitials that
 * begin loading as soon as they are made. getInstance is synchronized, so two threads asking at
 * once still make one AdLoader and initialize the SDK once. newInterstitial is static and never
 * goes through the instance, so the SDK has been set up there only if getInstance has already run.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Sets up the Audience Network SDK once and hands out the app's interstitial ads.
 */
public class AdLoader {

	private static AdLoader instance;

	private AdLoader(Context context) {
		// Passing the application context means the Activity given to the first getInstance is not
		// what the SDK receives.
		AudienceNetworkAds.initialize(context.getApplicationContext());
	}

	/**
	 * The one AdLoader. The first call sets up the SDK.
	 */
	public static synchronized AdLoader getInstance(Context context) {
		// Only the first call's context is used; the contexts of later calls are ignored.
		if (instance == null) {
			instance = new AdLoader(context);
		}
		return instance;
	}

	/**
	 * A new interstitial for the app's placement (R.string.interstitial_placement_id), already
	 * loading. Until it has loaded, isAdLoaded() is false.
	 */
	public static InterstitialAd newInterstitial(Context context) {
		InterstitialAd ad = new InterstitialAd(context, context.getString(R.string.interstitial_placement_id));
		ad.loadAd();
		return ad;
	}

	/**
	 * Hands the listener to the ad: it hears when the ad is shown, dismissed or fails.
	 */
	public void setAdListener(InterstitialAd ad, InterstitialAdListener listener) {
		ad.setAdListener(listener);
	}
}
