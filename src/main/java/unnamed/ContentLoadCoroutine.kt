/*
 * Loads one content item as a hand-written suspend state machine. A fresh instance from create
 * runs invokeSuspend, which first restores locals from the saved fields for the current label. It
 * then falls through a chain of label checks that fetch, in order, a token, a play response,
 * metadata, an advertising id, an optional VMAP url and an ad config. Each step stores what later
 * steps need in the saved fields and sets label before its call, so a resumption re-enters at the
 * matching restore branch. Early failures pass an error or failure state to the loader's state and
 * end the run, and success ends with a LoadedState carrying the content and analytics data.
 */
package unnamed

import android.content.Context

import nl.elletec.videoplayer.rtlxl.model.internal.ContentMetadata
import nl.elletec.videoplayer.rtlxl.model.internal.PlayResponse
import nl.elletec.videoplayer.rtlxl.model.internal.TokenStorage
import nl.elletec.videoplayer.rtlxl.model.internal.VmapUrlResponse

/**
 * Suspend body that loads a content item: token, play response, metadata,
 * advertising id, VMAP url and ad config, publishing each outcome to the loader's state.
 */
class ContentLoadCoroutine(
    @JvmField val loader: ContentLoader,
    @JvmField val request: LoadRequest,
    @JvmField val contentId: String,
    completion: n12?,
) : zn9(2, completion), e54 {

    // Values kept across suspension points.
    @JvmField
    var savedFirst: Any? = null

    /**
     * The saved slots change meaning by step: savedFirst holds the repository before label 1, the
     * token at labels 2 to 4, the play response at 5 and the advertising id at 6. The restore
     * branch for a label must read them in the same layout that step wrote.
     */
    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var savedThird: Any? = null

    /**
     * label names the step to resume: 0 starts from the beginning, 1 to 6 each follow one
     * suspending call, and any other value falls into the else branch of the restore switch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Starts as the value handed to create, then is reused as one more save slot, holding the
     * repository for labels 2 to 5 and the play response for label 6.
     */
    @JvmField
    var savedReceiver: Any? = null

    /**
     * Builds a new instance for the same loader, request and id with the given completion, so each
     * start runs with label 0 and empty slots.
     */
    override fun create(value: Any?, completion: n12): n12 {
        val request = this.request
        val id = contentId
        val coroutine = ContentLoadCoroutine(loader, request, id, completion)
        coroutine.savedReceiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Casts the arguments, creates a fresh instance and runs its body at once, leaving this
        // instance untouched.
        return (create(p1 as i32, p2 as n12) as ContentLoadCoroutine).invokeSuspend(yma.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val unit = yma.a
        val suspended = j32.COROUTINE_SUSPENDED
        lateinit var repository: ContentRepository
        lateinit var token: String
        lateinit var playResponse: PlayResponse
        var metadata: ContentMetadata? = null
        var advertisingId: String? = null
        var vmapResponse: VmapUrlResponse? = null
        lateinit var loadedContent: LoadedContent
        var value: Any? = null

        // This switch only reloads locals; the work happens in the if chain below, entered at the
        // block matching the label. A call that returns without suspending has already advanced
        // label, so control falls straight into the next block. For example, resuming at label 3
        // reloads the play response, token and repository, and the result becomes the metadata for
        // the label 3 block.
        when (label) {
            0 -> {
                w94.K(result)
                val state = loader.state
                state.l(null, LoadingState)
                val networkConfig = loader.networkConfig
                val environment = request.environment
                val logging = lp4()
                // Traffic is logged at BODY level everywhere except PRODUCTION, where NONE is
                // used; the same level is reused for the content client.
                val level = if (environment == Environment.PRODUCTION) kp4.NONE else kp4.BODY
                logging.b = level
                // The play and content APIs each get their own logging client and builder because
                // they use different base urls. Both log at BODY level outside production.
                val clientBuilder = jz6()
                clientBuilder.c.add(logging)
                val client = kz6(clientBuilder)
                val retrofitBuilder = be7(4)
                val converterFactory = kf4.c()
                (retrofitBuilder.k as ArrayList<Any?>).add(converterFactory)
                retrofitBuilder.k(environment.playBaseUrl)
                retrofitBuilder.i = client
                val playApi = retrofitBuilder.n().b(PlayApi::class.java) as PlayApi
                val contentLogging = lp4()
                contentLogging.b = level
                val contentClientBuilder = jz6()
                contentClientBuilder.c.add(contentLogging)
                val contentClient = kz6(contentClientBuilder)
                val contentRetrofitBuilder = be7(4)
                val contentConverterFactory = kf4.c()
                (contentRetrofitBuilder.k as ArrayList<Any?>).add(contentConverterFactory)
                contentRetrofitBuilder.k(environment.contentBaseUrl)
                contentRetrofitBuilder.i = contentClient
                val contentApi = contentRetrofitBuilder.n().b(ContentApi::class.java) as ContentApi
                // Both config values are cast without checks, so a config holding other types
                // fails here with a ClassCastException before any request is made.
                val tokenStorage = networkConfig.tokenStorage as TokenStorage
                val contextProvider = networkConfig.contextProvider as ContextProvider
                repository = ContentRepository(playApi, contentApi, tokenStorage, contextProvider)
                // Saved before the call so that label 1 can restore the repository after
                // fetchToken suspends.
                savedFirst = repository
                label = 1
                value = repository.fetchToken(this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                repository = savedFirst as ContentRepository
                w94.K(result)
                value = result
            }
            2 -> {
                token = savedFirst as String
                repository = savedReceiver as ContentRepository
                w94.K(result)
                value = result
            }
            3 -> {
                playResponse = savedSecond as PlayResponse
                token = savedFirst as String
                repository = savedReceiver as ContentRepository
                w94.K(result)
                value = result
            }
            4 -> {
                metadata = savedThird as ContentMetadata?
                playResponse = savedSecond as PlayResponse
                token = savedFirst as String
                repository = savedReceiver as ContentRepository
                w94.K(result)
                value = result
            }
            5 -> {
                advertisingId = savedThird as String?
                metadata = savedSecond as ContentMetadata?
                playResponse = savedFirst as PlayResponse
                repository = savedReceiver as ContentRepository
                w94.K(result)
                value = result
            }
            6 -> {
                loadedContent = savedSecond as LoadedContent
                advertisingId = savedFirst as String?
                playResponse = savedReceiver as PlayResponse
                w94.K(result)
                value = result
            }
            else -> {
                n41.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // A null token stops the load with ErrorState("token not valid"), and nothing further is
        // requested.
        if (label == 1) {
            val fetchedToken = value as String?
            if (fetchedToken == null) {
                val state = loader.state
                state.l(null, ErrorState("token not valid"))
                return unit
            }
            token = fetchedToken
            val id = contentId
            // The repository moves to savedReceiver so that savedFirst can hold the token for this
            // step and the next two.
            savedReceiver = repository
            savedFirst = token
            label = 2
            value = kvb.B(PlayResponseRequest(repository, token, id, null, 4), this)
            if (value === suspended) {
                return suspended
            }
        }

        if (label == 2) {
            // A null play response ends the load with NO_PLAY_RESPONSE, kept apart from a response
            // that exists but cannot play.
            val response = value as PlayResponse?
            if (response == null) {
                val state = loader.state
                state.l(null, FailureState.NO_PLAY_RESPONSE)
                return unit
            }
            playResponse = response
            // For an unplayable response, IP restriction wins and ends with IP_RESTRICTED.
            // Otherwise a login-required error only adds a log line, and every remaining case ends
            // with ErrorState of the error code, or of "Unavailable" when the error or its code is
            // null.
            if (!response.canPlay) {
                val error = response.error
                if (error != null && error.ipRestricted) {
                    PlayerLog.log("ip restricted", null)
                    val state = loader.state
                    state.l(null, FailureState.IP_RESTRICTED)
                    return unit
                }
                PlayerLog.log("playResponse cannot be played because " + response.error, null)
                val loginError = response.error
                if (loginError != null && loginError.loginRequired) {
                    PlayerLog.log(
                        "ContentLoader#loadContent !!!REQUIRE CREDENTIALS!!! Cannot play video without logging in.",
                        null,
                    )
                }
                val state = loader.state
                val code = response.error?.code ?: "Unavailable"
                state.l(null, ErrorState(code))
                return unit
            }
            val id = contentId
            savedReceiver = repository
            savedFirst = token
            savedSecond = response
            label = 3
            value = kvb.B(MetadataRequest(repository, id, null, 0), this)
            if (value === suspended) {
                return suspended
            }
        }

        if (label == 3) {
            // Null metadata is accepted and does not stop the load: further on it makes the mode
            // "vod" and the timeline a VodTimeline with a null duration.
            metadata = value as ContentMetadata?
            val advertisingIdProvider = loader.advertisingIdProvider
            savedReceiver = repository
            savedFirst = token
            savedSecond = playResponse
            savedThird = metadata
            label = 4
            // The advertising id may come back null; it is forwarded as is into the VMAP request
            // and the analytics extra.
            value = oq9.a0(tl2.i, AdvertisingIdRequest(advertisingIdProvider, null, 1), this)
            if (value === suspended) {
                return suspended
            }
        }

        if (label == 4) {
            advertisingId = value as String?
            val loadRequest = this.request
            val settings = loadRequest.settings
            val privacy = settings.privacy
            // Privacy flags become "1" or "0" strings; for example, personalizedAds true and
            // trackingConsent false give "1" and "0".
            val personalizedAds = if (privacy.personalizedAds) "1" else "0"
            val trackingConsent = if (!privacy.trackingConsent) "0" else "1"
            // A VMAP url is only requested for the VMAP ad mode.
            if (settings.adMode !is VmapAdMode) {
                // Without VMAP mode the label stays 4, so control skips the label 5 block and goes
                // straight to building the content with no VMAP url.
                vmapResponse = null
            } else {
                val adTag = loadRequest.adTag
                val adUnit = adTag.adUnit
                val context: Context = loader.contextProvider.context
                // Any exception, or a null versionName, yields "unknown".
                val versionName: String = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "unknown"
                } catch (e: Exception) {
                    "unknown"
                }
                val userId = this.request.settings.privacy.userId
                // A missing stream id is sent as an empty string.
                val streamId = playResponse.streamId ?: ""
                val nonProduction = this.request.environment != Environment.PRODUCTION
                // The mode is "livestream" only when metadata exists and is live; null metadata
                // counts as "vod".
                val mode = if (metadata != null && metadata.isLive) "livestream" else "vod"
                val id = contentId
                savedReceiver = repository
                savedFirst = playResponse
                savedSecond = metadata
                savedThird = advertisingId
                // The token is not saved here because nothing after the VMAP request reads it.
                label = 5
                val packageName = repository.contextProvider.context.packageName
                value = kvb.B(
                    VmapUrlRequest(
                        repository,
                        token,
                        packageName,
                        id,
                        adUnit,
                        versionName,
                        personalizedAds,
                        userId,
                        trackingConsent,
                        advertisingId,
                        streamId,
                        nonProduction,
                        mode,
                        null,
                    ),
                    this,
                )
                if (value === suspended) {
                    return suspended
                }
            }
        }

        if (label == 5) {
            vmapResponse = value as VmapUrlResponse?
        }

        // Both paths meet here: label 4 when no VMAP url was requested, and label 5 after it was.
        if (label == 4 || label == 5) {
            val timeline = if (metadata != null && metadata.isLive) {
                LiveTimeline
            } else {
                VodTimeline(metadata?.durationMs)
            }
            val id = contentId
            val vmapUrl = vmapResponse?.url
            loadedContent = LoadedContent(id, metadata, playResponse, vmapUrl, timeline)
            val adConfigId = contentId
            // The slots are rewritten for label 6, and savedThird is cleared because the last step
            // needs only the play response, the advertising id and the content.
            savedReceiver = playResponse
            savedFirst = advertisingId
            savedSecond = loadedContent
            savedThird = null
            label = 6
            value = repository.fetchAdConfig(adConfigId, this)
            if (value === suspended) {
                return suspended
            }
        }

        // Reached once fetchAdConfig returns, or on resumption at label 6. The result is cast to a
        // map, and any missing key yields a null string.
        val adConfig = value as Map<*, *>
        val skoPrid = adConfig["cd.sko_prid"] as String?
        val skoTy = adConfig["cd.sko_ty"] as String?
        val skoPub = adConfig["cd.sko_pub"] as String?
        val skoStid = adConfig["cd.sko_stid"] as String?
        val loadRequest = this.request
        val analytics = loadRequest.analytics
        val account = loadRequest.settings.account
        // Only a SignedInAccount contributes an account id; other accounts give null.
        val signedInAccount = if (account is SignedInAccount) account else null
        val accountId = signedInAccount?.accountId
        val streamId = playResponse.streamId
        // extras stays empty unless the ad player is a SkoAdPlayer, in which case exactly one
        // SkoAnalyticsExtra is appended.
        var extras: List<AnalyticsExtra> = arrayListOf()
        val adPlayer = analytics.adPlayer
        if (adPlayer is SkoAdPlayer) {
            val adPiece = adPlayer.adPiece
            val adPosition = adPlayer.adPosition
            val adViews = adPlayer.adViews
            val destination = adPlayer.destination
            extras = extras + SkoAnalyticsExtra(
                adPiece,
                accountId,
                streamId,
                skoPrid,
                skoTy,
                skoPub,
                skoStid,
                advertisingId,
                adPosition,
                adViews,
                destination,
                loadedContent,
            )
        }
        val analyticsData = AnalyticsData(extras)
        val state = loader.state
        // The success state is reached only after every earlier step has passed.
        state.l(null, LoadedState(loadedContent, analyticsData))
        return unit
    }
}
