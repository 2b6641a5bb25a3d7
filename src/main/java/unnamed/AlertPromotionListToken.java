/*
 * Fixes BaseSerializer's type parameter to an ArrayList of AlertPromotionEntity and declares
 * nothing else.
 */
package unnamed;

import java.util.ArrayList;

import nl.elletec.buienradar.data.components.alerts.models.AlertPromotionEntity;

public final class AlertPromotionListToken extends BaseSerializer<ArrayList<AlertPromotionEntity>> {
}
