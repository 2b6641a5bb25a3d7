package nl.elletec.buienradar.utilities;

import java.io.UnsupportedEncodingException;
import java.util.Random;

/**
 * Factory class allowing the obfuscation of String constants
 */
public final class ObfuscatedString {
  private static final String utf8Charset = new String(new char[] {'U', 'T', 'F', '8'});

  /**
   * Converts bytes to a "long" using Little-Endian byte order for multi-byte values.
   */
  private static final long bytesToLong(byte[] bytes, int offset) {
    long mask = 0xFF;
    long v = 0;
    for (int i = Math.min(bytes.length, offset + 8); --i >= offset; ) {
      v <<= 8;
      v |= ((long) bytes[i]) & mask;
    }
    return v;
  }

  /**
   * Converts "longs" to binary form using Little-Endian byte order for multi-byte values.
   */
  private static final void longToBytes(long l, byte[] bytes, int offset) {
    for (int i = offset, end = Math.min(bytes.length, offset + 8); i < end; i++) {
      bytes[i] = (byte) l;
      l >>= 8;
    }
  }

  public static String obfuscate(String s) {
    // ensure we don't have any nulls in the input string
    if (s.indexOf('\u0000') != -1) {
      throw new IllegalArgumentException(new ObfuscatedString(new long[] {
          2598583114197433456L, -2532951909540716745L, 1850312903926917213L,
          -7324743161950196342L, 3319654553699491298L}).toString());
    }

    final byte[] strBytes;
    try {
      strBytes = s.getBytes(nl.elletec.buienradar.utilities.ObfuscatedString.utf8Charset);
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
    // Obfuscate the string
    long seed;
    {
      Random rnd = new Random();
      do {
        seed = rnd.nextLong();
      }
      while (seed == 0);
    }
    final Random rnd = new Random(seed);
    StringBuffer sb = new StringBuffer(new nl.elletec.buienradar.utilities.ObfuscatedString(new long[] {
        -6733388613909857970L, -557652741307719956L, 563088487624542180L,
        5623833171491374716L, -2309350771052518321L, 2627844803624578169L}).toString());
    appendHexLong(sb, seed);
    for (int i = 0, strBytesLength = strBytes.length; i < strBytesLength; i += 8) {
      long l = bytesToLong(strBytes, i) ^ rnd.nextLong();
      sb.append(", ");
      appendHexLong(sb, l);
    }
    return sb.append(new nl.elletec.buienradar.utilities.ObfuscatedString(new long[] {4756003162039514438L,
        -7241174029104351587L, 2576762727660584163L, 2432800632635846553L}).toString())
        .append(s.replaceAll("\\\\", new nl.elletec.buienradar.utilities.ObfuscatedString(new long[] {
            7866777055383403009L, -5101749501440392498L}).toString())
            .replaceAll("\"",
                new nl.elletec.buienradar.utilities.ObfuscatedString(new long[] {-8797265930671803829L,
                    -5738757606858957305L}).toString()))
        .append(new nl.elletec.buienradar.utilities.ObfuscatedString(new long[] {-4228881123273879289L,
            1823585417647083411L}).toString())
        .toString();
  }

  private static final void appendHexLong(StringBuffer sb, long v) {
    sb.append("0x");
    sb.append(Long.toHexString(v).toUpperCase());
    sb.append('L');
  }

  private final String value;

  public ObfuscatedString(long[] obfuscatedBytes) {
    byte[] unobfuscatedBytes = new byte[8 * (obfuscatedBytes.length - 1)];
    long seed = obfuscatedBytes[0];
    final Random rnd = new Random(seed);
    for (int i = 1, obfuscatedBytesLength = obfuscatedBytes.length, offset =
         i - 1; i < obfuscatedBytesLength; ++i, offset = i - 1) {
      longToBytes(obfuscatedBytes[i] ^ rnd.nextLong(), unobfuscatedBytes, offset * 8);
    }
    String s;
    try {
      s = new String(unobfuscatedBytes, utf8Charset);
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
    int idx = s.indexOf('\0');
    value = idx != -1 ? s.substring(0, idx) : s;
  }

  @Override
  public String toString() {
    return value;
  }
}
