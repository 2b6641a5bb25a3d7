/*
 * Fills the four @Inject fields of ZoomActivity from Providers handed in at construction.
 * injectMembers calls get() on each provider once and writes the result straight into the
 * activity's field through the static helpers. Those helpers assign the fields directly, so the
 * fields must stay non-private and in this package. Renaming or retyping an @Inject field in
 * ZoomActivity requires matching changes here.
 */
package nl.elletec.buienradar.ui.zoom;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.net.RadarDataLoader;

public final class ZoomActivity_MembersInjector
		implements MembersInjector<ZoomActivity> {
	/**
	 * Providers are kept rather than instances, so each injectMembers call asks them afresh, and
	 * the scope set elsewhere decides whether the same object comes back.
	 */
	private final Provider<BuienradarLocationManager> locationManagerProvider;
	
	private final Provider<RadarDataLoader> radarDataLoaderProvider;
	
	private final Provider<BuienradarApi> buienradarApiProvider;
	
	private final Provider<RtlTrackingController> trackingControllerProvider;
	
	public ZoomActivity_MembersInjector(
			Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider, 
			Provider<RadarDataLoader> mRadarDataLoaderProvider, 
			Provider<BuienradarApi> mBuienradarApiProvider, 
			Provider<RtlTrackingController> mRtlTrackingControllerProvider) {  
		locationManagerProvider = mBuienradarLocationManagerProvider;  
		radarDataLoaderProvider = mRadarDataLoaderProvider;  
		buienradarApiProvider = mBuienradarApiProvider;  
		trackingControllerProvider = mRtlTrackingControllerProvider;  
	}

	/**
	 * Static factory with the same argument order as the constructor; it adds no caching or
	 * checks.
	 */
	public static MembersInjector<ZoomActivity> create(
			Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider, 
			Provider<RadarDataLoader> mRadarDataLoaderProvider, 
			Provider<BuienradarApi> mBuienradarApiProvider, 
			Provider<RtlTrackingController> mRtlTrackingControllerProvider) {  
		return new ZoomActivity_MembersInjector(
				mBuienradarLocationManagerProvider, 
				mRadarDataLoaderProvider, 
				mBuienradarApiProvider, 
				mRtlTrackingControllerProvider);
	}

	/**
	 * Injection order follows the field order; none of the assignments depends on another.
	 */
	@Override
	public void injectMembers(ZoomActivity instance) {
		injectMBuienradarLocationManager(instance, locationManagerProvider.get());
		injectMRadarDataLoader(instance, radarDataLoaderProvider.get());
		injectMBuienradarApi(instance, buienradarApiProvider.get());
		injectMRtlTrackingController(instance, trackingControllerProvider.get());
	}

	/**
	 * Static so it can set a single field without a full injector instance; it assigns whatever it
	 * is given, null included.
	 */
	public static void injectMBuienradarLocationManager(
			ZoomActivity instance, BuienradarLocationManager mBuienradarLocationManager) {
		instance.locationManager = mBuienradarLocationManager;
	}

	public static void injectMRadarDataLoader(
			ZoomActivity instance, RadarDataLoader mRadarDataLoader) {
		instance.radarDataLoader = mRadarDataLoader;
	}

	public static void injectMBuienradarApi(
			ZoomActivity instance, BuienradarApi mBuienradarApi) {
		instance.buienradarApi = mBuienradarApi;
	}

	public static void injectMRtlTrackingController(
			ZoomActivity instance, RtlTrackingController mRtlTrackingController) {
		instance.trackingController = mRtlTrackingController;
	}
}
