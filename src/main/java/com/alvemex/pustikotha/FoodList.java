/*
 * Lists the foods of one category and opens foodDesc for a tapped food. onResume rebuilds the list
 * each time from Constants.foodsByCat, using the int extra catId of the launching intent, which
 * must carry extras; a catId of -1 lists every food. A tap passes the chosen Food as a Parcelable,
 * together with the same catId.
 */
package com.alvemex.pustikotha;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;

import java.util.ArrayList;

public class FoodList extends BaseActivity {
	private ActionBar actionBar;
	ListView lv;
	ArrayList<Food> foodList;
	MyAdapter adapter;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.food_list);
		manageActionBar();
	}

	protected void onResume() {
		super.onResume();
		init(); 
		make();
	}

	void init() {
		lv = (ListView) findViewById(R.id.listView1);
		foodList = new ArrayList<Food>();
	}

	void make() {
		int cat = this.getIntent().getExtras().getInt("catId");
		Constants.make();
		foodList = Constants.foodsByCat(cat);
		adapter = new MyAdapter(this, foodList, getApplicationContext(), null,
				null);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent,
					final View view, int position, long id) {
				Bundle b = new Bundle();
				b.putParcelable("Food", foodList.get(position));
				b.putInt("catId", FoodList.this.getIntent().getExtras()
						.getInt("catId"));
				Intent intent = new Intent(FoodList.this, foodDesc.class);
				intent.putExtras(b);
				// Closes the activities above an existing foodDesc in the task rather than
				// stacking another copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}

	String convertText(String text) {
        BijoyFontUtil tfUtil=new BijoyFontUtil();
        String encoded=tfUtil.convertUnicode2BijoyString(text);
		return encoded;
	}

	/**
	 * Hides the title and shows the back icon as an enabled home button.
	 */
	void manageActionBar() {
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setIcon(R.drawable.app_icon_back);
	}
}
