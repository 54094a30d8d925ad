/*
 * Shows one Food, passed as a Parcelable extra named "Food", with a spinner of ten multiples of
 * its unit size and a live calorie total for the chosen multiple. The add button writes that total
 * to the database through FoodDataSource, then shows a dialog that cannot be cancelled, whose OK
 * returns to MainActivity. The font tf, the views and the unit index are fields set in onCreate
 * and init and shared with the anonymous adapter and listeners.
 */
package com.alvemex.pustikotha;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

import java.util.ArrayList;

public class foodDesc extends BaseActivity {

	private ActionBar actionBar;
	Spinner sp;
	Button but;
	TextView tv;
	ArrayList<String> list;
	Food f;
	TextView resultText;
	Typeface tf = null;

	/**
	 * Spinner position of the chosen quantity; the multiplier used in calculations is unit+1.
	 */
	int unit=1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// f must be read before init and listInitialize, because both of them use it.
		f=getIntent().getExtras().getParcelable("Food");
		setContentView(R.layout.food_desc);
		init();
		listInitialize();
		manageActionBar();
		tv.setTypeface(tf);
		tv.setText(f.getName());
		tv.setTextSize(30f);
		// Wraps the default spinner adapter only to apply the asset font to the selected view and
		// to inflate R.layout.spinner_view for each drop-down row, filled with that position's
		// list text.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(),
				android.R.layout.simple_spinner_item, list) {

				@Override
				public View getView(int position, View convertView,
						ViewGroup parent) {
					View v = super.getView(position, convertView, parent);
					((TextView) v).setTypeface(tf);
					return v;
				}

				@Override
				public View getDropDownView(int position, View convertView,
						ViewGroup parent) {
					View v = super.getDropDownView(position, convertView, parent);
					ViewGroup.LayoutParams par = v.getLayoutParams();
					par.height = 50;
					LayoutInflater in = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					v.setLayoutParams(par);
					v = in.inflate(R.layout.spinner_view,null); ((TextView)v).setText(list.get(position));
					((TextView) v).setTypeface(tf);
					return v;
				}

			};
			sp.setAdapter(adapter);
		
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				// For an ArrayAdapter the item id equals its position, so unit runs from 0 to 9.
				unit=(int) id;
				/***
				 * Calculate Quantity
				 */
				float totalCal = ((unit+1) * (f.getCallorie()));
				// Example: position 2 with 50 calories per unit size gives (2+1)*50 = 150.0.
				String calculatedResult="= "+totalCal+" \u0995\u09cd\u09af\u09be\u09b2\u09b0\u09c0";
				resultText.setText(Constants.convertText(calculatedResult));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
				
			}
		});
	
		
		

		but.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				/***
				 * Calculate Quantity
				 */
				float totalCal = ((unit+1) * (f.getCallorie()));
				

				/***
				 * Insert into Database
				 */
				
				FoodDataSource fd = new FoodDataSource(getApplicationContext());
				// Stores f.getId()+1 as the food id along with the computed total; the database is
				// opened just for this insert.
				fd.open();
				fd.insertFoodInfo(f.getId()+1, totalCal);
				fd.close();
				
				/***
				 * Dialog
				 */

				
				AlertDialog.Builder builder = new AlertDialog.Builder(foodDesc.this);
				builder.setTitle("Successful!!");
				// The dialog cannot be cancelled, so the only way out is OK, which calls home().
				builder.setCancelable(false);
				
				LinearLayout ll=new LinearLayout(getApplicationContext());
				ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,100));
				ll.setBackgroundColor(Color.WHITE);
				TextView tv=new TextView(foodDesc.this);
				
				Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/suttony.ttf");
				tv.setTypeface(tf);
				tv.setText(Constants.convertText("\u0996\u09be\u09a6\u09cd\u09af\u099f\u09bf \u0986\u09aa\u09a8\u09be\u09b0 \u0996\u09be\u09a6\u09cd\u09af\u09a4\u09be\u09b2\u09bf\u0995\u09be\u09df \u09af\u09cb\u0997 \u09b9\u09df\u09c7\u099b\u09c7"));
				tv.setTextColor(Color.BLACK);
				tv.setTextSize(20f);
				tv.setPadding(10, 10, 10, 10);
				ll.addView(tv);
				
				builder.setView(ll);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					   @Override
					   public void onClick(DialogInterface dialog, int id) {
						   
						   home();
					   }
					  });
					
					AlertDialog alert = builder.create();
					alert.show();	
			}
		});
		
	
	}

	void init() {
		tv = (TextView) findViewById(R.id.textView1);
		tv.setTextSize(50f);
		resultText=(TextView)findViewById(R.id.calculatedResult);
		but=(Button) findViewById(R.id.calCulateButt);
		sp=(Spinner) findViewById(R.id.quantitySpinner);
		tf = Typeface.createFromAsset(getAssets(),"fonts/suttony.ttf");
		resultText.setTypeface(tf);
		// Before any selection, the result shows the calories for a single unit size.
		String calculatedResult="= "+f.callorie+" \u0995\u09cd\u09af\u09be\u09b2\u09b0\u09c0";
		resultText.setText(Constants.convertText(calculatedResult));
		resultText.setTextSize(24f);
		String buttext="\u0996\u09be\u09a6\u09cd\u09af\u09a4\u09be\u09b2\u09bf\u0995\u09be\u09df \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8";
		but.setTypeface(tf);
		but.setText(Constants.convertText(buttext));
		but.setTextSize(20f);
		but.setBackgroundColor(Color.parseColor("#DEA152"));
	}

	void listInitialize() {
		list = new ArrayList<String>();
		// Entry i (1–10) is unitSize*i followed by the unit, so spinner position p stands for p+1
		// units.
		for (int i = 1; i <= 10; i++) {
			String str=""+(f.getUnitSize()*i)+" "+f.getUnit();
			System.out.println("String spinner"+str);
			list.add(str);
		}
	}

	void manageActionBar()
	{
		actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setIcon(R.drawable.app_icon_back);
	}
	@Override
	void home()
	{
		Intent intent = new Intent(this, MainActivity.class);
		// If MainActivity is already in the task, every activity above it, this one included, is
		// cleared.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}

	
}
