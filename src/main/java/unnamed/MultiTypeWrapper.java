/*
 * One class plays many unrelated roles, chosen by the final kind field. Each constructor sets kind
 * and fills the two untyped slots, primary and secondary, with what that role needs, and each
 * method casts those slots to the types its role expects. Roles include a renderer factory built
 * from a Context, a grouped linked map that pools entries per key, an event-message serializer, a
 * lock-file holder, a license HTTP callback, an extension loader and a manifest parser trimmed to
 * stream keys. onFailure, onResponse and toString branch on kind, while the other methods rely on
 * the caller to pick a matching instance.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.common.util.concurrent.ListenableFuture;
import com.lansano.otpublishers.headless.UI.TVUI.datautils.AudioSinkBuilder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.KSerializer;

public final class MultiTypeWrapper implements FutureCallable, PlaylistParserFactory, ManifestParser, HttpCallback,
        HttpRequestSpec, ItemSetFilter, ItemSetOperation {
    /**
     * Selects the role; onFailure, onResponse and toString branch on it, and the role decides what
     * the two slots below must hold.
     */
    public final int kind;
    /**
     * Untyped role slots that each method casts to its role's types; lockFile and addSample may
     * replace secondary after construction.
     */
    public Object primary;
    public Object secondary;

    public MultiTypeWrapper(ContainerHost host, final HostedFragment fragment, final FrameLayout container) {
        // Kind 15 keeps the fragment in primary and its container in secondary.
        kind = 15;
        this.primary = fragment;
        this.secondary = container;
    }

    public MultiTypeWrapper(final Context context) {
        kind = 1;
        this.primary = context;
        // Kind 1 is the renderer factory: createRenderers hands this one codec adapter factory to
        // both the video and the audio renderer on every call.
        this.secondary = new CodecAdapterFactory(context, false, (byte) 0);
    }

    public MultiTypeWrapper(final Animator animator) {
        kind = 14;
        this.primary = null;
        // The animator is played inside a new AnimatorSet kept in secondary, with primary null,
        // while the Animation form below fills primary and leaves secondary null, so the two kind
        // 14 forms fill opposite slots.
        final AnimatorSet extra = new AnimatorSet();
        this.secondary = extra;
        extra.play(animator);
    }

    public MultiTypeWrapper(final Animation animation) {
        kind = 14;
        this.primary = animation;
        this.secondary = null;
    }

    public MultiTypeWrapper(ExtensionLoader extensionLoader) {
        kind = 0;
        this.primary = extensionLoader;
        // Kind 0: the flag starts false and is set once a class lookup fails in createExtractor,
        // so later calls skip the lookup; it is also that method's lock.
        this.secondary = new AtomicBoolean(false);
    }

    public MultiTypeWrapper(int kind, final Object primary, Object secondary) {
        // Both createPlaylistParser methods use this with kind 12, putting a wrapped parser in
        // primary and a stream-key list in secondary for parse.
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiTypeWrapper(StreamSession session) {
        kind = 2;
        // Only secondary is set; primary stays null.
        this.secondary = session;
    }

    public MultiTypeWrapper(QueueOwner owner) {
        kind = 28;
        this.secondary = owner;
        // Kind 28 starts with an empty LinkedList in primary beside its owner.
        this.primary = new LinkedList<>();
    }

    public MultiTypeWrapper(final EditText editText) {
        kind = 7;
        this.primary = editText;
        // The watcher is kept in secondary and registered on the field before the editable factory
        // is swapped.
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked: the unlocked test skips the lock once the shared factory exists, and the
        // second test under the lock stops two racing threads from each creating one.
        if (SpannableEditableFactory.instance == null) {
            Object lock;
            lock = SpannableEditableFactory.LOCK;
            synchronized (lock) {
                if (SpannableEditableFactory.instance == null) {
                    final SpannableEditableFactory factory = new SpannableEditableFactory();
                    try {
                        // Looks up the nested class by name without initializing it; when the
                        // lookup throws, changeWatcherClass keeps its prior value and the factory
                        // is still published.
                        SpannableEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, SpannableEditableFactory.class.getClassLoader());
                    }
                    catch (final Throwable t) {
                        // the watcher class is optional
                    }
                    SpannableEditableFactory.instance = factory;
                }
            }
        }
        // Every wrapped EditText gets the same shared factory, whichever thread created it.
        editText.setEditableFactory(SpannableEditableFactory.instance);
    }

    public MultiTypeWrapper(int kind) {
        this.kind = kind;
        int index = 0;
        switch (kind) {
            case 4:
                {
                    this.primary = new ArrayList<>();
                    // Kind 4 starts with room for five weights, each NaN until addSample writes
                    // that index.
                    final float[] weights = new float[5];
                    for (; index < 5; index++) {
                        weights[index] = Float.NaN;
                    }
                    this.secondary = weights;
                    return;
                }
            case 5:
                {
                    MultiTypeWrapper defaults;
                    // Kind 5 copies the default chain: a new ProcessorChain built from the
                    // default's processors, and the default's long array resized to 10 entries,
                    // padded with zeros if shorter and cut if longer.
                    this.primary = new ProcessorChain((ProcessorChain) (defaults = DefaultChains.DEFAULT).primary);
                    this.secondary = Arrays.copyOf((long[]) defaults.secondary, 10);
                    return;
                }
            case 6:
                // Kind 6 leaves both slots null.
                return;
            case 8:
                {
                    // Kind 8: a reusable 512-byte buffer with a DataOutputStream over it, used by
                    // serialize.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    this.primary = stream;
                    this.secondary = new DataOutputStream(stream);
                    return;
                }
            case 19:
                // Kind 19: a head node with a null key that marks both ends of the circular list,
                // plus a map from each key to its node, used by put, takeFromList, pollLast and
                // toString.
                this.primary = new CircularNode(null);
                this.secondary = new HashMap<>();
                return;
            default:
                // Every other kind starts with two empty growable arrays.
                this.primary = new GrowableArray(0);
                this.secondary = new GrowableArray(0);
                return;
        }
    }

    public MultiTypeWrapper(final RepositoryHolder repositoryHolder, final AdConfigProvider adsConfigProvider) {
        kind = 16;
        // Calling getClass() on each argument makes a null throw NullPointerException here rather
        // than later; kinds 17, 23 and 26 do the same.
        repositoryHolder.getClass();
        adsConfigProvider.getClass();
        this.primary = repositoryHolder;
        this.secondary = adsConfigProvider;
    }

    public MultiTypeWrapper(final Logger3 logger3, final FlagValueFactory booleanFlagValueProvider) {
        kind = 23;
        logger3.getClass();
        booleanFlagValueProvider.getClass();
        this.primary = logger3;
        this.secondary = booleanFlagValueProvider;
    }

    public MultiTypeWrapper(final RepositoryHolder repositoryHolder, final ConnectivityChecker networkStatusHelper) {
        kind = 17;
        repositoryHolder.getClass();
        networkStatusHelper.getClass();
        this.primary = repositoryHolder;
        this.secondary = networkStatusHelper;
    }

    public MultiTypeWrapper(final ValueOwner owner, final ValueComponent initializer) {
        kind = 22;
        this.primary = owner;
        // Kind 22 holds the initializer inside a lazy wrapper that resolveValue reads.
        this.secondary = LazyFactory.lazyOf(initializer);
    }

    public MultiTypeWrapper(final KeySelector selector) {
        kind = 25;
        this.primary = selector;
        IntValueMap map = IntValueMaps.EMPTY;
        // Kind 25: the selector gives each element's key, and this map holds the per-key counts
        // for decrementCounts.
        this.secondary = new IntValueMap();
    }

    public MultiTypeWrapper(final String path) {
        kind = 10;
        // Kind 10 keeps the lock-file path, so "data/store" becomes "data/store.lck"; secondary
        // stays null until lockFile opens a channel.
        this.primary = path.concat(".lck");
    }

    public MultiTypeWrapper(final RouteSession session, final MediaRouteInfo route) {
        kind = 29;
        this.secondary = session;
        this.primary = route;
    }

    public MultiTypeWrapper(final String url, final LicenseCallback callback) {
        kind = 26;
        // Kind 26: the URL is served by getUrl and passed into a granted result, and the callback
        // receives the license outcome.
        url.getClass();
        callback.getClass();
        this.primary = url;
        this.secondary = callback;
    }

    public void addSample(SampleEntry sample, final float weight) {
        // Kind 4: the sample goes onto the list first, and its weight is stored at the same index.
        final ArrayList list = (ArrayList) this.primary;
        list.add(sample);
        // Grows the weight array to two past the new size when the list outgrows it; with five
        // slots, the sixth sample copies it to length 8 and the weight lands at index 5, while
        // indexes 6 and 7 start at 0.0 rather than NaN.
        if (((float[]) this.secondary).length < list.size()) {
            this.secondary = Arrays.copyOf((float[]) this.secondary, list.size() + 2);
        }
        ((float[]) this.secondary)[list.size() - 1] = weight;
    }

    @Override
    public ItemResult apply() {
        // Hands secondary to the transform in primary and returns its result unchanged.
        return ((ItemTransform) this.primary).transform(this.secondary);
    }

    @Override
    public boolean isEnabled() {
        // This filter is always on and accepts every candidate.
        return true;
    }

    @Override
    public boolean accepts(ItemCandidate candidate) {
        return true;
    }

    @Override
    public boolean isSameKey(final Object first, final Object second) {
        final KeySelector selector = (KeySelector) this.primary;
        // Two items match when the selector yields equal keys for them, compared through
        // ObjectUtils.areEqual.
        return ObjectUtils.areEqual(selector.keyOf(first), selector.keyOf(second));
    }

    // Keeps at most seven elements of the set per key.
    @Override
    public void decrementCounts(final MutableItemSet set) {
        final IntValueMap counts = (IntValueMap) this.secondary;
        // Counts start empty on each call, so the cap of seven applies within one pass over the
        // set, not across calls.
        counts.clear();
        final LinkedItemSet store = (LinkedItemSet) set.store;
        final Object[] elements = store.elements;
        final long[] links = store.links;
        int next;
        // Walks the set's links starting at head; Integer.MAX_VALUE marks the end.
        for (int index = store.head; index != Integer.MAX_VALUE; index = next) {
            // The next index sits in bits 31 to 61 of the link word; it is read before the element
            // may be removed, so a removal does not cut the walk short.
            next = (int) (links[index] >> 31 & 0x7FFFFFFFL);
            final Object element = elements[index];
            final Object key = ((KeySelector) this.primary).keyOf(element);
            // A negative slot means the key has not been seen in this pass, so its count starts at
            // zero.
            final int slot = counts.indexOf(key);
            int count;
            if (slot >= 0) {
                count = counts.values[slot];
            }
            else {
                count = 0;
            }
            // With nine elements sharing one key, the first seven raise the count to 7 and stay,
            // and the eighth and ninth are removed.
            if (count == 7) {
                set.remove(element);
            }
            else {
                count++;
                counts.set(count, key);
            }
        }
    }

    public MediaRenderer[] createRenderers(Handler handler, PlayerComponentListener videoListener,
            PlayerComponentListener audioListener, PlayerComponentListener textOutput,
            PlayerComponentListener metadataOutput) {
        // Renderers are added in a fixed order: video, audio, text, metadata, camera motion and
        // image.
        ArrayList list = new ArrayList<>();
        Context context = (Context) this.primary;
        VideoRendererBuilder builder = new VideoRendererBuilder(context);
        // The codec adapter factory from secondary is set on the video builder and also kept for
        // the audio renderer below.
        CodecAdapterFactory codecFactory = (CodecAdapterFactory) (builder.codecAdapterFactory = (CodecAdapterFactory) this.secondary);
        builder.joiningTimeMs = 5000L;
        builder.eventHandler = handler;
        builder.eventListener = videoListener;
        builder.maxDroppedFrames = 50;
        Checks.checkState(!builder.built);
        Handler eventHandler = builder.eventHandler;
        // The builder must be unused, and its handler and listener must both be set or both be
        // null; with a non-null handler, videoListener must be non-null.
        Checks.checkState(eventHandler == null && builder.eventListener == null || eventHandler != null && builder.eventListener != null);
        // Marking the builder built keeps it from being built a second time.
        builder.built = true;
        list.add(new VideoCodecRenderer(builder));
        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder();
        sinkBuilder.context = context;
        sinkBuilder.audioCapabilities = AudioCapabilitiesInfo.DEFAULT;
        sinkBuilder.bufferSizeProvider = TrackBufferSizes.DEFAULT;
        sinkBuilder.offloadSupport = OffloadSupport.DEFAULT;
        Checks.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;
        // Missing audio pieces get defaults: an empty processor chain and a helper made from the
        // context.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = new ProcessorChain(new ProcessorUnit[0]);
        }
        if (sinkBuilder.outputHelper == null) {
            sinkBuilder.outputHelper = new ContextHelper(context, 27);
        }
        AudioOutputSink sink = new AudioOutputSink(sinkBuilder);
        Context rendererContext = (Context) this.primary;
        list.add(new AudioCodecRenderer(rendererContext, codecFactory, handler, audioListener, sink));
        // The text and metadata renderers run on the handler's looper, so handler must not be
        // null.
        Looper looper = handler.getLooper();
        list.add(new SubtitleRenderer(textOutput, looper));
        Looper metadataLooper = handler.getLooper();
        list.add(new MetadataTrackRenderer(metadataOutput, metadataLooper));
        list.add(new MetadataTrackRenderer(metadataOutput, metadataLooper));
        list.add(new CameraMotionTrackRenderer());
        list.add(new ImageTrackRenderer(new DecoderProvider(context, 1, false)));
        return (MediaRenderer[]) list.toArray(new MediaRenderer[0]);
    }

    public byte[] serialize(final EventMessageData message) {
        final DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
        final ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.primary;
        // Resetting first makes the returned bytes hold only this message, because the buffer is
        // reused across calls.
        byteArrayOutputStream.reset();
        try {
            // writeBytes keeps only the low byte of each char, and each string is followed by a
            // zero byte.
            dataOutputStream.writeBytes(message.schemeIdUri);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeBytes(message.value);
            dataOutputStream.writeByte(0);
            // Two 8-byte big-endian longs follow the strings, then the raw payload; for scheme "a"
            // and value "b" the header is 1+1+1+1+8+8 = 20 bytes before the payload.
            dataOutputStream.writeLong(message.durationMs);
            dataOutputStream.writeLong(message.id);
            dataOutputStream.write(message.messageData);
            dataOutputStream.flush();
            // toByteArray returns a new array, so later calls do not change arrays already
            // returned.
            return byteArrayOutputStream.toByteArray();
        }
        catch (final IOException ex) {
            ErrorUtil.propagate(ex);
            return null;
        }
    }

    public ValueComponent resolveValue() {
        // Kind 22: reads the lazy wrapper's value and casts it.
        return (ValueComponent) ((LazyValue) this.secondary).getValue();
    }

    @Override
    public ListenableFuture call() {
        AtomicReference executor = (SequencedTaskExecutor) this.primary;
        // The compare-and-set lets only the first caller move the state from NOT_RUN to STARTED
        // and run the delegate; later or concurrent callers get a cancelled future instead.
        if (!executor.compareAndSet(TaskRunState.NOT_RUN, TaskRunState.STARTED)) {
            CancelledFuture cancelled = CancelledFuture.INSTANCE;
            // Uses the shared cancelled instance when it exists, otherwise a new one.
            if (cancelled != null) {
                return cancelled;
            }
            return new CancelledFuture();
        }
        return ((FutureCallable) this.secondary).call();
    }

    @Override
    public void cancel() {
    }

    @Override
    public String getBody() {
        // Requests built from this spec are GETs with no body, sent to the URL in primary.
        return null;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public String getUrl() {
        return (String) this.primary;
    }

    public void lockFile() throws IOException {
        final String path = (String) this.primary;
        // Does nothing when a channel is already held, so repeated calls keep the first lock.
        if ((FileChannel) this.secondary == null) {
            try {
                final File file = new File(path);
                final File parentFile = file.getParentFile();
                // Creates missing parent folders first, so that opening the file can succeed.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream creates or truncates the file, and lock() blocks until this
                // process holds an exclusive lock on the whole file.
                final FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            }
            catch (final Throwable t) {
                // On any failure the partly opened channel is closed and cleared, so a later call
                // starts over; the failure is reported rather than thrown, though closing can
                // still throw IOException.
                final AbstractInterruptibleChannel fileChannel = (FileChannel) this.secondary;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.secondary = null;
                AppLog.report(StringUtil.concat("Unable to lock file: '", path, "'."), t);
                return;
            }
        }
    }

    @Override
    public ManifestParser createPlaylistParser() {
        // The new parser keeps the same stream-key list, so the manifests it parses are trimmed
        // the same way.
        return new MultiTypeWrapper(12, ((PlaylistParserFactory) this.primary).createPlaylistParser(), (List) this.secondary);
    }

    @Override
    public void onFailure(final HttpCall call, final IOException ex) {
        // Kind 20 forwards the error to an optional failure callback in primary; every other kind
        // handles it as a license call.
        switch (this.kind) {
            case 20:
                {
                    final FailureCallback failureCallback = (FailureCallback) this.primary;
                    if (failureCallback != null) {
                        failureCallback.onFailure(ex, new FailedCallInfo(call, 1));
                    }
                    return;
                }
            default:
                {
                    // A network failure counts as a denial: it is logged and DENIED goes to the
                    // callback.
                    Log.e("LicenseCall", "License call failed due to connectivity issues", ex);
                    ((LicenseCallback) this.secondary).onResult(LicenseResult.DENIED);
                    return;
                }
        }
    }

    public ContainerExtractor createExtractor(final Object... array) {
        final AtomicBoolean failed = (AtomicBoolean) this.secondary;
        Constructor constructor = null;
        // The flag doubles as the lock, so one thread at a time loads the constructor.
        synchronized (failed) {
            // Once a lookup has failed with ClassNotFoundException the flag stays set, and every
            // later call returns null without loading.
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    // While the flag is clear, the constructor is loaded again on each call rather
                    // than cached.
                    constructor = ((ExtensionLoader) this.primary).loadConstructor();
                }
                catch (final ClassNotFoundException ex) {
                    ((AtomicBoolean) this.secondary).set(true);
                }
                catch (final Exception inner) {
                    // Errors other than a missing class are not remembered; they are rethrown
                    // wrapped, and the next call tries again.
                    throw new RuntimeException("Error instantiating extension", inner);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // The arguments go to the constructor as given; an instantiation error is reported and
            // gives null.
            return (ContainerExtractor) constructor.newInstance(array);
        }
        catch (final Exception ex2) {
            AppLog.report("Unexpected error creating extractor", ex2);
            return null;
        }
    }

    @Override
    public ManifestParser createPlaylistParser(final MultivariantPlaylist multivariantPlaylist, final MediaPlaylist previousPlaylist) {
        return new MultiTypeWrapper(12, ((PlaylistParserFactory) this.primary).createPlaylistParser(multivariantPlaylist, previousPlaylist), (List) this.secondary);
    }

    @Override
    public Object parse(final Uri uri, final ManifestInput input) throws ManifestParseException, ManifestLoadException {
        // Kind 12: parses with the wrapped parser, then copies the manifest down to the stream
        // keys when the list is non-empty; a null or empty list returns the parsed manifest
        // itself.
        final CopyableManifest manifest = (CopyableManifest) ((ManifestParser) this.primary).parse(uri, input);
        final List streamKeys = (List) this.secondary;
        if (streamKeys != null && !streamKeys.isEmpty()) {
            return (CopyableManifest) manifest.copy(streamKeys);
        }
        return manifest;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                // Kind 9 prints the wrapped callable.
                return ((FutureCallable) this.secondary).toString();
            case 19:
                {
                    final StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                    final CircularNode head = (CircularNode) this.primary;
                    // Kind 19 lists the keys from the node after head onward, each with its entry
                    // count; node a with two entries and node b with none print "GroupedLinkedMap(
                    // {a:2}, {b:0} )".
                    CircularNode node = head.next;
                    boolean b = false;
                    while (!node.equals(head)) {
                        sb.append('{');
                        sb.append(node.value);
                        sb.append(':');
                        final ArrayList entries = node.entries;
                        sb.append(entries != null ? entries.size() : 0);
                        sb.append("}, ");
                        node = node.next;
                        b = true;
                    }
                    if (b) {
                        // Drops the trailing ", " after the last node; an empty map prints
                        // "GroupedLinkedMap(  )".
                        sb.delete(sb.length() - 2, sb.length());
                    }
                    return sb.append(" )").toString();
                }
            default:
                return super.toString();
        }
    }

    @Override
    public void onResponse(final HttpCall call, final HttpResponse response) {
        switch (this.kind) {
            case 20:
                {
                    // Kind 20 reports success to an optional listener in secondary and ignores the
                    // response.
                    final SuccessListener successListener = (SuccessListener) this.secondary;
                    if (successListener != null) {
                        successListener.onSuccess();
                    }
                    return;
                }
            default:
                {
                    // Each license response ends in one callback result: no body, a body that does
                    // not decode, or a missing status gives DENIED; a status other than "granted"
                    // gives a denial carrying the server message; "granted" gives a granted result
                    // with the URL and features.
                    final LicenseResult denied = LicenseResult.DENIED;
                    final LicenseCallback callback = (LicenseCallback) this.secondary;
                    final ResponseBody body = response.body;
                    final LogLevel debug = LogLevel.DEBUG;
                    if (body == null) {
                        // Debug lines are written only when the log level is DEBUG; the callback
                        // runs whatever the level.
                        if (LogSettings.level == debug) {
                            Log.d("LicenseCall", "License call was denied without providing a response body");
                        }
                        callback.onResult(denied);
                    } else {
                        final String text = body.string();
                        Object decoded = null;
                        if (text != null) {
                            try {
                                final JsonCodec codec = JsonProvider.json;
                                // A decode failure is logged and leaves decoded null, which takes
                                // the denial path below.
                                decoded = codec.decodeFromString(text, (KSerializer) LicenseResponse.Companion.serializer());
                            }
                            catch (final SerializationFailure failure) {
                                Log.e("DataSerializerKotlinX", "Failed to deserialize data for class: " + LicenseResponse.class.getSimpleName() + " : " + failure);
                            }
                            catch (final IllegalArgumentException ex) {
                                Log.e("DataSerializerKotlinX", "Failed to deserialize data for class: " + LicenseResponse.class.getSimpleName() + " : " + ex);
                            }
                        }
                        final LicenseResponse licenseResponse = (LicenseResponse) decoded;
                        if (licenseResponse == null) {
                            if (LogSettings.level == debug) {
                                Log.d("LicenseCall", "License call was denied without providing a valid response body");
                            }
                            callback.onResult(denied);
                        } else {
                            final String message = licenseResponse.message;
                            final String status = licenseResponse.status;
                            if (status == null) {
                                if (LogSettings.level == debug) {
                                    Log.d("LicenseCall", "License response was denied without status");
                                }
                                callback.onResult(denied);
                            } else if (!status.equals("granted")) {
                                final String string = StringUtil.concat("License response was denied: ", message);
                                if (LogSettings.level == debug) {
                                    Log.d("LicenseCall", string);
                                }
                                callback.onResult(new DeniedLicenseResult(message));
                            } else {
                                if (LogSettings.level == debug) {
                                    Log.d("LicenseCall", "License response was granted");
                                }
                                callback.onResult(new GrantedLicenseResult((String) this.primary, licenseResponse.features));
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public HashMap getMap() {
        // Exposes the key-to-node map of a kind 19 instance.
        return (HashMap) this.secondary;
    }

    public Object takeFromList(final PoolableKey key) {
        final HashMap map = (HashMap) this.secondary;
        CircularNode node = (CircularNode) map.get(key);
        // A new key gets its own node; for a known key the node already stores an equal key, so
        // the passed key is handed back through offer.
        if (node == null) {
            node = new CircularNode(key);
            map.put(key, node);
        }
        else {
            key.offer();
        }
        // move the node right after the head
        final CircularNode prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
        (node.next = (node.prev = (CircularNode) this.primary).next).prev = node;
        node.prev.next = node;
        // Entries come off the end of the node's list, so the last entry put for a key is the
        // first one taken; null means the key has none.
        final ArrayList entries = node.entries;
        int size;
        if (entries != null) {
            size = entries.size();
        }
        else {
            size = 0;
        }
        if (size > 0) {
            final ArrayList list = node.entries;
            size--;
            return list.remove(size);
        }
        return null;
    }

    public Object pollLast() {
        // Kind 19: scans from the tail, head.prev, toward the front, so keys that takeFromList
        // moved to the front are drained last.
        final CircularNode head = (CircularNode) this.primary;
        CircularNode node = head.prev;
        while (true) {
            final boolean isHead = node.equals(head);
            final Object key = node.value;
            Object entry = null;
            if (isHead) {
                return null;
            }
            final ArrayList entries = node.entries;
            int size;
            if (entries != null) {
                size = entries.size();
            }
            else {
                size = 0;
            }
            // A node with entries gives up its last one, and the scan stops there.
            if (size > 0) {
                final ArrayList list = node.entries;
                size--;
                entry = list.remove(size);
            }
            if (entry != null) {
                return entry;
            }
            // An empty node is unlinked, dropped from the map and its key handed back through
            // offer, so the scan frees keys that have no entries left.
            final CircularNode prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
            ((HashMap) this.secondary).remove(key);
            ((PoolableKey) key).offer();
            // The unlinked node still points at its predecessor, so the scan carries on from there
            // until it reaches head and returns null.
            node = node.prev;
        }
    }

    public void put(final PoolableKey key, final Object entry) {
        final HashMap map = (HashMap) this.secondary;
        CircularNode node = (CircularNode) map.get(key);
        // A new key's node is linked just before head, at the tail, which is where pollLast looks
        // first.
        if (node == null) {
            node = new CircularNode(key);
            node.prev = node;
            final CircularNode head = (CircularNode) this.primary;
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            map.put(key, node);
        }
        else {
            // The key is already mapped, so the passed key is handed back through offer.
            key.offer();
        }
        // The entry list is made on first use, and entries are appended to its end.
        if (node.entries == null) {
            node.entries = new ArrayList<>();
        }
        node.entries.add(entry);
    }
}
