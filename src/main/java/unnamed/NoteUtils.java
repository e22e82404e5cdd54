/*
 * Gives a case-insensitive natural ordering of strings. It walks both strings with separate
 * indices, so digit runs of different lengths still line up.
 */
package unnamed;

/**
 * Helpers for note names.
 */
public final class NoteUtils {
	private NoteUtils() {
	}

	/**
	 * Compares in natural order: runs of digits by their number, other text ignoring case. Strings
	 * that differ only in leading zeros or case compare equal.
	 */
	public static int compareNaturally(String a, String b) {
		int i = 0;
		int j = 0;
		while (i < a.length() && j < b.length()) {
			if (Character.isDigit(a.charAt(i)) && Character.isDigit(b.charAt(j))) {
				int endA = digitsEnd(a, i);
				int endB = digitsEnd(b, j);
				// BigInteger keeps digit runs of any length from overflowing. For example, "a2"
				// against "a10" compares 2 with 10 and returns a negative value.
				int diff = new java.math.BigInteger(a.substring(i, endA)).compareTo(new java.math.BigInteger(b.substring(j, endB)));
				if (diff != 0)
					return diff;
				i = endA;
				j = endB;
			} else {
				int diff = Character.compare(Character.toLowerCase(a.charAt(i)), Character.toLowerCase(b.charAt(j)));
				if (diff != 0)
					return diff;
				i++;
				j++;
			}
		}
		// Once one string is used up, the string with more characters left sorts later: "ab"
		// against "abc" gives 0 - 1 = -1.
		return (a.length() - i) - (b.length() - j);
	}

	private static int digitsEnd(String s, int start) {
		int end = start;
		while (end < s.length() && Character.isDigit(s.charAt(end)))
			end++;
		return end;
	}
}
