/*
 * Creates GetAlerts for Dagger from an AlertRepository resolved in get(); HasDynamicAlert and
 * ValidateNewAlertItem both take a GetAlerts in their constructors, as their factories show.
 */
package nl.elletec.buienradar.domain.alert.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.repository.AlertRepository;

/**
 * The Singleton scope is recorded here only as metadata: get() still returns a new GetAlerts on
 * every call, so sharing one instance relies on the component caching this factory's results.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAlerts_Factory implements Factory<GetAlerts> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  public GetAlerts_Factory(Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  @Override
  public GetAlerts get() {
    return newInstance(alertRepositoryProvider.get());
  }

  public static GetAlerts_Factory create(Provider<AlertRepository> alertRepositoryProvider) {
    return new GetAlerts_Factory(alertRepositoryProvider);
  }

  public static GetAlerts newInstance(AlertRepository alertRepository) {
    return new GetAlerts(alertRepository);
  }
}
