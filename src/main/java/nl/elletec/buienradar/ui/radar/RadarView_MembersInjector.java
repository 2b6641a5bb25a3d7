/*
 * Fills RadarView's three @Inject fields from providers: injectMembers fetches one value from each
 * provider and writes eventBus, radarDataLoader and locationManager in that order. The static
 * helpers write single fields directly, which works because those fields are package-private and
 * this class shares their package.
 */
package nl.elletec.buienradar.ui.radar;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.RadarDataLoader;

public final class RadarView_MembersInjector implements MembersInjector<RadarView> {
    /**
     * Each provider is asked again on every injectMembers call, so whether views share an instance
     * depends on how the provider is scoped.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<RadarDataLoader> radarDataLoaderProvider;

    private final Provider<BuienradarLocationManager> locationManagerProvider;

    public RadarView_MembersInjector(
            Provider<EventBus> mEventBusProvider,
            Provider<RadarDataLoader> mRadarDataLoaderProvider,
            Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider) {
        this.eventBusProvider = mEventBusProvider;
        this.radarDataLoaderProvider = mRadarDataLoaderProvider;
        this.locationManagerProvider = mBuienradarLocationManagerProvider;
    }

    /**
     * Factory that only wraps the three providers; no provider is queried until injectMembers
     * runs.
     */
    public static MembersInjector<RadarView> create(
            Provider<EventBus> mEventBusProvider,
            Provider<RadarDataLoader> mRadarDataLoaderProvider,
            Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider) {
        return new RadarView_MembersInjector(
                mEventBusProvider, mRadarDataLoaderProvider, mBuienradarLocationManagerProvider);
    }

    @Override
    public void injectMembers(RadarView instance) {
        injectMEventBus(instance, eventBusProvider.get());
        injectMRadarDataLoader(instance, radarDataLoaderProvider.get());
        injectMBuienradarLocationManager(instance, locationManagerProvider.get());
    }

    public static void injectMEventBus(RadarView instance, EventBus mEventBus) {
        instance.eventBus = mEventBus;
    }

    public static void injectMRadarDataLoader(
            RadarView instance, RadarDataLoader mRadarDataLoader) {
        instance.radarDataLoader = mRadarDataLoader;
    }

    public static void injectMBuienradarLocationManager(
            RadarView instance, BuienradarLocationManager mBuienradarLocationManager) {
        instance.locationManager = mBuienradarLocationManager;
    }
}
