/*
 * Renders the main menu rows: each row shows its RowData option text and an icon picked by
 * position. Recycled views are reused, with a ViewHolder kept as the view's tag, so the image and
 * text views are looked up only once per inflated row.
 */
package com.alvemex.pustikotha;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListViewAdapter extends ArrayAdapter<RowData> {
    private Context thisContext;

	public ListViewAdapter(Context context, int textViewResourceId,ArrayList<RowData>objects) {
		super(context, textViewResourceId, objects);
		thisContext=context;
	}
	
	private class ViewHolder {
		ImageView ivCLV;
		TextView option;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		LayoutInflater mInflater = (LayoutInflater) thisContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_row_view, null);
			holder = new ViewHolder();
			holder.ivCLV = (ImageView) convertView.findViewById(R.id.list_image);
			holder.option= (TextView) convertView.findViewById(R.id.list_text);
			
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		RowData rowItem = getItem(position);
		holder.option.setText(rowItem.getOptionName());
		
		// Icons follow the order in which MainActivity adds its six options; at position 6 or
		// above no icon is set, so a recycled view keeps its earlier one.
		if(position==0)
		holder.ivCLV.setImageResource(R.drawable.defination);
		else if(position==1)
		holder.ivCLV.setImageResource(R.drawable.calculate);
		else if(position==2)
		holder.ivCLV.setImageResource(R.drawable.chart);
		else if(position==3)
		holder.ivCLV.setImageResource(R.drawable.callories_in_food);
		else if(position==4)
		holder.ivCLV.setImageResource(R.drawable.today_icon);
		else if(position==5)
		holder.ivCLV.setImageResource(R.drawable.stat_icon);

		return convertView;
	}
}
