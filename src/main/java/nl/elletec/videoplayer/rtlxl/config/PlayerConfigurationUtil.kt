/*
 * Builds a player configuration and assigns it to a VideoPlayer, choosing the build by the
 * player's runtime type. The two shorter configure overloads pass null for the user id and token
 * they lack, then call the full overload. The full overload sends RtlVideoPlayer and
 * BitmovinVideoPlayer down separate paths. Each path builds an RtlVideoPlayerConfig around a
 * SessionConsumerFactory and assigns it to player.config. The RTL path always gets only a
 * content-rating consumer; the Bitmovin path can also get Snowplow and SmartOcto consumers,
 * depending on Config opt-ins.
 */
@file:JvmName("PlayerConfigurationUtil")

package nl.elletec.videoplayer.rtlxl.config

import androidx.media3.common.util.UnstableApi

import com.snowplowanalytics.snowplow.controller.TrackerController

import java.util.Locale

import nl.elletec.videoplayer.BitmovinVideoPlayer
import nl.elletec.videoplayer.RtlVideoPlayer
import nl.elletec.videoplayer.VideoPlayer
import nl.elletec.videoplayer.analytics.smartocto.SmartOctoSessionConsumer
import nl.elletec.videoplayer.analytics.snowplow.SnowplowSessionConsumer
import nl.elletec.videoplayer.config.RtlVideoPlayerConfig
import nl.elletec.videoplayer.content.ContentRatingViewerAdvisor
import nl.elletec.videoplayer.content.ContentWithRating
import nl.elletec.videoplayer.rtlxl.rating.ContentRatingSessionConsumer
import nl.elletec.videoplayer.session.MultiSessionConsumerFactory
import nl.elletec.videoplayer.session.SessionConsumerFactory

/**
 * Configures [VideoPlayer] with [Config] and [ContentWithRating]
 *
 * @param config  [Config] to use
 * @param content [ContentWithRating] to use
 */
@UnstableApi
fun VideoPlayer.configure(
    config: Config,
    content: ContentWithRating,
    advertisingId: String,
    vsId: String?,
    prId: String?,
    tyId: String?,
    pubId: String?,
    stId: String?,
    trackerController: TrackerController?
) {
    // Passes null as rtlUserId so this overload reaches the token-less overload below.
    configure(config, content, null, advertisingId, vsId, prId, tyId, pubId, stId, trackerController)
}

/**
 * Configures [VideoPlayer] with [Config] and [ContentWithRating]
 *
 * @param config  [Config] to use
 * @param content [ContentWithRating] to use
 */
@UnstableApi
fun VideoPlayer.configure(
    config: Config,
    content: ContentWithRating,
    rtlUserId: String ?,
    advertisingId: String,
    vsId: String?,
    prId: String?,
    tyId: String?,
    pubId: String?,
    stId: String?,
    trackerController: TrackerController?
) {
    // Passes null as token, which the full overload later turns into an empty string on the
    // Bitmovin path.
    configure(config, content, rtlUserId, null, advertisingId, vsId, prId, tyId, pubId, stId, trackerController)
}

/**
 * Configures [VideoPlayer] with [Config] and [ContentWithRating]
 *
 * @param config  [Config] to use
 * @param content [ContentWithRating] to use
 */
@UnstableApi
fun VideoPlayer.configure(
    config: Config,
    content: ContentWithRating,
    rtlUserId: String?,
    token: String?,
    advertisingId: String,
    vsId: String?,
    prId: String?,
    tyId: String?,
    pubId: String?,
    stId: String?,
    trackerController: TrackerController?
) {
    // A player of any other type matches no branch, so the call returns without changing its
    // configuration.
    when (this) {
        is RtlVideoPlayer -> {
            configureRtlPlayer(this, config, content.rating, rtlUserId)
        }
        is BitmovinVideoPlayer -> {
            // The token is turned into a non-null value here, because configureBitmovinPlayer
            // takes a non-null userToken.
            configureBitmovinPlayer(this, config, content.rating, rtlUserId, token ?: "", advertisingId, vsId, prId, tyId, pubId, stId, trackerController)
        }
    }
}

