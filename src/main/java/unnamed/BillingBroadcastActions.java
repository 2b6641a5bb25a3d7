package unnamed;

public interface BillingBroadcastActions {
	/**
	 * Always true; initializing this interface runs the registration exactly once.
	 */
	boolean initialized = registerBroadcastActions();

	// builds the table of billing broadcast actions when the interface is first initialized
	static boolean registerBroadcastActions() {
		// Three pairs: each billing intent action string is followed by its BroadcastAction
		// constant.
		ActionTable.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BroadcastAction.PURCHASES_UPDATED_ACTION,
				"com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BroadcastAction.LOCAL_PURCHASES_UPDATED_ACTION,
				"com.android.vending.billing.ALTERNATIVE_BILLING", BroadcastAction.ALTERNATIVE_BILLING_ACTION}, null);
		return true;
	}
}
