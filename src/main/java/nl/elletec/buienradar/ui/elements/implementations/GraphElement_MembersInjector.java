/*
 * Fills GraphElement's eventBus field from a Provider. injectMembers calls get() once per instance
 * and hands the result to the static injectMEventBus, which can also be called on its own.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class GraphElement_MembersInjector implements MembersInjector<GraphElement> {
  private final Provider<EventBus> eventBusProvider;

  public GraphElement_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.eventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<GraphElement> create(Provider<EventBus> mEventBusProvider) {
    return new GraphElement_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(GraphElement instance) {
    injectMEventBus(instance, eventBusProvider.get());
  }

  public static void injectMEventBus(GraphElement instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }
}
