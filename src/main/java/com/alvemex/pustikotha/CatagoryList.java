package com.alvemex.pustikotha;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;

import java.util.ArrayList;

/**
 * Shows the list of food categories and opens FoodList for the one the user taps. make() builds a
 * Category for each name in Constants.CATS and binds them through CatListAdapter with
 * Constants.catImage. Clicking a row passes the row position as the "catId" extra, so the order of
 * CATS and catImage decides which id each row sends.
 */
public class CatagoryList extends BaseActivity
{
	ListView lv;
	ArrayList<Category> catList;
	private ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		manageActionBar();
		setContentView(R.layout.food_list);
		lv = (ListView) findViewById(R.id.listView1);
		catList = new ArrayList<Category>();
		make();
	}

	void make()
	{
		String [] c = Constants.CATS;
		for (int i = 0; i < c.length; i++)
		{
			Category ct = new Category();
			// Names are passed through the Bijoy converter before display, and CatListAdapter
			// draws them in the suttony font.
			ct.setName(convertText(c[i]));
			catList.add(ct);
		}
		CatListAdapter adapter = new CatListAdapter(this,getApplicationContext(),catList, Constants.catImage);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The position itself becomes the category id, because the adapter exposes neither
				// items nor ids.
				int catId = position;
				Bundle bundle=new Bundle();
				bundle.putInt("catId", catId);
				Intent intent = new Intent(CatagoryList.this, FoodList.class);
				intent.putExtras(bundle);
				// FLAG_ACTIVITY_CLEAR_TOP reuses an existing FoodList in the task and drops the
				// activities above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}


	String convertText(String text)
	{
		BijoyFontUtil tfUtil = new BijoyFontUtil();
		String encoded = tfUtil.convertUnicode2BijoyString(text);
		return encoded;
	}
	
	/**
	 * Hides the title and makes the back-arrow icon act as the home button.
	 */
	void manageActionBar()
	{
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setIcon(R.drawable.app_icon_back);
	}

}
