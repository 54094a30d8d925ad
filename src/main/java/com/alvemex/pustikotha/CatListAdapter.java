package com.alvemex.pustikotha;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Supplies one row per Category for a list view: the category name in the suttony font, with a
 * picture taken from the parallel image id array at the same position.
 */
public class CatListAdapter extends BaseAdapter{
	ArrayList<Category> cats;
	/**
	 * Drawable resource ids parallel to cats; getView indexes this array by row position, so it
	 * needs at least cats.size() entries.
	 */
	private int [] imgs;
	private Activity activity;
	private LayoutInflater inflater=null;
	private Context c;
	
	public CatListAdapter(Activity a,Context con,ArrayList<Category> cats,int [] im){
		activity=a;
		c=con;
		this.cats=cats;
		imgs=im;
		inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public int getCount() {
		return cats.size();
	}

	/**
	 * No item object or stable id is exposed, so click handlers have only the row position to work
	 * with.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;
		// A recycled row is reused as is, and every field is overwritten below, so no old content
		// shows through.
		if(convertView == null)
	    	vi = inflater.inflate(R.layout.list_cat_row, null);
		
		ImageView iv=(ImageView)vi.findViewById(R.id.catImage);
		TextView tv=(TextView)vi.findViewById(R.id.catText);
		
		Category c=cats.get(position);
		
		iv.setImageDrawable(activity.getResources().getDrawable(this.imgs[position]));
		// The font asset is loaded again for every row that is bound.
		Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/suttony.ttf");
		tv.setTypeface(tf);
		tv.setTextSize(24);
		tv.setText(c.getName());
		return vi;
	}

}
