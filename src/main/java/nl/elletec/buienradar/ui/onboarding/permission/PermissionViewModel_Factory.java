/*
 * Builds PermissionViewModel instances from seven providers of permission and alert use cases. The
 * providers are passed in once, through the constructor or create, and are never replaced. Each
 * call to get takes one value from every provider and passes them in a fixed order to newInstance,
 * which calls the view model constructor. newInstance can also be called directly when the
 * dependencies are already at hand.
 */
package nl.elletec.buienradar.ui.onboarding.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.usecases.AddDefaultAlert;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestBackgroundLocationPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission;
import nl.elletec.buienradar.domain.permission.notification.usecase.HasNotificationPermission;
import nl.elletec.buienradar.domain.permission.notification.usecase.RequestNotificationPermission;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  /**
   * Providers are held instead of resolved values, so nothing is obtained from them until get
   * runs, and each get asks every provider again.
   */
  private final Provider<HasGpsPermission> hasGpsPermissionProvider;

  private final Provider<RequestGpsPermission> requestGpsPermissionProvider;

  private final Provider<RequestBackgroundLocationPermission> backgroundLocationPermissionProvider;

  /**
   * This has the same type as backgroundLocationPermissionProvider, so the compiler cannot catch
   * the two being swapped. Only their position in the constructor, create, get and newInstance
   * calls keeps each in its slot.
   */
  private final Provider<RequestBackgroundLocationPermission> secondBackgroundLocationPermissionProvider;

  private final Provider<RequestNotificationPermission> requestNotificationPermissionProvider;

  private final Provider<HasNotificationPermission> hasNotificationPermissionProvider;

  private final Provider<AddDefaultAlert> addDefaultAlertProvider;

  /**
   * Only stores the providers. No provider is called here, so a provider that fails does so only
   * when get runs.
   */
  public PermissionViewModel_Factory(Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<RequestGpsPermission> requestGpsPermissionProvider,
      Provider<RequestBackgroundLocationPermission> backgroundLocationPermissionProvider,
      Provider<RequestBackgroundLocationPermission> secondBackgroundLocationPermissionProvider,
      Provider<RequestNotificationPermission> requestNotificationPermissionProvider,
      Provider<HasNotificationPermission> hasNotificationPermissionProvider,
      Provider<AddDefaultAlert> addDefaultAlertProvider) {
    this.hasGpsPermissionProvider = hasGpsPermissionProvider;
    this.requestGpsPermissionProvider = requestGpsPermissionProvider;
    this.backgroundLocationPermissionProvider = backgroundLocationPermissionProvider;
    this.secondBackgroundLocationPermissionProvider = secondBackgroundLocationPermissionProvider;
    this.requestNotificationPermissionProvider = requestNotificationPermissionProvider;
    this.hasNotificationPermissionProvider = hasNotificationPermissionProvider;
    this.addDefaultAlertProvider = addDefaultAlertProvider;
  }

  /**
   * Returns a new PermissionViewModel on every call. Whether the seven dependencies are shared
   * with other objects depends on what each provider returns.
   */
  @Override
  public PermissionViewModel get() {
    // Providers are queried left to right in the order of the PermissionViewModel constructor
    // parameters. If one of them throws, the later ones are not queried and no view model is
    // created.
    return newInstance(hasGpsPermissionProvider.get(), requestGpsPermissionProvider.get(), backgroundLocationPermissionProvider.get(), secondBackgroundLocationPermissionProvider.get(), requestNotificationPermissionProvider.get(), hasNotificationPermissionProvider.get(), addDefaultAlertProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static PermissionViewModel_Factory create(
      Provider<HasGpsPermission> hasGpsPermissionProvider,
      Provider<RequestGpsPermission> requestGpsPermissionProvider,
      Provider<RequestBackgroundLocationPermission> backgroundLocationPermissionProvider,
      Provider<RequestBackgroundLocationPermission> secondBackgroundLocationPermissionProvider,
      Provider<RequestNotificationPermission> requestNotificationPermissionProvider,
      Provider<HasNotificationPermission> hasNotificationPermissionProvider,
      Provider<AddDefaultAlert> addDefaultAlertProvider) {
    return new PermissionViewModel_Factory(hasGpsPermissionProvider, requestGpsPermissionProvider, backgroundLocationPermissionProvider, secondBackgroundLocationPermissionProvider, requestNotificationPermissionProvider, hasNotificationPermissionProvider, addDefaultAlertProvider);
  }

  /**
   * This is the construction path that get uses. It adds no checks, so a null argument reaches the
   * PermissionViewModel constructor unchanged.
   */
  public static PermissionViewModel newInstance(HasGpsPermission hasGpsPermission,
      RequestGpsPermission requestGpsPermission,
      RequestBackgroundLocationPermission backgroundLocationPermission,
      RequestBackgroundLocationPermission secondBackgroundLocationPermission,
      RequestNotificationPermission requestNotificationPermission,
      HasNotificationPermission hasNotificationPermission, AddDefaultAlert addDefaultAlert) {
    return new PermissionViewModel(hasGpsPermission, requestGpsPermission, backgroundLocationPermission, secondBackgroundLocationPermission, requestNotificationPermission, hasNotificationPermission, addDefaultAlert);
  }
}
