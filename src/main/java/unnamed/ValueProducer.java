/*
 * Gathers static helpers around an abstract value-producing type: composable screens and rows for
 * photo upload, photo information and subscription pricing, a constraint-chain builder that feeds
 * a linear solver, ordering of longs that pack a float with two flag bits, media container MIME
 * selection and context unwrapping. Each composable follows the same sequence: open a restart
 * group, build a dirty mask from per-argument change checks, run the body only when an argument
 * may differ, and register a restart block that reruns it with the same arguments. Objects needed
 * across passes are cached with rememberedValue and updateRememberedValue, where EMPTY marks a
 * slot not yet filled, and these reads must happen in the same order on every pass. Some helpers
 * lean on others: rememberAccessibilityState hands its listener and cleanup to ObservePhotoState,
 * PhotoUploadScreen uses findActivity, and comparePacked builds on the flag tests and unpackValue.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoType;

/**
 * Subclasses supply produceValue and provideResult; every other member is static and is used
 * without an instance.
 */
public abstract class ValueProducer {

    /**
     * flagNone, flagDefault and flagZero are constant expressions equal to zero, so their value is
     * inlined into code that reads them.
     */
    public static final int flagNone = 0;

    public static final int flagDefault = 0;

    /**
     * flagEmpty is also zero, but because it is assigned in the static initializer it is not a
     * constant expression, and readers load it from this class when it is initialized.
     */
    public static final int flagEmpty;

    public static final int flagZero = 0;

    static {
        flagEmpty = 0;
    }

    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerFull;

    public static final FloatPair unitSize = new FloatPair(1.0F, 1.0F);

    public static final SpacingConfig defaultSpacing = new SpacingConfig(18);

    /**
     * Reads the Java class through ClassReferenceImpl, so any other KClassLike implementation
     * fails the cast with ClassCastException; a primitive comes back as its primitive class,
     * unlike toBoxedJavaClass.
     */
    public static final Class toJavaClass(KClassLike abstractKClass) {
        Class javaClass = ((ClassReferenceImpl) abstractKClass).getJClass();
        return javaClass;
    }

    /**
     * Non-primitive classes are returned unchanged; a primitive is matched by Class.getName, which
     * for primitives is the keyword itself, and swapped for its wrapper, for example int becomes
     * Integer.class and void becomes Void.class.
     */
    public static final Class toBoxedJavaClass(KClassLike abstractKClass) {
        Class javaClass = ((ClassReferenceImpl) abstractKClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "long":
                return Long.class;
            case "float":
                return Float.class;
            case "double":
                return Double.class;
            case "boolean":
                return Boolean.class;
            case "char":
                return Character.class;
            case "void":
                return Void.class;
            default:
                return javaClass;
        }
    }

    public abstract Object produceValue(FlowRef simulator);

    public abstract ValueProducer provideResult(FlowRef simulator, Object value);

    /**
     * Tests bit 1 (value 2) of a packed long; comparePacked uses it only to break ties. Example:
     * flags 3 gives true, flags 1 gives false.
     */
    public static final boolean hasSecondaryFlag(long flags) {
        return (flags & 2L) != 0L;
    }

    /**
     * Tests bit 0 (value 1); comparePacked puts longs with this bit before those without.
     * unpackValue reads only the high 32 bits, so these low flag bits never change the packed
     * float.
     */
    public static final boolean hasPrimaryFlag(long flags) {
        return (flags & 1L) != 0L;
    }

    /**
     * Wraps the three arguments in a new LayoutModifierImpl; the result stands alone and is not
     * chained onto another modifier.
     */
    public static final Modifier createLayoutModifier(MeasureBlock measureBlock, LayoutInfo layoutInfo, LayoutOrientation orientation) {
        Modifier modifier = new LayoutModifierImpl(measureBlock, layoutInfo, orientation);
        return modifier;
    }

    /**
     * Appends a ClickHandler element after the existing chain via then, so elements already in
     * modifier come before the click handling.
     */
    public static final Modifier withOnClick(Modifier modifier, Function1 clickHandler) {
        Modifier combined = modifier.then(new ClickHandler(clickHandler));
        return combined;
    }

    /**
     * Builds a START-phase subscription from the delta, the default drag source and context, and
     * the block, then enqueues it on dragState with false as the second argument. The block is
     * cast to SuspendLambda2 while the subscription is built, so a Function1 of another kind fails
     * with ClassCastException before anything is enqueued.
     */
    public static final void startDrag(DragState dragState, long delta, Function1 block) {
        DragDelta dragDelta = new DragDelta(delta);
        DragSource dragSource = DragSource.DEFAULT;
        RuntimeChecks.verify(3, dragSource);
        DragContext dragContext = DragContext.DEFAULT;
        Subscription subscription = new Subscription(dragState, dragDelta, dragSource, dragContext, DragPhase.START, (SuspendLambda2) block, null);
        AtomicReferenceFieldUpdater stateUpdater = DragState.STATE;
        dragState.enqueue(subscription, false);
    }

