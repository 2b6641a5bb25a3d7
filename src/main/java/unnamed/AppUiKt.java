/*
 * Gathers static helpers used across the app: Compose screens for adding photos and handling media
 * errors, plus small utilities for I/O wrapping, packed geometry, header lists, MP4 MIME
 * selection, coroutine resumption and debug strings. Every composable here follows the same
 * sequence. It folds the caller's $changed bits with fresh comparisons into a dirty mask and runs
 * or skips its body from that mask. It caches lambdas and state in the composer keyed on the
 * relevant bits, emits nested layout nodes whose start and end calls must pair up, and finally
 * attaches a restart block built from the same arguments. The non-UI helpers are independent of
 * each other and touch none of the static fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.SystemClock;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sytanex.Buienradar.R;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Abstract only to carry getTimestamp and select; every other member is static and needs no
 * instance.
 */
public abstract class AppUiKt {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_OFFSET = 0;
    /**
     * These finals are assigned in the static block rather than inline, so none of them is a
     * compile-time constant and other classes read the field at run time instead of inlining a
     * value.
     */
    public static final int DEFAULT_MODE;
    public static final ColorToken outlineColor;
    public static final float defaultScale;
    /**
     * Each version array is four bytes ending in 0. VERSION_001 and VERSION_001_SECONDARY have
     * equal contents but are distinct array objects, so == tells them apart while Arrays.equals
     * does not.
     */
    public static final byte[] VERSION_015;
    public static final byte[] VERSION_010;
    public static final byte[] VERSION_009;
    public static final byte[] VERSION_005;
    public static final byte[] VERSION_001;
    public static final byte[] VERSION_001_SECONDARY;
    public static final byte[] VERSION_002;
    /**
     * A single IntValueHolder starting at 0, shared by every caller that reads this field.
     */
    public static final IntValueHolder defaultHolder;

    static {
        DEFAULT_MODE = 0;
        outlineColor = ColorToken.OutlineVariant;
        defaultScale = 1.0F;
        VERSION_015 = new byte[]{48, 49, 53, 0};
        VERSION_010 = new byte[]{48, 49, 48, 0};
        VERSION_009 = new byte[]{48, 48, 57, 0};
        VERSION_005 = new byte[]{48, 48, 53, 0};
        VERSION_001 = new byte[]{48, 48, 49, 0};
        VERSION_001_SECONDARY = new byte[]{48, 48, 49, 0};
        VERSION_002 = new byte[]{48, 48, 50, 0};
        defaultHolder = new IntValueHolder(0);
    }

    /**
     * Throws NullPointerException through getClass() when stream is null, before anything is
     * wrapped. Each call builds its own TimeoutPolicy, so two sources never share one timeout
     * object.
     */
    public static final StreamSource asSource(InputStream stream) {
        stream.getClass();
        return new StreamSource(stream, new TimeoutPolicy());
    }

    /**
     * Formats the raw long, so 5 becomes "PointerId(value=5)".
     */
    public static String pointerIdToString(long value) {
        return "PointerId(value=" + value + ")";
    }

    /**
     * Copies each char into one byte, accepting only codes '!' (33) through '~' (126). A space, a
     * control character or anything outside ASCII throws TypedException with code 19 at the first
     * bad position, so "ab c" fails on the space and nothing is returned. An empty string passes
     * the loop and hands an empty array to AsciiBytes.of.
     */
    public static final AsciiBytes toAsciiBytes(String text) {
        byte[] bytes = new byte[text.length()];
        for (int index = 0; index < text.length(); index++) {
            char charAt = text.charAt(index);
            if (charAt < '!' || charAt > '~') {
                throw new TypedException("Not a printable ASCII character: " + charAt, 19);
            }
            bytes[index] = (byte) charAt;
        }
        return AsciiBytes.of(bytes);
    }

