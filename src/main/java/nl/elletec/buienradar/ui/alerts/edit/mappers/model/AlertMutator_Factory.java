/*
 * Dagger factory that assembles an AlertMutator from an AlertTimesMapper and an
 * AlertLocationMapper held as providers. get() resolves the times mapper first and then the
 * location mapper, and passes both to newInstance, so every call produces a separate mutator with
 * its own resolved dependencies.
 */
package nl.elletec.buienradar.ui.alerts.edit.mappers.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertMutator_Factory implements Factory<AlertMutator> {
  private final Provider<AlertTimesMapper> alertTimesMapperProvider;

  private final Provider<AlertLocationMapper> alertLocationMapperProvider;

  public AlertMutator_Factory(Provider<AlertTimesMapper> alertTimesMapperProvider,
      Provider<AlertLocationMapper> alertLocationMapperProvider) {
    this.alertTimesMapperProvider = alertTimesMapperProvider;
    this.alertLocationMapperProvider = alertLocationMapperProvider;
  }

  @Override
  public AlertMutator get() {
    // Each get() call reads both providers again, so sharing between mutators depends only on how
    // those bindings are scoped upstream.
    return newInstance(alertTimesMapperProvider.get(), alertLocationMapperProvider.get());
  }

  public static AlertMutator_Factory create(Provider<AlertTimesMapper> alertTimesMapperProvider,
      Provider<AlertLocationMapper> alertLocationMapperProvider) {
    return new AlertMutator_Factory(alertTimesMapperProvider, alertLocationMapperProvider);
  }

  /**
   * Builds the mutator from instances the caller already has; the argument order, times before
   * location, mirrors the constructor.
   */
  public static AlertMutator newInstance(AlertTimesMapper alertTimesMapper,
      AlertLocationMapper alertLocationMapper) {
    return new AlertMutator(alertTimesMapper, alertLocationMapper);
  }
}
