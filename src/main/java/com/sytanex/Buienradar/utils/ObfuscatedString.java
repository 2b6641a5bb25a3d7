package com.sytanex.Buienradar.utils;

import java.io.UnsupportedEncodingException;
import java.util.Random;

/**
 * Decodes a string from an array of longs. The first long seeds a random
 * generator whose values are XORed with the remaining longs.
 */
public final class ObfuscatedString
{

    // Charset to use.
    private static final String CHARSET_NAME;

    static
    {
        char[] charsetArray = new char[] { 'U', 'T', 'F', '8' };
        CHARSET_NAME = new String(charsetArray);
    }

    /**
     * Writes up to 8 bytes, lowest first; a chunk that would pass the end of target is cut short.
     */
    private static final void writeLongAt(long output, byte[] target, int offset)
    {
        final int endPosition = Math.min(target.length, offset + 8);

        for (int i = offset; i < endPosition; i++)
        {
            // little-endian
            target[i] = (byte) output;
            output >>= 8;
        }
    }

    private final String value;

    /**
     * Decodes the given array into a string.
     *
     * @param thisString is the seed followed by the encoded data
     */
    public ObfuscatedString (long[] thisString)
    {
        final int stringLen = thisString.length;
        // Element 0 is only the seed, so n elements yield 8*(n-1) bytes; an empty array fails
        // here.
        byte[] buffer = new byte[(stringLen - 1) * 8];
        // java.util.Random is deterministic, so the same seed always gives the same XOR sequence.
        Random random = new Random(thisString[0]);

        for (int i = 1; i < stringLen; i++)
        {
            writeLongAt(thisString[i] ^ random.nextLong(), buffer, (i - 1) * 8);
        }

        final String t;
        try
        {
            t = new String(buffer, CHARSET_NAME);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new AssertionError(e);
        }

        // Cut the string at the first NUL padding character.
        final int firstNull = t.indexOf(0);
        value = (firstNull != -1) ? t.substring(0, firstNull) : t;
    }

    @Override
    public String toString() { return value; }
}
