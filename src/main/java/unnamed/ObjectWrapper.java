/*
 * Holds a kind tag and one untyped value, and every method casts that value to the one type it
 * needs and works on it. The methods cover several jobs: resuming a sink from an alert result,
 * averaging or taking the minimum of samples, decoding a JSON response body through a Gson
 * TypeAdapter, parsing Matroska block and integer elements, building app components, creating
 * ciphers, choosing radar time spans and putting strings into a metadata Bundle. The constructors
 * set kind and value, and a method called on a wrapper holding a different type throws
 * ClassCastException. readElement and readIntElement share one MatroskaState. Integer elements set
 * fields that block parsing reads later, such as blockAddId, clusterTimecode and each track's
 * frameDurationUs.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.util.SparseArray;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.crypto.NoSuchPaddingException;

import nl.elletec.buienradar.app.App;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class ObjectWrapper implements ResultCallback, Converter, Factory, CipherProvider {
    /**
     * Set once by the constructor. Inside this class only toString reads it, to print the value as
     * a component name when the kind is 26.
     */
    public final int kind;
    /**
     * Each method casts this to the type it expects, so it must hold the type for that method.
     * After the int constructor it stays null for every kind except 15, 22 and 25.
     */
    public Object value;

    /**
     * Builds the value itself for three kinds only. For any other number the value stays null, so
     * only methods that never read value are usable, such as getSource, getUuid, getVersion,
     * attach and detach.
     */
    public ObjectWrapper(final int x) {
        kind = x;
        switch (x) {
            case 15: { value = new SessionSource(27); return; }
            case 22: { value = new HashSet<Object>(); return; }
            case 25: { value = new Bundle(); return; }
        }
    }
    /**
     * Resumes the sink held in value once. On success it resumes with the payload; otherwise it
     * resumes with a ParseFailure around an UnexpectedStateException that carries the whole alert
     * payload. The continuation is not used.
     */
    @Override public void invokeSuspend(final Continuation continuation, final AlertPayload alertPayload) { final ResultSink sink = (ResultSink) this.value; if (alertPayload.status.successful) { sink.resumeWith(alertPayload.payload); } else { sink.resumeWith(new ParseFailure(new UnexpectedStateException(alertPayload))); } }
    /**
     * Does nothing, and detach does nothing too, so the wrapper keeps no record of scope owners.
     */
    public void attach(final ScopeOwner scopeOwner) { }

    /**
     * Returns null for an empty list. Otherwise it returns the mean of the sample values times 8,
     * summed in double and narrowed to float at the end; for example, values 1, 2 and 3 give a
     * mean of 2 and a result of 16.0.
     */
    public final Float averageValue() {
        final ArrayList samples = (ArrayList)this.value;
        if (samples.isEmpty()) { return null; }
        int n2 = 0;
        final Iterator iterator = samples.iterator();
        double n3 = 0.0;
        while (iterator.hasNext()) {
            n3 += ((Sample) iterator.next()).getValue();
            ++n2;
            // Catches the counter wrapping past Integer.MAX_VALUE. The throw null after it runs
            // only if throwOverflow returns normally.
            if (n2 < 0) {
                NullChecks.throwOverflow();
                throw null;
            }
        }
        // The count is at least 1 here because the empty list returned earlier, so the division
        // branch is always the one used.
        return (float)(((n2 == 0) ? Double.NaN : (n3 / n2)) * 8.0);
    }

    /**
     * Turns a response body into an object using the Gson TypeAdapter held in value. The character
     * reader is built once per body and cached on it, so a second convert of the same body reuses
     * that reader instead of wrapping the source again.
     */
    @Override public final Object convert(final Object o) {
        final ResponseBody responseBody = (ResponseBody)o;
        ReaderAdapter reader = responseBody.cachedReader;
        if (reader == null) {
            final BodySource source = responseBody.source(); final MediaTypeInfo contentType = responseBody.contentType();
            Charset defaultCharset;
            // Uses the default charset when there is no content type or the content type names no
            // charset.
            if (contentType == null || (defaultCharset = MediaTypeInfo.charset(contentType)) == null) { defaultCharset = CharsetDefaults.DEFAULT_CHARSET; }
            final Charset charset = defaultCharset;
            reader = new ReaderAdapter(source, charset);
            responseBody.cachedReader = reader;
        }
        // A fresh token reader is made on every call, even when the character reader came from the
        // cache.
        final JsonTokenReader stream = new JsonTokenReader(reader);
        stream.setMode(2);
        final Object result;
        try {
            result = ((com.google.gson.TypeAdapter)this.value).read(stream);
            // peek() reports 10 once the whole document has been consumed
            if (stream.peek() != 10) { throw new WrappedException("JSON document was not fully consumed."); }
        } finally {
            // The body is closed whether the adapter returns, throws, or leaves trailing content
            // that trips the check above.
            responseBody.close();
        }
        return result;
    }

    /**
     * Copies the samples, maps each one to its value and returns the smallest as a float, or null
     * when there are none; for example, values 4, 1 and 7 give 1.0. The getClass call in the loop
     * throws NullPointerException on a null sample before anything is added.
     */
    public final Float minValue() {
        final ArrayList samples = (ArrayList)this.value;
        final ArrayList list = new ArrayList();
        final Iterator iterator = samples.iterator();
        while (iterator.hasNext()) { final Object sample = iterator.next(); ((Sample) sample).getClass(); list.add(sample); }
        final ArrayList list2 = new ArrayList(CollectionUtils2.computeCapacity(list, 10));
        for (int i = 0; i < list.size(); ++i) {
            list2.add(((Sample) list.get(i)).getValue());
        }
        if (list2.isEmpty()) { return null; }
        return (float) CollectionMath.minOrThrow(list2);
    }

    /**
     * Handles a binary element with id n and a content size of n2 bytes. Ids 161 and 163 hold a
     * block. readState records how far block handling has got (0 before the track number, 1 before
     * the header and lacing, 2 while writing samples), and each stage runs only at its own state,
     * so a repeated call skips stages already done. A few other ids store track or header bytes,
     * and any unknown id throws.
     */
    public final void readElement(final int n, final int n2, final ExtractorInput extractorInput) throws ParserException {
        final MatroskaState matroskaState = (MatroskaState) this.value;
        final VarintReader varintReader = matroskaState.varintReader;
        final SparseArray<TrackEntry> tracks = matroskaState.tracks;
        final ParsableBytes scratch = matroskaState.scratch;
        final ParsableBytes blockHeader = matroskaState.blockHeader;
        if (n == 161 || n == 163) {
            if (matroskaState.readState == 0) {
                // The track number is a varint of at most 8 bytes. The reader's position
                // afterwards is the number of bytes it used, kept in blockStart so every later
                // size calculation can subtract it from n2.
                matroskaState.blockTrackNumber = (int) varintReader.readVarint(extractorInput, false, true, 8);
                matroskaState.blockStart = varintReader.position;
                // Clears any block time left over from the previous block before a duration
                // element for this block can set it.
                matroskaState.blockTimeUs = -9223372036854775807L;
                matroskaState.readState = 1;
                // Empties the header buffer. Each later ensureBytes call names a running total,
                // and header bytes up to that total are then readable from blockHeader.data.
                blockHeader.reset(0);
            }
            final TrackEntry trackEntry = (TrackEntry)tracks.get(matroskaState.blockTrackNumber);
            // A block for an unregistered track is skipped: the remaining n2 - blockStart bytes
            // are consumed and the state goes back to 0, so the next call starts a new block.
            if (trackEntry == null) {
                extractorInput.skipFully(n2 - matroskaState.blockStart);
                matroskaState.readState = 0;
                return;
            }
            // Throws NullPointerException if the track has no decoder state, before any header
            // byte is read.
            trackEntry.decoderState.getClass();
            if (matroskaState.readState == 1) {
                matroskaState.ensureBytes(extractorInput, 3);
                // Bits 1 and 2 of header byte 2 choose the lacing: 0 is none, 1 is Xiph, 2 is
                // fixed size and 3 is EBML. For example, a flags byte of 0x06 gives 3.
                final int n3 = (blockHeader.data[2] & 0x6) >> 1;
                if (n3 == 0) {
                    matroskaState.sampleCount = 1;
                    int[] intArray;
                    // The sizes array is replaced only when it is too small, by one at least twice
                    // as long. It is reused across blocks and its old contents are not copied.
                    if ((intArray = matroskaState.sampleSizes) == null) {
                        intArray = new int[1];
                    }
                    else if (intArray.length < 1) {
                        intArray = new int[Math.max(intArray.length * 2, 1)];
                    }
                    matroskaState.sampleSizes = intArray;
                    // With no lacing the whole payload after the 3 header bytes is one sample; for
                    // example, n2 of 100 with blockStart 1 gives 96.
                    intArray[0] = n2 - matroskaState.blockStart - 3;
                }
                else {
                    matroskaState.ensureBytes(extractorInput, 4);
                    // Header byte 3 stores the lace count minus one, so 0x02 means 3 samples.
                    final int laceCount = (blockHeader.data[3] & 0xFF) + 1;
                    matroskaState.sampleCount = laceCount;
                    int[] intArray2;
                    if ((intArray2 = matroskaState.sampleSizes) == null) {
                        intArray2 = new int[laceCount];
                    }
                    else if (intArray2.length < laceCount) {
                        intArray2 = new int[Math.max(intArray2.length * 2, laceCount)];
                    }
                    matroskaState.sampleSizes = intArray2;
                    if (n3 != 2) {
                        if (n3 == 1) {
                            // each lace size is a run of 255 bytes ended by a smaller byte
                            int laceIndex = 0;
                            int totalSize = 0;
                            int headerBytes = 4;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = matroskaState.sampleCount - 1;
                                sampleSizes = matroskaState.sampleSizes;
                                if (laceIndex >= lastIndex) {
                                    break;
                                }
                                // The slot is zeroed first because the array may still hold sizes
                                // from an earlier block.
                                sampleSizes[laceIndex] = 0;
                                while (true) {
                                    final int nextByte = headerBytes + 1;
                                    matroskaState.ensureBytes(extractorInput, nextByte);
                                    final int laceByte = blockHeader.data[headerBytes] & 0xFF;
                                    // Bytes are added until one is below 255; for example, 255,
                                    // 255 and 10 give a size of 520 and move headerBytes on by 3.
                                    final int laceSize = matroskaState.sampleSizes[laceIndex] += laceByte;
                                    headerBytes = nextByte;
                                    if (laceByte != 255) {
                                        totalSize += laceSize;
                                        ++laceIndex;
                                        break;
                                    }
                                }
                            }
                            // The last lace has no stored size. It gets what is left of the
                            // element after the header bytes and all the earlier laces.
                            sampleSizes[lastIndex] = n2 - matroskaState.blockStart - headerBytes - totalSize;
                        }
                        else {
                            if (n3 != 3) {
                                throw ParserException.create(null, "Unexpected lacing value: " + n3);
                            }
                            int laceIndex = 0;
                            int totalSize = 0;
                            int headerBytes = 4;
                            int lastIndex;
                            int[] sampleSizes;
                            while (true) {
                                lastIndex = matroskaState.sampleCount - 1;
                                sampleSizes = matroskaState.sampleSizes;
                                if (laceIndex >= lastIndex) {
                                    break;
                                }
                                sampleSizes[laceIndex] = 0;
                                int readPosition = headerBytes + 1;
                                matroskaState.ensureBytes(extractorInput, readPosition);
                                // A zero first byte has no length-marker bit, so the varint length
                                // cannot be found.
                                if (blockHeader.data[headerBytes] == 0) {
                                    throw ParserException.create(null, "No valid varint length mask found");
                                }
                                int lengthBits = 0;
                                int varintEnd;
                                long laceValue;
                                // Counts the leading zero bits: when the first set bit is found
                                // after lengthBits zeros, lengthBits more bytes follow the first
                                // one.
                                while (true) {
                                    if (lengthBits >= 8) {
                                        laceValue = 0L;
                                        varintEnd = readPosition;
                                        break;
                                    }
                                    final int mask = 1 << 7 - lengthBits;
                                    if ((blockHeader.data[headerBytes] & mask) == 0) {
                                        ++lengthBits;
                                        continue;
                                    }
                                    varintEnd = readPosition + lengthBits;
                                    matroskaState.ensureBytes(extractorInput, varintEnd);
                                    // Clears the marker bit and appends the following bytes in
                                    // big-endian order; for example, 0x81 gives 1 in one byte, and
                                    // 0x40 0x05 gives 5 in two bytes.
                                    laceValue = ~mask & (blockHeader.data[headerBytes] & 0xFF);
                                    for (; readPosition < varintEnd; ++readPosition) {
                                        laceValue = laceValue << 8 | blockHeader.data[readPosition] & 0xFF;
                                    }
                                    // sizes after the first are stored as signed differences
                                    if (laceIndex > 0) {
                                        // Subtracting 2^(7*bytes-1) - 1 turns the unsigned field
                                        // into a signed difference; for a one-byte field a raw 63
                                        // means 0, 64 means +1 and 62 means -1.
                                        laceValue -= (1L << lengthBits * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                // Rejects any size that would not fit in an int before the cast
                                // below.
                                if (laceValue < -2147483648L || laceValue > 2147483647L) {
                                    throw ParserException.create(null, "EBML lacing sample size out of range.");
                                }
                                int laceSize = (int) laceValue;
                                final int[] sampleSizes4 = matroskaState.sampleSizes;
                                if (laceIndex != 0) {
                                    // Each difference applies to the previous lace; for example, a
                                    // first size of 100 followed by a difference of -4 gives 96.
                                    laceSize += sampleSizes4[laceIndex - 1];
                                }
                                sampleSizes4[laceIndex] = laceSize;
                                totalSize += laceSize;
                                ++laceIndex;
                                headerBytes = varintEnd;
                            }
                            // As with Xiph lacing, the last lace takes whatever bytes remain after
                            // the header and the earlier laces.
                            sampleSizes[lastIndex] = n2 - matroskaState.blockStart - headerBytes - totalSize;
                        }
                    }
                    else {
                        // Fixed lacing splits the payload after the 4 header bytes evenly using
                        // integer division, so 200 bytes over 4 laces gives 50 each, and so does
                        // 203.
                        final int n18 = (n2 - matroskaState.blockStart - 4) / matroskaState.sampleCount;
                        Arrays.fill(matroskaState.sampleSizes, 0, matroskaState.sampleCount, n18);
                    }
                }
                // Bytes 0 and 1 form a signed 16-bit time relative to the cluster. data[0] is left
                // unmasked so its sign carries through; for example, 0xFF 0xFE gives -2 before
                // scaling, and that is added to clusterTimecode.
                matroskaState.sampleTimeUs = matroskaState.clusterTimecode + matroskaState.scaleTimecode((blockHeader.data[1] & 0xFF) | blockHeader.data[0] << 8);
                // Sets flag 1 for every block on a track of type 2. For id 163 it also sets flag 1
                // when the top bit of header byte 2 is set; otherwise the flag is 0.
                matroskaState.blockFlags = ((trackEntry.trackType == 2 || (n == 163 && (blockHeader.data[2] & 0x80) == 0x80)) ? 1 : 0);
                matroskaState.readState = 2;
                matroskaState.sampleIndex = 0;
            }
            if (n == 163) {
                // Writes and commits each lace at once, spacing the times by sampleIndex *
                // frameDurationUs / 1000; for example, index 2 with a frameDurationUs of 40000
                // adds 80.
                while (matroskaState.sampleIndex < matroskaState.sampleCount) {
                    final int writeSample = matroskaState.writeSample(extractorInput, trackEntry, matroskaState.sampleSizes[matroskaState.sampleIndex], false);
                    matroskaState.commitSample(trackEntry, matroskaState.sampleTimeUs + matroskaState.sampleIndex * trackEntry.frameDurationUs / 1000L, matroskaState.blockFlags, writeSample, 0);
                    ++matroskaState.sampleIndex;
                }
                matroskaState.readState = 0;
                return;
            }
            // For id 161 the laces are only written, and the size writeSample returns replaces the
            // stored one. readState stays at 2 so that a later id 165 element can still attach
            // data to this block.
            while (matroskaState.sampleIndex < matroskaState.sampleCount) {
                final int[] sampleSizes5 = matroskaState.sampleSizes;
                final int sampleIndex = matroskaState.sampleIndex;
                sampleSizes5[sampleIndex] = matroskaState.writeSample(extractorInput, trackEntry, sampleSizes5[sampleIndex], true);
                ++matroskaState.sampleIndex;
            }
            return;
        }
        switch (n) {
            default: {
                throw ParserException.create(null, "Unexpected id: " + n);
            }
            // Block additions are handled only while a block is at stage 2. With blockAddId 4 on a
            // V_VP9 track the bytes go into vp9Buffer; any other addition is skipped.
            case 165: {
                if (matroskaState.readState != 2) {
                    return;
                }
                final TrackEntry trackEntry2 = (TrackEntry)tracks.get(matroskaState.blockTrackNumber);
                final ParsableBytes vp9Buffer = matroskaState.vp9Buffer;
                if (matroskaState.blockAddId == 4 && "V_VP9".equals(trackEntry2.codecId)) {
                    vp9Buffer.reset(n2);
                    extractorInput.readFully(vp9Buffer.data, 0, n2);
                    return;
                }
                extractorInput.skipFully(n2);
                return;
            }
            case 25506: {
                // beginTrackEntry is called with the element id before currentTrack is touched,
                // and each track-field write in both element handlers follows such a call.
                matroskaState.beginTrackEntry(n);
                extractorInput.readFully(matroskaState.currentTrack.codecPrivateData = new byte[n2], 0, n2);
                return;
            }
            case 30322: {
                matroskaState.beginTrackEntry(n);
                extractorInput.readFully(matroskaState.currentTrack.projectionData = new byte[n2], 0, n2);
                return;
            }
            case 16981: {
                matroskaState.beginTrackEntry(n);
                extractorInput.readFully(matroskaState.currentTrack.contentKeyId = new byte[n2], 0, n2);
                return;
            }
            case 18402: {
                // The key bytes are read before beginTrackEntry is called, then wrapped together
                // with the fixed values 1, 0 and 0.
                final byte[] array = new byte[n2];
                extractorInput.readFully(array, 0, n2);
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.encryptionKey = new TrackEncryptionBox(1, 0, 0, array);
                return;
            }
            case 21419: {
                // Places the n2 bytes at the right-hand end of a zeroed 4-byte area before reading
                // them as one unsigned int. An n2 above 4 would give a negative offset.
                Arrays.fill(scratch.data, (byte)0);
                extractorInput.readFully(scratch.data, 4 - n2, n2);
                scratch.setPosition(0);
                matroskaState.headerSize = (int)scratch.readUnsignedInt();
                return;
            }
            case 16877: {
                matroskaState.beginTrackEntry(n);
                final TrackEntry currentTrack = matroskaState.currentTrack;
                final int fourcc = currentTrack.fourcc;
                // Codec init data is kept only for the two fourcc values tested here; other tracks
                // skip the bytes.
                if (fourcc != 1685485123 && fourcc != 1685480259) {
                    extractorInput.skipFully(n2);
                    return;
                }
                extractorInput.readFully(currentTrack.codecInit = new byte[n2], 0, n2);
                return;
            }
        }
    }

    /**
     * Builds an AppComponent from the App held in value plus helpers created here. Every call
     * makes new helper instances, so nothing is shared between two components built by separate
     * calls.
     */
    public final AppComponent createComponents() {
        final AppBindings input = new AppBindings((App)this.value, false, (byte) 0);
        final WeatherMappers weatherMappers = new WeatherMappers();
        final PoolFactory poolFactory = new PoolFactory(6);
        final SwrveBridge swrveBridge = new SwrveBridge(8);
        final ResourceNames resourceNames = new ResourceNames(17);
        final PoolFactory poolFactory2 = new PoolFactory(17);
        final ResourceNames resourceNames2 = new ResourceNames(29);
        final FirebaseTrackerUtils firebaseTrackerUtils = new FirebaseTrackerUtils();
        final AdLoader adLoader = new AdLoader();
        final LocaleFormatter localeFormatter = new LocaleFormatter();
        final MediaUtils mediaUtils = new MediaUtils();
        final ClockHelper clockHelper = new ClockHelper();
        final MediaHelper mediaHelper = new MediaHelper(18);
        final SubscriberRegistry subscriberRegistry = new SubscriberRegistry(18);
        final MediaHelper mediaHelper2 = new MediaHelper(29);
        final FlagValueFactory flagValueFactory = new FlagValueFactory(2);
        final ViewBinder viewBinder = new ViewBinder(9);
        return new AppComponent(weatherMappers, poolFactory, input, swrveBridge, resourceNames, poolFactory2, resourceNames2, firebaseTrackerUtils, adLoader, localeFormatter, mediaUtils, clockHelper, mediaHelper, subscriberRegistry, mediaHelper2, flagValueFactory, viewBinder);
    }

    /**
     * Used by the same continuation flow as invokeSuspend. The throwable reaches the sink as a
     * ParseFailure, just as a failed status does there.
     */
    @Override public final void fail(final Continuation continuation, final Throwable t) {
        ((ResultSink)this.value).resumeWith(new ParseFailure(t));
    }

    /**
     * Always returns null, whatever the kind or value.
     */
    public final DeviceChecks getSource() {
        return null;
    }

    public final RecordLoader getLoader() {
        return (RecordLoader) this.value;
    }

    /**
     * Ignores the location service and wraps the SessionSource in value, which the int constructor
     * creates for kind 15.
     */
    @Override public final Session createSession(final LocationService locationService) {
        return new SessionProvider((SessionSource) this.value);
    }

    public final UUID getUuid() {
        return UuidConstants.defaultUuid;
    }

    public final int getVersion() {
        return 1;
    }

    /**
     * Tries the providers GmsCore_OpenSSL and then AndroidOpenSSL, skipping any that are not
     * installed, and returns the first cipher obtained. Exceptions from those providers are
     * swallowed. If every named provider fails or none is installed, the cipher is requested with
     * a null provider, and exceptions from that call propagate.
     */
    @Override public final Object createCipher(final String s) throws NoSuchAlgorithmException, NoSuchPaddingException {
        final CryptoSource cryptoSource = (CryptoSource) this.value;
        final String[] array = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        final ArrayList list = new ArrayList();
        for (int i = 0; i < 2; ++i) {
            final Provider provider = Security.getProvider(array[i]);
            if (provider != null) {
                list.add(provider);
            }
        }
        final Iterator iterator = list.iterator();
        Object o = null;
        while (iterator.hasNext()) {
            final Provider provider2 = (Provider) iterator.next();
            try {
                return cryptoSource.getCipher(s, provider2);
            }
            catch (Exception ex2) {
                if (o == null) {
                    o = ex2;
                }
            }
        }
        return cryptoSource.getCipher(s, null);
    }

    /**
     * The function is only null-checked through getClass; the result comes from invoking the
     * Action held in value.
     */
    public final Object invokeBlock(final ReflectableFunction reflectableFunction) {
        reflectableFunction.getClass();
        return ((Action) this.value).invoke();
    }

    /**
     * Stores an unsigned-integer element with id n and value n2 into the shared MatroskaState.
     * Unknown ids are ignored here, unlike in readElement, but unsupported header or encoding
     * settings throw. Values stored in int fields are cast down, so anything above
     * Integer.MAX_VALUE wraps.
     */
    public final void readIntElement(final int n, final long n2) throws ParserException {
        final MatroskaState matroskaState = (MatroskaState) this.value;
        switch (n) {
            case 241: {
                // Once cuesSeen is set, further cue cluster positions are ignored until something
                // else clears the flag.
                if (matroskaState.cuesSeen) {
                    break;
                }
                matroskaState.prepareCues(n);
                matroskaState.cueClusterPositions.add(n2);
                matroskaState.cuesSeen = true;
                break;
            }
            case 155: {
                matroskaState.blockTimeUs = matroskaState.scaleTimecode(n2);
                break;
            }
            case 21432: {
                matroskaState.beginTrackEntry(n);
                // Maps stereo mode values 0, 1, 3 and 15 to 0, 2, 1 and 3. Any other value leaves
                // the field as it was.
                switch ((int)n2) {
                    case 15: {
                        matroskaState.currentTrack.stereoMode = 3;
                        break;
                    }
                    case 3: {
                        matroskaState.currentTrack.stereoMode = 1;
                        break;
                    }
                    case 1: {
                        matroskaState.currentTrack.stereoMode = 2;
                        break;
                    }
                    case 0: {
                        matroskaState.currentTrack.stereoMode = 0;
                        break;
                    }
                }
                break;
            }
            case 20529: {
                // This and the other encoding checks below each accept one supported value and
                // throw on any other, which stops parsing of the file.
                if (n2 != 0L) {
                    throw ParserException.create(null, "ContentEncodingOrder " + n2 + " not supported");
                }
                break;
            }
            case 21947: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.hasColorInfo = true;
                // ColorMapper returns -1 for values it cannot map, and in that case the earlier
                // primaries are kept, although hasColorInfo is still set.
                final int mapPrimaries = ColorMapper.mapPrimaries((int)n2);
                if (mapPrimaries != -1) {
                    matroskaState.currentTrack.colorPrimaries = mapPrimaries;
                    break;
                }
                break;
            }
            case 21948: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.maxContentLight = (int)n2;
                break;
            }
            case 21930: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.flagForced = (n2 == 1L);
                break;
            }
            case 21690: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.displayHeight = (int)n2;
                break;
            }
            case 21680: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.displayWidth = (int)n2;
                break;
            }
            case 17143: {
                if (n2 != 1L) {
                    throw ParserException.create(null, "EBMLReadVersion " + n2 + " not supported");
                }
                break;
            }
            case 30321: {
                matroskaState.beginTrackEntry(n);
                // Layout values 0 to 3 are copied unchanged; any other value leaves the field as
                // it was.
                switch ((int)n2) {
                    case 2: {
                        matroskaState.currentTrack.stereoLayout = 2;
                        break;
                    }
                    case 1: {
                        matroskaState.currentTrack.stereoLayout = 1;
                        break;
                    }
                    case 3: {
                        matroskaState.currentTrack.stereoLayout = 3;
                        break;
                    }
                    case 0: {
                        matroskaState.currentTrack.stereoLayout = 0;
                        break;
                    }
                }
                break;
            }
            case 21945: {
                matroskaState.beginTrackEntry(n);
                // Swaps range values 1 and 2 (1 becomes 2, 2 becomes 1) and ignores all others.
                switch ((int)n2) {
                    case 2: {
                        matroskaState.currentTrack.colorRange = 1;
                        break;
                    }
                    case 1: {
                        matroskaState.currentTrack.colorRange = 2;
                        break;
                    }
                }
                break;
            }
            case 21938: {
                matroskaState.beginTrackEntry(n);
                final TrackEntry currentTrack = matroskaState.currentTrack;
                currentTrack.hasColorInfo = true;
                currentTrack.projectionType = (int)n2;
                break;
            }
            case 176: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.width = (int)n2;
                break;
            }
            case 136: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.defaultFlag = (n2 == 1L);
                break;
            }
            case 179: {
                matroskaState.prepareCues(n);
                // Cue times are scaled as they are added, while cue positions above are stored
                // raw.
                matroskaState.cueTimes.add(matroskaState.scaleTimecode(n2));
                break;
            }
            case 30114: {
                matroskaState.duration = n2;
                break;
            }
            case 21946: {
                matroskaState.beginTrackEntry(n);
                final int mapTransfer = ColorMapper.mapTransfer((int)n2);
                if (mapTransfer != -1) {
                    matroskaState.currentTrack.colorTransfer = mapTransfer;
                    break;
                }
                break;
            }
            case 21682: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.displayUnit = (int)n2;
                break;
            }
            case 2807729: {
                // Stored raw, unlike the timecode elements, which go through scaleTimecode.
                matroskaState.timecodeScale = n2;
                break;
            }
            case 22203: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.seekPreRollNs = n2;
                break;
            }
            case 238: {
                matroskaState.blockAddId = (int)n2;
                break;
            }
            case 18401: {
                if (n2 != 5L) {
                    throw ParserException.create(null, "ContentEncAlgo " + n2 + " not supported");
                }
                break;
            }
            case 20530: {
                if (n2 != 1L) {
                    throw ParserException.create(null, "ContentEncodingScope " + n2 + " not supported");
                }
                break;
            }
            case 21949: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.maxFrameAverageLight = (int)n2;
                break;
            }
            case 131: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.trackType = (int)n2;
                break;
            }
            case 22186: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.codecDelayNs = n2;
                break;
            }
            case 251: {
                matroskaState.skipCluster = true;
                break;
            }
            case 2352003: {
                matroskaState.beginTrackEntry(n);
                // readElement later divides the index times this value by 1000 to space the laces
                // within a block.
                matroskaState.currentTrack.frameDurationUs = (int)n2;
                break;
            }
            case 16871: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.fourcc = (int)n2;
                break;
            }
            case 17029: {
                // Accepts read versions 1 and 2 only.
                if (n2 < 1L || n2 > 2L) {
                    throw ParserException.create(null, "DocTypeReadVersion " + n2 + " not supported");
                }
                break;
            }
            case 16980: {
                if (n2 != 3L) {
                    throw ParserException.create(null, "ContentCompAlgo " + n2 + " not supported");
                }
                break;
            }
            case 215: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.trackId = (int)n2;
                break;
            }
            case 186: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.height = (int)n2;
                break;
            }
            case 231: {
                matroskaState.clusterTimecode = matroskaState.scaleTimecode(n2);
                break;
            }
            case 25188: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.colorSpaceId = (int)n2;
                break;
            }
            case 21420: {
                // Stored as an absolute position by adding segmentStart, so segmentStart must
                // already hold the segment's start when this element arrives.
                matroskaState.clusterStart = n2 + matroskaState.segmentStart;
                break;
            }
            case 18408: {
                if (n2 != 1L) {
                    throw ParserException.create(null, "AESSettingsCipherMode " + n2 + " not supported");
                }
                break;
            }
            case 159: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.channelCount = (int)n2;
                break;
            }
            case 21998: {
                matroskaState.beginTrackEntry(n);
                matroskaState.currentTrack.defaultDuration = (int)n2;
                break;
            }
        }
    }

    /**
     * Returns the time spans offered for a radar, with shorter lists on a watch. On a watch any
     * radar not listed gets EMPTY. On a phone the unlisted radars in the grouped case also get
     * EMPTY, but a radar outside every case reaches reportUnreachable and returns null.
     */
    public final List getTimeSpans(final Radar radar) {
        radar.getClass();
        final boolean watch = ((AppHolder) this.value).app.isWatch();
        if (watch) {
            switch (radar) {
                case TEMPERATURE: {
                    return NullChecks.asList(new TimeSpan[] { TimeSpan.NEXT_TWENTY_FOUR_HOURS, TimeSpan.NEXT_FORTY_EIGHT_HOURS });
                }
                case SNOW: {
                    return NullChecks.asList(new TimeSpan[] { TimeSpan.LAST_HOUR, TimeSpan.NEXT_THREE_HOURS, TimeSpan.NEXT_TWENTY_FOUR_HOURS });
                }
                case DRIZZLE: {
                    return NullChecks.asList(new TimeSpan[] { TimeSpan.LAST_HOUR, TimeSpan.NEXT_THREE_HOURS });
                }
                case RAIN: {
                    return NullChecks.asList(new TimeSpan[] { TimeSpan.LAST_HOUR, TimeSpan.NEXT_THREE_HOURS, TimeSpan.NEXT_EIGHT_HOURS, TimeSpan.NEXT_TWELVE_HOURS, TimeSpan.NEXT_TWENTY_FOUR_HOURS, TimeSpan.NEXT_FORTY_EIGHT_HOURS });
                }
                case RAIN_LOCATION_EU:
                case RAIN_EU: {
                    return NullChecks.asList(new TimeSpan[] { TimeSpan.LAST_THREE_HOURS, TimeSpan.NEXT_THREE_HOURS });
                }
                default: {
                    return EmptySpans.EMPTY;
                }
            }
        }
        else {
            if (!watch) {
                switch (radar) {
                    case TEMPERATURE: {
                        return NullChecks.asList(new TimeSpan[] { TimeSpan.NOW, TimeSpan.NEXT_TWENTY_FOUR_HOURS, TimeSpan.NEXT_FORTY_EIGHT_HOURS, TimeSpan.MAX });
                    }
                    case AIR_QUALITY: {
                        return NullChecks.singletonList(TimeSpan.NEXT_FORTY_EIGHT_HOURS);
                    }
                    case BBQ:
                    case UV:
                    case FOG:
                    case WIND:
                    case FEEL_TEMPERATURE:
                    case GROUND_TEMPERATURE:
                    case HUMIDITY:
                    case MOSQUITO:
                    case THUNDER:
                    case TERRACE:
                    case SATELLITE:
                    case SATELLITE_EU: {
                        return EmptySpans.EMPTY;
                    }
                    case SUN: {
                        return NullChecks.asList(new TimeSpan[] { TimeSpan.LAST_HOUR, TimeSpan.NEXT_THREE_HOURS, TimeSpan.NEXT_TWENTY_FOUR_HOURS });
                    }
                    case POLLEN: {
                        return NullChecks.asList(new TimeSpan[] { TimeSpan.NEXT_TWENTY_FOUR_HOURS, TimeSpan.NEXT_FIVE_DAYS });
                    }
                    case RAIN_LOCATION_EU:
                    case RAIN_EU: {
                        return NullChecks.asList(new TimeSpan[] { TimeSpan.LAST_THREE_HOURS, TimeSpan.NEXT_THREE_HOURS });
                    }
                    case PRECIPITATION_SUM: {
                        return NullChecks.asList(new TimeSpan[] { TimeSpan.LAST_HOUR, TimeSpan.LAST_TWENTY_FOUR_HOURS });
                    }
                    case CLOUDS_EU:
                    case TEMPERATURE_EU: {
                        return NullChecks.asList(new TimeSpan[] { TimeSpan.NEXT_TWENTY_FOUR_HOURS, TimeSpan.NEXT_FORTY_EIGHT_HOURS });
                    }
                    case SNOW: {
                        return NullChecks.asList(new TimeSpan[] { TimeSpan.LAST_HOUR, TimeSpan.NEXT_THREE_HOURS, TimeSpan.NEXT_TWENTY_FOUR_HOURS, TimeSpan.NEXT_FORTY_EIGHT_HOURS });
                    }
                    case DRIZZLE: {
                        return NullChecks.asList(new TimeSpan[] { TimeSpan.LAST_HOUR, TimeSpan.NEXT_THREE_HOURS });
                    }
                    case RAIN: {
                        return NullChecks.asList(new TimeSpan[] { TimeSpan.LAST_HOUR, TimeSpan.NEXT_THREE_HOURS, TimeSpan.NEXT_EIGHT_HOURS, TimeSpan.NEXT_TWELVE_HOURS, TimeSpan.NEXT_TWENTY_FOUR_HOURS, TimeSpan.NEXT_FORTY_EIGHT_HOURS });
                    }
                }
                ErrorReporter2.reportUnreachable();
                return null;
            }
            ErrorReporter2.reportUnreachable();
            return null;
        }
    }

    /**
     * Refuses keys that the metadata type table lists with a type other than 1: it logs a warning
     * and stores nothing. Keys that are unlisted or of type 1 are stored in the Bundle as a
     * CharSequence.
     */
    public final void putString(final String s, final String s2) {
        if (MediaMetadataCompat.METADATA_KEYS_TYPE.containsKey(s) && ((Integer) MediaMetadataCompat.METADATA_KEYS_TYPE.get(s)).intValue() != 1) {
            Logger4.warn(StringUtils.concatParts("The ", s, " key cannot be used to put a String"));
            return;
        }
        ((Bundle) this.value).putCharSequence(s, s2);
    }

    public final void detach(final ScopeOwner scopeOwner) {
    }

    @Override
    public final String toString() {
        // Only kind 26 has its own text, which assumes the value is a ComponentName; every other
        // kind uses Object's default.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 26: {
                return "ProviderMetadata{ componentName=" + ((ComponentName)this.value).flattenToShortString() + " }";
            }
        }
    }

    /**
     * Like the other typed constructors below, it null-checks the argument through getClass and
     * stores it unchanged under a fixed kind.
     */
    public ObjectWrapper(CacheSource x2) {
        super();
        this.kind = 8;
        x2.getClass();
        this.value = x2;
    }

    public ObjectWrapper(AppHolder x2) {
        super();
        this.kind = 7;
        x2.getClass();
        this.value = x2;
    }

    public ObjectWrapper(SourceHolder x2) {
        super();
        this.kind = 6;
        x2.getClass();
        this.value = x2;
    }

    public ObjectWrapper(GraphRepository x2) {
        super();
        this.kind = 9;
        x2.getClass();
        this.value = x2;
    }

    public ObjectWrapper(DispatcherProvider2 x2) {
        super();
        this.kind = 28;
        x2.getClass();
        this.value = x2;
    }

    public ObjectWrapper(MultiTypeHolder x2) {
        super();
        this.kind = 10;
        x2.getClass();
        this.value = x2;
    }

    /**
     * Copies the entries into a new HashMap wrapped as unmodifiable, so later changes to
     * configHolder.entries do not show here and the map cannot be changed through value.
     */
    public ObjectWrapper(ConfigHolder configHolder) {
        this.kind = 11;
        this.value = Collections.unmodifiableMap(new HashMap<>(configHolder.entries));
    }

    public ObjectWrapper(Context context) {
        this.kind = 18;
        this.value = new ContextCache(context, 5, false);
    }

    public ObjectWrapper(WorkDatabase x2) {
        super();
        this.kind = 16;
        x2.getClass();
        this.value = x2;
    }

    /**
     * Only the TypeAdapter is kept, since convert reads nothing else; the Gson argument is not
     * stored.
     */
    public ObjectWrapper(com.google.gson.Gson gson, final com.google.gson.TypeAdapter y) {
        this.kind = 13;
        this.value = y;
    }

    public ObjectWrapper(EditText y) {
        this.kind = 2;
        this.value = new MultiTypeWrapper(y);
    }

    /**
     * Takes any value with any kind and does no null check, unlike the typed constructors.
     */
    public ObjectWrapper(final Object y, final int x) {
        this.kind = x;
        this.value = y;
    }

    /**
     * Copies the metadata's Bundle, so putString calls change only the copy and not the original
     * metadata; the copy is then passed to EventBuilder.register.
     */
    public ObjectWrapper(final MediaMetadataCompat mediaMetadataCompat) {
        this.kind = 25;
        final Bundle bundle = new Bundle(mediaMetadataCompat.mBundle);
        this.value = bundle;
        EventBuilder.register(bundle);
    }
}
