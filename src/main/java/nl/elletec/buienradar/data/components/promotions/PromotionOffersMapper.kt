/*
 * Converts promotion entities decoded from API responses into domain objects, returning each
 * conversion as a TResult. The offers list is filtered by subscription platform before each kept
 * entity is converted. Voucher details are copied field by field, and the extend-subscription flag
 * is passed through as is.
 */
package nl.elletec.buienradar.data.components.promotions

import javax.inject.Inject
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.domain.promotions.PromotionOffersVoucherDetails
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRun
import nl.elletec.buienradar.domain.utils.data.catchMapperFailures

class PromotionOffersMapper @Inject constructor() {

    fun mapPromotionOffersForUser(promotionOffersForUserEntityList: List<PromotionOffersForUserEntity>): TResult<List<PromotionOffersForUser>> =
        catchMapperFailures {
            // mapNotNull keeps only entities whose subscriptionPlatform is APP (0) or APP_AND_WEB
            // (2). For platforms [0, 1, 2], the output holds two offers in input order. Each
            // conversion is unwrapped with getOrReturn inside catchMapperFailures.
            promotionOffersForUserEntityList.mapNotNull { entity ->
                when (true) {
                    (entity.subscriptionPlatform == APP) -> {
                        toPromotionOffersForUser(entity).getOrReturn()
                    }
                    (entity.subscriptionPlatform == APP_AND_WEB) -> {
                        toPromotionOffersForUser(entity).getOrReturn()
                    }
                    else -> null
                }
            }
        }

    /**
     * Null isSelectable and isTrialAvailable default to false. The entity's campaignId is kept as
     * the domain campaignId.
     */
    private fun toPromotionOffersForUser(entity: PromotionOffersForUserEntity): TResult<PromotionOffersForUser> =
        TResult.safeRun {
            PromotionOffersForUser(
                partnerId = entity.partnerId,
                campaignId = entity.campaignId,
                displayName = entity.displayName,
                shortDescription = entity.shortDescription,
                promoPicture = entity.promoPicture,
                isSelectable = entity.isSelectable ?: false,
                introduction = entity.introduction,
                logo = entity.logo,
                isTrialAvailable = entity.isTrialAvailable ?: false,
                savings = entity.savings
            )
        }

    fun mapPromotionVoucherDetails(promotionOffersVoucherDetailsEntity: PromotionOffersVoucherDetailsEntity): TResult<PromotionOffersVoucherDetails> =
        TResult.safeRun {
            // Copies every field unchanged, including errorText and errorCode, so the 400 payload
            // decoded by the repository reaches the caller through them.
            PromotionOffersVoucherDetails(
                promoPicture = promotionOffersVoucherDetailsEntity.promoPicture,
                logo = promotionOffersVoucherDetailsEntity.logo,
                displayName = promotionOffersVoucherDetailsEntity.displayName,
                largeDescription = promotionOffersVoucherDetailsEntity.largeDescription,
                voucherCode = promotionOffersVoucherDetailsEntity.voucherCode,
                redeemLink = promotionOffersVoucherDetailsEntity.redeemLink,
                redeemText = promotionOffersVoucherDetailsEntity.redeemText,
                terms = promotionOffersVoucherDetailsEntity.terms,
                errorText = promotionOffersVoucherDetailsEntity.errorText,
                errorCode = promotionOffersVoucherDetailsEntity.errorCode
            )
        }

    /**
     * Wraps the already decoded flag without change, so a success body and a decoded 400 body
     * reach the caller in the same form.
     */
    fun mapExtendSubscription(result: Boolean): TResult<Boolean> = TResult.safeRun { result }

    /**
     * Platform codes accepted by mapPromotionOffersForUser; entities with any other
     * subscriptionPlatform value are dropped.
     */
    private companion object {
        const val APP = 0
        const val APP_AND_WEB = 2
    }
}
