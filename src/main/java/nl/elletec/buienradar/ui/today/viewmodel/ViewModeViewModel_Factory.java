/*
 * Builds a ViewModeViewModel from two dependencies, HasGraph and PresentationPreferences, each
 * reached through a Provider. The constructor and create only store the providers. get resolves
 * both, HasGraph first, and passes them to newInstance, so every get call produces a separate view
 * model.
 */
package nl.elletec.buienradar.ui.today.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.radar.usecases.HasGraph;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

@DaggerGenerated
public final class ViewModeViewModel_Factory implements Factory<ViewModeViewModel> {
  private final Provider<HasGraph> hasGraphProvider;

  private final Provider<PresentationPreferences> presentationPreferencesProvider;

  public ViewModeViewModel_Factory(Provider<HasGraph> hasGraphProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    this.hasGraphProvider = hasGraphProvider;
    this.presentationPreferencesProvider = presentationPreferencesProvider;
  }

  @Override
  public ViewModeViewModel get() {
    return newInstance(hasGraphProvider.get(), presentationPreferencesProvider.get());
  }

  public static ViewModeViewModel_Factory create(Provider<HasGraph> hasGraphProvider,
      Provider<PresentationPreferences> presentationPreferencesProvider) {
    return new ViewModeViewModel_Factory(hasGraphProvider, presentationPreferencesProvider);
  }

  public static ViewModeViewModel newInstance(HasGraph hasGraph,
      PresentationPreferences presentationPreferences) {
    // Direct construction path for callers that already hold both dependencies, with no providers
    // involved.
    return new ViewModeViewModel(hasGraph, presentationPreferences);
  }
}