    /**
     * Photo-limit error screen. It remembers a coroutine scope, a StateLoader and a Boolean dialog
     * flag, and collects a state derived from the view model and context. It then draws a surface
     * from a back-action lambda and a content lambda, and runs an effect keyed on the dialog flag
     * that receives the scope, the loader and the localized limit message.
     */
    public static final void showPhotoLimitError(RadarViewModel3 viewModel, Action onDismiss, Action onRetry, Action onBackAction, Composer composer, int $changed) {
        // The getClass() calls fail fast with NullPointerException on any null argument, before
        // the composer group is opened.
        viewModel.getClass();
        onDismiss.getClass();
        onRetry.getClass();
        onBackAction.getClass();
        composer.startRestartGroup(1171752629);
        // Each parameter owns a three-bit slot: the values 4, 32, 256 and 2048 mean changed, while
        // 2, 16, 128 and 1024 mean unchanged.
        int $dirty0 = $changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onRetry) ? 256 : 128) | (composer.changedInstance(onBackAction) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the unchanged bit of each slot (2 + 16 + 128 + 1024 = 1170). If
        // all four arguments compare equal and $changed adds none of those bits, the masked value
        // is exactly 1170 and shouldExecute may skip the body.
        if (composer.shouldExecute($dirty0 & 1, ($dirty0 & 0x493) != 1170)) {
            // Remembered values are matched by their position inside this group, so these reads
            // must keep their order. ComposerEmpty.INSTANCE marks a slot that has not been filled
            // yet, which is the case on first composition.
            Object coroutineScope = composer.rememberedValue();
            ResourceNames empty = ComposerEmpty.INSTANCE;
            if (coroutineScope == empty) {
                coroutineScope = Checks2.createCoroutineScope(composer);
                composer.updateRememberedValue(coroutineScope);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) coroutineScope;
            Object loadingState = composer.rememberedValue();
            if (loadingState == empty) {
                loadingState = new StateLoader();
                composer.updateRememberedValue(loadingState);
            }
            StateLoader loadingState2 = (StateLoader) loadingState;
            Object showDialogState = composer.rememberedValue();
            if (showDialogState == empty) {
                // Dialog visibility starts as Boolean.FALSE. The same state object is handed to
                // both ScreenContentLambda and the effect below, and that is how they share it.
                showDialogState = LazyFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(showDialogState);
            }
            MutableState showDialog$delegate = (SnapshotMutableState) showDialogState;
            // The Android Context comes from the composition local rather than a parameter, so it
            // follows whatever context the surrounding composition provides.
            Context ctx = (Context) composer.consume(Locals.CONTEXT);
            DerivedState state = new DerivedState(0);
            // The derivation lambda is rebuilt whenever either the view-model instance or the
            // context instance differs, so a new context never reaches a lambda built for an old
            // one.
            boolean result$iv = composer.changedInstance(viewModel) | composer.changedInstance(ctx);
            Object value$iv = composer.rememberedValue();
            if (result$iv || value$iv == empty) {
                value$iv = new ScreenContentLambda2(2, viewModel, ctx);
                composer.updateRememberedValue(value$iv);
            }
            // The collected isLimitError state is passed only into the content lambda below.
            ComposeState isLimitError$delegate = ObjectsUtil.collectState(state, (Function1) value$iv, composer);
            // One composable lambda wraps onBackAction. The other, ScreenContentLambda, receives
            // the view model, the collected error state, both callbacks and the dialog state.
            AppUtils.renderSurface(null, 0L, loadingState2, Preconditions.composableLambda(-1867079912, new BackActionLambda(3, onBackAction), composer), Preconditions.composableLambda(-1802829019, new ScreenContentLambda(viewModel, isLimitError$delegate, onDismiss, onRetry, showDialog$delegate, 0), composer), composer, 28032, 3);
            String limitErrorTitle = CoroutineLaunches.stringResource(R.string.my_account_photo_maximum_limit_error, composer);
            // The current dialog value is passed as the key of launchedEffect below, so it is read
            // on every execution of the body.
            Object showDialog = showDialog$delegate.getValue();
            // The effect object is rebuilt only when the scope instance or the localized title
            // changes; otherwise the remembered one is reused.
            boolean result$iv2 = composer.changedInstance(coroutineScope2) | composer.changed(limitErrorTitle);
            Object value$iv2 = composer.rememberedValue();
            if (result$iv2 || value$iv2 == empty) {
                RadarMapCoroutine effect = new RadarMapCoroutine(showDialog$delegate, coroutineScope2, loadingState2, limitErrorTitle, null, 0);
                composer.updateRememberedValue(effect);
                value$iv2 = effect;
            }
            Checks2.launchedEffect((Function2) value$iv2, composer, showDialog);
        } else {
            // Nothing changed and the composer allows skipping, so the previously emitted content
            // is kept as it is.
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets a block capturing this call's arguments and
        // $changed, so the function can be run again on its own. When the scope is null, no
        // restart block is stored.
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeSlotLambda(viewModel, onDismiss, onRetry, onBackAction, $changed, 3);
        }
    }

    /**
     * Paint flags 7 combine ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and DITHER_FLAG (4). The
     * new Paint is wrapped in a ListHolder.
     */
    public static final ListHolder createPaint() {
        return new ListHolder(new Paint(7));
    }

    /**
     * Both arguments pack two floats as raw bits: the high 32 bits hold x or width and the low 32
     * bits hold y or height. right and bottom add the size to the origin, so origin (10, 20) and
     * size (30, 40) give left 10, top 20, right 40 and bottom 60. Negative sizes yield right <
     * left with no check.
     */
    public static final FixedSize rectFromOffsetAndSize(long origin, long size) {
        int xBits = (int) (origin >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (origin & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float originX = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + originX;
        float originY = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + originY;
        return new FixedSize(left, top, right, bottom);
    }

    /**
     * Tips screen. It builds a column holding a tappable tip row that calls onRetake, an optional
     * preview of the rejected image, and then a card with a problem title, a description and a
     * second tip row.
     */
    public static final void PhotoAddTips(DataHolder2 rejectedImage, Action onRetake, Composer composer, int $changed) {
        composer.startRestartGroup(1926376218);
        // rejectedImage is compared by equality through changed, and onRetake by instance through
        // changedInstance. The slot values 4 and 32 mean changed.
        int $dirty = $changed | (composer.changed(rejectedImage) ? 4 : 2) | (composer.changedInstance(onRetake) ? 32 : 16);
        // 0x13 keeps bit 0 and the unchanged bits 2 and 16, so the value 18 means both arguments
        // are unchanged.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            FillModifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
            HorizontalAlignment start = Alignments.START;
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
            // Each layout node receives its measure policy, composition locals, compound key hash
            // and materialized modifier in this order. The same block repeats for every nested
            // layout below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory$iv = ComposeUiNodeCompanion.NODE_FACTORY;
            composer.startReusableNode();
            // A node is created only while the composer is inserting new content; otherwise the
            // existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            MathUtils.updateNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS;
            MathUtils.updateNode(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            MathUtils.updateNode(setKeyHash, composer, keyHashValue);
            NodeCallback onNodeUpdate = ComposeUiNodeCompanion.ON_NODE_UPDATE;
            MathUtils.applyNodeCallback(composer, onNodeUpdate);
            NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
            SerialDescriptors.updateModifier(composer, materialized, setModifier, composer);
            Modifier paddingH = Padding.paddingSymmetric(fillMaxWidth, 24.0F, 0.0F, 2);
            // Themes.spacing(...).getClass() only forces a non-null theme read; every size used in
            // these layouts is a literal.
            Themes.spacing(composer).getClass();
            Modifier paddingTop = Padding.paddingEach(paddingH, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy columnPolicy1 = ColumnLayouts.measurePolicy(top, start, composer, 0);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifiers.materializeModifier(composer, paddingTop);
            // The inner column nests inside the outer one. Its matching end is the
            // composer.end(true) that follows the optional preview.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, columnPolicy1);
            MathUtils.updateNode(setLocals, composer, localMap1);
            NodeUpdates.updateCompositeKeyHash(keyHash1, composer, setKeyHash, composer, onNodeUpdate);
            MathUtils.updateNode(setModifier, composer, materialized1);
            // ($dirty & 0x70) == 32 holds only when onRetake's slot says changed. The remembered
            // click lambda is replaced only then, or when the slot is still empty.
            boolean retakeChanged = ($dirty & 0x70) == 32;
            Object onClick = composer.rememberedValue();
            if (retakeChanged || onClick == ComposerEmpty.INSTANCE) {
                onClick = new ActionLambda(7, onRetake);
                composer.updateRememberedValue(onClick);
            }
            // The whole row is clickable and calls onRetake through the remembered ActionLambda.
            Modifier clickable = Clips.clickable(fillMaxWidth, null, false, (Action) onClick, 7);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = Arrangements.START;
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifiers.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, rowPolicy);
            MathUtils.updateNode(setLocals, composer, localMap2);
            NodeUpdates.updateCompositeKeyHash(keyHash2, composer, setKeyHash, composer, onNodeUpdate);
            MathUtils.updateNode(setModifier, composer, materialized2);
            long iconBackground = Themes.colors(composer).iconBackground;
            Shape roundShape = Themes.shapes(composer).roundShape;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifierBackground = Backgrounds.background(emptyModifier, iconBackground, roundShape);
            Themes.spacing(composer).getClass();
            // A box of size 32 with the theme's icon background and round shape, holding the tip
            // icon centered.
            Modifier modifierSize = Modifiers.size(modifierBackground, 32.0F);
            BoxAlignment topStart = Alignments.TOP_START;
            MeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(topStart, false);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifiers.materializeModifier(composer, modifierSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, boxMeasurePolicy);
            MathUtils.updateNode(setLocals, composer, localMap3);
            NodeUpdates.updateCompositeKeyHash(keyHash3, composer, setKeyHash, composer, onNodeUpdate);
            MathUtils.updateNode(setModifier, composer, materialized3);
            BoxAlignment center = Alignments.CENTER;
            Modifier alignment = IconLayouts.align(emptyModifier, center);
            Icons.image(ImageResources.painterResource(R.drawable.tip_icon, 0, composer), null, alignment, null, null, 0.0F, composer, 56, 120);
            // Closes the icon box; the end call after the bold tip text closes the tip row.
            composer.end(true);
            Themes.spacing(composer).getClass();
            Modifier paddingStart = Padding.paddingEach(emptyModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            String tipText = CoroutineLaunches.stringResource(R.string.my_account_photo_add_tip, composer);
            FontWeight bold = FontWeight.BOLD;
            TextDisplay.text(paddingStart, tipText, bold, null, 0L, 0, null, composer, 384, 120);
            composer.end(true);
            // Two distinct replace-group keys keep the preview branch and the empty branch apart,
            // so switching rejectedImage between null and non-null swaps groups instead of reusing
            // slots that do not match.
            if (rejectedImage != null) {
                composer.startReplaceGroup(-1024903874);
                Themes.spacing(composer).getClass();
                // ($dirty << 3) & 0x70 moves rejectedImage's slot (bits 1-3) into the callee's
                // second slot (bits 4-6). A changed value of 4 becomes 32, so imagePreview learns
                // the image changed without comparing it again.
                Boxes.imagePreview(Padding.paddingEach(fillMaxWidth, 0.0F, 32.0F, 0.0F, 0.0F, 13), rejectedImage, composer, ($dirty << 3) & 0x70, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1024636716);
                composer.end(false);
            }
            // Closes the inner column; the problem card below is its sibling inside the outer
            // column.
            composer.end(true);
            FillModifier fillMaxSize = Modifiers.FILL_MAX_SIZE;
            Themes.spacing(composer).getClass();
            // The card modifier starts at full size with 32 top padding and a card background in a
            // rectangle shape, then adds two themedPadding layers using 24.
            Modifier problemModifier = SerialDescriptors.themedPadding(composer,
                    SerialDescriptors.themedPadding(composer, Backgrounds.background(Padding.paddingEach(fillMaxSize, 0.0F, 32.0F, 0.0F, 0.0F, 13), Themes.colors(composer).cardBackground, Checks2.RECTANGLE_SHAPE), 24.0F, 0.0F, 2), 0.0F,
                    24.0F, 1);
            ColumnMeasurePolicy columnPolicy2 = ColumnLayouts.measurePolicy(top, start, composer, 0);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifiers.materializeModifier(composer, problemModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, columnPolicy2);
            MathUtils.updateNode(setLocals, composer, localMap4);
            NodeUpdates.updateCompositeKeyHash(keyHash4, composer, setKeyHash, composer, onNodeUpdate);
            MathUtils.updateNode(setModifier, composer, materialized4);
            // The title is followed by the description, which gets 24 top padding.
            TextDisplay.title(null, CoroutineLaunches.stringResource(R.string.my_account_photo_add_problem_title, composer), null, 0L, null, composer, 0, 29);
            Themes.spacing(composer).getClass();
            TextDisplay.text(Padding.paddingEach(emptyModifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), CoroutineLaunches.stringResource(R.string.my_account_photo_add_problem_description, composer),
                    null, null, 0L, 0, null, composer, 0, 124);
            Themes.spacing(composer).getClass();
            // The second tip row is not clickable. It repeats the first row's icon box layout but
            // shows the problem tip text.
            Modifier tipRowModifier = Padding.paddingEach(fillMaxWidth, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy rowPolicy1 = RowLayouts.measurePolicy(startArrangement, centerVertically, composer, 48);
            int keyHash5 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = ComposedModifiers.materializeModifier(composer, tipRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, rowPolicy1);
            MathUtils.updateNode(setLocals, composer, localMap5);
            NodeUpdates.updateCompositeKeyHash(keyHash5, composer, setKeyHash, composer, onNodeUpdate);
            MathUtils.updateNode(setModifier, composer, materialized5);
            Modifier modifierBackground2 = Backgrounds.background(emptyModifier, Themes.colors(composer).iconBackground, Themes.shapes(composer).roundShape);
            Themes.spacing(composer).getClass();
            Modifier modifierSize2 = Modifiers.size(modifierBackground2, 32.0F);
            MeasurePolicy boxMeasurePolicy2 = BoxLayouts.measurePolicy(topStart, false);
            int keyHash6 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
            Modifier materialized6 = ComposedModifiers.materializeModifier(composer, modifierSize2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, boxMeasurePolicy2);
            MathUtils.updateNode(setLocals, composer, localMap6);
            NodeUpdates.updateCompositeKeyHash(keyHash6, composer, setKeyHash, composer, onNodeUpdate);
            MathUtils.updateNode(setModifier, composer, materialized6);
            Modifier alignment2 = IconLayouts.align(emptyModifier, center);
            Icons.image(ImageResources.painterResource(R.drawable.tip_icon, 0, composer), null, alignment2, null, null, 0.0F, composer, 56, 120);
            composer.end(true);
            Themes.spacing(composer).getClass();
            TextDisplay.text(Padding.paddingEach(emptyModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), CoroutineLaunches.stringResource(R.string.my_account_photo_add_problem_tip, composer), bold,
                    null, 0L, 0, null, composer, 384, 120);
            // Closes, in order, the second tip row, the problem card column and the outer column.
            // An extra or dropped end here would shift every later group.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RadarViewModelLambda(rejectedImage, onRetake, $changed);
        }
    }

    /**
     * A single primary button with the add-photo label and the plus icon, padded 24 on all sides,
     * that calls onAddPhoto.
     */
    public static final void PhotoListError(Action onAddPhoto, Composer composer, int $changed) {
        composer.startRestartGroup(-319792867);
        int $dirty;
        // When the caller's bits 1-2 for onAddPhoto are non-zero they are used as they are. Only
        // when they are 0 does the composer compare the instance.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(onAddPhoto) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Mask 3 keeps bit 0 and the unchanged bit 2, so only a value of exactly 2 allows
        // skipping.
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ((Dimens) composer.consume(ComposeLocals.LOCAL_DIMENS)).getClass();
            Modifier paddingHorizontalXXL = Padding.paddingAll(EmptyModifier.INSTANCE, 24.0F);
            String stringResource = CoroutineLaunches.stringResource(R.string.my_account_photo_list_add_button, composer);
            Painter iconPainter = ImageResources.painterResource(R.drawable.icon_plus_button, 0, composer);
            // ($dirty & 0xe) == 4 is true only when onAddPhoto is known to have changed, and then
            // the remembered ActionLambda is replaced.
            boolean result$iv$iv = ($dirty & 0xe) == 4;
            Object value$iv$iv = composer.rememberedValue();
            if (result$iv$iv || value$iv$iv == ComposerEmpty.INSTANCE) {
                value$iv$iv = new ActionLambda(5, onAddPhoto);
                composer.updateRememberedValue(value$iv$iv);
            }
            ComposedModifiers.primaryButton(paddingHorizontalXXL, stringResource, iconPainter, false, (Action) value$iv$iv, composer, 512, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenContentLambda3(onAddPhoto, $changed, 1);
        }
    }

    /**
     * Error item. It shows a background box holding a row with a warning icon and the error text
     * from errorMessage.messageRes in the theme's error color, followed by the add-photo button.
     */
    public static final void PhotoPreviewItem(ErrorState errorMessage, Action onDeletePhoto, Composer composer, int $changed) {
        composer.startRestartGroup(1831866272);
        int $dirty = $changed | (composer.changed(errorMessage) ? 4 : 2) | (composer.changedInstance(onDeletePhoto) ? 32 : 16);
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            FillModifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
            ColumnMeasurePolicy measurePolicyColumn = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierThen = ComposedModifiers.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory$iv = ComposeUiNodeCompanion.NODE_FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            MathUtils.updateNode(setMeasurePolicy, composer, measurePolicyColumn);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS;
            MathUtils.updateNode(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            MathUtils.updateNode(setKeyHash, composer, keyHashValue);
            NodeCallback onNodeUpdate = ComposeUiNodeCompanion.ON_NODE_UPDATE;
            MathUtils.applyNodeCallback(composer, onNodeUpdate);
            NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
            SerialDescriptors.updateModifier(composer, modifierThen, setModifier, composer);
            Modifier heightIn = Padding.paddingSymmetric(fillMaxWidth, 24.0F, 0.0F, 2);
            Themes.spacing(composer).getClass();
            Modifier heightIn2 = Padding.paddingEach(heightIn, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            Themes.spacing(composer).getClass();
            long backgroundColor = Themes.colors(composer).itemBackground;
            Themes.spacing(composer).getClass();
            heightIn2.getClass();
            // The box background is itemBackground, added through a ColorModifier appended after
            // the 24 horizontal and 24 top paddings.
            Modifier modifierBackground = ComposedModifiers.withElement(heightIn2, new ColorModifier(backgroundColor));
            MeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier modifierThen1 = ComposedModifiers.materializeModifier(composer, modifierBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, boxMeasurePolicy);
            MathUtils.updateNode(setLocals, composer, localMap1);
            NodeUpdates.updateCompositeKeyHash(keyHash1, composer, setKeyHash, composer, onNodeUpdate);
            SerialDescriptors.updateModifier(composer, modifierThen1, setModifier, composer);
            // The row inside the box is padded from 16 through paddingSymmetric and themedPadding,
            // and its children are centered vertically.
            Modifier paddingH = SerialDescriptors.themedPadding(composer, Padding.paddingSymmetric(fillMaxWidth, 16.0F, 0.0F, 2), 0.0F, 16.0F, 1);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy columnMeasurePolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierThen2 = ComposedModifiers.materializeModifier(composer, paddingH);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, columnMeasurePolicy);
            MathUtils.updateNode(setLocals, composer, localMap2);
            NodeUpdates.updateCompositeKeyHash(keyHash2, composer, setKeyHash, composer, onNodeUpdate);
            MathUtils.updateNode(setModifier, composer, modifierThen2);
            IconKt.icon(ImageResources.painterResource(R.drawable.icon_error_warning, 0, composer), null, null, Themes.colors(composer).errorColor, composer, 56, 4);
            Themes.spacing(composer).getClass();
            // messageRes is resolved to a string during composition, so ErrorState only needs to
            // carry the resource id.
            TextDisplay.text(Padding.paddingEach(EmptyModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14), CoroutineLaunches.stringResource(errorMessage.messageRes, composer), null, null, Themes.colors(composer).errorColor, 0, null, composer, 0,
                    108);
            composer.end(true);
            composer.end(true);
            // onDeletePhoto becomes the button's click action. ($dirty >> 3) & 0xe moves
            // onDeletePhoto's slot down to the callee's first slot, so a changed value of 32
            // becomes 4. PhotoListError reads that as changed and, because the bits are non-zero,
            // does not compare again.
            PhotoListError(onDeletePhoto, composer, ($dirty >> 3) & 0xe);
            // Closes the outer column after the box and the button.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RadarViewModelLambda(errorMessage, onDeletePhoto, $changed, 7);
        }
    }

    /**
     * Placeholder card for a chosen video. It shows the thumbnail, title and subtitle from
     * placeholderState, a trash icon wired to the view model, and a continue button below.
     */
    public static final void VideoPlaceholder(RadarViewModel3 viewModel, ScreenState placeholderState, Action onContinue, Composer composer, int $changed) {
        composer.startRestartGroup(2066771512);
        int $dirty0 = $changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(placeholderState) ? 32 : 16) | (composer.changedInstance(onContinue) ? 256 : 128);
        // 0x93 = 1 + 2 + 16 + 128, so 146 means all three arguments are unchanged.
        if (composer.shouldExecute($dirty0 & 1, ($dirty0 & 0x93) != 146)) {
            FillModifier fillMaxWidth = Modifiers.FILL_MAX_WIDTH;
            HorizontalAlignment start = Alignments.START;
            ColumnMeasurePolicy measurePolicyColumn = ColumnLayouts.measurePolicy(Arrangements.TOP, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierThen = ComposedModifiers.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory$iv = ComposeUiNodeCompanion.NODE_FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
            MathUtils.updateNode(setMeasurePolicy, composer, measurePolicyColumn);
            NodeSetter setLocals = ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS;
            MathUtils.updateNode(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
            MathUtils.updateNode(setKeyHash, composer, keyHashValue);
            NodeCallback onNodeUpdate = ComposeUiNodeCompanion.ON_NODE_UPDATE;
            MathUtils.applyNodeCallback(composer, onNodeUpdate);
            NodeSetter setModifier = ComposeUiNodeCompanion.SET_MODIFIER;
            SerialDescriptors.updateModifier(composer, modifierThen, setModifier, composer);
            // The background box is padded 24 on all sides, and the itemBackground color is
            // appended after that padding.
            Modifier padding = Padding.paddingAll(fillMaxWidth, 24.0F);
            Themes.spacing(composer).getClass();
            long backgroundColor = Themes.colors(composer).itemBackground;
            Themes.spacing(composer).getClass();
            padding.getClass();
            Modifier modifierBackground = ComposedModifiers.withElement(padding, new ColorModifier(backgroundColor));
            MeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier modifierThen1 = ComposedModifiers.materializeModifier(composer, modifierBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, boxMeasurePolicy);
            MathUtils.updateNode(setLocals, composer, localMap1);
            NodeUpdates.updateCompositeKeyHash(keyHash1, composer, setKeyHash, composer, onNodeUpdate);
            SerialDescriptors.updateModifier(composer, modifierThen1, setModifier, composer);
            Modifier paddingH = SerialDescriptors.themedPadding(composer, Padding.paddingSymmetric(fillMaxWidth, 16.0F, 0.0F, 2), 0.0F, 24.0F, 1);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy columnMeasurePolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierThen2 = ComposedModifiers.materializeModifier(composer, paddingH);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, columnMeasurePolicy);
            MathUtils.updateNode(setLocals, composer, localMap2);
            NodeUpdates.updateCompositeKeyHash(keyHash2, composer, setKeyHash, composer, onNodeUpdate);
            SerialDescriptors.updateModifier(composer, modifierThen2, setModifier, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The thumbnail is drawn at size 64. ImageBitmapHolder wraps
            // placeholderState.thumbnail anew each time the body runs.
            Modifier modifierSize = Modifiers.size(emptyModifier, 64.0F);
            Bitmap thumbnail = placeholderState.thumbnail;
            Icons.bitmapImage(new ImageBitmapHolder(thumbnail), modifierSize, ImageOptions.DEFAULT_SCALE, composer, 24624, 232);
            ComposeLambda3 weight = new ComposeLambda3(1.0F, true);
            Themes.spacing(composer).getClass();
            // The text column's modifier starts from ComposeLambda3(1.0F, true) and adds 12 of
            // horizontal spacing.
            Modifier paddingStart = Padding.paddingSymmetric(weight, 12.0F, 0.0F, 2);
            Themes.spacing(composer).getClass();
            ColumnMeasurePolicy textColumnPolicy = ColumnLayouts.measurePolicy(new Weight(4.0F, true, new SupportUtils()), start, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierThen3 = ComposedModifiers.materializeModifier(composer, paddingStart);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(setMeasurePolicy, composer, textColumnPolicy);
            MathUtils.updateNode(setLocals, composer, localMap3);
            NodeUpdates.updateCompositeKeyHash(keyHash3, composer, setKeyHash, composer, onNodeUpdate);
            MathUtils.updateNode(setModifier, composer, modifierThen3);
            TextDisplay.text(null, placeholderState.title, null, null, 0L, 0, null, composer, 0, 125);
            String str = placeholderState.subtitle;
            long bodyColor = Themes.colors(composer).secondaryColor;
            TextDisplay.caption(null, str, new TextColor(bodyColor), null, null, 0, composer, 0, 57);
            composer.end(true);
            // The delete click lambda is keyed only on the view-model instance. A new view model
            // replaces it, while recompositions with the same one reuse it.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onDelete = composer.rememberedValue();
            ResourceNames empty = ComposerEmpty.INSTANCE;
            if (viewModelChanged || onDelete == empty) {
                onDelete = new ClickLambda(viewModel, 0);
                composer.updateRememberedValue(onDelete);
            }
            Modifier clickable = Clips.clickable(emptyModifier, null, false, (Action) onDelete, 7);
            IconKt.icon(ImageResources.painterResource(R.drawable.trash, 0, composer), null, clickable, Themes.colors(composer).secondaryColor, composer, 56, 0);
            // Closes the row and then the background box; the button below sits directly in the
            // outer column.
            composer.end(true);
            composer.end(true);
            Themes.spacing(composer).getClass();
            Modifier paddingH2 = Padding.paddingSymmetric(emptyModifier, 24.0F, 0.0F, 2);
            Themes.spacing(composer).getClass();
            Modifier paddingBottom = Padding.paddingEach(paddingH2, 0.0F, 0.0F, 0.0F, 24.0F, 7);
            String str2 = CoroutineLaunches.stringResource(R.string.my_account_photo_add_continue, composer);
            // 0x380 covers onContinue's slot (bits 7-9), and the value 256 means it changed.
            boolean continueChanged = ($dirty0 & 0x380) == 256;
            Object value$iv$iv = composer.rememberedValue();
            if (continueChanged || value$iv$iv == empty) {
                value$iv$iv = new ActionLambda(4, onContinue);
                composer.updateRememberedValue(value$iv$iv);
            }
            ComposedModifiers.primaryButton(paddingBottom, str2, null, false, (Action) value$iv$iv, composer, 0, 12);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // ComposeBlockLambda captures $changed and all three arguments for the restart block.
            scopeUpdate.block = new ComposeBlockLambda($changed, 8, viewModel, placeholderState, onContinue);
        }
    }

    /**
     * Media item overlay. It builds a clickable row carrying accessibility labels, whose click
     * runs ShowControlsLambda. While the media is collapsed and no delete button shows, the row
     * holds two weight-2 tap areas with a weight-1 spacer between them, and each area forwards
     * pointer events to its own PointerEventHandler.
     */
    public static final void PhotoVideoItemBox(Modifier propertyKey, MediaState mediaState, boolean showDeleteButton, Function1 onVideoInteraction, Function1 onDeletePhoto, Composer composer, int $changed) {
        onVideoInteraction.getClass();
        onDeletePhoto.getClass();
        composer.startRestartGroup(1580619846);
        // The modifier's slot is forced to contain 6 instead of being compared. Its masked
        // contribution is therefore always 2, and propertyKey never affects the skip decision.
        int $dirty$iv = $changed | 6;
        // The other arguments are compared only when the caller left their slot bits at 0;
        // otherwise the caller's bits stand.
        if (($changed & 0x30) == 0) {
            $dirty$iv |= composer.changed(mediaState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty$iv |= composer.changedBoolean(showDeleteButton) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty$iv |= composer.changedInstance(onVideoInteraction) ? 2048 : 1024;
        }
        int $dirty0 = ($changed & 0x6000) == 0 ? $dirty$iv | (composer.changedInstance(onDeletePhoto) ? 16384 : 8192) : $dirty$iv;
        Modifier modifier;
        // 0x2493 keeps bit 0 and the unchanged bit of each of the five slots (2 + 16 + 128 + 1024
        // + 8192 = 9362). Only that exact value, combined with getSkipping(), skips the body.
        if (($dirty0 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The modifier handed to the restart block is the caller's when the body is skipped
            // and EmptyModifier once it has run; propertyKey itself is never applied in the body.
            modifier = propertyKey;
        } else {
            Object coroutineScope = composer.rememberedValue();
            ResourceNames empty = ComposerEmpty.INSTANCE;
            if (coroutineScope == empty) {
                coroutineScope = Checks2.createCoroutineScope(composer);
                composer.updateRememberedValue(coroutineScope);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) coroutineScope;
            String videoControls = CoroutineLaunches.stringResource(R.string.video_controls, composer);
            // The shape passed to Row.o is new Lazy(3) while the media is expanded and
            // RECTANGLE_SHAPE otherwise, so expanding changes the modifier chain.
            Modifier clipped = Row.o(Modifiers.FILL_MAX_SIZE, mediaState.isExpanded() ? new Lazy(3) : Checks2.RECTANGLE_SHAPE);
            composer.startReplaceGroup(5004770);
            // The semantics lambda depends only on the localized controls label and is rebuilt
            // when that string changes.
            boolean result$iv$iv = composer.changed(videoControls);
            Object value$iv$iv = composer.rememberedValue();
            if (result$iv$iv || value$iv$iv == empty) {
                value$iv$iv = new SemanticsLambda(videoControls, 26);
                composer.updateRememberedValue(value$iv$iv);
            }
            Function1 semanticsProperties = (Function1) value$iv$iv;
            composer.end(false);
            Modifier semantics = Semantics.semantics(clipped, false, semanticsProperties);
            String showControlsLabel = CoroutineLaunches.stringResource(R.string.show_controls, composer);
            composer.startReplaceGroup(-1633490746);
            int deleteBits = $dirty0 & 0xe000;
            int mediaStateBits = $dirty0 & 0x70;
            // The non-short-circuit | evaluates both slot checks. The show-controls action is
            // rebuilt when onDeletePhoto's slot reads 16384 or mediaState's reads 32.
            boolean isControlsVisible = deleteBits == 16384 | mediaStateBits == 32;
            Object value$iv$iv2 = composer.rememberedValue();
            if (isControlsVisible || value$iv$iv2 == empty) {
                value$iv$iv2 = new ShowControlsLambda(onDeletePhoto, mediaState, 3);
                composer.updateRememberedValue(value$iv$iv2);
            }
            Action onShowControls = (Action) value$iv$iv2;
            composer.end(false);
            // The whole row becomes clickable with the show-controls label and invokes the
            // remembered ShowControlsLambda.
            Modifier clickable = ButtonDefaults.clickableWithLabel(semantics, false, showControlsLabel, null, onShowControls, 13);
            RowMeasurePolicy columnMeasurePolicy = RowLayouts.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierThen = ComposedModifiers.materializeModifier(composer, clickable);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory$iv = ComposeUiNodeCompanion.NODE_FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory$iv);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(ComposeUiNodeCompanion.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            MathUtils.updateNode(ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            MathUtils.updateNode(ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            MathUtils.applyNodeCallback(composer, ComposeUiNodeCompanion.ON_NODE_UPDATE);
            MathUtils.updateNode(ComposeUiNodeCompanion.SET_MODIFIER, composer, modifierThen);
            long borderColor = TextColor.BLACK;
            // The tap-area border uses black at alpha 0.3, and an identical border is built again
            // for the second tap area.
            BorderStroke border = BorderKt.create(0.0F, 2, TextColor.copyAlpha(0.3F, borderColor), false);
            composer.startReplaceGroup(1849434622);
            Object interaction = composer.rememberedValue();
            // The interaction source comes from the remembered slot when that slot is filled, and
            // from rememberInteractionSource otherwise.
            InteractionSource indication$iv = (InteractionSource) (interaction == empty ? SerialDescriptors.rememberInteractionSource(composer) : interaction);
            composer.end(false);
            composer.startReplaceGroup(-2079858323);
            boolean expanded = mediaState.isExpanded();
            Unit unit = Unit.INSTANCE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeLambda6 rowScope = ComposeLambda6.INSTANCE;
            // Tap areas exist only while the item is collapsed and no delete button shows;
            // otherwise only the weight-1 spacer is emitted in the row. The surrounding replace
            // groups open and close in both cases, so the group structure stays the same.
            if (!expanded && !showDeleteButton) {
                Modifier tapArea = ClickableKt.indication(Modifiers.fillMaxHeight(ComposeLambda6.weight(rowScope, emptyModifier, 2.0F), 1.0F), indication$iv, border);
                composer.startReplaceGroup(-1224400529);
                // The handler is rebuilt when onVideoInteraction, mediaState or onDeletePhoto is
                // flagged as changed in its slot, or when the coroutine scope instance differs.
                boolean handlerChanged = deleteBits == 16384 | (($dirty0 & 0x1c00) == 2048 | mediaStateBits == 32 | composer.changedInstance(coroutineScope2));
                Object value$iv$iv3 = composer.rememberedValue();
                if (handlerChanged || value$iv$iv3 == empty) {
                    // The trailing 0 here and the 1 in the second handler are the only difference
                    // between the two tap areas' handlers.
                    PointerEventHandler eventHandler = new PointerEventHandler(onVideoInteraction, mediaState, coroutineScope2, indication$iv, onDeletePhoto, 0);
                    composer.updateRememberedValue(eventHandler);
                    value$iv$iv3 = eventHandler;
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) value$iv$iv3;
                composer.end(false);
                // pointerInput is keyed on Unit, so its key never changes between compositions.
                BoxLayouts.emptyBox(PointerInputKt.pointerInput(tapArea, unit, handler), composer, 0);
            }
            composer.end(false);
            // With both tap areas present, the row splits 2:1:2, so a row 500 wide gives 200, 100
            // and 200.
            Spacers.spacer(composer, ComposeLambda6.weight(rowScope, emptyModifier, 1.0F));
            BorderStroke border2 = BorderKt.create(0.0F, 2, TextColor.copyAlpha(0.3F, borderColor), false);
            composer.startReplaceGroup(1849434622);
            Object interaction2 = composer.rememberedValue();
            InteractionSource indication$iv2 = (InteractionSource) (interaction2 == empty ? SerialDescriptors.rememberInteractionSource(composer) : interaction2);
            composer.end(false);
            composer.startReplaceGroup(-2079793884);
            if (!mediaState.isExpanded() && !showDeleteButton) {
                Modifier tapArea2 = ClickableKt.indication(Modifiers.fillMaxHeight(ComposeLambda6.weight(rowScope, emptyModifier, 2.0F), 1.0F), indication$iv2, border2);
                composer.startReplaceGroup(-1224400529);
                boolean handlerChanged2 = ($dirty0 & 0x1c00) == 2048 | mediaStateBits == 32 | composer.changedInstance(coroutineScope2) | deleteBits == 16384;
                Object value$iv$iv4 = composer.rememberedValue();
                if (handlerChanged2 || value$iv$iv4 == empty) {
                    PointerEventHandler eventHandler2 = new PointerEventHandler(onVideoInteraction, mediaState, coroutineScope2, indication$iv2, onDeletePhoto, 1);
                    composer.updateRememberedValue(eventHandler2);
                    value$iv$iv4 = eventHandler2;
                }
                PointerInputEventHandler handler2 = (PointerInputEventHandler) value$iv$iv4;
                composer.end(false);
                BoxLayouts.emptyBox(PointerInputKt.pointerInput(tapArea2, unit, handler2), composer, 0);
            }
            composer.end(false);
            composer.end(true);
            // After the body runs, the restart block receives EmptyModifier instead of
            // propertyKey.
            modifier = emptyModifier;
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentLambda(modifier, mediaState, showDeleteButton, onVideoInteraction, onDeletePhoto, $changed);
        }
    }

    /**
     * Appends a PointerModifier for eventListener to the end of the chain, after everything
     * already in modifier.
     */
    public static final Modifier applyPointerModifier(Modifier modifier, EventDispatcher3 eventListener) {
        return modifier.then(new PointerModifier(eventListener));
    }

    /**
     * Throws NullPointerException for a null sink via getClass; otherwise each call returns a new
     * RealBufferedSink around it.
     */
    public static final RealBufferedSink bufferSink(Sink sink) {
        sink.getClass();
        return new RealBufferedSink(sink);
    }

    /**
     * Throws NullPointerException for a null source via getClass; otherwise each call returns a
     * new FileBackedSource around it.
     */
    public static final FileBackedSource bufferSource(SourceSink source) {
        source.getClass();
        return new FileBackedSource(source);
    }

    /**
     * A null handler returns null instead of a proxy. Otherwise the proxy implements only cls, is
     * defined in AppUiKt's class loader, and cls.cast returns it typed.
     */
    public static Object newProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(AppUiKt.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    /**
     * When b is false, throws IllegalStateError built from expression with a null first argument;
     * when b is true, returns silently.
     */
    public static void checkArgument(String expression, boolean b) throws IllegalStateError {
        if (!b) {
            throw IllegalStateError.create(null, expression);
        }
    }

    /**
     * Reads elapsedRealtime once, so every track is judged against the same instant. With 4 tracks
     * of which indices 1 and 3 are excluded, the result is Stats(1, 0, 4, 2), and an empty source
     * gives Stats(1, 0, 0, 0).
     */
    public static Stats countExcludedTracks(TrackSource source) {
        long nowMs = SystemClock.elapsedRealtime();
        int length = source.length();
        int excludedTracks = 0;
        int i = 0;
        while (i < length) {
            if (source.isTrackExcluded(i, nowMs)) {
                excludedTracks++;
            }
            i++;
        }
        return new Stats(1, 0, length, excludedTracks);
    }

    /**
     * Equal strings match at once. Otherwise format must be one balanced parenthesized group
     * spanning the whole string, and its trimmed inside is compared with namesMatch. "( foo )"
     * against "foo" passes the scan and compares "foo" with "foo", while "(a)(b)" fails because
     * the depth returns to 0 at index 2, before the last character.
     */
    public static final boolean matchesParenthesized(String format, String name) {
        format.getClass();
        if (format.equals(name)) {
            return true;
        }
        // An empty format cannot start with '(', so it fails here unless name was also empty and
        // matched above.
        if (format.length() == 0) {
            return false;
        }
        int unclosedCount = 0;
        int charIndex = 0;
        while (charIndex < format.length()) {
            char formatChar = format.charAt(charIndex);
            // The first character must be '(', so a format such as "a(b)" is rejected immediately.
            if (charIndex == 0 && formatChar != '(') {
                return false;
            }
            if (formatChar == '(') {
                unclosedCount++;
            } else if (formatChar == ')') {
                unclosedCount--;
                // Reaching depth 0 before the final character means the group closes early.
                // Because this returns at once, the depth can never go negative.
                if (unclosedCount == 0 && charIndex != format.length() - 1) {
                    return false;
                }
            }
            charIndex++;
        }
        // Unbalanced input such as "((a)" ends at depth 1 and fails before the inner text is ever
        // compared.
        return unclosedCount == 0 && ObjectsUtil.namesMatch(StringHelpers.trim(format.substring(1, format.length() - 1)).toString(), name);
    }

    public static final boolean pointerIdEquals(long first, long second) {
        return first == second;
    }

    /**
     * A non-empty collection is joined with ",\n" between items and "\n" before and after, then
     * passed through indentBlock and closed with "},". For example, ["a", "b"] joins to
     * "\na,\nb\n" before indenting. An empty collection returns " }" without joining.
     */
    public static final String formatEntries(Collection collection) {
        collection.getClass();
        if (!collection.isEmpty()) {
            return MathUtils.indentBlock(CollectionsHelper.joinToString((Iterable) collection, ",\n", "\n", "\n", 0, null, 56)).concat("},");
        }
        return " }";
    }

    /**
     * Follows the wrapped descriptor's original link recursively until a ContextDescriptor yields
     * its kClass; any other descriptor type ends the search with null. Each wrapping layer costs
     * one stack frame.
     */
    public static final KClassRef getCapturedClass(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (descriptor instanceof ContextDescriptor) {
            return ((ContextDescriptor) descriptor).kClass;
        }
        if (descriptor instanceof WrappedDescriptor) {
            return getCapturedClass(((WrappedDescriptor) descriptor).original);
        }
        return null;
    }

    /**
     * Any video track returns "video/mp4" at once. Failing that, any audio track gives
     * "audio/mp4", and failing that the last HEIC or AVIF image seen picks "image/heif" or
     * "image/avif". Anything else, including an empty list, gives "application/mp4", so a list
     * holding audio and then image/heic yields "audio/mp4".
     */
    public static String resolveMp4MimeType(ArrayList arrayList) {
        String subtype = null;
        int i = 0;
        for (int index = 0; index < arrayList.size(); index++) {
            String sampleMimeType = ((MediaItem) arrayList.get(index)).track.format.sampleMimeType;
            if (MimeTypes.isVideo(sampleMimeType)) {
                return "video/mp4";
            }
            if (MimeTypes.isAudio(sampleMimeType)) {
                // i acts as an audio-seen flag and is never reset once it is set.
                i = 1;
            } else if (MimeTypes.isImage(sampleMimeType)) {
                // image/heic maps to image/heif. Other image types leave subtype as it was, so an
                // earlier HEIC or AVIF choice survives them.
                if (Objects.equals(sampleMimeType, "image/heic")) {
                    subtype = "image/heif";
                } else if (Objects.equals(sampleMimeType, "image/avif")) {
                    subtype = "image/avif";
                }
            }
        }
        if (i != 0) {
            return "audio/mp4";
        }
        return subtype != null ? subtype : "application/mp4";
    }

    /**
     * Maps an encoding code to a fixed bitrate, checking 20, 30 and 14 through 18 first and then 5
     * through 12 in the switch. Any other code, including 13, 19 and negatives, returns
     * -2147483647 (Integer.MIN_VALUE + 1).
     */
    public static int getDefaultBitrate(int encoding) {
        if (encoding == 20) {
            return 63750;
        }
        if (encoding == 30) {
            return 2250000;
        }
        if (encoding == 14) {
            return 3062500;
        }
        if (encoding == 15) {
            return 8000;
        }
        if (encoding == 16) {
            return 256000;
        }
        if (encoding == 17) {
            return 336000;
        }
        if (encoding == 18) {
            return 768000;
        }
        switch (encoding) {
            case 5:
                return 80000;
            case 6:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            default:
                return -2147483647;
        }
    }

    /**
     * Returns the holder's nativePaint cast to android.graphics.Paint; a value of any other type
     * fails with ClassCastException.
     */
    public static final Paint getNativePaint(ListHolder $this$asFrameworkPaint) {
        if ($this$asFrameworkPaint == null) {
            Logger4.reportError("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassReferences.getOrCreateKotlinClass($this$asFrameworkPaint.getClass()).getQualifiedName());
        }
        return (Paint) $this$asFrameworkPaint.nativePaint;
    }

    /**
     * Appends a DrawWithFilter carrying onDraw to the end of the modifier chain.
     */
    public static final Modifier drawWithFilter(Modifier $this$drawWithCache, ComposeLambda2 onDraw) {
        return $this$drawWithCache.then(new DrawWithFilter(onDraw));
    }

    /**
     * Expects alternating names and values, so ("Accept", " text/plain ") becomes ["Accept",
     * "text/plain"]. An odd count or any null element goes to throwIllegalArgument, and the return
     * null after it is reached only if that call returns.
     */
    public static HeaderList headersOf(String... namesAndValues) {
        String[] copy = Arrays.copyOf(namesAndValues, namesAndValues.length);
        if (copy.length % 2 == 0) {
            String[] trimmed = Arrays.copyOf(copy, copy.length);
            int length = trimmed.length;
            int index = 0;
            for (int i = 0; i < length; i++) {
                if (trimmed[i] == null) {
                    SupportUtils.throwIllegalArgument("Headers cannot be null");
                    return null;
                }
                // Trimming writes into the copy, so the caller's array is left untouched.
                trimmed[i] = StringHelpers.trim(copy[i]).toString();
            }
            // The loop visits indices 0, 2, … and stops after index equals last, checking each
            // pair's name before its value; with 4 elements the pairs at 0 and 2 are checked. A
            // negative last skips validation entirely.
            int last = ProgressionUtils.lastElement(0, trimmed.length - 1, 2);
            if (last >= 0) {
                while (true) {
                    String headerName = trimmed[index];
                    String headerValue = trimmed[index + 1];
                    ObjectsUtil.checkHeaderName(headerName);
                    ObjectsUtil.checkHeaderValue(headerValue, headerName);
                    if (index == last) {
                        break;
                    }
                    index += 2;
                }
            }
            return new HeaderList(trimmed);
        }
        SupportUtils.throwIllegalArgument("Expected alternating header names and values");
        return null;
    }

    /**
     * Turns the task's state into a result, either a FailureResult wrapping the exception or the
     * success value, and resumes with it. In the undispatched path, delegate must be a
     * DispatchedContinuation. Its inner continuation is then resumed directly on the current
     * thread, with the thread context installed from countOrElement and restored afterwards.
     */
    public static final void resumeTask(DispatchedTask task, TaskContinuation delegate, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.getExceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new FailureResult(exception);
        } else {
            result = task.getSuccessfulResult(state);
        }
        if (undispatched) {
            delegate.getClass();
            // The cast fails with ClassCastException for any other kind of TaskContinuation.
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            TaskContinuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            ContextElements context = continuation.getContext();
            Object oldValue = ThreadContexts.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatchedCompletion;
            // An UndispatchedCoroutine is looked up to coordinate restoring the context only when
            // a thread context was actually installed.
            if (oldValue != ThreadContexts.NO_THREAD_ELEMENTS) {
                undispatchedCompletion = CoroutineHelpers.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable e) {
                // On a throw, the old context is restored unless a completion exists and its
                // clearThreadContext returns false; the exception is then rethrown unchanged.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContexts.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            // The same rule applies on normal return: restoring is skipped only when the
            // completion exists and clearThreadContext returns false.
            if (undispatchedCompletion != null && !undispatchedCompletion.clearThreadContext()) {
                return;
            }
            ThreadContexts.restoreThreadContext(context, oldValue);
            return;
        }
        // In the dispatched path, the delegate receives the result directly with no thread-context
        // handling.
        delegate.resumeWith(result);
    }

    /**
     * Anonymous classes have no simple name, so their full name is used instead. The identity hash
     * is printed as at least 7 lowercase hex digits, zero-padded, so a hash of 0xabc on class Foo
     * gives "Foo@0000abc".
     */
    public static final String toDebugString(Object value) {
        return (value.getClass().isAnonymousClass() ? value.getClass().getName() : value.getClass().getSimpleName()) + "@"
                + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(value))}, 1));
    }

    /**
     * Neither abstract member is called by the static helpers in this class; subclasses supply
     * both.
     */
    public abstract long getTimestamp();

    public abstract List select(String name, List candidates);
}
