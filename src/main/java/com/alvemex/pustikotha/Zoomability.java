/*
 * Adds a pair of - and + buttons, centred at the bottom of a transparent overlay, that scale the
 * text of all registered TextViews together. Callers register views with setContentContainers and
 * attach the overlay with setParentLayout. Each click multiplies or divides every view's current
 * pixel size by 1.2, clamped to 16–32 pixels. The buttons' enabled states are shared: hitting a
 * limit disables the button that reached it, and pressing the other button enables it again.
 */
package com.alvemex.pustikotha;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * This is the main Class that implements all the Zoomability
 * of Contents
 */
public class Zoomability implements View.OnClickListener{
	
	ArrayList<TextView> mContents = new ArrayList<TextView>();
	Button zoomIn, zoomOut;
	/**
	 * These bounds are compared with TextView.getTextSize, which returns pixels, so they are pixel
	 * sizes, not sp.
	 */
	float minSize, maxSize;
	final int ZOOM_IN = 1234;
	final int ZOOM_OUT = 1245;
	final float factor =1.2f;
	/**
	 * View ids given to the buttons in createView; onClick tells the two buttons apart by them.
	 */
	final int ZOOM_IN_BTN = 12;
	final int ZOOM_OUT_BTN = 13;
	
	
	RelativeLayout overlay;
	
	
	/**
	 * Constructor
	 * @param context
	 */
	public Zoomability(Context context, AttributeSet attrs) {
		minSize = 16f;
		maxSize = 32f;
		
		overlay=new RelativeLayout(context);
		
		LinearLayout container = createView(context);
		overlay.addView(container);
		container.bringToFront();
		overlay.setBackgroundColor(Color.TRANSPARENT);
	}

	private LinearLayout createView(Context context) {
		
		
		LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		zoomIn = new Button(context);
		zoomIn.setText("+");
		zoomIn.setTextSize(22);
		zoomIn.setId(ZOOM_IN_BTN);
		zoomIn.setOnClickListener(this);
		zoomIn.setLayoutParams(btnParams);
		
		zoomOut = new Button(context);
		zoomOut.setText("-");
		zoomOut.setTextSize(22);
		zoomOut.setId(ZOOM_OUT_BTN);
		zoomOut.setOnClickListener(this);
		zoomOut.setLayoutParams(btnParams);
		
		LinearLayout container = new LinearLayout(context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		
		// zoomOut is added first so it sits to the left of zoomIn.
		container.addView(zoomOut);
		container.addView(zoomIn);
		
		//add to relative layout
		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		container.setLayoutParams(containerParams);
		
		return container;
	}
	
	/**
	 * Specify all your content containers here.
	 * @param contents
	 */
	public void setContentContainers(ArrayList<TextView> contents) {
		// Appends, so calling again adds to the views already registered; a view registered twice
		// is scaled twice per click.
		mContents.addAll(contents);
	}
	
	/**
	 * The enclosing container which will house this view
	 * @param v A single child view. Note that if you want
	 * to house more views in a VIEWGROUP see if this will work
	 * by testing.
	 */
	public void setParentLayout(ViewGroup v) {
		//Add overlay depending on the type of parent layout
		if(v instanceof RelativeLayout) {
			log("RELATIVELAYOUT:ADDING OVERLAY...");
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);	
			overlay.setLayoutParams(params);
			
			RelativeLayout rl = (RelativeLayout) v;
			rl.addView(overlay);
			
		}
		// A parent that is neither RelativeLayout nor FrameLayout never receives the overlay, so
		// the buttons do not appear.
		if(v instanceof FrameLayout) {
			log("FRAMELAYOUT:ADDING OVERLAY...");
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);	
			overlay.setLayoutParams(params);
			
			FrameLayout fl = (FrameLayout) v;
			fl.addView(overlay);
			
		}
		
		overlay.bringToFront();
	}
	
	private void zoomInContent() {
		if(!zoomOut.isEnabled())
			zoomOut.setEnabled(true);
		for(TextView tv : mContents) {
			// Example: 20px becomes 24, then 28.8; the next step gives 34.56, which is above 32,
			// so the size is set to 32 and zoomIn is disabled.
			float scaledSize = tv.getTextSize() *factor;
			if(scaledSize > maxSize) {
				scaledSize = maxSize;
				zoomIn.setEnabled(false);
			}
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize);
		}
		
	}
	
	private void zoomOutContent() {
		if(!zoomIn.isEnabled())
			zoomIn.setEnabled(true);
		for(TextView tv : mContents) {
			// Example: 20px becomes about 16.67, then 13.89, which is below 16, so the size is set
			// to 16 and zoomOut is disabled.
			float scaledSize = tv.getTextSize()/factor;
			if(scaledSize < minSize) {
				scaledSize = minSize;
				zoomOut.setEnabled(false);
			}
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize);
		}
		
	}
	
	private void log(String txt) {
		Log.d(this.getClass().getSimpleName(), txt);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == ZOOM_IN_BTN) {
			log("Zoom In");
			zoomInContent();
			
		}
		
		if(v.getId() == ZOOM_OUT_BTN) {
			log("Zoom Out");
			zoomOutContent();
		}
		
	}
	
	

}
