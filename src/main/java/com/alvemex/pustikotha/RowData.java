/*
 * Immutable holder for one SpannableString option label, set once in the constructor.
 */
package com.alvemex.pustikotha;

import android.text.SpannableString;

public class RowData {
	private SpannableString optionName;

	public RowData(SpannableString option) {
		this.optionName = option;
	}

	public SpannableString getOptionName() {
		return this.optionName;
	}
}
