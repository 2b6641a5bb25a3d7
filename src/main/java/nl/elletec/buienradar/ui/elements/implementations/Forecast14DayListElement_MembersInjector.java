/*
 * Fills Forecast14DayListElement's inherited DataElementView fields and its own eventBus2 from
 * Dagger providers. The base fields are set through the base class's static injectors, so the
 * subclass does not need access to their internals.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.ui.elements.DataElementView_MembersInjector;

/**
 * Injection for Forecast14DayListElement dependencies.
 */
public final class Forecast14DayListElement_MembersInjector implements MembersInjector<Forecast14DayListElement> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataManager> dataManagerProvider;

  public Forecast14DayListElement_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DataManager> dataManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<Forecast14DayListElement> create(
      Provider<EventBus> mEventBusProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new Forecast14DayListElement_MembersInjector(
            mEventBusProvider, mDataManagerProvider);
  }

  /**
   * The event bus provider is queried twice, once for the base field and once for eventBus2, so
   * both hold whatever it returns on each call.
   */
  @Override
  public void injectMembers(Forecast14DayListElement instance) {
    DataElementView_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
    DataElementView_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
    injectMEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the subclass's own field, which stays apart from the inherited event bus field.
   */
  public static void injectMEventBus(Forecast14DayListElement instance, EventBus mEventBus) {
    instance.eventBus2 = mEventBus;
  }
}
