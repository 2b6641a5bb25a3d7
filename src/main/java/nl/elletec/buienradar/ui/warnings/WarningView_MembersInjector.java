/*
 * Sets WarningView's two injected fields, the location manager and the subscription manager, from
 * providers. injectMembers draws a value from each provider on every call. The static setters let
 * a caller assign one field directly.
 */
package nl.elletec.buienradar.ui.warnings;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.PlusManager;

public final class WarningView_MembersInjector implements MembersInjector<WarningView> {
  /**
   * Source of the location manager that is passed to the list header items.
   */
  private final Provider<BuienradarLocationManager> locationManagerProvider;
  /**
   * Source of the manager whose subscription check decides whether an ad row is added.
   */
  private final Provider<PlusManager> plusManagerProvider;

  public WarningView_MembersInjector(
      Provider<BuienradarLocationManager> mLocationManagerProvider,
      Provider<PlusManager> mPlusManagerProvider) {
    this.locationManagerProvider = mLocationManagerProvider;
    this.plusManagerProvider = mPlusManagerProvider;
  }

  public static MembersInjector<WarningView> create(
      Provider<BuienradarLocationManager> mLocationManagerProvider,
      Provider<PlusManager> mPlusManagerProvider) {
    return new WarningView_MembersInjector(mLocationManagerProvider, mPlusManagerProvider);
  }

  @Override
  public void injectMembers(WarningView instance) {
    // Both fields are set here, before WarningView lays out or shows any data.
    injectMLocationManager(instance, locationManagerProvider.get());
    injectMPlusManager(instance, plusManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field is package-visible rather than
   * private.
   */
  public static void injectMLocationManager(
      WarningView instance, BuienradarLocationManager mLocationManager) {
    instance.locationManager = mLocationManager;
  }

  public static void injectMPlusManager(
      WarningView instance, PlusManager mPlusManager) {
    instance.plusManager = mPlusManager;
  }
}
