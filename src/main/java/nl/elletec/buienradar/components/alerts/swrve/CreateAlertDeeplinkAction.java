/*
 * Deeplink action registered under the identifier createDynamicAlert. It asks the injected
 * AlertController to add a default dynamic alert and then opens AlertOverviewActivity. The
 * constructor fills the controller field from the app component, so the action can be used as soon
 * as it exists.
 */
package nl.elletec.buienradar.components.alerts.swrve;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.ui.alert.AlertOverviewActivity;

import timber.log.Timber;

public class CreateAlertDeeplinkAction implements DeeplinkAction {

    @Inject
    AlertController alertController;

    public CreateAlertDeeplinkAction() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public String getIdentifier() {
        return "createDynamicAlert";
    }

    @Override
    public void execute(Context context) {
        // The subscription only logs success or failure; the activity start below neither waits
        // for it nor depends on its result.
        alertController.addDefaultDynamicAlert()
            .subscribe(
                    (userProfile) -> Timber.d("Successfully created a dynamic alert with a deeplink"),
                    (e) -> Timber.e(e, "Failed to create a dynamic alert with a deeplink")
            );

        Intent intent = new Intent(context, AlertOverviewActivity.class);
        context.startActivity(intent);
    }
}
