/*
 * Builds GraphWidgetDataPresenter objects for Dagger from five dependency providers. create() only
 * stores the providers, get() resolves all of them and passes the results to newInstance(), and
 * newInstance() calls the presenter constructor directly. Callers that already hold the five
 * dependencies can skip the providers by calling newInstance() themselves.
 */
package nl.elletec.buienradar.ui.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.repository.SelectedWidgetLocationRepository;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission;
import nl.elletec.buienradar.domain.widget.usecase.GetGraphWidget;
import nl.elletec.buienradar.ui.widget.mapper.GraphWidgetDisplayMapper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class GraphWidgetDataPresenter_Factory implements Factory<GraphWidgetDataPresenter> {
  // The five provider fields are kept unresolved, so nothing is looked up until get() runs.
  private final Provider<GetGraphWidget> widgetProvider;

  private final Provider<GraphWidgetDisplayMapper> mapperProvider;

  private final Provider<HasGpsPermission> permissionProvider;

  private final Provider<HasBackgroundGpsPermission> backgroundPermissionProvider;

  private final Provider<SelectedWidgetLocationRepository> repositoryProvider;

  public GraphWidgetDataPresenter_Factory(Provider<GetGraphWidget> widgetProvider,
      Provider<GraphWidgetDisplayMapper> mapperProvider,
      Provider<HasGpsPermission> permissionProvider,
      Provider<HasBackgroundGpsPermission> backgroundPermissionProvider,
      Provider<SelectedWidgetLocationRepository> repositoryProvider) {
    this.widgetProvider = widgetProvider;
    this.mapperProvider = mapperProvider;
    this.permissionProvider = permissionProvider;
    this.backgroundPermissionProvider = backgroundPermissionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GraphWidgetDataPresenter get() {
    // Every call asks each provider again, so whether two presenters share a dependency depends
    // only on how that provider is scoped; the argument order must match newInstance and the
    // presenter constructor.
    return newInstance(widgetProvider.get(), mapperProvider.get(), permissionProvider.get(), backgroundPermissionProvider.get(), repositoryProvider.get());
  }

  // Wraps the providers without resolving any of them, so bindings can be wired before their
  // values can be built.
  public static GraphWidgetDataPresenter_Factory create(
      Provider<GetGraphWidget> widgetProvider, Provider<GraphWidgetDisplayMapper> mapperProvider,
      Provider<HasGpsPermission> permissionProvider,
      Provider<HasBackgroundGpsPermission> backgroundPermissionProvider,
      Provider<SelectedWidgetLocationRepository> repositoryProvider) {
    return new GraphWidgetDataPresenter_Factory(widgetProvider, mapperProvider, permissionProvider, backgroundPermissionProvider, repositoryProvider);
  }

  // Plain constructor call with no Dagger lookup; passes the five dependencies in the same order
  // as get().
  public static GraphWidgetDataPresenter newInstance(GetGraphWidget widget,
      GraphWidgetDisplayMapper mapper, HasGpsPermission permission,
      HasBackgroundGpsPermission backgroundPermission,
      SelectedWidgetLocationRepository repository) {
    return new GraphWidgetDataPresenter(widget, mapper, permission, backgroundPermission, repository);
  }
}
