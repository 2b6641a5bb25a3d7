/*
 * Fills WarningDetailActivity's injected fields from two providers. The constructor and create
 * only store the providers. Each injectMembers call asks both providers for a value and assigns
 * the results to eventBus and rtlTrackingController. The static inject methods each set one field
 * directly and need no instance of this class.
 */
package nl.elletec.buienradar.ui.warnings;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.components.tracking.RtlTrackingController;

public final class WarningDetailActivity_MembersInjector implements MembersInjector<WarningDetailActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RtlTrackingController> rtlTrackingControllerProvider;

  public WarningDetailActivity_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<RtlTrackingController> mRtlTrackingControllerProvider) {
    this.eventBusProvider = mEventBusProvider;
    this.rtlTrackingControllerProvider = mRtlTrackingControllerProvider;
  }

  public static MembersInjector<WarningDetailActivity> create(
      Provider<EventBus> mEventBusProvider,
      Provider<RtlTrackingController> mRtlTrackingControllerProvider) {
    return new WarningDetailActivity_MembersInjector(mEventBusProvider,
        mRtlTrackingControllerProvider);
  }

  @Override
  public void injectMembers(WarningDetailActivity instance) {
    // get is called on every injection, so whether two activities share an instance depends on how
    // each provider is bound.
    injectMEventBus(instance, eventBusProvider.get());
    injectMRtlTrackingController(instance, rtlTrackingControllerProvider.get());
  }

  public static void injectMEventBus(WarningDetailActivity instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }

  public static void injectMRtlTrackingController(WarningDetailActivity instance,
      RtlTrackingController mRtlTrackingController) {
    instance.rtlTrackingController = mRtlTrackingController;
  }
}
