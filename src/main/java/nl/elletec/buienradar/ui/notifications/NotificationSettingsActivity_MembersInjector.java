/*
 * Dagger members injector that fills the notification settings activity's injected fields from
 * three providers. injectMembers first sets the three fields declared on DialogActivity through
 * that class's own injector, then sets the activity's own alertController and locationController.
 * The static inject methods each write one field, so each field can be set on its own.
 */
package nl.elletec.buienradar.ui.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.tests.DialogBus;
import nl.elletec.buienradar.ui.DialogActivity_MembersInjector;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  /**
   * The dialog bus provider only feeds the superclass field; the activity itself declares no field
   * of this type.
   */
  private final Provider<DialogBus> dialogBusProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  private final Provider<AlertController> alertControllerProvider;

  public NotificationSettingsActivity_MembersInjector(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider) {  
    this.dialogBusProvider = mDialogBusProvider;
    this.locationControllerProvider = mLocationControllerProvider;
    this.alertControllerProvider = mAlertControllerProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider) {  
    return new NotificationSettingsActivity_MembersInjector(mDialogBusProvider, mLocationControllerProvider, mAlertControllerProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {  
    // Every field gets its own provider.get call. Whether the superclass and subclass fields end
    // up holding the same controller instance depends on how each provider is scoped.
    DialogActivity_MembersInjector.injectMDialogBus(instance, dialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(instance, locationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(instance, alertControllerProvider.get());
    // Superclass fields are filled before the activity's own fields.
    injectMAlertController(instance, alertControllerProvider.get());
    injectMLocationController(instance, locationControllerProvider.get());
  }

  public static void injectMAlertController(NotificationSettingsActivity instance, AlertController mAlertController) {
    instance.alertController = mAlertController;
  }

  public static void injectMLocationController(NotificationSettingsActivity instance, BuienradarLocationController mLocationController) {
    instance.locationController = mLocationController;
  }
}
