/*
 * Drives the FootBall03 activity under Robolectric and checks each call the game makes into Java:
 * the GL view in the content, analytics logging, banner visibility, the full-screen ad, the exit
 * dialog, URL and store intents, and toasts. Most tests start the activity through setup() and
 * then call the static handlers. idle() runs whatever is queued on the main looper, so checks that
 * follow a handler call see work it posted there.
 */
package com.belroren.football03;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FootBall03Test {

	private static FootBall03 start() {
		// setup() drives the activity through create, start and resume.
		return Robolectric.buildActivity(FootBall03.class).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void start_putsTheGlViewInTheContent() {
		FootBall03 activity = start();

		ViewGroup content = activity.findViewById(android.R.id.content);
		// The content's first child is the frame whose child at index 0 must be the GL view.
		ViewGroup frame = (ViewGroup) content.getChildAt(0);
		assertTrue(frame.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(activity, FootBall03.instance);
		assertEquals("com.belroren.football03", activity.getPackageName());
	}

	@Test
	public void analytics_reportsInitAndTheSession() {
		ActivityController<FootBall03> controller = Robolectric.buildActivity(FootBall03.class).setup();
		// Pausing adds the third log entry, so the expected sequence is init, session start and
		// session end.
		controller.pause();

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TCAgent");
		assertEquals(3, logs.size());
		assertEquals("init com.belroren.football03", logs.get(0).msg);
		assertEquals("session start FootBall03", logs.get(1).msg);
		// The elapsed time varies from run to run, so only the shape of the message is checked.
		assertTrue(logs.get(2).msg.matches("session end FootBall03 after \\d+ ms"));
	}

	@Test
	public void banner_isHiddenAndShownAgain() throws Throwable {
		FootBall03 activity = start();
		// A parent shows the banner was added to the view tree during start-up.
		assertNotNull(activity.adView.getParent());

		// Each change is made from a separate thread and is checked only after idle(), so it must
		// reach the view through the main looper.
		onGlThread(false);
		idle();
		assertEquals(View.INVISIBLE, activity.adView.getVisibility());
		onGlThread(true);
		idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	/** Calls handleShowBanner from another thread, as the game does, and rethrows what it threw. */
	private static void onGlThread(final boolean isShow) throws Throwable {
		// A one-element array lets the anonymous Runnable store into a final local; join()
		// happens-before the read, so the stored throwable is visible.
		final Throwable[] thrown = new Throwable[1];
		Thread gl = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					FootBall03.handleShowBanner(isShow);
				} catch (Throwable t) {
					thrown[0] = t;
				}
			}
		});
		gl.start();
		gl.join();
		if (thrown[0] != null) {
			throw thrown[0];
		}
	}

	@Test
	public void fullAd_showsOnlyALoadedAd() {
		start();
		FootBall03.handleShowFullAd(true);
		// The first call must show a dialog, so an ad is already loaded after start-up.
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();

		// The shown ad is used up and its reload has not yet run, so no new dialog may appear.
		FootBall03.handleShowFullAd(true);
		assertSame("the next ad is still loading", ad, ShadowDialog.getLatestDialog());
		idle();
		// Even after the looper has run, false must show nothing.
		FootBall03.handleShowFullAd(false);
		assertSame(ad, ShadowDialog.getLatestDialog());
	}

	@Test
	public void exit_asksAndOnlyConfirmKills() {
		start();
		FootBall03.handleExit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Tip", shadowOf(dialog).getTitle().toString());
		// The message ends in a full-width question mark, so an ASCII one would not match.
		assertEquals("are you sure exit the game？", shadowOf(dialog).getMessage().toString());

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		// Cancelling only closes the dialog; ShadowProcess records kills instead of ending the
		// test JVM.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		FootBall03.handleExit();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void openURL_startsAViewIntent() {
		FootBall03 activity = start();
		FootBall03.handleOpenURL("https://example.test/football?page=2");

		// The shadow records started intents rather than launching them.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.test/football?page=2", intent.getDataString());
	}

	@Test
	public void rate_opensTheStorePage() {
		FootBall03 activity = start();
		FootBall03.handleShowRate();

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store URI must end in the activity's own package name.
		assertEquals("market://details?id=com.belroren.football03", intent.getDataString());
	}

	@Test
	public void toast_showsTheMessageLong() {
		FootBall03 activity = start();
		activity.showToast(activity, "goal!");

		assertEquals("goal!", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
