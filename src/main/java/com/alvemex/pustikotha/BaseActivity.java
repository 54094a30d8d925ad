/*
 * A shared base activity whose options menu offers home, about and an add action. Home and add
 * start MainActivity or CatagoryList with CLEAR_TOP; about shows a dialog built from the about_app
 * layout. Back runs the default handling and then calls finish.
 */
package com.alvemex.pustikotha;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dibosh.experiments.android.support.customfonthelper.AndroidCustomFontSupport;

public class BaseActivity extends SherlockActivity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Uses the main menu, unlike the screens above, which inflate the actionbar menu.
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case android.R.id.home:
			home();
			break;

		case R.id.about:
			about();
			break;
		
		case R.id.add:
			// With CLEAR_TOP, an existing CatagoryList in the task is reused and the activities
			// above it are finished.
			Intent in=new Intent(this, CatagoryList.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			break;

		default:
			break;

		}

		// Unlike the subclasses of SherlockActivity above, this passes every item on to the
		// superclass after the switch.
		return super.onOptionsItemSelected(item);
	}

	void home() {
		Intent intent = new Intent(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	void about() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		SpannableString customText = AndroidCustomFontSupport
				.getCorrectedBengaliFormat(
						"পুষ্টি কথা ",
						Typeface.createFromAsset(getAssets(),
								"fonts/solaimanlipinormal.ttf"), -1);

		builder.setTitle(customText);

		LayoutInflater inflater = getLayoutInflater();

		View vi = inflater.inflate(R.layout.about_app, null);
		builder.setView(vi);

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/suttony.ttf");

		TextView tv = (TextView) vi.findViewById(R.id.aboutText);
		tv.setTypeface(tf);
		tv.setTextSize(20);

		// aboutText, shown at 20sp in the second font, gets the converted about text.
		tv.setText(Constants.convertText(Constants.About));

		SpannableString okString = AndroidCustomFontSupport
				.getCorrectedBengaliFormat(
						"ঠিক আছে",
						Typeface.createFromAsset(getAssets(),
								"fonts/solaimanlipinormal.ttf"), -1);

		builder.setPositiveButton(okString,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		AlertDialog alert = builder.create();
		alert.show();

	}

	public void onBackPressed() {

		super.onBackPressed();
		// finish runs after the default back handling.
		finish();

	}

}
