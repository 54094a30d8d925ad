/*
 * Builds a screen in code that lists every entry FoodDataSource.selectAll returns, each row
 * showing the food name, its stored date and its total calories. With no entries it shows a single
 * message instead. Three parallel lists, foods, totals and dates, are filled in the same loop so
 * MyAdapter reads them at the same position.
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

public class TotalGained extends BaseActivity {

	private ActionBar actionBar;

	LinearLayout ll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		makeView();
		manageActionBar();
		setContentView(ll);

	}

	void makeView() {
		ll = new LinearLayout(getApplicationContext());
		ListView lv = new ListView(getApplicationContext());
		lv.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		ArrayList<Food> foodList=Constants.foodsByCat(-1);
		ArrayList<Food> toShowFoodList=new ArrayList<Food>();
		ArrayList<String> dates=new ArrayList<String>();
		ArrayList<Float> totCals=new ArrayList<Float>();
		FoodDataSource fds = new FoodDataSource(getApplicationContext());
		fds.open();
		ArrayList<FoodHistory> foodHistoryList=fds.selectAll();
		fds.close();
		if(foodHistoryList!=null && foodHistoryList.size()>0){
		
		for(int i=0;i<foodHistoryList.size();i++)
		{
			// Lookup is by index into foodList, so each stored food id must be a valid position
			// there.
			Food f = foodList.get(foodHistoryList.get(i).getFood().getId());
			totCals.add(foodHistoryList.get(i).getTotalCal());
			dates.add(foodHistoryList.get(i).getDate());	
			toShowFoodList.add(f);
		}
		}
		else
		{
			TextView tv=new TextView(getApplicationContext());
			Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/suttony.ttf");
			tv.setTypeface(tf);
			tv.setText(Constants.convertText("\n   \u098f\u0996\u09a8\u0993 \u0995\u09bf\u099b\u09c1 \u09af\u09cb\u0997 \u09b9\u09df \u09a8\u09bf\u0964   "));
			tv.setTextSize(24);
			tv.setTextColor(Color.BLACK);
			ll.addView(tv);
			// Returning early leaves the ListView unattached; the adapter setup below runs only
			// when there are entries.
			return;
		}
		// Non-null dates select MyAdapter's format that shows the date line.
		MyAdapter ma=new MyAdapter(this, toShowFoodList,getApplicationContext(),totCals,dates);
		lv.setAdapter(ma);
		ll.addView(lv);
		
		

	}

	
	
	
	
	
	
	void manageActionBar() {
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setIcon(R.drawable.app_icon_back);
	}
}
