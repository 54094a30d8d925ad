/*
 * Follows the food flow from main option 3 onward. It checks the nine categories, a category's
 * FoodList receiving its catId, and the detail screen that multiplies calories by the chosen
 * quantity and saves a row dated today. Options 4 and 5 must then list today's rows or every row,
 * or show a message when there are none. Rows come from the UI, from
 * FoodDataSource.insertFoodInfo, or straight from SqliteHelper when a past date is needed.
 */
package com.alvemex.pustikotha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FoodJobsTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** The list or the message on a TodayGained or TotalGained screen. */
	private static View shown(Activity screen) {
		// Returns the first child of the content root's first child. Callers cast it to a ListView
		// when rows exist and to a TextView for the empty message.
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	/** Opens category 0 (drinks) and its fifth food, the 50-calorie pineapple juice. */
	private static Activity pineappleJuice() {
		Activity foods = Screens.tap(Screens.option(3), R.id.listView1, 0);
		return Screens.tap(foods, R.id.listView1, 4);
	}

	@Test
	public void categoriesShowNineNamesWithImagesAndOpenTheirFoods() {
		Activity cats = Screens.option(3);
		ListView list = (ListView) cats.findViewById(R.id.listView1);
		Adapter adapter = list.getAdapter();
		// Each row i must show CATS[i] through convertText and the drawable catImage[i]. Passing a
		// null convertView makes the adapter build a fresh row.
		assertEquals(9, adapter.getCount());
		for (int i = 0; i < 9; i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(Constants.convertText(Constants.CATS[i]), text(row, R.id.catText));
			ImageView image = (ImageView) row.findViewById(R.id.catImage);
			assertEquals(Constants.catImage[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		Activity foods = Screens.tap(cats, R.id.listView1, 2);
		assertEquals(FoodList.class, foods.getClass());
		// The tapped position, 2, arrives as the catId extra.
		assertEquals(2, foods.getIntent().getIntExtra("catId", -1));
	}

	@Test
	public void foodListShowsTheCategoryFoodsWithCaloriesPerUnit() {
		Activity foods = Screens.tap(Screens.option(3), R.id.listView1, 0);
		ListView list = (ListView) foods.findViewById(R.id.listView1);
		// Category 0 holds eight foods, and the pineapple juice is the fifth.
		assertEquals(8, list.getAdapter().getCount());
		View row = list.getAdapter().getView(4, null, list);
		assertEquals(Constants.convertText("আনারসের জুস"), text(row, R.id.foodNametxt));
		// The expected line applies convertText twice, first to the unit and then to the whole
		// text.
		assertEquals(Constants.convertText("ক্যালরিঃ 50.0/100 " + Constants.convertText("মিলি")),
				text(row, R.id.foodInfo));
		// The date field stays empty in the food list.
		assertEquals("", text(row, R.id.date));

		// Fish is measured per 100 grams.
		ListView fish = (ListView) Screens.tap(Screens.option(3), R.id.listView1, 2).findViewById(R.id.listView1);
		assertEquals(Constants.convertText("ক্যালরিঃ 273.0/100 " + Constants.convertText("গ্রাম")),
				text(fish.getAdapter().getView(0, null, fish), R.id.foodInfo));

		Activity desc = Screens.tap(foods, R.id.listView1, 4);
		// The detail screen must receive the tapped Food as the Parcelable extra "Food".
		Food food = desc.getIntent().getExtras().getParcelable("Food");
		assertEquals(Constants.convertText("আনারসের জুস"), food.getName());
		assertEquals(50f, food.getCallorie(), 0f);
	}

	@Test
	public void foodDetailSavesTheChosenQuantityAndGoesHome() {
		Activity desc = pineappleJuice();
		assertEquals(Constants.convertText("আনারসের জুস"), text(desc.findViewById(android.R.id.content), R.id.textView1));
		Spinner quantity = (Spinner) desc.findViewById(R.id.quantitySpinner);
		// Ten quantities end at 1000 ml at position 9. Position 2 must give 150.0, three times the
		// 50 calories per 100 ml.
		assertEquals(10, quantity.getCount());
		assertEquals("1000 " + Constants.convertText("মিলি"), quantity.getItemAtPosition(9));

		quantity.setSelection(2);
		Screens.idle();
		assertEquals(Constants.convertText("= 150.0 ক্যালরী"), text(desc.findViewById(android.R.id.content), R.id.calculatedResult));

		// Calculate must save exactly one row: food id 4, 150 calories and today's date in
		// yyyy-MM-dd, read back through selectFromDate.
		desc.findViewById(R.id.calCulateButt).performClick();
		FoodDataSource data = new FoodDataSource(RuntimeEnvironment.getApplication());
		data.open();
		ArrayList<FoodHistory> today = data.selectFromDate();
		data.close();
		assertEquals(1, today.size());
		assertEquals(4, today.get(0).getFood().getId());
		assertEquals(150f, today.get(0).getTotalCal(), 0f);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), today.get(0).getDate());

		// The confirmation dialog's positive button must then start MainActivity with CLEAR_TOP.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.idle();
		Intent home = shadowOf(desc).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	/**
	 * Inserts straight into food_info, so the row can carry any date, such as one in the past.
	 */
	private static void save(int foodId, float calories, String date) {
		ContentValues row = new ContentValues();
		row.put(SqliteHelper.COLUMN_FOOD_ID, foodId);
		row.put(SqliteHelper.COLUMN_CALLORIE, calories);
		row.put(SqliteHelper.COLUMN_DATE, date);
		new SqliteHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
				.insert(SqliteHelper.TABLE_FOOD, null, row);
	}

	@Test
	public void todayListsTodaysFoodsOrItsMessage() {
		TextView none = (TextView) shown(Screens.option(4));
		assertEquals(Constants.convertText("\n   আজকে এখনও কিছু যোগ হয় নি।   "), none.getText().toString());

		// The row dated 2020-01-01 must stay off the today screen, so the list holds only the
		// juice saved just now, shown with 50.0 calories and no date.
		save(5, 150f, "2020-01-01");
		pineappleJuice().findViewById(R.id.calCulateButt).performClick();
		ListView list = (ListView) shown(Screens.option(4));
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getChildAt(0);
		assertEquals(Constants.convertText("আনারসের জুস"), text(row, R.id.foodNametxt));
		assertEquals(Constants.convertText("ক্যালরিঃ 50.0"), text(row, R.id.foodInfo));
		assertEquals("", text(row, R.id.date));
	}

	@Test
	public void personalStatisticsListsEveryEntryWithItsDate() {
		// The empty message here differs from the today screen's message.
		TextView none = (TextView) shown(Screens.option(5));
		assertEquals(Constants.convertText("\n   এখনও কিছু যোগ হয় নি।   "), none.getText().toString());

		// The dated row for food id 1 must be listed before the row insertFoodInfo adds now with
		// 100 calories.
		save(1, 36f, "2020-01-01");
		FoodDataSource data = new FoodDataSource(RuntimeEnvironment.getApplication());
		data.open();
		data.insertFoodInfo(5, 100f);
		data.close();
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

		ListView list = (ListView) shown(Screens.option(5));
		assertEquals(2, list.getAdapter().getCount());
		View earlier = list.getChildAt(0), latest = list.getChildAt(1);
		assertEquals(Constants.convertText("কোমল পানীয়"), text(earlier, R.id.foodNametxt));
		assertEquals(Constants.convertText("তারিখ :2020-01-01"), text(earlier, R.id.date));
		assertEquals(Constants.convertText("ক্যালরিঃ 36.0"), text(earlier, R.id.foodInfo));
		assertEquals(Constants.convertText("আনারসের জুস"), text(latest, R.id.foodNametxt));
		assertEquals(Constants.convertText("তারিখ :" + today), text(latest, R.id.date));
		// The today screen must still count only the row dated today.
		assertEquals(1, ((ListView) shown(Screens.option(4))).getAdapter().getCount());
	}
}
