/*
 * Concrete purchase record that passes its id, forecast record and subscription set to
 * PurchaseRecordBase.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class PurchaseRecord extends PurchaseRecordBase {
	public PurchaseRecord(UUID purchaseId, ForecastRecord forecastRecord, LinkedHashSet subscriptions) {
		super(purchaseId, forecastRecord, subscriptions);
	}
}
