/*
 * Creates GetAlertItem for Dagger around a single AlertRepository. The provider is kept from
 * construction and resolved inside get(), so each call yields a new GetAlertItem bound to whatever
 * repository the provider returns at that moment; newInstance() skips the provider for callers
 * that already hold a repository.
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
public final class GetAlertItem_Factory implements Factory<GetAlertItem> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  public GetAlertItem_Factory(Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  @Override
  public GetAlertItem get() {
    return newInstance(alertRepositoryProvider.get());
  }

  public static GetAlertItem_Factory create(Provider<AlertRepository> alertRepositoryProvider) {
    return new GetAlertItem_Factory(alertRepositoryProvider);
  }

  public static GetAlertItem newInstance(AlertRepository alertRepository) {
    return new GetAlertItem(alertRepository);
  }
}
