/*
 * Fills the event bus and data manager fields of a DataElementView. injectMembers asks each
 * provider for a value on every call, event bus first and then data manager. The static helpers
 * write the package-private fields directly. Subclass injectors call them too, so they can fill
 * the inherited fields without declaring their own.
 */
package nl.elletec.buienradar.ui.elements;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.events.BaseEvent;
import nl.elletec.buienradar.managers.DataManager;

public final class DataElementView_MembersInjector<T extends BaseEvent<U>, U> implements MembersInjector<DataElementView<T, U>> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DataElementView_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<DataManager> mDataManagerProvider) {
    this.eventBusProvider = mEventBusProvider;
    this.dataManagerProvider = mDataManagerProvider;
  }

  public static <T extends BaseEvent<U>, U> MembersInjector<DataElementView<T, U>> create(Provider<EventBus> mEventBusProvider, Provider<DataManager> mDataManagerProvider) {
    return new DataElementView_MembersInjector<>(mEventBusProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(DataElementView<T, U> instance) {
    injectMEventBus(instance, eventBusProvider.get());
    injectMDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static and public so injectors for subclasses can set this inherited field. It assigns without
   * a null check.
   */
  public static <T extends BaseEvent<U>, U> void injectMEventBus(DataElementView<T, U> instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }

  public static <T extends BaseEvent<U>, U> void injectMDataManager(DataElementView<T, U> instance,
        DataManager mDataManager) {
    instance.dataManager = mDataManager;
  }
}
