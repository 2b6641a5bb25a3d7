/*
 * Builds DisabledAdsDialogViewModel for the injection graph, passing it a PresentationPreferences
 * instance resolved from a Provider.
 */
package nl.elletec.buienradar.ui.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisabledAdsDialogViewModel_Factory implements Factory<DisabledAdsDialogViewModel> {
  /**
   * The preferences are only requested when a view model is built.
   */
  private final Provider<PresentationPreferences> preferencesProvider;

  public DisabledAdsDialogViewModel_Factory(Provider<PresentationPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DisabledAdsDialogViewModel get() {
    // Every call creates a new view model, and keeping one per screen is left to the view-model
    // store that requests it through the factory Hilt installs.
    return newInstance(preferencesProvider.get());
  }

  public static DisabledAdsDialogViewModel_Factory create(
      Provider<PresentationPreferences> preferencesProvider) {
    return new DisabledAdsDialogViewModel_Factory(preferencesProvider);
  }

  public static DisabledAdsDialogViewModel newInstance(PresentationPreferences preferences) {
    return new DisabledAdsDialogViewModel(preferences);
  }
}
