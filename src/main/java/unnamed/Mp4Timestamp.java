/*
 * Immutable value of three longs, a creation time, a modification time and a timescale, that
 * instances compare, hash and print field by field.
 */
package unnamed;

public final class Mp4Timestamp implements ControlEntry {

  public final long creationTime;
  public final long modificationTime;
  public final long timescale;

  public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
    this.creationTime = creationTime;
    this.modificationTime = modificationTime;
    this.timescale = timescale;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Mp4Timestamp)) {
      return false;
    }
    Mp4Timestamp other = (Mp4Timestamp) obj;
    return creationTime == other.creationTime
        && modificationTime == other.modificationTime
        && timescale == other.timescale;
  }

  @Override
  public final int hashCode() {
    // Starts at 17 and folds in each field with multiplier 31, in the same order that equals
    // compares them, so equal timestamps hash alike.
    int result = 17;
    result = 31 * result + HashUtil.hashLong(creationTime);
    result = 31 * result + HashUtil.hashLong(modificationTime);
    result = 31 * result + HashUtil.hashLong(timescale);
    return result;
  }

  @Override
  public final String toString() {
    return "Mp4Timestamp: creation time="
        + creationTime
        + ", modification time="
        + modificationTime
        + ", timescale="
        + timescale;
  }

}
