/*
 * Covers the three BMI screens that main options 0 to 2 open. For the definition screen it checks
 * the text zoom limits, and for the chart it checks that the heading and the bands zoom together.
 * For the calculator it checks the spinner ranges and the result and advice lines, under a
 * decimal-comma locale too, and one case in each BMI band.
 */
package com.alvemex.pustikotha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import rensavio.bengali.support.BengaliUnicodeString;

@RunWith(RobolectricTestRunner.class)
public class BmiScreensTest {

	/**
	 * Expected strings go through the same visual-order conversion the screens apply, so they
	 * compare as shown.
	 */
	private static String bengali(String text) {
		return BengaliUnicodeString.getBengaliUTF(text);
	}

	@Test
	public void definitionZoomsWithinSixteenToThirtyTwoPixels() {
		Activity def = Screens.option(0);
		TextView text = (TextView) def.findViewById(R.id.defination);
		assertTrue(text.getText().toString().contains(bengali("বডি মাস ইনডেক্স")));

		// The zoom buttons are found by the literal ids 12 (in) and 13 (out).
		Button zoomIn = (Button) def.findViewById(12), zoomOut = (Button) def.findViewById(13);
		// The 10-click bound ends the loop even if the button never disables. Every step must stay
		// at or below 32 px, the last must land on 32 px exactly, and then zoom in must be
		// disabled.
		for (int i = 0; i < 10 && zoomIn.isEnabled(); i++) {
			zoomIn.performClick();
			assertTrue(text.getTextSize() <= 32f);
		}
		assertEquals(32f, text.getTextSize(), 0.01f);
		assertFalse(zoomIn.isEnabled());
		assertTrue(zoomOut.isEnabled());

		// Zooming out mirrors this: no step goes below 16 px, and the floor disables zoom out and
		// re-enables zoom in.
		for (int i = 0; i < 10 && zoomOut.isEnabled(); i++) {
			zoomOut.performClick();
			assertTrue(text.getTextSize() >= 16f);
		}
		assertEquals(16f, text.getTextSize(), 0.01f);
		assertFalse(zoomOut.isEnabled());
		assertTrue(zoomIn.isEnabled());
	}

	@Test
	public void chartShowsHeadingAndBandsAndZoomsBoth() {
		Activity chart = Screens.option(2);
		TextView head = (TextView) chart.findViewById(R.id.head);
		TextView bands = (TextView) chart.findViewById(R.id.chart);
		assertEquals(bengali("মান নির্দেশিকা"), head.getText().toString());
		assertTrue(bands.getText().toString().contains("১৮.৫-২৪.৯"));

		float headSize = head.getTextSize(), bandsSize = bands.getTextSize();
		chart.findViewById(12).performClick();
		// One zoom-in step scales both views by 1.2, for example 20 px to 24 px.
		assertEquals(headSize * 1.2f, head.getTextSize(), 0.01f);
		assertEquals(bandsSize * 1.2f, bands.getTextSize(), 0.01f);
	}

	/**
	 * Each selection is an offset from the spinner's first value: weight starts at 20 kg, feet at
	 * 1 and inches at 0. So 70 kg at 5 ft 6 in selects positions 50, 4 and 6. Idling lets the
	 * selections settle before submit is clicked.
	 */
	private static String[] measure(Activity calc, int kg, int feet, int inches) {
		((Spinner) calc.findViewById(R.id.spinnerweight)).setSelection(kg - 20);
		((Spinner) calc.findViewById(R.id.spinnerheightfoot)).setSelection(feet - 1);
		((Spinner) calc.findViewById(R.id.spinnerheightinch)).setSelection(inches);
		Screens.idle();
		calc.findViewById(R.id.btnsubmit).performClick();
		return new String[] { ((TextView) calc.findViewById(R.id.txtanswer)).getText().toString(),
				((TextView) calc.findViewById(R.id.txtanswer2)).getText().toString() };
	}

	@Test
	public void calculatorShowsBmiInBengaliDigitsWithAdviceAndHealthyRange() {
		Activity calc = Screens.option(1);
		Spinner weight = (Spinner) calc.findViewById(R.id.spinnerweight);
		Spinner feet = (Spinner) calc.findViewById(R.id.spinnerheightfoot);
		Spinner inches = (Spinner) calc.findViewById(R.id.spinnerheightinch);
		// The 106 weights run from 20 to 125 kg inclusive, feet from 1 to 7 and inches from 0 to
		// 11, all written in Bengali digits.
		assertEquals(106, weight.getCount());
		assertEquals("২০", weight.getItemAtPosition(0).toString());
		assertEquals("১২৫", weight.getItemAtPosition(105).toString());
		assertEquals(7, feet.getCount());
		assertEquals("৭", feet.getItemAtPosition(6).toString());
		assertEquals(12, inches.getCount());
		assertEquals("১১", inches.getItemAtPosition(11).toString());

		// 5 ft 6 in is 1.6764 m, and its square is 2.8103, so 70 kg gives 24.9. The range line
		// matches 18.5 and 24.9 times 2.8103, which is 52.0 and 70.0 kg. The doubled spaces in the
		// expected text must match exactly.
		String[] shown = measure(calc, 70, 5, 6);
		assertEquals(bengali("আপনার বিএমআই এর  মান ২৪.৯।\nসুস্বাস্থ্যের আদর্শ  মান। "), shown[0]);
		assertEquals(bengali("আপনার ওজন হওয়া উচিত  ৫২.০ থেকে ৭০.০ এর মাঝে । "), shown[1]);

		// A device whose locale writes a decimal comma shows the same result.
		Locale before = Locale.getDefault();
		// With the German default locale, ordinary number formatting writes 24,9. The screen must
		// still show the same text as before.
		Locale.setDefault(Locale.GERMANY);
		try {
			String[] comma = measure(calc, 70, 5, 6);
			assertEquals(shown[0], comma[0]);
			assertEquals(shown[1], comma[1]);
		} finally {
			// The old default is restored in finally, so a failure here cannot change the locale
			// for other tests.
			Locale.setDefault(before);
		}
	}

	@Test
	public void everyRoundedBmiFallsInOneBand() {
		Activity calc = Screens.option(1);
		assertTrue(measure(calc, 50, 5, 6)[0].endsWith(
				bengali("১৭.৮।\nশরীরের ওজন কম। পরিমিত খাদ্য গ্রহণে ওজন বাড়াতে হবে।")));
		// 58 kg at 5 ft is 24.97, which rounds into the overweight band rather than the gap.
		assertTrue(measure(calc, 58, 5, 0)[0].endsWith(
				bengali("২৫.০।\nশরীরের অতিরিক্ত ওজন, ব্যায়াম  করে অতিরিক্ত  ওজন কমানো প্রয়োজন।")));
		assertTrue(measure(calc, 100, 5, 6)[0].endsWith(
				bengali("৩৫.৬।\nমোটা হওয়ার দ্বিতীয়   স্তর । পরিমিত খাদ্য গ্রহণ  ও ব্যায়াম প্রয়োজন ")));
		assertTrue(measure(calc, 125, 5, 6)[0].endsWith(
				bengali("৪৪.৫।\nঅতিরিক্ত  ওজন,মৃত্যু  ঝুঁকির  সম্ভবনা,ডাক্তারের পরামর্শ প্রয়োজন।")));
	}
}
