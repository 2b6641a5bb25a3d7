/*
 * Fetches promotion data from AccountApi and turns each HTTP response into a TResult of domain
 * objects. Each public method runs its API call inside TResult.safeRunAsync. It then chains
 * flatMap steps: first status handling, then a call into PromotionOffersMapper. The offers list
 * relies on the shared ResponseMapper for status handling. Voucher details and subscription
 * extension check the status code themselves, so a 400 body is decoded with the Gson instance of
 * PlusOffersResponseMapper instead of becoming an error.
 */
package nl.elletec.buienradar.data.components.promotions

import java.io.IOException
import java.net.HttpURLConnection
import javax.inject.Inject
import nl.elletec.buienradar.data.components.AuthenticationException
import nl.elletec.buienradar.data.components.EmptyBodyException
import nl.elletec.buienradar.data.components.NetworkException
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.account.AccountApi
import nl.elletec.buienradar.data.components.account.plussubscriptions.PlusOffersResponseMapper
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.domain.promotions.PromotionOffersRepository
import nl.elletec.buienradar.domain.promotions.PromotionOffersVoucherDetails
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync

/**
 * Holds no state of its own; all collaborators are injected, and plusOffersResponseMapper is used
 * only for its gson field.
 */
class PromotionOffersDataRepository @Inject constructor(
    private val accountApi: AccountApi,
    private val responseMapper: ResponseMapper,
    private val promotionOffersMapper: PromotionOffersMapper,
    private val plusOffersResponseMapper: PlusOffersResponseMapper
) : PromotionOffersRepository {

    /**
     * Status handling is left to responseMapper.map, and its output list is then filtered and
     * converted by mapPromotionOffersForUser; endPoint is passed to the API as given, including
     * null.
     */
    override suspend fun getPromotionsForUser(
        endPoint: String?,
        campaignId: String,
        platformAvailabilityType: Int
    ): TResult<List<PromotionOffersForUser>> =
        TResult.safeRunAsync { accountApi.getPromotionsForUser(endPoint, campaignId, platformAvailabilityType) }
            .flatMap { response ->
                responseMapper.map(response)
            }.flatMap { rawData ->
                promotionOffersMapper.mapPromotionOffersForUser(rawData)
            }

    /**
     * Promotion api calls that return 2 types of responses:
     * BadRequest with errorResponse object or 200 with response object
     * To differentiate between the 2 responses, we have to fetch the http status code
     * to evaluate the result accordingly.
     */
    override suspend fun getPromotionVoucherDetails(
        campaignId: String,
        partnerId: String,
        code: String,
        platformAvailabilityType: Int
    ): TResult<PromotionOffersVoucherDetails> =
        TResult.safeRunAsync {
            // Arguments are renamed to the API's parameter names: campaignId goes out as
            // transactionId and code as secret.
            accountApi.getPromotionVoucherDetails(
                transactionId = campaignId,
                partnerId = partnerId,
                secret = code,
                subscriptionPlatform = platformAvailabilityType
            )
        }.flatMap { response ->
            when (true) {
                (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) -> {
                    // The 400 branch is tested first. Its error body is decoded as
                    // PromotionOffersVoucherDetailsEntity and returned as a success, so the mapper
                    // carries its errorText and errorCode to the domain object. A missing error
                    // body, or an IOException while reading it, gives EmptyBodyException.
                    response.errorBody()?.let {
                        try {
                            TResult.success(
                                plusOffersResponseMapper.gson.fromJson(
                                    it.string(),
                                    PromotionOffersVoucherDetailsEntity::class.java
                                )
                            )
                        } catch (e: IOException) {
                            TResult.failure(EmptyBodyException())
                        }
                    }
                        ?: TResult.failure(EmptyBodyException())
                }
                (response.isSuccessful) -> {
                    // A 2xx with a null body fails with EmptyBodyException. A 401 gives
                    // AuthenticationException, and any other code, for example 500, gives
                    // NetworkException carrying that code.
                    response.body()?.let { TResult.success(it) } ?: TResult.failure(EmptyBodyException())
                }
                (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) -> TResult.failure(AuthenticationException())
                else -> TResult.failure(NetworkException(response.code()))
            }
        }.flatMap { rawData ->
            promotionOffersMapper.mapPromotionVoucherDetails(rawData)
        }

    /**
     * Uses the same status branching as getPromotionVoucherDetails, but a 400 error body is
     * decoded as a boxed Boolean, so a body of false yields a successful false rather than a
     * failure.
     */
    override suspend fun extendSubscriptionDate(endPoint: String?, campaignId: String) =
        /**
         * Promotion api calls that return 2 types of responses:
         * BadRequest with errorResponse object or 200 with response object
         * To differentiate between the 2 responses, we have to fetch the http status code
         * to evaluate the result accordingly.
         */
        TResult.safeRunAsync { accountApi.extendSubscription(endPoint, campaignId) }
            .flatMap { response ->
                when (true) {
                    (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) -> {
                        response.errorBody()?.let {
                            try {
                                TResult.success(
                                    plusOffersResponseMapper.gson.fromJson(
                                        it.string(),
                                        Boolean::class.javaObjectType
                                    )
                                )
                            } catch (e: IOException) {
                                TResult.failure(EmptyBodyException())
                            }
                        }
                            ?: TResult.failure(EmptyBodyException())
                    }
                    (response.isSuccessful) -> {
                        // The body goes on to mapExtendSubscription, which passes the value
                        // through unchanged.
                        response.body()?.let { TResult.success(it) } ?: TResult.failure(EmptyBodyException())
                    }
                    (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) -> TResult.failure(AuthenticationException())
                    else -> TResult.failure(NetworkException(response.code()))
                }
            }.flatMap { rawData ->
                promotionOffersMapper.mapExtendSubscription(rawData)
            }

}
