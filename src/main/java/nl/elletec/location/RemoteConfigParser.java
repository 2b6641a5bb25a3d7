/*
 * Builds a RemoteConfig from a JSON object field by field and takes the DEFAULTS value for each
 * absent key, so a partial object still gives a complete config; one shared instance is handed
 * out.
 */
package nl.elletec.location;

import org.json.JSONObject;

/**
 * Reads the downloaded remote configuration; a missing value keeps its default.
 */
final class RemoteConfigParser {
  /**
   * maxTimeDelta is 15 * 60 = 900 seconds.
   */
  static final RemoteConfig DEFAULTS = new RemoteConfig(100f, 50, 15 * 60, 50f);
  private static final RemoteConfigParser INSTANCE = new RemoteConfigParser();

  static RemoteConfigParser getInstance() {
    return INSTANCE;
  }

  RemoteConfig parse(JSONObject json) {
    return new RemoteConfig(
        (float) json.optDouble("minDistance", DEFAULTS.getMinDistance()),
        json.optInt("minAccuracy", DEFAULTS.getMinAccuracy()),
        json.optLong("maxTimeDelta", DEFAULTS.getMaxTimeDelta()),
        (float) json.optDouble("maxSpeed", DEFAULTS.getMaxSpeed()));
  }
}
