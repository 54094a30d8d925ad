package com.alvemex.pustikotha;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Taps through the app as its user does: each screen is built from the intent the previous one
 * started.
 */
class Screens {

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static MainActivity main() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return main;
	}

	/** Does the host's part of a start: the manifest's launcher intent creates its activity. */
	static Activity launch() {
		return build(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.alvemex.pustikotha"));
	}

	/** Lets real time pass until the activity finishes, 10 s at most. */
	static void awaitFinish(Activity activity) throws InterruptedException {
		for (int i = 0; i < 500 && !activity.isFinishing(); i++)
			Thread.sleep(20);
	}

	/** Builds the screen that the activity started last. */
	static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		return build(intent);
	}

	private static Activity build(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			Activity screen = Robolectric.buildActivity(type, intent).setup().get();
			idle();
			return screen;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Taps a row of the activity's list and builds the screen it starts. */
	static Activity tap(Activity from, int listId, int position) {
		ListView list = (ListView) from.findViewById(listId);
		list.performItemClick(list.getChildAt(position), position, position);
		return next(from);
	}

	static Activity option(int position) {
		return tap(main(), R.id.options_list, position);
	}
}
