/*
 * Injects the event bus and data manager into an ExpandableElement. Both fields are declared in
 * DataElementView, so it delegates to that injector's static helpers instead of assigning them
 * itself. A value is fetched from each provider on every injectMembers call, event bus first and
 * then data manager.
 */
package nl.elletec.buienradar.ui.elements;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.events.BaseEvent;
import nl.elletec.buienradar.managers.DataManager;

public final class ExpandableElement_MembersInjector<T extends BaseEvent<U>, U> implements MembersInjector<ExpandableElement<T, U>> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ExpandableElement_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<DataManager> mDataManagerProvider) {
    this.eventBusProvider = mEventBusProvider;
    this.dataManagerProvider = mDataManagerProvider;
  }

  public static <T extends BaseEvent<U>, U> MembersInjector<ExpandableElement<T, U>> create(Provider<EventBus> mEventBusProvider, Provider<DataManager> mDataManagerProvider) {
    return new ExpandableElement_MembersInjector<>(mEventBusProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ExpandableElement<T, U> instance) {
    // This class declares no injected fields of its own, so only the inherited pair is set.
    DataElementView_MembersInjector.injectMEventBus(instance, eventBusProvider.get());
    DataElementView_MembersInjector.injectMDataManager(instance, dataManagerProvider.get());
  }
}
