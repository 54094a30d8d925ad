/*
 * Lets the user pick a weight in kilograms and a height in feet and inches from three spinners
 * labelled with Bengali numerals. On the button press it computes body mass index and shows the
 * value, a message for its band and a healthy weight range, all as Bengali text. onCreate fills
 * the spinners and installs listeners that store each choice in the weight, foot and inch fields,
 * and onClick reads only those fields. ConvertToMetere turns the height into metres, and
 * ConvertToBangali renders the rounded numbers with the spinnerData digits. The action bar either
 * returns to MainActivity or opens an about dialog.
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
import android.view.View.OnClickListener;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dibosh.experiments.android.support.customfonthelper.AndroidCustomFontSupport;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class CalculateBMI extends SherlockActivity implements OnClickListener
{
	private 	Spinner spinnerWeight,spinnerHeightFoot,spinnerHeightInch;
	private 	Button btnSubmit;
	/**
	 * Written only by the spinner listeners and read by onClick: weight in kilograms, foot and
	 * inch as the chosen height parts.
	 */
	private		double	weight,foot,inch;
	private		Adapter weightSpinnerAdapter,heightFootSpinnerAdapter,heightInchSpinnerAdapter;
	private TextView TextAnswer,textFoot,textInch,textHeight,textWeight,textKG,textAnswer2;
	private		ArrayList<SpannableString>	listHeightFoot=new ArrayList<SpannableString>();
	private		ArrayList<SpannableString>	listHeightInch=new ArrayList<SpannableString>();
	private		ArrayList<SpannableString>	listWeight=new ArrayList<SpannableString>();
	private ActionBar actionbar;
	
	/**
	 * Bengali numerals for 0 to 125, indexed by value. The spinner lists and ConvertToBangali both
	 * read from this table, so index i must hold the numeral for i.
	 */
	private String spinnerData[]=new String[]{"০","১","২","৩","৪","৫","৬","৭","৮","৯"
											 ,"১০","১১","১২","১৩","১৪","১৫","১৬","১৭","১৮","১৯"
											 ,"২০","২১","২২","২৩","২৪","২৫","২৬","২৭","২৮","২৯"
											 ,"৩০","৩১","৩২","৩৩","৩৪","৩৫","৩৬","৩৭","৩৮","৩৯"
											 ,"৪০","৪১","৪২","৪৩","৪৪","৪৫","৪৬","৪৭","৪৮","৪৯"
											 ,"৫০","৫১","৫২","৫৩","৫৪","৫৫","৫৬","৫৭","৫৮","৫৯"
											 ,"৬০","৬১","৬২","৬৩","৬৪","৬৫","৬৬","৬৭","৬৮","৬৯"
											 ,"৭০","৭১","৭২","৭৩","৭৪","৭৫","৭৬","৭৭","৭৮","৭৯"
											 ,"৮০","৮১","৮২","৮৩","৮৪","৮৫","৮৬","৮৭","৮৮","৮৯"
											 ,"৯০","৯১","৯২","৯৩","৯৪","৯৫","৯৬","৯৭","৯৮","৯৯"
											 ,"১০০","১০১","১০২","১০৩","১০৪","১০৫","১০৬","১০৭","১০৮","১০৯"
											 ,"১১০","১১১","১১২","১১৩","১১৪","১১৫","১১৬","১১৭","১১৮","১১৯"
											 ,"১২০","১২১","১২২","১২৩","১২৪","১২৫"};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculatebmi);
		
		spinnerWeight		=	(Spinner)findViewById(R.id.spinnerweight);
		spinnerHeightFoot	=	(Spinner)findViewById(R.id.spinnerheightfoot);
		spinnerHeightInch	=	(Spinner)findViewById(R.id.spinnerheightinch);
		btnSubmit			=	(Button)findViewById(R.id.btnsubmit);
		textFoot			=	(TextView)findViewById(R.id.txtfoot);
		textKG				=	(TextView)findViewById(R.id.txtkg);
		textInch			=	(TextView)findViewById(R.id.txtinch);
		TextAnswer			= 	(TextView)findViewById(R.id.txtanswer);
		textHeight 			=	(TextView)findViewById(R.id.txtheight);
		textWeight			=	(TextView)findViewById(R.id.txtweight);
		textAnswer2			=	(TextView)findViewById(R.id.txtanswer2);
		
		// The same asset font is loaded again in onClick and about(), and each label is wrapped
		// with it into a SpannableString before being set.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/solaimanlipinormal.ttf");
		
		
		SpannableString text = AndroidCustomFontSupport.getCorrectedBengaliFormat("ওজনঃ",tf,1.5f);
		textWeight.setText(text);
		text = AndroidCustomFontSupport.getCorrectedBengaliFormat("কেজি",tf,1.2f);
		textKG.setText(text);
		text = AndroidCustomFontSupport.getCorrectedBengaliFormat("উচ্চতাঃ",tf,1.5f);
		textHeight.setText(text);
		text = AndroidCustomFontSupport.getCorrectedBengaliFormat("ফুট",tf,1.2f);
		textFoot.setText(text);
		text = AndroidCustomFontSupport.getCorrectedBengaliFormat("ইঞ্চি",tf,1.2f);
		textInch.setText(text);
		text = AndroidCustomFontSupport.getCorrectedBengaliFormat("মাপুন ",tf,1.5f);
		btnSubmit.setText(text);
		text = AndroidCustomFontSupport.getCorrectedBengaliFormat("ফলাফল",tf,1.5f);
		TextAnswer.setText(text);
		
		actionbar = getSupportActionBar();
		
		text = AndroidCustomFontSupport.getCorrectedBengaliFormat("বি এম আই ক্যালকুলেটর ",tf,0.8f);
		actionbar.setTitle(text);
		actionbar.setDisplayHomeAsUpEnabled(true);///home button
		
		// Until a spinner reports a selection, these zeros stand in for the inputs.
		weight	= 0;
		foot	= 0;
		inch	= 0;
		
		// Indices 20 to 125 give 106 weight entries, so spinner position p means 20 + p kilograms.
		for (int i = 20; i <= 125; i++)
		{
			text = AndroidCustomFontSupport.getCorrectedBengaliFormat(spinnerData[i],tf,1.0f);
			listWeight.add(text);
		}
		
		// Feet run from 1 to 7, so position p means p + 1 feet.
		for (int i = 1; i < 8; i++)
		{
			text = AndroidCustomFontSupport.getCorrectedBengaliFormat(spinnerData[i],tf,1.0f);
			listHeightFoot.add(text);
		}
		
		// Inches run from 0 to 11, so position p maps straight to p inches.
		for (int i = 0; i < 12; i++)
		{
			text = AndroidCustomFontSupport.getCorrectedBengaliFormat(spinnerData[i],tf,1.0f);
			listHeightInch.add(text);
		}
		
		weightSpinnerAdapter 	= new ArrayAdapter<SpannableString>(getApplicationContext(), R.layout.spinnerrow,listWeight);
		heightFootSpinnerAdapter= new ArrayAdapter<SpannableString>(getApplicationContext(), R.layout.spinnerrow,listHeightFoot);
		heightInchSpinnerAdapter= new ArrayAdapter<SpannableString>(getApplicationContext(), R.layout.spinnerrow,listHeightInch);
		
		spinnerWeight.setAdapter((SpinnerAdapter) weightSpinnerAdapter);
		spinnerHeightFoot.setAdapter((SpinnerAdapter) heightFootSpinnerAdapter);
		spinnerHeightInch.setAdapter((SpinnerAdapter) heightInchSpinnerAdapter);
		
		btnSubmit.setOnClickListener(this);
		
		spinnerWeight.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position,long id)
			{
				// Undoes the offset of 20 used when listWeight was built; for example, position 40
				// means 60 kg.
				weight = position + 20;
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
				weight = 0;
			}
		});
		
		spinnerHeightFoot.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position,long id)
			{
				// Undoes the offset of 1 used when listHeightFoot was built.
				foot = position + 1;
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
				foot = 0;
			}
		});
		
		spinnerHeightInch.setOnItemSelectedListener(new OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position,long id)
			{
				inch = position;
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
				inch = 0;
			}
		});
		
	}
	@Override
	public void onClick(View v)
	{
		
		String answer ="";
		// Worked example for 5 ft 6 in and 60 kg: h = 1.524 + 0.1524 = 1.6764 m, h² ≈ 2.8103, and
		// bmi = 60 / 2.8103 ≈ 21.35.
		double h = ConvertToMetere(foot, inch);
		double bmi = weight / (h * h);
		// Rounds to one decimal. Locale.US fixes the decimal point as '.', which parseDouble needs
		// and which ConvertToBangali copies through. In the example, 21.3499 becomes 21.3 and is
		// shown as "২১.৩".
		bmi = Double.parseDouble(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US)).format(bmi));
		String bangla = ConvertToBangali("" + bmi);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/solaimanlipinormal.ttf");
		
		// Because bmi now has one decimal, no value falls between one band's upper bound and the
		// next band's lower bound. 21.3 picks the 18.5 to 24.9 message.
		if (bmi < 18.5)
		{
			
			answer = "শরীরের ওজন কম। পরিমিত খাদ্য গ্রহণে ওজন বাড়াতে হবে।";
		}
		else if ((bmi >= 18.5)&& (bmi <= 24.9))
		{
			answer = "সুস্বাস্থ্যের আদর্শ  মান। ";
		}
		else if ((bmi >= 25.0)&& (bmi <= 29.9))
		{
			answer = "শরীরের অতিরিক্ত ওজন, ব্যায়াম  করে অতিরিক্ত  ওজন কমানো প্রয়োজন।";
		}
		else if ((bmi >= 30.0)&& (bmi <= 34.9))
		{
			answer = "মোটা হওয়ার প্রথম স্তর । বেছে খাদ্য গ্রহণ  ও ব্যায়াম প্রয়োজন।";
		}
		else if ((bmi >= 35.0)&& (bmi <= 39.9))
		{
			answer = "মোটা হওয়ার দ্বিতীয়   স্তর । পরিমিত খাদ্য গ্রহণ  ও ব্যায়াম প্রয়োজন ";
		}
		else if (bmi >= 40.0)
		{
			answer = "অতিরিক্ত  ওজন,মৃত্যু  ঝুঁকির  সম্ভবনা,ডাক্তারের পরামর্শ প্রয়োজন।";
		}
		SpannableString text = AndroidCustomFontSupport.getCorrectedBengaliFormat(new StringBuilder()
				.append("আপনার বিএমআই এর  মান ")
				.append(bangla)
				.append("।\n")
				.append(answer).toString(), tf,1.0f);
		TextAnswer.setText(text);
		
		
		// The healthy range is the weight that gives a BMI of 18.5 and 24.9 at this height. In the
		// example, 2.8103 × 18.5 ≈ 52.0 and 2.8103 × 24.9 ≈ 70.0, after the same one-decimal
		// rounding.
		Double min = (h * h) * 18.5;
		Double max = (h * h) * 24.9;

		max = Double.parseDouble(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US)).format(max));
		min = Double.parseDouble(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US)).format(min));

		String maxWeight = ConvertToBangali("" + max);
		String minWeight = ConvertToBangali("" + min);

		text = AndroidCustomFontSupport.getCorrectedBengaliFormat(new StringBuilder()
				.append("আপনার ওজন হওয়া উচিত  ")
				.append(minWeight).append(" থেকে ")
				.append(maxWeight)
				.append(" এর মাঝে । ").toString(), tf,1.0f);
			textAnswer2.setText(text);


	}

	/**
	 * Converts whole feet plus inches to metres: inches become a fraction of a foot (i / 12), and
	 * each foot is 0.3048 m.
	 */
	double ConvertToMetere(double f, double i)
	{
		return (f * .3048) + (((i / 12) * .3048));
	}

	/**
	 * Rebuilds the number string one character at a time. Each digit character is swapped for its
	 * spinnerData numeral and '.' is kept, so "70.0" becomes "৭০.০".
	 */
	public String ConvertToBangali(String bmi)
	{
		String bengali = new String();
		for (int j = 0; j < bmi.length(); j++)
		{
			for (int i = 0; i <= 11; i++)
			{

				// Character code 48 is '0', so a match at i means the character is the digit i.
				if (bmi.charAt(j) == i + 48)
				{
					bengali += spinnerData[i];
					break;
				}
				else if (bmi.charAt(j) == '.')
				{
					bengali += ".";
					break;
				}

			}
		}
		return bengali;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getSupportMenuInflater().inflate(R.menu.actionbar, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The home icon restarts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes the
		// activities above an existing MainActivity in the task.
		if (item.getItemId() == android.R.id.home)
		{
			Intent intentHome = new Intent(getApplicationContext(), MainActivity.class);
			intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intentHome);

		}
		else if (item.getItemId() == R.id.about)
		{
			about();
		}
		
		// Reports every item as handled, including ones matched by neither branch.
		return true;
	}
	
	/**
	 * Builds and shows a modal dialog whose title and button use the Bengali font, with the
	 * about_app layout as its body. The body text comes from
	 * Constants.convertText(Constants.About), shown in the suttony font.
	 */
	void about()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		SpannableString customText;
		Typeface tf;
		tf = Typeface.createFromAsset(getAssets(), "fonts/solaimanlipinormal.ttf");
		customText = AndroidCustomFontSupport.getCorrectedBengaliFormat("পুষ্টি কথা ",tf,-1.0f);
		builder.setTitle(customText);

		LayoutInflater inflater = getLayoutInflater();
		View vi = inflater.inflate(R.layout.about_app, null);
		builder.setView(vi);
		
		tf = Typeface.createFromAsset(getAssets(), "fonts/suttony.ttf");
		TextView tv = (TextView) vi.findViewById(R.id.aboutText);
		tv.setTypeface(tf);
		tv.setTextSize(20);
		tv.setText(Constants.convertText(Constants.About));

		tf = Typeface.createFromAsset(getAssets(), "fonts/solaimanlipinormal.ttf");
		customText = AndroidCustomFontSupport.getCorrectedBengaliFormat("ঠিক আছে", tf,-1.0f);

		// The listener does nothing; the dialog closes on its own when the positive button is
		// pressed.
		builder.setPositiveButton(customText, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				// Do nothing
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

}
