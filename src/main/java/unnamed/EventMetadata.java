/*
 * Immutable value that holds a session id, a timestamp and a map of additional custom keys.
 * Equality, hashing and the text form all use these three values.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
  public final Map additionalCustomKeys;
  public final String sessionId;
  public final long timestamp;

  public EventMetadata(final Map additionalCustomKeys, final long timestamp, final String sessionId) {
    // getClass() rejects a null map with NullPointerException. sessionId is not checked here, but
    // equals and hashCode call methods on it, so it must be non-null too.
    additionalCustomKeys.getClass();
    this.sessionId = sessionId;
    this.timestamp = timestamp;
    this.additionalCustomKeys = additionalCustomKeys;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof EventMetadata) {
      final EventMetadata sd = (EventMetadata)o;
      return this.sessionId.equals(sd.sessionId)
              && this.timestamp == sd.timestamp
              && ObjectsUtil.areEqual(this.additionalCustomKeys, sd.additionalCustomKeys);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Adds the map's hash to HashUtils.combine applied to the session hash times 31 and the
    // timestamp.
    return this.additionalCustomKeys.hashCode()
            + HashUtils.combine(this.sessionId.hashCode() * 31, this.timestamp, 31);
  }

  
  @Override
  public final String toString() {
    return "EventMetadata(sessionId=" + this.sessionId + ", timestamp=" + this.timestamp + ", additionalCustomKeys=" + this.additionalCustomKeys + ")";
  }
}
