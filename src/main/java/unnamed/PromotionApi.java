/*
 * HTTP service interface for promotion offers, vouchers and photo listings. Each method takes a
 * continuation as its last parameter and yields an AlertPayload around the decoded entity. Braced
 * path segments are filled from PathValue parameters, and QueryValue parameters are sent as query
 * values.
 */
package unnamed;

import java.util.List;

import nl.elletec.buienradar.data.components.promotions.PromotionOffersForUserEntity;
import nl.elletec.buienradar.data.components.promotions.PromotionOffersVoucherDetailsEntity;
import nl.elletec.buienradar.data.components.weerzine.WeerzineNewPhotoEntity;
import nl.elletec.buienradar.data.components.weerzine.WeerzinePhotoEntity;

public interface PromotionApi {

    /**
     * Filters active offers by transaction id and country, with the payment platform sent as an
     * integer query value.
     */
    @GetRequest("/api/ActiveOffersForUser/GetFilteredActiveOffers")
    Object getFilteredActiveOffers(@QueryValue("transactionId") String tid, @QueryValue("countryCode") String cc, @QueryValue("subscriptionPaymentPlatform") int platform, SuspendContinuation<? super AlertPayload<List<PromotionOffersForUserEntity>>> continuation);

    /**
     * Uses the update request annotation, and its payload carries a Boolean.
     */
    @UpdateRequest("/api/extend/subscriptionEndDate/{transactionId}/{countryCode}")
    Object extendSubscriptionEndDate(@PathValue("transactionId") String tid, @PathValue("countryCode") String cc, SuspendContinuation<? super AlertPayload<Boolean>> continuation);

    /**
     * The secret goes into the path itself, next to the partner and transaction ids.
     */
    @GetRequest("/api/VoucherDetails/{partnerId}/{transactionId}/{secret}")
    Object getVoucherDetails(@PathValue("partnerId") String partnerId, @PathValue("transactionId") String tid, @PathValue("secret") String secret, @QueryValue("subscriptionPaymentPlatform") int platform, SuspendContinuation<? super AlertPayload<PromotionOffersVoucherDetailsEntity>> continuation);

    /**
     * The trailing path segments 0 and 12 are fixed for every collection.
     */
    @GetRequest("/api/Media/GetMediaListing/{collection}/0/12")
    Object getMediaListing(@PathValue("collection") String collection, SuspendContinuation<? super AlertPayload<List<WeerzinePhotoEntity>>> continuation);

    /**
     * Takes no parameter besides the continuation.
     */
    @GetRequest("/api/Media/featured-photos")
    Object getFeaturedPhotos(SuspendContinuation<? super AlertPayload<List<WeerzineNewPhotoEntity>>> continuation);
}
