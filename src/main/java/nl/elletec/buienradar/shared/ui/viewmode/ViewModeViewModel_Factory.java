/*
 * Builds ViewModeViewModel instances for Dagger. The factory keeps two providers, and each get()
 * asks both for a value and passes them, graph first, to the constructor through newInstance.
 * create() wraps a pair of providers in a new factory, while newInstance() builds a view model
 * directly from dependencies already in hand.
 */
package nl.elletec.buienradar.shared.ui.viewmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.radar.usecases.HasGraph;
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModeViewModel_Factory implements Factory<ViewModeViewModel> {
  // Queried on every get(), never in the constructor, so each new view model gets whatever this
  // provider returns at that moment.
  private final Provider<HasGraph> graphProvider;

  private final Provider<PresentationPreferences> preferencesProvider;

  public ViewModeViewModel_Factory(Provider<HasGraph> graphProvider,
      Provider<PresentationPreferences> preferencesProvider) {
    this.graphProvider = graphProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ViewModeViewModel get() {
    // Argument order matters: newInstance takes the HasGraph first and the PresentationPreferences
    // second, matching the constructor.
    return newInstance(graphProvider.get(), preferencesProvider.get());
  }

  public static ViewModeViewModel_Factory create(Provider<HasGraph> graphProvider,
      Provider<PresentationPreferences> preferencesProvider) {
    return new ViewModeViewModel_Factory(graphProvider, preferencesProvider);
  }

  public static ViewModeViewModel newInstance(HasGraph graph,
      PresentationPreferences preferences) {
    return new ViewModeViewModel(graph, preferences);
  }
}
