/*
 * Static registry that dispatches action strings to DeeplinkAction instances. The static
 * initializer registers one CreateAlertDeeplinkAction when the class is first loaded.
 * executeAction runs the first action whose identifier equals the string exactly and logs an error
 * when none matches.
 */
package nl.elletec.buienradar.components.alerts.swrve;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class DeeplinkActions {
    private static final List<DeeplinkAction> registeredActions = new ArrayList<>();

    static {
        // Building the action here runs its injection at class load, so the app component is
        // requested the first time this class is used.
        registerActions(
                new CreateAlertDeeplinkAction()
        );
    }

    private static void registerActions(DeeplinkAction... actions) {
        Collections.addAll(registeredActions, actions);
    }

    public static void executeAction(Context context, String action) {
        for (DeeplinkAction deeplinkAction : registeredActions) {
            // The match is case-sensitive. Because the identifier is the receiver, a null action
            // matches nothing and is logged instead of throwing.
            if (deeplinkAction.getIdentifier().equals(action)) {
                deeplinkAction.execute(context);
                return;
            }
        }

        //none of the registered actions matched this action String
        Timber.e("Invalid Swrve deeplink action called: %s", action);
    }
}
