/*
 * Holds one FirebaseTrackerUtils instance, given at construction and exposed as the public final
 * field service.
 */
package nl.elletec.buienradar.data.components.data.wintersports;

import unnamed.FirebaseTrackerUtils;

public final class WintersportsHolder {

    public final FirebaseTrackerUtils service;

    public WintersportsHolder(FirebaseTrackerUtils firebaseTrackerUtils) {
        this.service = firebaseTrackerUtils;
    }
}
