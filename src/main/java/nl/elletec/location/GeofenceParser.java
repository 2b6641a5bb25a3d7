/*
 * Turns a JSON array of geofence objects into Play services geofences, one per element and in
 * array order; each is a circle that never expires and reports both entering and leaving.
 */
package nl.elletec.location;

import com.google.android.gms.location.Geofence;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads downloaded geofences: objects with id, lat, lon and radius (metres).
 */
final class GeofenceParser {

  List<Geofence> parse(JSONArray array) throws JSONException {
    List<Geofence> fences = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      // A missing field or an element that is not an object throws JSONException, and no list is
      // returned.
      JSONObject o = array.getJSONObject(i);
      fences.add(new Geofence.Builder()
          .setRequestId(o.getString("id"))
          .setCircularRegion(o.getDouble("lat"), o.getDouble("lon"), (float) o.getDouble("radius"))
          .setExpirationDuration(Geofence.NEVER_EXPIRE)
          .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
          .build());
    }
    return fences;
  }
}