private fun configureRtlPlayer(
    player: RtlVideoPlayer,
    config: Config,
    rating: ContentRatingViewerAdvisor,
    userId: String ?
) {

    // The locale is fixed to Dutch, and only this path passes imaSdkType and addHttpSourceLogging.
    player.config = RtlVideoPlayerConfig(
        sessionConsumerFactory = createRtlSessionConsumerFactory(player, config, rating, userId),
        userLocale = Locale("nl"),
        imaSdkType = config.imaSdkType,
        imaDebugMode = config.adDebug,
        addHttpSourceLogging = config.addHttpSourceLogging
    )
}

private fun configureBitmovinPlayer(
    player: BitmovinVideoPlayer,
    config: Config,
    rating: ContentRatingViewerAdvisor,
    rtlUserId: String?,
    userToken: String,
    advertisingId: String,
    vsId: String?,
    prId: String?,
    tyId: String?,
    pubId: String?,
    stId: String?,
    tracker: TrackerController?
) {
    // Cast labels mix String and Boolean values. A null user id becomes an empty string,
    // gdprApplies becomes "1" or "0", and consentGroupIds is sent as its toString() text.
    val labels = mapOf(
        "userId" to (rtlUserId ?: ""),
        "userToken" to userToken,
        "consapl" to if (config.userConsent.gdprApplies) "1" else "0",
        "consstat" to config.userConsent.adsVendors,
        "consentCategories" to config.userConsent.consentGroupIds.toString(),
        "enableBingeWatching" to false,
        "disableAvodTweaks" to true,
        "ai" to advertisingId
    )
    // A null appVersion is sent as an empty string.
    player.config = RtlVideoPlayerConfig(
        sessionConsumerFactory = createSessionConsumerFactory(
            player, config, rating, rtlUserId,
            vsId, prId, tyId, pubId, stId, advertisingId, tracker
        ),
        userLocale = Locale("nl"),
        imaDebugMode = config.adDebug,
        customCastData = labels,
        publicationPoint = config.publicationPoint,
        appVersion = config.appVersion ?: "",
        optInBitmovinAnalytics = config.optInBitmovin,
        userPreferences = config.userPreferences
    )
}

private fun createSessionConsumerFactory(
    player: BitmovinVideoPlayer,
    config: Config,
    rating: ContentRatingViewerAdvisor,
    rtlUserId: String?,
    vsId: String?,
    prId: String?,
    tyId: String?,
    pubId: String?,
    stId: String?,
    advertisingId: String?,
    tracker: TrackerController?
): SessionConsumerFactory {

    // This is a var because the optional factories below are appended by building a new list; it
    // always starts with the rating factory first.
    var factories = listOfNotNull<SessionConsumerFactory>(
        ContentRatingSessionConsumer.Factory(rating)
    )

    // Snowplow needs both the opt-in and a tracker; an opt-in without a tracker adds nothing.
    if (config.optInSnowplow && tracker != null) {
        factories = factories + SnowplowSessionConsumer.Factory(
            tracker,
            config.publicationPoint,
            rtlUserId,
            vsId,
            prId,
            tyId,
            pubId,
            stId,
            advertisingId,
            config.snowplowPageName,
            config.snowplowEnvironment,
            config.snowplowConsentString,
            config.snowplowMediaElementSchema,
            config.snowplowPlatformSchema,
            config.snowplowUserSchema,
            config.snowplowMediaPlayerSchema,
            config.snowplowConsentSchema,
            config.snowplowNmoSchema,
            config.mediaTrackingConfigurationId,
            config.brandNamePlatform
        )
    }
    // SmartOcto is checked on its own. With both opt-ins and a tracker, the order is rating,
    // Snowplow, SmartOcto.
    if (config.optInSmartOcto) {
        factories = factories + SmartOctoSessionConsumer.Factory(
            config.brandId,
            config.videoPublishedDate,
            config.fullVideoUrl
        )
    }

    // All selected factories are wrapped into one, so the player config holds a single
    // SessionConsumerFactory.
    return MultiSessionConsumerFactory(factories)
}

private fun createRtlSessionConsumerFactory(
    player: RtlVideoPlayer,
    config: Config,
    rating: ContentRatingViewerAdvisor,
    rtlUserId: String?
): SessionConsumerFactory {

    // The RTL player gets only the rating consumer, whatever the Snowplow or SmartOcto opt-ins
    // say.
    val factories = listOfNotNull(
        ContentRatingSessionConsumer.Factory(rating)
    )

    return MultiSessionConsumerFactory(factories)
}
