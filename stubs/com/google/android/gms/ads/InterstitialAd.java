/*
 * Stand-in for Google Mobile Ads' full-screen ad: no network, no ad. A load completes on a later
 * turn of the main looper; show() puts up a plain full-screen dialog of one solid colour, closed
 * with back, after which the ad is used up.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class InterstitialAd {
	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				loaded = true;
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * This shows even when no ad is loaded, whereas the real one then shows nothing.
	 */
	public void show() {
		loaded = false;
		Dialog dialog = new Dialog(context,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		View ad = new View(context);
		ad.setBackgroundColor(Color.rgb(0, 120, 255));
		dialog.setContentView(ad);
		dialog.show();
	}
}
