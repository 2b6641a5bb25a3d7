/*
 * Fills WeatherWarningActivity's three injected fields: the location manager, the tracking
 * controller and the event bus. injectMembers draws one value from each provider per call. The
 * static setters assign a single field directly.
 */
package nl.elletec.buienradar.ui.warnings;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.managers.BuienradarLocationManager;

public final class WeatherWarningActivity_MembersInjector
    implements MembersInjector<WeatherWarningActivity> {
  /**
   * Supplies the manager that receives a newly chosen location from onActivityResult.
   */
  private final Provider<BuienradarLocationManager> locationManagerProvider;

  /**
   * Supplies the controller that records page views on resume and on tab change.
   */
  private final Provider<RtlTrackingController> trackingControllerProvider;

  /**
   * Supplies the bus that the activity registers with for sticky announcement events.
   */
  private final Provider<EventBus> eventBusProvider;

  public WeatherWarningActivity_MembersInjector(
      Provider<BuienradarLocationManager> mLocationManagerProvider,
      Provider<RtlTrackingController> mRtlTrackingControllerProvider,
      Provider<EventBus> mEventBusProvider) {
    this.locationManagerProvider = mLocationManagerProvider;
    this.trackingControllerProvider = mRtlTrackingControllerProvider;
    this.eventBusProvider = mEventBusProvider;
  }

  /**
   * Same as the constructor; the argument order matters because each provider fills a different
   * field.
   */
  public static MembersInjector<WeatherWarningActivity> create(
      Provider<BuienradarLocationManager> mLocationManagerProvider,
      Provider<RtlTrackingController> mRtlTrackingControllerProvider,
      Provider<EventBus> mEventBusProvider) {
    return new WeatherWarningActivity_MembersInjector(
        mLocationManagerProvider, mRtlTrackingControllerProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(WeatherWarningActivity instance) {
    // All three fields must be set before onResume, which uses the tracking controller and the
    // event bus.
    injectMLocationManager(instance, locationManagerProvider.get());
    injectMRtlTrackingController(instance, trackingControllerProvider.get());
    injectMEventBus(instance, eventBusProvider.get());
  }

  /**
   * Sets the field directly, which is possible because the activity's injected fields are
   * package-visible.
   */
  public static void injectMLocationManager(
      WeatherWarningActivity instance, BuienradarLocationManager mLocationManager) {
    instance.locationManager = mLocationManager;
  }

  public static void injectMRtlTrackingController(
      WeatherWarningActivity instance,
      RtlTrackingController mRtlTrackingController) {
    instance.trackingController = mRtlTrackingController;
  }

  public static void injectMEventBus(
      WeatherWarningActivity instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }
}
