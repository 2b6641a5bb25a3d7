/*
 * Builds PlayerLocationState records through from(), which copies latitude, longitude, accuracy
 * and time from a location and adds an event type and an optional geofence id.
 */
package nl.elletec.location;

import android.location.Location;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

/**
 * Makes the events that the service records from locations and geofence transitions.
 */
final class LocationEventFactory {

  PlayerLocationState fromLocation(Location location) {
    return from("location", location, null);
  }

  PlayerLocationState fromUpdatedLocation(Location location, boolean accepted) {
    // An accepted update is typed "update"; a rejected one is recorded as a plain "location".
    return from(accepted ? "update" : "location", location, null);
  }

  PlayerLocationState fromGeofencingEvent(GeofencingEvent event) {
    // Any transition other than enter, including dwell, counts as "exit".
    String type = event.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER ? "enter" : "exit";
    // Only the first triggering geofence is kept; with none, the id is null.
    String id = event.getTriggeringGeofences() == null || event.getTriggeringGeofences().isEmpty()
        ? null : event.getTriggeringGeofences().get(0).getRequestId();
    return from(type, event.getTriggeringLocation(), id);
  }

  private PlayerLocationState from(String type, Location location, String geofenceId) {
    return new PlayerLocationState(type, location.getLatitude(), location.getLongitude(),
        location.getAccuracy(), location.getTime(), geofenceId);
  }
}
