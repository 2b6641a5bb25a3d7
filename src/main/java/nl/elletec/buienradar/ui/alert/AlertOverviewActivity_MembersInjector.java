/*
 * Dagger members injector that fills AlertOverviewActivity's injected fields from seven providers.
 * injectMembers first sets fields through the static helpers of DialogActivity_MembersInjector and
 * BaseActivity_MembersInjector, then sets this activity's five fields through its own helpers. The
 * alert and location controller providers each feed three fields. Every get call is a separate
 * request, so those fields share one object only if the provider returns the same one each time.
 */
package nl.elletec.buienradar.ui.alert;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.menu.MenuNavigation;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.signing.SigningManager;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.ui.BaseActivity_MembersInjector;
import nl.elletec.buienradar.ui.DialogActivity_MembersInjector;

/**
 * Providers are kept instead of values, so each injectMembers call fetches from them anew.
 */
public final class AlertOverviewActivity_MembersInjector implements MembersInjector<AlertOverviewActivity> {
  private final Provider<DialogBus> dialogBusProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  private final Provider<AlertController> alertControllerProvider;

  private final Provider<MenuNavigation> menuNavigationProvider;

  private final Provider<BuienradarApi> buienradarApiProvider;

  private final Provider<SigningManager> signingManagerProvider;

  private final Provider<RtlTrackingController> trackingControllerProvider;

  /**
   * Parameter order must match create, which forwards its arguments in the same order.
   */
  public AlertOverviewActivity_MembersInjector(
      Provider<DialogBus> mDialogBusProvider, 
      Provider<BuienradarLocationController> mLocationControllerProvider, 
      Provider<AlertController> mAlertControllerProvider, 
      Provider<MenuNavigation> mMenuNavigationProvider, 
      Provider<BuienradarApi> mBuienradarApiProvider, 
      Provider<SigningManager> mSigningManagerProvider, 
      Provider<RtlTrackingController> mRtlTrackingControllerProvider) {  
    this.dialogBusProvider = mDialogBusProvider;
    this.locationControllerProvider = mLocationControllerProvider;
    this.alertControllerProvider = mAlertControllerProvider;
    this.menuNavigationProvider = mMenuNavigationProvider;
    this.buienradarApiProvider = mBuienradarApiProvider;
    this.signingManagerProvider = mSigningManagerProvider;
    this.trackingControllerProvider = mRtlTrackingControllerProvider;
  }

  /**
   * Static factory that wraps the seven providers in a new injector.
   */
  public static MembersInjector<AlertOverviewActivity> create(
      Provider<DialogBus> mDialogBusProvider, 
      Provider<BuienradarLocationController> mLocationControllerProvider, 
      Provider<AlertController> mAlertControllerProvider, 
      Provider<MenuNavigation> mMenuNavigationProvider, 
      Provider<BuienradarApi> mBuienradarApiProvider, 
      Provider<SigningManager> mSigningManagerProvider, 
      Provider<RtlTrackingController> mRtlTrackingControllerProvider) {  
    return new AlertOverviewActivity_MembersInjector(
        mDialogBusProvider, 
        mLocationControllerProvider, 
        mAlertControllerProvider, 
        mMenuNavigationProvider, 
        mBuienradarApiProvider, 
        mSigningManagerProvider, 
        mRtlTrackingControllerProvider);
  }

  @Override
  public void injectMembers(AlertOverviewActivity instance) {
    // Fields reached through the other injectors are set first, and the activity's own fields
    // last.
    DialogActivity_MembersInjector.injectMDialogBus(instance, dialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(instance, locationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(instance, alertControllerProvider.get());
    BaseActivity_MembersInjector.injectMMenuNavigation(instance, menuNavigationProvider.get());
    // Asks the alert controller provider again rather than reusing the value fetched for the
    // DialogActivity helper.
    BaseActivity_MembersInjector.injectMAlertController(instance, alertControllerProvider.get());
    BaseActivity_MembersInjector.injectMLocationController(instance, locationControllerProvider.get());
    injectMBuienradarApi(instance, buienradarApiProvider.get());
    injectMSigningManager(instance, signingManagerProvider.get());
    injectMRtlTrackingController(instance, trackingControllerProvider.get());
    // The alert and location controllers are fetched a third time, for the activity's own fields.
    injectMAlertController(instance, alertControllerProvider.get());
    injectMLocationController(instance, locationControllerProvider.get());
  }

  /**
   * Static helpers let a single field be set without building a whole injector.
   */
  public static void injectMBuienradarApi(AlertOverviewActivity instance, BuienradarApi mBuienradarApi) {
    instance.buienradarApi = mBuienradarApi;
  }

  public static void injectMSigningManager(AlertOverviewActivity instance, SigningManager mSigningManager) {
    instance.signingManager = mSigningManager;
  }

  public static void injectMRtlTrackingController(AlertOverviewActivity instance, RtlTrackingController mRtlTrackingController) {
    instance.trackingController = mRtlTrackingController;
  }

  /**
   * Writes the field alertController4, the one the activity uses for all alert calls.
   */
  public static void injectMAlertController(AlertOverviewActivity instance, AlertController mAlertController) {
    instance.alertController4 = mAlertController;
  }

  public static void injectMLocationController(AlertOverviewActivity instance, BuienradarLocationController mLocationController) {
    instance.locationController4 = mLocationController;
  }
}
