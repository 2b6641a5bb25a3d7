/*
 * Wraps the billing client's callback-based subscription APIs in suspend functions that query the
 * active purchase, fetch product details with a chosen offer, read prices and trial periods, and
 * launch a purchase. Methods that call ensureConnection suspend until setup finishes, then check
 * isReady before querying. A purchase runs through startPurchase and launchPurchaseFlow, which
 * stores a one-shot purchaseCallback. The client's purchase listener, wired to onPurchasesUpdated
 * at construction, acknowledges purchased items, updates purchaseSuccessFull, then invokes and
 * clears that callback to resume the waiting caller. purchaseCallback and purchaseSuccessFull are
 * the state shared across calls.
 */
package nl.elletec.buienradar.data.components.account.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionDetails
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionPricing
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionType
import nl.elletec.buienradar.domain.extensions.safeResume
import timber.log.Timber

/**
 * Singleton scope means every injector user shares one billing client, one pending
 * purchaseCallback and one purchaseSuccessFull flag.
 */
@Singleton
class BillingService @Inject constructor(
    billingClientFactory: BillingClientFactory
) {

    /**
     * Set by launchPurchaseFlow and consumed once by onPurchasesUpdated, so it holds at most one
     * pending purchase at a time.
     */
    private var purchaseCallback: ((Boolean) -> Unit)? = null

    /**
     * Becomes true when onPurchasesUpdated sees a PURCHASED purchase, and false for any other
     * state or after resetPurchaseState. When several purchases arrive together, the last one's
     * state wins.
     */
    val purchaseSuccessFull = MutableStateFlow(false)

    /**
     * startConnection resumes even when setup fails, so callers that need the client re-check
     * isReady after this returns.
     */
    private suspend fun ensureConnection() {
        if (!billingClient.isReady) {
            startConnection()
        }
    }

    /**
     * Resumes with the first subscription purchase reported, or null for an empty list. The
     * BillingResult is not inspected.
     */
    private suspend fun queryActivePurchase(): Purchase? = suspendCancellableCoroutine { cont ->
        val listener: PurchasesResponseListener =
            PurchasesResponseListener { _: BillingResult, purchases: MutableList<Purchase> ->
                cont.resume(purchases.firstOrNull())
            }

        val params =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        billingClient.queryPurchasesAsync(params, listener)
    }

    /**
     * Returns the first pricing phase's billingPeriod of the offer tagged TRIAL_YEARLY_TAG, an ISO
     * 8601 period string such as P1W. It returns null when the product or the tagged offer is
     * missing.
     */
    private suspend fun getTrialBillingPeriod(): String? {
        // Uses the raw productDetails rather than the selected offer, because the query selects
        // the "yearly"-tagged offer while this searches every offer for the trial tag.
        val combinedYearlyWithTrial =
            queryProductDetails(BillingClientTypes.COMBINED_YEARLY_WITH_TRIAL).productDetails
                ?: return null
        val combinedYearlyWithTrialTag =
            combinedYearlyWithTrial.subscriptionOfferDetails?.find { subscriptionOfferDetails ->
                subscriptionOfferDetails.offerTags.contains(TRIAL_YEARLY_TAG)
            } ?: return null
        return combinedYearlyWithTrialTag.pricingPhases.pricingPhaseList.firstOrNull()?.billingPeriod
    }

    /**
     * Receives purchase updates from the billing client. isNewSubscription is true only when the
     * code is OK and at least one purchase contains one of the listed product IDs; null purchases
     * give false.
     */
    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val isNewSubscription = result.responseCode == BillingClient.BillingResponseCode.OK
            && purchases?.any {
                it.products.contains("12345678901")
                        || it.products.contains("12345678904")
                        || it.products.contains("12345678903")
                        || it.products.contains("12345678905")
                        || it.products.contains("12345678906")
            } ?: false

        purchases?.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Each PURCHASED item is acknowledged asynchronously; onAcknowledgeResponse only
                // logs a failure.
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { result ->
                    onAcknowledgeResponse(result)
                }

                // Set before the acknowledgement completes, since acknowledgePurchase returns
                // immediately.
                purchaseSuccessFull.value = true
            } else {
                purchaseSuccessFull.value = false
            }
        }

        // Resumes the coroutine suspended in launchPurchaseFlow. Clearing it stops a later update
        // with no flow pending from invoking a stale callback.
        purchaseCallback?.invoke(isNewSubscription)
        purchaseCallback = null
    }

    /**
     * Monthly and yearly variants share one product ID each and differ only in the offer tag
     * chosen in the listener below.
     */
    private suspend fun queryProductDetails(
        billingClientTypes: BillingClientTypes,
    ): ProductDetailsFromQuery = suspendCancellableCoroutine { cont ->
        val id = when (billingClientTypes) {
            BillingClientTypes.BASIC -> "12345678904"
            BillingClientTypes.PLUS -> "12345678901"
            BillingClientTypes.NEW_PLUS -> "12345678903"
            BillingClientTypes.COMBINED_MONTHLY_WITH_TRIAL,
            BillingClientTypes.COMBINED_YEARLY_WITH_TRIAL -> "12345678905"
            BillingClientTypes.COMBINED_MONTHLY_WITHOUT_TRIAL,
            BillingClientTypes.COMBINED_YEARLY_WITHOUT_TRIAL -> "12345678906"
        }

        val listener =
            ProductDetailsResponseListener { _: BillingResult, productDetails: MutableList<ProductDetails> ->
                val offerTag = when (billingClientTypes) {
                    BillingClientTypes.COMBINED_YEARLY_WITHOUT_TRIAL,
                    BillingClientTypes.COMBINED_YEARLY_WITH_TRIAL ->
                        YEARLY_SUB

                    BillingClientTypes.COMBINED_MONTHLY_WITHOUT_TRIAL,
                    BillingClientTypes.COMBINED_MONTHLY_WITH_TRIAL ->
                        MONTHLY_SUB

                    else -> null
                }

                if (offerTag != null) {
                    var offerSelected = false
                    // Example: COMBINED_MONTHLY_WITHOUT_TRIAL returns a product with offers tagged
                    // "yearly" and "monthly"; the "monthly" offer is paired with its product.
                    productDetails.forEach { details ->
                        val offer =
                            details.subscriptionOfferDetails?.find { offer -> offer.offerTags.contains(offerTag) }
                        if (offer != null) {
                            cont.safeResume(ProductDetailsFromQuery(details, offer))
                            offerSelected = true
                        }
                    }
                    // With no tag match, the first product is returned with a null offer, which
                    // makes launchPurchaseFlow resume false.
                    if (!offerSelected) {
                        cont.safeResume(ProductDetailsFromQuery(productDetails.firstOrNull(), null))
                    }
                } else {
                    cont.safeResume(ProductDetailsFromQuery(productDetails.firstOrNull(), null))
                }
            }

        // Builds a single-product SUBS query for the mapped ID.
        val subscriptionPlanPlus = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(subscriptionPlanPlus).build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener)
    }

    private fun onAcknowledgeResponse(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Timber.e("Cannot acknowledge purchase (${result.responseCode})")
        }
    }

    /**
     * Resumes on both success and failure so callers never hang on a failed setup.
     * onBillingServiceDisconnected only logs, so reconnection happens on the next ensureConnection
     * that finds isReady false.
     */
    private suspend fun startConnection(): Unit = suspendCancellableCoroutine { cont ->
        val listener = object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Timber.e("onBillingServiceDisconnected")
            }

            override fun onBillingSetupFinished(result: BillingResult) {
                // Skips resuming when the waiting coroutine was already cancelled.
                if (!cont.isActive) return
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.i("Setup finished")
                    cont.safeResume(Unit)
                } else {
                    Timber.e("Billing client error code: ${result.responseCode}")
                    cont.safeResume(Unit)
                }
            }
        }
        billingClient.startConnection(listener)
    }

    /**
     * Does not call ensureConnection, so it expects a connection made by an earlier call.
     */
    suspend fun getPurchaseDetails(): SubscriptionDetails {
        val purchase = queryActivePurchase()

        var subscriptionType: SubscriptionType? = null
        var billingClientType: BillingClientTypes? = null

        // Product IDs are checked in a fixed order and the first match decides both the enum and
        // the SubscriptionType.
        if (purchase != null) {
            if (purchase.products.contains("12345678904")) {
                billingClientType = BillingClientTypes.BASIC
                subscriptionType = SubscriptionType.PlusWithoutTrial("12345678904")
            } else if (purchase.products.contains("12345678901")) {
                billingClientType = BillingClientTypes.PLUS
                subscriptionType = SubscriptionType.PlusWithoutTrial("12345678901")
            } else if (purchase.products.contains("12345678903")) {
                billingClientType =
                    BillingClientTypes.NEW_PLUS
                subscriptionType = SubscriptionType.PlusWithoutTrial("12345678903")
            } else if (purchase.products.contains("12345678906")) {
                billingClientType = BillingClientTypes.COMBINED_YEARLY_WITHOUT_TRIAL
                subscriptionType = SubscriptionType.PlusWithoutTrial("12345678906")
            } else if (purchase.products.contains("12345678905")) {
                billingClientType =
                    BillingClientTypes.COMBINED_YEARLY_WITH_TRIAL
                subscriptionType = SubscriptionType.PlusWithTrial("12345678905")
            }
        }

        val productDetails = if (billingClientType != null) {
            queryProductDetails(billingClientType)
        } else null

        // For BASIC, PLUS and NEW_PLUS the selected offer is null, so billingPeriod is null.
        val billingPeriod =
            productDetails?.subscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod

        // isAutoRenewing falls back to false when there is no purchase.
        return SubscriptionDetails(
            subscriptionType,
            purchase?.purchaseTime,
            billingPeriod,
            purchase?.isAutoRenewing == true
        )
    }

    /**
     * Returns null both when the client is still not ready and when there is no active purchase.
     */
    suspend fun getPurchaseToken(): String? {
        ensureConnection()

        return if (billingClient.isReady) {
            val purchase = queryActivePurchase()
            purchase?.purchaseToken
        } else {
            null
        }
    }

    /**
     * Runs up to three sequential queries. Display price and currency come from the yearly offer,
     * the monthly offer adds only its amount, and the trial offer supplies billingPeriod.
     */
    suspend fun getSubscriptionPrice(): SubscriptionPricing {
        ensureConnection()

        val yearlyPhase =
            queryProductDetails(BillingClientTypes.COMBINED_YEARLY_WITHOUT_TRIAL).subscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()

        val yearlySubPrice = yearlyPhase?.formattedPrice
        // priceAmountMicros is the price in millionths, e.g. 24.99 becomes 24990000.
        val yearlySubAmount = yearlyPhase?.priceAmountMicros
        val yearlySubCurrencyCode = yearlyPhase?.priceCurrencyCode
        val monthlySubAmount =
            queryProductDetails(BillingClientTypes.COMBINED_MONTHLY_WITHOUT_TRIAL).subscriptionOfferDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros
        return SubscriptionPricing(
            formattedAmount = yearlySubPrice,
            yearlyAmount = yearlySubAmount,
            monthlyAmount = monthlySubAmount,
            currencyCode = yearlySubCurrencyCode,
            billingPeriod = getTrialBillingPeriod()
        )
    }

    /**
     * Tri-state result: null means the client is unavailable, false means no active purchase.
     */
    suspend fun hasSubscription(): Boolean? {
        ensureConnection()
        return if (billingClient.isReady)
            queryActivePurchase() != null
        else null
    }

    /**
     * True only when the with-trial product has an offer tagged TRIAL_YEARLY_TAG; a missing
     * product yields false.
     */
    suspend fun isTrialAvailable(): Boolean {
        val combinedYearlyWithTrial =
            queryProductDetails(BillingClientTypes.COMBINED_YEARLY_WITH_TRIAL).productDetails
        return combinedYearlyWithTrial?.subscriptionOfferDetails?.any { subscriptionOfferDetails ->
            subscriptionOfferDetails.offerTags.contains(TRIAL_YEARLY_TAG)
        } ?: false
    }

    /**
     * Lets observers clear the success flag after handling a purchase.
     */
    fun resetPurchaseState() {
        purchaseSuccessFull.value = false
    }

    suspend fun startPurchase(
        activity: Activity,
        subscriptionType: SubscriptionType
    ): Boolean {
        ensureConnection()
        // Only the combined product types can be bought here, chosen by trial and time.
        val productId = when (subscriptionType) {
            is SubscriptionType.PlusWithoutTrial -> {
                when (subscriptionType.subscriptionTime) {
                    SubscriptionTime.MONTHLY ->
                        BillingClientTypes.COMBINED_MONTHLY_WITHOUT_TRIAL

                    SubscriptionTime.YEARLY ->
                        BillingClientTypes.COMBINED_YEARLY_WITHOUT_TRIAL
                }
            }

            is SubscriptionType.PlusWithTrial -> {
                when (subscriptionType.subscriptionTime) {
                    SubscriptionTime.MONTHLY -> BillingClientTypes.COMBINED_MONTHLY_WITH_TRIAL
                    SubscriptionTime.YEARLY -> BillingClientTypes.COMBINED_YEARLY_WITH_TRIAL
                }
            }
        }
        return launchPurchaseFlow(activity, queryProductDetails(productId))
    }

    /**
     * Installs the callback before launching the flow, then suspends until onPurchasesUpdated
     * invokes it with isNewSubscription.
     */
    private suspend fun launchPurchaseFlow(
        activity: Activity,
        productDetails: ProductDetailsFromQuery
    ): Boolean =
        suspendCancellableCoroutine { continuation ->
            purchaseCallback = { isNewSubscription ->
                continuation.resume(isNewSubscription)
            }
            val selectedSubscription = productDetails.subscriptionOfferDetails
            // Resumes false when no offer was selected, such as when no offer tag matched.
            val offerToken = selectedSubscription?.offerToken ?: return@suspendCancellableCoroutine continuation.safeResume(false)
            val details = productDetails.productDetails ?: return@suspendCancellableCoroutine continuation.safeResume(false)
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details)
                    .setOfferToken(offerToken)
                    .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            // The BillingResult of launchBillingFlow is not checked, so the coroutine waits only
            // for the purchase listener.
            billingClient.launchBillingFlow(activity, billingFlowParams)
        }

    /**
     * Tags compared against each offer's offerTags when selecting offers.
     */
    private companion object {
        const val TRIAL_YEARLY_TAG = "trialyearly"
        const val MONTHLY_SUB = "monthly"
        const val YEARLY_SUB = "yearly"
    }

        /**
         * Property initializers run at construction, and the listener lambda forwards every
         * purchase update to onPurchasesUpdated on this instance.
         */
        private val billingClient =
            billingClientFactory.getBillingClient(listener = { result, purchases ->
                this.onPurchasesUpdated(result, purchases)
            })
    }
