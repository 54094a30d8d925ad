/*
 * Shows a header and a long body text in two TextViews, both shaped with AndroidCustomFontSupport
 * and a bundled font so Bengali renders correctly. onCreate makes both views scroll and hands
 * them, with their enclosing FrameLayout, to a Zoomability instance. It also sets a shaped action
 * bar title and enables up navigation. The options menu sends the user back to MainActivity or
 * opens an about dialog built in about().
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

public class BMIChart extends SherlockActivity {

	private ActionBar actionbar;
	private TextView head, chart;
	FrameLayout parent;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.bmichart);
		chart = (TextView) findViewById(R.id.chart);
		head = (TextView) findViewById(R.id.head);
		parent = (FrameLayout) findViewById(R.id.parentchart);

		// Collects the views that Zoomability is given as its content containers.
		ArrayList<TextView> tvs = new ArrayList<TextView>();

		String d = "মান নির্দেশিকা";
		// The 1.2f factor is passed straight to getCorrectedBengaliFormat for both the header and
		// the body; the title below uses 0.8f.
		head.setText(getBangla(d,1.2f));
		// The variable d is reused for the body text once the header has been set.
		d = "\u09ac\u09bf \u098f\u09ae \u0986\u0987 \u09ae\u09be\u09a8:\u09e7\u09ee.\u09eb \u098f\u09b0 \u09a8\u09bf\u099a\u09c7 \n\u09ab\u09b2\u09be\u09ab\u09b2: \u09b6\u09b0\u09c0\u09b0\u09c7\u09b0 \u0993\u099c\u09a8 \u0995\u09ae\u0964 \u09aa\u09b0\u09bf\u09ae\u09bf\u09a4 \u0996\u09be\u09a6\u09cd\u09af \u0997\u09cd\u09b0\u09b9\u09a3\u09c7 \u0993\u099c\u09a8 \u09ac\u09be\u09dc\u09be\u09a4\u09c7 \u09b9\u09ac\u09c7\u0964\n\n\u09ac\u09bf \u098f\u09ae \u0986\u0987 \u09ae\u09be\u09a8: \u09e7\u09ee.\u09eb-\u09e8\u09ea.\u09ef\n\u09ab\u09b2\u09be\u09ab\u09b2: \u09b8\u09c1\u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af\u09c7\u09b0 \u0986\u09a6\u09b0\u09cd\u09b6  \u09ae\u09be\u09a8\u0964\n\n\u09ac\u09bf \u098f\u09ae \u0986\u0987 \u09ae\u09be\u09a8: \u09e8\u09eb-\u09e8\u09ef.\u09ef\n\u09ab\u09b2\u09be\u09ab\u09b2: \u09b6\u09b0\u09c0\u09b0\u09c7\u09b0 \u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4 \u0993\u099c\u09a8, \u09ac\u09cd\u09af\u09be\u09df\u09be\u09ae  \u0995\u09b0\u09c7 \u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4  \u0993\u099c\u09a8 \u0995\u09ae\u09be\u09a8\u09cb \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u0964\n\n\u09ac\u09bf\u098f\u09ae \u0986\u0987 \u09ae\u09be\u09a8:\u09e9\u09e6-\u09e9\u09ea.\u09ef \n\u09ab\u09b2\u09be\u09ab\u09b2: \u09ae\u09cb\u099f\u09be \u09b9\u0993\u09df\u09be\u09b0 \u09aa\u09cd\u09b0\u09a5\u09ae \u09b8\u09cd\u09a4\u09b0 \u0964 \u09ac\u09c7\u099b\u09c7 \u0996\u09be\u09a6\u09cd\u09af \u0997\u09cd\u09b0\u09b9\u09a3  \u0993 \u09ac\u09cd\u09af\u09be\u09df\u09be\u09ae \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u0964\n\n\u09ac\u09bf \u098f\u09ae \u0986\u0987 \u09ae\u09be\u09a8: \u09e9\u09eb-\u09e9\u09ef.\u09ef\n\u09ab\u09b2\u09be\u09ab\u09b2: \u09ae\u09cb\u099f\u09be \u09b9\u0993\u09df\u09be\u09b0 \u09a6\u09cd\u09ac\u09bf\u09a4\u09c0\u09df   \u09b8\u09cd\u09a4\u09b0 \u0964 \u09aa\u09b0\u09bf\u09ae\u09bf\u09a4 \u0996\u09be\u09a6\u09cd\u09af \u0997\u09cd\u09b0\u09b9\u09a3  \u0993 \u09ac\u09cd\u09af\u09be\u09df\u09be\u09ae \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u0964\n\n\u09ac\u09bf \u098f\u09ae \u0986\u0987 \u09ae\u09be\u09a8: \u09ea\u09e6 \u098f\u09b0 \u0989\u09aa\u09b0\u09c7 \n\u09ab\u09b2\u09be\u09ab\u09b2: \u0985\u09a4\u09bf\u09b0\u09bf\u0995\u09cd\u09a4  \u0993\u099c\u09a8,\u09ae\u09c3\u09a4\u09cd\u09af\u09c1  \u099d\u09c1\u0981\u0995\u09bf\u09b0  \u09b8\u09ae\u09cd\u09ad\u09ac\u09a8\u09be,\u09a1\u09be\u0995\u09cd\u09a4\u09be\u09b0\u09c7\u09b0 \u09aa\u09b0\u09be\u09ae\u09b0\u09cd\u09b6 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u0964";
		chart.setText(getBangla(d,1.2f));

		// ScrollingMovementMethod lets each TextView scroll its own text when that text is taller
		// than the view.
		head.setMovementMethod(new ScrollingMovementMethod());
		chart.setMovementMethod(new ScrollingMovementMethod());

		tvs.add(head);
		tvs.add(chart);

		// The zoomer receives the parent layout first, then the list holding both text views.
		Zoomability zoomer = new Zoomability(this, null);
		zoomer.setParentLayout(parent);

		zoomer.setContentContainers(tvs);

		// This Typeface is used only for the action bar title; getBangla loads its own copy from
		// assets on every call.
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/solaimanlipinormal.ttf");

		actionbar = getSupportActionBar();

		SpannableString string = AndroidCustomFontSupport
				.getCorrectedBengaliFormat("বি এম আই  ক্যালকুলেটর", font, 0.8f);

		actionbar.setTitle(string);
		// Shows the up affordance; tapping it arrives in onOptionsItemSelected as
		// android.R.id.home.
		actionbar.setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Loads the bundled font from assets on each call and returns the span built by
	 * getCorrectedBengaliFormat, with size as the scale argument.
	 */
	public SpannableString getBangla(String s, float size) {
		Typeface font = Typeface.createFromAsset(getAssets(),
				"fonts/solaimanlipinormal.ttf");

		SpannableString string = AndroidCustomFontSupport
				.getCorrectedBengaliFormat(s, font, size);
		return string;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returning true makes the inflated actionbar menu visible.
		getSupportMenuInflater().inflate(R.menu.actionbar, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home item starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is
		// already in the task, every activity above it, this one included, is finished.
		if (item.getItemId() == android.R.id.home) {
			Intent intentHome = new Intent(getApplicationContext(),
					MainActivity.class);

			intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intentHome);
		} else if (item.getItemId() == R.id.about) {
			about();
		}

		// Returns true for every item, including ones neither branch handles, so the superclass is
		// never consulted.
		return true;
	}

	/**
	 * Builds and shows the about dialog: a shaped title, the about_app layout whose aboutText view
	 * shows Constants.convertText(Constants.About) in a second bundled font, and a shaped OK
	 * button.
	 */
	void about() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Here, and for the OK label, the size argument is -1 rather than the positive factors
		// used in onCreate.
		SpannableString customText = AndroidCustomFontSupport
				.getCorrectedBengaliFormat(
						"পুষ্টি কথা ",
						Typeface.createFromAsset(getAssets(),
								"fonts/solaimanlipinormal.ttf"), -1);

		builder.setTitle(customText);

		LayoutInflater inflater = getLayoutInflater();

		// The view is inflated without a parent because the dialog supplies its own container once
		// setView is called.
		View vi = inflater.inflate(R.layout.about_app, null);
		builder.setView(vi);

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/suttony.ttf");

		TextView tv = (TextView) vi.findViewById(R.id.aboutText);
		tv.setTypeface(tf);
		// setTextSize(float) uses scaled pixels, so this is 20sp.
		tv.setTextSize(20);

		tv.setText(Constants.convertText(Constants.About));
		SpannableString okString = AndroidCustomFontSupport
				.getCorrectedBengaliFormat(
						"ঠিক আছে",
						Typeface.createFromAsset(getAssets(),
								"fonts/solaimanlipinormal.ttf"), -1);

		// The listener does nothing; AlertDialog dismisses itself when a button is clicked.
		builder.setPositiveButton(okString,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});

		AlertDialog alert = builder.create();
		alert.show();
	}
}
