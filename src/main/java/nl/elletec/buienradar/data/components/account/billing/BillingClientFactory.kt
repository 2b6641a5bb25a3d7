package nl.elletec.buienradar.data.components.account.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import javax.inject.Inject

/** Creates the billing client that fetches purchases from Google Play and makes purchases. */
class BillingClientFactory
@Inject
constructor(
    private val context: Context,
) {
  /**
   * Returns a fully useable [BillingClient] that will inform the [listener] when a user completes a
   * purchase. The client is, at the time of initialization, not connected to google play. This
   * connection must still be established separately.
   *
   * @param listener Action to perform when a purchase is completed.
   */
  fun getBillingClient(listener: PurchasesUpdatedListener): BillingClient {
    // Each call builds a new, unconnected client. The billing library requires pending purchases
    // to be enabled before build(), and only one-time products are enabled for them here.
    return BillingClient.newBuilder(context)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder().enableOneTimeProducts().build(),
        )
        .setListener(listener)
        .build()
  }
}
