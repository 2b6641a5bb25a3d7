/*
 * Dagger members injector for CreateAlertDeeplinkAction. injectMembers takes an AlertController
 * from its provider and passes it to the static helper, which assigns the action's package-visible
 * alertController field directly, with no reflection. Callers that already hold a controller can
 * use the static helper on its own.
 */
package nl.elletec.buienradar.components.alerts.swrve;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;

public final class CreateAlertDeeplinkAction_MembersInjector
        implements MembersInjector<CreateAlertDeeplinkAction> {
    private final Provider<AlertController> alertControllerProvider;

    public CreateAlertDeeplinkAction_MembersInjector(
            Provider<AlertController> mAlertControllerProvider) {
        this.alertControllerProvider = mAlertControllerProvider;
    }

    public static MembersInjector<CreateAlertDeeplinkAction> create(
            Provider<AlertController> mAlertControllerProvider) {
        return new CreateAlertDeeplinkAction_MembersInjector(mAlertControllerProvider);
    }

    @Override
    public void injectMembers(CreateAlertDeeplinkAction instance) {
        injectMAlertController(instance, alertControllerProvider.get());
    }

    public static void injectMAlertController(
            CreateAlertDeeplinkAction instance, AlertController mAlertController) {
        instance.alertController = mAlertController;
    }
}
