/*
 * Immutable pair of a user agent and a list of used dates, with value equality, hashing and a
 * readable toString.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {

  public final String userAgent;
  public final ArrayList usedDates;

  public HeartBeatResult(String userAgent, ArrayList usedDates) {
    // throw null stops the constructor even if throwNullPointer were to return; usedDates is not
    // checked.
    if (userAgent == null) {
      KeyManagerAdapter.throwNullPointer("Null userAgent");
      throw null;
    }
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeartBeatResult) {
      HeartBeatResult that = (HeartBeatResult) o;
      return userAgent.equals(that.userAgent) && usedDates.equals(that.usedDates);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: (userAgent hash XOR 1000003) times 1000003, then XOR with the usedDates hash.
    int h = (userAgent.hashCode() ^ 1000003) * 1000003;
    return usedDates.hashCode() ^ h;
  }

  @Override
  public final String toString() {
    return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
  }
}
