/*
 * Wraps a billing client for subscriptions and turns each callback-based store operation into a
 * suspend function via suspendCancellableCoroutine. The constructor builds the client once.
 * Several calls first run ensureConnected, then query the active purchase or the product details
 * for a SubscriptionPlan. getSubscriptionStatus, getPriceInfo, getTrialPeriod and
 * launchPurchaseFlow all build on queryProductDetails. launchPurchaseFlow parks its continuation
 * in resumeCallback, the only mutable state this class assigns.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime
import org.json.JSONObject
import kotlin.coroutines.resume

class SubscriptionBillingManager(registry: ServiceRegistry) {

    val billingClient: BillingClient
    val connectionState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Holds the resume function of the continuation from the latest launchPurchaseFlow call, so
     * whoever invokes it completes that suspension with a Boolean; each launch replaces it.
     */
    var resumeCallback: ((Boolean) -> Unit)? = null

    init {
        val listener = PurchasesUpdatedHandler(this, 2)
        val context: Context? = registry.context
        val builder = BillingClientBuilder(context)
        builder.pendingPurchasesParams = PendingPurchasesParams(12)
        builder.listener = listener
        // Each missing requirement is logged and then aborts construction with
        // NullPointerException.
        if (context == null) {
            Logger4.e("Please provide a valid Context.")
            throw NullPointerException()
        }
        if (builder.listener == null) {
            Logger4.e("Please provide a valid listener for purchases updates.")
            throw NullPointerException()
        }
        if (builder.pendingPurchasesParams == null) {
            Logger4.e("Pending purchases for one-time products must be supported.")
            throw NullPointerException()
        }
        val currentListener = builder.listener
        val pendingPurchasesParams = builder.pendingPurchasesParams
        // The builder's needsExtendedClient result picks the client class; every branch passes the
        // same pending-purchases settings, context and builder.
        val client = if (currentListener != null) {
            val purchasesListener = builder.listener
            if (!builder.needsExtendedClient()) {
                BillingClient(pendingPurchasesParams, context, purchasesListener, builder)
            } else {
                ExtendedBillingClient(pendingPurchasesParams, context, purchasesListener, builder)
            }
        } else if (!builder.needsExtendedClient()) {
            BillingClient(pendingPurchasesParams, context, builder)
        } else {
            ExtendedBillingClient(pendingPurchasesParams, context, builder)
        }
        billingClient = client
    }

    suspend fun ensureConnected() {
        // Returns at once when already connected; otherwise suspends until
        // ConnectionStateListener, which holds the continuation, resumes it.
        if (billingClient.isReady()) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = ConnectionStateListener(continuation)
            val client = billingClient
            client.startConnection(listener)
        }
    }

    suspend fun queryActivePurchase(): Purchase? {
        return suspendCancellableCoroutine<Purchase?> { continuation ->
            val listener = PurchasesQueryListener(continuation)
            val c = billingClient
            val task = QueryPurchasesTask(c, listener)
            val timeoutRunnable = TimeoutRunnable(17, c, listener)
            val handler = c.uiHandler()
            val executor = c.executorService()
            // The query gets 30 seconds before the timeout runnable takes over.
            val future = BillingClient.executeAsync(task, 30000L, timeoutRunnable, handler, executor)
            // A null future means the query was not scheduled, so the listener is fed the client's
            // connection-error result and an empty list directly, keeping the same answer path for
            // the caller.
            if (future == null) {
                val result = c.connectionErrorResult()
                c.logBillingResult(25, 9, result)
                ImmutableListHelper.EMPTY
                listener.onQueryPurchasesResponse(result, EmptyListHolder.EMPTY)
            }
        }
    }

    suspend fun getSubscriptionStatus(): AutorenewalInfo {
        val purchase = queryActivePurchase()
        var product: SubscriptionProduct? = null
        // IDs are checked in a fixed order and the first match wins: a purchase listing both
        // 12345678901 and 12345678905 maps to PLUS. Only 12345678905 yields a TrialSubscription;
        // with no match, plan and product stay null.
        val plan = if (purchase != null && purchase.productIds().contains("12345678904")) {
            product = RegularSubscription("12345678904")
            SubscriptionPlan.BASIC
        } else if (purchase != null && purchase.productIds().contains("12345678901")) {
            product = RegularSubscription("12345678901")
            SubscriptionPlan.PLUS
        } else if (purchase != null && purchase.productIds().contains("12345678903")) {
            product = RegularSubscription("12345678903")
            SubscriptionPlan.NEW_PLUS
        } else if (purchase != null && purchase.productIds().contains("12345678906")) {
            product = RegularSubscription("12345678906")
            SubscriptionPlan.COMBINED_YEARLY_WITHOUT_TRIAL
        } else {
            if (purchase == null || !purchase.productIds().contains("12345678905")) {
                null
            } else {
                product = TrialSubscription()
                SubscriptionPlan.COMBINED_YEARLY_WITH_TRIAL
            }
        }
        // Details are fetched only when a plan was found, so having no purchase costs just the
        // purchase query.
        val details: ProductDetailsResult? = if (plan == null) null else queryProductDetails(plan)
        val subscriptionProduct: SubscriptionProduct? = product
        // optLong and optBoolean fall back to 0 and false when the key is absent from the purchase
        // JSON.
        val purchaseTime: Long? = if (purchase != null) purchase.originalJson.optLong("purchaseTime") else null
        // Taken from the first pricing phase of the chosen offer; any missing link yields null.
        val billingPeriod = details?.offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod
        val autoRenewing = if (purchase != null) purchase.originalJson.optBoolean("autoRenewing") else false
        return AutorenewalInfo(subscriptionProduct, purchaseTime, billingPeriod, autoRenewing)
    }

    suspend fun getPurchaseToken(): String? {
        ensureConnected()
        val c = billingClient
        // Readiness is checked again after ensureConnected; a client that is still not ready
        // yields null instead of a query.
        if (!c.isReady()) {
            return null
        }
        val purchase = queryActivePurchase()
        if (purchase != null) {
            val json: JSONObject = purchase.originalJson
            // The "token" key wins; the "purchaseToken" value is returned only when "token" is
            // absent.
            return json.optString("token", json.optString("purchaseToken"))
        }
        return null
    }

    suspend fun getPriceInfo(): SubscriptionPriceInfo {
        ensureConnected()
        // The !! throws NullPointerException when queryProductDetails returns null; price,
        // currency and yearly amount all come from the first pricing phase of the yearly offer.
        val yearlyOffer = queryProductDetails(SubscriptionPlan.COMBINED_YEARLY_WITHOUT_TRIAL)!!.offerDetails
        val formattedPrice = yearlyOffer?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        val currencyCode = yearlyOffer?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
        val yearlyPriceMicros: Long? = yearlyOffer?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros
        val monthlyOffer = queryProductDetails(SubscriptionPlan.COMBINED_MONTHLY_WITHOUT_TRIAL)!!.offerDetails
        val monthlyPriceMicros: Long? = monthlyOffer?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros
        // Costs one more product-details query, for the yearly trial plan.
        val trialPeriod = getTrialPeriod()
        return SubscriptionPriceInfo(formattedPrice, yearlyPriceMicros, monthlyPriceMicros, currencyCode, trialPeriod)
    }

    suspend fun getTrialPeriod(): String? {
        val details = queryProductDetails(SubscriptionPlan.COMBINED_YEARLY_WITH_TRIAL)!!
        val offers = details.productDetails?.subscriptionOfferDetails
        if (offers != null) {
            for (offer in offers) {
                // Only the first offer tagged trialyearly counts: if its phase list is empty the
                // method returns null without checking later offers.
                if (offer.offerTags.contains("trialyearly")) {
                    val phase = offer.pricingPhases.pricingPhaseList.firstOrNull()
                    if (phase != null) {
                        return phase.billingPeriod
                    }
                    return null
                }
            }
        }
        return null
    }

    /**
     * Three outcomes: null when the client is not ready after connecting, otherwise whether any
     * active purchase was found.
     */
    suspend fun hasActivePurchase(): Boolean? {
        ensureConnected()
        if (!billingClient.isReady()) {
            return null
        }
        return queryActivePurchase() != null
    }

    suspend fun hasYearlyTrial(): Boolean {
        // Same lookup as getTrialPeriod, but only asks whether a trialyearly-tagged offer exists,
        // whatever its pricing phases.
        val details = queryProductDetails(SubscriptionPlan.COMBINED_YEARLY_WITH_TRIAL)!!
        val offers = details.productDetails?.subscriptionOfferDetails
        if (offers != null) {
            for (offer in offers) {
                if (offer.offerTags.contains("trialyearly")) {
                    return true
                }
            }
        }
        return false
    }

    suspend fun queryProductDetails(plan: SubscriptionPlan): ProductDetailsResult? {
        val productBuilder = ProductBuilder()
        // Mapped by ordinal, so reordering SubscriptionPlan changes which product is queried;
        // several plans share an ID, e.g. ordinals 3, 4 and 7 all query 12345678905.
        val productId = when (plan.ordinal) {
            0 -> "12345678904"
            1 -> "12345678901"
            2 -> "12345678903"
            3, 4, 7 -> "12345678905"
            5, 6 -> "12345678906"
            else -> {
                Assertions.noWhenBranchMatched()
                return null
            }
        }
        productBuilder.productId = productId
        productBuilder.productType = "subs"
        val products = listOf(QueryProduct(productBuilder))
        if (products.isEmpty()) {
            Logger4.e("Product list cannot be empty.")
            return null
        }
        // Collects distinct product types, ignoring play_pass_subs; the single subs entry built
        // above gives a set of size 1, so the check passes.
        val productTypes = HashSet<String?>()
        for (product in products) {
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            Logger4.e("All products should be of the same product type.")
            return null
        }
        val productList = ImmutableListHelper.copyOf(products)
        if (productList == null) {
            Logger4.e("Product list must be set to a non empty list.")
            return null
        }
        val params = QueryProductDetailsParams()
        params.productList = productList
        // Suspends until ProductDetailsListener, which is given the plan and the continuation,
        // resumes with the result.
        return suspendCancellableCoroutine<ProductDetailsResult> { continuation ->
            val listener = ProductDetailsListener(plan, continuation)
            billingClient.queryProductDetailsAsync(params, listener)
        }
    }

    suspend fun launchPurchaseFlow(activity: Activity, product: SubscriptionProduct): Boolean? {
        ensureConnected()
        // Subscription time and trial choice select the plan; a yearly trial with isSpecialOffer
        // maps to SPECIAL_OFFER, and an unmatched case returns null before any query.
        val plan = when (product) {
            is RegularSubscription -> when (product.subscriptionTime) {
                SubscriptionTime.MONTHLY -> SubscriptionPlan.COMBINED_MONTHLY_WITHOUT_TRIAL
                SubscriptionTime.YEARLY -> SubscriptionPlan.COMBINED_YEARLY_WITHOUT_TRIAL
                else -> {
                    Assertions.noWhenBranchMatched()
                    return null
                }
            }

            is TrialSubscription -> when (product.subscriptionTime) {
                SubscriptionTime.MONTHLY -> SubscriptionPlan.COMBINED_MONTHLY_WITH_TRIAL
                SubscriptionTime.YEARLY -> if (product.isSpecialOffer) SubscriptionPlan.SPECIAL_OFFER else SubscriptionPlan.COMBINED_YEARLY_WITH_TRIAL
                else -> {
                    Assertions.noWhenBranchMatched()
                    return null
                }
            }

            else -> {
                Assertions.noWhenBranchMatched()
                return null
            }
        }
        val details = queryProductDetails(plan)
        return suspendCancellableCoroutine<Boolean> { continuation ->
            resumeCallback = continuation::resume
            // The !! throws here if queryProductDetails returned null; a missing offer token or
            // missing product details resumes with false.
            val offerToken = details!!.offerDetails?.offerToken
            if (offerToken == null) {
                continuation.resume(false)
            } else {
                val productDetails = details.productDetails
                if (productDetails == null) {
                    continuation.resume(false)
                } else {
                    val paramsBuilder = ProductDetailsParamsBuilder(16)
                    paramsBuilder.productDetails = productDetails
                    // A one-time offer token, if present, is written first and then replaced by
                    // the subscription offer token below.
                    if (productDetails.oneTimeOfferDetails() != null) {
                        productDetails.oneTimeOfferDetails()!!
                        val oneTimeOfferToken = productDetails.oneTimeOfferDetails().offerToken
                        if (oneTimeOfferToken != null) {
                            paramsBuilder.offerToken = oneTimeOfferToken
                        }
                    }
                    // An empty offer token is logged and the block returns here.
                    if (TextUtils.isEmpty(offerToken)) {
                        Logger4.e("offerToken can not be empty")
                        return@suspendCancellableCoroutine
                    }
                    paramsBuilder.offerToken = offerToken
                    if (paramsBuilder.productDetails == null) {
                        PreconditionHelper.fail("ProductDetails is required for constructing ProductDetailsParams.")
                        return@suspendCancellableCoroutine
                    }
                    val paramsList = listOf(ProductDetailsParams(paramsBuilder))
                    val productParamsList = ArrayList(paramsList)
                    if (productParamsList.isEmpty()) {
                        Logger4.e("Details of the products must be provided.")
                        return@suspendCancellableCoroutine
                    }
                    for (params in productParamsList) {
                        if (params == null) {
                            Logger4.e("ProductDetailsParams cannot be null.")
                            return@suspendCancellableCoroutine
                        }
                    }
                    val flowParamsBuilder = BillingFlowParamsBuilder(2, 0.toByte())
                    // True when the first product's JSON has a non-empty packageName.
                    flowParamsBuilder.hasPackageName = !productParamsList[0].productDetails.json.optString("packageName").isEmpty()
                    val hasOldPurchaseInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                    val noExternalTransactionId = TextUtils.isEmpty(null)
                    if (hasOldPurchaseInfo && !noExternalTransactionId) {
                        Logger4.e("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                        return@suspendCancellableCoroutine
                    }
                    flowParamsBuilder.subscriptionUpdateParams = SubscriptionUpdateParams()
                    flowParamsBuilder.skuDetailsList = ArrayList()
                    flowParamsBuilder.productDetailsParamsList = ImmutableListHelper.copyOf(productParamsList)
                    // Only a null result resumes with false here; with a non-null result the
                    // outcome is left to resumeCallback.
                    val result = billingClient.launchBillingFlow(activity, flowParamsBuilder)
                    if (result == null) {
                        continuation.resume(false)
                    }
                }
            }
        }
    }

    private companion object
}