    /**
     * Caches an AccessibilityState in the composer and keeps it tied to the AccessibilityManager
     * of the current context. Bit 2 of defaults forces listenToTouchExploration to true, and bit 4
     * sets listenToSwitchAccess, which has no parameter of its own and is false whenever that bit
     * is clear. The state, then the lifecycle listener, then the cleanup are read from three
     * consecutive remembered slots, so the order of these blocks must stay as it is.
     */
    public static final AccessibilityState rememberAccessibilityState(int changed, int defaults, Composer composer, boolean listenToTouchExploration) {
        if ((defaults & 2) != 0) {
            listenToTouchExploration = true;
        }
        boolean listenToSwitchAccess;
        if ((defaults & 4) != 0) {
            listenToSwitchAccess = true;
        } else {
            listenToSwitchAccess = false;
        }
        // The system service is looked up on every pass; its identity feeds changedInstance below,
        // so a different manager instance rebuilds the listener and the cleanup.
        Object systemService = ((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT)).getSystemService("accessibility");
        AccessibilityManager accessibilityManager = (AccessibilityManager) systemService;
        // Each 3-bit slot of changed is read the same way: the slot's changed mark (4, shifted to
        // 32 or 256) gives 1 at once, its unchanged mark (2, shifted to 16 or 128) gives 0, and
        // only other values ask the composer. Example for the second slot: 0x20 matches (changed &
        // 0x30) == 32, so 1 with no lookup; 0x10 gives 0x10 ^ 0x30 = 0x20, not above 32 and not
        // 32, so 0; 0 gives 0x30 = 48, above 32, so composer.changed decides.
        int firstInputsChanged = (((changed & 0xe) ^ 6) > 4 && composer.changed(true) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70) ^ 0x30) > 32 && composer.changed(listenToTouchExploration) || (changed & 0x30) == 32 ? 1 : 0);
        // The third slot, for listenToSwitchAccess, follows the same rule with mask 0x180, changed
        // mark 256 and unchanged mark 128; any 1 in the combined result rebuilds the state.
        int inputsChanged = (((changed & 0x380) ^ 0x180) > 256 && composer.changed(listenToSwitchAccess) || (changed & 0x180) == 256 ? 1 : 0)
                | firstInputsChanged;
        Object rememberedState = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        // A new AccessibilityState starts with its first flag true and carries both listen flags;
        // it replaces the cached one when any input changed or nothing was cached yet.
        if (inputsChanged != 0 || rememberedState == empty) {
            rememberedState = new AccessibilityState(true, listenToTouchExploration, listenToSwitchAccess);
            composer.updateRememberedValue(rememberedState);
        }
        AccessibilityState accessibilityState = (AccessibilityState) rememberedState;
        LifecycleHost lifecycleHost = (LifecycleHost) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
        // The listener and the cleanup are both rebuilt when the state object or the manager
        // instance differs from the previous pass, so neither holds an older state or manager.
        boolean listenerChanged = composer.changed(accessibilityState) | composer.changedInstance(accessibilityManager);
        Object rememberedListener = composer.rememberedValue();
        if (listenerChanged || rememberedListener == empty) {
            rememberedListener = new SwitchLambda(1, accessibilityState, accessibilityManager);
            composer.updateRememberedValue(rememberedListener);
        }
        Function1 onLifecycleEvent = (Function1) rememberedListener;
        boolean cleanupChanged = composer.changed(accessibilityState) | composer.changedInstance(accessibilityManager);
        Object rememberedCleanup = composer.rememberedValue();
        if (cleanupChanged || rememberedCleanup == empty) {
            rememberedCleanup = new AccessibilityCallback(0, accessibilityState, accessibilityManager);
            composer.updateRememberedValue(rememberedCleanup);
        }
        // Passes the lifecycle owner, listener and cleanup on with changed 0, which leaves
        // ObservePhotoState to check every argument itself.
        ObservePhotoState(lifecycleHost, onLifecycleEvent, (Action) rememberedCleanup, composer, 0);
        return accessibilityState;
    }

    /**
     * Runs block with the event shifted by minus the packed offset and, when cancel is true, with
     * its action set to 3, which is MotionEvent.ACTION_CANCEL. After block returns, the offset is
     * added back and the saved action restored, so the caller gets its event back as it was.
     * Example: x bits for 10.0 and y bits for 5.0 move the event by (-10, -5) for the block, then
     * by (+10, +5). If block throws, the restoring steps do not run.
     */
    public static final void invokeWithOffset(PointerReceiver pointerReceiver, long offset, Function1 block, boolean cancel) {
        MotionEvent motionEvent = pointerReceiver.getMotionEvent();
        // A receiver without a MotionEvent is reported through illegalState and block is not run.
        if (motionEvent == null) {
            RuntimeHelpers.illegalState("The PointerEvent receiver cannot have a null MotionEvent.");
            return;
        }
        // The action is saved before the optional cancel so it can be put back after block.
        int action = motionEvent.getAction();
        if (cancel) {
            motionEvent.setAction(3);
        }
        // The offset packs x in the high and y in the low 32 bits.
        int xBits = (int) (offset >> 32);
        float dx = -Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        motionEvent.offsetLocation(dx, -Float.intBitsToFloat(yBits));
        block.invoke(motionEvent);
        motionEvent.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
        motionEvent.setAction(action);
    }

    /**
     * Both bounds must be above zero and minLines may equal maxLines. Example: (0, 3) fails the
     * first check, (4, 2) fails the second, and (2, 2) passes both; each failure goes through
     * requirementFailed with a message naming the values.
     */
    public static final void checkLineRange(int minLines, int maxLines) {
        if (!(minLines > 0 && maxLines > 0)) {
            RangeChecks.requirementFailed("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (!(minLines <= maxLines)) {
            RangeChecks.requirementFailed("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * Appends a ScrollableNode holding scrollableState after the existing modifier chain.
     */
    public static final Modifier withScrollable(Modifier modifier, ScrollableState scrollableState) {
        Modifier combined = modifier.then(new ScrollableNode(scrollableState));
        return combined;
    }

    // Murmur3 mixing of a single int.
    public static int mixHash(int hash) {
        // Both multiplications overflow and wrap modulo 2^32 as Java int arithmetic does, and the
        // rotate carries the top 15 bits round to the bottom; an input of 0 always yields 0.
        return Integer.rotateLeft(hash * (-862048943), 15) * 461845907;
    }

    // Doubles a 16-byte block in GF(2^128).
    public static byte[] gfDouble(byte[] value) {
        // Only a 16-byte input is accepted; any other length is reported through illegalState and
        // null is returned.
        if (value.length != 16) {
            RuntimeHelpers.illegalState("value must be a block.");
            return null;
        }
        byte[] doubled = new byte[16];
        // Shifts the whole block left by one bit with byte 0 as the most significant: each byte is
        // doubled with its low bit cleared, then the top bit of the following byte is carried into
        // it; byte 15 has no following byte and keeps a zero low bit here.
        for (int i = 0; i < 16; i++) {
            doubled[i] = (byte) ((value[i] + value[i]) & 254);
            if (i < 15) {
                doubled[i] = (byte) ((((value[i + 1] >> 7) & 1) | doubled[i]) & 255);
            }
        }
        // value[0] is a signed byte, so value[0] >> 7 is -1 when its top bit is set and 0
        // otherwise, and the mask yields 0x87 or 0. Example: 0x80 followed by fifteen zero bytes
        // shifts to all zeros and then gets 0x87 in its last byte; a block whose only set bit is
        // the low bit of byte 15 becomes 0x02 there.
        doubled[15] = (byte) ((doubled[15] ^ (((value[0] >> 7) & 135) & 255)) & 255);
        return doubled;
    }

    /**
     * Shows a full-size scaffold with a back handler that runs onDismiss. The dirty mask gives
     * each argument a 3-bit slot: for the k-th argument the composer's verdict adds 4 << 3k when
     * it differs and 2 << 3k when it does not, ORed over the caller's changed bits.
     */
    public static final void PhotoInfoSheet(RadarViewModel3 uiState, Action onCameraCtaShown, Action onPhotoTypeClick, Action onPhotoPublicationToggle, Action onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-598224407);
        int dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(onCameraCtaShown) ? 32 : 16)
                | (composer.changedInstance(onPhotoTypeClick) ? 256 : 128) | (composer.changedInstance(onPhotoPublicationToggle) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        // The body runs when bit 0 is set or any slot lacks its unchanged mark. Mask 0x2493 keeps
        // the low two bits and the unchanged bit of each later slot, and 9362 (0x2492) is the
        // value when all five are unchanged. Example: if only onDismiss differs it adds 16384
        // instead of 8192, bit 0x2000 is missing, the masked value is no longer 9362 and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The back wrapper is rebuilt only when the onDismiss slot holds 16384, the changed
            // mark of the fifth slot; otherwise the cached wrapper is reused.
            int dismissChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object rememberedBack = composer.rememberedValue();
            if (dismissChanged != 0 || rememberedBack == ComposerConstants.EMPTY) {
                rememberedBack = new IndexedCallback(8, onDismiss);
                composer.updateRememberedValue(rememberedBack);
            }
            BackHandlers.BackHandler(0, 1, (Action) rememberedBack, composer, false);
            // The first composable lambda captures only onDismiss and the second captures the UI
            // state with the other three callbacks; each is cached under its own fixed key so it
            // keeps its identity across passes.
            LayoutComposables.scaffold(SizeModifiers.FILL_MAX_SIZE, 0L, null,
                    ComposableLambdas.rememberLambda(1638533772, new ContentLambda(4, onDismiss), composer),
                    ComposableLambdas.rememberLambda(-1846640039, new SettingsScreenContent(uiState, onCameraCtaShown, onPhotoTypeClick, onPhotoPublicationToggle), composer),
                    composer, 27654, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block is set to rerun this function with the same
        // arguments and the caller's original changed bits, so a later invalidation can recompose
        // just this call.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaDispatcher(uiState, onCameraCtaShown, onPhotoTypeClick, onPhotoPublicationToggle, onDismiss, changed);
        }
    }

    /**
     * Lays out a full-width row, centered vertically, holding a checkbox followed by the text with
     * 8 units of start padding.
     */
    public static final void NotificationLabel(boolean checked, String text, Function1 onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-1992872290);
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128);
        // 0x93 keeps bits 0-1 plus bits 4 and 7; 146 (0x92) is the value when all three arguments
        // are unchanged, so the row is re-emitted only when checked, text or onToggle may differ.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeUi.materializeModifier(composer, fillWidth);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // startReusableNode opens the row node: on the first pass (inserting) it is created
            // from the factory, on later passes the existing node is reused, and the setters below
            // then update measure policy, locals, key hash and modifier in that order.
            // composer.end(true) after the children closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.applyDeferred(composer, NodeSetters.APPLY_DEFERRED);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
            ComposeUi.checkbox(dirty & 0x38e, onToggle, composer, null, checked);
            composer.consume(SpacingLocals.LOCAL_SPACING);
            TextComposables.text(LayoutModifiers.paddingDefaults(ModifierCompanion.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), text, null, null, 0L, 0, null, composer, dirty & 0x70, 124);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NotificationLabelRestart(changed, 0, onToggle, text, checked);
        }
    }

    /**
     * Shows an icon button whose click runs onRemove and whose content lambda receives the photo
     * type and both callbacks. The type is compared through its ordinal, so its position in the
     * enum decides whether it counts as changed.
     */
    public static final void PhotoTypeBadge(PhotoCategory photoType, Action onClick, Action onRemove, Composer composer, int changed) {
        composer.startRestartGroup(-246999731);
        int dirty = (composer.changed(photoType.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // The onRemove slot is only checked when the caller left bits 0x180 empty; otherwise the
        // caller's own verdict in those bits is kept.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // (dirty & 0x380) == 256 means the onRemove slot holds its changed mark, which
            // rebuilds the cached click wrapper; any other value reuses the cached one.
            int removeChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedRemove = composer.rememberedValue();
            if (removeChanged != 0 || rememberedRemove == ComposerConstants.EMPTY) {
                rememberedRemove = new IndexedAction(2, onRemove);
                composer.updateRememberedValue(rememberedRemove);
            }
            Buttons.iconButton((Action) rememberedRemove, null, ComposableLambdas.rememberLambda(-2045927210, new IndexedComposable(photoType, onClick, onRemove, 3), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedRestart(photoType, onClick, onRemove, changed, 12);
        }
    }

    /**
     * Attaches lifecycle-driven behavior to lifecycleHost through a disposable effect keyed on
     * that host. The observer built here captures the host, the event callback and the cleanup
     * action, and is rebuilt when either callback slot holds its changed mark or the host instance
     * differs.
     */
    public static final void ObservePhotoState(LifecycleHost lifecycleHost, Function1 function1, Action action, Composer composer, int changed) {
        composer.startRestartGroup(-1868327245);
        int dirty = (composer.changedInstance(lifecycleHost) ? 4 : 2) | changed | (composer.changedInstance(function1) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // (dirty & 0x70) == 32 and (dirty & 0x380) == 256 read the changed marks of function1
            // and action; the host is checked a second time with changedInstance.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(lifecycleHost) | (dirty & 0x380) == 256;
            Object rememberedObserver = composer.rememberedValue();
            if (invalid || rememberedObserver == ComposerConstants.EMPTY) {
                rememberedObserver = new LifecycleObserverLambda(lifecycleHost, function1, action, 0);
                composer.updateRememberedValue(rememberedObserver);
            }
            // The effect is keyed on the host instance, and it receives the cached observer built
            // above.
            Effects.disposableEffect(lifecycleHost, (Function1) rememberedObserver, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedComposable(changed, 7, lifecycleHost, function1, action);
        }
    }

    /**
     * Shows a card with no click action, using the medium shape and card background colour from
     * the theme; its content gets the branding and isPartner with a final argument of 0, where
     * ProvinceHeader passes 1.
     */
    public static final void ProvinceBanner(PartnerBranding provinceTheme, boolean isPartner, Composer composer, int changed) {
        composer.startRestartGroup(-117218390);
        int dirty = (composer.changedInstance(provinceTheme) ? 4 : 2) | changed | (composer.changed(isPartner) ? 32 : 16);
        // 0x13 keeps bits 0-1 and the unchanged bit of the second slot; 18 (0x12) means both
        // arguments are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Shape shape = ((Shapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium;
            LayoutModifiers.card(null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).cardBackground, 0.0F, null, shape,
                    ComposableLambdas.rememberLambda(118799788, new ProvinceContent(provinceTheme, isPartner, 0), composer), composer, 196608, 13);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRestart(provinceTheme, isPartner, changed, 7);
        }
    }

    /**
     * Works like ProvinceBanner but the card is clickable and isPartner is derived from the
     * branding id instead of being passed in.
     */
    public static final void ProvinceHeader(PartnerBranding provinceTheme, Function1 onHeaderClick, Composer composer, int changed) {
        composer.startRestartGroup(1687599384);
        int dirty = (composer.changedInstance(provinceTheme) ? 4 : 2) | changed | (composer.changedInstance(onHeaderClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // isPartner is true only when the id equals one fixed literal.
            boolean isPartner = ObjectUtils.areEqual(provinceTheme.id, "staatsbosbeheer");
            // The click action is rebuilt when the onHeaderClick slot holds its changed mark, the
            // branding instance differs or isPartner flips.
            boolean invalid = (dirty & 0x70) == 32 | (composer.changedInstance(provinceTheme) | composer.changed(isPartner));
            Object rememberedClick = composer.rememberedValue();
            if (invalid || rememberedClick == ComposerConstants.EMPTY) {
                rememberedClick = new ProvinceClick(provinceTheme, isPartner, onHeaderClick, 0);
                composer.updateRememberedValue(rememberedClick);
            }
            // The cached action is wrapped in updated state and the card reads its current value,
            // so the card receives the latest cached action on each pass.
            State clickState = ComposeHelpers.rememberUpdatedState((Action) rememberedClick, composer);
            Shape shape = ((Shapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium;
            LayoutModifiers.card(null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).cardBackground, 0.0F, (Action) clickState.getValue(), shape,
                    ComposableLambdas.rememberLambda(-233154918, new ProvinceContent(provinceTheme, isPartner, 1), composer), composer, 196608, 5);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProvinceHeaderRestart(provinceTheme, onHeaderClick, changed, 3);
        }
    }

    /**
     * Hosts the photo upload scaffold: resolves the view model through the defaults section,
     * caches back and text callbacks, starts two effects and passes everything to the content
     * lambda. The viewModel slot is fixed to 2, its unchanged mark, in the dirty mask, so
     * viewModel itself is never compared.
     */
    public static final void PhotoUploadScreen(PhotoUploadViewModel viewModel, ForecastScope forecastScope, NavTabsViewModel navTabsViewModel, boolean autoStart, String targetField, int targetIndex, String editText, Function1 updateText, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(728531503);
        int dirty = changed | 2 | (composer.changedInstance(forecastScope) ? 32 : 16) | (composer.changedInstance(navTabsViewModel) ? 256 : 128)
                | (composer.changed(autoStart) ? 2048 : 1024) | (composer.changed(targetField) ? 16384 : 8192)
                | (composer.changed(targetIndex) ? 131072 : 65536) | (composer.changed(editText) ? 1048576 : 524288)
                | (composer.changedInstance(updateText) ? 8388608 : 4194304) | (composer.changedInstance(onBack) ? 67108864 : 33554432);
        PhotoUploadViewModel resolvedViewModel;
        // 0x2492493 keeps bits 0-1 and the unchanged bit of each of the nine slots; 38347922
        // (0x2492492) is the value when all nine are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            int defaultsDirty;
            // When bit 0 of changed is set and the defaults are still valid, the defaults section
            // is skipped and the caller's viewModel is used as is; otherwise the view model is
            // fetched for the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 0xe drops the first slot, so nothing below treats viewModel as
                // changed.
                defaultsDirty = dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                // Without an owner the problem is reported through illegalState and the function
                // returns at once.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, composer);
                // Owners that provide default creation extras pass them to the lookup; other
                // owners get EmptyCreationExtras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                resolvedViewModel = (PhotoUploadViewModel) ViewModelComposables.viewModel(Reflection.getOrCreateKotlinClass(PhotoUploadViewModel.class), owner, factory, extras, composer);
                defaultsDirty = dirty & ~0xe;
            }
            composer.endDefaults();
            Object rememberedTextChange = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The text-change and back wrappers are created only while their slots are EMPTY and
            // reused on every later pass; later updateText or onBack values are not compared.
            if (rememberedTextChange == empty) {
                rememberedTextChange = new WrappedCallback(updateText, 4);
                composer.updateRememberedValue(rememberedTextChange);
            }
            Function1 onTextChange = (Function1) rememberedTextChange;
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                rememberedBack = new IndexedAction(16, onBack);
                composer.updateRememberedValue(rememberedBack);
            }
            Action onBackClick = (Action) rememberedBack;
            // uploading is the current value of the view model's isUploading flow collected as
            // state, so a new value recomposes this function.
            Boolean uploading = (Boolean) ComposeWidgets.collectAsState(resolvedViewModel.uploadManager.uploadState.isUploading, composer).getValue();
            boolean isUploading = uploading;
            // findActivity returns null when the context chain holds no Activity; the start effect
            // then receives null.
            Activity activity = findActivity((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
            // The start effect is rebuilt when the activity or view model instance differs, or
            // when the autoStart slot ((dirty & 0x1c00) == 2048) or the editText slot ((dirty &
            // 0x380000) == 1048576) holds its changed mark.
            boolean startChanged = composer.changedInstance(activity) | composer.changedInstance(resolvedViewModel) | (defaultsDirty & 0x1c00) == 2048
                    | (defaultsDirty & 0x380000) == 1048576;
            Object rememberedStart = composer.rememberedValue();
            if (startChanged || rememberedStart == empty) {
                rememberedStart = new PhotoUploadStartEffect(activity, resolvedViewModel, autoStart, editText, null);
                composer.updateRememberedValue(rememberedStart);
            }
            // Keyed on Unit.INSTANCE, a key that is the same on every pass.
            Effects.launchedEffect((SuspendFunction2) rememberedStart, composer, Unit.INSTANCE);
            boolean stateChanged = composer.changed(isUploading) | composer.changedInstance(resolvedViewModel);
            Object rememberedStateEffect = composer.rememberedValue();
            if (stateChanged || rememberedStateEffect == empty) {
                rememberedStateEffect = new UploadStateEffect(isUploading, resolvedViewModel, null, 2);
                composer.updateRememberedValue(rememberedStateEffect);
            }
            // Keyed on the uploading value, so each flip between true and false gives this effect
            // a new key.
            Effects.launchedEffect((SuspendFunction2) rememberedStateEffect, composer, uploading);
            // The scaffold uses the theme's screen background; the first lambda gets the cached
            // back wrapper and the second the resolved view model, scope, tabs view model, target
            // field and index, text and cached text-change callback.
            LayoutComposables.scaffold(SizeModifiers.FILL_MAX_SIZE, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).screenBackground, null,
                    ComposableLambdas.rememberLambda(849061932, new ContentLambda(15, onBackClick), composer),
                    ComposableLambdas.rememberLambda(-1412877377, new PhotoUploadContent(resolvedViewModel, forecastScope, navTabsViewModel, targetField, targetIndex, editText, onTextChange), composer),
                    composer, 27654, 4);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures resolvedViewModel, so a later restart passes the resolved
            // instance rather than the original argument.
            scope.block = new PhotoUploadRestart(resolvedViewModel, forecastScope, navTabsViewModel, autoStart, targetField, targetIndex, editText, updateText, onBack, changed);
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found, testing Activity first because an
     * Activity is itself a ContextWrapper. Example: a theme wrapper around an Activity returns
     * that Activity after one step; a chain that reaches a context which is neither an Activity
     * nor a wrapper returns null, and so does a null context, which matches neither test.
     */
    public static final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return findActivity(baseContext);
        }
        return null;
    }

    /**
     * Shows a bottom-aligned sheet over an optional full-screen overlay, inside a box laid out
     * with the given modifier. One expanded flag, kept with rememberSaveable and created by the
     * cached factory, controls both the overlay and the back handler; the sheet content receives
     * that state along with the form state, scope, text and upload view model.
     */
    public static final void PhotoPreviewDialog(Modifier modifier, PhotoFormState formViewModelState, PhotoUploadViewModel photoUploadState, ForecastScope forecastScope, String editText, Composer composer, int changed) {
        composer.startRestartGroup(-252497503);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(formViewModelState) ? 32 : 16)
                | (composer.changedInstance(photoUploadState) ? 256 : 128) | (composer.changedInstance(forecastScope) ? 2048 : 1024)
                | (composer.changed(editText) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // An empty inputs array means the saved flag is never reset because an input changed.
            Object[] inputs = new Object[0];
            Object rememberedFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedFactory == empty) {
                rememberedFactory = new FalseStateFactory(29);
                composer.updateRememberedValue(rememberedFactory);
            }
            MutableState expandedState = (MutableState) ComposableLambdas.rememberSaveable(inputs, (Action) rememberedFactory, composer);
            boolean expanded = (Boolean) expandedState.getValue();
            boolean stateChanged = composer.changed(expandedState);
            Object rememberedToggle = composer.rememberedValue();
            if (stateChanged || rememberedToggle == empty) {
                rememberedToggle = new StateToggle(expandedState, 26);
                composer.updateRememberedValue(rememberedToggle);
            }
            // The back handler is enabled only while expanded is true, and its action is the
            // cached toggle of expandedState.
            BackHandlers.BackHandler(0, 0, (Action) rememberedToggle, composer, expanded);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeUi.materializeModifier(composer, modifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.applyDeferred(composer, NodeSetters.APPLY_DEFERRED);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, boxModifier);
            // The overlay branch and the empty branch use separate replace groups, so switching
            // between them creates or drops the overlay's slots instead of mixing them with the
            // other branch. The overlay uses the theme overlay colour on a rectangle, and a click
            // on it runs another cached toggle of the same state.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(765855188);
                Modifier overlay = BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).overlay, Effects.RECTANGLE_SHAPE);
                boolean overlayChanged = composer.changed(expandedState);
                Object rememberedDismiss = composer.rememberedValue();
                if (overlayChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new StateToggle(expandedState, 25);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                BoxLayout.box(UiFactories.clickable(overlay, null, false, (Action) rememberedDismiss, 7), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(766138683);
                composer.end(false);
            }
            // The sheet is aligned to the bottom centre of the box and uses the theme's top-sheet
            // shape and sheet background.
            Modifier sheetModifier = BoxScopeImpl.align(ModifierCompanion.INSTANCE, Alignments.BOTTOM_CENTER);
            composer.consume(SpacingLocals.LOCAL_SPACING);
            Surfaces.surface(sheetModifier, ((Shapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).topSheet, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).sheetBackground,
                    0L, 0.0F, 4.0F, null,
                    ComposableLambdas.rememberLambda(-1330379902, new ComposeLambdaDispatcher(expandedState, formViewModelState, forecastScope, editText, photoUploadState), composer),
                    composer, 12582912, 88);
            // Closes the box node opened by startReusableNode above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaDispatcher(modifier, formViewModelState, photoUploadState, forecastScope, editText, changed);
        }
    }

    /**
     * Renders the preview as a lazy column that fills the width, padded 8 units horizontally and
     * by the system bars, with the caller's modifier appended after those.
     */
    public static final void PhotoPreviewCard(Modifier modifier, PhotoFormState formViewModelState, PhotoUploadViewModel photoUploadState, ForecastScope forecastScope, LazyListState formState, Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(1325478276);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(formViewModelState) ? 32 : 16)
                | (composer.changedInstance(photoUploadState) ? 256 : 128) | (composer.changedInstance(forecastScope) ? 2048 : 1024)
                | (composer.changed(formState) ? 16384 : 8192) | (composer.changedInstance(onEvent) ? 131072 : 65536);
        // 0x12493 keeps bits 0-1 and the unchanged bit of the six slots; 74898 (0x12492) is the
        // value when all six are unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            boolean enabled = formViewModelState.enabled;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            composer.consume(SpacingLocals.LOCAL_SPACING);
            Modifier listModifier = LayoutExtras.systemBarsPadding(LayoutModifiers.paddingSymmetric(fillWidth, 8.0F, 0.0F, 2)).then(modifier);
            // The list content is rebuilt when the form state or onEvent slot holds its changed
            // mark, the upload view model or scope instance differs, or enabled flips; the
            // modifier and list state never rebuild it.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(photoUploadState)
                    | ((dirty & 0x1c00) == 2048 || composer.changedInstance(forecastScope)) | composer.changed(enabled)
                    | (0x70000 & dirty) == 131072;
            Object rememberedContent = composer.rememberedValue();
            if (invalid || rememberedContent == ComposerConstants.EMPTY) {
                PhotoPreviewContent previewContent = new PhotoPreviewContent(formViewModelState, enabled, photoUploadState, forecastScope, onEvent);
                composer.updateRememberedValue(previewContent);
                rememberedContent = previewContent;
            }
            // dirty >> 9 & 0x70 moves the formState slot from bits 12-14 down to bits 3-5, the
            // slot of the second lazyColumn argument, which is formState; for example 16384 >> 9 =
            // 32, the changed mark of that slot.
            LazyLists.lazyColumn(listModifier, formState, null, null, null, null, false, null, (Function1) rememberedContent, composer, dirty >> 9 & 0x70, 508);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PhotoPreviewRestart(modifier, formViewModelState, photoUploadState, forecastScope, formState, onEvent, changed, 4);
        }
    }

    /**
     * Builds the photo information form: seeds editable state from formState, shows an optional
     * error banner and a success dialog, lays out a weighted lazy list above a send button, and
     * scrolls through an effect keyed on formState.
     */
    public static final void PhotoInformationForm(RadarViewModel3 photoInfo, PhotoTileState formState, Action onPhotoTypeClick, Action onPhotoPublicationToggle, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(76632340);
        int dirty = changed | (composer.changedInstance(photoInfo) ? 4 : 2) | (composer.changedInstance(formState) ? 32 : 16)
                | (composer.changedInstance(onPhotoTypeClick) ? 256 : 128) | (composer.changedInstance(onPhotoPublicationToggle) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            LazyListState listState = LazyListStates.remember(composer);
            Object rememberedTitle = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // Title, description and place states are seeded from formState only while their slots
            // are EMPTY, so later formState values do not overwrite what was typed.
            if (rememberedTitle == empty) {
                rememberedTitle = ComposeHelpers.mutableStateOf(UiFactories.textFieldValue(formState.title));
                composer.updateRememberedValue(rememberedTitle);
            }
            MutableState titleState = (MutableState) rememberedTitle;
            Object rememberedDescription = composer.rememberedValue();
            if (rememberedDescription == empty) {
                rememberedDescription = ComposeHelpers.mutableStateOf(UiFactories.textFieldValue(formState.description));
                composer.updateRememberedValue(rememberedDescription);
            }
            MutableState descriptionState = (MutableState) rememberedDescription;
            Object rememberedPlace = composer.rememberedValue();
            if (rememberedPlace == empty) {
                rememberedPlace = ComposeHelpers.mutableStateOf(UiFactories.textFieldValue(formState.place));
                composer.updateRememberedValue(rememberedPlace);
            }
            MutableState placeState = (MutableState) rememberedPlace;
            Object rememberedTypes = composer.rememberedValue();
            // The selected types start as a copy of formState.photoTypes, or as an empty list when
            // that is null; like the text states they are created only once.
            if (rememberedTypes == empty) {
                rememberedTypes = new SnapshotList();
                List photoTypes = formState.photoTypes;
                ((SnapshotList) rememberedTypes).addAll(photoTypes != null ? (Collection) photoTypes : Lists.EMPTY);
                composer.updateRememberedValue(rememberedTypes);
            }
            SnapshotList selectedTypes = (SnapshotList) rememberedTypes;
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                rememberedToggle = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedToggle);
            }
            MutableState toggleState = (MutableState) rememberedToggle;
            // bannerHolder is a fresh holder on each pass and is pointed at the cached banner
            // flag, so the banner lambda and the list content read the same flag.
            ValueHolder bannerHolder = new ValueHolder(0);
            Object rememberedBanner = composer.rememberedValue();
            if (rememberedBanner == empty) {
                rememberedBanner = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBanner);
            }
            State bannerState = (MutableState) rememberedBanner;
            bannerHolder.value = bannerState;
            // The banner shows formState.errorMessage only while the cached flag is true; the flag
            // starts false here.
            if ((Boolean) bannerState.getValue()) {
                composer.startReplaceGroup(-1967743370);
                ComposeHelpers.messageBanner(formState.errorMessage, 0L, new SwitchLambda(3, photoInfo, bannerHolder), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1967597298);
                composer.end(false);
            }
            // When formState.isSent is true a success dialog is shown; its confirm and dismiss
            // actions both wrap onPhotoPublicationToggle with different selector values and are
            // rebuilt only when that callback's slot holds 2048, its changed mark.
            if (formState.isSent) {
                composer.startReplaceGroup(-1967557308);
                String successTitle = StringResources.stringResource(R.string.my_account_photo_information_success_title, composer);
                String successDescription = StringResources.stringResource(R.string.my_account_photo_information_success_description, composer);
                String successButton = StringResources.stringResource(R.string.my_account_photo_information_success_button, composer);
                int toggleFlags = dirty & 0x1c00;
                int confirmChanged = toggleFlags == 2048 ? 1 : 0;
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged != 0 || rememberedConfirm == empty) {
                    rememberedConfirm = new IndexedCallback(12, onPhotoPublicationToggle);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Action onConfirm = (Action) rememberedConfirm;
                int dismissChanged = toggleFlags == 2048 ? 1 : 0;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new IndexedCallback(13, onPhotoPublicationToggle);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ComposeHelpers.infoDialog(successTitle, successDescription, successButton, onConfirm, (Action) rememberedDismiss, composer, 0, 12);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1967117170);
                composer.end(false);
            }
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeUi.materializeModifier(composer, fillSize);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.applyDeferred(composer, NodeSetters.APPLY_DEFERRED);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, columnModifier);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            CompositionLocal spacingLocal = SpacingLocals.LOCAL_SPACING;
            composer.consume(spacingLocal);
            // The list takes all leftover height through weight 1 with fill, after 24 units of
            // horizontal padding, so the send button below keeps its own height at the bottom.
            Modifier listModifier = LayoutModifiers.paddingSymmetric(fillWidth, 24.0F, 0.0F, 2).then(new WeightModifier(1.0F, true));
            composer.consume(spacingLocal);
            LazyLists.lazyColumn(listModifier, listState, null, new SpacedArrangement(24.0F, true, new RuntimeHelpers()), null, null, false, null,
                    new PhotoInformationContent(photoInfo, formState, titleState, descriptionState, placeState, onPhotoTypeClick, bannerHolder, selectedTypes, onClick, toggleState),
                    composer, 0, 492);
            composer.consume(spacingLocal);
            Modifier buttonModifier = LayoutModifiers.paddingAll(ModifierCompanion.INSTANCE, 24.0F);
            String sendLabel = StringResources.stringResource(R.string.my_account_photo_information_send, composer);
            // The send action is rebuilt only when the photoInfo instance changes.
            boolean infoChanged = composer.changedInstance(photoInfo);
            Object rememberedSend = composer.rememberedValue();
            if (infoChanged || rememberedSend == empty) {
                rememberedSend = new SendClick(photoInfo, 1);
                composer.updateRememberedValue(rememberedSend);
            }
            ComposeUi.primaryButton(buttonModifier, sendLabel, null, false, (Action) rememberedSend, composer, 0, 12);
            // Closes the column node; the scroll effect below adds nothing to the layout.
            composer.end(true);
            composer.consume(spacingLocal);
            // The offset is minus 16 density units in pixels, truncated toward zero; at density
            // 2.0 it is -32, at 2.75 it is -44.
            int scrollOffset = -(int) ((ScreenDensity) composer.consume(DensityLocals.LOCAL_DENSITY)).toPx(16.0F);
            boolean effectChanged = composer.changedInstance(formState) | composer.changed(listState) | composer.changed(scrollOffset);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                ScrollToErrorEffect scrollEffect = new ScrollToErrorEffect(formState, listState, scrollOffset, null, 0);
                composer.updateRememberedValue(scrollEffect);
                rememberedEffect = scrollEffect;
            }
            // Keyed on formState, so a new form state gives the effect a new key; the effect
            // object itself is rebuilt when formState, listState or the offset changes.
            Effects.launchedEffect((SuspendFunction2) rememberedEffect, composer, formState);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaDispatcher(photoInfo, formState, onPhotoTypeClick, onPhotoPublicationToggle, onClick, changed, 5);
        }
    }

    /**
     * Draws one tile: a padded full-width box on the theme tile background holding a row with a
     * 64-unit bitmap image and a weighted column of title and secondary-coloured subtitle. Three
     * nodes are opened in order (box, row, column) and closed by the three end(true) calls at the
     * end, innermost first.
     */
    public static final void PhotoTile(PhotoTileData tile, Composer composer, int changed) {
        composer.startRestartGroup(219442088);
        int dirty = (composer.changedInstance(tile) ? 4 : 2) | changed;
        // With one argument, mask 3 and value 2 mean tile is unchanged and bit 0 is clear, which
        // skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            AppTheme.dimensions(composer);
            // Top padding 24 goes on first and bottom padding 8 on top of it, both before the
            // background, so the background fills only the area inside that padding.
            Modifier topPadded = LayoutModifiers.paddingDefaults(fillWidth, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            AppTheme.dimensions(composer);
            Modifier padded = LayoutModifiers.paddingDefaults(topPadded, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            AppTheme.dimensions(composer);
            long backgroundColor = AppTheme.colors(composer).tileBackground;
            AppTheme.dimensions(composer);
            Modifier withBackground = ComposeUi.background(padded, new BackgroundColor(backgroundColor));
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeUi.materializeModifier(composer, withBackground);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            NodeCallback applyDeferred = NodeSetters.APPLY_DEFERRED;
            Updaters.applyDeferred(composer, applyDeferred);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeSnippets.setModifier(composer, boxModifier, setModifier, composer);
            Modifier rowSource = ComposeSnippets.paddedModifier(composer, LayoutModifiers.paddingSymmetric(fillWidth, 16.0F, 0.0F, 2), 0.0F, 24.0F, 1);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeUi.materializeModifier(composer, rowSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyDeferred);
            ComposeSnippets.setModifier(composer, rowModifier, setModifier, composer);
            Modifier imageModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, 64.0F);
            Bitmap bitmap = tile.bitmap;
            ComposeWidgets.bitmapImage(new BitmapImage(bitmap), imageModifier, ContentScales.DEFAULT_SCALE, composer, 24624, 232);
            WeightModifier weight = new WeightModifier(1.0F, true);
            AppTheme.dimensions(composer);
            Modifier columnSource = LayoutModifiers.paddingSymmetric(weight, 12.0F, 0.0F, 2);
            AppTheme.dimensions(composer);
            // The column spaces title and subtitle 4 units apart and takes the row's remaining
            // width through weight 1, after 12 units of horizontal padding.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new RuntimeHelpers()), Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeUi.materializeModifier(composer, columnSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyDeferred);
            Updaters.set(setModifier, composer, columnModifier);
            TextComposables.text(null, tile.title, null, null, 0L, 0, null, composer, 0, 125);
            String subtitle = tile.subtitle;
            long subtitleColor = AppTheme.colors(composer).secondaryText;
            TextComposables.secondaryText(null, subtitle, new TextColor(subtitleColor), null, null, 0, composer, 0, 57);
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PhotoTileRestart(tile, changed, 4);
        }
    }

    /**
     * Returns false only when the item has a config with a visibility spec whose mode equals 1; a
     * missing config, a missing spec or any other mode counts as not hidden. Example: mode 0 gives
     * true, mode 1 gives false.
     */
    public static final boolean isNotHidden(DisplayItem item) {
        DisplayConfig config = item.config;
        VisibilitySpec spec;
        VisibilityMode mode;
        if (config != null && (spec = config.visibility) != null) {
            int modeValue = spec.mode;
            mode = new VisibilityMode(modeValue);
        } else {
            mode = null;
        }
        return !(mode != null && mode.value == 1);
    }

    /**
     * Shows a small-shaped surface on the theme tile colour with a 1-unit border whose colour
     * depends on selected; the content gets the option, the cached click callback, selected and
     * the pricing.
     */
    public static final void SelectableTile(PricingOption option, boolean selected, SubscriptionPricing subscriptionPricing, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(531983277);
        int dirty = changed | (composer.changedInstance(option) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(subscriptionPricing) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        // 0x493 keeps bits 0-1 and the unchanged bit of four slots; 1170 (0x492) is the value when
        // all four are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedClick = composer.rememberedValue();
            // The click callback is created once and not compared with later onSelect values.
            if (rememberedClick == ComposerConstants.EMPTY) {
                rememberedClick = new WrappedCallback(onSelect, 5);
                composer.updateRememberedValue(rememberedClick);
            }
            Function1 onCardClick = (Function1) rememberedClick;
            CompositionLocal colorsLocal = ColorLocals.LOCAL_COLORS;
            long background = ((AppColors) composer.consume(colorsLocal)).tileColor;
            long borderColor;
            // Each border colour is read inside its own replace group, so the two branches keep
            // separate slots when selected flips.
            if (selected) {
                composer.startReplaceGroup(134838982);
                borderColor = ((AppColors) composer.consume(colorsLocal)).selectedBorder;
                composer.end(false);
            } else {
                composer.startReplaceGroup(134840828);
                borderColor = ((AppColors) composer.consume(colorsLocal)).unselectedBorder;
                composer.end(false);
            }
            Border border = Borders.stroke(1.0F, borderColor);
            Shape shape = ((Shapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).small;
            ComposableLambda content = ComposableLambdas.rememberLambda(-278459320, new SelectableTileContent(option, onCardClick, selected, subscriptionPricing), composer);
            Surfaces.surface(ModifierCompanion.INSTANCE, shape, background, 0L, 0.0F, 0.0F, border, content, composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectableTileContent(option, selected, subscriptionPricing, onSelect, changed);
        }
    }

    /**
     * Emits a row with a checkmark image and one text, padded 16 units horizontally, followed by a
     * 16-unit spacer only when showSpacer is true.
     */
    public static final void PromotionItem(PromotionItemData promotionsState, boolean showSpacer, Composer composer, int changed) {
        composer.startRestartGroup(1198533512);
        int dirty = (composer.changed(promotionsState) ? 4 : 2) | changed | (composer.changed(showSpacer) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionLocal spacingLocal = SpacingLocals.LOCAL_SPACING;
            composer.consume(spacingLocal);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rowSource = LayoutModifiers.paddingSymmetric(modifierCompanion, 16.0F, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeUi.materializeModifier(composer, rowSource);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.applyDeferred(composer, NodeSetters.APPLY_DEFERRED);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
            int textRes = promotionsState.textRes;
            String argument = promotionsState.argument;
            ComposeWidgets.painterImage(PainterResources.painterResource(R.drawable.promotions_checkmark, 0, composer), "", null, null, null, 0.0F, composer, 56, 124);
            String text;
            // With an argument the text resource is formatted with it; without one the plain
            // string is read through a helper given its own group key.
            if (argument != null) {
                composer.startReplaceGroup(-1823261192);
                text = StringResources.stringResourceWithArgs(textRes, new Object[]{argument}, composer);
                composer.end(false);
            } else {
                text = ComposeSnippets.stringInGroup(composer, -1823186296, textRes, composer, false);
            }
            composer.consume(spacingLocal);
            TextComposables.text(LayoutModifiers.paddingDefaults(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14), text, null, null, 0L, 0, null, composer, 0, 124);
            // Closes the row before the optional spacer, so the spacer sits below the row rather
            // than inside it.
            composer.end(true);
            if (showSpacer) {
                composer.startReplaceGroup(1449386258);
                composer.consume(spacingLocal);
                LayoutExtras.spacer(composer, SizeModifiers.height(modifierCompanion, 16.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1449455450);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ToggleRestart(promotionsState, showSpacer, changed, 8);
        }
    }

    /**
     * Hosts the upload form in a custom layout whose measure policy combines a viewport tracker, a
     * focus controller, a pending flag and an invalidation state, and starts a scroll effect keyed
     * on formState.scrollRequest. updateText has no check of its own in the dirty mask, so only
     * the caller's bits describe it.
     */
    public static final void PhotoUploadForm(PhotoFormState formState, PhotoUploadViewModel photoUploadState, ForecastScope forecastScope, NavTabsViewModel formViewModel, String targetField, int targetIndex, String editText, Function1 updateText, Composer composer, int changed) {
        composer.startRestartGroup(809060951);
        int dirty = changed | (composer.changed(formState) ? 4 : 2) | (composer.changedInstance(photoUploadState) ? 32 : 16)
                | (composer.changedInstance(forecastScope) ? 256 : 128) | (composer.changedInstance(formViewModel) ? 2048 : 1024)
                | (composer.changed(targetField) ? 16384 : 8192) | (composer.changed(targetIndex) ? 131072 : 65536)
                | (composer.changed(editText) ? 1048576 : 524288);
        // 0x492493 keeps bits 0-1 and the unchanged bit of eight slots; 4793490 (0x492492) is the
        // value when all eight are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            LazyListState listState = LazyListStates.remember(composer);
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            // The outer replace group wraps everything up to the layout call and is closed by
            // end(false) right after it; the inner group is opened and closed at once.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.end(false);
            CompositionLocal densityLocal = DensityLocals.LOCAL_DENSITY;
            ScreenDensity density = (ScreenDensity) composer.consume(densityLocal);
            Object rememberedTracker = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The tracker, coordinator, pending flag and controller are each created once; the
            // controller, the focus callback and the measure policy share the coordinator and
            // pending flag built here, so they act on the same objects.
            if (rememberedTracker == empty) {
                rememberedTracker = new ViewportTracker(density);
                composer.updateRememberedValue(rememberedTracker);
            }
            ViewportTracker viewportTracker = (ViewportTracker) rememberedTracker;
            Object rememberedCoordinator = composer.rememberedValue();
            if (rememberedCoordinator == empty) {
                rememberedCoordinator = new FocusCoordinator();
                composer.updateRememberedValue(rememberedCoordinator);
            }
            FocusCoordinator focusCoordinator = (FocusCoordinator) rememberedCoordinator;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingState = (MutableState) rememberedPending;
            Object rememberedController = composer.rememberedValue();
            if (rememberedController == empty) {
                rememberedController = new FocusController(focusCoordinator);
                composer.updateRememberedValue(rememberedController);
            }
            FocusController focusController = (FocusController) rememberedController;
            Object rememberedInvalidation = composer.rememberedValue();
            // The invalidation state uses a never-equal policy, so writing Unit again still counts
            // as a change for its readers.
            if (rememberedInvalidation == empty) {
                Alignments neverEqualPolicy = Alignments.NEVER_EQUAL_POLICY;
                SnapshotMutableState invalidation = new SnapshotMutableState(Unit.INSTANCE, neverEqualPolicy);
                composer.updateRememberedValue(invalidation);
                rememberedInvalidation = invalidation;
            }
            MutableState invalidationState = (MutableState) rememberedInvalidation;
            // 257 is a constant, so the tracker instance is the only varying input that rebuilds
            // the measure policy.
            boolean policyChanged = composer.changedInstance(viewportTracker) | composer.changed(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new FormMeasurePolicy(invalidationState, viewportTracker, focusController, pendingState, 3);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FormFocusCallback(pendingState, focusController, 3);
                composer.updateRememberedValue(rememberedFocus);
            }
            Action onFocus = (Action) rememberedFocus;
            boolean trackerChanged = composer.changedInstance(viewportTracker);
            Object rememberedSemantics = composer.rememberedValue();
            if (trackerChanged || rememberedSemantics == empty) {
                rememberedSemantics = new FormSemantics(viewportTracker, 3);
                composer.updateRememberedValue(rememberedSemantics);
            }
            LayoutComposables.layout(SemanticsModifiers.semantics(fillSize, false, (Function1) rememberedSemantics),
                    ComposableLambdas.rememberLambda(1200550679, new PhotoUploadFormContent(invalidationState, focusCoordinator, onFocus, formState, photoUploadState, forecastScope, listState, updateText, editText), composer),
                    measurePolicy, composer, 48);
            composer.end(false);
            composer.consume(SpacingLocals.LOCAL_SPACING);
            // The offset is minus 8 density units in pixels, truncated toward zero; at density 3.0
            // it is -24.
            int scrollOffset = -(int) ((ScreenDensity) composer.consume(densityLocal)).toPx(8.0F);
            ScrollRequest scrollRequest = formState.scrollRequest;
            // The effect object is rebuilt when the targetField, formState or targetIndex slot
            // holds its changed mark, or when listState, the offset or the formViewModel instance
            // differs; its key is scrollRequest.
            boolean effectChanged = (dirty & 0xe000) == 16384 | (dirty & 0xe) == 4 | (dirty & 0x70000) == 131072 | composer.changed(listState)
                    | composer.changed(scrollOffset) | composer.changedInstance(formViewModel);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                FormScrollEffect scrollEffect = new FormScrollEffect(formState, targetIndex, listState, scrollOffset, formViewModel, targetField, null);
                composer.updateRememberedValue(scrollEffect);
                rememberedEffect = scrollEffect;
            }
            Effects.launchedEffect((SuspendFunction2) rememberedEffect, composer, scrollRequest);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PhotoUploadFormRestart(formState, photoUploadState, forecastScope, formViewModel, targetField, targetIndex, editText, updateText, changed);
        }
    }

    // At most three types are kept; OTHER makes room for a new choice.
    public static final void togglePhotoType(RadarViewModel3 viewModel, List list, AccountUserPhotoVideoType type) {
        // An existing type is removed; otherwise it is added while fewer than three are held.
        // Example: [A, B] plus C gives [A, B, C]; [A, OTHER, C] plus D gives [A, C, D]; [A, B, C]
        // plus D leaves the list as it was.
        if (list.contains(type)) {
            list.remove(type);
        } else if (list.size() < 3) {
            list.add(type);
        } else {
            AccountUserPhotoVideoType other = AccountUserPhotoVideoType.OTHER;
            if (list.contains(other)) {
                list.remove(other);
                list.add(type);
            }
        }
        // The view model's list is cleared and refilled from list, so it mirrors the result even
        // when list did not change.
        ArrayList selected = viewModel.selectedPhotoTypes;
        selected.clear();
        selected.addAll((Collection) list);
    }

    // Adds the solver constraints of every chain in the given orientation.
    public static void applyChainConstraints(LayoutContainer container, LinearSolver solver, ArrayList widgets, int orientation) {
        int anchorOffset;
        ChainInfo[] chains;
        int chainCount;
        // Orientation 0 uses the horizontal chains and anchors 0 and 1; any other value uses the
        // vertical chains and anchors 2 and 3. In each pair the first index is the begin side and
        // the next index the end side.
        if (orientation == 0) {
            chainCount = container.horizontalChainCount;
            chains = container.horizontalChains;
            anchorOffset = 0;
        } else {
            chainCount = container.verticalChainCount;
            chains = container.verticalChains;
            anchorOffset = 2;
        }
        for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
            ChainInfo chain = chains[chainIndex];
            boolean defined = chain.defined;
            LayoutWidget first = chain.first;
            LayoutAnchor[] firstAnchors = first.anchors;
            SolverVar lastTargetVar = null;
            // The first pass runs once per chain: it walks the linked widgets from first, counting
            // them, recording the first and last visible ones, collecting match widgets and
            // weights, and relinking nextChainWidgets. defined is then set, so later calls go
            // straight to adding constraints.
            if (!defined) {
                int chainOrientation = chain.orientation;
                int offset = chainOrientation * 2;
                LayoutWidget widget = first;
                LayoutWidget previous = widget;
                int done = 0;
                while (done == 0) {
                    // widgetsCount counts every widget in the chain, those with visibility 8
                    // included; the allMatch tests later compare it with matchCount.
                    chain.widgetsCount++;
                    LayoutWidget[] nextChain = widget.nextChainWidgets;
                    LayoutAnchor[] anchors = widget.anchors;
                    // The current widget's forward links are cleared before the walk relinks them
                    // from the previous widget, so links left from an earlier walk do not survive.
                    nextChain[chainOrientation] = null;
                    widget.nextMatchWidgets[chainOrientation] = null;
                    if (widget.visibility != 8) {
                        widget.getLength(chainOrientation);
                        anchors[offset].getMargin();
                        int endOffset = offset + 1;
                        anchors[endOffset].getMargin();
                        anchors[offset].getMargin();
                        anchors[endOffset].getMargin();
                        if (chain.firstVisible == null) {
                            chain.firstVisible = widget;
                        }
                        chain.lastVisible = widget;
                        int behavior = widget.dimensionBehaviors[chainOrientation];
                        // Only widgets with dimension behavior 3 can be matches, and only match
                        // defaults 0, 3 and 2 enter matchCount; positive weights add to
                        // totalWeight.
                        if (behavior == 3) {
                            int matchDefault = widget.resolvedMatchDefaults[chainOrientation];
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chain.matchCount++;
                                float weight = widget.weights[chainOrientation];
                                if (weight > 0.0F) {
                                    chain.totalWeight += weight;
                                }
                                // Match defaults 0 and 3 also go into weightedWidgets; a negative
                                // weight marks the chain as having undefined weights, any other
                                // weight as having defined ones.
                                if (widget.visibility != 8 && behavior == 3 && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0F) {
                                        chain.hasUndefinedWeights = true;
                                    } else {
                                        chain.hasDefinedWeights = true;
                                    }
                                    if (chain.weightedWidgets == null) {
                                        chain.weightedWidgets = new ArrayList<>();
                                    }
                                    chain.weightedWidgets.add(widget);
                                }
                                if (chain.firstMatch == null) {
                                    chain.firstMatch = widget;
                                }
                                // Match widgets are linked through nextMatchWidgets in chain
                                // order, from firstMatch to lastMatch.
                                LayoutWidget lastMatch = chain.lastMatch;
                                if (lastMatch != null) {
                                    lastMatch.nextMatchWidgets[chainOrientation] = widget;
                                }
                                chain.lastMatch = widget;
                            }
                            if (chainOrientation == 0) {
                                if (widget.matchDefaultWidth == 0 && widget.matchMinWidth == 0) {
                                    int maxWidth = widget.matchMaxWidth;
                                }
                            } else if (widget.matchDefaultHeight == 0 && widget.matchMinHeight == 0) {
                                int maxHeight = widget.matchMaxHeight;
                            }
                        }
                    }
                    if (previous != widget) {
                        previous.nextChainWidgets[chainOrientation] = widget;
                    }
                    // The next widget is the owner of this widget's end target, but only if that
                    // owner's begin anchor points back to this widget; a one-way link ends the
                    // chain. Example: A.end to B with B.begin to A continues to B, while A.end to
                    // B with B.begin to C stops at A.
                    LayoutAnchor endTarget = anchors[offset + 1].target;
                    LayoutWidget next;
                    if (endTarget != null) {
                        next = endTarget.owner;
                        LayoutAnchor backTarget = next.anchors[offset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        next = widget;
                        done = 1;
                    }
                    previous = widget;
                    widget = next;
                }
                LayoutWidget firstVisible = chain.firstVisible;
                if (firstVisible != null) {
                    firstVisible.anchors[offset].getMargin();
                }
                LayoutWidget lastVisible = chain.lastVisible;
                if (lastVisible != null) {
                    LayoutAnchor[] lastAnchors = lastVisible.anchors;
                    offset++;
                    lastAnchors[offset].getMargin();
                }
                // The head, whose chain style and bias drive the second pass, is the last widget
                // for a horizontal right-to-left chain and the first widget otherwise.
                chain.last = widget;
                if (chainOrientation == 0 && chain.isRtl) {
                    chain.head = widget;
                } else {
                    chain.head = first;
                }
                // hasComplexWeights is true only when the chain mixes negative and non-negative
                // weights.
                chain.hasComplexWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights;
            }
            chain.defined = true;
            // Constraints are added for every chain when widgets is null, and otherwise only for
            // chains whose first widget is in widgets.
            if (widgets == null || widgets.contains(first)) {
                LayoutWidget last = chain.last;
                LayoutWidget firstVisible = chain.firstVisible;
                LayoutWidget lastVisible = chain.lastVisible;
                LayoutWidget head = chain.head;
                float totalWeight = chain.totalWeight;
                int[] containerBehaviors = container.dimensionBehaviors;
                LayoutAnchor[] containerAnchors = container.anchors;
                int wrapContent;
                // Container behavior 2 in this orientation turns on the wrap-content constraints
                // that keep chain widgets inside the container.
                if (containerBehaviors[orientation] == 2) {
                    wrapContent = 1;
                } else {
                    wrapContent = 0;
                }
                LayoutWidget widget;
                int spread;
                int spreadInside;
                int packed;
                // The head's chain style picks the spacing: 0 spread, 1 spread inside, 2 packed;
                // any other value leaves all three off.
                if (orientation == 0) {
                    int style = head.horizontalChainStyle;
                    spread = style == 0 ? 1 : 0;
                    spreadInside = style == 1 ? 1 : 0;
                    if (style == 2) {
                        packed = 1;
                    } else {
                        packed = 0;
                    }
                    widget = first;
                } else {
                    int style = head.verticalChainStyle;
                    spread = style == 0 ? 1 : 0;
                    spreadInside = style == 1 ? 1 : 0;
                    if (style == 2) {
                        packed = 1;
                    } else {
                        packed = 0;
                    }
                    widget = first;
                }
                int done = 0;
                while (done == 0) {
                    LayoutAnchor[] anchors = widget.anchors;
                    int[] behaviors = widget.dimensionBehaviors;
                    LayoutAnchor begin = anchors[anchorOffset];
                    // Begin-edge equalities default to strength 4, or 1 in a packed chain; inner
                    // widgets of a packed chain use 8, and an unpacked match-spread widget with a
                    // target drops to 5.
                    int strength = packed != 0 ? 1 : 4;
                    int margin = begin.getMargin();
                    int isMatchSpread = behaviors[orientation] == 3 && widget.resolvedMatchDefaults[orientation] == 0 ? 1 : 0;
                    LayoutAnchor beginTarget = begin.target;
                    // For widgets after the first, the target anchor's margin is added to the
                    // begin margin.
                    if (beginTarget != null && widget != first) {
                        margin = beginTarget.getMargin() + margin;
                    }
                    if (packed != 0 && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    LayoutAnchor target = begin.target;
                    if (target != null) {
                        SolverVar beginVar = begin.variable;
                        SolverVar targetVar = target.variable;
                        // The first visible widget gets a weaker greater-than (6) than the other
                        // widgets (8).
                        if (widget == firstVisible) {
                            solver.addGreaterThan(beginVar, targetVar, margin, 6);
                        } else {
                            solver.addGreaterThan(beginVar, targetVar, margin, 8);
                        }
                        if (isMatchSpread != 0 && packed == 0) {
                            strength = 5;
                        }
                        // In a packed chain the first visible widget uses strength 5 when it is
                        // marked as in a barrier for this orientation.
                        int equalityStrength = widget == firstVisible && packed != 0 && widget.inBarrier[orientation] ? 5 : strength;
                        solver.addEquality(begin.variable, begin.target.variable, margin, equalityStrength);
                    }
                    // With wrap content, each visible match widget's end must not come before its
                    // begin, and every begin must not come before the container's begin.
                    if (wrapContent != 0) {
                        if (widget.visibility != 8 && behaviors[orientation] == 3) {
                            solver.addGreaterThan(anchors[anchorOffset + 1].variable, anchors[anchorOffset].variable, 0, 5);
                        }
                        solver.addGreaterThan(anchors[anchorOffset].variable, containerAnchors[anchorOffset].variable, 0, 8);
                    }
                    // Same mutual-link test as the first pass, now at anchorOffset so it follows
                    // the requested orientation.
                    LayoutAnchor endTarget = anchors[anchorOffset + 1].target;
                    LayoutWidget next;
                    if (endTarget != null) {
                        next = endTarget.owner;
                        LayoutAnchor backTarget = next.anchors[anchorOffset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = 1;
                    }
                }
                // When the last widget has an end target, the last visible widget's end stays at
                // or before that target minus its margin; an unpacked match-spread last visible
                // widget attached to the container is also pinned to it at strength 5, and a
                // packed chain pins to the container at 4.
                if (lastVisible != null) {
                    LayoutAnchor[] lastAnchors = last.anchors;
                    int endOffset = anchorOffset + 1;
                    if (lastAnchors[endOffset].target != null) {
                        LayoutAnchor end = lastVisible.anchors[endOffset];
                        LayoutAnchor endTarget;
                        if (lastVisible.dimensionBehaviors[orientation] == 3 && lastVisible.resolvedMatchDefaults[orientation] == 0 && packed == 0
                                && (endTarget = end.target).owner == container) {
                            solver.addEquality(end.variable, endTarget.variable, -end.getMargin(), 5);
                        } else if (packed != 0) {
                            LayoutAnchor packedTarget = end.target;
                            if (packedTarget.owner == container) {
                                solver.addEquality(end.variable, packedTarget.variable, -end.getMargin(), 4);
                            }
                        }
                        solver.addLowerThan(end.variable, last.anchors[endOffset].target.variable, -end.getMargin(), 6);
                    }
                }
                // With wrap content the container's end must be at least the last widget's end
                // plus its margin.
                if (wrapContent != 0) {
                    int endOffset = anchorOffset + 1;
                    SolverVar containerEnd = containerAnchors[endOffset].variable;
                    LayoutAnchor lastEnd = last.anchors[endOffset];
                    solver.addGreaterThan(containerEnd, lastEnd.variable, lastEnd.getMargin(), 8);
                }
                // Weights matter only with two or more weighted widgets. Each widget's size is
                // tied to the previous non-zero one by the row prevBegin - prevEnd + r*matchEnd -
                // r*matchBegin = 0, so prevSize = r*matchSize. Example: weights 1 and 2 with total
                // 3 give r = (1/3)/(2/3) = 0.5, making the first half the size of the second;
                // equal weights use r = 1.
                ArrayList weighted = chain.weightedWidgets;
                if (weighted != null) {
                    int size = weighted.size();
                    if (size > 1) {
                        // When weights are undefined and not mixed with defined ones, totalWeight
                        // becomes matchCount and each negative weight counts as 1, so the widgets
                        // share space evenly.
                        if (chain.hasUndefinedWeights && !chain.hasComplexWeights) {
                            totalWeight = chain.matchCount;
                        }
                        LayoutWidget previousMatch = null;
                        float previousWeight = 0.0F;
                        for (int index = 0; index < size; index++) {
                            LayoutWidget match = (LayoutWidget) weighted.get(index);
                            float[] weights = match.weights;
                            LayoutAnchor[] matchAnchors = match.anchors;
                            float weight = weights[orientation];
                            if (weight < 0.0F) {
                                // In a mix of defined and undefined weights, an undefined one is
                                // pinned to zero size at strength 4 and left out of the ratio
                                // rows.
                                if (chain.hasComplexWeights) {
                                    solver.addEquality(matchAnchors[anchorOffset + 1].variable, matchAnchors[anchorOffset].variable, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            int weightSign = weight > 0.0F ? 1 : weight == 0.0F ? 0 : -1;
                            if (weightSign == 0) {
                                // A zero weight pins the widget's size to zero at strength 8 and
                                // does not become the previous match.
                                solver.addEquality(matchAnchors[anchorOffset + 1].variable, matchAnchors[anchorOffset].variable, 0, 8);
                            } else {
                                if (previousMatch != null) {
                                    LayoutAnchor[] previousAnchors = previousMatch.anchors;
                                    SolverVar previousBegin = previousAnchors[anchorOffset].variable;
                                    int endOffset = anchorOffset + 1;
                                    SolverVar previousEnd = previousAnchors[endOffset].variable;
                                    SolverVar matchBegin = matchAnchors[anchorOffset].variable;
                                    SolverVar matchEnd = matchAnchors[endOffset].variable;
                                    SolverRow row = solver.createRow();
                                    row.constant = 0.0F;
                                    if (totalWeight != 0.0F && previousWeight != weight) {
                                        RowVariables variables = row.variables;
                                        if (previousWeight == 0.0F) {
                                            variables.put(previousBegin, 1.0F);
                                            row.variables.put(previousEnd, -1.0F);
                                        } else if (weightSign == 0) {
                                            variables.put(matchBegin, 1.0F);
                                            row.variables.put(matchEnd, -1.0F);
                                        } else {
                                            float ratio = previousWeight / totalWeight / (weight / totalWeight);
                                            variables.put(previousBegin, 1.0F);
                                            row.variables.put(previousEnd, -1.0F);
                                            row.variables.put(matchEnd, ratio);
                                            row.variables.put(matchBegin, -ratio);
                                        }
                                    } else {
                                        row.variables.put(previousBegin, 1.0F);
                                        row.variables.put(previousEnd, -1.0F);
                                        row.variables.put(matchEnd, 1.0F);
                                        row.variables.put(matchBegin, -1.0F);
                                    }
                                    solver.addConstraint(row);
                                }
                                previousWeight = weight;
                                previousMatch = match;
                            }
                        }
                    }
                }
                // A single visible widget or a packed chain is centered as a block between the
                // first widget's begin target and the last widget's end target, using the head's
                // bias for this orientation; this happens only when both targets exist.
                centering: {
                    if (firstVisible != null && (firstVisible == lastVisible || packed != 0)) {
                        LayoutAnchor begin = firstAnchors[anchorOffset];
                        LayoutAnchor[] lastAnchors = last.anchors;
                        int endOffset = anchorOffset + 1;
                        LayoutAnchor end = lastAnchors[endOffset];
                        LayoutAnchor beginTarget = begin.target;
                        SolverVar beginTargetVar;
                        if (beginTarget != null) {
                            beginTargetVar = beginTarget.variable;
                        } else {
                            beginTargetVar = null;
                        }
                        LayoutAnchor endTarget = end.target;
                        SolverVar endTargetVar;
                        if (endTarget != null) {
                            endTargetVar = endTarget.variable;
                        } else {
                            endTargetVar = null;
                        }
                        LayoutAnchor firstBegin = firstVisible.anchors[anchorOffset];
                        if (lastVisible != null) {
                            end = lastVisible.anchors[endOffset];
                        }
                        if (beginTargetVar != null && endTargetVar != null) {
                            float bias = orientation == 0 ? head.horizontalBias : head.verticalBias;
                            int beginMargin = firstBegin.getMargin();
                            int endMargin = end.getMargin();
                            solver.addCentering(firstBegin.variable, beginTargetVar, beginMargin, bias, endTargetVar, end.variable, endMargin, 7);
                        }
                    } else {
                        // Spread: each visible widget is centered with bias 0.5 between the
                        // previous visible widget's end (or the first target) and the next visible
                        // widget's begin (or the last widget's end target), so the gaps come out
                        // equal. Strength is 8 when every widget is a match widget and 5
                        // otherwise.
                        if (spread != 0 && firstVisible != null) {
                            int matchCount = chain.matchCount;
                            int allMatch = matchCount > 0 && chain.widgetsCount == matchCount ? 1 : 0;
                            LayoutWidget current = firstVisible;
                            LayoutWidget previousVisible = current;
                            while (true) {
                                LayoutAnchor[] previousAnchors = previousVisible.anchors;
                                if (current == null) {
                                    break centering;
                                }
                                LayoutAnchor[] currentAnchors = current.anchors;
                                LayoutWidget next;
                                // Skips widgets with visibility 8 to find the next one that takes
                                // part.
                                for (next = current.nextChainWidgets[orientation]; next != null && next.visibility == 8; next = next.nextChainWidgets[orientation]) {}
                                if (next != null || current == lastVisible) {
                                    LayoutAnchor begin = currentAnchors[anchorOffset];
                                    SolverVar beginVar = begin.variable;
                                    LayoutAnchor beginTarget = begin.target;
                                    SolverVar beginTargetVar;
                                    if (beginTarget != null) {
                                        beginTargetVar = beginTarget.variable;
                                    } else {
                                        beginTargetVar = null;
                                    }
                                    if (previousVisible != current) {
                                        beginTargetVar = previousAnchors[anchorOffset + 1].variable;
                                    } else if (current == firstVisible) {
                                        LayoutAnchor firstTarget = firstAnchors[anchorOffset].target;
                                        if (firstTarget != null) {
                                            beginTargetVar = firstTarget.variable;
                                        } else {
                                            beginTargetVar = null;
                                        }
                                    }
                                    int beginMargin = begin.getMargin();
                                    int endOffset = anchorOffset + 1;
                                    int endMargin = currentAnchors[endOffset].getMargin();
                                    LayoutAnchor nextAnchor;
                                    SolverVar nextVar;
                                    if (next != null) {
                                        nextAnchor = next.anchors[anchorOffset];
                                        nextVar = nextAnchor.variable;
                                    } else {
                                        nextAnchor = last.anchors[endOffset].target;
                                        if (nextAnchor != null) {
                                            nextVar = nextAnchor.variable;
                                        } else {
                                            nextVar = null;
                                        }
                                    }
                                    SolverVar endVar = currentAnchors[endOffset].variable;
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.getMargin();
                                    }
                                    int previousMargin = previousAnchors[endOffset].getMargin() + beginMargin;
                                    if (beginVar != null && beginTargetVar != null && nextVar != null && endVar != null) {
                                        // At the outer ends only the first or last visible
                                        // widget's own margin is used, not the summed margins.
                                        if (current == firstVisible) {
                                            previousMargin = firstVisible.anchors[anchorOffset].getMargin();
                                        }
                                        if (current == lastVisible) {
                                            endMargin = lastVisible.anchors[endOffset].getMargin();
                                        }
                                        solver.addCentering(beginVar, beginTargetVar, previousMargin, 0.5F, nextVar, endVar, endMargin, allMatch != 0 ? 8 : 5);
                                    }
                                }
                                if (current.visibility != 8) {
                                    previousVisible = current;
                                }
                                current = next;
                            }
                        }
                        // Spread inside: only the inner widgets are centered between their
                        // neighbours, while the first visible begin and the last visible end are
                        // pinned to the chain targets at strength 5; a single visible widget is
                        // centered between the targets instead.
                        if (spreadInside != 0 && firstVisible != null) {
                            int matchCount = chain.matchCount;
                            int allMatch = matchCount > 0 && chain.widgetsCount == matchCount ? 1 : 0;
                            LayoutWidget previousVisible = firstVisible;
                            LayoutWidget current = previousVisible;
                            while (true) {
                                LayoutAnchor[] previousAnchors = previousVisible.anchors;
                                if (current == null) {
                                    break;
                                }
                                LayoutAnchor[] currentAnchors = current.anchors;
                                LayoutWidget next;
                                for (next = current.nextChainWidgets[orientation]; next != null && next.visibility == 8; next = next.nextChainWidgets[orientation]) {}
                                // The first and last visible widgets are skipped here; when the
                                // next widget is the last visible one it is dropped, so the
                                // centering uses the last visible begin with this widget's end
                                // instead.
                                if (current != firstVisible && current != lastVisible && next != null) {
                                    if (next == lastVisible) {
                                        next = null;
                                    }
                                    LayoutAnchor begin = currentAnchors[anchorOffset];
                                    SolverVar beginVar = begin.variable;
                                    int endOffset = anchorOffset + 1;
                                    SolverVar previousEndVar = previousAnchors[endOffset].variable;
                                    int beginMargin = begin.getMargin();
                                    int endMargin = currentAnchors[endOffset].getMargin();
                                    LayoutAnchor nextAnchor;
                                    SolverVar nextVar;
                                    SolverVar nextTargetVar;
                                    if (next != null) {
                                        nextAnchor = next.anchors[anchorOffset];
                                        nextVar = nextAnchor.variable;
                                        LayoutAnchor nextTarget = nextAnchor.target;
                                        if (nextTarget != null) {
                                            nextTargetVar = nextTarget.variable;
                                        } else {
                                            nextTargetVar = null;
                                        }
                                    } else {
                                        nextAnchor = lastVisible.anchors[anchorOffset];
                                        if (nextAnchor != null) {
                                            nextVar = nextAnchor.variable;
                                        } else {
                                            nextVar = null;
                                        }
                                        nextTargetVar = currentAnchors[endOffset].variable;
                                    }
                                    if (nextAnchor != null) {
                                        endMargin += nextAnchor.getMargin();
                                    }
                                    int previousMargin = previousAnchors[endOffset].getMargin() + beginMargin;
                                    int strength = allMatch != 0 ? 8 : 4;
                                    if (beginVar != null && previousEndVar != null && nextVar != null && nextTargetVar != null) {
                                        solver.addCentering(beginVar, previousEndVar, previousMargin, 0.5F, nextVar, nextTargetVar, endMargin, strength);
                                    }
                                }
                                if (current.visibility != 8) {
                                    previousVisible = current;
                                }
                                current = next;
                            }
                            LayoutAnchor firstBegin = firstVisible.anchors[anchorOffset];
                            LayoutAnchor firstTarget = firstAnchors[anchorOffset].target;
                            LayoutAnchor[] lastVisibleAnchors = lastVisible.anchors;
                            int endOffset = anchorOffset + 1;
                            LayoutAnchor lastEnd = lastVisibleAnchors[endOffset];
                            LayoutAnchor lastTarget = last.anchors[endOffset].target;
                            if (firstTarget != null) {
                                if (firstVisible != lastVisible) {
                                    solver.addEquality(firstBegin.variable, firstTarget.variable, firstBegin.getMargin(), 5);
                                } else if (lastTarget != null) {
                                    solver.addCentering(firstBegin.variable, firstTarget.variable, firstBegin.getMargin(), 0.5F, lastEnd.variable, lastTarget.variable, lastEnd.getMargin(), 5);
                                }
                            }
                            if (lastTarget != null && firstVisible != lastVisible) {
                                solver.addEquality(lastEnd.variable, lastTarget.variable, -lastEnd.getMargin(), 5);
                            }
                        }
                    }
                }
                // For spread styles with more than one visible widget, the visible group is also
                // centered at bias 0.5 and strength 5 between the first visible begin target and
                // the end target.
                if ((spread != 0 || spreadInside != 0) && firstVisible != null && firstVisible != lastVisible) {
                    LayoutAnchor[] firstVisibleAnchors = firstVisible.anchors;
                    LayoutAnchor begin = firstVisibleAnchors[anchorOffset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    LayoutAnchor[] lastVisibleAnchors = lastVisible.anchors;
                    int endOffset = anchorOffset + 1;
                    LayoutAnchor end = lastVisibleAnchors[endOffset];
                    LayoutAnchor beginTarget = begin.target;
                    SolverVar beginTargetVar;
                    if (beginTarget != null) {
                        beginTargetVar = beginTarget.variable;
                    } else {
                        beginTargetVar = null;
                    }
                    LayoutAnchor endTarget = end.target;
                    SolverVar endTargetVar;
                    if (endTarget != null) {
                        endTargetVar = endTarget.variable;
                    } else {
                        endTargetVar = null;
                    }
                    // When the last widget is not visible, the end target becomes the last
                    // widget's end target; lastTargetVar starts as null for each chain, so a
                    // missing target leaves no end target and the centering below is skipped.
                    if (last != lastVisible) {
                        LayoutAnchor lastTarget = last.anchors[endOffset].target;
                        if (lastTarget != null) {
                            lastTargetVar = lastTarget.variable;
                        }
                        endTargetVar = lastTargetVar;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstVisibleAnchors[endOffset];
                    }
                    if (beginTargetVar != null && endTargetVar != null) {
                        int beginMargin = begin.getMargin();
                        int endMargin = lastVisibleAnchors[endOffset].getMargin();
                        solver.addCentering(begin.variable, beginTargetVar, beginMargin, 0.5F, endTargetVar, end.variable, endMargin, 5);
                    }
                }
            }
        }
    }

    // Primary flag first, then by value; the secondary flag breaks ties for non-negative values.
    public static final int comparePacked(long first, long second) {
        boolean firstPrimary = hasPrimaryFlag(first);
        if (firstPrimary != hasPrimaryFlag(second)) {
            if (firstPrimary) {
                return -1;
            }
            return 1;
        }
        // order is the sign of the float difference cast to int, so equal values and NaN both give
        // 0. Example: 2.0 and 1.0 with matching flags give 1.
        int order = (int) Math.signum(unpackValue(first) - unpackValue(second));
        // The secondary flag decides only when both values are non-negative and the flags differ,
        // and then it wins even over a different value. Example: 1.0 with the secondary flag
        // against 5.0 without gives -1; -1.0 against 5.0 gives -1 from order alone.
        if (Math.min(unpackValue(first), unpackValue(second)) < 0.0F || hasSecondaryFlag(first) == hasSecondaryFlag(second)) {
            return order;
        }
        if (hasSecondaryFlag(first)) {
            return -1;
        }
        return 1;
    }

    /**
     * Appends a SourceElement wrapping source after the existing modifier chain.
     */
    public static final Modifier thenSource(Modifier modifier, ModifierSource source) {
        return modifier.then(new SourceElement(source));
    }

    // Counts the tracks currently excluded from the selection.
    public static FallbackInfo createFallbackOptions(SelectedTracks trackSelection) {
        // elapsedRealtime is read once and used for every track, so all tracks are judged at the
        // same instant; the result carries the total track count and the excluded count after the
        // fixed values 1 and 0.
        long nowMs = SystemClock.elapsedRealtime();
        int length = trackSelection.length();
        int excludedCount = 0;
        for (int index = 0; index < length; index++) {
            if (trackSelection.isTrackExcluded(index, nowMs)) {
                excludedCount++;
            }
        }
        return new FallbackInfo(1, 0, length, excludedCount);
    }

    /**
     * Picks a container MIME type from the track formats: any video track returns video/mp4 at
     * once; otherwise any audio gives audio/mp4; otherwise the last HEIC or AVIF image seen gives
     * image/heif or image/avif; otherwise, an empty list included, application/mp4. Example: a
     * HEIC image and an audio track give audio/mp4.
     */
    public static String containerMimeType(ArrayList tracks) {
        int size = tracks.size();
        int hasAudio = 0;
        String imageMimeType = null;
        int index = 0;
        while (index < size) {
            Object track = tracks.get(index);
            index++;
            String mimeType = ((MuxerTrack) track).track.format.sampleMimeType;
            if (MimeTypeUtil.isVideo(mimeType)) {
                return "video/mp4";
            }
            if (MimeTypeUtil.isAudio(mimeType)) {
                hasAudio = 1;
                continue;
            }
            if (MimeTypeUtil.isImage(mimeType)) {
                // Images other than HEIC and AVIF leave the image choice as it was, and HEIC is
                // reported under the image/heif type.
                if (Objects.equals(mimeType, "image/heic")) {
                    imageMimeType = "image/heif";
                    continue;
                }
                if (Objects.equals(mimeType, "image/avif")) {
                    imageMimeType = "image/avif";
                }
            }
        }
        if (hasAudio != 0) {
            return "audio/mp4";
        }
        if (imageMimeType != null) {
            return imageMimeType;
        }
        return "application/mp4";
    }

    /**
     * The float sits in the high 32 bits and the flags in the low half, so the flags never change
     * the value. Example: 0x3F80000000000003L reads as 1.0 with both flags set.
     */
    public static final float unpackValue(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * Throws whatever unexpectedElement builds from the iterator when the list has at least one
     * element; an empty list returns normally.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw IterationErrors.unexpectedElement(iterator);
        }
    }

    /**
     * Same unwrapping walk as findActivity but stops at the first context that is an ActivityHost;
     * a chain without one, or a null context, gives null.
     */
    public static final ActivityHost findActivityHost(Context context) {
        if (context instanceof ActivityHost) {
            return (ActivityHost) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return findActivityHost(baseContext);
        }
        return null;
    }
}
