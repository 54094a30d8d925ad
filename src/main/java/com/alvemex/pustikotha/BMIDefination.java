/*
 * Shows one long text in a scrollable TextView, shaped for Bengali with the bundled font and a
 * scale of 1f. onCreate gives that view and its FrameLayout to Zoomability, then shapes the action
 * bar title with the same font and enables up navigation. The options menu either returns to
 * MainActivity or opens the same about dialog as the other screens, built by about().
 */
package com.alvemex.pustikotha;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dibosh.experiments.android.support.customfonthelper.AndroidCustomFontSupport;

import java.util.ArrayList;

public class BMIDefination extends SherlockActivity {

	private ActionBar actionbar;
	private TextView txtdef;
	FrameLayout parent;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setContentView must come before findViewById, or txtdef and parent would be null.
		setContentView(R.layout.defination);
		txtdef = (TextView) findViewById(R.id.defination);
		parent = (FrameLayout) findViewById(R.id.parentdef);

		ArrayList<TextView> tvs = new ArrayList<TextView>();

		String d = "\u09aa\u09cd\u09b0\u09b6\u09cd\u09a8  \u09ac\u09bf \u098f\u09ae \u0986\u0987 \u0995\u09c0?\n\n\u0989\u09a4\u09cd\u09a4\u09b0\u0983  \u09ac\u09a1\u09bf \u09ae\u09be\u09b8 \u0987\u09a8\u09a1\u09c7\u0995\u09cd\u09b8 (\u09ac\u09bf \u098f\u09ae \u0986\u0987) \u09ae\u09be\u09a8\u09ac \u09a6\u09c7\u09b9\u09c7\u09b0 \u0997\u09dc\u09a8 \u0993 \u099a\u09b0\u09cd\u09ac\u09bf\u09b0 \u098f\u0995\u099f\u09bf \u09b8\u09c2\u099a\u0995 \u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6  \u0995\u09b0\u09c7\u0964 \u0985\u09b0\u09cd\u09a5\u09be\u09ce \u09b8\u09c1\u09b8\u09cd\u09a5  \u099c\u09c0\u09ac\u09a8\u09af\u09be\u09aa\u09a8\u09c7 \u09ae\u09be\u09a8\u09ac \u09b6\u09b0\u09c0\u09b0\u09c7\u09b0  \u0995\u09cb\u09a8\u09cb  \u09a8\u09bf\u09b0\u09cd\u09a6\u09bf\u09b7\u09cd\u099f  \u09ac\u09df\u09b8\u09c7 \u09b6\u09b0\u09c0\u09b0\u09c7\u09b0 \u09a6\u09c8\u09b0\u09cd\u0998\u09cd\u09af\u09c7\u09b0  \u09b8\u09be\u09a5\u09c7 \u099a\u09b0\u09cd\u09ac\u09bf\u09b0  \u09aa\u09b0\u09bf\u09ae\u09be\u09a3\u0997\u09a4 \u09b8\u09ae\u09cd\u09aa\u09b0\u09cd\u0995  \u09aa\u09cd\u09b0\u0995\u09be\u09b6 \u0995\u09b0\u09c7\u0964 \u09b6\u09b0\u09c0\u09b0\u09c7\u09b0  \u09b8\u09c1\u09b8\u09cd\u09a5\u09a4\u09be  \u0993 \u09b8\u09cd\u09a5\u09c1\u09b2\u09a4\u09be\u09b0 \u09ae\u09be\u09a8 \u09a8\u09bf\u09b0\u09cd\u09a3\u09df\u09c7 \u098f\u0987 \u09ae\u09be\u09a8\u09a6\u09a3\u09cd\u09a1 \u0996\u09c1\u09ac\u0987  \u0989\u09aa\u09af\u09cb\u0997\u09c0\n\n\u09ac\u09bf \u098f\u09ae \u0986\u0987 \u09a8\u09bf\u09b0\u09cd\u09a3\u09df\u09c7\u09b0  \u09b8\u09c2\u09a4\u09cd\u09b0\u099f\u09bf  \u09b9\u09b2\u0983\n\u09ac\u09bf \u098f\u09ae \u0986\u0987=\u09a6\u09c7\u09b9\u09c7\u09b0 \u0993\u099c\u09a8 /\u0989\u099a\u09cd\u099a\u09a4\u09be*\u0989\u099a\u09cd\u099a\u09a4\u09be\u0964\n\u098f\u0996\u09be\u09a8\u09c7 \u0993\u099c\u09a8 \u0995\u09c7\u099c\u09bf \u098f\u0995\u0995\u09c7  \u0989\u099a\u09cd\u099a\u09a4\u09be \u09ae\u09bf\u099f\u09be\u09b0 \u098f\u0995\u0995\u09c7 \u09aa\u09cd\u09b0\u0995\u09be\u09b6\u09bf\u09a4\u0964";
		// getBangla here takes no size; it always passes 1f to the formatter.
		txtdef.setText(getBangla(d));
		// Without this movement method, text longer than the view would be cut off rather than
		// scrollable.
		txtdef.setMovementMethod(new ScrollingMovementMethod());

