/*
 * Creates HasPushPermission for Dagger from an AlertRepository, resolving the repository on each
 * get() and returning a new instance. GetAlertStatus and UpdateHasAlertError in this package both
 * take a HasPushPermission in their constructors, so their factories hold providers for what this
 * factory produces.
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
public final class HasPushPermission_Factory implements Factory<HasPushPermission> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  public HasPushPermission_Factory(Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  @Override
  public HasPushPermission get() {
    return newInstance(alertRepositoryProvider.get());
  }

  public static HasPushPermission_Factory create(
      Provider<AlertRepository> alertRepositoryProvider) {
    return new HasPushPermission_Factory(alertRepositoryProvider);
  }

  public static HasPushPermission newInstance(AlertRepository alertRepository) {
    return new HasPushPermission(alertRepository);
  }
}
