/*
 * Sets the three injected fields of the weather report activity from providers. The constructor,
 * or create, keeps one provider per dependency. injectMembers asks each provider for a value and
 * assigns it through the static helpers, which can also be called alone to set a single field. The
 * target fields are package-private, so this class depends on sharing the activity's package.
 */
package nl.elletec.buienradar.ui.weatherreport;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.managers.DataManager;

public final class WeatherReportActivity_MembersInjector
    implements MembersInjector<WeatherReportActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RtlTrackingController> trackingControllerProvider;

  public WeatherReportActivity_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider) {
    this.eventBusProvider = mEventBusProvider;
    this.dataManagerProvider = mDataManagerProvider;
    this.trackingControllerProvider = mTrackingControllerProvider;
  }

  public static MembersInjector<WeatherReportActivity> create(
      Provider<EventBus> mEventBusProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider) {
    return new WeatherReportActivity_MembersInjector(
        mEventBusProvider, mDataManagerProvider, mTrackingControllerProvider);
  }

  @Override
  public void injectMembers(WeatherReportActivity instance) {
    // Every injectMembers call asks each provider again. Whether the same instance comes back
    // depends on how that provider is scoped.
    injectMEventBus(instance, eventBusProvider.get());
    injectMDataManager(instance, dataManagerProvider.get());
    injectMTrackingController(instance, trackingControllerProvider.get());
  }

  /**
   * The static helpers only assign the field and do no checking of the passed value.
   */
  public static void injectMEventBus(WeatherReportActivity instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }

  public static void injectMDataManager(WeatherReportActivity instance, DataManager mDataManager) {
    instance.dataManager = mDataManager;
  }

  public static void injectMTrackingController(WeatherReportActivity instance, RtlTrackingController mTrackingController) {
    instance.trackingController = mTrackingController;
  }
}
