package unnamed;

/**
 * Group of {@link fca}s.
 */
public final class TrackGroupArray {

  /** An empty {@link TrackGroupArray}. */
  public static final TrackGroupArray EMPTY = new TrackGroupArray();

  /** The number of groups in the track group array. */
  public final int length;

  public final i78 trackGroups;
  public int c;

  static {
    kra.M(0);
  }

  public TrackGroupArray(fca... trackGroups) {
    this.trackGroups = bv4.p(trackGroups);
    // length counts every group passed, duplicates included.
    this.length = trackGroups.length;
    verifyCorrectness();
  }

  /** Returns the {@link fca} at the given index. */
  public fca get(int index) {
    return (fca) trackGroups.get(index);
  }

  /** Returns the index of the group with the given {@link fca} in the array. */
  public int indexOf(fca group) {
    int index = trackGroups.indexOf(group);
    return index >= 0 ? index : -1;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Compares exact classes, not instanceof.
    if (obj == null || TrackGroupArray.class != obj.getClass()) {
      return false;
    }
    TrackGroupArray other = (TrackGroupArray) obj;
    return length == other.length && trackGroups.equals(other.trackGroups);
  }

  @Override
  public int hashCode() {
    // The hash is cached in c, where 0 means not yet computed. A real hash of 0 is therefore
    // recomputed on every call.
    if (c == 0) {
      c = trackGroups.hashCode();
    }
    return c;
  }

  @Override
  public String toString() {
    return trackGroups.toString();
  }

  private void verifyCorrectness() {
    // TrackGroups should not contain duplicates.
    for (int i = 0; i < trackGroups.k; i++) {
      for (int j = i + 1; j < trackGroups.k; j++) {
        // Duplicates are only logged and stay in the array. The pairwise check grows quadratically
        // with the number of groups.
        if (((fca) trackGroups.get(i)).equals(trackGroups.get(j))) {
          ResultThrower.logError(
              "TrackGroupArray",
              new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."),
              "");
        }
      }
    }
  }
}
