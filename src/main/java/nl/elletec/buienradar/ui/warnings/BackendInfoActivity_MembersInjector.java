/*
 * Assigns BackendInfoActivity's EventBus and tracking controller from providers. create only wraps
 * the two providers. injectMembers asks each provider for one value per call and assigns it
 * through a static helper. Those helpers can also set a single field directly, which requires the
 * fields to stay visible within the package. Whether repeated injections share an object depends
 * on how the providers are scoped.
 */
package nl.elletec.buienradar.ui.warnings;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.components.tracking.RtlTrackingController;

public final class BackendInfoActivity_MembersInjector implements MembersInjector<BackendInfoActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RtlTrackingController> trackingControllerProvider;

  public BackendInfoActivity_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<RtlTrackingController> mTrackingControllerProvider) {
    this.eventBusProvider = mEventBusProvider;
    this.trackingControllerProvider = mTrackingControllerProvider;
  }

  public static MembersInjector<BackendInfoActivity> create(Provider<EventBus> mEventBusProvider, Provider<RtlTrackingController> mTrackingControllerProvider) {
      return new BackendInfoActivity_MembersInjector(mEventBusProvider, mTrackingControllerProvider);
  }

  @Override
  public void injectMembers(BackendInfoActivity instance) {
    injectMEventBus(instance, this.eventBusProvider.get());
    injectMTrackingController(instance, this.trackingControllerProvider.get());
  }

  public static void injectMEventBus(BackendInfoActivity instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }

  public static void injectMTrackingController(BackendInfoActivity instance, RtlTrackingController mTrackingController) {
    instance.trackingController = mTrackingController;
  }
}
