/*
 * Gathers unrelated static helpers that share no state except a lazily created single-thread
 * executor and a few constant tables. The argument and index checks build readable out-of-bounds
 * messages. The parsers read metadata atoms, SEI caption payloads and OBU units from byte readers.
 * The bit-packing helpers store two 32-bit values in one long for text hit testing and selection.
 * The composable UI functions each open a restart group, compute per-parameter change flags, build
 * their node tree from remembered values and, when they finish normally, attach a lambda holding
 * the same arguments to the returned scope. The list, HPKE factory and matrix helpers stand alone,
 * and the six abstract methods are the class's only instance methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.inputmethod.ExtractedText;

import com.sytanex.Buienradar.R;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Declared abstract with six abstract instance methods, yet every helper below is static and is
 * called on the class itself, so none of them needs an instance.
 */
public abstract class AppUtil {
    /**
     * Created by the first call to getBackgroundExecutor and reused after that; the field is
     * public and not final, so code that assigns it directly bypasses that method's lock.
     */
    public static ExecutorService backgroundExecutor;
    public static final int VALUE_ZERO = 0;
    /**
     * VALUE_ZERO is a compile-time constant, while VALUE_ZERO_INITIAL and the fields after it are
     * blank finals assigned in the static block, so callers read them at run time rather than
     * inlining them.
     */
    public static final int VALUE_ZERO_INITIAL;
    public static final int VALUE_NINE;
    public static final int VALUE_SIX;
    public static final int VALUE_TEN;
    public static final int VALUE_FIVE;
    public static final int VALUE_FIFTEEN;
    public static final float DEFAULT_HEIGHT;
    public static final CornerKey DEFAULT_CORNER;
    /**
     * The seven types accepted by isSerializableSafe; the order only decides which isInstance
     * check matches first, never the result.
     */
    public static final Class[] parcelableTypes;
    public static final PlayerStateMapper2 sizedCache;
    public static final ListPool listPool;
    /**
     * One shared zero-length array; an empty array has no elements to change, so a single instance
     * can be handed to every caller.
     */
    public static final StackTraceElement[] emptyStackTrace;

