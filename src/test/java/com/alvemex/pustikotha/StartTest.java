/*
 * Starts the app through its launcher intent and expects Splash, showing the app name, with
 * nothing started yet. It then waits in real time for Splash to finish. At that point about two
 * seconds must have passed, push_left_in must be set, and the started screen must be MainActivity.
 */
package com.alvemex.pustikotha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsSplashThenStartsMainActivityAfterTwoSeconds() throws Exception {
		long start = System.currentTimeMillis();
		Activity splash = Screens.launch();
		assertEquals(Splash.class, splash.getClass());
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		assertEquals(splash.getString(R.string.app_name),
				((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
		assertNull(shadowOf(splash).peekNextStartedActivity());

		Screens.awaitFinish(splash);
		assertTrue(splash.isFinishing());
		// The 1900 ms bound sits 100 ms below the two-second delay.
		assertTrue(System.currentTimeMillis() - start >= 1900);
		assertEquals(R.anim.push_left_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		assertEquals(MainActivity.class, Screens.next(splash).getClass());
	}
}
