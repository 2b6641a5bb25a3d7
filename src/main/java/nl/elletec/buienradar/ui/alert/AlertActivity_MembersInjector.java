/*
 * Fills the dependency fields of an AlertActivity from six providers. The constructor and create
 * only store the providers. injectMembers then calls get on each provider and hands the result to
 * a static setter. Fields set through DialogActivity_MembersInjector are filled first, then this
 * activity's own fields, so one call fills both sets.
 */
package nl.elletec.buienradar.ui.alert;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.UserApi;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.ui.DialogActivity_MembersInjector;

public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {
  /**
   * Providers are held rather than values, and each is asked for a value only when injectMembers
   * runs, so one injector can fill many activity instances.
   */
  private final Provider<DialogBus> mDialogBusProvider;

  private final Provider<BuienradarLocationController> mLocationControllerProvider;

  private final Provider<AlertController> mAlertControllerProvider;

  private final Provider<UserApi> mUserApiProvider;

  private final Provider<RtlTrackingController> mRtlTrackingControllerProvider;

  private final Provider<BuienradarLocationManager> mLocationManagerProvider;

  public AlertActivity_MembersInjector(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<UserApi> mUserApiProvider,
      Provider<RtlTrackingController> mRtlTrackingControllerProvider,
      Provider<BuienradarLocationManager> mLocationManagerProvider) {
    this.mDialogBusProvider = mDialogBusProvider;
    this.mLocationControllerProvider = mLocationControllerProvider;
    this.mAlertControllerProvider = mAlertControllerProvider;
    this.mUserApiProvider = mUserApiProvider;
    this.mRtlTrackingControllerProvider = mRtlTrackingControllerProvider;
    this.mLocationManagerProvider = mLocationManagerProvider;
  }

  /**
   * Returns the same injector the constructor would build, and takes the six providers in the same
   * order.
   */
  public static MembersInjector<AlertActivity> create(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<UserApi> mUserApiProvider,
      Provider<RtlTrackingController> mRtlTrackingControllerProvider,
      Provider<BuienradarLocationManager> mLocationManagerProvider) {
    return new AlertActivity_MembersInjector(
        mDialogBusProvider, mLocationControllerProvider, mAlertControllerProvider, mUserApiProvider, mRtlTrackingControllerProvider, mLocationManagerProvider);
  }

  /**
   * The alert controller, location controller and dialog bus providers are each called twice: once
   * for the DialogActivity_MembersInjector setter and once for this class's setter. Whether both
   * fields then hold the same object depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(AlertActivity instance) {
    DialogActivity_MembersInjector.injectMDialogBus(instance, mDialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(instance, mLocationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(instance, mAlertControllerProvider.get());
    injectMUserApi(instance, mUserApiProvider.get());
    injectMRtlTrackingController(instance, mRtlTrackingControllerProvider.get());
    injectMLocationManager(instance, mLocationManagerProvider.get());
    injectMAlertController(instance, mAlertControllerProvider.get());
    injectMLocationController(instance, mLocationControllerProvider.get());
    injectMDialogBus(instance, mDialogBusProvider.get());
  }

  /**
   * Each static setter writes one field directly, so a single dependency can be set without any
   * provider.
   */
  public static void injectMUserApi(AlertActivity instance, UserApi mUserApi) {
    instance.userApi = mUserApi;
  }

  public static void injectMRtlTrackingController(AlertActivity instance, RtlTrackingController mRtlTrackingController) {
    instance.trackingController = mRtlTrackingController;
  }

  public static void injectMLocationManager(AlertActivity instance, BuienradarLocationManager mLocationManager) {
    instance.locationManager = mLocationManager;
  }

  /**
   * The setter names do not match the fields they write: mAlertController goes into
   * alertController3, and the next two setters likewise write locationController3 and dialogBus2.
   */
  public static void injectMAlertController(AlertActivity instance, AlertController mAlertController) {
    instance.alertController3 = mAlertController;
  }

  public static void injectMLocationController(AlertActivity instance, BuienradarLocationController mLocationController) {
    instance.locationController3 = mLocationController;
  }

  public static void injectMDialogBus(AlertActivity instance, DialogBus mDialogBus) {
    instance.dialogBus2 = mDialogBus;
  }
}