    static {
        // No assignment in this block reads another field, so reordering the lines would not
        // change any value.
        VALUE_ZERO_INITIAL = 0;
        VALUE_NINE = 9;
        VALUE_SIX = 6;
        VALUE_TEN = 10;
        VALUE_FIVE = 5;
        VALUE_FIFTEEN = 15;
        DEFAULT_HEIGHT = 80.0F;
        DEFAULT_CORNER = CornerKey.CornerNone;
        parcelableTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class,
                Size.class, SizeF.class};
        sizedCache = new PlayerStateMapper2(9);
        listPool = new ListPool(2);
        emptyStackTrace = new StackTraceElement[0];
    }

    /**
     * Decides recursively whether a value may be stored. A SafeHolder passes only when its policy
     * is one of the three UiDefaults policies and its wrapped value is null or itself passes. A
     * top-level null fails every isInstance check and returns false, while a null inside a holder
     * returns true.
     */
    public static final boolean isSerializableSafe(Object value) {
        if (value instanceof SafeHolder) {
            SafeHolder enclosing = (SafeHolder) value;
            Object typeCheck = enclosing.getPolicy();
            if (typeCheck != UiDefaults.STRUCTURAL_POLICY && typeCheck != UiDefaults.REFERENTIAL_POLICY
                    && typeCheck != UiDefaults.NEVER_EQUAL_POLICY)
                return false;
            Object inner = enclosing.getValue();
            return inner == null || isSerializableSafe(inner);
        }
        // A type marked NotSerializable is refused even when it also implements Serializable,
        // which would otherwise match the first entry of parcelableTypes.
        if (value instanceof NotSerializable && value instanceof Serializable) return false;
        // One match among the seven listed types is enough; a plain String, for example, passes on
        // the third entry.
        for (Class parcelable : parcelableTypes) {
            if (parcelable.isInstance(value)) return true;
        }
        return false;
    }

    /**
     * Accepts index values from 0 to size inclusive, the range of insertion points, so index ==
     * size passes here but fails checkIndex.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        // The text comes from outOfBoundsMessage; index 7 with size 5 gives "index (7) must not be
        // greater than size (5)".
        Failures.throwIndexOutOfBounds(outOfBoundsMessage(index, size, "index"));
    }

    /**
     * Throws without a message whenever condition is false, so the exception alone does not tell
     * which check failed.
     */
    public static void checkState(boolean condition) throws IllegalStateCheckException {
        if (!condition) throw new IllegalStateCheckException();
    }

    /**
     * Valid indexes are 0 to size - 1. Index -1 with size 3 yields "index (-1) must not be
     * negative", and index 3 with size 3 yields "index (3) must be less than size (3)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // A negative size is reported through Errors.fail before any index message; the return
            // below runs only if that call comes back without throwing.
            if (size < 0) {
                Errors.fail(StringUtil.prefixed(size, "negative size: "));
                return;
            }
            message = UiSupport.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = UiSupport.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Requires 0 <= start <= end <= size. The nested conditional reports the first bound that
     * fails: start, then end, then their order.
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // Example: start 5, end 3, size 10. Both lie inside [0, 10], so the message is "end
            // index (3) must not be less than start index (5)". With start 12 instead, the
            // start-index message is chosen.
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? UiSupport.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : outOfBoundsMessage(end, size, "end index")
                    : outOfBoundsMessage(start, size, "start index"));
        }
    }

    /**
     * Message builder shared by the checks above. desc names the argument in the text, so callers
     * pass "index", "start index" or "end index".
     */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return UiSupport.format("%s (%s) must not be negative", desc, index);
        }
        // Reached only with a non-negative index, so index 4 with size 2 gives "... (4) must not
        // be greater than size (2)".
        if (size >= 0) {
            return UiSupport.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        // A negative size has no message form; null is returned only if Errors.fail returns
        // instead of throwing.
        Errors.fail(StringUtil.prefixed(size, "negative size: "));
        return null;
    }

    /**
     * Returns the position from AppConfig.elapsed, with one exception: when isPlaying is false and
     * the state reports ended, the result is 0.
     */
    public static final long getCurrentPositionUs(PlaybackState playbackState, boolean isPlaying) {
        long currentPositionUs = AppConfig.elapsed(playbackState.position, playbackState.bufferedPosition);
        if (isPlaying || !playbackState.isEnded()) return currentPositionUs;
        return 0;
    }

    /**
     * The synchronized modifier makes the null check and the creation one atomic step, so callers
     * racing on first use share one executor instead of each starting a thread.
     */
    public static synchronized Executor getBackgroundExecutor() {
        if (AppUtil.backgroundExecutor == null) {
            String deviceInfo = PlatformUtil.DEVICE_INFO;
            // A single worker thread means tasks submitted here run one at a time, in submission
            // order.
            AppUtil.backgroundExecutor = Executors.newSingleThreadExecutor(
                    new NamedThreadFactory("ExoPlayer:BackgroundExecutor", 1));
        }
        return AppUtil.backgroundExecutor;
    }

    /**
     * True when playback has not ended, playWhenReady is set and loading is off.
     */
    public static final boolean isStalled(final PlaybackState playbackState) {
        final boolean isOpposite = !playbackState.isEnded() && playbackState.playWhenReady && !playbackState.isLoading;
        return isOpposite;
    }

    /**
     * The same test as isStalled without the ended check, so an ended state with playWhenReady set
     * and no loading also returns true.
     */
    public static final boolean isReady(final PlaybackState playbackState) {
        final boolean isRed = playbackState.playWhenReady && !playbackState.isLoading;
        return isRed;
    }

    /**
     * The opposite pairing: playWhenReady clear while loading is on. Unlike isBufferingOnly, it
     * ignores whether playback has ended.
     */
    public static final boolean isNotLoadingStalled(final PlaybackState playbackState) {
        return (!playbackState.playWhenReady && playbackState.isLoading);
    }

    /**
     * The isNotLoadingStalled condition plus the requirement that playback has not ended.
     */
    public static final boolean isBufferingOnly(final PlaybackState playbackState) {
        final boolean isLimping = !playbackState.isEnded() && !playbackState.playWhenReady && playbackState.isLoading;
        return isLimping;
    }

    /** Returns the line at the given packed position, or -1 when the position lies outside the padded layout. */
    public static final int findNearestOffset(TextLayout layout, long pointerPosition, final TextLayoutOffset padding) {
        // Extra tolerance in pixels around each line and around the layout width; with no padding
        // object the bounds are exact.
        final float f = padding != null ? padding.extraPadding() : 0.0F;
        // The low 32 bits hold the y coordinate as raw float bits, the layout that packPoint
        // produces.
        int yBits = (int) (0xffffffffL & pointerPosition);
        // The candidate line is chosen from y alone; the checks below then reject points that fall
        // outside it.
        int positionResult = layout.getLineForVerticalPosition(Float.intBitsToFloat(yBits));
        // Example with padding 4 and a line spanning 10 to 30: y = 33 stays within 30 + 4 and is
        // kept, while y = 35 returns -1.
        if (Float.intBitsToFloat(yBits) < layout.getLineTop(positionResult) - f ||
            Float.intBitsToFloat(yBits) > layout.getLineBottom(positionResult) + f)
        return -1;
        // The high 32 bits hold x; the cast to int keeps exactly those 32 bits, so the sign
        // carried in by the shift does not matter.
        int xBits = (int) (pointerPosition >> 32);
        // Horizontal bounds run from 0 to layout.width, widened by the same padding on both sides.
        if (Float.intBitsToFloat(xBits) < -f ||
        Float.intBitsToFloat(xBits) > layout.width + f)
        return -1;
        return positionResult;
    }

    /**
     * Builds a path starting with "$". Kinds 1 and 2 append "[n]" from specialIndex, kinds 3 to 5
     * append "." plus the key, and any other kind appends nothing. Example: indexes {1, 3},
     * specialIndex {2, 0}, keys {null, "name"} gives "$[2].name". All three arrays need at least
     * protocolCount entries.
     */
    public static String buildJsonPath(final int protocolCount, final int[] indexes, final String[] keys, final int[] specialIndex) {
        final StringBuilder builder = new StringBuilder("$");
        for(int element = 0; element < protocolCount; element++) {
            switch (indexes[element]) {
                case 1:
                case 2:
                    builder.append('[');
                    builder.append(specialIndex[element]);
                    builder.append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    builder.append('.');
                    final String toEncode = keys[element];
                    // A null key still leaves the dot, so that step ends the path in ".".
                    if (toEncode != null) builder.append(toEncode);
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Asks the current layout for the text range around a point. The node origin (packed 0L) is
     * converted through the node coordinates and then through the given converter, and the layout
     * resolves that position at the requested granularity.
     */
    public static final long measureTextRange(final TextLayoutInput input, final PositionConverter offset, final int textRange) {
        final TextRangeDefaults orientation = DefaultInsetsHolder.DEFAULT;
        TextLayout telephony = null;
        final TextLayoutHolder layoutResult = input.getLayoutResult();
        if (layoutResult != null) telephony = layoutResult.layoutInfo.layout;
        final NodeCoordinates context = input.coordinates();
        // Without a finished layout or attached coordinates there is nothing to measure, so the
        // collapsed TextRanges.ZERO is returned; measureSelectionRange treats a collapsed range as
        // failure.
        if (telephony == null || context == null) return TextRanges.ZERO;
        final long actual = offset.convert(context.convertPosition(0L));
        return telephony.getRangeForPosition(actual, textRange, orientation);
    }

    /**
     * Tests the packed position against the box given by size, grown by padding on each side.
     * Padding counts only when status is 1; otherwise scale is 0 and the box is exactly 0 to width
     * by 0 to height.
     */
    public static final boolean isOutsideBounds(final PlaybackState playbackState, final long size, final long padding) {
        final int alivePos = playbackState.status == 1 ? 1 : 0;
        final long position = playbackState.position;
        // position packs float x in its high half and float y in its low half, as packPoint does.
        final float x = Float.intBitsToFloat((int)(position >> 32));
        final float y = Float.intBitsToFloat((int)(position & 4294967295L));
        final float scale = alivePos;
        final float sizeWidth = Float.intBitsToFloat((int) (padding >> 32)) * scale;
        final float sizeHeight = Float.intBitsToFloat((int)(padding & 4294967295L)) * scale;
        // The halves of size are used as int values, while position and padding are read as float
        // bits.
        final boolean right = x > (int) (size >> 32) + sizeWidth;
        final boolean left = x < -sizeWidth;
        final boolean top = y < -sizeHeight;
        final boolean bottom = y > (int) (size & 4294967295L) + sizeHeight;
        // Non-short-circuit OR over four comparisons that are already computed; the result is true
        // if any edge is crossed. Example: width 100 and padding 10 with status 1 keep x = 105
        // inside, while x = 111 is outside.
        final boolean isOutside = right | left | top | bottom;
        return isOutside;
    }

    /**
     * Character.getType values 20 to 24 are the dash, start, end, connector and other punctuation
     * categories, and 29 and 30 are the initial and final quote categories. Every other category,
     * symbols included, returns false.
     */
    public static final boolean isPunctuation(final int ch) {
        final int ty = Character.getType(ch);
        switch (ty) {
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 29:
            case 30:
                return true;
            default:
                return false;
        }
    }

    public static final boolean isWhitespaceOrNbsp(final int ch) {
        // Character.isWhitespace excludes the no-break space U+00A0 (160), so it is added here
        // explicitly.
        return Character.isWhitespace(ch) || ch == 160;
    }

    /**
     * Limits whitespace to what may break a line. The no-break space counts, while line separators
     * (type 13), paragraph separators (type 14) and '\n' do not. So ' ' and U+00A0 return true,
     * and U+2028 and '\n' return false.
     */
    public static final boolean isBreakingWhitespace(final int ch) {
        if (isWhitespaceOrNbsp(ch)) {
            final int charType = Character.getType(ch);
            return (charType != 14 && charType != 13 && ch != 10);
        } else {
            return false;
        }
    }

    /**
     * Appends a ValueModifierElement carrying value to modifier; the original modifier stays first
     * in the chain.
     */
    public static final ViewModifier wrapWithValue(final ViewModifier modifier, final Object value) {
        return modifier.then(new ValueModifierElement(value));
    }

    /**
     * Capacity is length + 5 + length / 10, computed in long and saturated to int so it cannot
     * overflow; 20 elements reserve room for 27.
     */
    public static ArrayList newArrayListOf(Object... elements) {
        int length = elements.length;
        MotionLayoutCore.checkNonNegative(length, "arraySize");
        int length2 = MathHelpers.saturatedCast(length + 5L + length / 10);
        ArrayList arrayList = new ArrayList<>(length2);
        Collections.addAll(arrayList, elements);
        return arrayList;
    }

    /**
     * Reads one cover-art atom: a size field, a type field, then a version-and-flags word whose
     * low 24 bits pick the image format. The picture is whatever remains of the atom after its 16
     * header bytes.
     */
    public static CoverArtEntry parseCoverArt(final AtomReader data) {
        int atomSize = data.readInt();
        // The type field must equal a fixed constant; any other value is logged and yields null
        // without reading further.
        if (data.readInt() == 1684108385) {
            final int fullVersionInt = data.readInt();
            byte[] emptyBytes = AtomUtil.EMPTY_BYTES;
            // Only 13 (JPEG) and 14 (PNG) are accepted; any other flag value is logged with its
            // number and returns null.
            final int typeIndicator = fullVersionInt & 0xffffff;
            final String mimeType;
            if (typeIndicator == 13) {
                mimeType = "image/jpeg";
            } else if (typeIndicator == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                MiscUtil.warnWithValue(typeIndicator, "Unrecognized cover art flags: ", "MetadataUtil");
                return null;
            } else {
                // Skips 4 more bytes, so the size, type and flags fields plus these 4 make up the
                // 16 bytes subtracted next. An atom of size 1016 gives a 1000-byte picture.
                data.skipBytes(4);
                atomSize -= 16;
                final byte[] pictureData = new byte[atomSize];
                data.readBytes(0, pictureData, atomSize);
                return new CoverArtEntry(mimeType, null, 3, pictureData);
            }
        } else {
            ResultUtils.warnLog("MetadataUtil", "Failed to parse cover art attribute");
            return null;
        }
    }

    /**
     * Parses an index/count pair. The atom must be at least 22 bytes: 4 for size, 4 for type, 10
     * skipped, 2 for the index and 2 for the count.
     */
    public static TextEntry parseIndexCountAttribute(final int type, final AtomReader data, final String attributeName) {
        final int atomSize = data.readInt();
        if (data.readInt() == 1684108385 && atomSize >= 22) {
            data.skipBytes(10);
            final int index = data.readUnsignedShort();
            // An index of 0 counts as absent, so the method falls through to the warning and
            // returns null.
            if (index > 0) {
                String value = StringUtil.prefixed(index, "");
                final int count = data.readUnsignedShort();
                // A zero count is dropped: index 3 with count 12 gives "3/12", and index 3 with
                // count 0 gives "3".
                if (count > 0) {
                    value += "/" + count;
                }

                return new TextEntry(attributeName, null,  /* elements= */ FrozenList.of(value));
            }
        }
        ResultUtils.warnLog("MetadataUtil", "Failed to parse index/count attribute: ".concat(AtomTypes.getAtomTypeString(type)));
        return null;
    }

    /**
     * Returns the atom's value as an int whose width is set by the payload size. It returns -1
     * when the type check fails or the payload is not 1 to 4 bytes.
     */
    public static int parseDataAtomInt(final AtomReader data) {
        final int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            // These 8 skipped bytes plus the size and type fields make up the 16 subtracted below.
            data.skipBytes(8);
            final int dataSize = atomSize - 16;
             if (dataSize == 1) {
                return data.readByte();
            } else if (dataSize == 2) {
                return data.readUnsignedShort();
            } else if (dataSize == 3) {
                return data.readUnsignedInt24();
            } else if (dataSize == 4 && (data.data[data.position] & 0x80) == 0) {
                return data.readNextInt();
            }
        }
        ResultUtils.warnLog("MetadataUtil", "Failed to parse data atom to int");
        return -1;
    }

    /**
     * Wraps the int from parseDataAtomInt as a text entry or a comment entry, chosen by
     * writeTrackNumber; a negative value means the parse failed and gives null.
     */
    public static TaggedFrame parseUint8Attribute(final int atomType, final String attributeName, final AtomReader data, final boolean writeTrackNumber, final boolean booleanValue) {
        int value = parseDataAtomInt(data);
        if (booleanValue) {
            // For boolean attributes any positive value becomes 1, while 0 and the -1 failure
            // value pass through unchanged.
            value = Math.min(1, value);
        }

        if (value >= 0) {
            if (writeTrackNumber) {
                return new TextEntry(attributeName, null, FrozenList.of(Integer.toString(value)));
            }

            return new CommentEntry("und", attributeName, Integer.toString(value));
        }
        ResultUtils.warnLog("MetadataUtil", "Failed to parse uint8 attribute: ".concat(AtomTypes.getAtomTypeString(atomType)));
        return null;
    }

    /**
     * Reads the whole payload after the 16-byte header as one string of atomSize - 16 bytes; only
     * the type check can make it fail.
     */
    public static TextEntry parseTextAttribute(final int type, final AtomReader data, final String attributeName) {
        final int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            final int dataSize = atomSize - 16;
            final String result = data.readString(dataSize);
            return new TextEntry(attributeName, null, FrozenList.of(result));
        }
        ResultUtils.warnLog("MetadataUtil", "Failed to parse text attribute: ".concat(AtomTypes.getAtomTypeString(type)));
        return null;
    }

    /**
     * Walks the SEI messages in the buffer, passes caption payloads to handleSeiCaptionData and
     * jumps over everything else. The loop stops once one byte or fewer is left.
     */
    public static void parseSeiMessages(long timeUs, SeiReader seiBuffer, SampleOutput[] outputs) {
        while (seiBuffer.bytesLeft() > 1) {
            int b;
            int payloadType = 0;
            // Type and size use a run-length form: each 0xFF byte adds 255 and continues, and the
            // first other byte ends the value, so FF 05 gives 260. Running out of bytes sets the
            // value to -1.
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                b = seiBuffer.readUnsignedByte();
                payloadType += b;
            } while (b == 0xFF);

            int payloadSize = 0;
            do {
                if (seiBuffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                b = seiBuffer.readUnsignedByte();
                payloadSize += b;
            } while (b == 0xFF);

            // The next message position is fixed before the payload is read, so reads in the
            // caption branch do not change where parsing resumes.
            int nextPosition = seiBuffer.position + payloadSize;
            // A missing or oversized payload makes the rest of the NAL unit unreadable, so parsing
            // jumps to the limit, which ends the outer loop.
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                LogUtil.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = seiBuffer.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                // Payload type 4 carries registered user data, which may hold caption bytes.
                int countryCode = seiBuffer.readUnsignedByte();
                // The provider code is two bytes read big-endian.
                int providerCode = (seiBuffer.readUnsignedByte() << 8) | seiBuffer.readUnsignedByte();
                // Only provider 49 carries a 4-byte user identifier. Reversing the bytes of the
                // little-endian read gives the big-endian value compared below.
                int userIdentifier = (providerCode == 49) ? Integer.reverseBytes(seiBuffer.readLittleInt()) : 0;
                int userDataType = seiBuffer.readUnsignedByte();
                // Provider 47 has one extra byte before the caption data; skipping it here makes
                // handleSeiCaptionData start at its flags byte.
                if (providerCode == 47) {
                    seiBuffer.skip(1);
                }

                // A payload counts as captions only with country code 181, provider 49 or 47 and
                // user data type 3; provider 49 must also match the fixed identifier below.
                boolean isCaptionPayload = (countryCode == 181) &&
                        (providerCode == 49 || providerCode == 47) &&
                        (userDataType == 3);

                if (providerCode == 49) {
                    isCaptionPayload &= (userIdentifier == 1195456820);
                }

                if (isCaptionPayload) {
                    handleSeiCaptionData(timeUs, seiBuffer, outputs);
                }
            }

            // Parsing always resumes at the precomputed position, whether the payload was used,
            // skipped or malformed.
            seiBuffer.setPosition(nextPosition);
        }
    }

    /**
     * Copies the caption triplets to every output under the same timestamp.
     */
    public static void handleSeiCaptionData(long timeUs, SeiReader buffer, SampleOutput[] outputs) {
        int flags = buffer.readUnsignedByte();
        // Data without flag bit 0x40 is ignored entirely, and no output receives anything.
        if ((flags & 0x40) == 0) return;
        buffer.skip(1);
        // The low five bits give the number of 3-byte triplets; flags 0x43 gives 3 triplets, or 9
        // bytes.
        int count = (flags & 0x1F) * 3;
        int originalPosition = buffer.position;
        for (SampleOutput output : outputs) {
            // Each output reads from the same start, so the buffer is rewound before every
            // sampleData call; after the loop the position lies past the last copy.
            buffer.setPosition(originalPosition);
            output.sampleData(buffer, count, 0);
            // Checked for each output; the value compared against is Long.MIN_VALUE + 1.
            Assertions.check(timeUs != -9223372036854775807L);
            output.sampleMetadata(timeUs, 1, count, 0, null);
        }
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the layout that
     * findNearestOffset and getOffsetForPosition read back.
     */
    public static final long packPoint(PointF receive) {
        float x = receive.x;
        float y = receive.y;
        // The mask on y matters: for y = -1.0f the bits 0xBF800000 would otherwise sign-extend and
        // overwrite the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Builds combined metadata starting from metadata2, or from an empty set. It adds the keyed
     * entries of metadata and then every extra set in order, and stores the result on formatHolder
     * only if it has entries.
     */
    public static void addFrameRateMetadata(int i, MetadataEntries metadata, FormatMetadataTarget formatHolder, MetadataEntries metadata2, MetadataEntries... metadataArr) {
        MetadataEntries metadata3;
        if (metadata2 != null) {
            metadata3 = metadata2;
        } else {
            metadata3 = new MetadataEntries();
        }
        if (metadata != null) {
            for (int i2 = 0; i2 < metadata.entries.length; i2++) {
                MetadataItem entry = metadata.entries[i2];
                if (entry instanceof KeyedMetadataEntry) {
                    KeyedMetadataEntry commentFrame = (KeyedMetadataEntry) entry;
                    // An entry with the capture-fps key is kept only when i is 2. Every other
                    // keyed entry is always kept, and entries that are not keyed are dropped.
                    if (commentFrame.key.equals("com.android.capture.fps")) {
                        if (i == 2) {
                            metadata3 = metadata3.withEntry(commentFrame);
                        }
                    } else {
                        metadata3 = metadata3.withEntry(commentFrame);
                    }
                }
            }
        }
        for (MetadataEntries metadata4 : metadataArr) {
            // Each extra set is merged after the filtered entries, in array order.
            metadata3 = metadata3.withEntries(metadata4);
        }
        // An empty result leaves formatHolder.metadata as it was rather than clearing it.
        if (metadata3.entries.length > 0) {
            formatHolder.metadata = metadata3;
        }
    }

    /**
     * Joins parts with '+' without a leading separator: appending "a" and then "b" to an empty
     * builder gives "a+b".
     */
    public static final void appendWithPlus(String str, StringBuilder sb) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    /**
     * Linear search returning the first keyed entry whose key equals str, or null; entries of
     * other types are skipped.
     */
    public static KeyedMetadataEntry findCommentFrame(MetadataEntries metadata, String str) {
        for (int i = 0; i < metadata.entries.length; i++) {
            MetadataItem entry = metadata.entries[i];
            if (entry instanceof KeyedMetadataEntry) {
                KeyedMetadataEntry keyed = (KeyedMetadataEntry) entry;
                if (keyed.key.equals(str)) {
                    return keyed;
                }
            }
        }
        return null;
    }

    /**
     * Unwraps one level: when provider.value() is a ValueProvider its value is returned, and any
     * other value, null included, gives null.
     */
    public static final Object getOutputValue(OutputProvider provider) {
        Object value = provider.value();
        ValueProvider nodeValueProvider = null;
        if (value instanceof ValueProvider) {
            nodeValueProvider = (ValueProvider) value;
        }
        if (nodeValueProvider != null) {
            return nodeValueProvider.getValue();
        }
        return null;
    }

    /**
     * Returns true where the bidi direction changes at offset. Inside a line it compares the run
     * direction at offset with the one just before it. At a line start or end, where offset - 1
     * may sit on another line, it compares the run direction with the paragraph direction instead.
     */
    public static final boolean isWordBoundary(LayoutResult result, int offset) {
        TextLayout layout = result.layout;
        int lineIndex = layout.getLineForOffset(offset);
        if (offset != result.getLineStart(lineIndex) && offset != layout.getLineEnd(lineIndex, false)
                ? result.getBidiRunDirection(offset) != result.getBidiRunDirection(offset - 1)
                : result.getParagraphDirection(offset) != result.getBidiRunDirection(offset)) {
            return true;
        }
        return false;
    }

    /**
     * When customData returns true, measures each child at exactly the bounds of its text range
     * and pairs the result with the code that places it. When customData returns false, the result
     * is null rather than an empty list.
     */
    public static final ArrayList mapIfEnabled(final List list, final Action customData) {
        if ((Boolean) customData.invoke()) {
            ArrayList mapped = new ArrayList<>(list.size());
            int size = ((Collection) list).size();
            for (int x = 0; x < size; x++) {
                final OutputProvider mapEntry = (OutputProvider) list.get(x);
                Object mapValue = mapEntry.value();
                // Throws NullPointerException for a child without parent data, before the cast
                // below.
                mapValue.getClass();
                LinkPair mapHolder = ((LinkParentData) mapValue).entry;
                final TextRangeHolder bounds = (TextRangeHolder) mapHolder.scope;
                AnnotatedRange highlight = (AnnotatedRange) mapHolder.range;
                LayoutResult result = (LayoutResult) bounds.layoutResultState.getValue();
                PlacementInfo historic;
                // Without a current layout the child gets a 0 by 0 size and a NoPlacement placer;
                // the same happens when the range is not found in the layout.
                if (result == null) {
                    NoPlacement map = new NoPlacement(23);
                    historic = new PlacementInfo(0, 0, map);
                } else {
                    AnnotatedRange layout = TextRangeHolder.rangeInLayout(highlight, result);
                    if (layout == null) {
                        NoPlacement map2 = new NoPlacement(24);
                        historic = new PlacementInfo(0, 0, map2);
                    } else {
                        // Path bounds are rounded to integers; bounds from left 10 to right 50 and
                        // top 0 to bottom 20 give a 40 by 20 child.
                        IntBounds count = BoundsMath.roundToBounds(result.getPathForRange(layout.start, layout.end).getBounds());
                        int width = count.right - count.left;
                        int height = count.bottom - count.top;
                        ComposeBlockLambda rect = new ComposeBlockLambda(count, 14);
                        historic = new PlacementInfo(width, height, rect);
                    }
                }
                int width = historic.width;
                int height = historic.height;
                // The minimum and maximum constraints are equal, so the child is measured at
                // exactly that size.
                MeasuredChild bundle = mapEntry.measure(LazyFactory.constraints(width, width, height, height));
                mapped.add(new ValuePair(bundle, (Action) historic.placer));
            }
            return mapped;
        }
        return null;
    }

    /**
     * Resolves the NavigationTarget view model when defaults are computed. It runs effects keyed
     * on the collected status and on the navigation target, remembers three derived states and a
     * result launcher, and renders a scaffold with a top bar and content.
     */
    public static final void ViewModelScreen(NavigationTarget navigationTarget, LifecycleScope lifecycleScope, ViewModelStoreScope viewModelStoreScope, Action action, Action action2, UiComposer composer, int i) {
        // Calling getClass() on each required argument throws NullPointerException for null before
        // any composition work starts.
        lifecycleScope.getClass();
        viewModelStoreScope.getClass();
        composer.startRestartGroup(363344488);
        // Each parameter owns a 3-bit slot after bit 0. The slot's lower flag (2, 16, 128, 1024,
        // 8192) marks it unchanged, and the flag above it (4, 32, 256, 2048, 16384) marks it
        // changed. The navigationTarget slot is always set to 2.
        int changed = i | 2 | (composer.changedInstance(lifecycleScope) ? 32 : 16) | (composer.changedInstance(viewModelStoreScope) ? 256 : 128)
                | (composer.changedInstance(action) ? 2048 : 1024) | (composer.changedInstance(action2) ? 16384 : 8192);
        boolean isTrue = true;
        NavigationTarget navigationTarget2;
        // The mask 0x2493 selects bit 0 and every slot's unchanged flag. The result equals 9362
        // only when bit 0 is clear and every slot reads unchanged, so a single changed argument
        // passes true to shouldExecute.
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            composer.startDefaults();
            int changed2;
            // With bit 0 of i set and valid defaults, the defaults section is skipped and the
            // caller's navigationTarget is kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 1 to 3 drops the navigationTarget slot, since that argument is
                // resolved here rather than compared.
                changed2 = changed & ~0xe;
                navigationTarget2 = navigationTarget;
            } else {
                StoreOwner currentView = ViewModelOwners.current(composer);
                // Without an owner no view model can be created. If Checks.illegalState returns,
                // the function returns before endRestartGroup and no restart lambda is registered.
                if (currentView == null) {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory rememberFactory = FactoryLookup.defaultFactory(currentView, composer);
                // Owners that expose default creation extras pass them on; all others use the
                // empty extras.
                CreationExtrasBase defaultViewModelCreationExtras = currentView instanceof HasDefaultExtras
                        ? ((HasDefaultExtras) currentView).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                navigationTarget2 = (NavigationTarget) ViewModelLookup.getViewModel(ClassRefs.of(NavigationTarget.class), currentView,
                        rememberFactory, defaultViewModelCreationExtras, composer);
                changed2 = changed & ~0xe;
            }
            composer.endDefaults();
            AuthStatus status = (AuthStatus) StateKit.collectAsState(viewModelStoreScope.statusFlow, composer).getValue();
            // (0xe000 & changed2) == 16384 tests whether action2's slot reads changed, so a new
            // action2 or a new status ordinal rebuilds the status block.
            boolean statusChanged = (0xe000 & changed2) == 16384 | composer.changedInt(status.ordinal());
            // Each rememberedValue call reads the next stored value, so these remember blocks must
            // run in the same order on every pass. The EMPTY marker means nothing has been stored
            // there yet.
            Object rememberedStatus = composer.rememberedValue();
            EmptyMarker obj = CompositionConstants.EMPTY;
            if (statusChanged || rememberedStatus == obj) {
                rememberedStatus = new StatusBlock(status, action2, null, 0);
                composer.updateRememberedValue(rememberedStatus);
            }
            // The effect is keyed on status, so it starts again whenever the collected status
            // changes.
            Effects.launchedEffect((SuspendBlock) rememberedStatus, composer, status);
            ResultContract contract = new ResultContract(2);
            boolean scopeChanged = composer.changedInstance(viewModelStoreScope);
            Object rememberedHandler = composer.rememberedValue();
            if (scopeChanged || rememberedHandler == obj) {
                rememberedHandler = new ScopeBlock(viewModelStoreScope, 0);
                composer.updateRememberedValue(rememberedHandler);
            }
            ResultLauncher launcher = LauncherKit.rememberLauncher(contract, (Callback) rememberedHandler, composer);
            Activity findActivity = ComposeUiHelpers.findActivity((Context) composer.consume(ContextLocals.CONTEXT));
            // i2 == 32 means the lifecycleScope slot reads changed; the test is reused by the next
            // three remember checks.
            int i2 = changed2 & 0x70;
            boolean z = (i2 == 32 || composer.changedInstance(lifecycleScope)) | composer.changedInstance(viewModelStoreScope) | composer.changedInstance(launcher);
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == obj) {
                rememberedValue = new ClickBlock(lifecycleScope, viewModelStoreScope, launcher, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // Each remembered block is wrapped as derived state, which the content lambda receives
            // instead of the block itself.
            ObservableState derivedStateOf = LazyFactory.derivedStateOf((Callback) rememberedValue, composer);
            boolean z2 = (i2 == 32 || composer.changedInstance(lifecycleScope)) | composer.changedInstance(viewModelStoreScope) | composer.changedInstance(findActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (z2 || rememberedValue2 == obj) {
                // The two DismissBlock instances differ only in their last argument, 0 or 1, and
                // are stored in separate remembered slots.
                rememberedValue2 = new DismissBlock(lifecycleScope, viewModelStoreScope, findActivity, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            ObservableState derivedStateOf2 = LazyFactory.derivedStateOf((Callback) rememberedValue2, composer);
            boolean z3 = (i2 == 32 || composer.changedInstance(lifecycleScope)) | composer.changedInstance(viewModelStoreScope) | composer.changedInstance(findActivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (z3 || rememberedValue3 == obj) {
                rememberedValue3 = new DismissBlock(lifecycleScope, viewModelStoreScope, findActivity, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            ObservableState derivedStateOf3 = LazyFactory.derivedStateOf((Callback) rememberedValue3, composer);
            // The same lifecycle test as above, written as a conditional. isTrue is always true,
            // so the value is true when i2 is 32 or the scope changed.
            boolean lifecycleChanged = i2 != 32 && !composer.changedInstance(lifecycleScope) ? false : isTrue;
            boolean z4 = composer.changedInstance(navigationTarget2) | lifecycleChanged;
            Object rememberedValue4 = composer.rememberedValue();
            if (z4 || rememberedValue4 == obj) {
                rememberedValue4 = new ResultBlock(lifecycleScope, navigationTarget2, null, 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Keyed on the unit value, so new keys do not restart this effect; its remembered
            // block is still rebuilt when the target or the scope changes.
            Effects.launchedEffect((SuspendBlock) rememberedValue4, composer, UnitValue.INSTANCE);
            // The top bar receives only action2, while the content receives the target, action and
            // the three derived states.
            MotionLayoutCore.scaffold(Sizes.FILL_MAX_SIZE, 0L, null,
                    Lambdas.composableLambda(-791342363, new ScreenContentLambda2(2, action2), composer),
                    Lambdas.composableLambda(-1064932360, new ScreenContentLambda(navigationTarget2, action, derivedStateOf,
                            derivedStateOf2, derivedStateOf3), composer), composer, 27654, 6);
        } else {
            // A skipped run keeps the caller's navigationTarget, so the restart lambda below
            // receives the same value.
            composer.skipToGroupEnd();
            navigationTarget2 = navigationTarget;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures all five arguments plus the original flags i, not the computed
            // change flags.
            endRestartGroup.updateBlock = new ParamBinderLambda((Object) navigationTarget2, (Object) lifecycleScope,
                    (Object) viewModelStoreScope, (Object) action, (Object) action2, i, 4);
        }
    }

    /**
     * Draws the account header inside a full-width surface with the theme's medium shape, the
     * surface colour and elevation 2.
     */
    public static final void ContentHeader(final AccountDetailsState accountDetailsState, UiComposer composer, final int i) {
        composer.startRestartGroup(-508561929);
        int dirty;
        // When the caller already filled slot 0 (bits 1 and 2 of i), that value is trusted;
        // otherwise the slot is set from a change check on accountDetailsState.
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(accountDetailsState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // (dirty & 3) != 2 is true when bit 0 is set or the slot does not read unchanged, so an
        // unchanged state with bit 0 clear lets the composer skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            CornerShape shape = ((ShapeSet) composer.consume(ShapeLocals.SHAPES)).medium;
            long surfaceColor = ((ColorPalette) composer.consume(ColorLocals.COLORS)).surfaceColor;
            ((Spacing) composer.consume(ThemeLocals.SPACING)).getClass();
            Surfaces.surface(fillWidth, shape, surfaceColor, 0L, 0.0F, 2.0F, null,
                    Lambdas.composableLambda(1414471122, new ContentHeaderLambda(accountDetailsState, 0), composer),
                    composer, 12582918, 88);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope row = composer.endRestartGroup();
        if (row != null) {
            row.updateBlock = new ContentHeaderLambda2(accountDetailsState, i, 0);
        }
    }

    /**
     * Lays out a scrolling column with the subtitle, a subcomposed field area, delete and logout
     * buttons, a clickable delete row with a trash icon, and the subscriptions section. Each
     * button handler is remembered and rebuilt only when its callback or label changes.
     */
    public static final void AccountDetailsContent(final AccountDetailsState accountDetailsState, final Callback onLogout, final Callback onDelete, final Callback onDeleteAccount, final Action action, UiComposer composer, final int i) {
        composer.startRestartGroup(1903922832);
        int dirty = i | (composer.changedInstance(accountDetailsState) ? 4 : 2) | (composer.changedInstance(onLogout) ? 32 : 16)
                | (composer.changedInstance(onDelete) ? 256 : 128) | (composer.changedInstance(onDeleteAccount) ? 2048 : 1024)
                | (composer.changedInstance(action) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UserProfile profile = accountDetailsState.profile;
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            // The scroll state is remembered, so the scroll position survives recomposition.
            ViewModifier scrolled = Scrolling.verticalScroll(fillWidth, Scrolling.rememberScrollState(composer), true);
            AppTheme.spacing(composer).getClass();
            ViewModifier padded = Paddings.paddingAll(scrolled, 24.0F);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, UiDefaults.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            ViewModifier materialized = ComposeUi.materializeModifier(composer, padded);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeProperties.CONSTRUCTOR;
            // The node is created on first insertion and reused afterwards; the setters then apply
            // the measure policy, locals, key hash and modifier to whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeProperties.SET_MEASURE_POLICY;
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeProperties.SET_LOCAL_MAP;
            ComposeNodes.set(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeProperties.SET_KEY_HASH;
            ComposeNodes.set(setKeyHash, composer, keyHashValue);
            NodeAction setHashHelper = NodeProperties.SET_HASH_HELPER;
            ComposeNodes.apply(composer, setHashHelper);
            NodeSetter setModifier = NodeProperties.SET_MODIFIER;
            ComposeNodes.set(setModifier, composer, materialized);
            Texts.titleText(null, StringResources.get(R.string.my_account_details_subtitle, composer), null, null, null, composer, 0, 29);
            ViewModifier wrapped = Sizes.wrapContent(fillWidth, 3);
            AppTheme.spacing(composer).getClass();
            ViewModifier fieldsModifier = Paddings.paddingEdges(wrapped, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // Opens a replace group and then opens and closes a nested one right away; the outer
            // group stays open until the endGroup after the subcomposed layout.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endGroup(false);
            DensityValue density = (DensityValue) composer.consume(TextLocals.DENSITY);
            Object rememberedSession = composer.rememberedValue();
            EmptyMarker empty = CompositionConstants.EMPTY;
            // The next five remember blocks create their objects once, checking only for EMPTY, so
            // the objects live as long as this position in the composition.
            if (rememberedSession == empty) {
                rememberedSession = new DensityListener(density);
                composer.updateRememberedValue(rememberedSession);
            }
            DensityListener densityListener = (DensityListener) rememberedSession;
            Object rememberedHolder = composer.rememberedValue();
            if (rememberedHolder == empty) {
                rememberedHolder = new ListenerHolder();
                composer.updateRememberedValue(rememberedHolder);
            }
            ListenerHolder listenerHolder = (ListenerHolder) rememberedHolder;
            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = LazyFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            ObservableState mutableState = (ObservableState) rememberedExpanded;
            Object rememberedWrapper = composer.rememberedValue();
            if (rememberedWrapper == empty) {
                rememberedWrapper = new ListenerWrapper(listenerHolder);
                composer.updateRememberedValue(rememberedWrapper);
            }
            ListenerWrapper listenerWrapper = (ListenerWrapper) rememberedWrapper;
            Object rememberedContent = composer.rememberedValue();
            if (rememberedContent == empty) {
                UiDefaults policy = UiDefaults.STRUCTURAL_POLICY;
                SnapshotValue snapshotValue = new SnapshotValue(UnitValue.INSTANCE, policy);
                composer.updateRememberedValue(snapshotValue);
                rememberedContent = snapshotValue;
            }
            ObservableState contentState = (ObservableState) rememberedContent;
            // The field policy is rebuilt when the density listener changes; changedInt(257)
            // always compares the same constant.
            boolean policyChanged = composer.changedInstance(densityListener) | composer.changedInt(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new ListenerBlock(contentState, densityListener, listenerWrapper, mutableState, 0);
                composer.updateRememberedValue(rememberedPolicy);
            }
            SubcomposePolicy fieldPolicy = (SubcomposePolicy) rememberedPolicy;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new ListenerAction(mutableState, listenerWrapper, 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Action dismissAction = (Action) rememberedDismiss;
            boolean listenerChanged = composer.changedInstance(densityListener);
            Object rememberedSemantics = composer.rememberedValue();
            if (listenerChanged || rememberedSemantics == empty) {
                rememberedSemantics = new ListenerAction2(densityListener, 0);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // Semantics come from the remembered listener action; the subcomposed content receives
            // the shared content state, the listener holder, the dismiss action and the profile.
            MotionLayoutCore.subcomposeLayout(Semantics.semantics(fieldsModifier, false, (Callback) rememberedSemantics),
                    Lambdas.composableLambda(1200550679, new AccountDetailsLambda(contentState, listenerHolder, dismissAction, profile, 0), composer),
                    fieldPolicy, composer, 48);
            composer.endGroup(false);
            String deleteLabel = StringResources.get(R.string.my_account_details_delete, composer);
            AppTheme.spacing(composer).getClass();
            EmptyModifier base = EmptyModifier.INSTANCE;
            ViewModifier deleteModifier = MiscUtil.horizontalPadding(composer, Paddings.paddingEdges(base, 0.0F, 32.0F, 0.0F, 0.0F, 13), 8.0F, 0.0F, 2);
            // (dirty & 0x380) == 256 is the changed value of the onDelete slot; either that or a
            // new label rebuilds the click handler.
            boolean deleteChanged = (dirty & 0x380) == 256 | composer.changed(deleteLabel);
            Object rememberedDelete = composer.rememberedValue();
            if (deleteChanged || rememberedDelete == empty) {
                rememberedDelete = new LabeledClick(onDelete, deleteLabel, 2);
                composer.updateRememberedValue(rememberedDelete);
            }
            ComposeUi.outlinedButton(deleteModifier, deleteLabel, null, false, (Action) rememberedDelete, composer, 0, 12);
            String logoutLabel = StringResources.get(R.string.my_account_details_logout, composer);
            AppTheme.spacing(composer).getClass();
            ViewModifier logoutModifier = MiscUtil.horizontalPadding(composer, Paddings.paddingEdges(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), 8.0F, 0.0F, 2);
            // onLogout occupies bits 4 to 6, so 32 marks it changed.
            boolean logoutBit = (dirty & 0x70) == 32;
            boolean logoutChanged = composer.changed(logoutLabel) | logoutBit;
            Object rememberedLogout = composer.rememberedValue();
            if (logoutChanged || rememberedLogout == empty) {
                rememberedLogout = new LabeledClick(onLogout, logoutLabel, 0);
                composer.updateRememberedValue(rememberedLogout);
            }
            ComposeUi.textButton(logoutModifier, logoutLabel, (Action) rememberedLogout, composer, 0);
            String deleteAccountLabel = StringResources.get(R.string.my_account_details_delete, composer);
            AppTheme.spacing(composer).getClass();
            ViewModifier deleteRowPadding = Paddings.paddingEdges(fillWidth, 0.0F, 32.0F, 0.0F, 0.0F, 13);
            // onDeleteAccount occupies bits 10 to 12, so 2048 marks it changed.
            boolean deleteAccountBit = (dirty & 0x1c00) == 2048;
            boolean deleteAccountChanged = composer.changed(deleteAccountLabel) | deleteAccountBit;
            Object rememberedDeleteAccount = composer.rememberedValue();
            if (deleteAccountChanged || rememberedDeleteAccount == empty) {
                rememberedDeleteAccount = new LabeledClick(onDeleteAccount, deleteAccountLabel, 1);
                composer.updateRememberedValue(rememberedDeleteAccount);
            }
            // The whole padded row is clickable, so tapping either the icon or the label runs the
            // onDeleteAccount handler.
            ViewModifier deleteRow = Clicks.clickable(deleteRowPadding, null, false, (Action) rememberedDeleteAccount, 7);
            VerticalAlign centerVertically = UiDefaults.CENTER_VERTICALLY;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.CENTER, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentCompositionLocalMap();
            ViewModifier rowMaterialized = ComposeUi.materializeModifier(composer, deleteRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodes.set(setLocalMap, composer, rowLocals);
            NodeUpdater.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, setHashHelper);
            ComposeNodes.set(setModifier, composer, rowMaterialized);
            IconKit.icon(Painters.painterResource(R.drawable.trash, 0, composer), null, null, AppTheme.colors(composer).iconTint, composer, 56, 4);
            AppTheme.spacing(composer).getClass();
            ViewModifier labelPadding = Paddings.paddingEdges(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            Texts.coloredText(0, 24, AppTheme.colors(composer).iconTint, composer, labelPadding, null, deleteAccountLabel);
            // Closes the row node; the following endGroup(true) closes the outer column after the
            // subscriptions section.
            composer.endGroup(true);
            // Repacks the flags for the two-parameter callee. The action slot (bits 13 to 15)
            // shifts right by 9 into bits 4 to 6, and the state slot stays in bits 1 to 3, so a
            // changed action, 16384, becomes 32.
            SubscriptionsSection(accountDetailsState, action, composer, dirty >> 9 & 0x70 | dirty & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda stores the five arguments with the original i.
            endRestartGroup.updateBlock = new ParamBinderLambda(accountDetailsState, onLogout, onDelete, onDeleteAccount, action, i, 3);
        }
    }

    /**
     * Renders a divider, the subscriptions title, a spacer and the content header. When the
     * account has no subscriptions it adds a clickable text with link styling that runs action.
     */
    public static final void SubscriptionsSection(final AccountDetailsState accountDetailsState, final Action action, UiComposer composer, final int i) {
        composer.startRestartGroup(-296935641);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(accountDetailsState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The action slot (bits 4 to 6) is computed only when the caller left it empty, the same
        // rule as for the state slot above.
        int dirtyAll = (i & 0x30) == 0 ? dirty | (composer.changedInstance(action) ? 32 : 16) : dirty;
        // 0x13 covers bit 0 and the unchanged flags of both slots; 18 means both slots read
        // unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, UiDefaults.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            ViewModifier materialized = ComposeUi.materializeModifier(composer, fillWidth);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeProperties.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(NodeProperties.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeNodes.set(NodeProperties.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(NodeProperties.SET_KEY_HASH, composer, keyHashValue);
            ComposeNodes.apply(composer, NodeProperties.SET_HASH_HELPER);
            ComposeNodes.set(NodeProperties.SET_MODIFIER, composer, materialized);
            CompositionLocalKey spacingKey = ThemeLocals.SPACING;
            ((Spacing) composer.consume(spacingKey)).getClass();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiSupport.thinDivider(Paddings.paddingSymmetric(base, 0.0F, 32.0F, 1), 0.0F,
                    ((ColorPalette) composer.consume(ColorLocals.COLORS)).accent, composer, 0, 2);
            Texts.titleText(base, StringResources.get(R.string.my_account_details_my_subscriptions, composer), null, null, null, composer, 6, 28);
            ((Spacing) composer.consume(spacingKey)).getClass();
            Spacers.spacer(composer, Sizes.height(base, 16.0F));
            // Only the state's slot, bits 1 to 3, is passed to ContentHeader.
            ContentHeader(accountDetailsState, composer, dirtyAll & 0xe);
            // The two branches open replace groups with different keys, so switching between them
            // replaces the group's contents instead of mixing their stored values.
            if (!accountDetailsState.hasSubscriptions) {
                composer.startReplaceGroup(364288118);
                ((Spacing) composer.consume(spacingKey)).getClass();
                ViewModifier padded = Paddings.paddingEdges(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                int clickBit = (dirtyAll & 0x70) == 32 ? 1 : 0;
                Object rememberedClick = composer.rememberedValue();
                // The handler is rebuilt when action's slot reads changed, value 32.
                if (clickBit != 0 || rememberedClick == CompositionConstants.EMPTY) {
                    rememberedClick = new ClickAction(0, action);
                    composer.updateRememberedValue(rememberedClick);
                }
                ViewModifier clickable = Clicks.clickable(padded, null, false, (Action) rememberedClick, 7);
                FontWeightValue emphasis;
                // The two words "hier" and "here" get identical emphasised span styles. The click
                // handler is on the whole text through the clickable modifier, not on the words
                // alone.
                Texts.annotatedText(0, 60, 0L,
                        StateKit.buildLinkedText(StringResources.get(R.string.my_account_details_with_no_subs_click, composer),
                        new ValuePair("hier",
                        new LinkSpanStyle(0L, 0L, emphasis = FontWeightValue.EMPHASIS, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)),
                        new ValuePair("here",
                        new LinkSpanStyle(0L, 0L, emphasis, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))), composer,
                        clickable, null, null);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(364806097);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope row = composer.endRestartGroup();
        if (row != null) {
            row.updateBlock = new SubscriptionsLambda(accountDetailsState, action, i, 0);
        }
    }

    /**
     * Bundles every text parameter into one TextModifierNode and appends it after modifier. The
     * node takes the arguments in a different order from this method, with fontResolver placed
     * before function1.
     */
    public static final ViewModifier createTextModifier(final ViewModifier modifier, final TextStyleInput textStyleInput, final InlineMapper inlineMapper, final Callback function1, final int n, final boolean b, final int n2, final int n3, final FontResolver fontResolver, final List list, final Callback function2, final Callback function3) {
        TextModifierNode touchRequest = new TextModifierNode(textStyleInput, inlineMapper, fontResolver, function1, n, b, n2, n3, list, function2, function3);
        return modifier.then(EmptyModifier.INSTANCE).then(touchRequest);
    }

    /**
     * Composes a text node that may contain links and inline content. It remembers a link-aware
     * text holder and a text provider, collects inline placeholders, and picks a measure policy by
     * whether inline content is present. After the node is set up, it composes the holder's links
     * and any inline children inside it.
     */
    public static final void LayoutWithLinksAndInlineContent(final ViewModifier modifier, final TextStyleInput textStyleInput, final Callback function1, final boolean hasInlineContent, final Map map, final InlineMapper inlineMapper, final int n, final boolean b2, final int n2, final int n3, FontResolver fontResolver, Callback onTextChanged, UiComposer composer, final int n4, final int n5) {
        composer.startRestartGroup(-2118572703);
        int dirty;
        // n4 holds ten 3-bit slots for the first ten parameters and n5 holds slots for the rest. A
        // slot the caller already filled is kept; otherwise it is set from a change check.
        if ((n4 & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | n4;
        } else {
            dirty = n4;
        }
        if ((n4 & 0x30) == 0) {
            dirty |= composer.changed(textStyleInput) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((n4 & 0x180) == 0) {
            dirty |= composer.changedInstance(function1) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((n4 & 0xc00) == 0) {
            dirty |= composer.changedBoolean(hasInlineContent) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((n4 & 0x6000) == 0) {
            dirty |= composer.changedInstance(map) ? 16384 : 8192;
        }
        if ((0x30000 & n4) == 0) {
            dirty |= composer.changed(inlineMapper) ? 131072 : 65536;
        }
        if ((0x180000 & n4) == 0) {
            dirty |= composer.changedInt(n) ? 1048576 : 524288;
        }
        if ((n4 & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(b2) ? 8388608 : 4194304;
        }
        if ((n4 & 0x6000000) == 0) {
            dirty |= composer.changedInt(n2) ? 67108864 : 33554432;
        }
        if ((n4 & 0x30000000) == 0) {
            dirty |= composer.changedInt(n3) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((n5 & 6) == 0) {
            dirty1 = n5 | (composer.changedInstance(fontResolver) ? 4 : 2);
        } else {
            dirty1 = n5;
        }
        if ((n5 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((n5 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(null) ? 256 : unchanged128;
        }
        if ((n5 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onTextChanged) ? 2048 : unchanged1024;
        }
        int dirtyAll1 = (n5 & 0x6000) == 0
                ? dirty1 | (((0x8000 & n5) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 16384 : unchanged8192)
                : dirty1;
        // 0x12492493 selects bit 0 and the unchanged flag of all ten slots in dirty, and 306783378
        // is that mask without bit 0. The comparison is true when any of the first ten arguments
        // changed, and the second test does the same for four slots of dirtyAll1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyAll1 & 0x2493) != 9362)) {
            boolean hasLinks = LinkChecks.hasLinks(textStyleInput);
            EmptyMarker empty = CompositionConstants.EMPTY;
            TextRangeHolder textHolder;
            // A TextRangeHolder exists only for text with links. It is rebuilt when the text slot
            // reads changed (bits 4 to 6 equal 32), and without links textHolder stays null.
            if (hasLinks) {
                composer.startReplaceGroup(145641571);
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (textChanged != 0 || remembered == empty) {
                    remembered = new TextRangeHolder(textStyleInput);
                    composer.updateRememberedValue(remembered);
                }
                textHolder = (TextRangeHolder) remembered;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(145707228);
                composer.endGroup(false);
                textHolder = null;
            }
            Action textProvider;
            // The provider is built from the holder and the text when links are present, or from
            // the text alone when they are not; each case is remembered under its own group key.
            if (LinkChecks.hasLinks(textStyleInput)) {
                composer.startReplaceGroup(145905443);
                boolean providerChanged = (dirty & 0x70) == 32 | composer.changed(textHolder);
                Object remembered = composer.rememberedValue();
                if (providerChanged || remembered == empty) {
                    remembered = new OpcodeTask(12, textHolder, textStyleInput);
                    composer.updateRememberedValue(remembered);
                }
                textProvider = (Action) remembered;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(146002721);
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (textChanged != 0 || remembered == empty) {
                    remembered = new ThunkInvoker(textStyleInput, 13);
                    composer.updateRememberedValue(remembered);
                }
                textProvider = (Action) remembered;
                composer.endGroup(false);
            }
            ValuePair placeholders;
            Callback onPlaceholderLayout;
            // Inline content is collected only when hasInlineContent is true and map holds
            // entries. Otherwise the pair is InlineContents.EMPTY_PAIR, or a pair of nulls when
            // hasInlineContent is false.
            if (hasInlineContent) {
                if (map != null) {
                    ValuePair emptyPair = InlineContents.EMPTY_PAIR;
                    if (!map.isEmpty()) {
                        int length = textStyleInput.text.length();
                        List annotations = textStyleInput.annotations;
                        List inlineRanges;
                        if (annotations != null) {
                            int capacity = annotations.size();
                            ArrayList collected = new ArrayList<>(capacity);
                            inlineRanges = collected;
                            int size = ((Collection) annotations).size();
                            for (int index = 0; index < size; index++) {
                                AnnotatedRange range = (AnnotatedRange) annotations.get(index);
                                Object item = range.item;
                                int end = range.end;
                                int start = range.start;
                                String tag = range.tag;
                                // Keeps annotations that carry a string value, use the
                                // inline-content tag and overlap the range 0 to length; each is
                                // copied with its string value as the item.
                                if (item instanceof StringAnnotation && "androidx.compose.foundation.text.inlineContent".equals(tag)
                                        && Ranges.intersects(0, length, start, end)) {
                                    Object annotation = range.item;
                                    annotation.getClass();
                                    String value = ((StringAnnotation) annotation).value;
                                    collected.add(new AnnotatedRange(start, end, value, tag));
                                }
                            }
                        } else {
                            inlineRanges = EmptyListHolder.INSTANCE;
                        }
                        ArrayList placeholderItems = new ArrayList<>();
                        ArrayList contentItems = new ArrayList<>();
                        int size = ((Collection) inlineRanges).size();
                        // If any collected range has an entry in map, the method ends through
                        // Failures.throwUnsupported; otherwise the placeholder and content lists
                        // stay empty.
                        for (int index = 0; index < size; index++) {
                            if (map.get(((AnnotatedRange) inlineRanges.get(index)).item) != null) {
                                Failures.throwUnsupported();
                                return;
                            }
                        }
                        placeholders = new ValuePair(placeholderItems, contentItems);
                    } else {
                        placeholders = InlineContents.EMPTY_PAIR;
                    }
                } else {
                    placeholders = InlineContents.EMPTY_PAIR;
                }
                onPlaceholderLayout = null;
            } else {
                // Without inline content both lists are null, which later leaves the
                // inline-children group empty.
                onPlaceholderLayout = null;
                placeholders = new ValuePair(null, null);
            }
            List placeholderList = (List) placeholders.first;
            List inlineComposables = (List) placeholders.second;
            ObservableState placeholderState;
            // The placeholder state starts at null and is remembered only while inline content is
            // present.
            if (hasInlineContent) {
                composer.startReplaceGroup(146318828);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = LazyFactory.mutableStateOf(null);
                    composer.updateRememberedValue(remembered);
                }
                placeholderState = (ObservableState) remembered;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(146406588);
                composer.endGroup(false);
                placeholderState = null;
            }
            if (hasInlineContent) {
                composer.startReplaceGroup(146499837);
                boolean stateChanged = composer.changed(placeholderState);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == empty) {
                    // The setter writes placeholder results into that state and is rebuilt when
                    // the state object changes.
                    remembered = new StateSetter(placeholderState, 5);
                    composer.updateRememberedValue(remembered);
                }
                onPlaceholderLayout = (Callback) remembered;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(146571260);
                composer.endGroup(false);
            }
            // Moves the text slot from bits 4 to 6 into bits 1 to 3 for
            // InlineContents.inlineChildren, so a changed text, 32, becomes 4.
            int textDirty = dirty >> 3 & 0xe;
            TextPrefetch.backgroundTextMeasurement(textStyleInput, inlineMapper, fontResolver, placeholderList, composer);
            // The text that is measured is whatever the remembered provider returns, which can
            // differ from textStyleInput when links are present.
            TextStyleInput currentText = (TextStyleInput) textProvider.invoke();
            // Rebuilt when function1's slot (bits 7 to 9) reads changed or the holder instance
            // changes.
            boolean layoutChanged = (dirty & 0x380) == 256 | composer.changedInstance(textHolder);
            Object remembered = composer.rememberedValue();
            if (layoutChanged || remembered == empty) {
                remembered = new LayoutCallback(textHolder, function1, 0);
                composer.updateRememberedValue(remembered);
            }
            ViewModifier textModifier = createTextModifier(modifier, currentText, inlineMapper, (Callback) remembered, n, b2, n2, n3,
                    fontResolver, placeholderList, onPlaceholderLayout, onTextChanged);
            Object measurePolicy;
            // Without inline content the policy uses only the link ranges; with inline content it
            // also reads placeholder data from the remembered state.
            if (!hasInlineContent) {
                composer.startReplaceGroup(147750935);
                boolean holderChanged = composer.changedInstance(textHolder);
                Object rememberedProvider = composer.rememberedValue();
                if (holderChanged || rememberedProvider == empty) {
                    rememberedProvider = new LinkRangesProvider(textHolder, 0);
                    composer.updateRememberedValue(rememberedProvider);
                }
                Action rangesProvider = (Action) rememberedProvider;
                measurePolicy = new TextMeasurePolicy(rangesProvider, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(147927697);
                boolean holderChanged = composer.changedInstance(textHolder);
                Object rememberedProvider = composer.rememberedValue();
                if (holderChanged || rememberedProvider == empty) {
                    rememberedProvider = new LinkRangesProvider(textHolder, 1);
                    composer.updateRememberedValue(rememberedProvider);
                }
                Action rangesProvider = (Action) rememberedProvider;
                boolean stateChanged = composer.changed(placeholderState);
                Object rememberedPlaceholders = composer.rememberedValue();
                if (stateChanged || rememberedPlaceholders == empty) {
                    rememberedPlaceholders = new PlaceholderSupplier(placeholderState, 15);
                    composer.updateRememberedValue(rememberedPlaceholders);
                }
                Action placeholderProvider = (Action) rememberedPlaceholders;
                measurePolicy = new InlineMeasurePolicy(1, rangesProvider, placeholderProvider);
                composer.endGroup(false);
            }
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            ViewModifier materialized = ComposeUi.materializeModifier(composer, textModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeProperties.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(NodeProperties.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodes.set(NodeProperties.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(NodeProperties.SET_KEY_HASH, composer, keyHashValue);
            ComposeNodes.apply(composer, NodeProperties.SET_HASH_HELPER);
            ComposeNodes.set(NodeProperties.SET_MODIFIER, composer, materialized);
            // Links are composed inside the text node after its setters run; separate group keys
            // keep the cases with and without a holder apart.
            if (textHolder == null) {
                composer.startReplaceGroup(-433557001);
            } else {
                composer.startReplaceGroup(-291080374);
                textHolder.renderLinks(0, composer);
            }
            composer.endGroup(false);
            // Inline children are composed only when the placeholder pair carried a list; with no
            // inline content it is null and the group stays empty.
            if (inlineComposables == null) {
                composer.startReplaceGroup(-433506223);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-433506222);
                InlineContents.inlineChildren(textStyleInput, inlineComposables, composer, textDirty);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LayoutWithLinksRestart(modifier, textStyleInput, function1, hasInlineContent, map,
                    inlineMapper, n, b2, n2, n3, fontResolver, onTextChanged, n4, n5);
        }
    }

    /**
     * Remembers a pager built from menuRouter and shows a full-size horizontal pager whose pages
     * receive the route holder, router, scope and callback.
     */
    public static final void ScreenRoute(MenuRouter menuRouter, LifecycleScope forecastScope, RouteHolder routeHolder, Callback function1, UiComposer composer, int i) {
        composer.startRestartGroup(1269195368);
        int i3 = i | (composer.changedInstance(menuRouter) ? 4 : 2) | (composer.changedInstance(forecastScope) ? 32 : 16)
                | (composer.changedInstance(routeHolder) ? 256 : 128) | (composer.changedInstance(function1) ? 2048 : 1024);
        // 0x493 covers bit 0 and the unchanged flags of the four slots; 1170 means all four read
        // unchanged.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x493) != 1170)) {
            boolean routerChanged = composer.changedInstance(menuRouter);
            Object obj = composer.rememberedValue();
            // The pager source is rebuilt only when menuRouter is a different instance.
            if (routerChanged || obj == CompositionConstants.EMPTY) {
                obj = new ComposeBlockLambda(menuRouter, 27);
                composer.updateRememberedValue(obj);
            }
            AlignmentHolder a = MathHelpers.rememberPager((Action) obj, composer);
            FillModifier fillSize = Sizes.FILL_MAX_SIZE;
            PagerPadding padding = a.padding;
            PagerKit.horizontalPager(a.state, a.count, fillSize, padding, null,
                    Lambdas.composableLambda(-222122047, new ContentFunction(a, 3), composer),
                    Lambdas.composableLambda(-1262413886, new ComposeContentLambda(routeHolder, menuRouter, forecastScope, function1, 4), composer),
                    composer, 1769856);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RouteRestart(menuRouter, forecastScope, routeHolder, function1, i, 23);
        }
    }

    /**
     * Entry point for annotated text. It validates the line limits and looks for inline-content
     * annotations and links. When there are neither, it emits a plain text node; otherwise it
     * delegates to LayoutWithLinksAndInlineContent with remapped change flags.
     */
    public static final void TextWithInlineContent(final TextStyleInput textStyleInput, ViewModifier modifier, final InlineMapper inlineMapper, final Callback function1, int n, boolean b, int n2, int n3, final Map map, UiComposer composer, int n4, final int n5) {
        composer.startRestartGroup(-1343466571);
        int dirty;
        if ((n4 & 6) == 0) {
            dirty = (composer.changed(textStyleInput) ? 4 : 2) | n4;
        } else {
            dirty = n4;
        }
        if ((n4 & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((n4 & 0x180) == 0) {
            dirty |= composer.changed(inlineMapper) ? 256 : 128;
        }
        if ((n4 & 0xc00) == 0) {
            dirty |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        if ((n4 & 0x6000) == 0) {
            dirty |= composer.changedInt(n) ? 16384 : 8192;
        }
        if ((0x30000 & n4) == 0) {
            dirty |= composer.changedBoolean(b) ? 131072 : 65536;
        }
        if ((0x180000 & n4) == 0) {
            dirty |= composer.changedInt(n2) ? 1048576 : 524288;
        }
        if ((0xc00000 & n4) == 0) {
            dirty |= composer.changedInt(n3) ? 8388608 : 4194304;
        }
        // 0x30000000 sets both bits of the tenth slot, which has no parameter here, so that slot
        // is never computed from a change check; it is forwarded into the callee's second flag
        // word.
        int dirtyAll = ((0x6000000 & n4) == 0 ? dirty | (composer.changedInstance(map) ? 67108864 : 33554432) : dirty) | 0x30000000;
        int dirty1;
        if ((n5 & 6) == 0) {
            dirty1 = n5 | (((n5 & 8) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 4 : 2);
        } else {
            dirty1 = n5;
        }
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Checks the minimum line count n3 against the maximum n2 before any node is emitted.
            ComposeUiHelpers.validateMinMaxLines(n3, n2);
            // A non-null value for the inspection local ends the function through
            // Failures.throwUnsupported, before endRestartGroup runs.
            if (composer.consume(InspectionLocals.LOCAL) != null) {
                Failures.throwUnsupported();
                return;
            }
            composer.startReplaceGroup(1588759409);
            composer.endGroup(false);
            ValuePair emptyInline = InlineContents.EMPTY_PAIR;
            int length = textStyleInput.text.length();
            List annotations = textStyleInput.annotations;
            boolean hasInlineContent;
            // The labelled block stops at the first inline-content annotation that overlaps 0 to
            // length; falling out of the loop sets false.
            findInline: {
                if (annotations != null) {
                    int size = ((Collection) annotations).size();
                    for (int index = 0; index < size; index++) {
                        AnnotatedRange annotatedRange = (AnnotatedRange) annotations.get(index);
                        if (annotatedRange.item instanceof StringAnnotation
                                && ("androidx.compose.foundation.text.inlineContent".equals(annotatedRange.tag)
                                && Ranges.intersects(0, length, annotatedRange.start, annotatedRange.end))) {
                            hasInlineContent = true;
                            break findInline;
                        }
                    }
                }
                hasInlineContent = false;
            }
            boolean hasLinks = LinkChecks.hasLinks(textStyleInput);
            FontResolver fontResolver = (FontResolver) composer.consume(TextLocals.FONT_RESOLVER);
            // Plain text with neither inline content nor links needs no remembered state and uses
            // the empty measure policy.
            if (!hasInlineContent && !hasLinks) {
                composer.startReplaceGroup(1589006262);
                TextPrefetch.backgroundTextMeasurement(textStyleInput, inlineMapper, fontResolver, null, composer);
                ViewModifier createTextModifier = createTextModifier(modifier, textStyleInput, inlineMapper, function1, n, b, n2, n3, fontResolver, null, null, null);
                EmptyPolicy measurePolicy = EmptyPolicy.INSTANCE;
                int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
                ViewModifier materializedPadding = ComposeUi.materializeModifier(composer, createTextModifier);
                LocalsMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
                NodeFactory.COMPANION.getClass();
                NodeConstructor constructor = NodeProperties.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(NodeProperties.SET_MEASURE_POLICY, composer, measurePolicy);
                ComposeNodes.set(NodeProperties.SET_LOCAL_MAP, composer, currentCompositionLocalScope);
                ComposeNodes.apply(composer, NodeProperties.SET_HASH_HELPER);
                ComposeNodes.set(NodeProperties.SET_MODIFIER, composer, materializedPadding);
                Integer keyHashValue = compoundKeyHash;
                ComposeNodes.set(NodeProperties.SET_KEY_HASH, composer, keyHashValue);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1590022070);
                // A text slot reading 4 means the text changed, which resets the remembered state
                // to the new text; otherwise text stored through onTextChanged persists across
                // passes.
                int textChanged = (dirtyAll & 0xe) != 4 ? 0 : 1;
                Object rememberedValue = composer.rememberedValue();
                EmptyMarker empty = CompositionConstants.EMPTY;
                if (textChanged != 0 || rememberedValue == empty) {
                    rememberedValue = LazyFactory.mutableStateOf(textStyleInput);
                    composer.updateRememberedValue(rememberedValue);
                }
                ObservableState mutableState = (ObservableState) rememberedValue;
                TextStyleInput current = (TextStyleInput) mutableState.getValue();
                boolean stateChanged = composer.changed(mutableState);
                Object rememberedSetter = composer.rememberedValue();
                if (stateChanged || rememberedSetter == empty) {
                    rememberedSetter = new StateSetter(mutableState, 6);
                    composer.updateRememberedValue(rememberedSetter);
                }
                Callback onTextChanged = (Callback) rememberedSetter;
                int shifted = dirtyAll << 6;
                // Remaps the slots to the callee's parameter order. modifier (bits 4 to 6) and
                // function1 (bits 10 to 12) shift right 3 into bits 1 to 3 and 7 to 9. map moves
                // from bits 25 to 27 into bits 13 to 15, and inlineMapper moves left 9 into bits
                // 16 to 18. n, b, n2 and n3 move left 6 into bits 19 to 30. A changed function1,
                // 2048, becomes 256.
                LayoutWithLinksAndInlineContent(modifier, current, function1, hasInlineContent, map, inlineMapper, n, b, n2, n3,
                        fontResolver, onTextChanged, composer,
                        dirtyAll >> 3 & 0x38e | dirtyAll >> 12 & 0xe000 | dirtyAll << 9 & 0x70000 | 0x380000 & shifted
                        | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000,
                        dirtyAll >> 21 & 0x380 | 0xe000 & dirty1 << 12);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new BasicTextRestart(textStyleInput, modifier, inlineMapper, function1, n, b, n2, n3, map, n4, n5);
        }
    }

    /** Writes a 4x4 value array into the 3x3 matrix, leaving the first nine entries of the array unchanged. */
    public static final void transposeMatrixValues(Matrix matrix, float[] fArr) {
        // Reads the array as a column-major 4x4 matrix, with element (row r, column c) at index c
        // * 4 + r, and keeps rows and columns 0, 1 and 3, dropping the z row and column.
        float v0 = fArr[0];
        float v1 = fArr[1];
        float v2 = fArr[2];
        float v3 = fArr[3];
        float v4 = fArr[4];
        float v5 = fArr[5];
        float v6 = fArr[6];
        float v7 = fArr[7];
        float v8 = fArr[8];
        float v12 = fArr[12];
        float v13 = fArr[13];
        float v15 = fArr[15];
        // Row 0 of the 3x3 result takes entries 0, 4 and 12, row 1 takes 1, 5 and 13, and row 2
        // takes 3, 7 and 15.
        fArr[0] = v0;
        fArr[1] = v4;
        fArr[2] = v12;
        fArr[3] = v1;
        fArr[4] = v5;
        fArr[5] = v13;
        fArr[6] = v3;
        fArr[7] = v7;
        fArr[8] = v15;
        // setValues reads only the first nine entries, so the array is reused as scratch space and
        // needs at least 16 entries for the reads above.
        matrix.setValues(fArr);
        // Restoring relies on the copies saved at the start; entries 9 to 15 were never written.
        fArr[0] = v0;
        fArr[1] = v1;
        fArr[2] = v2;
        fArr[3] = v3;
        fArr[4] = v4;
        fArr[5] = v5;
        fArr[6] = v6;
        fArr[7] = v7;
        fArr[8] = v8;
    }

    /**
     * Reverses transposeMatrixValues. The 3x3 row-major matrix is spread over a column-major 4x4
     * whose z row and column are identity, with index 10 set to 1. The array must hold 16 entries,
     * because getValues fills only the first nine.
     */
    public static final void transposeMatrixValuesTo4x4(Matrix receive, float[] receive2) {
        receive.getValues(receive2);
        float f00 = receive2[0];
        float f01 = receive2[1];
        float f02 = receive2[2];
        float f10 = receive2[3];
        float f11 = receive2[4];
        float f12 = receive2[5];
        float f20 = receive2[6];
        float f21 = receive2[7];
        float f22 = receive2[8];
        // Example: a pure translation (tx, ty) has tx at 3x3 index 2 and ty at index 5, which land
        // in entries 12 and 13, the translation column of the 4x4 form.
        receive2[0] = f00;
        receive2[1] = f10;
        receive2[2] = 0.0F;
        receive2[3] = f20;
        receive2[4] = f01;
        receive2[5] = f11;
        receive2[6] = 0.0F;
        receive2[7] = f21;
        receive2[8] = 0.0F;
        receive2[9] = 0.0F;
        receive2[10] = 1.0F;
        receive2[11] = 0.0F;
        receive2[12] = f02;
        receive2[13] = f12;
        receive2[14] = 0.0F;
        receive2[15] = f22;
    }

    /**
     * Composes a single-string text node. Parameters whose default bit is set in i4 take their
     * defaults, the line limits are checked, and layout may be prefetched on an executor taken
     * from a composition local. The node then gets a LinkTextBlock modifier.
     */
    public static final void LinkText(String str, ViewModifier modifier, InlineMapper function1, int function12, boolean function13, int i, int i2, UiComposer composer, int i3, int i4) {
        composer.startRestartGroup(-1040751001);
        int i6;
        if ((i3 & 6) == 0) {
            i6 = (composer.changed(str) ? 4 : 2) | i3;
        } else {
            i6 = i3;
        }
        if ((i3 & 48) == 0) {
            i6 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i6 |= composer.changed(function1) ? 256 : 128;
        }
        // Bits of i4 mark parameters left at their defaults. Such a slot gets both of its flags
        // (24576 for slot 4, for example), so no change check runs for it.
        if ((i4 & 8) != 0) {
            i6 |= 3072;
        } else if ((i3 & 3072) == 0) {
            i6 |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int overflowDefault = i4 & 16;
        if (overflowDefault != 0) {
            i6 |= 24576;
        } else if ((i3 & 24576) == 0) {
            i6 |= composer.changedInt(function12) ? 16384 : 8192;
        }
        int softWrapDefault = i4 & 32;
        if (softWrapDefault != 0) {
            i6 |= 196608;
        } else if ((i3 & 196608) == 0) {
            i6 |= composer.changedBoolean(function13) ? 131072 : 65536;
        }
        if ((i3 & 1572864) == 0) {
            i6 |= composer.changedInt(i) ? 1048576 : 524288;
        }
        int minLinesDefault = i4 & 128;
        if (minLinesDefault != 0) {
            i6 |= 12582912;
        } else if ((i3 & 12582912) == 0) {
            i6 |= composer.changedInt(i2) ? 8388608 : 4194304;
        }
        // 0x6000000 fills slot 8, which has no parameter in this signature.
        int i10 = 0x6000000 | i6;
        if ((i4 & 512) != 0) {
            i10 = i6 | 0x36000000;
        } else if ((0x30000000 & i3) == 0) {
            i10 |= ((0x40000000 & i3) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(i10 & 1, (0x12492493 & i10) != 306783378)) {
            if (overflowDefault != 0) {
                function12 = 1;
            }
            if (softWrapDefault != 0) {
                function13 = true;
            }
            if (minLinesDefault != 0) {
                i2 = 1;
            }
            ComposeUiHelpers.validateMinMaxLines(i2, i);
            if (composer.consume(InspectionLocals.LOCAL) != null) {
                Failures.throwUnsupported();
                return;
            }
            composer.startReplaceGroup(356914239);
            composer.endGroup(false);
            FontResolver fontResolver = (FontResolver) composer.consume(TextLocals.FONT_RESOLVER);
            Executor executor = (Executor) composer.consume(TextPrefetch.LOCAL_EXECUTOR);
            // Prefetch runs only when an executor is provided and TextPrefetch.shouldPrefetch
            // accepts the text length.
            if (executor != null && TextPrefetch.shouldPrefetch(str.length())) {
                composer.startReplaceGroup(1254298614);
                LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(TextLocals.LAYOUT_DIRECTION);
                DensityValue density = (DensityValue) composer.consume(TextLocals.DENSITY);
                try {
                    executor.execute(new PrefetchTask(function1, layoutDirection, str, density, fontResolver, 2));
                } catch (RejectedExecutionException ignored) {}
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1255914055);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(357875859);
            composer.endGroup(false);
            ViewModifier textModifier = modifier.then(new LinkTextBlock(str, function1, fontResolver, function12, function13, i, i2));
            EmptyPolicy measurePolicy = EmptyPolicy.INSTANCE;
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            ViewModifier materializedPadding = ComposeUi.materializeModifier(composer, textModifier);
            LocalsMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeProperties.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(NodeProperties.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodes.set(NodeProperties.SET_LOCAL_MAP, composer, currentCompositionLocalScope);
            ComposeNodes.apply(composer, NodeProperties.SET_HASH_HELPER);
            ComposeNodes.set(NodeProperties.SET_MODIFIER, composer, materializedPadding);
            Integer keyHashValue = compoundKeyHash;
            ComposeNodes.set(NodeProperties.SET_KEY_HASH, composer, keyHashValue);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LinkTextLambda(str, modifier, function1, function12, function13, i, i2, i3, i4);
        }
    }

    /**
     * Shows the entry's key and value as two bold texts in a top-aligned row, with 4 dp of top
     * padding and 4 dp between the texts.
     */
    public static final void TitleSubtitleRow(final WeerzineExif weerzineExif, UiComposer composer, final int n) {
        composer.startRestartGroup(1725295440);
        int b = (composer.changedInstance(weerzineExif) ? 4 : 2) | n;
        if (composer.shouldExecute(b & 1, (b & 3) != 2)) {
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            CompositionLocalKey spacingKey = ThemeLocals.SPACING;
            ((Spacing) composer.consume(spacingKey)).getClass();
            ViewModifier padded = Paddings.paddingEdges(fillWidth, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            RowPolicy measurePolicy = Rows.measurePolicy(Arrangements.START, UiDefaults.ALIGN_TOP, composer, 0);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalScope = composer.currentCompositionLocalMap();
            ViewModifier materializedPadding = ComposeUi.materializeModifier(composer, padded);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeProperties.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(NodeProperties.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodes.set(NodeProperties.SET_LOCAL_MAP, composer, currentCompositionLocalScope);
            Integer keyHashValue = compoundKeyHash2;
            ComposeNodes.set(NodeProperties.SET_KEY_HASH, composer, keyHashValue);
            ComposeNodes.apply(composer, NodeProperties.SET_HASH_HELPER);
            ComposeNodes.set(NodeProperties.SET_MODIFIER, composer, materializedPadding);
            final String key = weerzineExif.key;
            final FontWeightKind bold = FontWeightKind.BOLD;
            Texts.weightedText(null, key, bold, null, 0L, 0, null, composer, 384, 121);
            ((Spacing) composer.consume(spacingKey)).getClass();
            Texts.weightedText(Paddings.paddingEdges(EmptyModifier.INSTANCE, 4.0F, 0.0F, 0.0F, 0.0F, 14), weerzineExif.value, bold, null, 0L, 0, null, composer, 384, 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new TitleSubtitleRowLambda(weerzineExif, n, 22);
        }
    }

    /**
     * A non-null list gets the random-access wrapper; only a null list reaches the sequential
     * wrapper, which then holds null.
     */
    public static AbstractList createRandomAccessList(ElementFunction function, List list) {
        if (list != null) {
            return new TransformedRandomAccessList(function, list);
        }
        return new TransformedSequentialList(function, list);
    }

    /**
     * Avoids stacking wrappers. Reversing a ReversedList returns its forward list, and a
     * FrozenList reverses itself; any other list gets a random-access or a sequential reversed
     * view, depending on RandomAccess.
     */
    public static List reversed(List list) {
        if (list instanceof FrozenList) {
            return ((FrozenList) list).reverse();
        }
        if (list instanceof ReversedList) {
            return ((ReversedList) list).forwardList;
        }
        if (list instanceof RandomAccess) {
            return new RandomAccessReversedList(list);
        }
        return new ReversedList(list);
    }

    /** Splits a buffer of OBUs into (type, payload) units using each header's optional size field. */
    public static ArrayList splitObus(ByteBuffer buffer) {
        // A read-only view leaves the caller's buffer position untouched. Each payload is a
        // duplicate of this view, sharing its bytes but with its own limit.
        ByteBuffer readOnly = buffer.asReadOnlyBuffer();
        ArrayList list = new ArrayList<>();
        while (readOnly.hasRemaining()) {
            byte header = readOnly.get();
            // Bits 3 to 6 of the header give the type. Header 0x12 gives type 2, with no extension
            // byte and with a size field.
            int obuType = header >> 3 & 0xf;
            // Bit 2 flags one extension byte, which is read and discarded.
            if ((header >> 2 & 1) != 0) {
                readOnly.get();
            }
            int size;
            if ((header >> 1 & 1) != 0) {
                size = 0;
                // The size is little-endian base 128: seven bits per byte, continuing while bit 7
                // is set, for at most eight bytes. Bytes 0x85 0x01 give 5 + 128 = 133.
                for (int index = 0; index < 8; index++) {
                    byte sizeByte = readOnly.get();
                    size |= (sizeByte & 0x7f) << index * 7;
                    if ((sizeByte & 0x80) == 0) {
                        break;
                    }
                }
            } else {
                // Without a size field the unit takes everything that remains, so it ends the
                // loop.
                size = readOnly.remaining();
            }
            // The payload's limit is set to position + size, and the reader then jumps by the same
            // size. A size that runs past the reader's limit makes the position call throw
            // IllegalArgumentException, and truncated header bytes make get() throw
            // BufferUnderflowException.
            ByteBuffer payload = readOnly.duplicate();
            ((Buffer) payload).limit(readOnly.position() + size);
            list.add(new ObuUnit(obuType, payload));
            ((Buffer) readOnly).position(readOnly.position() + size);
        }
        return list;
    }

    /**
     * Resolves the default modifier and content colour, then delegates to CardSurfaceContent; id
     * only affects the change flags and the restart lambda.
     */
    public static final void CardSurface(int id, ViewModifier modifier, long color, long contentColor, ComposableLambda header, ComposableLambda body, ComposableLambda footer, UiComposer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(563434725);
        int dirty = changedFlags | (composer.changedInt(id) ? 4 : 2);
        int modifierDefault = defaultFlags & 2;
        // 0x400 sets the contentColor slot's unchanged flag without a check, because contentColor
        // is replaced by a lookup whenever defaults are computed.
        int dirtyAll = (modifierDefault != 0 ? dirty | 0x30 : dirty | (composer.changed(modifier) ? 32 : 16))
                | (composer.changedLong(color) ? 256 : 128) | 0x400;
        ViewModifier resolved;
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.startDefaults();
            int defaultsDirty;
            // When bit 0 of changedFlags is set and defaults are still valid, the caller's
            // modifier and contentColor are used unchanged.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirtyAll & ~0x1c00;
                resolved = modifier;
            } else {
                resolved = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier;
                // contentColor is overwritten here, so the value passed in matters only in the
                // skipping branch above.
                contentColor = ColorLookup.resolve(ColorKeys.DEFAULT, composer);
                defaultsDirty = dirtyAll & ~0x1c00;
            }
            composer.endDefaults();
            // Shifting right by 3 drops the id slot, so modifier's slot lands in bits 1 to 3,
            // matching CardSurfaceContent's first parameter. The mask keeps six slots and clears
            // bit 0.
            CardSurfaceContent(resolved, color, contentColor, header, body, footer, composer, defaultsDirty >> 3 & 0x7fffe);
        } else {
            composer.skipToGroupEnd();
            resolved = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardSurfaceRestart(id, resolved, color, contentColor, header, body, footer, changedFlags, defaultFlags);
        }
    }

    /**
     * Wraps the three content lambdas in one composable lambda and draws it on a surface with the
     * given colours, after adding semantics to the modifier.
     */
    public static final void CardSurfaceContent(ViewModifier modifier, long color, long contentColor, ComposableLambda header, ComposableLambda body, ComposableLambda footer, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(1955286154);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedLong(contentColor) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(header) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(body) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(footer) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the unchanged flags of six slots; 74898 means all six read
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ViewModifier semantics = Semantics.semantics(modifier, false, new SemanticsBlock(28));
            ComposableLambda content = Lambdas.composableLambda(830280655, new SurfaceContent(footer, body, header), composer);
            // Shifting left by 3 moves color (bits 4 to 6) to bits 7 to 9 and contentColor (bits 7
            // to 9) to bits 10 to 12 for Surfaces.surface; 0xc00000 is added as a fixed value.
            int shifted = dirty << 3;
            Surfaces.surface(semantics, null, color, contentColor, 0.0F, 0.0F, null, content, composer,
                    shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardSurfaceContentRestart(modifier, color, contentColor, header, body, footer, changedFlags);
        }
    }

    /**
     * Returns a read-only list with as little copying as the input allows. A ReadOnlyList or
     * AbstractReadOnlyList is returned as is, and a builder is built. An empty collection gives
     * the shared empty vector, and a collection that fits in 32 slots is copied into one array.
     * Anything larger, and any non-collection iterable, goes through a builder.
     */
    public static final ReadOnlyList toImmutableList(Iterable iterable) {
        // Throws NullPointerException for a null iterable.
        iterable.getClass();
        boolean isReadOnly = iterable instanceof ReadOnlyList;
        AbstractReadOnlyList built = null;
        ReadOnlyList list;
        if (isReadOnly) {
            list = (ReadOnlyList) iterable;
        } else {
            list = null;
        }
        if (list == null) {
            if (iterable instanceof AbstractReadOnlyList) {
                list = (AbstractReadOnlyList) iterable;
            } else {
                list = null;
            }
            if (list == null) {
                ReadOnlyListBuilder builder;
                if (iterable instanceof ReadOnlyListBuilder) {
                    builder = (ReadOnlyListBuilder) iterable;
                } else {
                    builder = null;
                }
                if (builder != null) {
                    built = builder.build();
                }
                if (built == null) {
                    SmallVector empty = SmallVector.EMPTY;
                    empty.getClass();
                    if (iterable instanceof Collection) {
                        Collection collection = (Collection) iterable;
                        Object[] buffer = empty.buffer;
                        if (collection.isEmpty()) {
                            return empty;
                        }
                        int length = buffer.length;
                        // Small collections fit directly into a single array-backed vector.
                        if (collection.size() + length <= 32) {
                            int bufferLength = buffer.length;
                            // Copies the existing buffer and appends the collection after it; a
                            // 10-element list gives an array of buffer.length + 10 entries.
                            Object[] copy = Arrays.copyOf(buffer, collection.size() + bufferLength);
                            int position = buffer.length;
                            Iterator iterator = collection.iterator();
                            while (iterator.hasNext()) {
                                copy[position] = iterator.next();
                                position++;
                            }
                            return new SmallVector(copy);
                        }
                        ReadOnlyListBuilder collectionBuilder = empty.builder();
                        collectionBuilder.addAll(collection);
                        return collectionBuilder.build();
                    }
                    ReadOnlyListBuilder iterableBuilder = empty.builder();
                    // A plain iterable has no known size, so it is always added element by element
                    // through a builder.
                    IterableUtil.addAllTo(iterable, iterableBuilder);
                    return iterableBuilder.build();
                }
                return built;
            }
        }
        return list;
    }

    /**
     * Maps the AEAD identifier to an implementation: 3 and 4 build AesGcmHpkeAead with 16 and 32,
     * and 5 builds ChaCha20HpkeAead. Any other identifier goes to Errors.fail, and null is
     * returned only if that call returns.
     */
    public static HpkeAead createAead(HpkeParams params) throws InvalidAlgorithmParameterException {
        if (params.getAeadId() == 3) {
            return new AesGcmHpkeAead(16);
        }
        if (params.getAeadId() == 4) {
            return new AesGcmHpkeAead(32);
        }
        if (params.getAeadId() == 5) {
            return new ChaCha20HpkeAead(6);
        }
        Errors.fail("Unrecognized HPKE AEAD identifier");
        return null;
    }

    /**
     * Picks the KEM by identifier: 3 builds X25519HpkeKem around an HmacSha256 KDF, and 4 to 6 ask
     * NistCurveHpkeKem for curves 1 to 3. Other values go to Errors.fail.
     */
    public static HpkeKem createKem(HpkeParams params) {
        if (params.getKemId() == 3) {
            return new X25519HpkeKem(new HpkeKdf("HmacSha256", 10), 14);
        }
        if (params.getKemId() == 4) {
            return NistCurveHpkeKem.forCurve(1);
        }
        if (params.getKemId() == 5) {
            return NistCurveHpkeKem.forCurve(2);
        }
        if (params.getKemId() == 6) {
            return NistCurveHpkeKem.forCurve(3);
        }
        Errors.fail("Unrecognized HPKE KEM identifier");
        return null;
    }

    /**
     * Chooses the HMAC algorithm name for the KDF from identifier 3, 4 or 5; the second
     * constructor argument is 10 in every case.
     */
    public static HpkeKdf createKdf(HpkeParams params) {
        if (params.getKdfId() == 3) {
            return new HpkeKdf("HmacSha256", 10);
        }
        if (params.getKdfId() == 4) {
            return new HpkeKdf("HmacSha384", 10);
        }
        if (params.getKdfId() == 5) {
            return new HpkeKdf("HmacSha512", 10);
        }
        Errors.fail("Unrecognized HPKE KDF identifier");
        return null;
    }

    /**
     * Lays out the photo detail page: the image, the title, an author row, an optional
     * place-and-year line, a report row, and a toggle row whose state reveals further details with
     * an animation.
     */
    public static final void PhotoDetailsContent(MenuRouter router, LifecycleScope lifecycleScope, PhotoDetailsState state, Callback onReport, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-139406945);
        int dirty = changedFlags | (composer.changedInstance(router) ? 4 : 2) | (composer.changedInstance(lifecycleScope) ? 32 : 16)
                | (composer.changed(state) ? 256 : 128) | (composer.changedInstance(onReport) ? 2048 : 1024);
        // 0x493 covers bit 0 and the unchanged flags of the four slots; 1170 means none changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedExpanded = composer.rememberedValue();
            EmptyMarker empty = CompositionConstants.EMPTY;
            // The expanded flag starts false and is created once for this position; nothing here
            // resets it when the photo changes.
            if (rememberedExpanded == empty) {
                rememberedExpanded = LazyFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            ObservableState expanded = (ObservableState) rememberedExpanded;
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            HorizontalAlign start = UiDefaults.START;
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentCompositionLocalMap();
            ViewModifier materialized = ComposeUi.materializeModifier(composer, fillWidth);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = NodeProperties.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeProperties.SET_MEASURE_POLICY;
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeProperties.SET_LOCAL_MAP;
            ComposeNodes.set(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeProperties.SET_KEY_HASH;
            ComposeNodes.set(setKeyHash, composer, keyHashValue);
            NodeAction setHashHelper = NodeProperties.SET_HASH_HELPER;
            ComposeNodes.apply(composer, setHashHelper);
            NodeSetter setModifier = NodeProperties.SET_MODIFIER;
            ComposeNodes.set(setModifier, composer, materialized);
            PhotoInfo photo = state.photo;
            ComposeUi.asyncImage(fillWidth, photo.imageUrl, null, ContentScales.FILL_WIDTH, composer, 3462, 0);
            AppTheme.spacing(composer).getClass();
            ViewModifier innerPadding = Paddings.paddingSymmetric(fillWidth, 16.0F, 0.0F, 2);
            ColumnPolicy innerPolicy = Columns.measurePolicy(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap innerLocals = composer.currentCompositionLocalMap();
            ViewModifier innerMaterialized = ComposeUi.materializeModifier(composer, innerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, innerPolicy);
            ComposeNodes.set(setLocalMap, composer, innerLocals);
            NodeUpdater.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, setHashHelper);
            ComposeNodes.set(setModifier, composer, innerMaterialized);
            String title = photo.title;
            Integer year = photo.year;
            String place = photo.place;
            PhotoAuthor author = photo.author;
            // A missing title shows as an empty string, so the text element is still emitted.
            String titleText = title == null ? "" : title;
            AppTheme.spacing(composer).getClass();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Texts.bodyText(Paddings.paddingSymmetric(base, 0.0F, 16.0F, 1), titleText, null, 0L, null, composer, 0, 28);
            VerticalAlign centerVertically = UiDefaults.CENTER_VERTICALLY;
            AppTheme.spacing(composer).getClass();
            ViewModifier authorPadding = Paddings.paddingEdges(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            HorizontalArrangement startArrangement = Arrangements.START;
            RowPolicy authorPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48);
            int authorKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap authorLocals = composer.currentCompositionLocalMap();
            ViewModifier authorMaterialized = ComposeUi.materializeModifier(composer, authorPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, authorPolicy);
            ComposeNodes.set(setLocalMap, composer, authorLocals);
            NodeUpdater.updateKeyHash(authorKeyHash, composer, setKeyHash, composer, setHashHelper);
            ComposeNodes.set(setModifier, composer, authorMaterialized);
            String avatarUrl = author.avatarUrl;
            ComposeUi.asyncImage(ResultUtils.clip(Sizes.size(base, 50.0F), ClipShapes.CIRCLE), avatarUrl, null, ContentScales.CROP, composer, 3456, 0);
            String authorName = author.name;
            AppTheme.spacing(composer).getClass();
            ViewModifier namePadding = Paddings.paddingEdges(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            FontWeightKind bold = FontWeightKind.BOLD;
            Texts.weightedText(namePadding, authorName, bold, null, 0L, 0, null, composer, 384, 120);
            composer.endGroup(true);
            // The place-and-year line appears only when both values are present; each branch uses
            // its own group key.
            if (place != null && year != null) {
                composer.startReplaceGroup(-82893203);
                String dateText = StringResources.format(R.string.weerzine_photo_details_date, new Object[]{place, year}, composer);
                AppTheme.spacing(composer).getClass();
                Texts.weightedText(Paddings.paddingEdges(base, 0.0F, 16.0F, 0.0F, 0.0F, 13), dateText, null, null, 0L, 0, null, composer, 0, 124);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-82662129);
                composer.endGroup(false);
            }
            AppTheme.spacing(composer).getClass();
            ViewModifier reportPadding = Paddings.paddingEdges(base, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            // The report handler is rebuilt when lifecycleScope, onReport, router or state
            // changes; the slot values 32, 2048 and 256 mark lifecycleScope, onReport and state as
            // changed.
            boolean reportChanged = ((dirty & 0x70) == 32 || composer.changedInstance(lifecycleScope)) | (dirty & 0x1c00) == 2048
                    | composer.changedInstance(router) | (dirty & 0x380) == 256;
            Object rememberedReport = composer.rememberedValue();
            if (reportChanged || rememberedReport == empty) {
                rememberedReport = new ReportAction(lifecycleScope, onReport, router, state, 11);
                composer.updateRememberedValue(rememberedReport);
            }
            ViewModifier reportRow = Clicks.clickable(reportPadding, null, false, (Action) rememberedReport, 7);
            RowPolicy reportPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48);
            int reportKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap reportLocals = composer.currentCompositionLocalMap();
            ViewModifier reportMaterialized = ComposeUi.materializeModifier(composer, reportRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, reportPolicy);
            ComposeNodes.set(setLocalMap, composer, reportLocals);
            NodeUpdater.updateKeyHash(reportKeyHash, composer, setKeyHash, composer, setHashHelper);
            ComposeNodes.set(setModifier, composer, reportMaterialized);
            StateKit.icon(Painters.painterResource(R.drawable.ic_exclamation_rounded, 0, composer), null, null, null, null, 0.0F, composer, 56, 124);
            AppTheme.spacing(composer).getClass();
            ComposeNodes.widthSpacer(8.0F, composer, 0);
            int defaultHash = TextStyleInput.DEFAULT_HASH;
            Texts.annotatedText(0, 61, 0L, PagerKit.underlined(StringResources.get(R.string.weerzine_photo_details_report_title_underlined, composer)), composer, null, null,
                    null);
            composer.endGroup(true);
            AppTheme.spacing(composer).getClass();
            AppTheme.spacing(composer).getClass();
            ViewModifier togglePadding = Paddings.paddingEdges(base, 0.0F, 24.0F, 0.0F, 24.0F, 5);
            Object rememberedToggle = composer.rememberedValue();
            ObservableState expandedState;
            // The toggle handler depends only on the expanded state, which is itself created once,
            // so it is remembered without a change check.
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleAction(expandedState = expanded, 20);
                composer.updateRememberedValue(rememberedToggle);
            } else {
                expandedState = expanded;
            }
            ViewModifier toggleRow = Clicks.clickable(togglePadding, null, false, (Action) rememberedToggle, 7);
            RowPolicy togglePolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48);
            int toggleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap toggleLocals = composer.currentCompositionLocalMap();
            ViewModifier toggleMaterialized = ComposeUi.materializeModifier(composer, toggleRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, togglePolicy);
            ComposeNodes.set(setLocalMap, composer, toggleLocals);
            NodeUpdater.updateKeyHash(toggleKeyHash, composer, setKeyHash, composer, setHashHelper);
            ComposeNodes.set(setModifier, composer, toggleMaterialized);
            long dividerColor;
            // Both dividers and the label use accent when expanded and muted when collapsed; each
            // colour read sits in its own replace group.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(-1646393403);
                dividerColor = AppTheme.colors(composer).accent;
            } else {
                composer.startReplaceGroup(-1646392283);
                dividerColor = AppTheme.colors(composer).muted;
            }
            composer.endGroup(false);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            ViewModifier weighted = RowScopeImpl.weight(rowScope, base, 2.0F);
            ReadableState toggleState = expandedState;
            UiSupport.divider(weighted, 0.0F, dividerColor, composer, 0, 2);
            AppTheme.spacing(composer).getClass();
            ViewModifier labelPadding = Paddings.paddingSymmetric(base, 8.0F, 0.0F, 2);
            RowPolicy labelPolicy = Rows.measurePolicy(startArrangement, centerVertically, composer, 48);
            int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap labelLocals = composer.currentCompositionLocalMap();
            ViewModifier labelMaterialized = ComposeUi.materializeModifier(composer, labelPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, labelPolicy);
            ComposeNodes.set(setLocalMap, composer, labelLocals);
            NodeUpdater.updateKeyHash(labelKeyHash, composer, setKeyHash, composer, setHashHelper);
            ComposeNodes.set(setModifier, composer, labelMaterialized);
            // The label and the arrow icon follow the same flag: expanded shows the less-details
            // text with the up arrow, collapsed shows the more-details text with the down arrow.
            String toggleLabel = StringResources.get(((Boolean) toggleState.getValue()).booleanValue() ? R.string.weerzine_less_details
                    : R.string.weerzine_more_details, composer);
            AppTheme.spacing(composer).getClass();
            ViewModifier textPadding = Paddings.paddingEdges(base, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            long labelColor;
            if ((Boolean) toggleState.getValue()) {
                composer.startReplaceGroup(-1036063967);
                labelColor = AppTheme.colors(composer).accent;
            } else {
                composer.startReplaceGroup(-1036062847);
                labelColor = AppTheme.colors(composer).muted;
            }
            composer.endGroup(false);
            Texts.styledText(textPadding, toggleLabel, labelColor, bold, null, false, 0, composer, 3072, 112);
            StateKit.icon(Painters.painterResource(((Boolean) toggleState.getValue()).booleanValue() ? R.drawable.ic_arrow_small_up_gray
                    : R.drawable.ic_arrow_small_down_green, 0, composer), null, null, null, null, 0.0F, composer, 56, 124);
            composer.endGroup(true);
            long trailingColor;
            if ((Boolean) toggleState.getValue()) {
                composer.startReplaceGroup(-1646354651);
                trailingColor = AppTheme.colors(composer).accent;
            } else {
                composer.startReplaceGroup(-1646353531);
                trailingColor = AppTheme.colors(composer).muted;
            }
            composer.endGroup(false);
            UiSupport.divider(RowScopeImpl.weight(rowScope, base, 2.0F), 0.0F, trailingColor, composer, 0, 2);
            composer.endGroup(true);
            // The extra details are composed only while the flag is true.
            ComposeNodes.animatedVisibility((Boolean) toggleState.getValue(), null, null, null, null,
                    Lambdas.composableLambda(-1025732773, new PhotoDetailsExtra(state, 26), composer), composer, 1572870, 30);
            // Closes the inner padded column and then the outer full-width column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RouteRestart(router, lifecycleScope, state, onReport, changedFlags, 22);
        }
    }

    /**
     * Resolves the MenuRouter view model when defaults are computed, launches a load effect for
     * photoId, and collects the view-model state. It then renders a scaffold with a top bar and
     * the details body.
     */
    public static final void PhotoDetailsScreen(MenuRouter router, LifecycleScope lifecycleScope, int photoId, Action onBack, Action onShare, Callback onReport, UiComposer composer, int changedFlags) {
        // Calling getClass() on each argument rejects null with NullPointerException before
        // composition starts.
        lifecycleScope.getClass();
        onBack.getClass();
        onShare.getClass();
        onReport.getClass();
        composer.startRestartGroup(1085382654);
        // The router slot is fixed at 2, because the router is resolved here rather than compared.
        int dirty = changedFlags | 2 | (composer.changedInstance(lifecycleScope) ? 32 : 16) | (composer.changedInt(photoId) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(onShare) ? 16384 : 8192)
                | (composer.changedInstance(onReport) ? 131072 : 65536);
        boolean isFalse = false;
        MenuRouter viewModel;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & ~0xe;
                viewModel = router;
            } else {
                StoreOwner owner = ViewModelOwners.current(composer);
                // Without a view-model owner, and if Checks.illegalState returns, the function
                // stops before endRestartGroup, so no restart lambda is registered.
                if (owner == null) {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = FactoryLookup.defaultFactory(owner, composer);
                CreationExtrasBase extras = owner instanceof HasDefaultExtras
                        ? ((HasDefaultExtras) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                viewModel = (MenuRouter) ViewModelLookup.getViewModel(ClassRefs.of(MenuRouter.class), owner, factory, extras, composer);
                defaultsDirty = dirty & ~0xe;
            }
            composer.endDefaults();
            // The load effect is rebuilt when photoId (value 256), the view model or
            // lifecycleScope changes. isFalse is always false, so the last term is true only when
            // the scope's slot reads changed or the scope instance differs.
            boolean loadChanged = (defaultsDirty & 0x380) == 256 | composer.changedInstance(viewModel)
                    | ((defaultsDirty & 0x70) == 32 || composer.changedInstance(lifecycleScope) ? true : isFalse);
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == CompositionConstants.EMPTY) {
                rememberedLoad = new LoadPhotoEffect(viewModel, photoId, lifecycleScope, null);
                composer.updateRememberedValue(rememberedLoad);
            }
            // The effect key is the unit value, so key changes never restart this effect.
            Effects.launchedEffect((SuspendBlock) rememberedLoad, composer, UnitValue.INSTANCE);
            PhotoDetailsValue value = (PhotoDetailsValue) StateKit.collectAsState(viewModel.stateFlow, composer).getValue();
            MotionLayoutCore.scaffold(Sizes.FILL_MAX_SIZE, ((ColorPalette) composer.consume(ColorLocals.COLORS)).background, null,
                    Lambdas.composableLambda(202478177, new TopBarContent(onBack, onShare, 1), composer),
                    Lambdas.composableLambda(1530805358, new PhotoDetailsBody(value, viewModel, photoId, lifecycleScope, onReport), composer),
                    composer, 27654, 4);
        } else {
            composer.skipToGroupEnd();
            viewModel = router;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PhotoDetailsScreenRestart(viewModel, lifecycleScope, photoId, onBack, onShare, onReport, changedFlags);
        }
    }

    /**
     * Converts a position into layout coordinates, finds its line with findNearestOffset, then
     * asks for the character offset at the vertical middle of that line, so any y inside the
     * padded line maps to the same row. Returns -1 without a layout or coordinates, or when the
     * point misses the padded layout.
     */
    public static final int getOffsetForPosition(TextLayoutInput input, long position, TextLayoutOffset padding) {
        TextLayoutHolder holder = input.getLayoutResult();
        if (holder != null) {
            TextLayout layout = holder.layoutInfo.layout;
            NodeCoordinates coordinates = input.coordinates();
            if (coordinates != null) {
                long localPosition = coordinates.convertPosition(position);
                int line = findNearestOffset(layout, localPosition, padding);
                if (line != -1) {
                    float top = layout.getLineTop(line);
                    // Example: a line from top 10 to bottom 30 is queried at y = 20, while x stays
                    // as given.
                    return layout.getOffsetForPosition(AppConfig.copyWithY((layout.getLineBottom(line) + top) / 2.0F, 1, localPosition));
                }
            }
        }
        return -1;
    }

    /**
     * Measures the range at each end point and packs the start of the first range with the end of
     * the second. If either range is collapsed it returns TextRanges.ZERO, and a collapsed first
     * range means the second is never measured.
     */
    public static final long measureSelectionRange(TextLayoutInput input, PositionConverter start, PositionConverter end, int granularity) {
        long startRange = measureTextRange(input, start, granularity);
        if (TextRanges.isCollapsed(startRange)) {
            return TextRanges.ZERO;
        }
        long endRange = measureTextRange(input, end, granularity);
        if (TextRanges.isCollapsed(endRange)) {
            return TextRanges.ZERO;
        }
        // The packed start offset sits in the high 32 bits of a range and the end offset in the
        // low 32 bits.
        int startOffset = (int) (startRange >> 32);
        int min = Math.min(startOffset, startOffset);
        int endOffset = (int) (endRange & 0xffffffffL);
        return RangePacking.pack(min, Math.max(endOffset, endOffset));
    }

    /**
     * Copies the whole text into Android's ExtractedText; partialStartOffset -1 marks the content
     * as the full text rather than a changed span.
     */
    public static final ExtractedText toExtractedText(TextFieldSnapshot value) {
        ExtractedText text = new ExtractedText();
        String content = value.annotatedText.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        // The selection bounds are ordered with min and max, so a selection made backwards still
        // gives selectionStart <= selectionEnd.
        text.selectionStart = TextRanges.getMin(selection);
        text.selectionEnd = TextRanges.getMax(selection);
        // Single-line flag when the text holds no line break.
        text.flags = !StringKit.contains(value.annotatedText.text, '\n') ? 1 : 0;
        return text;
    }

    /**
     * The six abstract methods are this class's whole instance-level contract. No static member
     * here calls them, so their behaviour is set entirely by subclasses.
     */
    public abstract Object collect(ValueCollector collector, ResumeHandle continuation);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);

    public abstract boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update);
}
