package nl.elletec.buienradar.data.components.account.billing

import com.android.billingclient.api.ProductDetails

/**
 * Contains [ProductDetails] retrieved from querying Google Play
 * @property productDetails The details of the query are the details queried by the Query
 * @property subscriptionOfferDetails A single specific element in subscriptionOfferDetails.
 */
data class ProductDetailsFromQuery(
    val productDetails: ProductDetails?,
    val subscriptionOfferDetails: ProductDetails.SubscriptionOfferDetails? = null,
)
