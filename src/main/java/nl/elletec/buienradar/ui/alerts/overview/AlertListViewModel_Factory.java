/*
 * Dagger factory for AlertListViewModel, which takes seven dependencies: the GetAlerts and
 * GetAlertStatus use cases, an overview display mapper, three location-permission and
 * location-setting requests, and a status error mapper. The constructor only stores the providers.
 * get() resolves each provider once, in constructor order, and passes the values to newInstance,
 * so every call builds a separate view model. The static create() and newInstance() offer the same
 * construction without keeping a factory instance.
 */
package nl.elletec.buienradar.ui.alerts.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.alert.usecases.GetAlertStatus;
import nl.elletec.buienradar.domain.alert.usecases.GetAlerts;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestBackgroundLocationPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestOpenLocationSetting;
import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertOverviewDisplayMapper;
import nl.elletec.buienradar.ui.alerts.overview.mappers.AlertStatusErrorMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertListViewModel_Factory implements Factory<AlertListViewModel> {
  /**
   * Each provider field matches one constructor parameter of the view model, and none of them is
   * read until get() runs.
   */
  private final Provider<GetAlerts> getAlertsProvider;

  private final Provider<AlertOverviewDisplayMapper> alertOverviewDisplayMapperProvider;

  private final Provider<GetAlertStatus> getAlertStatusProvider;

  private final Provider<RequestBackgroundLocationPermission> requestBackgroundLocationPermissionProvider;

  private final Provider<RequestGpsPermission> requestGpsPermissionProvider;

  private final Provider<RequestOpenLocationSetting> requestOpenLocationSettingProvider;

  private final Provider<AlertStatusErrorMapper> alertStatusErrorMapperProvider;

  /**
   * Stores the providers without calling them, so the factory can be built before any of the seven
   * dependencies can be produced.
   */
  public AlertListViewModel_Factory(Provider<GetAlerts> getAlertsProvider,
      Provider<AlertOverviewDisplayMapper> alertOverviewDisplayMapperProvider,
      Provider<GetAlertStatus> getAlertStatusProvider,
      Provider<RequestBackgroundLocationPermission> requestBackgroundLocationPermissionProvider,
      Provider<RequestGpsPermission> requestGpsPermissionProvider,
      Provider<RequestOpenLocationSetting> requestOpenLocationSettingProvider,
      Provider<AlertStatusErrorMapper> alertStatusErrorMapperProvider) {
    this.getAlertsProvider = getAlertsProvider;
    this.alertOverviewDisplayMapperProvider = alertOverviewDisplayMapperProvider;
    this.getAlertStatusProvider = getAlertStatusProvider;
    this.requestBackgroundLocationPermissionProvider = requestBackgroundLocationPermissionProvider;
    this.requestGpsPermissionProvider = requestGpsPermissionProvider;
    this.requestOpenLocationSettingProvider = requestOpenLocationSettingProvider;
    this.alertStatusErrorMapperProvider = alertStatusErrorMapperProvider;
  }

  @Override
  public AlertListViewModel get() {
    // The values are resolved in the order alerts use case, overview mapper, alert status,
    // background location permission, GPS permission, open location setting and error mapper.
    // Because all seven types differ, passing a value to the wrong parameter would fail to compile
    // rather than wire the view model incorrectly.
    return newInstance(getAlertsProvider.get(), alertOverviewDisplayMapperProvider.get(), getAlertStatusProvider.get(), requestBackgroundLocationPermissionProvider.get(), requestGpsPermissionProvider.get(), requestOpenLocationSettingProvider.get(), alertStatusErrorMapperProvider.get());
  }

  /**
   * Static builder that returns a new factory on each call; it holds no shared state, because each
   * factory keeps its own set of providers.
   */
  public static AlertListViewModel_Factory create(Provider<GetAlerts> getAlertsProvider,
      Provider<AlertOverviewDisplayMapper> alertOverviewDisplayMapperProvider,
      Provider<GetAlertStatus> getAlertStatusProvider,
      Provider<RequestBackgroundLocationPermission> requestBackgroundLocationPermissionProvider,
      Provider<RequestGpsPermission> requestGpsPermissionProvider,
      Provider<RequestOpenLocationSetting> requestOpenLocationSettingProvider,
      Provider<AlertStatusErrorMapper> alertStatusErrorMapperProvider) {
    return new AlertListViewModel_Factory(getAlertsProvider, alertOverviewDisplayMapperProvider, getAlertStatusProvider, requestBackgroundLocationPermissionProvider, requestGpsPermissionProvider, requestOpenLocationSettingProvider, alertStatusErrorMapperProvider);
  }

  /**
   * Builds the view model from instances that are already resolved and bypasses the providers, so
   * the caller decides whether the dependencies are shared.
   */
  public static AlertListViewModel newInstance(GetAlerts getAlerts,
      AlertOverviewDisplayMapper alertOverviewDisplayMapper, GetAlertStatus getAlertStatus,
      RequestBackgroundLocationPermission requestBackgroundLocationPermission,
      RequestGpsPermission requestGpsPermission,
      RequestOpenLocationSetting requestOpenLocationSetting,
      AlertStatusErrorMapper alertStatusErrorMapper) {
    return new AlertListViewModel(getAlerts, alertOverviewDisplayMapper, getAlertStatus, requestBackgroundLocationPermission, requestGpsPermission, requestOpenLocationSetting, alertStatusErrorMapper);
  }
}
