/*
 * Factory that builds WidgetPermissionsViewModel from three use-case providers. get() takes one
 * value from each provider in constructor order and hands them to newInstance, which calls the
 * view model constructor directly. create() is a static shortcut for the constructor. Each get()
 * call yields a new view model, and whether the use cases are shared depends on how the providers
 * are scoped.
 */
package nl.elletec.buienradar.ui.widget.permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestBackgroundLocationPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetPermissionsViewModel_Factory implements Factory<WidgetPermissionsViewModel> {
  private final Provider<RequestGpsPermission> requestGpsPermissionProvider;

  private final Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider;

  private final Provider<RequestBackgroundLocationPermission> requestBackgroundLocationPermissionProvider;

  public WidgetPermissionsViewModel_Factory(
      Provider<RequestGpsPermission> requestGpsPermissionProvider,
      Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
      Provider<RequestBackgroundLocationPermission> requestBackgroundLocationPermissionProvider) {
    this.requestGpsPermissionProvider = requestGpsPermissionProvider;
    this.hasBackgroundGpsPermissionProvider = hasBackgroundGpsPermissionProvider;
    this.requestBackgroundLocationPermissionProvider = requestBackgroundLocationPermissionProvider;
  }

  @Override
  public WidgetPermissionsViewModel get() {
    // Providers are queried on every call rather than in the constructor, so dependencies are
    // resolved only when a view model is actually created.
    return newInstance(requestGpsPermissionProvider.get(), hasBackgroundGpsPermissionProvider.get(), requestBackgroundLocationPermissionProvider.get());
  }

  public static WidgetPermissionsViewModel_Factory create(
      Provider<RequestGpsPermission> requestGpsPermissionProvider,
      Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
      Provider<RequestBackgroundLocationPermission> requestBackgroundLocationPermissionProvider) {
    return new WidgetPermissionsViewModel_Factory(requestGpsPermissionProvider, hasBackgroundGpsPermissionProvider, requestBackgroundLocationPermissionProvider);
  }

  /**
   * Static, so code that already holds the three use cases can build the view model without
   * providers; the argument order must match the view model constructor.
   */
  public static WidgetPermissionsViewModel newInstance(
      RequestGpsPermission requestGpsPermission,
      HasBackgroundGpsPermission hasBackgroundGpsPermission,
      RequestBackgroundLocationPermission requestBackgroundLocationPermission) {
    return new WidgetPermissionsViewModel(requestGpsPermission, hasBackgroundGpsPermission, requestBackgroundLocationPermission);
  }
}
