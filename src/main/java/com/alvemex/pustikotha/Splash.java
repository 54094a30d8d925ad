/*
 * Shows R.layout.activity_splash full-screen with no title bar while a background thread waits
 * _splashTime milliseconds, then starts MainActivity with a slide transition and finishes this
 * activity.
 */
package com.alvemex.pustikotha;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends  Activity{

	// Splash screen timer
		protected int _splashTime = 2000; 
		
		private Thread splashThread;
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Window features must be requested before setContentView.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.activity_splash);
	        final Splash splashScreen = this;

			// thread for displaying the SplashScreen
			splashThread = new Thread() {
				@Override
				public void run() {
					try {
						// wait needs this object's monitor; with no notify, it simply times out.
						synchronized (this) {
							wait(_splashTime);
						}

					} catch (InterruptedException e) {
					} finally  {
						// Runs in finally, so an interrupted wait still moves on to MainActivity.
						Intent i = new Intent();
						i.setClass(splashScreen, MainActivity.class);
						startActivity(i);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
						finish();
					}
				}
			};

			splashThread.start();
	    }

	   
		
}
