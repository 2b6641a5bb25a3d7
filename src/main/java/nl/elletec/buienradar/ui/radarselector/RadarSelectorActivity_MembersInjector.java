/*
 * Fills the two injected fields of RadarSelectorActivity from Dagger providers. injectMembers asks
 * each provider for a value on every call and assigns it through the static helpers, which write
 * the fields directly and so need them to be visible within the package.
 */
package nl.elletec.buienradar.ui.radarselector;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.PlusManager;

public final class RadarSelectorActivity_MembersInjector
    implements MembersInjector<RadarSelectorActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlusManager> plusManagerProvider;

  public RadarSelectorActivity_MembersInjector(
      Provider<EventBus> mEventBusProvider, Provider<PlusManager> mPlusManagerProvider) {
    this.eventBusProvider = mEventBusProvider;
    this.plusManagerProvider = mPlusManagerProvider;
  }

  public static MembersInjector<RadarSelectorActivity> create(
      Provider<EventBus> mEventBusProvider, Provider<PlusManager> mPlusManagerProvider) {
    return new RadarSelectorActivity_MembersInjector(mEventBusProvider, mPlusManagerProvider);
  }

  @Override
  public void injectMembers(RadarSelectorActivity instance) {
    // Calls get on each provider every time; whether that returns a shared instance depends on how
    // the provider is scoped.
    injectMEventBus(instance, eventBusProvider.get());
    injectMPlusManager(instance, plusManagerProvider.get());
  }

  /**
   * Static, so the assignment can be used without an injector instance.
   */
  public static void injectMEventBus(RadarSelectorActivity instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }

  public static void injectMPlusManager(RadarSelectorActivity instance, PlusManager mPlusManager) {
    instance.plusManager = mPlusManager;
  }
}
