/*
 * Gathers static helpers behind an abstract reflection contract. Color math takes 8-bit sRGB
 * channels and CIE lightness through XYZ with the D65 white point, little-endian byte helpers feed
 * a Poly1305 tag, and hex, index-check, capacity and JSON helpers handle data. Targeting rules go
 * to JSON through toJson and come back through fromJson, both recursing over children. The UI
 * functions share one Composer protocol: open a restart group, fold each argument's change state
 * into a dirty mask, run or skip the body, then register a restart object holding the same
 * arguments. Node bodies open a reusable node, set its policy, locals, key hash and modifier, and
 * close it with endGroup(true).
 */
package unnamed

import android.graphics.Bitmap

import com.sytanex.Buienradar.R

import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.Random

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.pow

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses supply four reflection lookups over a Class and its fields; the companion's helpers
 * are static and do not call them.
 */
abstract class ColorMathUtils() {
    abstract fun findConstructor(some: Class<*>): Constructor<*>?

    abstract fun isSupportedType(some: Class<*>): Boolean

    abstract fun findFieldGetter(some: Class<*>, some1: Field): Method?

    abstract fun getFieldNames(some: Class<*>): Array<String>

    companion object {
        // Fields Static
        @JvmField
        val emptyItems = arrayOf<ItemEntry>()

        // Holds the instance that getSharedInstance creates lazily. It is a public mutable field,
        // so code outside that method can replace or clear it, and a cleared value makes the next
        // call build a new one.
        @JvmField
        var sharedInstance: SharedObject? = null

        // Kind given to KindModifierElement by applySmallPadding; paddingMedium below is the kind
        // applyLargePadding uses.
        @JvmField
        val paddingSmall = ModifierKind(5)

        @JvmField
        val paddingMedium = ModifierKind(6)

        @JvmField
        val labDefaultSize = 16f

        // layoutNone, defaultRoot, layoutStart, layoutEnd and layoutCenter all hold 0, so they
        // cannot be told apart by value.
        const val layoutNone: Int = 0

        // Row-major 3x3 matrix. chromaticAdaptInverse holds values whose product with these rows
        // comes out close to the identity: row 0 times column 0 gives about 0.99999, and row 0
        // times column 1 gives about 0.000001.
        @JvmField
        val chromaticAdaptMatrix = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val chromaticAdaptInverse = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        // Reference white in XYZ, scaled so that Y is 100; labLightnessToColor multiplies its
        // normalized X, Y and Z by these entries.
        @JvmField
        val whitePointD65 = floatArrayOf(95.047f, 100f, 108.883f)

        // Rows give X, Y and Z from linear RGB. The middle row sums to 1 (0.2126 + 0.7152 +
        // 0.0722), so linear white maps to Y = 1 before any scaling.
        @JvmField
        val rgbToXyzMatrix = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        // Offset in the lightness formula: labLightnessToColor computes (L + 16) / 116 and inverts
        // it with f * 116 - 16.
        const val labOffset = 16f
        const val defaultRoot = 0
        const val layoutStart: Int = 0
        const val layoutEnd: Int = 0
        const val layoutCenter: Int = 0

        // Methods Static
        @JvmStatic
        fun applyDefaultModifier(some: UiModifier): UiModifier {
            // Chains one DefaultModifierElement onto some. applyLargePadding and applySmallPadding
            // do the same with a KindModifierElement of the matching shared kind.
            return some.then(DefaultModifierElement())
        }

        @JvmStatic
        fun applyLargePadding(some: UiModifier): UiModifier {
            return some.then(KindModifierElement(paddingMedium))
        }

        @JvmStatic
        fun applySmallPadding(some: UiModifier): UiModifier {
            return some.then(KindModifierElement(paddingSmall))
        }

        // Linearizes an 8-bit sRGB channel with the sRGB transfer curve and scales the result to
        // 0..100; fractions at or below 0.04045 use the linear segment. For 255, frac is 1 and the
        // result is 100. For 10, frac ≈ 0.0392 takes the linear branch and gives ≈ 0.304. Inputs
        // outside 0..255 are not clamped.
        @JvmStatic
        fun channelToLuminance(some: Int): Float {
            val frac = some / 255f
            val dr = if (frac <= 0.04045f) frac / 12.92f else ((frac + 0.055f) / 1.055f).pow(2.4f)
            return dr * 100f
        }

        // Synchronized, so callers that go through this method see one lazily created instance.
        // The field is read into a local so that the null check and the return use the same value.
        @JvmStatic
        @Synchronized
        fun getSharedInstance(): SharedObject {
            var instance = sharedInstance
            if (instance == null) {
                instance = SharedObject()
                sharedInstance = instance
            }
            return instance
        }

        // Converts a CIE lightness L* to a color int through ColorConversions.xyzToArgb. Lightness
        // below 1 and above 99 returns a fixed value without conversion. In between, fy = (L + 16)
        // / 116. Y comes from fy cubed when L is above 8, and from L / 903.2963 otherwise. X and Z
        // use the same cube unless it falls under 0.008856452, where they switch to the linear
        // form.
        @JvmStatic
        fun labLightnessToColor(some: Float): Int {
            if (some < 1f) return -16777216
            if (some > 99f) return -1

            // Worked example for L = 50: frac = 66 / 116 ≈ 0.5690, and its cube ≈ 0.18419 exceeds
            // the threshold. After scaling by whitePointD65, Y ≈ 18.42, X ≈ 17.51 and Z ≈ 20.06.
            val frac = (some + labOffset) / 116f
            val dr = if (some > 8f) frac * frac * frac else some / 903.2963f
            val dr5 = frac * frac * frac
            // some2 and some3 follow the same rule, so X and Z share one normalized factor and
            // differ only in their white-point scale. In the linear branch, frac * 116 - labOffset
            // recovers the input lightness, so the value equals some / 903.2963, as it does for Y.
            val some2 = if (dr5 > 0.008856452f) dr5 else (frac * 116f - labOffset) / 903.2963f
            val some3 = if (dr5 > 0.008856452f) dr5 else (frac * 116f - labOffset) / 903.2963f

            val x = some2 * whitePointD65[0]
            val y = dr * whitePointD65[1]
            val z = some3 * whitePointD65[2]
            return ColorConversions.xyzToArgb(x, y, z)
        }

        // Reads four bytes starting at some as a little-endian unsigned 32-bit value. Masking each
        // byte with 0xFF stops sign extension, and the final 0xFFFFFFFFL mask keeps the Long
        // non-negative. Bytes 01 02 03 04 give 0x04030201 = 67305985. An offset within three bytes
        // of the end throws ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun readLeUnsignedInt(some: Int, some1: ByteArray): Long {
            val b0 = some1[some].toInt() and 0xFF
            val b1 = some1[some + 1].toInt() and 0xFF
            val b2 = some1[some + 2].toInt() and 0xFF
            val b3 = some1[some + 3].toInt() and 0xFF
            return ((b3 shl 24) or (b2 shl 16) or (b1 shl 8) or b0).toLong() and 0xFFFFFFFFL
        }

        // Serializes a targeting rule tree in the layout fromJson reads. "type" starts as the rule
        // type key, and the two status branches overwrite it with a fixed string. Percentage,
        // repetition and event rules copy each parameter pair as it stands. Composite rules add
        // nothing beyond type and children. Any other subclass throws ClassNotFoundException.
        // Children are serialized recursively into a "children" array, which is left out when
        // empty.
        @JvmStatic
        @Throws(ClassNotFoundException::class, JSONException::class)
        fun toJson(some: TargetingRule): JSONObject {
            val entry = some.children
            val obj = JSONObject().put("type", some.ruleType().key)
            when (some) {
                is PercentageRule, is RepetitionRule, is EventRule -> {
                    // The cast expects KeyValue pairs with String keys; a key of another type
                    // fails with ClassCastException at the put.
                    for (ft in some.parameters() as List<KeyValue>) {
                        obj.put(ft.key as String, ft.value)
                    }
                }
                is PassiveStatusRule -> {
                    obj.put("type", "passiveStatus")
                    val lt1 = some.status
                    // The name is always written as "language", the only passive status name
                    // fromJson accepts.
                    obj.put("name", "language")
                    obj.put("value", lt1.value)
                }
                is ActiveStatusRule -> {
                    obj.put("type", "activeStatus")
                    val lt2 = some.condition
                    obj.put("name", lt2.name as String)
                    obj.put("value", lt2.value as String)
                }
                is CompositeRule -> {
                }
                else -> throw ClassNotFoundException("Invalid rule type ${some.ruleType()}")
            }
            if (!entry.isEmpty()) {
                val childArr = JSONArray()
                for (child in entry) {
                    // Each child is cast to TargetingRule before recursing, so a child of another
                    // type fails with ClassCastException.
                    childArr.put(toJson(child as TargetingRule))
                }
                obj.put("children", childArr)
            }
            return obj
        }

