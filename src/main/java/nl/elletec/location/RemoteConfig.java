package nl.elletec.location;

/**
 * The thresholds of the location filter: a location is recorded when it moved more than
 * minDistance metres, is more accurate than minAccuracy metres or is maxTimeDelta seconds newer,
 * unless its speed reaches maxSpeed m/s.
 */
public final class RemoteConfig {
  private final float minDistance;
  private final int minAccuracy;
  private final long maxTimeDelta;
  private final float maxSpeed;

  public RemoteConfig(float minDistance, int minAccuracy, long maxTimeDelta, float maxSpeed) {
    this.minDistance = minDistance;
    this.minAccuracy = minAccuracy;
    this.maxTimeDelta = maxTimeDelta;
    this.maxSpeed = maxSpeed;
  }

  public float getMinDistance() {
    return minDistance;
  }

  public int getMinAccuracy() {
    return minAccuracy;
  }

  public long getMaxTimeDelta() {
    return maxTimeDelta;
  }

  public float getMaxSpeed() {
    return maxSpeed;
  }
}
