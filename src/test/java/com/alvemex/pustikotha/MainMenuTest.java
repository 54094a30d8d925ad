/*
 * Checks the main screen's action bar title and each of its six rows: the label, the icon, the
 * push-left slide set on click and the activity started. All rows are clicked in turn on the same
 * MainActivity, and Screens.next builds each started screen from its intent.
 */
package com.alvemex.pustikotha;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rensavio.bengali.support.BengaliUnicodeString;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void showsTitleAndSixOptionsEachOpeningItsScreenWithTheSlide() {
		MainActivity main = Screens.main();
		assertEquals(BengaliUnicodeString.getBengaliUTF("পুষ্টি কথা"),
				main.getSupportActionBar().getTitle().toString());

		// Labels keep their trailing spaces, as in the second one, because the comparison is
		// exact.
		String[] labels = { "বিএম আই কী?", "বিএম আই মাপুন  ", "মান নির্দেশিকা",
				"খাদ্যে ক্যালোরির পরিমাণ", "আজকের অর্জিত ক্যালরি", "ব্যাক্তিগত পরিসংখ্যান" };
		int[] icons = { R.drawable.defination, R.drawable.calculate, R.drawable.chart,
				R.drawable.callories_in_food, R.drawable.today_icon, R.drawable.stat_icon };
		Class<?>[] screens = { BMIDefination.class, CalculateBMI.class, BMIChart.class,
				CatagoryList.class, TodayGained.class, TotalGained.class };
		ListView list = (ListView) main.findViewById(R.id.options_list);
		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			TextView text = (TextView) list.getChildAt(i).findViewById(R.id.list_text);
			assertEquals(BengaliUnicodeString.getBengaliUTF(labels[i]), text.getText().toString());
			ImageView icon = (ImageView) list.getChildAt(i).findViewById(R.id.list_image);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());

			// The row view, position and id are passed the way a real tap passes them, with the id
			// equal to the position.
			list.performItemClick(list.getChildAt(i), i, i);
			// Each click must set push_left_in as the enter animation and push_left_out as the
			// exit animation.
			assertEquals(R.anim.push_left_in, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.push_left_out, shadowOf(main).getPendingTransitionExitAnimationResourceId());
			Activity screen = Screens.next(main);
			assertEquals(screens[i], screen.getClass());
		}
	}
}
