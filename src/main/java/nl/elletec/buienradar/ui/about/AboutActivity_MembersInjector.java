/*
 * Fills the injected fields of AboutActivity from six providers. It first writes the fields
 * handled by DialogActivity_MembersInjector, then those handled by BaseActivity_MembersInjector,
 * and last the plus manager and tracking controller declared in AboutActivity. The static inject
 * methods assign fields directly, so those fields in AboutActivity must stay reachable from this
 * package. create is a factory that takes the same arguments as the constructor.
 */
package nl.elletec.buienradar.ui.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.menu.MenuNavigation;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.ui.BaseActivity_MembersInjector;
import nl.elletec.buienradar.ui.DialogActivity_MembersInjector;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * No provider is asked for a value at construction; each is asked on every injectMembers call.
   */
  private final Provider<DialogBus> dialogBusProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  private final Provider<AlertController> alertControllerProvider;

  private final Provider<MenuNavigation> menuNavigationProvider;

  private final Provider<PlusManager> plusManagerProvider;

  private final Provider<RtlTrackingController> trackingControllerProvider;

  public AboutActivity_MembersInjector(
      Provider<DialogBus> dialogBusProvider,
      Provider<BuienradarLocationController> locationControllerProvider,
      Provider<AlertController> alertControllerProvider,
      Provider<MenuNavigation> menuNavigationProvider,
      Provider<PlusManager> plusManagerProvider,
      Provider<RtlTrackingController> trackingControllerProvider) {
    this.dialogBusProvider = dialogBusProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.alertControllerProvider = alertControllerProvider;
    this.menuNavigationProvider = menuNavigationProvider;
    this.plusManagerProvider = plusManagerProvider;
    this.trackingControllerProvider = trackingControllerProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<DialogBus> dialogBusProvider,
      Provider<BuienradarLocationController> locationControllerProvider,
      Provider<AlertController> alertControllerProvider,
      Provider<MenuNavigation> menuNavigationProvider,
      Provider<PlusManager> plusManagerProvider,
      Provider<RtlTrackingController> trackingControllerProvider) {
    return new AboutActivity_MembersInjector(
        dialogBusProvider,
        locationControllerProvider,
        alertControllerProvider,
        menuNavigationProvider,
        plusManagerProvider,
        trackingControllerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The alert and location controllers are requested twice, once for each of two injector
    // classes; whether both fields get one shared instance depends on the provider's scope.
    DialogActivity_MembersInjector.injectMDialogBus(instance, dialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(
        instance, locationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(instance, alertControllerProvider.get());
    BaseActivity_MembersInjector.injectMMenuNavigation(instance, menuNavigationProvider.get());
    BaseActivity_MembersInjector.injectMAlertController(instance, alertControllerProvider.get());
    BaseActivity_MembersInjector.injectMLocationController(
        instance, locationControllerProvider.get());
    // AboutActivity's own fields are set last, after all inherited ones.
    injectMPlusManager(instance, plusManagerProvider.get());
    injectMTrackingController(instance, trackingControllerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so passing null leaves plusManager null.
   */
  public static void injectMPlusManager(AboutActivity instance, PlusManager mPlusManager) {
    instance.plusManager = mPlusManager;
  }

  public static void injectMTrackingController(
      AboutActivity instance, RtlTrackingController mTrackingController) {
    instance.trackingController = mTrackingController;
  }
}
