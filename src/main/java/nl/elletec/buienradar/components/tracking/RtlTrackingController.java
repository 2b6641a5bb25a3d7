/*
 * Sends each page view to Adobe tracking at once, and to comScore only when comScore is enabled.
 * That flag comes from the remote config through TrackingRepository. The first answer, or the
 * time-based fallback used when the request fails, is stored in a field and reused by later calls.
 */
package nl.elletec.buienradar.components.tracking;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Map;

import nl.elletec.buienradar.components.tracking.adobe.AdobeTrackingController;
import nl.elletec.buienradar.managers.ComscoreManager;

import timber.log.Timber;

public class RtlTrackingController {

    private final TrackingRepository trackingRepository;
    private final AdobeTrackingController adobeTrackingController;
    private final ComscoreManager comscoreManager;

    /**
     * Null means not yet known; once a fetch emits, the value is set and no further config
     * requests are made. Until then, every trackPage call starts its own fetch.
     */
    private Boolean cachedComscoreAvailable;

    public RtlTrackingController(TrackingRepository trackingRepository,
            AdobeTrackingController adobeTrackingController, ComscoreManager comscoreManager) {
        this.trackingRepository = trackingRepository;
        this.adobeTrackingController = adobeTrackingController;
        this.comscoreManager = comscoreManager;
    }

    public void trackPage(String navigationBreadCrumb, PageType pageType) {
        // Passes an empty immutable map when no extra labels are given.
        trackPage(navigationBreadCrumb, pageType, Collections.emptyMap());
    }

    public void trackPage(String navigationBreadCrumb, PageType pageType, Map<ExtraLabel, String> extraLabels) {
        adobeTrackingController.trackPage(navigationBreadCrumb, pageType, extraLabels);
        // The Adobe call above does not wait for this check. When the cached value is used, the
        // comScore event is sent synchronously; otherwise it is sent once the config request emits
        // on a background thread.
        getComscoreAvailability().subscribe(b -> {
            if (b) {
                comscoreManager.sendComscoreEvent(navigationBreadCrumb, pageType.getName(), extraLabels);
            }
        }, Timber::e);
    }

    private Observable<Boolean> getComscoreAvailability() {
        return cachedComscoreAvailable == null ? fetchComscoreAvailability() : Observable.just(cachedComscoreAvailable);
    }

    private Observable<Boolean> fetchComscoreAvailability() {
        return trackingRepository.checkComScoreAvailability()
                .doOnError(e -> Timber.e(e, "Couldn't determine if comScore events should be tracked."))
                .onErrorResumeNext(e -> {
                    return Observable.just(isBeforeComscoreCutoff());
                })
                .doOnNext(d -> cachedComscoreAvailable = d);
    }

    private boolean isBeforeComscoreCutoff() {
        // Compares the current time in epoch milliseconds with a fixed cutoff: true before it,
        // false from that instant on.
        return System.currentTimeMillis() < 1514764800000L;
    }
}