		// Only one view goes into the list that Zoomability receives.
		tvs.add(txtdef);

		// Zoomability is given the parent layout before the content list, the same order used in
		// BMIChart.
		Zoomability zoomer = new Zoomability(this, null);
		zoomer.setParentLayout(parent);

		zoomer.setContentContainers(tvs);

		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/solaimanlipinormal.ttf");

		actionbar = getSupportActionBar();

		// The title span is built with the font loaded just above and a 0.8f scale.
		SpannableString string = AndroidCustomFontSupport
				.getCorrectedBengaliFormat("", font,
						0.8f);

		actionbar.setTitle(string);
		actionbar.setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Creates the Typeface from assets on every call, then wraps s in a span from
	 * getCorrectedBengaliFormat.
	 */
	public SpannableString getBangla(String s) {
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/solaimanlipinormal.ttf");

		SpannableString string = AndroidCustomFontSupport
				.getCorrectedBengaliFormat(s, font, 1f);
		return string;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the actionbar menu, which holds the about item checked below; returning true
		// displays it.
		getSupportMenuInflater().inflate(R.menu.actionbar, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up navigation restarts MainActivity with CLEAR_TOP, which finishes the activities
		// stacked above an existing MainActivity.
		if (item.getItemId() == android.R.id.home) {
			Intent intentHome = new Intent(getApplicationContext(),
					MainActivity.class);

			intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intentHome);
		} else if (item.getItemId() == R.id.about) {

			about();
		}

		// Every item is reported as handled, including ids neither branch matches.
		return true;
	}

	/**
	 * Builds the about dialog from the about_app layout, with a shaped title, aboutText in the
	 * second font at 20sp, and a shaped OK button. The dialog is shown right away.
	 */
	void about() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		SpannableString customText = AndroidCustomFontSupport
				.getCorrectedBengaliFormat(
						"পুষ্টি কথা ",
						Typeface.createFromAsset(getAssets(),
								"fonts/solaimanlipinormal.ttf"), -1);

		builder.setTitle(customText);
		LayoutInflater inflater = getLayoutInflater();

		// Inflated with a null parent; the dialog attaches the view through setView.
		View vi = inflater.inflate(R.layout.about_app, null);
		builder.setView(vi);

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/suttony.ttf");
		
		TextView tv=(TextView)vi.findViewById(R.id.aboutText);
		tv.setTypeface(tf);
		tv.setTextSize(20);
		
		
		// The about text goes through Constants.convertText before it is shown.
		tv.setText(Constants.convertText(Constants.About));
		
		SpannableString okString = AndroidCustomFontSupport
				.getCorrectedBengaliFormat(
						"ঠিক আছে",
						Typeface.createFromAsset(getAssets(),
								"fonts/solaimanlipinormal.ttf"), -1);

		builder.setPositiveButton(okString,
				new DialogInterface.OnClickListener() {
					// Left empty; the dialog closes on its own when the button is pressed.
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		AlertDialog alert = builder.create();
		alert.show();
	}
}
