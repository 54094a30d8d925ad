package rensavio.bengali.support;

/**
 * Glyph substitution: replaces each Bengali sequence that has a single composed character by that
 * character. BengaliUnicodeString fills text and newlength and runs passes while mygsub returns 2.
 */
public class GSUB {
	static char[] text;
	static int newlength;

	/**
	 * Each sequence and the composed character it becomes.
	 */
	private static final String[][] SUBSTITUTIONS = {
			{ "\u09c7\u09be", "\u09cb" }, { "\u09c7\u09d7", "\u09cc" },
			{ "\u09a1\u09bc", "\u09dc" }, { "\u09a2\u09bc", "\u09dd" },
			{ "\u09af\u09bc", "\u09df" }, { "\u09a4\u09cd\u200d", "\u09ce" } };

	/**
	 * One pass over text[0..length); returns 2 when it replaced something, else 0.
	 */
	static int mygsub(int length) {
		String in = new String(text, 0, length);
		StringBuilder out = new StringBuilder(length);
		boolean replaced = false;
		int i = 0;
		next: while (i < length) {
			for (String[] s : SUBSTITUTIONS) {
				if (in.startsWith(s[0], i)) {
					out.append(s[1]);
					i += s[0].length();
					replaced = true;
					continue next;
				}
			}
			out.append(in.charAt(i++));
		}
		text = out.toString().toCharArray();
		newlength = text.length;
		return replaced ? 2 : 0;
	}
}
