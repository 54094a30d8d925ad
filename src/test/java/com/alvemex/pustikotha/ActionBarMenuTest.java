/*
 * Checks the action bar menu on the main screen and on the screens that main options 0 to 5 open.
 * About must show a dialog with the app title, the About text and a positive button that closes
 * it. Home must start MainActivity with CLEAR_TOP. On BaseActivity screens, Add must start
 * CatagoryList, and back must finish each screen.
 */
package com.alvemex.pustikotha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import rensavio.bengali.support.BengaliUnicodeString;

@RunWith(RobolectricTestRunner.class)
public class ActionBarMenuTest {

	/**
	 * Idles the looper first so the click's start has run. Then it requires the next started
	 * intent to name the given screen and carry FLAG_ACTIVITY_CLEAR_TOP.
	 */
	private static void assertStarted(Activity from, Class<?> screen) {
		Screens.idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void aboutAndHomeWorkOnEveryScreenAndAddOnBaseScreens() {
		Activity[] screens = { Screens.main(), Screens.option(0), Screens.option(1), Screens.option(2),
				Screens.option(3), Screens.option(4), Screens.option(5) };
		for (Activity screen : screens) {
			shadowOf(screen).clickMenuItem(R.id.about);
			AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(about.isShowing());
			// The expected title keeps the space after the app name, since the comparison is
			// exact.
			assertEquals(BengaliUnicodeString.getBengaliUTF("পুষ্টি কথা "),
					shadowOf(about).getTitle().toString());
			assertEquals(Constants.convertText(Constants.About),
					((TextView) about.findViewById(R.id.aboutText)).getText().toString());
			assertEquals(BengaliUnicodeString.getBengaliUTF("ঠিক আছে"),
					about.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
			about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			Screens.idle();
			assertFalse(about.isShowing());

			shadowOf(screen).clickMenuItem(android.R.id.home);
			assertStarted(screen, MainActivity.class);

			// Add is exercised only on screens that are BaseActivity instances.
			if (screen instanceof BaseActivity) {
				shadowOf(screen).clickMenuItem(R.id.add);
				assertStarted(screen, CatagoryList.class);
			}

			// Back comes last because it finishes the screen the earlier clicks ran on.
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
		}
	}
}
