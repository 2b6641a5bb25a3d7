/*
 * Fills the four injected fields of an AdElement from Dagger providers, so it has to run before
 * any AdElement method uses the event bus or the managers. Each provider is asked for a value on
 * every injectMembers call, and the static helpers write AdElement's package-private fields
 * directly, which only works because both classes share a package.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.ComscoreManager;
import nl.elletec.buienradar.managers.PlusManager;

/**
 * Injection for AdElement dependencies.
 */
public final class AdElement_MembersInjector implements MembersInjector<AdElement> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ComscoreManager> comscoreManagerProvider;

  private final Provider<BuienradarLocationManager> locationManagerProvider;

  private final Provider<PlusManager> plusManagerProvider;

  /**
   * Keeps providers rather than values, so each injection receives whatever the provider returns
   * at that moment.
   */
  public AdElement_MembersInjector(Provider<EventBus> eventBusProvider, Provider<ComscoreManager> comscoreManagerProvider, Provider<BuienradarLocationManager> locationManagerProvider, Provider<PlusManager> plusManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.comscoreManagerProvider = comscoreManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.plusManagerProvider = plusManagerProvider;
  }

  /**
   * Forwards to the constructor; the argument order must stay event bus, comscore manager,
   * location manager, plus manager.
   */
  public static MembersInjector<AdElement> create(
      Provider<EventBus> mEventBusProvider,
      Provider<ComscoreManager> mComscoreManagerProvider,
      Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider,
      Provider<PlusManager> mPlusManagerProvider) {
    return new AdElement_MembersInjector(
            mEventBusProvider, mComscoreManagerProvider, mBuienradarLocationManagerProvider, mPlusManagerProvider);
  }

  @Override
  public void injectMembers(AdElement instance) {
    // Fields are written in declaration order, one provider lookup each.
    injectMEventBus(instance, eventBusProvider.get());
    injectMComscoreManager(instance, comscoreManagerProvider.get());
    injectMBuienradarLocationManager(instance, locationManagerProvider.get());
    injectMPlusManager(instance, plusManagerProvider.get());
  }

  /**
   * Each static helper assigns a single field, so other injectors can set one dependency on its
   * own.
   */
  public static void injectMEventBus(AdElement instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }

  public static void injectMComscoreManager(AdElement instance, ComscoreManager mComscoreManager) {
    instance.comscoreManager = mComscoreManager;
  }

  public static void injectMBuienradarLocationManager(AdElement instance, BuienradarLocationManager mBuienradarLocationManager) {
    instance.locationManager = mBuienradarLocationManager;
  }

  public static void injectMPlusManager(AdElement instance, PlusManager mPlusManager) {
    instance.plusManager = mPlusManager;
  }
}
