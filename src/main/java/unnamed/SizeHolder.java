package unnamed;

/** Holds a size value. */
public final class SizeHolder extends ColorSpaceConverter {
  /**
   * Stored as given, with no range check.
   */
  public final int size;

  public SizeHolder(int size) {
    this.size = size;
  }
}
