/*
 * Creates ValidateNewAlertItem for Dagger from a GetAlerts use case, not from the repository.
 * get() resolves the GetAlerts provider on each call and returns a new validator; UpsertAlert's
 * constructor takes such a validator alongside the repository and the background-location use
 * case, as UpsertAlert_Factory shows.
 */
package nl.elletec.buienradar.domain.alert.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateNewAlertItem_Factory implements Factory<ValidateNewAlertItem> {
  private final Provider<GetAlerts> getAlertsProvider;

  public ValidateNewAlertItem_Factory(Provider<GetAlerts> getAlertsProvider) {
    this.getAlertsProvider = getAlertsProvider;
  }

  @Override
  public ValidateNewAlertItem get() {
    return newInstance(getAlertsProvider.get());
  }

  public static ValidateNewAlertItem_Factory create(Provider<GetAlerts> getAlertsProvider) {
    return new ValidateNewAlertItem_Factory(getAlertsProvider);
  }

  public static ValidateNewAlertItem newInstance(GetAlerts getAlerts) {
    return new ValidateNewAlertItem(getAlerts);
  }
}
