/*
 * Builds LocationPermissionDialogViewModel objects for Dagger from one provider of the
 * location-setting request use case. Each get() call takes a value from that provider and passes
 * it to newInstance().
 */
package nl.elletec.buienradar.ui.location.permissiondialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.permission.gps.usecases.RequestOpenLocationSetting;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationPermissionDialogViewModel_Factory implements Factory<LocationPermissionDialogViewModel> {
  /**
   * A provider rather than a value is held, so each view model built asks it again.
   */
  private final Provider<RequestOpenLocationSetting> settingProvider;

  public LocationPermissionDialogViewModel_Factory(
      Provider<RequestOpenLocationSetting> settingProvider) {
    this.settingProvider = settingProvider;
  }

  @Override
  public LocationPermissionDialogViewModel get() {
    return newInstance(settingProvider.get());
  }

  /**
   * Returns a new factory on each call, because every factory keeps the provider it was given.
   */
  public static LocationPermissionDialogViewModel_Factory create(
      Provider<RequestOpenLocationSetting> settingProvider) {
    return new LocationPermissionDialogViewModel_Factory(settingProvider);
  }

  /**
   * Constructs the view model directly from a dependency that is already resolved.
   */
  public static LocationPermissionDialogViewModel newInstance(RequestOpenLocationSetting setting) {
    return new LocationPermissionDialogViewModel(setting);
  }
}
