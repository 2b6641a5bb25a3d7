/*
 * Dagger MembersInjector that assigns a DialogActivity's DialogBus, location controller and alert
 * controller fields from three providers kept since construction. BaseActivity_MembersInjector
 * also calls its static inject methods to fill the same fields on BaseActivity instances, which
 * extend DialogActivity.
 */
package nl.elletec.buienradar.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.tests.DialogBus;

public final class DialogActivity_MembersInjector implements MembersInjector<DialogActivity> {
  private final Provider<DialogBus> dialogBusProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  private final Provider<AlertController> alertControllerProvider;

  public DialogActivity_MembersInjector(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider) {
    this.dialogBusProvider = mDialogBusProvider;
    this.locationControllerProvider = mLocationControllerProvider;
    this.alertControllerProvider = mAlertControllerProvider;
  }

  public static MembersInjector<DialogActivity> create(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider) {
    return new DialogActivity_MembersInjector(
        mDialogBusProvider, mLocationControllerProvider, mAlertControllerProvider);
  }

  /**
   * Fields are set in declaration order, with a fresh get() for each field on each call.
   */
  @Override
  public void injectMembers(DialogActivity instance) {
    injectMDialogBus(instance, dialogBusProvider.get());
    injectMLocationController(instance, locationControllerProvider.get());
    injectMAlertController(instance, alertControllerProvider.get());
  }

  /**
   * The fields are package-private, so these static setters can assign them directly from the same
   * package.
   */
  public static void injectMDialogBus(
      DialogActivity instance, DialogBus mDialogBus) {
    instance.dialogBus = mDialogBus;
  }

  public static void injectMLocationController(
      DialogActivity instance, BuienradarLocationController mLocationController) {
    instance.locationController = mLocationController;
  }

  public static void injectMAlertController(
      DialogActivity instance, AlertController mAlertController) {
    instance.alertController = mAlertController;
  }
}
