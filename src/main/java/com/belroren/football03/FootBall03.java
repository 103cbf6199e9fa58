/*
 * Hosts a Cocos2d-x game view and attaches a top banner ad, an interstitial ad and TCAgent
 * analytics to it. init() builds both ads and starts analytics, while onResume and onPause pass
 * lifecycle events on to TCAgent. The static handle methods need no reference to the activity and
 * reach it through the static instance field, so onCreateView must have run before they are
 * called. Any UI work they do is posted with runOnUiThread. The static block loads the native
 * library when the class is first loaded.
 */
package com.belroren.football03;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tendcloud.tenddata.TCAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FootBall03 extends Cocos2dxActivity {
	private static final String tag = "FootBall03";

	public static native void nativeShowBanner(int code);// 广告通知
	
	public static native void nativeFullAd(int code);//全屏广告
	
	public static native void nativeExit(int code);

	

	/**
	 * Set in onCreateView; the static handle methods dereference it, so calling them earlier
	 * throws a NullPointerException.
	 */
	public static FootBall03 instance;

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		instance = this;
		
		// Asks for RGB565 colour with no alpha channel, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	@Override
	public void init() {
		super.init();

		initAdmob();
		initFullAd();
		initTapjoy();

		TCAgent.init(this);
		// With this set, uncaught exceptions are reported through TCAgent as well.
		TCAgent.setReportUncaughtExceptions(true);
	}

	/**
	 * 分享
	 */
	private void initOnekeyShare() {
		
	}

	


	public AdView adView;

	public void initAdmob() {
		adView = new AdView(this);

		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		// addContentView layers the banner over the existing game view instead of replacing it,
		// centred at the top by the two rules above.
		addContentView(adView, param);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
	}

	
	/**
	 * Loaded once in initFullAd; after that, handleShowFullAd requests a new ad each time it runs.
	 */
	InterstitialAd interstitial;
	
	public void initFullAd(){
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);
	}

	public void initTapjoy() {

	}

	/**
	 * Does not end the game directly; exit() first asks the player to confirm.
	 */
	public static void handleExit() {
		instance.exit();
	}

	public static void handleShowBanner(final boolean isShow) {
		System.out.println("handleShowBanner");
		// The banner is touched on the UI thread because the call may come from the game's GL thread.
		instance.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// INVISIBLE hides the banner but keeps its layout space, so the view can be shown
				// again without a new load.
				if (!isShow) {
					instance.adView.setVisibility(View.INVISIBLE);
				} else {
					instance.adView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	public static void handleShowFullAd(boolean isShow) {
		System.out.println("handleShowBanner");
		// A false argument does nothing here; it does not dismiss an ad that is already showing.
		if(isShow){
			instance.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// If no ad has finished loading, nothing is shown this time, but the loadAd
					// below still runs so that a later call can succeed.
					if (instance.interstitial.isLoaded()) {
					    instance.interstitial.show();
					  }
					instance.interstitial.loadAd(new AdRequest.Builder().build());
				}
			});
		}
	}

	public static void handleShowOffers() {
		
	}

	public static void handleShowLeader() {
		System.out.println("handleShowLeader");
		instance.runOnUiThread(new Runnable() {

			@Override
			public void run() {
			
			}
		});
	
	}

	public static void handleOpenURL(String url) {

		System.out.println("open url =  " + url);
		AndroidTools.openURL(url, instance);

	}

	public static void handleShowRate() {
		System.out.println("handleShowRate");
		
		AndroidTools.rateGame(instance);
	}

	public static void handleShowShare() {
		System.out.println("handleShowShare");
		instance.initOnekeyShare();
	}

	public void exit() {
		instance.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(instance);
				Dialog dialog = builder.setTitle("Tip")
						.setMessage("are you sure exit the game？")
						.setPositiveButton("confirm", new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Kills the whole process at once instead of finishing the
								// activity, so no further lifecycle callbacks such as onPause run.
								android.os.Process
										.killProcess(android.os.Process.myPid());
							}
						}).setNegativeButton("cancel", new DialogInterface.OnClickListener() {

							// Left empty, so choosing cancel only closes the dialog.
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).create();
				dialog.show();
			}
		});

	}

	/**
	 * The toast uses this activity as its context; the one passed in only runs it on its UI thread.
	 */
	public void showToast(Activity activity, final String message) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(FootBall03.this, message, Toast.LENGTH_LONG)
						.show();
			}
		});

	}

	static {

		// Loading the library in a static initializer lets the native methods declared above
		// resolve before any instance exists.
		System.loadLibrary("cocos2dcpp");
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		
		 // TCAgent session tracking is paired with the activity's resume and pause, so both hooks
		 // must stay in place.
		 TCAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		 TCAgent.onPause(this);
	}

	
}
