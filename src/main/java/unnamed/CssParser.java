package unnamed;

import java.util.regex.Pattern;

/** Parsing helpers for CSS style text. */
public final class CssParser {

  /**
   * Group 1 captures the name between the quotes, e.g. "[voice=\"Bob\"]" gives "Bob".
   */
  public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");

  /**
   * Group 1 is the number and group 2 the unit, e.g. "1.5em" gives "1.5" and "em". ".5px" matches;
   * "5.px" does not.
   */
  public static final Pattern LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

  public final ByteReader reader = new ByteReader();
  public final StringBuilder buffer = new StringBuilder();

  /**
   * Consumes a single CSS token from {@code style}.
   *
   * @param style The style to consume the token from.
   * @param out A {@link StringBuilder} to hold the token.
   * @return The consumed token.
   */
  public static String readToken(final ByteReader style, final StringBuilder out) {
    boolean isLastElement = false;
    out.setLength(0);

    int index = style.position;
    final int limit = style.limit;
    while (index < limit && !isLastElement) {
      // A byte above 0x7F becomes a char of 0xFF80 or more, which is never a token character, so
      // it ends the token.
      final char current = (char) style.data[index];

      if ((current < 'A' || current > 'Z')
          && (current < 'a' || current > 'z')
          && (current < '0' || current > '9')
          && current != '#'
          && current != '-'
          && current != '.'
          && current != '_') {
        isLastElement = true;
      } else {
        index++;
        out.append(current);
      }
    }

    // The reader is advanced only after the scan, by exactly the number of characters taken; this
    // may be zero.
    style.skip(index - style.position);
    return out.toString();
  }

  /**
   * Skips whitespace and comments, then consumes the next token, or a single character if no
   * token starts there.
   *
   * @param style The style to consume from.
   * @param out A {@link StringBuilder} to hold the token.
   * @return The consumed text, or null if the end of the style was reached.
   */
  public static String readNextToken(final ByteReader style, final StringBuilder out) {
    skipWhitespaceAndComments(style);
    if (style.remaining() == 0) {
      return null;
    }
    final String token = readToken(style, out);
    if (!token.isEmpty()) {
      return token;
    }
    // When no token starts here, one character is consumed, so repeated calls always make
    // progress.
    return "" + (char) style.readUnsignedByte();
  }

  /**
   * Skips any whitespace or CSS block comments from {@code style}.
   *
   * @param style The input from which whitespace and comments are to be skipped.
   */
  public static void skipWhitespaceAndComments(final ByteReader style) {
    boolean skipping = true;
    while (style.remaining() > 0 && skipping) {
      final int position = style.position;
      final byte[] data = style.data;
      final char current = (char) data[position];
      if (current == '\t'
          || current == '\n'
          || current == '\f'
          || current == '\r'
          || current == ' ') {
        style.skip(1);
        continue;
      }

      int end = style.limit;
      int index = position + 2;
      if (index <= end && data[position] == '/' && data[position + 1] == '*') {
        // An unterminated comment runs to the end of the input.
        while (index + 1 < end) {
          if ((char) data[index] == '*' && (char) data[index + 1] == '/') {
            index += 2;
            end = index;
          } else {
            index++;
          }
        }
        style.skip(end - style.position);
        continue;
      }
      skipping = false;
    }
  }
}
