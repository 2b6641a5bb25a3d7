/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a kind code and
 * a target object, and each method casts target to the type it needs, so a method works only on an
 * instance built with the matching target. The constructors choose that target, and call, then and
 * toString switch on kind to pick their behaviour. The work covers HPKE key encapsulation, a
 * one-way binder call, VAST wrapper and macro resolution, article and photo mapping, Cast request
 * and session callbacks, WebView message relay and consent-source encoding.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.util.Log
import android.webkit.WebView

import com.google.android.gms.cast.MediaError
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationResult
import com.google.common.util.concurrent.ListenableFuture

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import javax.crypto.Mac

import nl.elletec.buienradar.data.components.weerzine.WeerzineArticleEntity
import nl.elletec.buienradar.data.components.weerzine.WeerzinePhotoEntity

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

class TaggedDelegate2 private constructor(
    val kind: Int,
    @JvmField val target: Any
) : WebMessageListenerBoundaryInterface, AdEventListener, ValueConsumer, AsyncCallback,
    ReplacementListener, MacroResolver, LocationCallbackListener, TaskSource,
    SessionCallbacks, Completable, CastListener {

    /**
     * Kind 15 gets an empty ConcurrentHashMap as target; every other kind gets an empty EnumMap
     * keyed by ConsentType, which setCategoryFromCode, setCategoryStatus and toString(kind 5)
     * expect.
     */
    constructor(kind: Int) : this(
        kind,
        if (kind == 15) ConcurrentHashMap<Any, Any>() else EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
    )

    /**
     * Same as the primary constructor with the arguments in the other order.
     */
    constructor(target: Any, kind: Int) : this(kind, target)

    constructor(kind: Int, target: Any, holder: Any) : this(kind, holder)

    /**
     * Fixed kind 10; writeMessage casts target back to this CodedOutput.
     */
    constructor(output: CodedOutput) : this(10, output) {
        // Links the output back to this wrapper, so code that holds only the output can reach
        // writeMessage.
        output.wrapper = this
    }

    /**
     * Copies the given map into a new EnumMap, so later puts through setCategoryStatus do not
     * change the caller's map, and vice versa.
     */
    constructor(enumMap: EnumMap<ConsentType, ConsentSource>) : this(5, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { putAll(enumMap) })

    constructor(dateMapper: SnowPlowDataMapper) : this(1, dateMapper)

    // DHKEM encapsulation: a fresh ephemeral key pair yields the shared secret and the encapsulated key
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun deriveSharedSecret(recipientPublicKey: ByteArray): HpkeSecret {
        // A new ephemeral key per call means two calls with the same recipient key give different
        // enc values and secrets.
        val ephemeralPrivateKey = ComposeUtils.generatePrivateKey()
        val dhShared = ComposeUtils.computeSharedSecret(ephemeralPrivateKey, recipientPublicKey)
        val enc = ComposeUtils.publicFromPrivate(ephemeralPrivateKey)
        // The KEM context binds the result to both public keys: enc first, then the recipient key.
        val kemContext = AppUtils.concatBytes(enc, recipientPublicKey)
        val kemSuiteId = AppUtils.concatBytes(HpkeUtil.KEM, HpkeUtil.X25519_KEM_ID)
        val ctx = target as HpkeContext
        // The secret length Nh is the MAC output length of the context's algorithm, for example 32
        // bytes for HmacSHA256.
        val nh = Mac.getInstance(ctx.macAlgorithm).macLength
        val hpkeVersion = HpkeUtil.HPKE_V1
        val hkdfPrkLabel = "eae_prk".toByteArray(StandardCharsets.UTF_8)
        // Labeled extract: version, suite id, label and DH output are concatenated as the input
        // key material, with a null salt.
        val extractPrk = ctx.extract(AppUtils.concatBytes(hpkeVersion, kemSuiteId, hkdfPrkLabel, dhShared), null)
        // Labeled expand starts its info with Nh encoded in 2 bytes, so the requested length is
        // bound into the derivation.
        val expandInfo = HpkeUtil.intToByteArray(2, nh)
        val sharedSecretLabel = "shared_secret".toByteArray(StandardCharsets.UTF_8)
        val sharedSecret = ctx.expand(nh, extractPrk, AppUtils.concatBytes(expandInfo, hpkeVersion, kemSuiteId, sharedSecretLabel, kemContext))
        // The caller needs both parts: the secret for key scheduling and enc to send to the
        // recipient.
        return HpkeSecret(sharedSecret, enc)
    }

    override fun accept(client: Any?, completion: Any?) {
        // Both arguments are untyped; the client must wrap a ServiceProxy and the completion must
        // be a TaskCompleter, or the casts throw.
        val taskCompletionHolder = completion as TaskCompleter
        val service = (client as ServiceClient).service as ServiceProxy
        val accessorRequest = target as ParcelableRequest
        val parcel = Parcel.obtain()
        // The interface token must be written first so the remote side accepts the parcel.
        parcel.writeInterfaceToken(service.descriptor)
        // The 1 marks a non-null parcelable ahead of its fields.
        parcel.writeInt(1)
        accessorRequest.writeToParcel(parcel, 0)
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel and the call does not
            // wait for the remote side.
            service.remote.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even when transact throws; in that case setResult below is
            // not reached.
            parcel.recycle()
        }
        // Completes with null only after the one-way transact has returned.
        taskCompletionHolder.setResult(null)
    }

    suspend fun resolveWrappers(wrapper: VastWrapper, n: Int, list: List<VastWrapper>): Any? {
        // With an empty chain the last wrapper is null, which counts as allowing more wrappers.
        val lastWrapper = CollectionUtils.lastOrNull(list)
        // Stops once the chain already holds n wrappers or the last one forbids following; for
        // example n = 5 with 5 wrappers gives WrapperErrorTooManyWrappers.
        if ((list.size < n) && (lastWrapper?.followAdditionalWrappers ?: true)) {
            return when (val result = (target as VastFetcher).fetchAdUrl(wrapper.adTagUri)) {
                is Success<*> -> {
                    // The fetched document's ads become the candidate list for this wrapper.
                    var el: List<*> = (result.value as VastDocument).ads
                    if (!wrapper.allowMultipleAds) {
                        // only the first ad without a sequence is kept
                        el = (el.firstOrNull { (it as VastAd).sequence == null }
                            ?.let { ComposeUtils.singletonList(it) }
                            ?: EmptyList.INSTANCE)
                    }
                    // An empty result, whether the document had no ads or no ad without a
                    // sequence, is reported as a missing VAST response rather than as success.
                    if (el.isEmpty()) {
                        Failure(AdErrorType.WrapperErrorNoVastResponse)
                    } else {
                        Success(el)
                    }
                }
                is Failure<*> -> Failure(AdErrorType.GeneralWrapperError)
                else -> {
                    // Only Success and Failure are expected from fetchAdUrl; any other result goes
                    // to the unreachable assertion.
                    Assertions.unreachable()
                    null
                }
            }
        } else {
            return Failure(AdErrorType.WrapperErrorTooManyWrappers)
        }
    }

    /**
     * Hands the stored LocationResult to the listener; the target must be a LocationResult.
     */
    override fun notifyListener(listener: Any?) {
        (listener as LocationResultListener).onLocationResult(target as LocationResult)
    }

    override fun call(): ListenableFuture<*> {
        return when (kind) {
            // Kind 13 runs the stored Callable on the direct executor, so it runs on the caller's
            // thread.
            13 -> FutureUtils.submit(target as Callable<*>, DirectExecutor.INSTANCE)
            else -> {
                val task = target as CachedFileTask
                val executor = task.executor as TaskExecutor
                // getDone requires the uri future to be finished already; this step must not be
                // scheduled before it.
                val uri = FutureUtils.getDone(task.uriFuture as ListenableFuture<*>) as Uri
                try {
                    // A successful read gives an already completed future; only an IOException
                    // leads to the recovery path.
                    FutureUtils.immediateFuture(task.readFile(uri))
                } catch (e: IOException) {
                    val errorHandler = task.errorHandler as StorageErrorHandler
                    // A NonRetryableException, either thrown directly or as the cause, skips all
                    // recovery and fails at once.
                    if (e !is NonRetryableException && e.cause !is NonRetryableException) {
                        val cleaner = errorHandler.storage as CacheCleaner
                        // Only a RetryableException cause triggers cache clearing and a retry; any
                        // other IOException becomes a failed recovery future.
                        val recovery = if (e.cause !is RetryableException) {
                            FutureUtils.immediateFailedFuture(e)
                        } else {
                            val cleared = FutureUtils.immediateFuture(cleaner.pendingValue)
                            // Step 2 of CachedFileTask runs after the cleaner's pending value; an
                            // IOException from it is caught and handed to ErrorFallback with the
                            // original exception.
                            val retryStep = CachedFileStep(task, 2)
                            val retryTrace = TraceContext.current()
                            FutureUtils.catchingAsync(
                                FutureUtils.transformAsync(cleared, TracedFunction(4, retryTrace, retryStep), executor),
                                IOException::class.java,
                                ErrorFallback(e, 5),
                                DirectExecutor.INSTANCE
                            )
                        }
                        // Step 1 is then chained after the recovery future on the task's executor,
                        // with the trace context captured here.
                        val readStep = CachedFileStep(task, 1)
                        val readTrace = TraceContext.current()
                        FutureUtils.transformAsync(recovery, TracedFunction(4, readTrace, readStep), executor)
                    } else {
                        FutureUtils.immediateFailedFuture(e)
                    }
                }
            }
        }
    }

    /**
     * Builds the URL in three phases: collect the macro names that appear in the URL, ask the
     * provider for their values, then substitute. CACHEBUSTING and TIMESTAMP are generated when
     * the provider gives none.
     */
    fun resolveMacros(requestUrl: String, placement: MacroPlacement, macros: Set<Macro>): String? {
        // Only macros that list this placement can supply default values below.
        val placementMacros = macros.filter { placement in it.placements }

        // macro names found in the url, in order of appearance and without duplicates
        val matches = RegexMatches.findAll(MacroPattern.REGEX, requestUrl)
        val names = MappedSequence(matches, MacroTransform(23), 1)
        val filtered = FilteredSequence(names, false, MacroFilter(1))
        val iterator2: Iterator<*> = FilteredSequenceIterator(filtered)
        // Distinct names are kept in first-seen order; zero or one name avoids building a
        // LinkedHashSet.
        val set2 = (if (!iterator2.hasNext()) {
            EmptySet.INSTANCE
        } else {
            val next = iterator2.next()
            if (!iterator2.hasNext()) {
                ComposeUtils.setOf(next)
            } else {
                val linkedHashSet = LinkedHashSet<Any?>()
                linkedHashSet.add(next)
                while (iterator2.hasNext()) {
                    linkedHashSet.add(iterator2.next())
                }
                linkedHashSet
            }
        }) as Iterable<String>

        val macroTuples = ArrayList<RequestMacro>(CollectionUtils2.collectionSizeOrDefault(set2, 10))
        for (name in set2) {
            // If no placement macro has this name, the request carries empty values and only the
            // current placement.
            val tv = placementMacros.firstOrNull { ObjectsUtil.areEqual(it.name, name) }
            val defaultValues = tv?.values ?: EmptyList.INSTANCE
            val applicablePlacements = if (tv != null) tv.placements else ComposeUtils.singletonList(placement)
            macroTuples.add(RequestMacro(defaultValues, applicablePlacements, name))
        }

        val resolvedMacros = (target as MacroProvider).getMacros(CollectionUtils.toSet(macroTuples), placement)
        // Maps resolved macros by name with an initial capacity of at least 16; a later macro with
        // a duplicate name replaces the earlier one.
        val resolvedMacroMap = MathUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(resolvedMacros, 10)).let {
            LinkedHashMap<String, Macro>(if (it < 16) 16 else it).apply {
                for (resolvedMacro in resolvedMacros) {
                    this[resolvedMacro.name] = resolvedMacro
                }
            }
        }
        val linkedHashMap = LinkedHashMap<String, Macro>(resolvedMacroMap)
        run {
            // CACHEBUSTING is generated when absent or present with no values; put on an existing
            // key keeps its position in the LinkedHashMap.
            val hasCacheBusting = linkedHashMap.containsKey("CACHEBUSTING")
            if (!hasCacheBusting || linkedHashMap["CACHEBUSTING"]?.values?.isEmpty() == true) {
                // Draws an 8-digit number, for example 12345678.
                val cacheBustingValue = RandomSource.DEFAULT.nextInt(10000000, 99999999)
                val generatedCacheBusting = CacheBustingMacro(
                    ComposeUtils.singletonList(cacheBustingValue.toString()),
                    ComposeUtils.asList(arrayOf(MacroPlacement.TrackingPixel, MacroPlacement.VastRequestUrl)),
                    "CACHEBUSTING"
                )
                // Checks that the value lies in [10000000, 100000000); on failure it returns null
                // instead of a URL.
                if (10000000 > cacheBustingValue || cacheBustingValue >= 100000000) {
                    Requirements.fail("Failed requirement.")
                    return null
                }
                linkedHashMap["CACHEBUSTING"] = generatedCacheBusting
            }
        }
        run {
            val hasTimestamp = linkedHashMap.containsKey("TIMESTAMP")
            // Like CACHEBUSTING, TIMESTAMP is filled when absent or empty, using the current time
            // in Macro.DATE_FORMAT.
            if (!hasTimestamp || linkedHashMap["TIMESTAMP"]?.values?.isEmpty() == true) {
                val currentTimeMillis = System.currentTimeMillis()
                val generatedTimestamp = Macro.DATE_FORMAT.format(currentTimeMillis).let {
                    TimestampMacro(
                        ComposeUtils.singletonList(it),
                        ComposeUtils.asList(arrayOf(MacroPlacement.TrackingPixel, MacroPlacement.VastRequestUrl)),
                        "TIMESTAMP"
                    )
                }
                linkedHashMap["TIMESTAMP"] = generatedTimestamp
            }
        }
        // every "[NAME]" and "%5BNAME%5D" occurrence is replaced by the comma-joined values
        val modifiedRequestUrl = linkedHashMap.values.filter { it.values.isNotEmpty() }
            .fold(requestUrl) { urlStr, macro ->
                val joinedValues = CollectionUtils.joinToString(macro.values, ",", null, null, 0, MacroTransform(this), 30)
                val str = macro.name
                // Both the bracketed and the percent-encoded form are replaced, matching case
                // exactly.
                StringPrefixUtils.replace(
                    StringPrefixUtils.replace(
                        urlStr,
                        StringConcat.wrap(']', "[", str),
                        joinedValues,
                        false
                    ),
                    StringUtils.concat("%5B", str, "%5D"),
                    joinedValues,
                    false
                )
            }
        return modifiedRequestUrl
    }

    fun toArticle(dto: WeerzineArticleEntity): DataResult<ArticleItem> {
        // Any ParseException raised while mapping fields ends as a failed DataResult instead of
        // propagating.
        return try {
            val id = dto.id
            // The id is checked before use, so the article item is built only with an id present.
            ComposeUtils.checkPresent(id)
            val imageUri = dto.imageUri
            val title = dto.title
            val publisher = ArticlePublisher(dto.publisher?.name, dto.publisher?.logoUri)
            val authorAvatarMedium = dto.authorAvatarMedium
            val authorName = dto.authorName
            val publicationDate = dto.publicationDate
            // A missing publication date gives a null date; a present one must parse, and
            // getOrThrow unwraps the parse result.
            val publishedAt = if (publicationDate != null) {
                ComposeUtils.getOrThrow(SnowPlowDataMapper.parseDateTime(publicationDate)) as LocalDateTime
            } else {
                null
            }
            // A null contentItems gives null blocks, not an empty list.
            val blocks = dto.contentItems?.let { items ->
                val list = ArrayList<ArticleBlock>(CollectionUtils2.collectionSizeOrDefault(items, 10))
                for (item in items) {
                    // Each content item is wrapped in a DataResult, then unwrapped by getOrThrow
                    // before it is added, so only blocks that built successfully enter the list.
                    val block = try {
                        DataSuccess(ArticleBlock(item.type, item.text, item.url, item.title))
                    } catch (e: ParseException) {
                        DataResults.failure(e.error)
                    }
                    list.add(ComposeUtils.getOrThrow(block) as ArticleBlock)
                }
                list
            }
            val link = dto.link
            DataSuccess(ArticleItem(id, imageUri, title, publisher, authorAvatarMedium, authorName,
                publishedAt, blocks, link))
        } catch (e: ParseException) {
            DataResults.failure(e.error)
        }
    }

    override fun notifyReplaced(id: String?, mediaTrackId: Long, positionMs: Long, duration: Long) {
        val i = target as PendingMediaResult
        try {
            // Completes the pending request with status code 2103.
            i.setResult(StatusResult(Status(2103, null, null, null), 1))
        }
        catch (e: IllegalStateException) {
            val logger = MediaClient.LOGGER
            Log.e(logger.tag, logger.format("Result already set when calling onRequestReplaced"), e)
        }
        // The CopyOnWriteArrayList is iterated over a snapshot, so listeners added or removed
        // during notification do not affect this loop.
        for (listener in i.client.requestListeners as CopyOnWriteArrayList<RequestListener>) {
            listener.onRequestFinished(id, mediaTrackId, 2103, positionMs, duration)
        }
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        val i = target as ThumbnailBinder
        // A null bitmap leaves both views as they are.
        if (bitmap != null) {
            if (ThumbnailBinder.placeholderView(i) != null) {
                // 8 is View.GONE: the placeholder is removed from layout once the image is
                // available.
                ThumbnailBinder.placeholderView(i).setVisibility(8)
            }
            if (ThumbnailBinder.imageView(i) != null) {
                // 0 is View.VISIBLE, shown before the bitmap is assigned.
                ThumbnailBinder.imageView(i).setVisibility(0)
                ThumbnailBinder.imageView(i).setImageBitmap(bitmap)
            }
        }
    }

    override fun getSupportedFeatures(): Array<String> {
        // Feature names reported to the WebView boundary, which then passes messages and array
        // buffers to onPostMessage.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    fun toPhoto(dto: WeerzinePhotoEntity): DataResult<PhotoItem> {
        return try {
            val id = dto.id
            val thumbUri = dto.thumbUri
            val imageUri = dto.imageUri
            val title = dto.title
            val photographer = dto.photographer
            val videoUri = dto.videoUri
            val description = dto.description
            val views = dto.views
            val created = dto.created
            // A null created value gives a null date; a parse failure is rethrown as
            // ParseException and becomes the failed result below.
            val createdAt = created?.let {
                when (val parsed = SnowPlowDataMapper.parseDateTime(it)) {
                    is DataFailure -> throw ParseException(parsed.error)
                    is DataSuccess -> parsed.value as LocalDateTime
                    else -> throw IllegalStateError(10)
                }
            }
            val tags = dto.tags
            // The user object is always built, with null fields when the entity has no user.
            val photoUser = PhotoUser(dto.user?.id, dto.user?.name, dto.user?.avatarUri)
            // Null exif stays null; otherwise each entry is copied as a key and value pair.
            val exif = dto.exif?.let { entries ->
                val list = ArrayList<ExifEntry>(CollectionUtils2.collectionSizeOrDefault(entries, 10))
                for (entry in entries) {
                    list.add(ExifEntry(entry.key, entry.value))
                }
                list
            }
            DataSuccess(PhotoItem(id, thumbUri, imageUri, title, photographer, videoUri, description, views, createdAt,
                tags, photoUser, exif))
        } catch (e: ParseException) {
            DataResults.failure(e.error)
        }
    }

    /**
     * Picks a log writer from the level code i and the start and end flags, then writes the
     * message with up to three context arguments.
     */
    fun sendCommand(i: Int, encodedJsInput: String?, context: List<Any?>, start: Boolean, end: Boolean) {
        val jsLoadListener = target as RuntimeComponent
        val log = (jsLoadListener.delegate as AnalyticsRuntime).log
        AnalyticsRuntime.checkInitialized(log)
        // Levels are checked as i - 1: i = 1 verbose, 2 error, 4 info, 5 warn; 3 and any other
        // value fall to debug.
        val writer = when (i - 1) {
            0 -> log.verbose
            1 -> {
                // For error and warn levels, start selects the service writer, otherwise not-end
                // selects the internal writer, and both being false... otherwise the plain writer.
                if (start) log.serviceError
                else if (!end) log.internalError
                else log.error
            }
            3 -> log.info
            4 -> {
                if (start) log.serviceWarn
                else if (!end) log.internalWarn
                else log.warn
            }
            else -> log.debug
        }

        // One to three context values use the argument overloads; an empty list or more than three
        // values writes the message alone.
        when (context.size) {
            1 -> writer.writeArg(context[0], encodedJsInput)
            2 -> writer.writeTwoArgs(encodedJsInput, context[0], context[1])
            3 -> writer.writeThreeArgs(encodedJsInput, context[0], context[1], context[2])
            else -> writer.write(encodedJsInput)
        }
    }

    /**
     * Maps a numeric status to a consent source; both -20 and 0 map to API, and unknown codes
     * store UNSET.
     */
    fun setCategoryFromCode(type: ConsentType, status: Int) {
        val source = when (status) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    /**
     * Overwrites any earlier source for this type in the target EnumMap.
     */
    fun setCategoryStatus(type: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    override fun notifyCompleted(mediaId: String?, mediaTrackId: Long, status: Int, mediaData: Any?, position: Long, duration: Long) {
        val i = target as PendingMediaResult
        // A media error is passed on only when mediaData is a MediaErrorHolder; otherwise it is
        // null.
        val mediaError: MediaError? = (mediaData as? MediaErrorHolder)?.error
        try {
            // Unlike notifyReplaced, the status code comes from the caller.
            i.setResult(MediaResult(Status(status, null, null, null), mediaError))
        }
        catch (e: IllegalStateException) {
            val logger = MediaClient.LOGGER
            Log.e(logger.tag, logger.format("Result already set when calling onRequestCompleted"), e)
        }
        for (listener in i.client.requestListeners as CopyOnWriteArrayList<RequestListener>) {
            listener.onRequestFinished(mediaId, mediaTrackId, status, position, duration)
        }
    }

    // writes a length-delimited message field
    @Throws(ProtoWriteException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, schema: Schema) {
        // Wire type 2 marks a length-delimited field, so the size must be written before the body.
        val output = target as CodedOutput
        val protoMessage = message as ProtoMessage
        output.writeTag(fieldNumber, 2)
        // The size prefix comes from serializedSize with the same schema, so it must match the
        // bytes that writeTo emits.
        output.writeUInt32(protoMessage.serializedSize(schema))
        // The schema writes the body back through this wrapper, not directly to the output.
        schema.writeTo(protoMessage, this)
    }

    override fun onComplete(task: TaskHandle) {
        // Forwards the finished task to the session, labelled as the launchApplication operation.
        CastDeviceSession.onTaskComplete((target as SessionTaskHolder).session as CastDeviceSession, "launchApplication", task)
    }

    override fun onPostMessage(webView: WebView, message: InvocationHandler, sourceOrigin: Uri, isMainFrame: Boolean, reply: InvocationHandler) {
        // Message, ports, payload and reply arrive as reflective handlers and must each be cast to
        // their boundary interface before use.
        val webMessageBoundaryInterface = BoundaryReflection.castTo(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val webMessageBoundaryInterfacePorts = webMessageBoundaryInterface.ports
        // Each incoming port is wrapped in its own adapter so the callback sees port objects
        // instead of boundary handlers.
        val webMessagePort = Array<WebMessagePortBase>(webMessageBoundaryInterfacePorts.size) { index ->
            WebMessagePortAdapter().apply {
                boundary = BoundaryReflection.castTo(WebMessagePortBoundaryInterface::class.java, webMessageBoundaryInterfacePorts[index]) as WebMessagePortBoundaryInterface
            }
        }
        // With array-buffer support the payload type decides the form: 0 string, 1 array buffer;
        // any other type gives null and the callback is not called.
        val jsReply: WebMessageData? = if (WebViewFeatures.ARRAY_BUFFER.isSupported()) {
            val webMessagePayload = BoundaryReflection.castTo(WebMessagePayloadBoundaryInterface::class.java, webMessageBoundaryInterface.messagePayload) as WebMessagePayloadBoundaryInterface
            when (webMessagePayload.type) {
                0 -> WebMessageData(webMessagePayload.asString, webMessagePort)
                1 -> WebMessageData(webMessagePayload.asArrayBuffer, webMessagePort)
                else -> null
            }
        } else {
            // Without that feature only the string data is available.
            WebMessageData(webMessageBoundaryInterface.data, webMessagePort)
        }
        if (jsReply != null) {
            val replyProxy: IsomorphicObjectBoundaryInterface = BoundaryReflection.castTo(JsReplyProxyBoundaryInterface::class.java, reply) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer reuses an existing peer for this reply proxy, so the callback gets
            // the same adapter object on repeated messages.
            val peer = replyProxy.getOrCreatePeer(PeerFactory(replyProxy, 2))
            (target as WebMessageCallback).onPostMessage(webView, jsReply, sourceOrigin, isMainFrame, peer as JsReplyProxyAdapter)
        }
    }

    override fun onSessionEnded(castSession: CastSessionBase?, error: Int) {
        val session = castSession as CastDeviceSession?
        SessionTransferController.LOGGER.debug("onSessionEnded with error = %d", error)
        val ponSession1 = target as SessionTransferController
        val e = ponSession1.transferType
        // Transfer type 0 or a missing session state means nothing is reported to callbacks.
        if (e == 0) {
            SessionTransferController.LOGGER.debug("No need to notify transferred if the transfer type is unknown")
        } else if (ponSession1.sessionState == null) {
            SessionTransferController.LOGGER.debug("No need to notify with null sessionState")
        } else {
            SessionTransferController.LOGGER.debug("notify transferred with type = %d, sessionState = %s", e, ponSession1.sessionState)
            // Iterates over a copy of the callbacks, so callbacks may change the set during
            // notification; only kind 0 callbacks act.
            for (callback in HashSet<Any?>(ponSession1.callbacks)) {
                val transferCallback = callback as TransferCallback
                val type = ponSession1.transferType
                when (transferCallback.kind) {
                    0 -> {
                        TransferAnalytics.LOGGER.debug("onTransferred with type = %d", type)
                        val analytics = transferCallback.target as TransferAnalytics
                        // The session must be ensured before its info is read to build the event.
                        analytics.ensureSession()
                        val event = analytics.eventFactory.create(analytics.sessionInfo)
                        val builder = TransferInfo.newBuilder(event.getTransferInfo())
                        builder.copyOnWrite()
                        TransferInfo.setTransferType(builder.instance as TransferInfo, type)
                        event.setTransferInfo(builder.build() as TransferInfo)
                        val analyticsEvent = event.build() as AnalyticsEvent
                        analytics.eventLogger.log(analyticsEvent, 231)
                        // Clears the pending flag and session info after logging, so the transfer
                        // is reported only once.
                        analytics.transferPending = false
                        analytics.sessionInfo = null
                    }
                }
            }
        }
        // Type 2 state is kept past session end so onSessionStarted can restore it; that method
        // then resets it.
        if (ponSession1.transferType != 2) {
            ponSession1.reset()
        }
    }

    override fun onSessionEnding(session: CastSessionBase?) {
        val castSession = session as CastDeviceSession?
    }

    override fun onSessionResumeFailed(session: CastSessionBase?, error: Int) {
        val castSession = session as CastDeviceSession?
    }

    override fun onSessionResumed(session: CastSessionBase?, wasSuspended: Boolean) {
        val castSession = session as CastDeviceSession?
    }

    override fun onSessionResuming(session: CastSessionBase?, castSessionId: String?) {
        val castSession = session as CastDeviceSession?
    }

    override fun onSessionStartFailed(session: CastSessionBase?, error: Int) {
        val castSession = session as CastDeviceSession?
    }

    override fun onSessionStarted(session: CastSessionBase?, castSessionId: String?) {
        val castSession = session as CastDeviceSession?
        val logger = SessionTransferController.LOGGER
        val ponSession1 = target as SessionTransferController
        logger.debug("onSessionStarted with transferType = %d", ponSession1.transferType)
        // Restoring happens only when enabled in options and the transfer type is 2.
        if (ponSession1.options.restoreEnabled && ponSession1.transferType == 2) {
            if (ponSession1.sessionState == null) {
                logger.debug("skip restoring session state due to null SessionState")
            } else {
                val remoteMediaClient = ponSession1.currentMediaClient()
                if (remoteMediaClient == null) {
                    logger.debug("skip restoring session state due to null RemoteMediaClient")
                } else {
                    logger.debug("resume SessionState to current session")
                    val state = ponSession1.sessionState
                    if (state != null) {
                        val storedState = state.storedState
                        if (storedState != null) {
                            MediaClient.LOGGER.debug("resume SessionState")
                            // The resume request must be made on the main thread; a disconnected
                            // client gets a failed result instead.
                            ThreadChecks.checkMainThread()
                            if (!remoteMediaClient.isConnected()) {
                                MediaClient.failedResult()
                            } else {
                                MediaClient.enqueue(ResumeRequest(remoteMediaClient, storedState, 1))
                            }
                        }
                    }
                }
            }
        }
        // Resets on every start, restored or not, which consumes the state kept by onSessionEnded.
        ponSession1.reset()
    }

    override fun onSessionStarting(session: CastSessionBase?) {
        val castSession = session as CastDeviceSession?
    }

    override fun onSessionSuspended(session: CastSessionBase?, reason: Int) {
        val castSession = session as CastDeviceSession?
    }

    override fun onSuccess(result: Any?) {
        val response = result as ServiceResponse?
        var available = false
        // Availability is true only for a non-null response whose status code is 1; everything
        // else reports false.
        if (response != null) {
            val status = (response.delegate as StatusHolder).status
            ThreadChecks.checkNotNull(status)
            if (status.code == 1) {
                available = true
            }
        }
        (target as TaskCompleter).trySetResult(available)
    }

    override fun then(taskForInitializing: TaskHandle): Any? {
        when (kind) {
            16 -> {
                var taskForInitializing = taskForInitializing
                val client = target as AppSetIdClient
                // Only failed tasks that were not canceled are remapped; successful and canceled
                // tasks are returned as they are.
                if (!taskForInitializing.isSuccessful() && !(taskForInitializing as TaskImpl).canceled) {
                    val exception = taskForInitializing.getException()
                    if (exception is ApiFailure) {
                        when (exception.status.code) {
                            // These status codes retry the lookup with the fallback client, and
                            // the returned task replaces the original.
                            43001, 43002, 43003, 17 -> taskForInitializing = (client.fallback as AppSetIdClient).getAppSetIdInfo()
                            // Codes 43000 and 15 replace the task with one failed with a readable
                            // message; other codes keep the original failure.
                            43000 -> taskForInitializing = TaskResults.forException(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                            15 -> taskForInitializing = TaskResults.forException(Exception("The operation to get app set ID timed out. Please try again later."))
                        }
                    }
                }
                return taskForInitializing
            }
            else -> {
                val listOfCompletedTasks = ArrayList<Any?>()
                // Other kinds copy the target collection into a new list and return it as an
                // already completed task.
                listOfCompletedTasks.addAll(target as Collection<*>)
                return TaskResults.forResult(listOfCompletedTasks)
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            5 -> {
                // Kind 5 encodes the map as "1" followed by one code per ConsentType in
                // declaration order, so the length is 1 plus the number of types.
                val resultString = StringBuilder()
                resultString.append("1")
                for (purposeCode in ConsentType.values()) {
                    // Types with no stored entry are encoded as UNSET.
                    val purposeCategoryRestriction = (target as EnumMap<ConsentType, ConsentSource>)[purposeCode] ?: ConsentSource.UNSET
                    resultString.append(purposeCategoryRestriction.code)
                }
                return resultString.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    override fun getKemId(): ByteArray? {
        val hpkeContext = target as HpkeContext
        val kdfId = hpkeContext.kdfId
        // Only HKDF-SHA256 maps to a KEM id, the X25519 one; any other KDF id fails the check and
        // returns null.
        val isSha256 = Arrays.equals(kdfId, HpkeUtil.HKDF_SHA256)
        return when {
            isSha256 -> HpkeUtil.X25519_KEM_ID
            else -> {
                SecurityChecks.fail("Could not determine HPKE KEM ID")
                null
            }
        }
    }
}
