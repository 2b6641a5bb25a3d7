/*
 * Holds a user's profile: an id, alert locations, targets and bookkeeping values. Its lookups scan
 * the lists in order and return the first match or null, and the id constructor seeds one android
 * Target whose key is the profile id.
 */
package nl.elletec.buienradar.pojo.api;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.elletec.buienradar.components.alerts.location.LocationType;

public class UserProfile {

    public String id;
    public Long nextrun = 0L;
    public List<AlertLocation> locations = new ArrayList<>();
    public Date lastmodified = new Date();
    public Object preferences = new Object();
    public List<Target> targets = new ArrayList<>();

    public UserProfile() {
    }

    public UserProfile(String id) {
        this.id = id;
        targets.add(new Target(id));
    }

    @Nullable
    public AlertLocation getAlertLocationFromId(long id, LocationType locationType) {
        for (AlertLocation alertLocation : locations) {
            // Unboxes locationid, so an entry with a null id throws here.
            if (alertLocation.locationid == id && alertLocation.type == locationType) {
                return alertLocation;
            }
        }
        return null;
    }

    public boolean containsDynamicAlert() {
        for (AlertLocation alertLocation : locations) {
            if (alertLocation.type == LocationType.DYNAMIC) {
                return true;
            }
        }

        return false;
    }

    @Nullable
    public Target getTarget() {
        for (Target target : targets) {
            // Matches type ignoring case, unlike containsTarget, which needs an exact match; a
            // type of Android is found here but not by containsTarget("android").
            if (target.type != null && target.type.equalsIgnoreCase("android")) {
                return target;
            }
        }
        return null;
    }

    @Nullable
    public AlertLocation getDynamicAlert() {
        // Only the first DYNAMIC entry is returned; any later ones are ignored.
        for (AlertLocation alertLocation : locations) {
            if (alertLocation.type == LocationType.DYNAMIC) {
                return alertLocation;
            }
        }
        return null;
    }

    public boolean containsTarget(String targetType) {
        for (Target target : targets) {
            if (target.type != null && target.type.equals(targetType)) {
                return true;
            }
        }
        return false;
    }
}
