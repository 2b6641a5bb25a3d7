/*
 * Named action that DeeplinkActions matches by its identifier and then executes.
 */
package nl.elletec.buienradar.components.alerts.swrve;

import android.content.Context;

public interface DeeplinkAction {
    String getIdentifier();
    void execute(Context context);
}
