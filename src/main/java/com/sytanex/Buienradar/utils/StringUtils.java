package com.sytanex.Buienradar.utils;

public class StringUtils
{
    /**
     * Counts the occurrence of the specified substring in the specified string
     *
     * @param str string to search in. Will return 0 if string is null.
     * @param sub String to search for. Will return 0 if substring is null.
     * @return number of occurrences of the substring in the string
     */
    public static int countOccurrences(CharSequence str,
                                       CharSequence sub)
    {
        // An empty sub must be rejected: indexOf would match at lastIndex every time and, with
        // length 0, the loop would never advance.
        if (isNullOrEmpty(str) || isNullOrEmpty(sub)) {
            return 0;
        }

        int count = 0;
        int lastIndex = 0;

        while (true)
        {
            int index = str.toString().indexOf(sub.toString(), lastIndex);
            if (index == -1) {
                break;
            }
            count++;
            // Searching resumes after the match, so matches do not overlap: "aaaa" with "aa"
            // counts 2.
            lastIndex = index + sub.length();
        }

        return count;
    }

    /**
     * Returns the substring before the nth occurrence of the specified substring
     * in the specified string.
     *
     * @param str string to search in. Will return "" if string is null or empty.
     * @param sub String to search for. Will return "" if substring is null or empty.
     * @param count the count after which the search is aborted.
     * @return the part before the nth occurrence, or the whole string if
     *         there are fewer occurrences
     */
    public static String substringBeforeNth(CharSequence str,
                                            CharSequence sub,
                                            int count)
    {
        // Unlike countOccurrences, null or empty input gives "" rather than a count of zero.
        if (isNullOrEmpty(str) || isNullOrEmpty(sub)) {
            return "";
        }

        int currentCount = 0;
        int lastIndex = 0;

        while (true) {
            int index = str.toString().indexOf(sub.toString(), lastIndex);
            if (index == -1) {
                break;
            }

            currentCount++;
            // A count of 0 or less never matches, so the whole string is returned. Example:
            // "a.b.c" with "." and 2 gives "a.b".
            if (currentCount == count) {
                return str.toString().substring(0, index);
            }

            lastIndex = index + sub.length();
        }

        // Fewer than count occurrences, return the whole string
        return str.toString();
    }

    public static boolean isNullOrEmpty(CharSequence string)
    {
        return (string == null || string.length() == 0);
    }
}
