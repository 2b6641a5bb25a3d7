/*
 * Sets the location manager field on a LocationDefaultValue for dependency injection:
 * injectMembers takes an instance from the provider on each call and hands it to the static
 * setter.
 */
package nl.elletec.buienradar.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.BuienradarLocationManager;

public final class LocationDefaultValue_MembersInjector implements MembersInjector<LocationDefaultValue> {
  /**
   * Queried once per injectMembers call, not at construction, so the provider decides whether
   * instances are shared.
   */
  private final Provider<BuienradarLocationManager> locationManagerProvider;

  public LocationDefaultValue_MembersInjector(Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider) {  
    this.locationManagerProvider = mBuienradarLocationManagerProvider;
  }

  public static MembersInjector<LocationDefaultValue> create(Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider) {    return new LocationDefaultValue_MembersInjector(mBuienradarLocationManagerProvider);
  }

  @Override
  public void injectMembers(LocationDefaultValue instance) {  
    injectMBuienradarLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class sits in the same
   * package.
   */
  public static void injectMBuienradarLocationManager(LocationDefaultValue instance, BuienradarLocationManager mBuienradarLocationManager) {    instance.locationManager = mBuienradarLocationManager;
  }
}
