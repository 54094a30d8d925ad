/*
 * Shapes Bengali Unicode text. The text is loaded into GSUB's static buffer, mygsub substitution
 * passes run while they return 2, and the result goes through Shape.reorder before being returned.
 */
package rensavio.bengali.support;

public class BengaliUnicodeString {
	public static String getBengaliUTF(String banglaUnicode_inStddForm) {
		if (banglaUnicode_inStddForm == null) {
			banglaUnicode_inStddForm = "";
		}
		GSUB.text = banglaUnicode_inStddForm.toCharArray();
		GSUB.newlength = banglaUnicode_inStddForm.length();

		// Substitution passes repeat while mygsub returns 2, at most eleven times.
		for (int ll = 0;; ll++) {
			int runagain = GSUB.mygsub(GSUB.newlength);
			if (runagain != 2) {
				break;
			}
			if (ll >= 10) {
				break;
			}
		}

		String strBengaliFormedChar = new String(GSUB.text, 0, GSUB.newlength);
		String strBengali = new String(Shape.reorder(strBengaliFormedChar
				.toCharArray()));

		return strBengali;
	}

}
