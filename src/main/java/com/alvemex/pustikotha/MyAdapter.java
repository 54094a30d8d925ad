/*
 * Binds Food objects to R.layout.list_row rows in the suttony asset font, each row showing the
 * food's name, a calorie line and a date line. totCals and dates are read at the same position as
 * foods, and which of them is null picks one of three row formats in getView.
 */
package com.alvemex.pustikotha;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<Food> foods;
	private LayoutInflater inflater=null;
	private Context c;
	ArrayList<Float> totCals;
	ArrayList<String> dates=new ArrayList<String>();
	public MyAdapter(Activity a,ArrayList<Food> food,Context c,ArrayList<Float> totCal,ArrayList<String> dat) {
		activity = a;
		foods=food;
		inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.c=c;
		totCals=totCal;
		dates=dat;
		
		
	}

	@Override
	public int getCount() {
		
		// Count comes from foods alone, so any non-null totCals or dates must hold at least as
		// many entries.
		return foods.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	
	}

	@Override
	public long getItemId(int position) {
	
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;
		// Only inflation depends on recycling; the TextViews are looked up and every field is set
		// again on each call.
		if(convertView==null)
			vi = inflater.inflate(R.layout.list_row, null);
			TextView tv=(TextView) vi.findViewById(R.id.foodNametxt);
			TextView  foodInfotext=(TextView) vi.findViewById(R.id.foodInfo);
			TextView  dateText=(TextView) vi.findViewById(R.id.date);
			String info="";
			
			Food  f=foods.get(position);
			
			Typeface tf = Typeface.createFromAsset(activity.getAssets(),"fonts/suttony.ttf");
			tv.setTypeface(tf);
			tv.setText(f.getName());
			foodInfotext.setTypeface(tf);
			foodInfotext.setTextSize(16);
			dateText.setTypeface(tf);
			dateText.setTextSize(14);
			// Both lists null: calories per unit size come from the Food itself and the date line
			// is blank.
			if(totCals==null && dates==null)
			{
				dateText.setText("");
				info="\u0995\u09cd\u09af\u09be\u09b2\u09b0\u09bf\u0983 "+f.getCallorie()+"/"+f.getUnitSize()+" "+f.getUnit();
				foodInfotext.setText(Constants.convertText(info));
			}
			else if(dates!=null)
			{
				
				// Dates present: the row shows that position's date and its stored total.
				dateText.setText(Constants.convertText("\u09a4\u09be\u09b0\u09bf\u0996 :"+dates.get(position)));
				info="\u0995\u09cd\u09af\u09be\u09b2\u09b0\u09bf\u0983 "+String.valueOf(totCals.get(position));
				foodInfotext.setText(Constants.convertText(info));
			}
			else
			{
				dateText.setText("");
				info="\u0995\u09cd\u09af\u09be\u09b2\u09b0\u09bf\u0983 "+String.valueOf(totCals.get(position));
				foodInfotext.setText(Constants.convertText(info));
			}
		return vi;
	}
}
