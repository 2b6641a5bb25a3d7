/*
 * Creates BeMigrationDataRepository instances for Dagger, resolving the PreferenceService provider
 * inside get() rather than when the factory itself is built.
 */
package nl.elletec.buienradar.data.components.bemigration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.PreferenceService;

@DaggerGenerated
public final class BeMigrationDataRepository_Factory implements Factory<BeMigrationDataRepository> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  public BeMigrationDataRepository_Factory(
      Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public BeMigrationDataRepository get() {
    // Each call asks the provider again and constructs a new repository through newInstance;
    // create only stores the provider and resolves nothing.
    return newInstance(preferenceServiceProvider.get());
  }

  public static BeMigrationDataRepository_Factory create(
      Provider<PreferenceService> preferenceServiceProvider) {
    return new BeMigrationDataRepository_Factory(preferenceServiceProvider);
  }

  public static BeMigrationDataRepository newInstance(PreferenceService preferenceService) {
    return new BeMigrationDataRepository(preferenceService);
  }
}
