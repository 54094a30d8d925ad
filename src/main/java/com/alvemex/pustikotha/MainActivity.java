/*
 * Shows a menu of six options and launches the screen matching the tapped one. onCreate sets a
 * Bengali action bar title and builds the option labels with
 * AndroidCustomFontSupport.getCorrectedBengaliFormat and the fonts/solaimanlipinormal.ttf asset.
 * It then hands the labels to ListViewAdapter, which adds icons by position. onItemClick maps the
 * same positions to activities, so the order of options, icons and branches must stay aligned.
 * about shows Constants.About in a dialog.
 */
package com.alvemex.pustikotha;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.dibosh.experiments.android.support.customfonthelper.AndroidCustomFontSupport;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ListView list;
    private ArrayList<RowData> options = new ArrayList<RowData>();
    private ActionBar actionbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        list = (ListView) findViewById(R.id.options_list);
        actionbar = getSupportActionBar();

        // One loaded font serves the title and every label; string is reassigned for each label
        // and each result goes into its own RowData.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/solaimanlipinormal.ttf");
        SpannableString string = AndroidCustomFontSupport.getCorrectedBengaliFormat("পুষ্টি কথা", font, 0.8f);
        actionbar.setTitle(string);

        string = AndroidCustomFontSupport.getCorrectedBengaliFormat("বিএম আই কী?", font, 1f);
        // Position 0 of the list; the five adds that follow take positions 1 to 5 in this order.
        options.add(new RowData(string));

        string = AndroidCustomFontSupport.getCorrectedBengaliFormat("বিএম আই মাপুন  ", font, 1f);
        options.add(new RowData(string));

        string = AndroidCustomFontSupport.getCorrectedBengaliFormat("মান নির্দেশিকা", font, 1f);
        options.add(new RowData(string));

        string = AndroidCustomFontSupport.getCorrectedBengaliFormat("খাদ্যে ক্যালোরির পরিমাণ", font, 1f);
        options.add(new RowData(string));

        string = AndroidCustomFontSupport.getCorrectedBengaliFormat("আজকের অর্জিত ক্যালরি", font, 1f);
        options.add(new RowData(string));

        string = AndroidCustomFontSupport.getCorrectedBengaliFormat("ব্যাক্তিগত পরিসংখ্যান", font, 1f);
        options.add(new RowData(string));

		// The application context is passed, so ListViewAdapter inflates rows and looks up the
		// inflater service with it.
		ListViewAdapter adapter = new ListViewAdapter(getApplicationContext(), R.layout.list_row_view, options);

		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	/**
	 * Loads the font asset again on each call and formats text as in onCreate, but with 1.5 in
	 * place of 1.
	 */
	public SpannableString getBangla(String text) {
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/solaimanlipinormal.ttf");
		SpannableString string = AndroidCustomFontSupport.getCorrectedBengaliFormat(text, font, 1.5f);
		return string;
	}

	/**
	 * Builds and shows a dialog whose title and OK button use the same asset font as the menu, and
	 * whose body is the about_app layout.
	 */
	void about() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        SpannableString customText = AndroidCustomFontSupport.getCorrectedBengaliFormat("পুষ্টি কথা ", Typeface.createFromAsset(getAssets(), "fonts/solaimanlipinormal.ttf"), -1f);
        builder.setTitle(customText);
         LayoutInflater li = getLayoutInflater();
		// Inflate and set the layout for the dialog
		// Pass null as the parent view because its going in the dialog layout
		View vi = li.inflate(R.layout.about_app, null);
		builder.setView(vi);
		// The about text goes through Constants.convertText and is shown with fonts/suttony.ttf at
		// 20 scaled pixels, unlike the other labels.
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/suttony.ttf");
		TextView tv=(TextView)vi.findViewById(R.id.aboutText);
		tv.setTypeface(tf);
		tv.setTextSize(20f);
		tv.setText(Constants.convertText(Constants.About));
        SpannableString okString = AndroidCustomFontSupport.getCorrectedBengaliFormat("ঠিক আছে", Typeface.createFromAsset(getAssets(), "fonts/solaimanlipinormal.ttf"), -1f);
        // The listener does nothing; an AlertDialog button dismisses the dialog by itself after
        // the click.
        builder.setPositiveButton(okString, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        if (position == 0) {
            Intent intent = new Intent(getApplicationContext(), BMIDefination.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (position == 1) {
            Intent intent = new Intent(getApplicationContext(), CalculateBMI.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);


        } else if (position == 2) {
            Intent intent = new Intent(getApplicationContext(), BMIChart.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (position == 3) {
            Intent intent = new Intent(getApplicationContext(), CatagoryList.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (position == 4) {
            Intent intent = new Intent(getApplicationContext(), TodayGained.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } else if (position == 5) {
            Intent intent = new Intent(getApplicationContext(), TotalGained.class);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        }

    }
}
