/*
 * Counts and truncates on non-overlapping substring matches. Both methods treat a null or empty
 * text or pattern as having no match.
 */
package nl.elletec.buienradar.utilities;

public class ComscoreUtils {
    public static int countMatches(CharSequence str, CharSequence sub) {
        if (!isEmpty(str) && !isEmpty(sub)) {
            int count = 0;

            // The search resumes after each match, so "aaaa" with "aa" counts 2, not 3.
            for(int idx = 0; (idx = str.toString().indexOf(sub.toString(), idx)) != -1; idx += sub.length()) {
                ++count;
            }

            return count;
        } else {
            return 0;
        }
    }

    /**
     * Returns the text before the stopAfter-th match, e.g. "a/b/c" with "/" and 2 gives "a/b".
     * With fewer matches, or stopAfter below 1, the whole string comes back.
     */
    public static String trimOnMatch(CharSequence str, CharSequence sub, int stopAfter) {
        if (!isEmpty(str) && !isEmpty(sub)) {
            int count = 0;

            for(int idx = 0; (idx = str.toString().indexOf(sub.toString(), idx)) != -1; idx += sub.length()) {
                ++count;
                if(count == stopAfter) {
                    return str.toString().substring(0, idx);
                }
            }

            return str.toString();
        } else {
            return "";
        }
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
