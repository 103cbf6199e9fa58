/*
 * Stand-in for TalkingData's analytics agent, which no registry here serves: it sends nothing and
 * reports to Android's Log under the tag "TCAgent" instead.
 */
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public final class TCAgent {
	private static final String TAG = "TCAgent";
	private static long sessionStart;

	public static void init(Context context) {
		Log.i(TAG, "init " + context.getPackageName());
	}

	public static void setReportUncaughtExceptions(boolean report) {
		if (!report) {
			return;
		}
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

			@Override
			public void uncaughtException(Thread thread, Throwable error) {
				Log.e(TAG, "crash in " + thread.getName(), error);
				if (previous != null) {
					previous.uncaughtException(thread, error);
				}
			}
		});
	}

	public static void onResume(Activity activity) {
		sessionStart = SystemClock.elapsedRealtime();
		Log.i(TAG, "session start " + activity.getLocalClassName());
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "session end " + activity.getLocalClassName() + " after "
				+ (SystemClock.elapsedRealtime() - sessionStart) + " ms");
	}
}
