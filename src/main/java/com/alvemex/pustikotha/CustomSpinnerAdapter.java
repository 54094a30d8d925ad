/*
 * An ArrayAdapter of SpannableString items that only passes the context and row layout resource to
 * its parent.
 */
package com.alvemex.pustikotha;

import android.content.Context;
import android.text.SpannableString;
import android.widget.ArrayAdapter;

public class CustomSpinnerAdapter extends ArrayAdapter<SpannableString> {

	  public CustomSpinnerAdapter(Context context,
	                          int textViewResourceId) {
	              super(context, textViewResourceId);
	  }
	  
}
