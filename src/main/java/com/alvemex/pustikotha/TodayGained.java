/*
 * Builds a screen in code that lists the entries FoodDataSource.selectFromDate returns, each shown
 * as its food's name and total calories with no date. If there are none, it shows a single message
 * instead. Each entry's food id is used as an index into the full list from
 * Constants.foodsByCat(-1) to get the Food to display.
 */
package com.alvemex.pustikotha;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import java.util.ArrayList;

public class TodayGained extends BaseActivity {

	private ActionBar actionBar;

	LinearLayout ll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// makeView must run first: it creates ll, which setContentView then shows.
		makeView();
		manageActionBar();
		setContentView(ll);

	}

	void makeView() {
		ll = new LinearLayout(getApplicationContext());
		ll.setBackgroundResource(R.drawable.bg2);
		ListView lv = new ListView(getApplicationContext());
		
		ArrayList<Food> foodList=Constants.foodsByCat(-1);
		ArrayList<Food> toShowFoodList=new ArrayList<Food>();
		ArrayList<Float> totCals=new ArrayList<Float>();
		FoodDataSource fds = new FoodDataSource(getApplicationContext());
		lv.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		// The source is opened only for this one query and closed before the list is built.
		fds.open();
		ArrayList<FoodHistory> foodHistoryList=fds.selectFromDate();
		fds.close();
		if(foodHistoryList!=null && foodHistoryList.size()>0)
		{
			for(int i=0;i<foodHistoryList.size();i++)
			{
				// Lookup is by position, not by matching ids, so each stored food id must be a
				// valid index into foodList.
				Food f = foodList.get(foodHistoryList.get(i).getFood().getId());
				// totCals and toShowFoodList grow together, so adapter positions line up.
				totCals.add(foodHistoryList.get(i).getTotalCal());
				toShowFoodList.add(f);
			}
			// Null dates with non-null totals select MyAdapter's format that clears the date line.
			MyAdapter ma=new MyAdapter(this, toShowFoodList,getApplicationContext(),totCals,null);
			lv.setAdapter(ma);
			ll.addView(lv);
		}
		else
		{
			TextView tv=new TextView(getApplicationContext());
			Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/suttony.ttf");
			tv.setTypeface(tf);
			tv.setText(Constants.convertText("\n   \u0986\u099c\u0995\u09c7 \u098f\u0996\u09a8\u0993 \u0995\u09bf\u099b\u09c1 \u09af\u09cb\u0997 \u09b9\u09df \u09a8\u09bf\u0964   "));
			tv.setTextSize(24);
			tv.setTextColor(Color.BLACK);
			ll.addView(tv);
		}

	}

	
	
	
	
	
	
	void manageActionBar() {
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setIcon(R.drawable.app_icon_back);
	}
}
