/*
 * Builds AlertSelectViewModel objects for Dagger from a single provider of
 * AlertCreateDisplayMapper. create stores that provider. get resolves it and passes the mapper to
 * newInstance, which calls the view model constructor.
 */
package nl.elletec.buienradar.ui.alerts.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertCreateDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertSelectViewModel_Factory implements Factory<AlertSelectViewModel> {
  private final Provider<AlertCreateDisplayMapper> createDisplayMapperProvider;

  public AlertSelectViewModel_Factory(
      Provider<AlertCreateDisplayMapper> createDisplayMapperProvider) {
    this.createDisplayMapperProvider = createDisplayMapperProvider;
  }

  /**
   * Each call resolves the mapper provider again and constructs a new view model. This factory
   * does not cache instances.
   */
  @Override
  public AlertSelectViewModel get() {
    return newInstance(createDisplayMapperProvider.get());
  }

  public static AlertSelectViewModel_Factory create(
      Provider<AlertCreateDisplayMapper> createDisplayMapperProvider) {
    return new AlertSelectViewModel_Factory(createDisplayMapperProvider);
  }

  /**
   * Callers that already hold a mapper can use this to build the view model without a provider.
   */
  public static AlertSelectViewModel newInstance(AlertCreateDisplayMapper createDisplayMapper) {
    return new AlertSelectViewModel(createDisplayMapper);
  }
}
