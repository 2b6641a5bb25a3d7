/*
 * Creates HasAlertError for Dagger from an AlertRepository held as a provider. Resolution happens
 * in get(), which produces a new HasAlertError each time. UpdateHasAlertError_Factory combines the
 * same repository type with the permission checks, while this use case takes the repository alone.
 */
package nl.elletec.buienradar.domain.alert.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.repository.AlertRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HasAlertError_Factory implements Factory<HasAlertError> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  public HasAlertError_Factory(Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  @Override
  public HasAlertError get() {
    return newInstance(alertRepositoryProvider.get());
  }

  public static HasAlertError_Factory create(Provider<AlertRepository> alertRepositoryProvider) {
    return new HasAlertError_Factory(alertRepositoryProvider);
  }

  public static HasAlertError newInstance(AlertRepository alertRepository) {
    return new HasAlertError(alertRepository);
  }
}
