/*
 * A general-purpose holder made of an integer tag and two untyped slots, value and extra, whose
 * contents depend entirely on the constructor used. Each constructor sets the tag and fills the
 * slots, and each method casts the slots to the types it expects, so a method works only on an
 * instance built by the matching constructor. For example, release needs the HashMap and LockPool
 * from the default branch of the Int constructor, submitAsync needs the AtomicReference from tag
 * 12, and the dispatch methods need a FragmentHostManager in value and a CopyOnWriteArrayList in
 * extra. Several methods also write back into the slots (applyCommands, handleEmoji, frozenMap,
 * onResult, clear), so later calls see the state earlier calls left behind.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.work.impl.WorkDatabase_Impl
import com.google.common.util.concurrent.ListenableFuture
import com.sytanex.Buienradar.R
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.math.BigInteger
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.EllipticCurve
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import nl.elletec.radargraph.domain.location.Location

/**
 * The interfaces it implements are backed by different constructors: the emoji, slot, playlist,
 * parser, HTTP and stream methods each read the slots in their own way.
 */
class TaggedHolder : EmojiCallback, StreamPair, PlaylistParserFactory, ContentParser, HttpCallback,
    SuspendedPrecomposition {
    /** Type tag */
    var kind = 0

    /** Box for data */
    var value: Any? = null

    /** Box for data */
    var extra: Any? = null

    /**
     * Allocates working storage by tag. Tag 7 gets the arrays that setFromPartial writes into, tag
     * 10 gets the buffer and stream that encode uses, tag 12 gets the future chain for
     * submitAsync, and tag 22 gets two count arrays. Tag 24 gets a map only, and every other tag
     * gets a map plus a LockPool, which is the shape release expects.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            7 -> {
                value = TripleHolder(18)
                // setFromPartial writes its fourth product into this array, so extra must hold it
                // before that call.
                extra = LongArray(10)
            }
            10 -> {
                value =
                    ByteArrayOutputStream(512).apply { extra = DataOutputStream(this) }
            }
            12 -> {
                // submitAsync swaps this reference on each call, so the first submitted task
                // chains onto this initial future.
                value = AtomicReference<Any?>(ImmediateFuture.EMPTY)
                extra = TripleHolder(21, false)
            }
            22 -> {
                value = SparseIntArray()
                extra = SparseIntArray()
            }
            // extra stays null here, which is what lets frozenMap build its snapshot on first use.
            24 -> value = HashMap<Any, Any>()
            else -> {
                value = HashMap<Any, Any>()
                // release returns freed locks to the queue inside this pool.
                extra = LockPool(27)
            }
        }
    }

    /**
     * Only the tag is set, and both slots stay null.
     */
    constructor(i: Int, d: Boolean) {
        kind = i
    }

    /**
     * Stores both slots as given. createPlaylistParser uses it with tag 14 and ofStrings uses it
     * with tag 26.
     */
    constructor(i: Int, first: Any?, second: Any?) {
        kind = i
        value = first
        extra = second
    }

    /**
     * Tag 1 is the only tag for which toString returns the stored string.
     */
    constructor(s: String) {
        kind = 1
        value = s
    }

    constructor(p: OptionSource, mapper: OptionMapper) {
        kind = 20
        value = p
        extra = mapper
    }

    constructor(p: ForecastSource, settings: SettingsProvider) {
        kind = 21
        value = p
        extra = settings
    }

    constructor(r: Resources, formatter: AmountFormatter) {
        kind = 16
        value = r
        extra = formatter
    }

    constructor(p: EntryProcessor, refresher: EntryRefresher) {
        kind = 3
        value = p
        extra = refresher
    }

    /**
     * The flag in extra lets startCollector start its thread only once per instance.
     */
    constructor(r: Runnable) {
        kind = 19
        extra = AtomicBoolean(false)
        value = r
    }

    /**
     * getOrCreate caches one image request manager per lifecycle in this map, and this helper is
     * kept alongside it.
     */
    constructor(p: RequestHelper) {
        kind = 29
        value = HashMap<Any, Any>()
        extra = p
    }

    /**
     * Every dispatch method iterates the list in extra and forwards to the parent of the manager
     * held in value.
     */
    constructor(b: FragmentHostManager) {
        kind = 18
        value = b
        extra = CopyOnWriteArrayList<Any>()
    }

    constructor(p: WorkDatabase_Impl) {
        kind = 25
        value = p
        // A set backed by an IdentityHashMap compares members by reference rather than equals, so
        // equal but distinct objects count separately.
        extra = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    }

    constructor(context: Context) {
        kind = 4
        value = context
        extra = null
    }

    constructor(cb: HttpExchange) {
        kind = 11
        val codec = cb.codec as StreamCodec
        // The sink and the source are both taken from the same codec's streams, and getSink and
        // getSource hand them out later.
        value = BodySink(cb, codec.streams().getSink(), -1L, true)
        extra = BodySource(cb, codec.streams().getSource(), -1L, true)
    }

    /**
     * Delegates to the tag 7 constructor to allocate the arrays first, because setFromPartial
     * writes into them rather than creating them.
     */
    constructor(ok: PairHolder) : this(7) {
        setFromPartial(this, ok)
    }

    /**
     * value stays null, and only extra holds the payload.
     */
    constructor(p: Payload) {
        kind = 2
        extra = p
    }

    constructor(loader: ConstructorLoader) {
        kind = 0
        value = loader
        // createExtractor uses this flag to remember that the extension class could not be found.
        extra = AtomicBoolean(false)
    }

    companion object {
        /**
         * Counts the rows needed for [count] items when [perRow] items fit in one row.
         */
        @JvmStatic
        fun rowCount(count: Int, perRow: Int): Int {
            // Counts completed rows in j and the items in the current row in k. For perRow of 1 or
            // more, k returns to 0 each time it reaches perRow, so the result is count divided by
            // perRow, rounded up. For example, count 5 and perRow 2 gives two full rows plus one
            // leftover item, so 3 rows. A count of 0 gives 0.
            var j = 0
            var k = 0
            for (l in 0 until count) {
                k++
                if (k == perRow) {
                    j++
                    k = 0
                } else if (k > perRow) {
                    j++
                    k = 1
                }
            }
            // A partly filled last row still counts as one row.
            if (k > 0) j++
            return j
        }

        /**
         * Builds a holder of the given names together with their quoted and escaped byte forms.
         */
        @JvmStatic
        fun ofStrings(vararg names: String): TaggedHolder? {
            // For each name, writes a quoted and escaped copy into the shared WriteBuffer and then
            // drains the buffer into a ByteSequence. The names array and the byte forms are stored
            // together under tag 26.
            try {
                val buffer = arrayOfNulls<ByteSequence>(names.size)
                val buffer1 = WriteBuffer()
                for (i in names.indices) {
                    val s = names[i]
                    // ASCII characters are looked up in this table, and a null entry means the
                    // character is copied unchanged.
                    val replacements = JsonEscaper.replacementChars
                    buffer1.writeByte(34)
                    val len = s.length
                    var i1 = 0
                    var i2 = 0
                    while (i2 < len) {
                        val c = s[i2]
                        var replacement: String?
                        if (c.code < 128) {
                            replacement = replacements[c.code]
                            if (replacement == null) {
                                i2++
                                continue
                            }
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else if (c == '\u2029') {
                            replacement = "\\u2029"
                        } else {
                            // Non-ASCII characters other than the two line separators pass through
                            // unchanged.
                            i2++
                            continue
                        }
                        if (i1 < i2) {
                            buffer1.writeUtf8Range(i1, i2, s)
                        }
                        buffer1.writeUtf8(replacement)
                        // The next pending run starts just after the replaced character.
                        i1 = i2 + 1
                        i2++
                    }
                    if (i1 < len) {
                        buffer1.writeUtf8Range(i1, len, s)
                    }
                    buffer1.writeByte(34)
                    // Drop the leading quote, keep the trailing one.
                    buffer1.readByte()
                    // Reading the whole remaining size drains the buffer, so the next name starts
                    // from an empty buffer even though buffer1 is shared by all names.
                    buffer[i] = buffer1.readByteSequence(buffer1.size)
                }
                // names.clone() stores a copy of the vararg array, so later changes to the
                // caller's array do not reach the holder.
                return TaggedHolder(26, names.clone(), ByteOptions.of(buffer))
            } catch (ioexception1: IOException) {
                Errors.throwUnchecked(ioexception1)
                // null is returned only if Errors.throwUnchecked returns instead of throwing.
                return null
            }
        }

        /**
         * Fills the full coordinates of [point] from the partial coordinates of [partial].
         */
        @JvmStatic
        fun setFromPartial(point: TaggedHolder, partial: PairHolder) {
            // Each FieldMath.multiply call takes one of point's arrays as its first argument and
            // two of partial's arrays. The pairs are X with T, Y with Z, Z with T, and X with Y.
            // Only point's arrays are written and only partial's are read, so the order of the
            // calls does not matter as long as the two do not share arrays.
            val xyz = point.value as TripleHolder
            val x = xyz.first as LongArray
            val partialXyz = partial.first as TripleHolder
            val partialX = partialXyz.first as LongArray
            val t = partial.second as LongArray
            FieldMath.multiply(x, partialX, t)
            val y = xyz.second as LongArray
            val partialY = partialXyz.second as LongArray
            val partialZ = partialXyz.third as LongArray
            FieldMath.multiply(y, partialY, partialZ)
            FieldMath.multiply(xyz.third as LongArray, partialZ, t)
            FieldMath.multiply(point.extra as LongArray, partialXyz.first as LongArray, partialXyz.second as LongArray)
        }
    }

    /**
     * The lookup runs under the flag's monitor. Once a missing class has set the flag, later calls
     * skip the lookup and return null. The constructor itself is not cached, so it is looked up
     * again on every call while the flag is false.
     */
    fun createExtractor(vararg args: Any?): StreamExtractor? {
        val d = extra as AtomicBoolean
        var constructor: Constructor<*>?
        synchronized(d) {
            constructor = if (!(extra as AtomicBoolean).get()) {
                try {
                    (value as ConstructorLoader).getConstructor()
                } catch (classnotfoundexception: ClassNotFoundException) {
                    // The extension class is not present.
                    (extra as AtomicBoolean).set(true)
                    null
                } catch (exception1: Exception) {
                    // Any lookup failure other than a missing class is rethrown as a
                    // RuntimeException instead of being remembered.
                    throw RuntimeException("Error instantiating extension", exception1)
                }
            } else null
        }
        if (constructor == null) return null
        // Failures while constructing the instance are logged and turned into null, and the flag
        // is not set, so later calls try again.
        return try {
            constructor!!.newInstance(*args) as StreamExtractor
        } catch (exception: Exception) {
            Logger.error("Unexpected error creating extractor", exception)
            null
        }
    }

    /**
     * Uses extra as the key into the registry's precomposed nodes, then maps that node to its
     * state. It returns null if either lookup misses.
     */
    fun findSlotState(): SlotState? {
        val registry = value as SubcompositionRegistry
        val node = registry.precomposedNodes.get(extra) as SlotNode?
        if (node != null) {
            return registry.nodeStates.get(node) as SlotState?
        }
        return null
    }

    fun getOrCreate(
        context: Context,
        glide: com.bumptech.glide.a,
        lifecycle: HostLifecycle,
        manager: FragmentHostManager,
        startNow: Boolean
    ): ImageRequestManager {
        // Both checks must pass on the main thread, because the map in value is an unsynchronized
        // HashMap.
        ThreadChecks.assertMainThread()
        ThreadChecks.assertMainThread()
        val managers = value as HashMap<HostLifecycle, ImageRequestManager>
        val existing = managers[lifecycle]
        // A new manager is created and cached only on the first request for a lifecycle. The
        // listener registered on the adapter is given this holder and the lifecycle.
        if (existing == null) {
            val adapter = LifecycleAdapter(lifecycle)
            val node = RequestHelper(this, manager)
            val created = ImageRequestManager(glide, adapter, node, context)
            managers[lifecycle] = created
            adapter.addListener(LifecycleRemovalListener(this, lifecycle))
            // onStart runs only for a newly created manager, and an existing one is returned as it
            // is.
            if (startNow) {
                created.onStart()
            }
            return created
        }
        return existing
    }

    /**
     * Synchronized so that only one snapshot is built. After that, changes to the map in value do
     * not appear in the returned map.
     */
    @Synchronized
    fun frozenMap(): Map<*, *> {
        if (extra == null) {
            extra = Collections.unmodifiableMap(HashMap(value as HashMap<Any?, Any?>))
        }
        return (extra as Map<*, *>)
    }

    fun clearCounts() {
        (value as SparseIntArray).clear()
    }

    suspend fun processEntry(entry: Entry): Outcome {
        // The entry is processed first. Only entries of type MAIN then trigger a refresh, and the
        // outcome is returned either way.
        val outcome = (value as EntryProcessor).process(entry) as Outcome
        if (entry.type == EntryType.MAIN) {
            (extra as EntryRefresher).refresh()
        }
        return outcome
    }

    /**
     * With no location, the default forecast is loaded. Locations whose country code is exactly
     * "NL" or "BE" load by country with the current settings, and all others load by id. For
     * example, a location with code "DE" goes through loadById. The comparison is exact string
     * equality, so a lowercase "nl" also loads by id.
     */
    fun loadForecast(location: Location?, callback: LoadCallback): Any? {
        val source = value as ForecastSource
        if (location == null) {
            return source.loadDefault(callback)
        }
        if (location.getCountryCode() != "NL" && location.getCountryCode() != "BE") {
            return source.loadById(location.getId(), callback)
        }
        return source.loadForCountry(location.getCountryCode(), (extra as SettingsProvider).current(), callback)
    }

    fun availableOptions(list: List<Entry>): List<*> {
        val outcome = (value as CachedOptionSource).options()
        // A failed outcome yields an empty list, and any outcome that is neither failed nor
        // successful throws.
        if (outcome is FailedOutcome) return emptyList<Any>()
        if (outcome !is SuccessOutcome) {
            throw NoWhenBranchMatchedException()
        }
        val list1: ArrayList<Any?> = ArrayList(list.size)
        for (entry in list) {
            list1.add(entry.key)
        }
        // The keys of the existing entries go into a set, so each option check is a hash lookup,
        // and duplicate keys collapse.
        val keys = list1.toSet()
        val options = (extra as DefaultOptionMapper)
            .map(outcome.value as List<*>) as Iterable<*>
        // Keep only the options whose key is not used by an entry yet.
        val arrayList2 = ArrayList<Any?>()
        for (next in options) {
            if (!keys.contains((next as EntryOption).key)) {
                arrayList2.add(next)
            }
        }
        return arrayList2
    }

    fun onResult(source: EventSource, result: Any?) {
        // Overwrites any earlier result stored in extra.
        extra = result
    }

    fun onProgress(source: EventSource, count: Long, holder: TaggedHolder) {
    }

    /**
     * Under the monitor on this, decrements the interested-thread count of the KeyLock for s. When
     * the count reaches 0, it removes the entry, checks that the removed lock is the same object,
     * and offers it back to the pool. For example, a count of 2 drops to 1 and the lock stays
     * mapped, while a count of 1 drops to 0 and the lock is removed. A key with no lock, or a
     * count below 1, throws.
     */
    fun release(s: String) {
        var writeLock: KeyLock? = null
        synchronized(this) {
            writeLock = (value as HashMap<String, KeyLock>)[s]
            Checks.checkNotNull(writeLock, "Argument must not be null")
            val held = writeLock!!.interestedThreads
            if (held < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + s + ", interestedThreads: " + writeLock!!.interestedThreads)
            }
            writeLock!!.interestedThreads = held - 1
            if (writeLock!!.interestedThreads == 0) {
                val removed = (value as HashMap<String, KeyLock>).remove(s)!!
                if (removed != writeLock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + s)
                }
                val pool = extra as LockPool
                val queue = pool.queue as ArrayDeque<KeyLock>
                synchronized(queue) {
                    // The pool queue only accepts a lock while it holds fewer than 10, and any
                    // lock beyond that is left to be discarded.
                    if (queue.size < 10) {
                        queue.offer(removed)
                    }
                }
            }
        }
        // The KeyLock's own lock is released only after the map bookkeeping has finished and the
        // monitor on this has been left.
        writeLock!!.lock.unlock()
    }

    /**
     * Serializes tasks. Each call swaps the shared reference to a fresh SettableResult, and the
     * new task is attached as a listener to the future that the previous call left there. The task
     * therefore starts only after the previous one's future completes, and it runs through a
     * SequencedExecutor that wraps the caller's executor.
     */
    fun submitAsync(call: AsyncCall, executor: Executor): ListenableFuture<*> {
        val taskExecutor = SequencedExecutor(RunState.NOT_RUN)
        taskExecutor.delegate = executor
        taskExecutor.sequencer = this
        val task = PairHolder(9, taskExecutor, call)
        val newFuture = SettableResult()
        val oldFuture = (value as AtomicReference<ListenableFuture<*>>).getAndSet(newFuture)
        val taskFuture = AsyncFutureTask()
        taskFuture.task = InterruptibleCall(taskFuture, task)
        oldFuture.addListener(taskFuture, taskExecutor)
        // The caller receives a view of the task with cancellation detached. The SequenceListener
        // gets all four futures and is attached to both the output and the task.
        val outputFuture = FutureUtils.detachCancellation(taskFuture)
        val listener = SequenceListener(taskFuture, newFuture, oldFuture, outputFuture, taskExecutor, 4)
        val inlineExecutor = InlineExecutor.INSTANCE
        outputFuture.addListener(listener, inlineExecutor)
        taskFuture.addListener(listener, inlineExecutor)
        return outputFuture
    }

    override fun getResult(): Any? {
        // Returns the spannable that handleEmoji built lazily, or null if no emoji span was ever
        // added.
        return value as EmojiSpannable?
    }

    /**
     * Applies the slot's state only if one exists, but always returns a handle for the key held in
     * extra.
     */
    override fun apply(): SlotHandle {
        val registry = value as SubcompositionRegistry
        val state = findSlotState()
        if (state != null) {
            registry.applySlot(state, false)
        }
        return registry.createHandle(extra)
    }

    /**
     * Reports complete when there is no slot state or no paused composition.
     */
    override fun isComplete(): Boolean {
        val state = findSlotState()
        if (state != null) {
            val composition = state.pausedComposition
            if (composition != null) return composition.isComplete()
        }
        return true
    }

    /**
     * Applies the commands to the buffer in extra, in list order. Commands applied before a
     * failure stay applied, and the thrown error describes the buffer's length, composition and
     * selection, followed by the command list formatted with the failing command passed to
     * CommandLogFormatter.
     */
    fun applyCommands(list: List<*>): FieldValue {
        var failed: TextEditCommand? = null
        try {
            val size: Int = list.size
            failed = null
            for (index in 0 until size) {
                failed = list[index] as TextEditCommand
                failed.applyTo(extra as EditBuffer)
            }
        } catch (exception1: Exception) {
            val stringBuilder = StringBuilder()
            val length = ((extra as EditBuffer).text as GapText).length()
            val str = (extra as EditBuffer).composition().toString()
            val composition = extra as EditBuffer
            stringBuilder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + str + ", selection=" + TextSpan.describe(
                TextRanges.pack(composition.selectionStart, composition.selectionEnd)) + "):")
            stringBuilder.append('\n')
            val formatter = CommandLogFormatter(failed, this)
            CollectionHelpers.joinToBuilder(list, stringBuilder, formatter, 60)
            val sb = stringBuilder.toString()
            throw RuntimeException(sb, exception1)
        }
        val text = (extra as EditBuffer).text.toString()
        val y = AnnotatedText(text)
        val buffer = extra as EditBuffer
        val packed = TextRanges.pack(buffer.selectionStart, buffer.selectionEnd)
        val range = TextSpan(packed)
        var chosen: TextSpan? = null
        // The new selection keeps the direction of the previous value. If the previous selection
        // was not reversed, the buffer range is used as it is. Otherwise TextSpan.max is packed
        // first and TextSpan.min second, so a buffer range of 2 to 5 becomes 5 to 2.
        if (!TextSpan.isReversed((value as FieldValue).selection)) {
            chosen = range
        }
        val selection = if (chosen != null) chosen.packed else TextRanges.pack(TextSpan.max(packed), TextSpan.min(packed))
        val result = FieldValue(y, selection, (extra as EditBuffer).composition())
        // Storing the result in value lets the next call read this selection's direction.
        value = result
        return result
    }

    override fun cancel() {
        val state = findSlotState()
        // Only a slot with a paused composition is disposed, and nothing happens otherwise.
        if ((state?.pausedComposition) != null) {
            SubcompositionRegistry.disposeSlot(value as SubcompositionRegistry, extra)
        }
    }

    override fun createPlaylistParser(): ContentParser {
        // Wraps the inner factory's parser in a tag 14 holder carrying the stream keys, so its
        // parse method can narrow each manifest.
        val playlistParser = (value as PlaylistParserFactory).createPlaylistParser()
        val streamKeys = extra as List<*>?
        return TaggedHolder(14, playlistParser, streamKeys)
    }

    /**
     * Resumes an incomplete paused composition with snapshot read observation suspended. The
     * finally block restores the previous state even when resume throws. It returns true when
     * there is nothing left to resume.
     */
    override fun resume(check: PauseCheck): Boolean {
        val state = findSlotState()
        val composition = state?.pausedComposition
        if (composition != null && !composition.isComplete()) {
            var observer: ObserverFunction? = null
            val snapshot = Snapshots.current()
            if (snapshot != null) observer = snapshot.readObserver()
            val previous = Snapshots.enterNonObservable(snapshot)
            try {
                return composition.resume(check)
            } finally {
                Snapshots.exitNonObservable(snapshot, previous, observer)
            }
        }
        return true
    }

    fun buildPrivateKey(): PrivateEcKey? {
        val publicKey = value as PublicEcKey?
        if (publicKey == null) {
            SecurityErrors.fail("Cannot build without a ecdsa public key")
            return null
        }
        val secret = extra as SecretNumber?
        if (secret == null) {
            SecurityErrors.fail("Cannot build without a private value")
            return null
        }
        // The private value must lie strictly between 0 and the generator's order, and the curve
        // must match one of the three listed NIST specs.
        val h = secret.value as BigInteger
        val publicPoint = publicKey.publicPoint
        val curveParams = publicKey.parameters.curve
        val order = curveParams.spec.order
        if (h.signum() <= 0 || h.compareTo(order) >= 0) {
            SecurityErrors.fail("Invalid private value")
            return null
        }
        val spec: ECParameterSpec = curveParams.spec
        if (!EcMath.isSameSpec(spec, EcMath.NIST_P256) && !EcMath.isSameSpec(spec, EcMath.NIST_P384)
            && !EcMath.isSameSpec(spec, EcMath.NIST_P521)) {
            SecurityErrors.fail("spec must be NIST P256, P384 or P521")
            return null
        }
        if (h.signum() != 1) {
            SecurityErrors.fail("k must be positive")
            return null
        }
        if (h.compareTo(spec.order) >= 0) {
            SecurityErrors.fail("k must be smaller than the order of the generator")
            return null
        }
        val curve: EllipticCurve = spec.curve
        val generator = spec.generator
        EcMath.checkPointOnCurve(generator, curve)
        val a = spec.curve.a
        val modulus = EcMath.modulus(curve)
        // Ladder invariant: r1 always equals r0 plus the generator. A set bit adds the two into r0
        // and doubles r1, and a clear bit does the opposite. For a private value of 5 (binary
        // 101), r0 goes through infinity, G, 2G and then 5G. The loop starts at bitLength, which
        // is a clear bit and leaves r0 at infinity.
        var r0 = EcMath.toProjective(ECPoint.POINT_INFINITY, modulus)
        var r1 = EcMath.toProjective(generator, modulus)
        // Ladder over the bits of the private value to compute its public point.
        for (bit in h.bitLength() downTo 0) {
            if (h.testBit(bit)) {
                r0 = EcMath.addPoints(r0, r1, a, modulus)
                r1 = EcMath.doublePoint(r1, a, modulus)
            } else {
                r1 = EcMath.addPoints(r0, r1, a, modulus)
                r0 = EcMath.doublePoint(r0, a, modulus)
            }
        }
        val point: ECPoint
        // A projective z of zero is the point at infinity. Otherwise the affine x is x times z to
        // the power -2, and the affine y is y times z to the power -3, both modulo the field
        // modulus.
        if (r0.z == BigInteger.ZERO) {
            point = ECPoint.POINT_INFINITY
        } else {
            val zInverse = r0.z.modInverse(modulus)
            val zInverseSquared = zInverse.multiply(zInverse).mod(modulus)
            point = ECPoint(r0.x.multiply(zInverseSquared).mod(modulus),
                r0.y.multiply(zInverseSquared).mod(modulus).multiply(zInverse).mod(modulus))
        }
        EcMath.checkPointOnCurve(point, curve)
        // The key is built only if the recomputed point equals the stored public point, which
        // proves the private value matches the public key.
        if (point == publicPoint) {
            return PrivateEcKey(value as PublicEcKey, extra as SecretNumber)
        }
        SecurityErrors.fail("Invalid private value")
        return null
    }

    override fun handleEmoji(sequence: CharSequence, i: Int, i1: Int, glyph: EmojiGlyph): Boolean {
        // When the flag is set the glyph gets no span. Every path returns true.
        if ((glyph.cacheFlags and 4) > 0) return true
        if (value == null) {
            // Created on the first emoji only. A Spannable input is used directly, and anything
            // else is copied into a SpannableString, so later spans accumulate on one object.
            value = EmojiSpannable(if (sequence is Spannable) sequence else SpannableString(
                sequence))
        }
        (value as EmojiSpannable).setSpan(GlyphSpan(glyph), i, i1, 0x21)
        return true
    }

    override fun getSink(): ByteSink? = value as BodySink?

    override fun getSource(): ByteSource? = extra as BodySource?

    fun clear() {
        // Drops both slots, so any method called afterwards sees nulls and fails its casts.
        value = null
        extra = null
    }

    /**
     * Each dispatch method first sends the event to the parent manager's dispatcher with recursive
     * set to true, and only then walks this holder's own callback list.
     */
    fun dispatchActivityCreated(fragment: ScreenFragment, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchActivityCreated(fragment, true)
        }
        // The loop skips every callback when recursive is true.
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    fun dispatchAttached(fragment: ScreenFragment, recursive: Boolean) {
        val manager = value as FragmentHostManager
        val context = manager.host.context
        val parent = manager.parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchAttached(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    fun dispatchCreated(fragment: ScreenFragment, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchCreated(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    fun dispatchDestroyed(fragment: ScreenFragment, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchDestroyed(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    fun dispatchDetached(fragment: ScreenFragment, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchDetached(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    fun dispatchPaused(fragment: ScreenFragment, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchPaused(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    fun dispatchPreAttached(fragment: ScreenFragment, recursive: Boolean) {
        val manager = value as FragmentHostManager
        val context = manager.host.context
        val parent = manager.parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchPreAttached(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    /**
     * Failure goes to the handler in value and success to the handler in extra. A null handler
     * means the event is ignored.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        val handler = value as FailureHandler?
        handler?.onError(e, CallDescriptor(call, 0))
    }

    override fun onResponse(
        call: HttpCall,
        response: HttpResponse
    ) {
        val handler = extra as SuccessHandler?
        handler?.onSuccess()
    }

    fun dispatchPreCreated(fragment: ScreenFragment, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchPreCreated(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    override fun parse(uri: Uri, input: InputStream): Any? {
        val stream = input as LoadableInputStream
        // Each manifest is copied down to the stream keys only when the list is non-null and
        // non-empty, and is returned unchanged otherwise.
        val parsed = (value as ContentParser)
            .parse(uri, stream) as CopyableManifest
        val streamKeys = extra as List<*>?
        return if (streamKeys != null && !streamKeys.isEmpty()) parsed.copy(streamKeys) as CopyableManifest else parsed
    }

    fun dispatchResumed(fragment: ScreenFragment, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchResumed(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    fun dispatchSaveInstanceState(fragment: ScreenFragment, bundle: Bundle?, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchSaveInstanceState(fragment, bundle, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    fun dispatchStarted(fragment: ScreenFragment, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchStarted(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    fun dispatchStopped(fragment: ScreenFragment, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchStopped(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    override fun toString(): String {
        if (kind != 1) return super.toString()
        return value as String
    }

    fun dispatchViewCreated(
        fragment: ScreenFragment,
        view: View,
        recursive: Boolean
    ) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchViewCreated(fragment, view, true)
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing a callback from a list
        // during this loop does not disturb the iteration.
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
            val manager = value as FragmentHostManager
            if (fragment === callback.first as ScreenFragment) {
                // Unregister the one-shot callback, then attach the created view to its container.
                val dispatcher = manager.lifecycleDispatcher
                val callbacks = dispatcher.extra as CopyOnWriteArrayList<CallbackHolder>
                // Removal is by identity and stops at the first match, so each matching callback
                // is removed only once per dispatch.
                synchronized(callbacks) {
                    val size = callbacks.size
                    for (index in 0 until size) {
                        if (callbacks[index].callback === callback) {
                            callbacks.removeAt(index)
                            break
                        }
                    }
                }
                // The created view is placed into the FrameLayout that the callback carried as its
                // second element.
                PagerFragmentAdapter.addViewToContainer(view, callback.second as FrameLayout)
            }
        }
    }

    fun dispatchViewDestroyed(fragment: ScreenFragment, recursive: Boolean) {
        val parent = (value as FragmentHostManager).parent
        if (parent != null) {
            parent.parentManager().lifecycleDispatcher.dispatchViewDestroyed(fragment, true)
        }
        for (holder in extra as CopyOnWriteArrayList<CallbackHolder>) {
            if (recursive) continue
            val callback = holder.callback
        }
    }

    /**
     * Resetting the shared buffer first means each result holds only the current message. The
     * layout is the scheme, a zero byte, the value or nothing, a zero byte, then duration and id
     * as 8-byte big-endian longs, then the data. For example, scheme "ab", a null value and 3 data
     * bytes encode to 23 bytes.
     */
    fun encode(message: EventMessage): ByteArray? {
        val dataOutputStream = extra as DataOutputStream
        val byteArrayOutputStream1 = value as ByteArrayOutputStream
        byteArrayOutputStream1.reset()
        return try {
            // DataOutputStream.writeBytes keeps only the low byte of each character.
            dataOutputStream.writeBytes(message.scheme)
            dataOutputStream.writeByte(0)
            dataOutputStream.writeBytes(message.value ?: "")
            dataOutputStream.writeByte(0)
            dataOutputStream.writeLong(message.duration)
            dataOutputStream.writeLong(message.id)
            dataOutputStream.write(message.data)
            dataOutputStream.flush()
            byteArrayOutputStream1.toByteArray()
        } catch (e: IOException) {
            // An IOException is passed to IoErrors.wrap, and null is returned if that call
            // returns.
            IoErrors.wrap(e)
            null
        }
    }

    /**
     * A missing count is shown as "-", while the amount is formatted by the AmountFormatter even
     * when it is null.
     */
    fun precipitationText(f: Float?, i: Int?): String {
        val string = (value as Resources).getString(R.string.forecast_table_item_precipitation,
            (extra as AmountFormatter).format(f), i?.toString() ?: "-")
        return string
    }

    fun startCollector() {
        // getAndSet makes the first call the only one that starts the thread. The thread runs at
        // priority 1, the lowest Java thread priority.
        if ((extra as AtomicBoolean).getAndSet(true)) return
        Thread(HolderTask(this, 12)).let {
            it.name = "GarbageCollector"
            it.priority = 1
            it.start()
        }
    }

    /**
     * Same wrapping as the no-argument variant, passing the playlist context through to the inner
     * factory.
     */
    override fun createPlaylistParser(multivariant: MultivariantPlaylist?, previous: MediaPlaylist?): ContentParser {
        val playlistParser = (value as PlaylistParserFactory).createPlaylistParser(multivariant, previous)
        val streamKeys = extra as List<*>?
        return TaggedHolder(14, playlistParser, streamKeys)
    }
}
