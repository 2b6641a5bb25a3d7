/*
 * Fills ForecastActivity's injected fields from a set of Providers, one per dependency. The
 * constructor and the static create method store the providers. injectMembers then takes a value
 * from each provider and writes it into the activity. It fills the fields reached through
 * DialogActivity_MembersInjector first, then those reached through BaseActivity_MembersInjector,
 * and then the activity's own four fields. Each of those four also has a static setter, so a field
 * can be set on its own.
 */
package nl.elletec.buienradar.ui.forecast;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.menu.MenuNavigation;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.ui.BaseActivity_MembersInjector;
import nl.elletec.buienradar.ui.DialogActivity_MembersInjector;

public final class ForecastActivity_MembersInjector implements MembersInjector<ForecastActivity> {
  /**
   * Providers are held rather than values, so every injectMembers call asks them again for the
   * objects to assign.
   */
  private final Provider<DialogBus> dialogBusProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  private final Provider<AlertController> alertControllerProvider;

  private final Provider<MenuNavigation> menuNavigationProvider;

  private final Provider<BuienradarLocationManager> buienradarLocationManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PlusManager> plusManagerProvider;

  private final Provider<RtlTrackingController> trackingControllerProvider;

  /**
   * Argument order must match create and the field order exactly, since all eight parameters are
   * positional.
   */
  public ForecastActivity_MembersInjector(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<MenuNavigation> mMenuNavigationProvider,
      Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<PlusManager> mPlusManagerProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider) {
    this.dialogBusProvider = mDialogBusProvider;
    this.locationControllerProvider = mLocationControllerProvider;
    this.alertControllerProvider = mAlertControllerProvider;
    this.menuNavigationProvider = mMenuNavigationProvider;
    this.buienradarLocationManagerProvider = mBuienradarLocationManagerProvider;
    this.dataManagerProvider = mDataManagerProvider;
    this.plusManagerProvider = mPlusManagerProvider;
    this.trackingControllerProvider = mTrackingControllerProvider;
  }

  /**
   * Static factory with the same positional parameters, passed straight on to the constructor.
   */
  public static MembersInjector<ForecastActivity> create(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<MenuNavigation> mMenuNavigationProvider,
      Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<PlusManager> mPlusManagerProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider) {
    return new ForecastActivity_MembersInjector(
        mDialogBusProvider,
        mLocationControllerProvider,
        mAlertControllerProvider,
        mMenuNavigationProvider,
        mBuienradarLocationManagerProvider,
        mDataManagerProvider,
        mPlusManagerProvider,
        mTrackingControllerProvider);
  }

  @Override
  public void injectMembers(ForecastActivity instance) {
    // Two providers are each read twice below, alertControllerProvider and
    // locationControllerProvider, once for the DialogActivity fields and once for the BaseActivity
    // fields. Whether both fields get the same object depends on how those providers are scoped.
    DialogActivity_MembersInjector.injectMDialogBus(instance, dialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(instance, locationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(instance, alertControllerProvider.get());
    BaseActivity_MembersInjector.injectMMenuNavigation(instance, menuNavigationProvider.get());
    BaseActivity_MembersInjector.injectMAlertController(instance, alertControllerProvider.get());
    BaseActivity_MembersInjector.injectMLocationController(instance, locationControllerProvider.get());
    // The activity's own fields are written last, after the inherited ones.
    injectMBuienradarLocationManager(instance, buienradarLocationManagerProvider.get());
    injectMDataManager(instance, dataManagerProvider.get());
    injectMPlusManager(instance, plusManagerProvider.get());
    injectMTrackingController(instance, trackingControllerProvider.get());
  }

  public static void injectMBuienradarLocationManager(ForecastActivity instance,
      BuienradarLocationManager mBuienradarLocationManager) {
    instance.locationManager = mBuienradarLocationManager;
  }

  public static void injectMDataManager(ForecastActivity instance, DataManager mDataManager) {
    instance.dataManager = mDataManager;
  }

  public static void injectMPlusManager(ForecastActivity instance, PlusManager mPlusManager) {
    instance.plusManager = mPlusManager;
  }

  public static void injectMTrackingController(ForecastActivity instance,
      RtlTrackingController mTrackingController) {
    instance.trackingController = mTrackingController;
  }
}
