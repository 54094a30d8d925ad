/*
 * Stand-in for the AndroidCustomFontSupport helper, outside code that no registry serves: a small
 * working replacement with the one member the app calls, built into the app from stubs/.
 */
package com.dibosh.experiments.android.support.customfonthelper;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;

import rensavio.bengali.support.BengaliUnicodeString;

public class AndroidCustomFontSupport {

	/**
	 * The text corrected for the font, spanned whole with the font and, unless relativeSize is -1,
	 * with that relative size.
	 */
	public static SpannableString getCorrectedBengaliFormat(String text, Typeface font,
			float relativeSize) {
		SpannableString string = new SpannableString(BengaliUnicodeString.getBengaliUTF(text));
		string.setSpan(new FontSpan(font), 0, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		if (relativeSize != -1)
			string.setSpan(new RelativeSizeSpan(relativeSize), 0, string.length(),
					Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return string;
	}

	private static class FontSpan extends MetricAffectingSpan {
		private final Typeface font;

		FontSpan(Typeface font) {
			this.font = font;
		}

		@Override
		public void updateDrawState(TextPaint paint) {
			paint.setTypeface(font);
		}

		@Override
		public void updateMeasureState(TextPaint paint) {
			paint.setTypeface(font);
		}
	}
}
