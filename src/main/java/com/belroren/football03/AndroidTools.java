/*
 * Opens a URL in a view intent started from the given activity; rateGame builds a market details
 * URI from the app's own package name.
 */
package com.belroren.football03;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AndroidTools {

	public static void openURL(String url, Activity activity) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		activity.startActivity(intent);
	}

	public static void rateGame(Activity activity) {
		openURL("market://details?id=" + activity.getPackageName(), activity);
	}
}
