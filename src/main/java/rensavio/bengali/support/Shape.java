package rensavio.bengali.support;

/**
 * Puts Bengali text in the visual order that a font without shaping needs.
 */
public class Shape {
	private static final char VIRAMA = '\u09cd';
	private static final char ZWJ = '\u200d';

	/**
	 * Each pre-base vowel sign (i, e, ai) moves before the consonant cluster it follows; o and au
	 * split into e before the cluster and their second part after it.
	 */
	static char[] reorder(char[] text) {
		StringBuilder out = new StringBuilder(text.length + 4);
		// Where the current consonant cluster starts in out, or -1 outside one.
		int clusterStart = -1;
		for (char c : text) {
			if (isConsonant(c)) {
				int last = out.length() - 1;
				boolean joined = clusterStart >= 0 && last >= 0
						&& (out.charAt(last) == VIRAMA || out.charAt(last) == ZWJ);
				if (!joined)
					clusterStart = out.length();
				out.append(c);
			} else if (c == '\u09bf' || c == '\u09c7' || c == '\u09c8') {
				out.insert(clusterStart < 0 ? out.length() : clusterStart, c);
				clusterStart = -1;
			} else if (c == '\u09cb' || c == '\u09cc') {
				out.insert(clusterStart < 0 ? out.length() : clusterStart, '\u09c7');
				out.append(c == '\u09cb' ? '\u09be' : '\u09d7');
				clusterStart = -1;
			} else {
				out.append(c);
				// A virama, nukta or joiner keeps the cluster open for the next consonant.
				if (c != VIRAMA && c != '\u09bc' && c != ZWJ)
					clusterStart = -1;
			}
		}
		return out.toString().toCharArray();
	}

	private static boolean isConsonant(char c) {
		return (c >= '\u0995' && c <= '\u09b9') || c == '\u09dc' || c == '\u09dd' || c == '\u09df';
	}
}
