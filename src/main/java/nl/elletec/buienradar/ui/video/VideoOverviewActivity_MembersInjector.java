/*
 * Fills the injected fields of VideoOverviewActivity for Dagger. It holds one Provider per
 * dependency, and injectMembers asks each provider for a value and writes it into the instance.
 * Inherited fields are set through the DialogActivity and BaseActivity injectors, then the four
 * fields declared on VideoOverviewActivity are set through the static helpers at the bottom. Until
 * injection runs, those activity fields are null.
 */
package nl.elletec.buienradar.ui.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.menu.MenuNavigation;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.signing.SigningManager;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.ui.BaseActivity_MembersInjector;
import nl.elletec.buienradar.ui.DialogActivity_MembersInjector;

public final class VideoOverviewActivity_MembersInjector implements MembersInjector<VideoOverviewActivity> {
  private final Provider<DialogBus> dialogBusProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  private final Provider<AlertController> alertControllerProvider;

  private final Provider<MenuNavigation> menuNavigationProvider;

  private final Provider<BuienradarApi> buienradarApiProvider;

  private final Provider<SigningManager> signingManagerProvider;

  private final Provider<RtlTrackingController> trackingControllerProvider;

  private final Provider<PlusManager> plusManagerProvider;

  /**
   * Only stores the providers without calling them; values are fetched in injectMembers, so every
   * injection asks the providers again.
   */
  public VideoOverviewActivity_MembersInjector(
      Provider<DialogBus> dialogBusProvider,
      Provider<BuienradarLocationController> locationControllerProvider,
      Provider<AlertController> alertControllerProvider,
      Provider<MenuNavigation> menuNavigationProvider,
      Provider<BuienradarApi> buienradarApiProvider,
      Provider<SigningManager> signingManagerProvider,
      Provider<RtlTrackingController> trackingControllerProvider,
      Provider<PlusManager> plusManagerProvider) {
    this.dialogBusProvider = dialogBusProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.alertControllerProvider = alertControllerProvider;
    this.menuNavigationProvider = menuNavigationProvider;
    this.buienradarApiProvider = buienradarApiProvider;
    this.signingManagerProvider = signingManagerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
    this.plusManagerProvider = plusManagerProvider;
  }

  /**
   * Factory with the same argument order as the constructor, returning the instance as the
   * MembersInjector interface type.
   */
  public static MembersInjector<VideoOverviewActivity> create(
      Provider<DialogBus> dialogBusProvider,
      Provider<BuienradarLocationController> locationControllerProvider,
      Provider<AlertController> alertControllerProvider,
      Provider<MenuNavigation> menuNavigationProvider,
      Provider<BuienradarApi> buienradarApiProvider,
      Provider<SigningManager> signingManagerProvider,
      Provider<RtlTrackingController> trackingControllerProvider,
      Provider<PlusManager> plusManagerProvider) {
    return new VideoOverviewActivity_MembersInjector(
        dialogBusProvider,
        locationControllerProvider,
        alertControllerProvider,
        menuNavigationProvider,
        buienradarApiProvider,
        signingManagerProvider,
        trackingControllerProvider,
        plusManagerProvider);
  }

  @Override
  public void injectMembers(VideoOverviewActivity instance) {
    // Order is DialogActivity's fields, then BaseActivity's, then this class's own.
    // alertControllerProvider and locationControllerProvider are each read twice, once per
    // superclass injector. Each field gets its own get() call and can receive a different instance
    // if the provider returns new objects.
    DialogActivity_MembersInjector.injectMDialogBus(instance, dialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(instance, locationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(instance, alertControllerProvider.get());
    BaseActivity_MembersInjector.injectMMenuNavigation(instance, menuNavigationProvider.get());
    BaseActivity_MembersInjector.injectMAlertController(instance, alertControllerProvider.get());
    BaseActivity_MembersInjector.injectMLocationController(instance, locationControllerProvider.get());
    // signingManager must be set here before onCreate builds the SignedCallQueue from it.
    injectMBuienradarApi(instance, buienradarApiProvider.get());
    injectMSigningManager(instance, signingManagerProvider.get());
    injectMTrackingController(instance, trackingControllerProvider.get());
    injectMPlusManager(instance, plusManagerProvider.get());
  }

  public static void injectMBuienradarApi(VideoOverviewActivity instance,
      BuienradarApi mBuienradarApi) {
    instance.buienradarApi = mBuienradarApi;
  }

  public static void injectMSigningManager(VideoOverviewActivity instance,
      SigningManager mSigningManager) {
    instance.signingManager = mSigningManager;
  }

  public static void injectMTrackingController(VideoOverviewActivity instance,
      RtlTrackingController mTrackingController) {
    instance.trackingController = mTrackingController;
  }

  public static void injectMPlusManager(VideoOverviewActivity instance, PlusManager mPlusManager) {
    instance.plusManager = mPlusManager;
  }
}
