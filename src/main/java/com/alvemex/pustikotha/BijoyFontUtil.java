package com.alvemex.pustikotha;

import rensavio.bengali.support.BengaliUnicodeString;

/**
 * Converts Unicode Bengali to the Bijoy (SutonnyMJ) encoding that fonts/suttony.ttf reads.
 */
public class BijoyFontUtil {
	/**
	 * Parallel to BIJOY: the character at index i is written as BIJOY[i].
	 */
	private static final String UNICODE = "অআইঈউঊঋএঐওঔকখগঘঙচছজঝঞটঠডঢণতথদধনপফবভমযরলশষসহ"
			+ "\u09dc\u09dd\u09dfৎংঃঁািীুূৃেৈৗ্।০১২৩৪৫৬৭৮৯";
	private static final String[] BIJOY = { "A", "Av", "B", "C", "D", "E", "F", "G", "H", "I", "J",
			"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "_", "`",
			"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r",
			"s", "t", "u", "v", "w", "x", "y", "~", "\u2026", "\u2021", "\u2030", "\u0160", "&", "|",
			"0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };

	/**
	 * Bijoy text is in visual order with composed forms, as getBengaliUTF gives it; each character
	 * then takes its Bijoy code, and any other character passes as it is.
	 */
	public String convertUnicode2BijoyString(String text) {
		String visual = BengaliUnicodeString.getBengaliUTF(text);
		StringBuilder bijoy = new StringBuilder();
		for (int i = 0; i < visual.length(); i++) {
			int index = UNICODE.indexOf(visual.charAt(i));
			if (index < 0)
				bijoy.append(visual.charAt(i));
			else
				bijoy.append(BIJOY[index]);
		}
		return bijoy.toString();
	}
}
