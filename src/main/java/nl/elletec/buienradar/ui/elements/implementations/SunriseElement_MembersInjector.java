/*
 * Fills a SunriseElement's injected fields from two Providers. injectMembers first sets the
 * inherited DataElementView fields, an event bus and a DataManager, through
 * DataElementView_MembersInjector. It then sets SunriseElement's own eventBus. Each field gets its
 * own get() call, so the bus provider is asked twice per instance.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.ui.elements.DataElementView_MembersInjector;

public final class SunriseElement_MembersInjector implements MembersInjector<SunriseElement> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SunriseElement_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.eventBusProvider = mEventBusProvider;
    this.dataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SunriseElement> create(
      Provider<EventBus> mEventBusProvider, Provider<DataManager> mDataManagerProvider) {
    return new SunriseElement_MembersInjector(mEventBusProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(SunriseElement instance) {
    // Superclass fields are set first, following the class hierarchy.
    DataElementView_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
    DataElementView_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    // This is a separate get() from the one above, so both fields hold the same bus only if the
    // provider returns the same instance.
    injectMEventBus(instance, eventBusProvider.get());
  }

  public static void injectMEventBus(
      SunriseElement instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }
}
