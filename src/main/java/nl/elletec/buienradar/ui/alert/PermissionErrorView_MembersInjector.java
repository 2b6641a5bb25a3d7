/*
 * Sets the three @Inject fields of a PermissionErrorView from providers given at construction.
 * injectMembers calls each provider and writes the value through static helpers. Those helpers
 * assign the package-private field directly, so they can also be called on their own with a value
 * already obtained.
 */
package nl.elletec.buienradar.ui.alert;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.tests.DialogBus;

public final class PermissionErrorView_MembersInjector implements MembersInjector<PermissionErrorView> {
  private final Provider<AlertController> alertControllerProvider;

  private final Provider<DialogBus> dialogBusProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  public PermissionErrorView_MembersInjector(
      Provider<AlertController> mAlertControllerProvider,
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider) {
    this.alertControllerProvider = mAlertControllerProvider;
    this.dialogBusProvider = mDialogBusProvider;
    this.locationControllerProvider = mLocationControllerProvider;
  }

  /**
   * Same as the constructor. The argument order is alert controller, dialog bus, location
   * controller, which is not the order the fields are declared in PermissionErrorView.
   */
  public static MembersInjector<PermissionErrorView> create(
      Provider<AlertController> mAlertControllerProvider,
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider) {
    return new PermissionErrorView_MembersInjector(
        mAlertControllerProvider, mDialogBusProvider, mLocationControllerProvider);
  }

  @Override
  public void injectMembers(PermissionErrorView instance) {
    // Each get() runs once per injected view. Whether it returns a shared or a new instance
    // depends on how the provider is scoped.
    injectMAlertController(instance, alertControllerProvider.get());
    injectMDialogBus(instance, dialogBusProvider.get());
    injectMLocationController(instance, locationControllerProvider.get());
  }

  public static void injectMAlertController(
      PermissionErrorView instance, AlertController mAlertController) {
    instance.alertController = mAlertController;
  }

  public static void injectMDialogBus(PermissionErrorView instance, DialogBus mDialogBus) {
    instance.dialogBus = mDialogBus;
  }

  public static void injectMLocationController(
      PermissionErrorView instance, BuienradarLocationController mLocationController) {
    instance.locationController = mLocationController;
  }
}
