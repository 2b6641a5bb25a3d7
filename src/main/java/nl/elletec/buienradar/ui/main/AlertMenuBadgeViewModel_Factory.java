/*
 * Builds AlertMenuBadgeViewModel from a provider of the HasAlertError use case. The provider is
 * stored at construction and resolved inside get(), so each request yields a new view model with
 * whatever HasAlertError instance the provider returns at that moment.
 */
package nl.elletec.buienradar.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.usecases.HasAlertError;

@DaggerGenerated
public final class AlertMenuBadgeViewModel_Factory implements Factory<AlertMenuBadgeViewModel> {
  private final Provider<HasAlertError> hasAlertErrorProvider;

  public AlertMenuBadgeViewModel_Factory(Provider<HasAlertError> hasAlertErrorProvider) {
    this.hasAlertErrorProvider = hasAlertErrorProvider;
  }

  @Override
  public AlertMenuBadgeViewModel get() {
    return newInstance(hasAlertErrorProvider.get());
  }

  public static AlertMenuBadgeViewModel_Factory create(
      Provider<HasAlertError> hasAlertErrorProvider) {
    return new AlertMenuBadgeViewModel_Factory(hasAlertErrorProvider);
  }

  /**
   * Direct path used by get(); it can also be called with a ready HasAlertError.
   */
  public static AlertMenuBadgeViewModel newInstance(HasAlertError hasAlertError) {
    return new AlertMenuBadgeViewModel(hasAlertError);
  }
}
