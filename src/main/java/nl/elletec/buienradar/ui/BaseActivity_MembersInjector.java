/*
 * Injects a BaseActivity's fields in two passes. First come the DialogBus, location controller and
 * alert controller fields declared in DialogActivity, through DialogActivity_MembersInjector's
 * static methods. Then come BaseActivity's own menuNavigation, alertController2 and
 * locationController2. The four providers are kept from construction and read on every
 * injectMembers call.
 */
package nl.elletec.buienradar.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.menu.MenuNavigation;
import nl.elletec.buienradar.tests.DialogBus;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DialogBus> dialogBusProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  private final Provider<AlertController> alertControllerProvider;

  private final Provider<MenuNavigation> menuNavigationProvider;

  public BaseActivity_MembersInjector(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<MenuNavigation> mMenuNavigationProvider) {
    this.dialogBusProvider = mDialogBusProvider;
    this.locationControllerProvider = mLocationControllerProvider;
    this.alertControllerProvider = mAlertControllerProvider;
    this.menuNavigationProvider = mMenuNavigationProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<MenuNavigation> mMenuNavigationProvider) {
    return new BaseActivity_MembersInjector(
        mDialogBusProvider,
        mLocationControllerProvider,
        mAlertControllerProvider,
        mMenuNavigationProvider);
  }

  /**
   * Each field gets its own get() call, so the alert and location controllers are requested twice;
   * whether both fields of a pair hold one object depends on the provider's scope.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    DialogActivity_MembersInjector.injectMDialogBus(instance, dialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(instance, locationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(instance, alertControllerProvider.get());
    injectMMenuNavigation(instance, menuNavigationProvider.get());
    injectMAlertController(instance, alertControllerProvider.get());
    injectMLocationController(instance, locationControllerProvider.get());
  }

  public static void injectMMenuNavigation(
      BaseActivity instance, MenuNavigation mMenuNavigation) {
    instance.menuNavigation = mMenuNavigation;
  }

  /**
   * Sets alertController2, the field BaseActivity reads, not the alertController inherited from
   * DialogActivity.
   */
  public static void injectMAlertController(
      BaseActivity instance, AlertController mAlertController) {
    instance.alertController2 = mAlertController;
  }

  public static void injectMLocationController(
      BaseActivity instance, BuienradarLocationController mLocationController) {
    instance.locationController2 = mLocationController;
  }
}
