package nl.elletec.location;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One recorded location event: its type ("location", "update", "enter" or "exit"), where and when,
 * and the geofence that it concerns, if any.
 */
public final class PlayerLocationState {
  private final String type;
  private final double latitude;
  private final double longitude;
  private final float accuracy;
  private final long time;
  private final String geofenceId;

  PlayerLocationState(String type, double latitude, double longitude, float accuracy, long time, String geofenceId) {
    this.type = type;
    this.latitude = latitude;
    this.longitude = longitude;
    this.accuracy = accuracy;
    this.time = time;
    this.geofenceId = geofenceId;
  }

  public String getType() {
    return type;
  }

  JSONObject toJson() throws JSONException {
    return new JSONObject().put("type", type).put("lat", latitude).put("lon", longitude)
        .put("accuracy", accuracy).put("time", time).put("geofence", geofenceId);
  }
}
