/*
 * Unit tests for the Bengali text steps: one GSUB pass, Shape.reorder, getBengaliUTF, and
 * BijoyFontUtil's mapping to Bijoy codes.
 */
package rensavio.bengali.support;

import static org.junit.Assert.assertEquals;

import com.alvemex.pustikotha.BijoyFontUtil;

import org.junit.Test;

public class BengaliTextTest {

	/**
	 * Loads GSUB's shared static text and runs one pass over the first length chars. It returns
	 * the new text, prefixed with whether mygsub asked for another pass (2).
	 */
	private static String gsub(String text, int length) {
		GSUB.text = text.toCharArray();
		int runAgain = GSUB.mygsub(length);
		return (runAgain == 2 ? "again:" : "done:") + new String(GSUB.text, 0, GSUB.newlength);
	}

	private static String reorder(String text) {
		return new String(Shape.reorder(text.toCharArray()));
	}

	@Test
	public void gsubComposesEachSequenceInOnePassAndAsksForAnotherOnlyWhenItReplaced() {
		// The e sign plus aa becomes o, and the e sign plus the au length mark becomes au, so five
		// chars become three.
		assertEquals("again:\u0995\u09cb\u09cc", gsub("\u0995\u09c7\u09be\u09c7\u09d7", 5));
		assertEquals("again:\u09dc\u09dd\u09df", gsub("\u09a1\u09bc\u09a2\u09bc\u09af\u09bc", 6));
		// Ta, virama and ZWJ collapse to khanda ta.
		assertEquals("again:\u0989\u09ce", gsub("\u0989\u09a4\u09cd\u200d", 4));
		assertEquals("done:\u0995\u09be", gsub("\u0995\u09be", 2));
		// Only text[0..length) is read: the split o-sign beyond it stays as it is.
		assertEquals("done:\u0995\u09c7", gsub("\u0995\u09c7\u09be", 2));
	}

	@Test
	public void reorderPutsPreBaseSignsBeforeTheirWholeConsonantCluster() {
		assertEquals("\u09bf\u0995", reorder("\u0995\u09bf"));
		// The virama keeps the cluster open, so the e sign moves before the whole conjunct.
		assertEquals("\u09c7\u09b8\u09cd\u0995", reorder("\u09b8\u09cd\u0995\u09c7"));
		// A consonant without a virama before it starts a new cluster.
		assertEquals("\u0995\u09c8\u09ae", reorder("\u0995\u09ae\u09c8"));
		// The u sign closes pa's cluster, so the i sign moves only before the conjunct that
		// follows.
		assertEquals("\u09aa\u09c1\u09bf\u09b7\u09cd\u099f", reorder("\u09aa\u09c1\u09b7\u09cd\u099f\u09bf"));
		// O splits into an e sign before the consonant and aa after it.
		assertEquals("\u09c7\u0995\u09be", reorder("\u0995\u09cb"));
		assertEquals("\u09c7\u0995\u09cd\u09b7\u09d7", reorder("\u0995\u09cd\u09b7\u09cc"));
		// With no cluster open, the sign stays where it is.
		assertEquals("\u09bf", reorder("\u09bf"));
	}

	@Test
	public void bengaliUtfComposesThenReorders() {
		// GSUB first joins e and aa into o, and reorder then splits it around ba.
		assertEquals("\u09c7\u09ac\u09be\u09a8", BengaliUnicodeString.getBengaliUTF("\u09ac\u09c7\u09be\u09a8"));
		assertEquals("", BengaliUnicodeString.getBengaliUTF(null));
	}

	@Test
	public void bijoyGivesEachCharacterItsCodeInVisualOrder() {
		BijoyFontUtil bijoy = new BijoyFontUtil();
		// Visual order is aa-vowel, i sign, ma, which maps to Av, w, g.
		assertEquals("Avwg", bijoy.convertUnicode2BijoyString("আমি"));
		assertEquals("\u2021evb", bijoy.convertUnicode2BijoyString("বোন"));
		assertEquals("\u2021K\u0160", bijoy.convertUnicode2BijoyString("কৌ"));
		assertEquals("K&l\u2026", bijoy.convertUnicode2BijoyString("ক্ষৃ"));
		// The nukta pairs compose into single letters that map to q, o and p, and khanda ta maps
		// to r.
		assertEquals("qopr", bijoy.convertUnicode2BijoyString("\u09af\u09bc\u09a1\u09bc\u09a2\u09bc\u09ce"));
		// The candrabindu closes the cluster after dha, so the ai sign stays in place and every
		// character maps one to one.
		assertEquals("AB_`au\u2030stx~y", bijoy.convertUnicode2BijoyString("অইথদধঁৈংঃীূু"));
		// Space, Latin letters and '-' are not in the table and pass through unchanged. Bengali
		// digits become ASCII digits, and the danda becomes |.
		assertEquals("0 9| OK-5", bijoy.convertUnicode2BijoyString("০ ৯। OK-5"));
	}
}
