/*
 * Fills SpeedControlElement's eventBus and trackingController from two Providers. injectMembers
 * calls each provider's get() once per instance, the bus first, and hands the values to the static
 * setters. Those setters can also be called alone to set a single field. The element uses both
 * fields in onResume and notifyIsShown.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.components.tracking.RtlTrackingController;

public final class SpeedControlElement_MembersInjector implements MembersInjector<SpeedControlElement> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RtlTrackingController> trackingControllerProvider;

  public SpeedControlElement_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider) {
    this.eventBusProvider = mEventBusProvider;
    this.trackingControllerProvider = mTrackingControllerProvider;
  }

  public static MembersInjector<SpeedControlElement> create(
      Provider<EventBus> mEventBusProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider) {
    return new SpeedControlElement_MembersInjector(mEventBusProvider, mTrackingControllerProvider);
  }

  @Override
  public void injectMembers(SpeedControlElement instance) {
    // The order is fixed, but neither field depends on the other.
    injectMEventBus(instance, eventBusProvider.get());
    injectMTrackingController(instance, trackingControllerProvider.get());
  }

  public static void injectMEventBus(
      SpeedControlElement instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }

  public static void injectMTrackingController(
      SpeedControlElement instance, RtlTrackingController mTrackingController) {
    instance.trackingController = mTrackingController;
  }
}
