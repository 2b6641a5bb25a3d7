/*
 * Supplies EnsureBackgroundLocation use cases that depend on five collaborators: HasDynamicAlert,
 * HasWidget, HasGpsPermission, HasBackgroundGpsPermission and the BackgroundLocationRepository.
 * The factory stores one provider for each. get() pulls a value from every provider and passes all
 * five, in a fixed order, to newInstance, which calls the EnsureBackgroundLocation constructor.
 * The static create method mirrors the public constructor, and newInstance lets callers with ready
 * values bypass the providers entirely.
 */
package nl.elletec.buienradar.domain.backgroundlocation.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.usecases.HasDynamicAlert;
import nl.elletec.buienradar.domain.backgroundlocation.BackgroundLocationRepository;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;
import nl.elletec.buienradar.domain.widget.usecase.HasWidget;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnsureBackgroundLocation_Factory implements Factory<EnsureBackgroundLocation> {
  // Each field holds a provider instead of a resolved value, so the underlying checks and
  // repository are obtained afresh on each get().
  private final Provider<HasDynamicAlert> hasDynamicAlertProvider;

  private final Provider<HasWidget> hasWidgetProvider;

  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  private final Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider;

  private final Provider<BackgroundLocationRepository> backgroundLocationRepositoryProvider;

  public EnsureBackgroundLocation_Factory(Provider<HasDynamicAlert> hasDynamicAlertProvider,
      Provider<HasWidget> hasWidgetProvider, Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
      Provider<BackgroundLocationRepository> backgroundLocationRepositoryProvider) {
    this.hasDynamicAlertProvider = hasDynamicAlertProvider;
    this.hasWidgetProvider = hasWidgetProvider;
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
    this.hasBackgroundGpsPermissionProvider = hasBackgroundGpsPermissionProvider;
    this.backgroundLocationRepositoryProvider = backgroundLocationRepositoryProvider;
  }

  @Override
  public EnsureBackgroundLocation get() {
    // All five providers are called on every get(), left to right, before the constructor runs.
    // Their order must line up with the newInstance parameters. The two GPS permission checks
    // share a package, but they are separate types, so swapping them would not compile.
    return newInstance(hasDynamicAlertProvider.get(), hasWidgetProvider.get(), hasGpsPermissionProvider.get(), hasBackgroundGpsPermissionProvider.get(), backgroundLocationRepositoryProvider.get());
  }

  // Equivalent to calling the public constructor with the same five providers in the same order.
  public static EnsureBackgroundLocation_Factory create(
      Provider<HasDynamicAlert> hasDynamicAlertProvider,
      Provider<HasWidget> hasWidgetProvider,
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
      Provider<BackgroundLocationRepository> backgroundLocationRepositoryProvider) {
    return new EnsureBackgroundLocation_Factory(hasDynamicAlertProvider, hasWidgetProvider, hasGpsPermissionProvider, hasBackgroundGpsPermissionProvider, backgroundLocationRepositoryProvider);
  }

  // Direct construction path. It takes the five resolved dependencies positionally and forwards
  // them unchanged to the constructor.
  public static EnsureBackgroundLocation newInstance(HasDynamicAlert hasDynamicAlert,
      HasWidget hasWidget, HasGpsPermission hasGpsPermission,
      HasBackgroundGpsPermission hasBackgroundGpsPermission,
      BackgroundLocationRepository backgroundLocationRepository) {
    return new EnsureBackgroundLocation(hasDynamicAlert, hasWidget, hasGpsPermission, hasBackgroundGpsPermission, backgroundLocationRepository);
  }
}
