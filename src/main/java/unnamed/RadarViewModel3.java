/*
 * View model that sets up its state flows at construction and loads through coroutines in its
 * view-model scope. One coroutine is launched as soon as it is built, and another for each refresh
 * call. bitmapState, refreshState and selectedState are the same objects as locationState,
 * errorState and placeState.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.time.LocalDateTime;
import java.util.ArrayList;

import nl.elletec.radargraph.domain.location.Location;

public final class RadarViewModel3 extends BaseViewModel {
    public String title;
    public String subtitle;
    public String summary;
    public String warning;

    public LocalDateTime updatedAt;
    public boolean loading;

    public File cacheFile;
    public Bitmap mapBitmap;
    public Location location;

    public final StateFlow locationState;
    public final StateFlow bitmapState;
    public final StateFlow errorState;
    public final StateFlow refreshState;
    public final StateFlow placeState;
    public final StateFlow selectedState;
    public final ArrayList items;
    public final ApiClient scope;
    public final RadarSource repository;
    public final AccountPhotoRepository settings;
    public final AnalyticsMapper clock;
    public final AdConfigProvider locationProvider;

    public RadarViewModel3(ApiClient apiClient, RadarSource radarSource, AccountPhotoRepository photoRepository, AnalyticsMapper analyticsMapper, AdConfigProvider adConfigProvider) {
        // getClass() on each argument throws NullPointerException for a null dependency before any
        // field is set.
        apiClient.getClass();
        radarSource.getClass();
        photoRepository.getClass();
        analyticsMapper.getClass();
        adConfigProvider.getClass();

        this.scope = apiClient;
        this.repository = radarSource;
        this.settings = photoRepository;
        this.clock = analyticsMapper;
        this.locationProvider = adConfigProvider;

        // The provider must also be a DispatcherProvider2, or the cast throws ClassCastException.
        // Its location flow feeds locationState.
        DispatcherProvider2 dispatcherProvider2 = (DispatcherProvider2) adConfigProvider;
        this.locationState = StateFlows.stateOf(new LocationSource(dispatcherProvider2.getLocationFlow()));
        this.bitmapState = this.locationState;

        Object initialValue = null;
        StateFlow stateFlow = StateFlows.stateOf(initialValue);
        this.errorState = stateFlow;
        this.refreshState = this.errorState;

        StateFlow placeFlow = StateFlows.stateOf(EmptyPlace.INSTANCE);
        this.placeState = placeFlow;
        this.selectedState = this.placeState;

        this.items = new ArrayList<>();

        // Launched last, so the coroutine sees every field assigned. Mask 3 leaves the context and
        // start arguments at their defaults.
        BuildersKt.launch$default(ViewModelScopes.scopeOf(this), null, null, new FragmentManager4(this, null, 2), 3);
    }

    public final void refresh(PhotoMetadataField photoMetadataField, boolean forceRefresh) {
        // Each call launches its own task with the given field and force flag. Nothing here
        // cancels or waits for an earlier refresh.
        BuildersKt.launch$default(ViewModelScopes.scopeOf(this), null, null, new SuspendingTask(this, photoMetadataField, forceRefresh, null, 0), 3);
    }
}
