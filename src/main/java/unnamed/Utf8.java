package unnamed;

public abstract class Utf8 {
    static {
        // Reads a field of the unsafe processor so that it gets initialized when unsafe access is available.
        if (UnsafeAccess.arrayOperationsSupported && UnsafeAccess.bufferOperationsSupported) {
            int ignored = UnsafeUtf8Processor.initFlag;
        }
    }

    /**
     * Writes sequence as UTF-8 into bytes[offset, offset + length) and returns the index just past
     * the last byte written. An unpaired surrogate raises Utf8EncodingException; running out of
     * room goes to throwWriteFailure.
     */
    public static int encodeUtf8(String sequence, byte[] bytes, int offset, int length) {
        int utf16Length = sequence.length();
        int j = 0;
        int limit = offset + length;

        // Leading ASCII characters are copied directly.
        for (char c; j < utf16Length && j + offset < limit && (c = sequence.charAt(j)) < 0x80; j++) {
            bytes[j + offset] = (byte) c;
        }
        // Every char was ASCII and fitted, so each one took exactly one byte.
        if (j == utf16Length) {
            return offset + utf16Length;
        }
        int i = offset + j;
        for (char c; j < utf16Length; j++) {
            c = sequence.charAt(j);
            if (c < 0x80 && i < limit) {
                bytes[i] = (byte) c;
                i++;
            } else if (c < 0x800 && i <= limit - 2) { // 11 bits, two UTF-8 bytes
                // 0xF << 6 is 0x3C0, and the byte cast keeps only 0xC0 as the lead marker. For
                // example, c = 0xE9 encodes as 0xC3 0xA9.
                bytes[i] = (byte) ((0xF << 6) | (c >>> 6));
                bytes[i + 1] = (byte) (0x80 | (0x3F & c));
                i += 2;
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && i <= limit - 3) {
                // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
                bytes[i] = (byte) ((0xF << 5) | (c >>> 12));
                // The lead byte carries marker 0xE0, since 0xF << 5 is 0x1E0 truncated to a byte.
                bytes[i + 1] = (byte) (0x80 | (0x3F & (c >>> 6)));
                bytes[i + 2] = (byte) (0x80 | (0x3F & c));
                i += 3;
            } else if (i <= limit - 4) {
                // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                // four UTF-8 bytes
                char low;
                // ++j consumes the low surrogate. The exception then reports j - 1, the index of
                // the high surrogate. A lone low surrogate also fails the pair check.
                if (j + 1 == sequence.length()
                        || !Character.isSurrogatePair(c, (low = sequence.charAt(++j)))) {
                    throw new Utf8EncodingException(j - 1, utf16Length);
                }
                int codePoint = Character.toCodePoint(c, low);
                // 0xF << 4 gives the 0xF0 lead marker for four-byte sequences.
                bytes[i] = (byte) ((0xF << 4) | (codePoint >>> 18));
                bytes[i + 1] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                bytes[i + 2] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                bytes[i + 3] = (byte) (0x80 | (0x3F & codePoint));
                i += 4;
            } else {
                // If we are surrogates and we're not a surrogate pair, always throw an
                // encoding exception instead of an index error.
                if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
                        && (j + 1 == sequence.length()
                                || !Character.isSurrogatePair(c, sequence.charAt(j + 1)))) {
                    throw new Utf8EncodingException(j, utf16Length);
                }

                ErrorHelpers.throwWriteFailure(c, i);
                return 0;
            }
        }
        return i;
    }

    /**
     * Starts from one byte per char and adds the extra bytes. A surrogate pair counts as 4 bytes
     * over its two chars.
     */
    public static int encodedLength(String sequence) {
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // This loop optimizes for pure ASCII.
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            i++;
        }

        // This loop optimizes for chars less than 0x800.
        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // 0x7F - c is negative only for c >= 0x80, so the shift adds 1 there. For example,
                // c = 0x80 gives -1 >>> 31 = 1.
                utf8Length += ((0x7F - c) >>> 31); // branch free!
            } else {
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }

        if (utf8Length < utf16Length) {
            // Necessary and sufficient condition for overflow because of maximum 3x expansion
            ErrorHelpers.throwLengthOverflow(utf8Length + (1L << 32));
            return 0;
        }
        return utf8Length;
    }

    private static int encodedLengthGeneral(String sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7F - c) >>> 31; // branch free!
            } else {
                // Two extra bytes over the one already counted, so a non-surrogate char here takes
                // 3 bytes.
                utf8Length += 2;
                if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
                    // Check that we have a well-formed surrogate pair.
                    int cp = Character.codePointAt(sequence, i);
                    // codePointAt returns the char itself when it is not a valid pair, so a value
                    // below 0x10000 means an unpaired surrogate.
                    if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                        throw new Utf8EncodingException(i, utf16Length);
                    }
                    // Skips the low surrogate. The pair's 4 bytes are the 2 base plus the 2 added
                    // above.
                    i++;
                }
            }
        }
        return utf8Length;
    }
}
