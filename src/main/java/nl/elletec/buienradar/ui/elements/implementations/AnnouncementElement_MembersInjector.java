/*
 * Supplies AnnouncementElement with its event bus from a provider before the element registers in
 * onResume.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Injection for AnnouncementElement dependencies.
 */
public final class AnnouncementElement_MembersInjector implements MembersInjector<AnnouncementElement> {
  private final Provider<EventBus> eventBusProvider;

  public AnnouncementElement_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<AnnouncementElement> create(
      Provider<EventBus> mEventBusProvider) {
    return new AnnouncementElement_MembersInjector(mEventBusProvider);
  }

  @Override
  public void injectMembers(AnnouncementElement instance) {
    // Asks the provider afresh on every call and writes the package-private field directly.
    injectMEventBus(instance, eventBusProvider.get());
  }

  public static void injectMEventBus(AnnouncementElement instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }
}
