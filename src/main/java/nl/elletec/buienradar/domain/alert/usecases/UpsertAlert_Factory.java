/*
 * Assembles UpsertAlert for Dagger from the AlertRepository, the ValidateNewAlertItem check and
 * the EnsureBackgroundLocation use case. The three providers are held from construction and
 * resolved together on each get(), producing a new UpsertAlert per call. It shares the repository
 * and background-location inputs with DeleteAlert_Factory and adds the validator;
 * AddDefaultAlert's constructor takes the resulting UpsertAlert.
 */
package nl.elletec.buienradar.domain.alert.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.repository.AlertRepository;
import nl.elletec.buienradar.domain.backgroundlocation.usecases.EnsureBackgroundLocation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpsertAlert_Factory implements Factory<UpsertAlert> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  // ValidateNewAlertItem's constructor takes a GetAlerts, as ValidateNewAlertItem_Factory shows,
  // so GetAlerts reaches UpsertAlert through the validator while the repository is passed in
  // directly.
  private final Provider<ValidateNewAlertItem> validateNewAlertItemProvider;

  private final Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider;

  public UpsertAlert_Factory(Provider<AlertRepository> alertRepositoryProvider,
      Provider<ValidateNewAlertItem> validateNewAlertItemProvider,
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.validateNewAlertItemProvider = validateNewAlertItemProvider;
    this.ensureBackgroundLocationProvider = ensureBackgroundLocationProvider;
  }

  @Override
  public UpsertAlert get() {
    return newInstance(alertRepositoryProvider.get(), validateNewAlertItemProvider.get(), ensureBackgroundLocationProvider.get());
  }

  public static UpsertAlert_Factory create(Provider<AlertRepository> alertRepositoryProvider,
      Provider<ValidateNewAlertItem> validateNewAlertItemProvider,
      Provider<EnsureBackgroundLocation> ensureBackgroundLocationProvider) {
    return new UpsertAlert_Factory(alertRepositoryProvider, validateNewAlertItemProvider, ensureBackgroundLocationProvider);
  }

  // Parameter order repository, validator, location matches the UpsertAlert constructor and the
  // order in which get() resolves its providers.
  public static UpsertAlert newInstance(AlertRepository alertRepository,
      ValidateNewAlertItem validateNewAlertItem,
      EnsureBackgroundLocation ensureBackgroundLocation) {
    return new UpsertAlert(alertRepository, validateNewAlertItem, ensureBackgroundLocation);
  }
}
