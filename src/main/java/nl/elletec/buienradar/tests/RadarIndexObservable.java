/*
 * Broadcasts radar playback, radar index and swipe changes to the registered RadarIndexObserver
 * instances, using the observer list kept by Android's Observable base class. Observers join and
 * leave through the inherited registerObserver and unregisterObserver, and each notify method
 * calls the matching callback on each observer in list order.
 */
package nl.elletec.buienradar.tests;

import android.database.Observable;

import java.util.Date;

public class RadarIndexObservable extends Observable<RadarIndexObservable.RadarIndexObserver> {

    public void notifyPlaybackStateChanged(boolean playing) {
        for (RadarIndexObserver observer : mObservers) {
            observer.onPlaybackStateChanged(playing);
        }
    }

    public void notifyRadarIndexChanged(Date newRadarIndex) {
        for (RadarIndexObserver observer : mObservers) {
            observer.onRadarIndexChanged(newRadarIndex);
        }
    }

    public void notifySwipeStateChanged(boolean swipeInProgress) {
        for (RadarIndexObserver observer : mObservers) {
            observer.onSwipeStateChanged(swipeInProgress);
        }
    }

    public interface RadarIndexObserver {
        public void onPlaybackStateChanged(boolean playing);

        public void onRadarIndexChanged(Date newRadarIndex);

        public void onSwipeStateChanged(boolean swipeInProgress);
    }
}
