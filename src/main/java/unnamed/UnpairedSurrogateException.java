/*
 * Signals an unpaired surrogate, joining the index and the size into the message.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {

  public UnpairedSurrogateException(int index, int size) {
    super(StringUtils.joinInts(
        index, size, "Unpaired surrogate at index ", " of "));
  }

}
