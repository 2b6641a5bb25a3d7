/*
 * Supplies WidgetEditorViewModel objects from two providers, one for SetSelectedWidgetLocation and
 * one for GetSelectedWidgetLocation. The constructor or create stores the providers, get resolves
 * both and forwards them to newInstance, and newInstance alone calls the view model constructor,
 * setter use case first and getter second.
 */
package nl.elletec.buienradar.ui.widget.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.usecases.GetSelectedWidgetLocation;
import nl.elletec.buienradar.domain.location.usecases.SetSelectedWidgetLocation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetEditorViewModel_Factory implements Factory<WidgetEditorViewModel> {
  private final Provider<SetSelectedWidgetLocation> setSelectedWidgetLocationProvider;

  private final Provider<GetSelectedWidgetLocation> getSelectedWidgetLocationProvider;

  public WidgetEditorViewModel_Factory(
      Provider<SetSelectedWidgetLocation> setSelectedWidgetLocationProvider,
      Provider<GetSelectedWidgetLocation> getSelectedWidgetLocationProvider) {
    this.setSelectedWidgetLocationProvider = setSelectedWidgetLocationProvider;
    this.getSelectedWidgetLocationProvider = getSelectedWidgetLocationProvider;
  }

  @Override
  public WidgetEditorViewModel get() {
    // Both providers are resolved on every get, so each view model receives whatever instances the
    // bindings yield at that moment; the factory caches nothing.
    return newInstance(setSelectedWidgetLocationProvider.get(), getSelectedWidgetLocationProvider.get());
  }

  public static WidgetEditorViewModel_Factory create(
      Provider<SetSelectedWidgetLocation> setSelectedWidgetLocationProvider,
      Provider<GetSelectedWidgetLocation> getSelectedWidgetLocationProvider) {
    return new WidgetEditorViewModel_Factory(setSelectedWidgetLocationProvider, getSelectedWidgetLocationProvider);
  }

  public static WidgetEditorViewModel newInstance(
      SetSelectedWidgetLocation setSelectedWidgetLocation,
      GetSelectedWidgetLocation getSelectedWidgetLocation) {
    // Argument order must follow the view model constructor: SetSelectedWidgetLocation, then
    // GetSelectedWidgetLocation.
    return new WidgetEditorViewModel(setSelectedWidgetLocation, getSelectedWidgetLocation);
  }
}
