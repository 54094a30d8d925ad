package com.alvemex.pustikotha;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start as its host runs it (README: the start command): the launcher intent creates
 * Splash, its 2 s pass, and the MainActivity it started is created and printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		Activity splash = Screens.launch();
		Screens.awaitFinish(splash);
		MainActivity main = (MainActivity) Screens.next(splash);
		System.out.println("Title: " + main.getSupportActionBar().getTitle());
		ListView options = (ListView) main.findViewById(R.id.options_list);
		for (int i = 0; i < options.getAdapter().getCount(); i++)
			System.out.println("Option " + i + ": "
					+ ((TextView) options.getChildAt(i).findViewById(R.id.list_text)).getText());
	}
}