        // Writes the low 32 bits of some1 into some[some2..some2+3], least significant byte first;
        // higher bits are shifted out and lost. For example, 0x1_0403_0201 yields bytes 01 02 03
        // 04. For values in 0..0xFFFFFFFF it is the inverse of readLeUnsignedInt.
        @JvmStatic
        fun writeLeInt(some: ByteArray, some1: Long, some2: Int) {
            var value = some1
            for (i in 0 until 4) {
                some[some2 + i] = (value and 0xFF).toByte()
                value = value shr 8
            }
        }

        // Runs the block with the context's thread-local state installed; the state is restored once the block completes.
        @JvmStatic
        suspend fun runWithThreadContext(
            context: ExecutionContext,
            value: Any?,
            countOrElement: Any?,
            block: suspend Any?.() -> Any?
        ): Any? {
            // update returns the previous thread-local value, which must be kept and handed back
            // to restore.
            val oldValue = ThreadContexts.update(context, countOrElement)
            try {
                // The block is started directly in the current frame with value as its receiver.
                // UndispatchedFrame wraps the caller's continuation together with context.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    block.startCoroutineUninterceptedOrReturn(value, UndispatchedFrame(continuation, context))
                }
            } finally {
                // The finally clause restores the previous value whenever this call returns,
                // whether by a result, a suspension marker or an exception.
                ThreadContexts.restore(context, oldValue)
            }
        }

        // The base 0.5689655... equals (50 + labOffset) / 116. The result, about 18.42, is
        // therefore the Y that labLightnessToColor computes for lightness 50.
        @JvmStatic
        fun midGrayLuminance(): Float {
            return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
        }

        // Grows to about 1.5 times plus one, and jumps to the smallest power of two not below
        // minCapacity when that still falls short. For old 10 and min 11 the result is 16. For old
        // 4 and min 20, 7 is too small, and highestOneBit(19) = 16 doubled gives 32. A minCapacity
        // at or below oldCapacity returns oldCapacity unchanged.
        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity >= 0) {
                if (minCapacity <= oldCapacity) {
                    return oldCapacity
                }
                var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
                if (newCapacity < minCapacity) {
                    val highestOneBit = Integer.highestOneBit(minCapacity - 1)
                    newCapacity = highestOneBit + highestOneBit
                }
                // A negative result, from int overflow in the growth sum or from doubling a
                // highestOneBit of 2^30, becomes Int.MAX_VALUE.
                return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
            }
            // A negative minCapacity is reported with this message, and 0 is returned only if
            // ArgumentErrors.fail comes back.
            ArgumentErrors.fail("cannot store more than Integer.MAX_VALUE elements")
            return 0
        }

        // Accepts 0 <= index < size; otherwise it builds the message by case. A negative index is
        // reported first. A non-negative index with a negative size goes to ArgumentErrors.fail
        // instead of throwing. Otherwise the index is too large: index 5 with size 3 throws
        // IndexOutOfBoundsException "index (5) must be less than size (3)".
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    // 15 is the length of "negative size: ", so the builder is sized for the
                    // prefix plus the digits of size.
                    val capacity = size.toString().length + 15
                    ArgumentErrors.fail(StringBuilders.concat(StringBuilder(capacity), "negative size: ", size))
                    return
                }
                message = CommonUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = CommonUtils.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        // Accepts 0 <= start <= end <= size. On failure the message names the first broken rule in
        // this order: start outside 0..size, end outside 0..size, then end before start. With
        // start 2, end 1 and size 5, both indexes are in range, so the text is "end index (1) must
        // not be less than start index (2)".
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            CommonUtils.lenientFormat(
                                "end index (%s) must not be less than start index (%s)", end, start
                            )
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        // Builds the message for one out-of-range position: a negative index first, then an index
        // above a non-negative size. A non-negative index with a negative size is passed to
        // ArgumentErrors.fail, and null is returned only if that call comes back.
        // checkPositionIndexes hands the text to IndexOutOfBoundsException.
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String): String? {
            if (index < 0) {
                return CommonUtils.lenientFormat("%s (%s) must not be negative", description, index)
            }
            if (size >= 0) {
                return CommonUtils.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
            }
            val length = size.toString().length
            ArgumentErrors.fail(StringBuilders.concat(StringBuilder(length + 15), "negative size: ", size))
            return null
        }

        // Photo details screen. It obtains the view model when defaults are due and runs launched
        // effects for the app state and the screen tracker. It then lays out a full-size scaffold:
        // the top bar is built with onBack, and the body receives the UI state, the model, the
        // photo action and the edit callback.
        @JvmStatic
        fun photoDetailsScreen(
            viewModel: PhotoDetailsViewModel?,
            screenTracker: ScreenTracker,
            appStateHolder: AppStateHolder,
            onPhotoAction: UnaryFunction,
            onEdit: UnaryFunction,
            onBack: NullaryFunction,
            composer: Composer,
            changedFlags: Int
        ) {
            // The restart group opened here is closed by endRestartGroup at the end, on both the
            // run path and the skip path.
            composer.startRestartGroup(-1435280697)
            // Each argument owns a three-bit slot in dirty. The higher bit (32, 256, 2048 ...) is
            // set when the composer reports the argument changed, and the lower bit (16, 128, 1024
            // ...) when it did not. The view model slot is ORed with 2 rather than compared.
            val dirty = changedFlags or 2 or (if (composer.changedInstance(screenTracker)) 32 else 16) or
                (if (composer.changedInstance(appStateHolder)) 256 else 128) or
                (if (composer.changedInstance(onPhotoAction)) 2048 else 1024) or
                (if (composer.changedInstance(onEdit)) 16384 else 8192) or
                (if (composer.changedInstance(onBack)) 131072 else 65536)
            // The body below is skipped only when the masked bits equal 74898, which is 0x12493
            // minus bit 0. That happens when every slot shows its unchanged bit and bit 0 is
            // clear. Any changed argument, or bit 0 being set, forces the body to run.
            val model: PhotoDetailsViewModel?
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                composer.startDefaults()
                val dirtyDefaults: Int
                // With bit 0 of changedFlags set and defaults still valid, the defaults block is
                // skipped and the caller's viewModel is kept. Otherwise the model is loaded from
                // the current view-model store owner, using the owner's creation extras when it
                // provides them.
                if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clearing bits 0xe empties the view model's slot before the remaining checks
                    // read dirtyDefaults.
                    dirtyDefaults = dirty and 0xe.inv()
                    model = viewModel
                } else {
                    val owner = StoreOwnerLocals.current(composer)
                    if (owner == null) {
                        StateErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ModelFactories.defaultFactory(owner, composer)
                    val extras = if (owner is ExtrasProvider) owner.defaultViewModelCreationExtras else EmptyExtras.instance
                    model = ModelLoaders.loadViewModel(
                        PhotoDetailsViewModel::class, owner, factory, extras, composer
                    ) as PhotoDetailsViewModel
                    dirtyDefaults = dirty and 0xe.inv()
                }
                composer.endDefaults()
                val appState = ComposeCommon.collectAsState(appStateHolder.state, composer).value as AppState
                // The app-state effect object is rebuilt when onBack's slot shows its changed bit
                // (0x70000 mask equal to 131072) or when the state's ordinal differs from the last
                // pass. Otherwise the remembered object is reused.
                val stateChanged = ((0x70000 and dirtyDefaults) == 131072) or composer.changedInt(appState.ordinal)
                var appStateEffect = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (stateChanged || appStateEffect === empty) {
                    appStateEffect = AppStateEffect(appState, onBack, null, 1)
                    composer.updateRememberedValue(appStateEffect)
                }
                // appState is passed as the key of this launched effect.
                Effects.launchedEffect(appStateEffect as BinaryFunction, composer, appState)
                // The tracking effect is rebuilt when the tracker's slot shows changed (32) or
                // changedInstance reports a new tracker. Its key is the constant EffectKeys.unit
                // rather than the tracker.
                val trackerChanged = if ((dirtyDefaults and 0x70) != 32 && !composer.changedInstance(screenTracker)) 0 else 1
                var trackingEffect = composer.rememberedValue()
                if (trackerChanged != 0 || trackingEffect === empty) {
                    trackingEffect = ScreenTrackingEffect(screenTracker, null, 0)
                    composer.updateRememberedValue(trackingEffect)
                }
                Effects.launchedEffect(trackingEffect as BinaryFunction, composer, EffectKeys.unit)
                // The edit wrapper is rebuilt only when onEdit's slot shows changed (0xe000 mask
                // equal to 16384). The body gets it through rememberUpdatedState rather than
                // directly.
                val editChanged = if ((dirtyDefaults and 0xe000) != 16384) 0 else 1
                var editCallback = composer.rememberedValue()
                if (editChanged != 0 || editCallback === empty) {
                    editCallback = EditCallbackWrapper(onEdit, 0)
                    composer.updateRememberedValue(editCallback)
                }
                val latestEdit = ComposeHelpers.rememberUpdatedState(editCallback as UnaryFunction, composer)
                // model!! throws NullPointerException if the kept viewModel was null.
                val uiState = ComposeCommon.collectAsState(model!!.uiState, composer).value as PhotoDetailsUiState
                LayoutComponents.scaffold(
                    SizeModifiers.fillMaxSize, 0L, null,
                    ComposableLambdas.rememberComposableLambda(-327743676, TopBarContent(5, onBack), composer),
                    ComposableLambdas.rememberComposableLambda(
                        797398103, PhotoDetailsBody(uiState, model, onPhotoAction, latestEdit, 4), composer
                    ),
                    composer, 27654, 6
                )
            } else {
                // On skip, the caller's viewModel is kept so that the restart object receives it.
                composer.skipToGroupEnd()
                model = viewModel
            }
            // When endRestartGroup returns a scope, its block is set to a restart object. It
            // carries the resolved model, the other arguments and the original changedFlags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PhotoDetailsScreenRestart(
                    model, screenTracker, appStateHolder, onPhotoAction, onEdit, onBack, changedFlags, 2
                )
            }
        }

        // Draws one pager indicator: an 8-unit spacer, padded by 4, clipped to a circle and filled
        // with color. Its only slot holds 4 for a changed color and 2 otherwise. The body is
        // skipped when dirty and 3 equals 2, that is, when the color is unchanged and bit 0 is
        // clear.
        @JvmStatic
        fun indicatorDot(color: Long, composer: Composer, changedFlags: Int) {
            composer.startRestartGroup(-195672393)
            val dirty = (if (composer.changedLong(color)) 4 else 2) or changedFlags
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val dimensionsLocal = DimensionLocals.localDimensions
                composer.consume(dimensionsLocal) as Dimensions
                val modifier = ModifierExtensions.background(
                    ClipModifiers.clip(PaddingModifiers.padding(EmptyModifier.instance, 4.0f, 0.0f, 2), Shapes.circle),
                    color,
                    Effects.rectangleShape
                )
                composer.consume(dimensionsLocal) as Dimensions
                Spacers.spacer(SizeModifiers.size(modifier, 8.0f), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndicatorDotRestart(color, changedFlags)
            }
        }

        // Shows content in a popup positioned by a HandlePositionProvider built from alignment and
        // positionSource. A slot the caller already filled in changedFlags (masks 6, 0x30, 0x180)
        // is used as given, and only empty slots are compared here. For positionSource, bit 8 of
        // changedFlags selects changedInstance over changed.
        @JvmStatic
        fun handlePopup(
            positionSource: HandlePositionSource,
            alignment: HandleAlignment,
            content: ComposableContent,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(-1090171650)
            var dirty: Int
            if ((changedFlags and 6) == 0) {
                dirty = (if (if ((changedFlags and 8) == 0) composer.changed(positionSource) else composer.changedInstance(positionSource)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // 0x93 is 147, covering bit 0 and the unchanged bits 2, 16 and 128. A value of 146
            // means all three arguments are unchanged with bit 0 clear, which is the only case
            // that skips.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The provider is rebuilt when alignment's slot shows changed (32), when
                // positionSource's slot shows changed (4), or when bit 8 is set and
                // changed(positionSource) reports a difference.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changed(positionSource))) 0 else 1)
                var provider = composer.rememberedValue()
                if (invalid != 0 || provider === ComposerDefaults.empty) {
                    provider = HandlePositionProvider(alignment, positionSource)
                    composer.updateRememberedValue(provider)
                }
                // The flags shift content's slot (0x380) left by 3 into 0x1c00, the slot of
                // popup's fourth argument. They also add 0x180 for the settings argument in the
                // third slot.
                Popups.popup(
                    provider as HandlePositionProvider, null, PopupSettings(false, SecurePolicy.Inherit, false, 0),
                    content, composer, ((dirty shl 3) and 0x1c00) or 0x180, 2
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ThreeArgRestart(changedFlags, 1, positionSource, alignment, content)
            }
        }

        // Pager screen. It sets the system bar appearance for the current theme, builds a back
        // action and a close-event effect from the view model, and keeps a pager state in step
        // with the view model's current index. The pages are drawn inside a screen surface filled
        // with the theme background color.
        @JvmStatic
        fun itemPagerScreen(
            viewModel: PagerViewModel,
            imageLoader: ImageLoader,
            screenTracker: ScreenTracker,
            appStateHolder: AppStateHolder,
            systemBars: SystemBarController,
            onOpen: NullaryFunction,
            onClose: NullaryFunction,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(363523060)
            val dirty = changedFlags or (if (composer.changedInstance(viewModel)) 4 else 2) or
                (if (composer.changedInstance(imageLoader)) 32 else 16) or
                (if (composer.changedInstance(screenTracker)) 256 else 128) or
                (if (composer.changedInstance(appStateHolder)) 2048 else 1024) or
                (if (composer.changedInstance(systemBars)) 16384 else 8192) or
                (if (composer.changedInstance(onOpen)) 131072 else 65536) or
                (if (composer.changedInstance(onClose)) 1048576 else 524288)
            // 0x92493 is 599187: bit 0 plus the unchanged bits of the seven slots. Only 599186,
            // meaning all unchanged with bit 0 clear, skips the body.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val darkTheme = UiQueries.isDarkTheme(composer)
                // The system bar effect is rebuilt when the controller instance or the dark-theme
                // flag changes, and darkTheme is passed as its disposal key.
                val systemBarsChanged = composer.changedInstance(systemBars) or composer.changedBoolean(darkTheme)
                var systemBarEffect = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (systemBarsChanged || systemBarEffect === empty) {
                    systemBarEffect = SystemBarEffect(systemBars, darkTheme, 2)
                    composer.updateRememberedValue(systemBarEffect)
                }
                Effects.disposableEffect(darkTheme, systemBarEffect as UnaryFunction, composer)
                val viewModelChanged = composer.changedInstance(viewModel)
                var backAction = composer.rememberedValue()
                if (viewModelChanged || backAction === empty) {
                    backAction = PagerBackAction(viewModel, 0)
                    composer.updateRememberedValue(backAction)
                }
                val latestBack = ComposeHelpers.rememberUpdatedState(backAction as NullaryFunction, composer)
                // The event effect is rebuilt for a new view model, or when onClose's slot shows
                // changed (0x380000 mask equal to 1048576).
                val closeChanged = composer.changedInstance(viewModel) or ((dirty and 0x380000) == 1048576)
                var eventEffect = composer.rememberedValue()
                if (closeChanged || eventEffect === empty) {
                    eventEffect = PagerEventEffect(viewModel, onClose, null, 13)
                    composer.updateRememberedValue(eventEffect)
                }
                Effects.launchedEffect(eventEffect as BinaryFunction, composer, EffectKeys.unit)
                val items = ComposeCommon.collectAsState(viewModel.items, composer).value as List<*>
                val itemsChanged = composer.changedInstance(items)
                var pageCount = composer.rememberedValue()
                if (itemsChanged || pageCount === empty) {
                    // PageCountProvider is rebuilt for each new items list instance, so the page
                    // count follows the collected list.
                    pageCount = PageCountProvider(2, items)
                    composer.updateRememberedValue(pageCount)
                }
                // The initial page argument is 0; positioning after that comes from the sync
                // effect below.
                val pagerState: PagerState = PagerStates.rememberPagerState(0, pageCount as NullaryFunction, composer, 0, 3)
                val currentIndex = (ComposeCommon.collectAsState(viewModel.currentIndex, composer).value as Number).toInt()
                // The sync effect is rebuilt when the index, the items list or the pager state
                // changes, and currentIndex is its key.
                val indexChanged = composer.changedInt(currentIndex) or composer.changedInstance(items) or
                    composer.changed(pagerState)
                var syncEffect = composer.rememberedValue()
                if (indexChanged || syncEffect === empty) {
                    syncEffect = PageSyncEffect(currentIndex, items, pagerState, null, 3)
                    composer.updateRememberedValue(syncEffect)
                }
                Effects.launchedEffect(syncEffect as BinaryFunction, composer, currentIndex)
                Surfaces.screen(
                    null, null, null, null, null, 0,
                    (composer.consume(ColorLocals.localColors) as AppColors).background, 0L, null,
                    ComposableLambdas.rememberComposableLambda(
                        2001283459,
                        PagerContent(pagerState, items, viewModel, imageLoader, appStateHolder, screenTracker, onOpen, latestBack),
                        composer
                    ),
                    composer, 805306368, 447
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PagerScreenRestart(
                    viewModel, imageLoader, screenTracker, appStateHolder, systemBars, onOpen, onClose, changedFlags, 3
                )
            }
        }

        // Column for the carousel. It shows nothing for CarouselHidden, a progress indicator for
        // CarouselLoading and carouselContent for CarouselReady. Any other state throws the error
        // built by ComposeErrors.invalidGroup. Bits 4 and 8 of defaults mark onItemClick and
        // onDiscoverPlus as omitted, which makes them null inside the body.
        @JvmStatic
        fun carouselSection(
            modifier: UiModifier,
            state: CarouselState,
            onItemClick: UnaryFunction?,
            onDiscoverPlus: UnaryFunction?,
            composer: Composer,
            changedFlags: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1516293841)
            val dirtyBase = (if ((changedFlags and 6) == 0) changedFlags or (if (composer.changed(modifier)) 4 else 2) else changedFlags) or
                (if (composer.changed(state)) 32 else 16)
            val clickDefault = defaults and 4
            val dirtyClick: Int
            if (clickDefault != 0) {
                // An omitted argument gets both slot bits (0x180) instead of a comparison; the
                // plus callback below gets 0xc00 the same way.
                dirtyClick = dirtyBase or 0x180
            } else {
                dirtyClick = dirtyBase or (if (composer.changedInstance(onItemClick)) 256 else 128)
            }
            val plusDefault = defaults and 8
            val dirty: Int
            if (plusDefault != 0) {
                dirty = dirtyClick or 0xc00
            } else {
                dirty = dirtyClick or (if (composer.changedInstance(onDiscoverPlus)) 2048 else 1024)
            }
            // 0x493 is 1171: bit 0 plus the unchanged bits of the four slots. 1170 means all four
            // are unchanged with bit 0 clear, and it is the only skipping case.
            val itemClick: UnaryFunction?
            val discoverPlus: UnaryFunction?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                itemClick = if (clickDefault != 0) null else onItemClick
                discoverPlus = if (plusDefault != 0) null else onDiscoverPlus
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = NodeHelpers.materializeModifier(composer, modifier)
                val factory = NodeSetters.constructor
                // While the composer is inserting, a new node is created from the factory. On
                // later passes the existing node is reused, and the setters below update it. The
                // matching endGroup(true) closes this node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(NodeSetters.setMeasurePolicy, composer, columnPolicy)
                NodeUpdaters.set(NodeSetters.setLocalMap, composer, localMap)
                NodeUpdaters.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
                NodeUpdaters.initialize(composer, NodeSetters.initializer)
                NodeUpdaters.set(NodeSetters.setModifier, composer, materialized)
                // The first two states are matched with == against their shared instances;
                // CarouselReady is matched by type.
                if (state == CarouselHidden.instance) {
                    composer.startReplaceGroup(-1964696188)
                    composer.endGroup(false)
                } else if (state == CarouselLoading.instance) {
                    composer.startReplaceGroup(-1964694385)
                    ProgressIndicators.circularIndicator(null, 0L, false, composer, 0, 7)
                    composer.endGroup(false)
                } else {
                    if (state !is CarouselReady) {
                        throw ComposeErrors.invalidGroup(composer, -1964697750, false)
                    }
                    composer.startReplaceGroup(-1964692056)
                    // (dirty shr 3) and 0x3fe moves the state, click and plus slots down one slot,
                    // which matches carouselContent's parameter order. The mask also clears bit 0.
                    carouselContent(state, itemClick, discoverPlus, composer, (dirty shr 3) and 0x3fe)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                // On skip, the arguments are kept as passed so that the restart object receives
                // them.
                itemClick = onItemClick
                discoverPlus = onDiscoverPlus
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CarouselSectionRestart(modifier, state, itemClick, discoverPlus, changedFlags, defaults, 4)
            }
        }

        // Selection handle. It decides whether the handle is drawn as a left or a right shape,
        // attaches remembered semantics, and shows HandleContent through handlePopup at the
        // matching alignment. size is not compared: an empty size slot is filled with 0x2000, and
        // dirtyDefaults clears that slot before the remembered-value checks.
        @JvmStatic
        fun selectionHandle(
            positionSource: HandlePositionSource,
            isStartHandle: Boolean,
            direction: ResolvedDirection,
            handlesCrossed: Boolean,
            size: Long,
            padding: Float,
            modifier: UiModifier,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(-466280168)
            var dirty: Int
            if ((changedFlags and 6) == 0) {
                dirty = (if (if ((changedFlags and 8) == 0) composer.changed(positionSource) else composer.changedInstance(positionSource)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isStartHandle)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(direction.ordinal)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(handlesCrossed)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changedFlags) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
            }
            val resolvedSize: Long
            // 0x82493 is 533651. It covers bit 0 and the unchanged bits of the position,
            // start-flag, direction, crossed, size and modifier slots, and 533650 is the only
            // skipping value.
            if (composer.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
                composer.startDefaults()
                val dirtyDefaults: Int
                var sizeDefault = size
                // When defaults must be applied, size is replaced by a fixed packed constant. When
                // they were already applied, the caller's size stands.
                if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyDefaults = dirty and 0xe000.inv()
                } else {
                    dirtyDefaults = dirty and 0xe000.inv()
                    sizeDefault = 9205357640488583168L
                }
                composer.endDefaults()
                val rtl = ResolvedDirection.Rtl
                val ltr = ResolvedDirection.Ltr
                val isLeft: Boolean
                // A start handle is a left shape for left-to-right text with uncrossed handles, or
                // for right-to-left text with crossed handles; an end handle takes the opposite.
                // So a start handle in LTR becomes a right shape once the handles cross.
                if (isStartHandle) {
                    isLeft = direction === ltr && !handlesCrossed || direction === rtl && handlesCrossed
                } else {
                    if (direction === ltr && !handlesCrossed || direction === rtl && handlesCrossed) {
                        isLeft = false
                    } else {
                        isLeft = true
                    }
                }
                val handleAlignment = if (isLeft) ModifierExtensions.alignmentForLeft else ModifierExtensions.alignmentForRight
                val sourceFlags = dirtyDefaults and 0xe
                // Semantics are rebuilt in any of these cases: positionSource's slot shows changed
                // (4), or bit 8 is set and the instance is new; isStartHandle's slot shows changed
                // (32); or isLeft differs from the last pass.
                val invalid = (sourceFlags == 4 || (dirtyDefaults and 8) != 0 && composer.changedInstance(positionSource)) or
                    ((dirtyDefaults and 0x70) == 32) or composer.changedBoolean(isLeft)
                var semantics = composer.rememberedValue()
                if (invalid || semantics === ComposerDefaults.empty) {
                    semantics = HandleSemantics(positionSource, isStartHandle, isLeft)
                    composer.updateRememberedValue(semantics)
                }
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, semantics as UnaryFunction)
                val viewSettings = composer.consume(UiLocals.localViewSettings) as ViewSettings
                resolvedSize = sizeDefault
                // sourceFlags passes positionSource's slot through as it is, and 0x180 marks the
                // content slot. The alignment slot stays 0, so handlePopup compares alignment
                // itself.
                handlePopup(
                    positionSource, handleAlignment,
                    ComposableLambdas.rememberComposableLambda(
                        1365123137, HandleContent(viewSettings, resolvedSize, isLeft, semanticsModifier, positionSource), composer
                    ),
                    composer, sourceFlags or 0x180
                )
            } else {
                composer.skipToGroupEnd()
                // On skip, resolvedSize keeps the caller's size for the restart object.
                resolvedSize = size
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionHandleRestart(
                    positionSource, isStartHandle, direction, handlesCrossed, resolvedSize, padding, modifier, changedFlags
                )
            }
        }

        // Draws one handle shape: a 25-by-25 empty box whose draw-behind step runs HandleDrawer
        // with the color provider and the side flag. The body is skipped only when all three slots
        // show unchanged and bit 0 is clear (mask 0x93 equal to 146).
        @JvmStatic
        fun handleIcon(modifier: UiModifier, colorProvider: NullaryFunction, isLeft: Boolean, composer: Composer, changedFlags: Int) {
            composer.startRestartGroup(2111672474)
            val dirty = (if ((changedFlags and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changedFlags else changedFlags) or
                (if (composer.changedInstance(colorProvider)) 32 else 16) or
                (if (composer.changedBoolean(isLeft)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                emptyBox(
                    composer,
                    NodeHelpers.drawBehind(SizeModifiers.sizeWidthHeight(modifier, 25.0f, 25.0f), HandleDrawer(colorProvider, isLeft))
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HandleIconRestart(modifier, colorProvider, isLeft, changedFlags, 0)
            }
        }

        // Scrollable column for one photo or video. It holds a thumbnail, a constraint-laid
        // gallery, an edit row, a delete row guarded by a confirmation dialog, and an optional
        // banner. A remembered boolean state, starting false, decides whether the dialog shows.
        // The delete row's click and the dialog's dismiss both go through DialogVisibilityAction
        // on that state, and confirming runs DeletePhotoAction.
        @JvmStatic
        fun photoDetailsContent(
            viewModel: PhotoDetailsViewModel,
            video: AccountUserPhotoVideo,
            photos: ArrayList<*>,
            banner: BannerConfig?,
            onEdit: UnaryFunction,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(-55239128)
            val dirty = changedFlags or (if (composer.changedInstance(viewModel)) 4 else 2) or
                (if (composer.changedInstance(video)) 32 else 16) or
                (if (composer.changedInstance(photos)) 256 else 128) or
                (if (composer.changed(banner)) 2048 else 1024) or
                (if (composer.changedInstance(onEdit)) 16384 else 8192)
            // 0x2493 is 9363: bit 0 plus the unchanged bits of the five slots. 9362 is the only
            // skipping value.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val scrollModifier = CommonUtils.verticalScroll(
                    SizeModifiers.fillMaxSize, CommonUtils.rememberScrollState(composer), true
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = NodeHelpers.materializeModifier(composer, scrollModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdaters.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdaters.set(setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdaters.set(setKeyHash, composer, keyHash)
                val initializer = NodeSetters.initializer
                NodeUpdaters.initialize(composer, initializer)
                val setModifier = NodeSetters.setModifier
                NodeUpdaters.set(setModifier, composer, materialized)
                val fillWidth = SizeModifiers.fillMaxWidth
                NodeHelpers.remoteImage(fillWidth, video.thumbUri, null, null, composer, 390, 8)
                // Created only when the slot holds ComposerDefaults.empty, so later passes read
                // the same state object.
                var dialogState = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (dialogState === empty) {
                    dialogState = ComposeHelpers.mutableStateOf(false)
                    composer.updateRememberedValue(dialogState)
                }
                val showDeleteDialog = dialogState as MutableValue
                // Each branch opens its own replace group with a distinct key, keeping the
                // dialog's remembered actions separate from the empty branch.
                if (showDeleteDialog.value as Boolean) {
                    composer.startReplaceGroup(529527031)
                    val title = StringResources.stringResource(R.string.my_account_photo_details_delete_label, composer)
                    val text = StringResources.stringResource(R.string.my_account_photo_details_delete_text, composer)
                    val confirm = StringResources.stringResource(R.string.yes, composer)
                    val dismiss = StringResources.stringResource(R.string.no, composer)
                    var dismissAction = composer.rememberedValue()
                    if (dismissAction === empty) {
                        dismissAction = DialogVisibilityAction(showDeleteDialog, 0)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as NullaryFunction
                    // The delete action is rebuilt when the view model or video instance changes.
                    // The dismiss action is built only once.
                    val deleteChanged = composer.changedInstance(viewModel) or composer.changedInstance(video)
                    var deleteAction = composer.rememberedValue()
                    if (deleteChanged || deleteAction === empty) {
                        deleteAction = DeletePhotoAction(viewModel, video, showDeleteDialog, 1)
                        composer.updateRememberedValue(deleteAction)
                    }
                    ComposeHelpers.confirmationDialog(
                        title, text, confirm, dismiss, false, onDismiss, deleteAction as NullaryFunction, composer, 196608
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(530135344)
                    composer.endGroup(false)
                }
                AppTheme.dimensions(composer)
                val horizontalPadded = PaddingModifiers.padding(fillWidth, 24.0f, 0.0f, 2)
                AppTheme.dimensions(composer)
                val galleryModifier = PaddingModifiers.paddingEach(horizontalPadded, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endGroup(false)
                val density = composer.consume(UiLocals.localDensity) as DensityInfo
                // The gallery needs a measurer, a constraint scope, a remeasure flag, a
                // constraint-set holder and a content tracker, each created once. The measure
                // policy ties them together and is rebuilt only when the measurer changes or
                // changedInt(257) reports a change.
                var measurer = composer.rememberedValue()
                if (measurer === empty) {
                    measurer = LayoutMeasurer(density)
                    composer.updateRememberedValue(measurer)
                }
                val layoutMeasurer = measurer as LayoutMeasurer
                var scopeHolder = composer.rememberedValue()
                if (scopeHolder === empty) {
                    scopeHolder = ConstraintScope()
                    composer.updateRememberedValue(scopeHolder)
                }
                val constraintScope = scopeHolder as ConstraintScope
                var remeasure = composer.rememberedValue()
                if (remeasure === empty) {
                    remeasure = ComposeHelpers.mutableStateOf(false)
                    composer.updateRememberedValue(remeasure)
                }
                val remeasureState = remeasure as MutableValue
                var setHolder = composer.rememberedValue()
                if (setHolder === empty) {
                    setHolder = ConstraintSetHolder(constraintScope)
                    composer.updateRememberedValue(setHolder)
                }
                val constraintSet = setHolder as ConstraintSetHolder
                var contentTracker = composer.rememberedValue()
                if (contentTracker === empty) {
                    val neverEqual = AlignmentDefaults.neverEqualPolicy
                    val trackerState = SnapshotState(EffectKeys.unit, neverEqual)
                    composer.updateRememberedValue(trackerState)
                    contentTracker = trackerState
                }
                val contentTrackerState = contentTracker as MutableValue
                val policyChanged = composer.changedInstance(layoutMeasurer) or composer.changedInt(257)
                var policy = composer.rememberedValue()
                if (policyChanged || policy === empty) {
                    policy = ConstraintMeasurePolicy(contentTrackerState, layoutMeasurer, constraintSet, remeasureState, 1)
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as MeasurePolicy
                var invalidation = composer.rememberedValue()
                if (invalidation === empty) {
                    invalidation = ConstraintInvalidation(remeasureState, constraintSet, 1)
                    composer.updateRememberedValue(invalidation)
                }
                val onInvalidate = invalidation as NullaryFunction
                val measurerChanged = composer.changedInstance(layoutMeasurer)
                var measurerSemantics = composer.rememberedValue()
                if (measurerChanged || measurerSemantics === empty) {
                    measurerSemantics = MeasurerSemantics(layoutMeasurer, 1)
                    composer.updateRememberedValue(measurerSemantics)
                }
                // The gallery content lambda receives the tracker, the scope and the invalidation
                // callback, together with the video and photos. measurerSemantics is attached to
                // the padded gallery modifier.
                LayoutComponents.layout(
                    SemanticsModifiers.semantics(galleryModifier, false, measurerSemantics as UnaryFunction),
                    ComposableLambdas.rememberComposableLambda(
                        1200550679, PhotoGalleryContent(contentTrackerState, constraintScope, onInvalidate, video, photos), composer
                    ),
                    measurePolicy, composer, 48
                )
                composer.endGroup(false)
                AppTheme.dimensions(composer)
                val editRowBase = ThemePadding.horizontalPadding(
                    composer, PaddingModifiers.paddingEach(fillWidth, 0.0f, 32.0f, 0.0f, 0.0f, 13), 24.0f, 0.0f, 2
                )
                // The edit action is rebuilt for a new video, or when onEdit's slot shows changed
                // (0xe000 mask equal to 16384).
                val editChanged = (dirty and 0xe000) == 16384
                val editInvalid = composer.changedInstance(video) or editChanged
                var editAction = composer.rememberedValue()
                if (editInvalid || editAction === empty) {
                    editAction = EditPhotoAction(onEdit, video, 0)
                    composer.updateRememberedValue(editAction)
                }
                val editRow = UiQueries.clickable(editRowBase, null, false, editAction as NullaryFunction, 7)
                val centerVertically = AlignmentDefaults.centerVertically
                val start = Arrangements.start
                val editRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                val editKeyHash = composer.compoundKeyHash.hashCode()
                val editLocalMap = composer.currentLocalMap()
                val editMaterialized = NodeHelpers.materializeModifier(composer, editRow)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(setMeasurePolicy, composer, editRowPolicy)
                NodeUpdaters.set(setLocalMap, composer, editLocalMap)
                NodeKeyHelpers.setCompositeKeyHashIfChanged(editKeyHash, composer, setKeyHash, composer, initializer)
                NodeUpdaters.set(setModifier, composer, editMaterialized)
                IconComponents.icon(
                    Painters.painterResource(R.drawable.edit_icon, 0, composer), null, null,
                    AppTheme.colors(composer).iconTint, composer, 56, 4
                )
                AppTheme.dimensions(composer)
                val emptyModifier = EmptyModifier.instance
                TextComponents.text(
                    0, 28, 0L, composer, PaddingModifiers.paddingEach(emptyModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), null,
                    StringResources.stringResource(R.string.my_account_photo_details_edit_label, composer)
                )
                // Closes the edit row node. The delete row below follows the same node pattern.
                composer.endGroup(true)
                AppTheme.dimensions(composer)
                val deleteRowBase = ThemePadding.horizontalPadding(
                    composer, PaddingModifiers.padding(fillWidth, 0.0f, 16.0f, 1), 24.0f, 0.0f, 2
                )
                var showDialogAction = composer.rememberedValue()
                if (showDialogAction === empty) {
                    // Same action class as the dialog dismiss, on the same dialog state, but built
                    // with 1 instead of 0.
                    showDialogAction = DialogVisibilityAction(showDeleteDialog, 1)
                    composer.updateRememberedValue(showDialogAction)
                }
                val deleteRow = UiQueries.clickable(deleteRowBase, null, false, showDialogAction as NullaryFunction, 7)
                val deleteRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                val deleteKeyHash = composer.compoundKeyHash.hashCode()
                val deleteLocalMap = composer.currentLocalMap()
                val deleteMaterialized = NodeHelpers.materializeModifier(composer, deleteRow)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(setMeasurePolicy, composer, deleteRowPolicy)
                NodeUpdaters.set(setLocalMap, composer, deleteLocalMap)
                NodeKeyHelpers.setCompositeKeyHashIfChanged(deleteKeyHash, composer, setKeyHash, composer, initializer)
                NodeUpdaters.set(setModifier, composer, deleteMaterialized)
                ComposeCommon.image(
                    Painters.painterResource(R.drawable.trash, 0, composer), null, null, null, null, 0.0f, composer, 56, 124
                )
                AppTheme.dimensions(composer)
                val deleteLabelModifier = PaddingModifiers.paddingEach(emptyModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14)
                val deleteLabel = StringResources.stringResource(R.string.my_account_photo_details_delete_label, composer)
                TextComponents.text(0, 24, AppTheme.colors(composer).destructive, composer, deleteLabelModifier, null, deleteLabel)
                composer.endGroup(true)
                if (banner != null) {
                    composer.startReplaceGroup(536476921)
                    AppTheme.dimensions(composer)
                    val bannerTop = PaddingModifiers.paddingEach(fillWidth, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                    AppTheme.dimensions(composer)
                    // (dirty shr 6) and 0x70 moves banner's slot (0x1c00) into slot 1, which is
                    // banner's position among Banners.banner's arguments.
                    Banners.banner(
                        PaddingModifiers.paddingEach(bannerTop, 0.0f, 0.0f, 0.0f, 32.0f, 7), banner, composer,
                        (dirty shr 6) and 0x70, 0
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(536775792)
                    composer.endGroup(false)
                }
                // Closes the scrolling column opened at the start of the body.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PhotoDetailsContentRestart(viewModel, video, photos, banner, onEdit, changedFlags, 7)
            }
        }

        // Emits a childless layout node with EmptyMeasurePolicy and the given modifier, reusing
        // the node on later passes. It opens no restart group of its own.
        @JvmStatic
        fun emptyBox(composer: Composer, modifier: UiModifier) {
            val measurePolicy = EmptyMeasurePolicy.instance
            val keyHash = composer.compoundKeyHash.hashCode()
            val materialized = NodeHelpers.materializeModifier(composer, modifier)
            val localMap = composer.currentLocalMap()
            val factory = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdaters.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            NodeUpdaters.set(NodeSetters.setLocalMap, composer, localMap)
            NodeUpdaters.initialize(composer, NodeSetters.initializer)
            NodeUpdaters.set(NodeSetters.setModifier, composer, materialized)
            NodeUpdaters.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
            composer.endGroup(true)
        }

        // Ready carousel: a horizontal pager over state.items, a row of indicator dots for the
        // current page, and a button when onDiscoverPlus is not null. The auto-scroll effect is
        // rebuilt when the active flag or the pager state changes. It is keyed by the remembered
        // counter's value and the lifecycle-active flag.
        @JvmStatic
        fun carouselContent(
            state: CarouselReady,
            onItemClick: UnaryFunction?,
            onDiscoverPlus: UnaryFunction?,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(1967884695)
            var dirty: Int
            if ((changedFlags and 6) == 0) {
                dirty = (if (composer.changed(state)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDiscoverPlus)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val fillWidth = SizeModifiers.fillMaxWidth
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = NodeHelpers.materializeModifier(composer, fillWidth)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdaters.set(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdaters.set(setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdaters.set(setKeyHash, composer, keyHash)
                val initializer = NodeSetters.initializer
                NodeUpdaters.initialize(composer, initializer)
                val setModifier = NodeSetters.setModifier
                NodeUpdaters.set(setModifier, composer, materialized)
                val items = state.items
                val itemCount = items.size
                var pageCount = composer.rememberedValue()
                val empty = ComposerDefaults.empty
                if (pageCount === empty) {
                    pageCount = CarouselPageCount(12)
                    composer.updateRememberedValue(pageCount)
                }
                val pagerState: PagerScrollState = PagerStates.rememberPagerState(
                    itemCount, pageCount as NullaryFunction, composer, 384, 2
                )
                // The counter lives in a remembered IntHolder. Its boxed value is one of the two
                // keys of the auto-scroll effect.
                var counterHolder = composer.rememberedValue()
                if (counterHolder === empty) {
                    counterHolder = IntHolder(0)
                    composer.updateRememberedValue(counterHolder)
                }
                val counter = counterHolder as IntHolder
                // active is read on every pass. It both triggers a rebuild of the effect and
                // serves as an effect key.
                val active = LifecycleQueries.isActive(composer)
                val counterValue = counter.boxedValue()
                val activeChanged = composer.changedBoolean(active) or composer.changed(pagerState)
                var autoScroll = composer.rememberedValue()
                if (activeChanged || autoScroll === empty) {
                    autoScroll = AutoScrollEffect(active, pagerState, counter, null, 1)
                    composer.updateRememberedValue(autoScroll)
                }
                Effects.launchedEffectTwoKeys(counterValue, active, autoScroll as BinaryFunction, composer)
                val dimensionsLocal = DimensionLocals.localDimensions
                composer.consume(dimensionsLocal) as Dimensions
                composer.consume(dimensionsLocal) as Dimensions
                val contentPadding = PaddingModifiers.paddingValues(2, 20.0f)
                val pageAlignment = AlignmentDefaults.top
                Pagers.horizontalPager(
                    pagerState, fillWidth, contentPadding, null, items.size, 8.0f, pageAlignment, null, false, null, null, null,
                    ComposableLambdas.rememberComposableLambda(992808398, CarouselPage(state, onItemClick, pagerState, 0), composer),
                    composer, 1572912, 16264
                )
                composer.consume(dimensionsLocal) as Dimensions
                val indicatorRowModifier = PaddingModifiers.paddingEach(fillWidth, 0.0f, 16.0f, 0.0f, 0.0f, 13)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, AlignmentDefaults.centerVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = NodeHelpers.materializeModifier(composer, indicatorRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdaters.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdaters.set(setLocalMap, composer, rowLocalMap)
                NodeKeyHelpers.setCompositeKeyHashIfChanged(rowKeyHash, composer, setKeyHash, composer, initializer)
                NodeUpdaters.set(setModifier, composer, rowMaterialized)
                composer.startReplaceGroup(-2055075672)
                val indicatorCount = items.size
                for (index in 0 until indicatorCount) {
                    // A dot is selected when the current page modulo the item count equals its
                    // index. With 3 items and page 7, 7 % 3 = 1, so the second dot is selected.
                    // With no items the loop runs zero times, so the modulo never divides by zero.
                    if (pagerState.currentPage() % items.size == index) {
                        composer.startReplaceGroup(297673985)
                        indicatorDot((composer.consume(ColorLocals.localColors) as AppColors).indicatorSelected, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(297774611)
                        indicatorDot((composer.consume(ColorLocals.localColors) as AppColors).indicatorUnselected, composer, 0)
                        composer.endGroup(false)
                    }
                }
                composer.endGroup(false)
                composer.endGroup(true)
                if (onDiscoverPlus != null) {
                    composer.startReplaceGroup(-77125076)
                    composer.consume(DimensionLocals.localDimensions) as Dimensions
                    NodeUpdaters.verticalSpace(16.0f, composer, 0)
                    val label = StringResources.stringResource(R.string.discover_buienradar_plus, composer)
                    // The plus action is rebuilt when the localized label changes, or when
                    // onDiscoverPlus's slot shows changed (0x380 mask equal to 256).
                    val plusChanged = (dirty and 0x380) == 256
                    val labelChanged = composer.changed(label) or plusChanged
                    var plusAction = composer.rememberedValue()
                    if (labelChanged || plusAction === empty) {
                        plusAction = DiscoverPlusAction(onDiscoverPlus, label, 3)
                        composer.updateRememberedValue(plusAction)
                    }
                    NodeHelpers.textButton(null, label, null, false, plusAction as NullaryFunction, composer, 0, 13)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-76808907)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ThreeArgRestart(changedFlags, 15, state, onItemClick, onDiscoverPlus)
            }
        }

        // Returns an offset relative to start..end, with a separate rule for each direction. An
        // empty or inverted range returns 0 when reversed and end - start otherwise.
        @JvmStatic
        fun adjustOffset(offset: Int, reversed: Boolean, start: Int, end: Int): Int {
            if (start >= end) {
                if (reversed) {
                    return 0
                }
                return end - start
            }
            // Forward direction: an offset at or past start gives offset - start. Below start, an
            // offset of at least end - start gives 0, and a smaller one is returned as is. With
            // start 4 and end 6, offsets 5, 3 and 1 give 1, 0 and 1.
            if (if (!reversed) start <= offset else end - start > offset) {
                if (!reversed) {
                    return offset - start
                }
            } else {
                // Reversed direction: an offset below end - start is returned as is. Otherwise it
                // gives end - start while still below start, and offset - start from start onward.
                // With start 4 and end 6, offsets 1, 3 and 5 give 1, 2 and 1.
                if (if (reversed) start > offset else end - start <= offset) {
                    if (!reversed) {
                        return 0
                    }
                    return end - start
                }
                if (reversed) {
                    return offset - start
                }
            }
            return offset
        }

        // Poly1305 authenticator of the data under a 32-byte one-time key.
        @JvmStatic
        fun computePoly1305(key: ByteArray, data: ByteArray): ByteArray? {
            // Key bytes 0..15 form r and bytes 16..31 form the pad added at the end; any other key
            // length goes to ArgumentErrors.fail below. Empty data skips the loop and leaves the
            // accumulator at 0, so the tag is simply key bytes 16..31.
            if (key.size == 32) {
                // r is split into five 26-bit limbs, read at byte offsets 0, 3, 6, 9 and 12 with
                // shifts 0, 2, 4, 6 and 8, which puts them at bit positions 0, 26, 52, 78 and 104.
                // The masks also clear the bits that the Poly1305 clamping rule requires.
                val r0 = readLeUnsignedInt(0, key) and 0x3ffffffL
                val r1 = (readLeUnsignedInt(3, key) shr 2) and 0x3ffff03L
                val r2 = (readLeUnsignedInt(6, key) shr 4) and 0x3ffc0ffL
                val r3 = (readLeUnsignedInt(9, key) shr 6) and 0x3f03fffL
                val r4 = (readLeUnsignedInt(12, key) shr 8) and 0xfffffL
                // Multiplying by 5 folds products above 2^130 back down, because 2^130 is
                // congruent to 5 modulo the prime 2^130 - 5.
                val s1 = r1 * 5L
                val s2 = r2 * 5L
                val s3 = r3 * 5L
                val s4 = r4 * 5L
                val block = ByteArray(17)
                var h1 = 0L
                var h2 = 0L
                var h3 = 0L
                var h4 = 0L
                var h0 = 0L
                var offset = 0
                while (offset < data.size) {
                    var length = Math.min(16, data.size - offset)
                    System.arraycopy(data, offset, block, 0, length)
                    // A 1 byte follows the message bytes of each block. For a full block it lands
                    // in block[16], which adds 2^128 through the shl 24 on the top limb. For a
                    // shorter final block the bytes after the 1 are zeroed, so bytes left from the
                    // previous block do not leak in.
                    block[length] = 1
                    if (length != 16) {
                        length++
                        Arrays.fill(block, length, 17, 0.toByte())
                    }
                    val t0 = h0 + (readLeUnsignedInt(0, block) and 0x3ffffffL)
                    val t1 = h1 + ((readLeUnsignedInt(3, block) shr 2) and 0x3ffffffL)
                    val t2 = h2 + ((readLeUnsignedInt(6, block) shr 4) and 0x3ffffffL)
                    val t3 = h3 + ((readLeUnsignedInt(9, block) shr 6) and 0x3ffffffL)
                    val t4 = h4 + (((readLeUnsignedInt(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
                    // The five sums compute the accumulator times r modulo 2^130 - 5, carrying
                    // 26-bit overflows upward. The carry out of d4 is multiplied by 5 and added
                    // back into limb 0.
                    val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                    val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                    val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                    val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                    val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                    h4 = d4 and 0x3ffffffL
                    val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                    offset += 16
                    h2 = d2 and 0x3ffffffL
                    h3 = d3 and 0x3ffffffL
                    h0 = carry and 0x3ffffffL
                    h1 = (d1 and 0x3ffffffL) + (carry shr 26)
                }
                // After the loop the limbs are fully carried once more. Then g = h + 5 - 2^130 is
                // formed, where 67108864 is 2^26 subtracted from the top limb.
                val c2 = h2 + (h1 shr 26)
                val f2 = c2 and 0x3ffffffL
                val c3 = h3 + (c2 shr 26)
                val f3 = c3 and 0x3ffffffL
                val c4 = h4 + (c3 shr 26)
                val f4 = c4 and 0x3ffffffL
                val c0 = (c4 shr 26) * 5L + h0
                val f0 = c0 and 0x3ffffffL
                val f1 = (h1 and 0x3ffffffL) + (c0 shr 26)
                val g0 = f0 + 5L
                val g1 = f1 + (g0 shr 26)
                val g2 = f2 + (g1 shr 26)
                val g3 = f3 + (g2 shr 26)
                val g4 = f4 + (g3 shr 26) - 67108864L
                // mask is all ones when g is negative, meaning h is already below the prime, and
                // zero otherwise. The selects below take h or g without branching.
                val mask = g4 shr 63
                val inverseMask = mask.inv()
                val m1 = (f1 and mask) or (g1 and 0x3ffffffL and inverseMask)
                val m2 = (f2 and mask) or (g2 and 0x3ffffffL and inverseMask)
                val m3 = (f3 and mask) or (g3 and 0x3ffffffL and inverseMask)
                // The reduced limbs are regrouped into four 32-bit words and added to the
                // little-endian words of key bytes 16..31, each carry passing to the next word.
                // The final carry is dropped, so the tag is the sum modulo 2^128.
                val out0 = readLeUnsignedInt(16, key) +
                    (((f0 and mask) or (g0 and 0x3ffffffL and inverseMask) or (m1 shl 26)) and 0xffffffffL)
                val out1 = readLeUnsignedInt(20, key) + (((m1 shr 6) or (m2 shl 20)) and 0xffffffffL) + (out0 shr 32)
                val out2 = readLeUnsignedInt(24, key) + (((m2 shr 12) or (m3 shl 14)) and 0xffffffffL) + (out1 shr 32)
                val out3 = (readLeUnsignedInt(28, key) +
                    (((m3 shr 18) or (((f4 and mask) or (g4 and inverseMask)) shl 8)) and 0xffffffffL) +
                    (out2 shr 32)) and 0xffffffffL
                val tag = ByteArray(16)
                writeLeInt(tag, out0 and 0xffffffffL, 0)
                writeLeInt(tag, out1 and 0xffffffffL, 4)
                writeLeInt(tag, out2 and 0xffffffffL, 8)
                writeLeInt(tag, out3, 12)
                return tag
            }
            ArgumentErrors.fail("The key length in bytes must be 32.")
            return null
        }

        // Draws a circle of the given radius into a square bitmap with side 2 * ceil(radius) and
        // returns it; radius 10.3 gives side 22. The bitmap, canvas and draw scope are shared
        // through ComposeHelpers fields. A later call reuses them while the cached bitmap is at
        // least as large in both directions, and a larger request replaces them.
        @JvmStatic
        fun renderCircleBitmap(scope: DensityScope, radius: Float): BitmapHolder {
            val bitmapSize = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            val cachedBitmap = ComposeHelpers.cachedBitmap
            val cachedCanvas = ComposeHelpers.cachedCanvas
            var drawScope = ComposeHelpers.cachedDrawScope
            val bitmap: BitmapHolder
            val canvas: BitmapCanvas
            val cachedPixels: Bitmap? = cachedBitmap?.bitmap
            if (cachedBitmap != null && cachedCanvas != null && cachedPixels != null &&
                bitmapSize <= cachedPixels.width && bitmapSize <= cachedPixels.height
            ) {
                bitmap = cachedBitmap
                canvas = cachedCanvas
            } else {
                bitmap = LayoutComponents.createBitmap(bitmapSize, bitmapSize, 1)
                ComposeHelpers.cachedBitmap = bitmap
                canvas = Canvases.canvasFor(bitmap)
                ComposeHelpers.cachedCanvas = canvas
            }
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                ComposeHelpers.cachedDrawScope = drawScope
            }
            val params = drawScope.drawParams
            val layoutDirection = scope.owner.layoutDirection
            val pixels: Bitmap = bitmap.bitmap
            val width = pixels.width.toFloat()
            val height = pixels.height.toFloat()
            // Packs the width into the high 32 bits and the height into the low 32, each as raw
            // float bits, matching how the radius pairs below are packed.
            val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            // The draw parameters are saved here and restored after drawing, so the shared draw
            // scope returns to its previous density, direction, canvas and size.
            val previousDensity = params.density
            val previousDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = scope
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = packedSize
            canvas.save()
            // The whole bitmap is first drawn over with the transparent color. Then a
            // radius-by-radius rectangle at the origin and a circle centered at (radius, radius)
            // are drawn with one shared color value.
            DrawExtensions.drawRect(drawScope, ColorValues.transparent, 0L, drawScope.size(), 0.0f, 58)
            DrawExtensions.drawRect(
                drawScope, Colors.fromArgb(4278190080L), 0L,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 0.0f, 120
            )
            DrawExtensions.drawCircle(
                drawScope, Colors.fromArgb(4278190080L), radius,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), null, 0, 120
            )
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousDirection
            params.canvas = previousCanvas
            params.size = previousSize
            return bitmap
        }

        // Builds a rule from an object in the toJson layout, dispatching on "type". Missing
        // required keys throw JSONException from the org.json getters, and an unknown type throws
        // ClassNotFoundException naming it. Only the "and" branch reads a children array, parsing
        // each child recursively into a CompositeRule with the AND operator.
        @JvmStatic
        @Throws(ClassNotFoundException::class, JSONException::class)
        fun fromJson(json: JSONObject): TargetingRule? {
            val type = json.getString("type")
            if (type == "percentage") {
                // Each percentage rule gets its own new Random.
                val random = Random()
                return PercentageRule(json, random)
            }
            if (type == "repetition") {
                return RepetitionRule(json)
            }
            if (type == "event") {
                return EventRule(json)
            }
            if (type == "and") {
                val children = json.getJSONArray("children")
                val objects = (0 until children.length()).map { children.getJSONObject(it) }
                // A child that parses to null stays in the list as null.
                val rules = objects.map { fromJson(it) }
                val copy = ArrayList(rules)
                val operator = RuleOperator.AND
                return CompositeRule(operator, copy)
            }
            if (type == "passiveStatus") {
                val name = json.getString("name")
                val statusType: TargetingStatusType?
                if (name == "language") {
                    statusType = TargetingStatusType.LANGUAGE
                } else {
                    statusType = null
                }
                if (statusType != null) {
                    val value = json.getString("value")
                    val status = TargetingStatus(statusType, value)
                    return when (statusType) {
                        TargetingStatusType.LANGUAGE -> {
                            val provider = StatusValueProvider(0)
                            PassiveStatusRule(status, provider)
                        }
                    }
                }
                ParseErrors.fail("Error parsing targeting status " + name)
                return null
            }
            if (type != "activeStatus") {
                val message = "Invalid rule type " + json.getString("type")
                throw ClassNotFoundException(message)
            }
            // Every remaining type is "activeStatus", and its name and value are read without
            // further checks.
            val name = json.getString("name")
            val value = json.getString("value")
            val condition = NameValue(name, value)
            return ActiveStatusRule(condition)
        }

        // Creates an instance through the class's no-argument constructor, which must be declared
        // on the class itself and be public. A missing constructor, an abstract class or an access
        // failure goes to InstanceErrors.instantiationFailed. A non-public constructor goes to
        // AccessErrors.notPublic. Null is returned after each of these. An exception thrown by the
        // constructor itself is not caught here, and a result that is not a BaseViewModel fails
        // the cast.
        @JvmStatic
        fun newInstance(type: Class<*>): BaseViewModel? {
            val declaredConstructor: Constructor<*>
            try {
                declaredConstructor = type.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                InstanceErrors.instantiationFailed("Cannot create an instance of ", type, e)
                return null
            }
            if (Modifier.isPublic(declaredConstructor.modifiers)) {
                try {
                    val instance = declaredConstructor.newInstance()
                    return instance as BaseViewModel
                } catch (e: InstantiationException) {
                    InstanceErrors.instantiationFailed("Cannot create an instance of ", type, e)
                    return null
                } catch (e: IllegalAccessException) {
                    InstanceErrors.instantiationFailed("Cannot create an instance of ", type, e)
                    return null
                }
            }
            AccessErrors.notPublic(type, "Cannot create an instance of ")
            return null
        }

        // Decodes pairs of hex digits, upper or lower case, high digit first; "0aFF" gives the
        // bytes 10 and -1. An empty string gives an empty array. An odd length or any non-hex
        // character goes to ArgumentErrors.fail, and null is returned if that call comes back.
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray? {
            if (hex.length % 2 == 0) {
                val size = hex.length / 2
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val position = index * 2
                    val high = Character.digit(hex[position], 16)
                    val low = Character.digit(hex[position + 1], 16)
                    if (high == -1 || low == -1) {
                        ArgumentErrors.fail("input is not hexadecimal")
                        return null
                    }
                    bytes[index] = (high * 16 + low).toByte()
                }
                return bytes
            }
            ArgumentErrors.fail("Expected a string of even length")
            return null
        }

        // Deletes the files below a directory; the directories themselves are kept.
        @JvmStatic
        fun deleteFilesRecursively(file: File): Boolean {
            // listFiles returns null when the directory cannot be listed, which yields false
            // without visiting anything.
            if (file.isDirectory) {
                val files = file.listFiles() ?: return false
                var result = true
                for (child in files) {
                    // The recursive call comes before && result, so every child is still visited
                    // after an earlier failure, while a single false still makes the whole result
                    // false.
                    result = deleteFilesRecursively(child) && result
                }
                return result
            }
            file.delete()
            return true
        }

        // Chains a CallbackModifierElement holding callback. withListener and withObserver do the
        // same with their own element types.
        @JvmStatic
        fun withCallback(modifier: UiModifier, callback: UnaryFunction): UiModifier {
            return modifier.then(CallbackModifierElement(callback))
        }

        @JvmStatic
        fun withListener(modifier: UiModifier, callback: UnaryFunction): UiModifier {
            return modifier.then(ListenerModifierElement(callback))
        }

        @JvmStatic
        fun withObserver(modifier: UiModifier, callback: UnaryFunction): UiModifier {
            return modifier.then(ObserverModifierElement(callback))
        }

        // Encodes each byte as two lowercase hex digits, high nibble first, after masking it to
        // 0..255. -1 becomes "ff", and an empty array gives an empty string. hexToBytes reads this
        // output back to the same bytes.
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                val value = b.toInt() and 0xff
                builder.append("0123456789abcdef"[value / 16])
                builder.append("0123456789abcdef"[value % 16])
            }
            return builder.toString()
        }

        // Returns a layout cache for the given direction, style, density and font resolver. It
        // checks the caller's cached object first, then the static TextLayoutCache.last. A match
        // needs the same direction and resolver instances, an equal style after resolveDefaults,
        // and an equal density. Otherwise a new cache with the density and font scale is built and
        // stored as the new last.
        @JvmStatic
        fun getOrCreateCached(
            cached: TextLayoutCache?,
            direction: LayoutDirection,
            style: TextStyleSpec,
            density: DensityInfo,
            fontResolver: FontResolver
        ): TextLayoutCache {
            if (cached != null && direction === cached.layoutDirection &&
                TextStyles.resolveDefaults(style, direction) == cached.style &&
                density.density() == cached.densityValues.density && fontResolver === cached.fontResolver
            ) {
                return cached
            }
            val last = TextLayoutCache.last
            if (last != null && direction === last.layoutDirection &&
                TextStyles.resolveDefaults(style, direction) == last.style &&
                density.density() == last.densityValues.density && fontResolver === last.fontResolver
            ) {
                return last
            }
            // The style is resolved again here so that the new cache stores the resolved form the
            // checks above compare against.
            val resolvedStyle = TextStyles.resolveDefaults(style, direction)
            val densityValue = density.density()
            val fontScale = density.fontScale()
            val values = DensityValues(densityValue, fontScale)
            val created = TextLayoutCache(direction, resolvedStyle, values, fontResolver)
            TextLayoutCache.last = created
            return created
        }
    }
}
