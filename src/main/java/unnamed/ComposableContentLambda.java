/*
 * Implements one three-argument function whose body is chosen by a case index fixed at
 * construction. invoke casts the captured object and the three arguments to the types that case
 * expects, then hands them to a private method. Most branches emit Compose UI through the
 * composer: they open a layout node, set its measure policy, locals, key hash, hook and modifier,
 * emit the children, and close the node with end(true). Flag-checked branches skip instead when
 * the change flags allow it. Other branches return a modifier, apply a text selection, build a
 * route, measure a layout, navigate, or release a mutex or cancel a task.
 */
package unnamed;

import android.webkit.WebView;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsArticleDetailScreen;
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

// Shared three-argument lambda; the case index selects which composable, layout,
// navigation or coroutine callback body runs.
public final class ComposableContentLambda implements Function3 {
    /**
     * The object the selected branch works on. Its runtime type must match the cast in that branch
     * of invoke, or the call fails with ClassCastException.
     */
    public final Object captured;
    /**
     * Selects the branch in invoke and is set once in a constructor. Values 0 to 27 reach named
     * branches; any other value falls through to the default branch.
     */
    public final int caseIndex;

    /**
     * Fixes the case index at 13, so every call to invoke releases this mutex; only the mutex is
     * stored as the captured object.
     */
    public ComposableContentLambda(CoroutineMutex mutex, SelectClause select) {
        this.caseIndex = 13;
        this.captured = mutex;
    }

    /**
     * The general constructor. The caller must pair captured with an index whose branch casts it
     * to the same type; for example, index 5 needs a WebView and index 9 a Function1.
     */
    public ComposableContentLambda(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (caseIndex) {
            case 0:
                return invokeLoadMoreButton((LoadMoreItem) captured, (ListItemScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return invokeBeachWeather((BeachWeather) captured, (AnimationScope) p1, (Composer) p2, (Integer) p3);
            case 2:
                return invokeTabIndicator((TabState) captured, (TabPosition) p1, (Composer) p2, (Integer) p3);
            case 3:
                return invokePaddedBox((BoxContentLambda) captured, (PaddingInsets) p1, (Composer) p2, (Integer) p3);
            case 4:
                return invokeImageBlock((ImageBlock) captured, (ListItemScope) p1, (Composer) p2, (Integer) p3);
            case 5:
                return invokeWebView((WebView) captured, (PaddingInsets) p1, (Composer) p2, (Integer) p3);
            case 6:
                return invokeFocusModifier((FocusHandle) captured, (Modifier) p1, (Composer) p2, (Integer) p3);
            case 7:
                return invokeAdBanner((AdBannerHolder) captured, (ListItemScope) p1, (Composer) p2, (Integer) p3);
            case 8:
                return invokeAdSlot((AdSlot) captured, (ListItemScope) p1, (Composer) p2, (Integer) p3);
            case 9:
                return invokeUnconfined((Function1) captured, (Throwable) p1, (CoroutineContext) p3);
            case 10:
                return invokeOmittedItemRow((DfsWidthScope) captured, (Integer) p1, (Integer) p2, (Boolean) p3);
            case 11:
                return invokePointerMove((Callback) captured, (PointerEventData) p1, (PointerEventData) p2, (PointOffset) p3);
            case 12:
                return invokeOverlay((OverlaySpec) captured, (BoxScopeImpl) p1, (Composer) p2, (Integer) p3);
            case 13:
                return invokeUnlockOnCancel((CoroutineMutex) captured, (Throwable) p1, (Unit) p2, (CoroutineContext) p3);
            case 14:
                return invokePayOrOkDetails((PayOrOkState) captured, (ColumnContent) p1, (Composer) p2, (Integer) p3);
            case 15:
                return invokeInfoSection((InfoSection) captured, (ColumnContent) p1, (Composer) p2, (Integer) p3);
            case 16:
                return invokeOperationFail((GenGlobalScope) captured, (Integer) p1, (String) p2, (NavArgType) p3);
            case 17:
                return invokeCancelOnFailure((Cancellable) captured, (Throwable) p1, (Unit) p2, (CoroutineContext) p3);
            case 18:
                return invokeListSection((ListSection) captured, (ListItemScope) p1, (Composer) p2, (Integer) p3);
            case 19:
                return invokeBareRow((ScrollableTabRowState) captured, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            case 20:
                return invokeModifierChain((SelectionController) captured, (Modifier) p1, (Composer) p2, (Integer) p3);
            case 21:
                return invokeTripleArg((Function3) captured, (TimeSpan) p1, (Boolean) p2, (String) p3);
            case 22:
                return invokeNavTriple((MovieNavigator) captured, (WeerzineArticleListType) p1, (String) p2, (String) p3);
            case 23:
                return invokeWeerVideosHeading((VideoSection) captured, (ListItemScope) p1, (Composer) p2, (Integer) p3);
            case 24:
                return invokeWeerzineHeading((WeerzineItem) captured, (ColumnContent) p1, (Composer) p2, (Integer) p3);
            case 25:
                return invokeWeerVideosTextRow((WeerVideosItem) captured, (ColumnContent) p1, (Composer) p2, (Integer) p3);
            case 26:
                return invokeArticleContent((ArticleItem) captured, (AnimationScope) p1, (Composer) p2, (Integer) p3);
            case 27:
                return invokeDetailsPane((ComposeUtils) captured, (ListItemScope) p1, (Composer) p2, (Integer) p3);
            // Any index outside 0 to 27, negative values included, lands here. The captured object
            // and the three cast arguments are handed to the static b helper.
            default:
                return com.bitmovin.player.offline.service.b.b((com.bitmovin.player.offline.service.b) captured, (String) p1,
                        (ErrorCode) p2, (String[]) p3);
        }
    }

    /**
     * Draws a clickable full-width row with the load-more label in the accent color, followed by
     * an arrow icon. When shouldExecute refuses, the composer skips to the end of the group and
     * the earlier output is kept.
     */
    private Object invokeLoadMoreButton(LoadMoreItem item, ListItemScope scope, Composer composer, int bits) {
        scope.getClass();
        // The second argument is false only when bits & 0x11 equals 16. For example, bits 16 gives
        // false, while bits 17 or 0 gives true; bit 0 is passed separately as the first argument.
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            CompositionLocalKey dimensLocal = DimensLocals.DIMENS;
            ((Dimens) composer.consume(dimensLocal)).getClass();
            Modifier padded = PaddingModifiers.paddingEdges(fillWidth, 0.0F, 0.0F, 0.0F, 24.0F, 7);
            // The click lambda is remembered: it is rebuilt only when a different item instance is
            // captured or nothing is stored yet. Recomposition with the same item therefore reuses
            // one lambda.
            boolean changed = composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == ComposerCompanion.EMPTY) {
                onClick = new ClickLambda(item, 0);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = ClickableModifiers.clickable(padded, null, false, (Action) onClick, 7);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.CENTER, centerVertically, composer, 54);
            // The long composite key hash is folded to an int for the node's key-hash setter.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, clickable);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            // Emit the row layout node.
            composer.startNode();
            // On first composition the node is built from the factory. On recomposition the
            // existing node is reused, and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters run in this order: measure policy, locals, key hash, node hook,
            // modifier. The other node emissions here use the same sequence.
            NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(UiNodeCompanion.SET_LOCALS, composer, locals);
            NodeUpdater.set(UiNodeCompanion.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            NodeUpdater.run(composer, UiNodeCompanion.NODE_HOOK);
            NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
            // The label and the icon are emitted between startNode and end(true), so both become
            // children of the row node.
            TextComponents.bodyText(null, UiResources.string(R.string.my_account_photo_list_load_more_button, composer), null, null,
                    ((AppColors) composer.consume(ColorLocals.COLORS)).accent, 0, null, composer, 0, 109);
            ((Dimens) composer.consume(dimensLocal)).getClass();
            // The icon gets 8 of padding on its leading value only, which separates it from the
            // label.
            Modifier iconPadding = PaddingModifiers.paddingEdges(ModifierCompanion.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            ComposeViews.image(ComposeResources.painter(R.drawable.bottom_arrow_green, 0, composer), null, iconPadding, null, null, 0.0F, composer, 56, 120);
            // Closes the row node opened above; it must pair with startNode, or the composer's
            // groups are left unbalanced.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a full-width column of four rows: first an attention row with nested content built
     * from the weather, then wind, UV index and sea temperature rows. Row backgrounds alternate
     * between rowBackground and rowBackgroundAlt. There is no skip check, so this branch emits on
     * every call.
     */
    private Object invokeBeachWeather(BeachWeather weather, AnimationScope scope, Composer composer, Integer bits) {
        bits.getClass();
        scope.getClass();
        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        LocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ComposeHelpers.materialize(composer, fillWidth);
        UiNode.COMPANION.getClass();
        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, columnPolicy);
        NodeUpdater.set(UiNodeCompanion.SET_LOCALS, composer, locals);
        NodeUpdater.set(UiNodeCompanion.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
        NodeUpdater.run(composer, UiNodeCompanion.NODE_HOOK);
        NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
        Theme.dimens(composer).getClass();
        // Each row gets two padding layers: 16 on one axis first, then 32 on the other, wrapped
        // around it.
        Modifier attentionVertical = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 1);
        Theme.dimens(composer).getClass();
        // The nested content is a composable lambda remembered under the fixed key -2143433107. It
        // wraps a ContentLambda with case 8 over the same weather object.
        ComposeRows.attentionRow(PaddingModifiers.paddingSymmetric(attentionVertical, 32.0F, 0.0F, 2), Theme.colors(composer).rowBackground,
                UiResources.string(R.string.beach_weather_attention, composer),
                ComposableLambdas.remember(-2143433107, new ContentLambda(weather, 8), composer), composer, 3072);
        Theme.dimens(composer).getClass();
        Modifier windVertical = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 1);
        Theme.dimens(composer).getClass();
        ComposeRows.valueRow(PaddingModifiers.paddingSymmetric(windVertical, 32.0F, 0.0F, 2), Theme.colors(composer).rowBackgroundAlt, weather.wind,
                UiResources.string(R.string.beach_weather_wind, composer), composer, 0);
        Theme.dimens(composer).getClass();
        Modifier uvVertical = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 1);
        Theme.dimens(composer).getClass();
        ComposeRows.valueRow(PaddingModifiers.paddingSymmetric(uvVertical, 32.0F, 0.0F, 2), Theme.colors(composer).rowBackground, weather.uvIndex,
                UiResources.string(R.string.beach_weather_uv, composer), composer, 0);
        Theme.dimens(composer).getClass();
        Modifier seaVertical = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 1);
        Theme.dimens(composer).getClass();
        ComposeRows.valueRow(PaddingModifiers.paddingSymmetric(seaVertical, 32.0F, 0.0F, 2), Theme.colors(composer).rowBackgroundAlt, weather.seaTemperature,
                UiResources.string(R.string.beach_weather_sea_temp, composer), composer, 0);
        // Closes the column node, after all four rows have been emitted inside it.
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Draws the selected-tab indicator as a box. IndicatorModifier receives the tab position's
     * offset and width plus the selected index, then the box fills its size and gets a z-index of
     * -1. The background uses the surface color clipped to the medium shape.
     */
    private Object invokeTabIndicator(TabState state, TabPosition position, Composer composer, Integer bits) {
        bits.getClass();
        position.getClass();
        int index = state.selectedIndex();
        Boxes.box(Backgrounds.background(new IndicatorModifier(position.offset, index, position.width).then(SizeModifiers.FILL_SIZE).then(new ZIndexModifier(-1.0F)),
                ((AppColors) composer.consume(ColorLocals.COLORS)).surface,
                ((Shapes) composer.consume(ShapeLocals.SHAPES)).medium), composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * Fills the available size and applies padding from the insets: start and end from the insets,
     * the top from padding.top(), and 0 on the last side. It then hands the box scope and the
     * insets to the content lambda.
     */
    private Object invokePaddedBox(BoxContentLambda content, PaddingInsets padding, Composer composer, int bits) {
        padding.getClass();
        // When bits carries no change state for the padding (bits & 6 equals 0), the state is
        // computed here: 4 if the padding changed, 2 if it did not.
        if ((bits & 6) == 0) {
            bits |= composer.changed(padding) ? 4 : 2;
        }
        // Skipping requires bits & 0x13 to equal 18. For example, bits 16 with unchanged padding
        // becomes 18 and allows a skip, while changed padding gives 20, masks to 16 and forces the
        // body to run.
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            float top = padding.top();
            CompositionLocalKey directionLocal = UiLocals.LAYOUT_DIRECTION;
            // Start and end values are resolved against the layout direction read from the
            // composition local, so the same insets can land on different sides.
            Modifier padded = PaddingModifiers.paddingSides(fillSize, PaddingModifiers.startPadding(padding, (LayoutDir) composer.consume(directionLocal)), top,
                    PaddingModifiers.endPadding(padding, (LayoutDir) composer.consume(directionLocal)), 0.0F);
            BoxPolicy boxPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(UiNodeCompanion.SET_LOCALS, composer, locals);
            NodeUpdater.set(UiNodeCompanion.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            NodeUpdater.run(composer, UiNodeCompanion.NODE_HOOK);
            NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
            // Moves the padding's change flags from bits 1 to 3 into bits 4 to 6, the slot of the
            // content's second argument, and sets 6 in the first slot. For example, bits 4 gives
            // 32 | 6 = 38.
            Integer contentBits = bits << 3 & 0x70 | 6;
            content.invoke(BoxScopeImpl.INSTANCE, padding, composer, contentBits);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * When not skipped, shows the block's image source across the full width, with 64 of padding
     * on one axis.
     */
    private Object invokeImageBlock(ImageBlock block, ListItemScope scope, Composer composer, int bits) {
        scope.getClass();
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            ((Dimens) composer.consume(DimensLocals.DIMENS)).getClass();
            ComposeHelpers.image(PaddingModifiers.paddingSymmetric(fillWidth, 64.0F, 0.0F, 2), block.source, null, null, composer, 384, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hosts the captured WebView inside a full-size area padded by the given insets, after the
     * same change-flag check used for padded boxes.
     */
    private Object invokeWebView(WebView view, PaddingInsets padding, Composer composer, int bits) {
        padding.getClass();
        if ((bits & 6) == 0) {
            bits |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            Modifier padded = PaddingModifiers.paddingInsets(SizeModifiers.FILL_SIZE, padding);
            // The view factory is remembered per WebView instance. The same view reuses the
            // factory; a different one rebuilds it, so androidView sees a stable factory across
            // recompositions.
            boolean changed = composer.changedInstance(view);
            Object factory = composer.rememberedValue();
            if (changed || factory == ComposerCompanion.EMPTY) {
                factory = new ViewFactoryLambda(view, 1);
                composer.updateRememberedValue(factory);
            }
            UiResources.androidView((Callback) factory, padded, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a Modifier rather than Unit: the incoming modifier with the handle attached as a
     * requester and then made focusable. The replace group opened under key 1271355906 must be
     * closed with end(false) before the modifier is returned.
     */
    private Object invokeFocusModifier(FocusHandle handle, Modifier modifier, Composer composer, Integer bits) {
        bits.getClass();
        modifier.getClass();
        composer.startReplaceGroup(1271355906);
        Modifier result = FocusModifiers.focusable(RequesterModifiers.withRequester(modifier, handle), true, null);
        composer.end(false);
        return result;
    }

    /**
     * Reads the holder's current state through collectState and branches on its type. Empty and
     * loading each open and close an empty group, while ready renders the banner. Any other type
     * throws from invalidBranch.
     */
    private Object invokeAdBanner(AdBannerHolder holder, ListItemScope scope, Composer composer, int bits) {
        scope.getClass();
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            AdBannerState value = (AdBannerState) ComposeViews.collectState(holder.state, composer).getValue();
            if (value instanceof AdBannerEmpty) {
                // Each branch uses its own group key, so a change of state type replaces the slot
                // contents instead of reusing the previous branch's.
                composer.startReplaceGroup(-1254688824);
                composer.end(false);
            } else if (value instanceof AdBannerReady) {
                composer.startReplaceGroup(-1254686246);
                AdBannerViews.readyBanner((AdBannerReady) value, composer, 0);
                composer.end(false);
            } else {
                if (!(value instanceof AdBannerLoading)) {
                    throw ComposeSupport.invalidBranch(composer, -1254694491, false);
                }
                composer.startReplaceGroup(-1254683256);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits an ad list item under the literal key "ad" with the slot's content, after computing
     * the scope's change state the same way the padded box does.
     */
    private Object invokeAdSlot(AdSlot slot, ListItemScope scope, Composer composer, int bits) {
        scope.getClass();
        if ((bits & 6) == 0) {
            bits |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            // bits & 0xe forwards the scope's change flags, and 0x30 is added for the key
            // argument. For example, bits 4 gives 4 | 48 = 52.
            CommonViews.adItem(scope, "ad", null, slot.content, composer, bits & 0xe | 0x30, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls the captured function with the throwable and returns Unit.
     */
    private Object invokeUnconfined(Function1 stop, Throwable throwable, CoroutineContext context) {
        stop.invoke(throwable);
        return Unit.INSTANCE;
    }

    /**
     * Applies a requested selection range to a text field node and returns whether the field value
     * was changed. Unless relativeToOriginal is set, both offsets are first mapped through
     * offsetMapping.toOriginal. A disabled node returns false with no side effects.
     */
    private Object invokeOmittedItemRow(DfsWidthScope node, int selectionStart, int selectionEnd, boolean relativeToOriginal) {
        if (!relativeToOriginal) {
            selectionStart = node.offsetMapping.toOriginal(selectionStart);
        }
        if (!relativeToOriginal) {
            selectionEnd = node.offsetMapping.toOriginal(selectionEnd);
        }
        boolean handled;
        if (node.enabled) {
            // The current selection is packed in one long, with the start in the high 32 bits and
            // the end in the low 32. For example, start 3 and end 7 is (3L << 32) | 7, so a
            // request for 3 and 7 changes nothing.
            long selection = node.fieldValue.selection;
            int rangeMarker = TextRange.MARKER;
            // Only react when the requested range differs from the current one.
            if (selectionStart != (int) (selection >> 32) || selectionEnd != (int) (selection & 0xffffffffL)) {
                int min = Math.min(selectionStart, selectionEnd);
                HandleState none = HandleState.None;
                // Both ends must lie between 0 and the text length inclusive. With a text of
                // length 5, the range 2..5 passes; 2..6 or -1..3 fails, which hides the toolbar,
                // sets the handles to None and returns false.
                if (min >= 0 && Math.max(selectionStart, selectionEnd) <= node.fieldValue.annotatedText.text.length()) {
                    // A non-empty range in mapped offsets enters selection mode. A collapsed
                    // range, or any range given relative to the original, hides the toolbar and
                    // resets the handles instead.
                    if (!relativeToOriginal && selectionStart != selectionEnd) {
                        node.selectionController.enterSelectionMode(true);
                    } else {
                        SelectionController controller = node.selectionController;
                        controller.showToolbar(false);
                        controller.setHandleState(none);
                    }
                    // The new value keeps the same annotated text and replaces only the selection,
                    // packed from the requested start and end.
                    node.callbacks.onValueChange.invoke(new TextValue(node.fieldValue.annotatedText, RangePacking.pack(selectionStart, selectionEnd), null));
                    handled = true;
                } else {
                    SelectionController controller = node.selectionController;
                    controller.showToolbar(false);
                    controller.setHandleState(none);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Wraps the current event's position in a new PointOffset and passes it to the callback.
     */
    private Object invokePointerMove(Callback callback, PointerEventData previous, PointerEventData current, PointOffset offset) {
        long position = current.position;
        callback.invoke(new PointOffset(position));
        return Unit.INSTANCE;
    }

    /**
     * Emits the overlay into the box scope with the spec's style and content. bits & 0xe passes on
     * only the scope's change flags.
     */
    private Object invokeOverlay(OverlaySpec spec, BoxScopeImpl scope, Composer composer, int bits) {
        scope.getClass();
        if ((bits & 6) == 0) {
            bits |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(bits & 1, (bits & 0x13) != 18)) {
            OverlayViews.overlay(scope, spec.style, spec.content, composer, bits & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Releases the captured mutex: the OWNER slot is cleared first, then unlock is called with a
     * null owner.
     */
    private Object invokeUnlockOnCancel(CoroutineMutex mutex, Throwable throwable, Unit unit, CoroutineContext context) {
        CoroutineMutex.OWNER.set(mutex, null);
        mutex.unlock(null);
        return Unit.INSTANCE;
    }

    /**
     * Renders a title, an optional formatted subtitle and a list of bullets, one after another in
     * the column scope.
     */
    private Object invokePayOrOkDetails(PayOrOkState state, ColumnContent scope, Composer composer, int bits) {
        scope.getClass();
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            TextComponents.titleText(null, UiResources.string(R.string.pay_or_ok_plus_title, composer), null, null, null, composer, 0, 29);
            boolean showPrice = state.showPrice;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The subtitle appears only when showPrice is set. Its text formats the price, shown
            // through displayText, into the subtitle resource.
            if (showPrice) {
                composer.startReplaceGroup(1760962549);
                ((Dimens) composer.consume(DimensLocals.DIMENS)).getClass();
                TextComponents.bodyText(PaddingModifiers.paddingEdges(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        UiResources.stringFormatted(R.string.pay_or_ok_plus_subtitle, new Object[]{CommonViews.displayText(state.price, composer)}, composer), null,
                        null, 0L, 0, null, composer, 0, 124);
                composer.end(false);
            } else {
                // When showPrice is false, an empty group is opened under its own key. Toggling
                // showPrice therefore swaps one group for the other instead of shifting the slots
                // that follow.
                composer.startReplaceGroup(1761228746);
                composer.end(false);
            }
            ((Dimens) composer.consume(DimensLocals.DIMENS)).getClass();
            Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
            // Bullet order: bullet 1 always comes first, then bullets 2 and 4 when extended or
            // bullet 5 otherwise, and bullet 3 is always last. Only bullet 2 takes an argument,
            // state.bulletArgument.
            ComposeHelpers.bulletPoint(R.string.pay_or_ok_plus_bullet_1, null, false, composer, 0, 6);
            if (state.extended) {
                composer.startReplaceGroup(1761416141);
                ComposeHelpers.bulletPoint(R.string.pay_or_ok_plus_bullet_2, state.bulletArgument, false, composer, 0, 4);
                ComposeHelpers.bulletPoint(R.string.pay_or_ok_plus_bullet_4, null, false, composer, 0, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1761667954);
                ComposeHelpers.bulletPoint(R.string.pay_or_ok_plus_bullet_5, null, false, composer, 0, 6);
                composer.end(false);
            }
            ComposeHelpers.bulletPoint(R.string.pay_or_ok_plus_bullet_3, null, false, composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a column padded 16 on all sides: a heading, then a row holding up to two columns of
     * lines, then footer lines after a 12 spacer. A null list yields an empty group in place of
     * its part, while a non-null empty list still opens its column.
     */
    private Object invokeInfoSection(InfoSection section, ColumnContent scope, Composer composer, int bits) {
        scope.getClass();
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier padded = PaddingModifiers.paddingAll(modifierCompanion, 16.0F);
            HorizontalAlign start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, padded);
            UiNode.COMPANION.getClass();
            NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiNodeCompanion.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeHook nodeHook = UiNodeCompanion.NODE_HOOK;
            NodeUpdater.run(composer, nodeHook);
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            // The section's title and three line lists are read into locals before the nested
            // nodes are emitted.
            int titleRes = section.titleRes;
            List footerLines = section.footerLines;
            List secondLines = section.secondLines;
            List firstLines = section.firstLines;
            String title = UiResources.string(titleRes, composer);
            // The heading is drawn at level 6 with 12 of padding on one edge, which separates it
            // from the row beneath.
            Headings.heading(6, composer, PaddingModifiers.paddingEdges(modifierCompanion, 0.0F, 0.0F, 0.0F, 12.0F, 7), title);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposeHelpers.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            // NodeHelpers.setKeyHash receives both the key-hash setter and the node hook, which
            // the outer column applies as two separate calls.
            NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeHook);
            NodeUpdater.set(setModifier, composer, rowModifier);
            if (firstLines != null) {
                composer.startReplaceGroup(-1227058347);
                ColumnPolicy firstPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composer, 0);
                int firstKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap firstLocals = composer.currentCompositionLocalMap();
                Modifier firstModifier = ComposeHelpers.materialize(composer, modifierCompanion);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, firstPolicy);
                NodeUpdater.set(setLocals, composer, firstLocals);
                NodeHelpers.setKeyHash(firstKeyHash, composer, setKeyHash, composer, nodeHook);
                NodeUpdater.set(setModifier, composer, firstModifier);
                TextComponents.textLines(firstLines, composer, 0);
                // end(true) closes the first column's node and end(false) its replace group. The
                // closes mirror the opens in reverse order.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1226922846);
                composer.end(false);
            }
            if (secondLines != null) {
                composer.startReplaceGroup(-1226812517);
                // The second column gets 8 of padding on one edge, spacing it from the first
                // column.
                Modifier secondPadding = PaddingModifiers.paddingEdges(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                ColumnPolicy secondPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, start, composer, 0);
                int secondKeyHash = Long.hashCode(composer.compositeKeyHash);
                LocalMap secondLocals = composer.currentCompositionLocalMap();
                Modifier secondModifier = ComposeHelpers.materialize(composer, secondPadding);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, secondPolicy);
                NodeUpdater.set(setLocals, composer, secondLocals);
                NodeHelpers.setKeyHash(secondKeyHash, composer, setKeyHash, composer, nodeHook);
                NodeUpdater.set(setModifier, composer, secondModifier);
                TextComponents.textLines(secondLines, composer, 0);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1226590526);
                composer.end(false);
            }
            // Closes the row node; the footer below belongs to the outer column, not the row.
            composer.end(true);
            if (footerLines != null) {
                composer.startReplaceGroup(2010191261);
                Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, 12.0F));
                TextComponents.textLines(footerLines, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2010322918);
                composer.end(false);
            }
            // Closes the outer column opened at the start of this branch.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds one named argument to a route under construction. The argument goes to the query when
     * its type is a ParamKind or the serializer's descriptor marks element index as optional;
     * otherwise it becomes a path segment.
     */
    private Object invokeOperationFail(GenGlobalScope builder, int index, String name, NavArgType type) {
        Unit result = null;
        name.getClass();
        type.getClass();
        int ordinal = (!(type instanceof ParamKind) && !((KSerializer) builder.serializer).getDescriptor().isElementOptional(index) ? ParamLocation.PATH
                : ParamLocation.QUERY).ordinal();
        // Ordinal 0 appends "/" and a braced placeholder to builder.path, and ordinal 1 adds a
        // query entry; for example, name "id" gives appendQuery("id", "{id}"). Any other ordinal
        // calls noWhenBranch and returns null instead of Unit.
        if (ordinal != 0) {
            if (ordinal != 1) {
                Branches.noWhenBranch();
                return result;
            }
            builder.appendQuery(name, "{" + name + "}");
        } else {
            String placeholder = ComposeSupport.wrap('}', "{", name);
            builder.path = (String) builder.path + "/" + placeholder;
        }
        result = Unit.INSTANCE;
        return result;
    }

    /**
     * Cancels the captured task whatever throwable is passed, then returns Unit.
     */
    private Object invokeCancelOnFailure(Cancellable task, Throwable throwable, Unit unit, CoroutineContext context) {
        task.cancel();
        return Unit.INSTANCE;
    }

    /**
     * When not skipped, renders the captured section through SectionViews without a modifier.
     */
    private Object invokeListSection(ListSection section, ListItemScope scope, Composer composer, int bits) {
        scope.getClass();
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            SectionViews.section(null, section, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Measures the single child with the incoming constraints and reports its size plus a CENTER
     * alignment line. If DpUtils.equal reports the two NaN arguments equal, the line sits at half
     * the width for vertical orientation and half the height otherwise; for example, width 120
     * gives 60. Otherwise the line is roundToPx(NaN).
     */
    private Object invokeBareRow(ScrollableTabRowState state, MeasureScope scope, Measurable measurable, Constraints constraints) {
        Placeable placeable = measurable.measure(constraints.value);
        int linePosition = DpUtils.equal(Float.NaN, Float.NaN) ? state.orientation == Axis.Vertical ? placeable.width / 2 : placeable.height / 2
                : scope.roundToPx(Float.NaN);
        int width = placeable.width;
        int height = placeable.height;
        Map map = Collections.singletonMap(AlignmentLines.CENTER, linePosition);
        map.getClass();
        // The placement lambda captures the measured placeable; the alignment map holds the single
        // CENTER entry.
        return scope.layout(width, height, map, new PlaceLambda(placeable, 12));
    }

    /**
     * Returns the incoming modifier extended with a ModifierLambda that joins a position action
     * and a size callback. Both share one remembered size state, inside a replace group closed
     * before returning.
     */
    private Object invokeModifierChain(SelectionController controller, Modifier modifier, Composer composer, Integer bits) {
        bits.getClass();
        composer.startReplaceGroup(1980580247);
        ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
        // The three rememberedValue reads happen in a fixed order. Remembered slots are
        // positional, so reordering these blocks would give each one another block's stored value.
        Object sizeState = composer.rememberedValue();
        if (sizeState == ComposerCompanion.EMPTY) {
            // The size state is created once, starting at packed size 0, and is then reused on
            // every recomposition.
            sizeState = ComposeRows.mutableState(new PackedSize(0L));
            composer.updateRememberedValue(sizeState);
        }
        MutableValue size = (MutableValue) sizeState;
        boolean controllerChanged = composer.changedInstance(controller);
        Object positionLambda = composer.rememberedValue();
        // The position action is rebuilt when a different controller instance arrives, so it
        // always captures the current controller along with the shared size.
        if (controllerChanged || positionLambda == ComposerCompanion.EMPTY) {
            positionLambda = new HandlePositionLambda(0, controller, size);
            composer.updateRememberedValue(positionLambda);
        }
        Action position = (Action) positionLambda;
        boolean densityChanged = composer.changed(density);
        Object sizeLambda = composer.rememberedValue();
        // The size callback is rebuilt when the density compares as changed, so it always holds
        // the current density along with the shared size.
        if (densityChanged || sizeLambda == ComposerCompanion.EMPTY) {
            sizeLambda = new MeasuredSizeLambda(density, size, 0);
            composer.updateRememberedValue(sizeLambda);
        }
        Callback onSize = (Callback) sizeLambda;
        PlatformFlag platform = Platforms.CURRENT;
        Modifier result = ComposeHelpers.attach(modifier, new ModifierLambda(20, position, onSize));
        composer.end(false);
        return result;
    }

    /**
     * Null-checks the span and label and unboxes enabled, which throws on null, then forwards all
     * three values unchanged to the captured callback.
     */
    private Object invokeTripleArg(Function3 callback, TimeSpan span, Boolean enabled, String label) {
        enabled.booleanValue();
        span.getClass();
        label.getClass();
        callback.invoke(span, enabled, label);
        return Unit.INSTANCE;
    }

    /**
     * Builds the article detail destination from the list type, id and title, then navigates with
     * options from the shared builder.
     */
    private Object invokeNavTriple(MovieNavigator navigator, WeerzineArticleListType type, String articleId, String articleTitle) {
        type.getClass();
        MainTabDestinations$WeatherNewsArticleDetailScreen screen = new MainTabDestinations$WeatherNewsArticleDetailScreen(type,
                articleId, articleTitle);
        NavOptionsLambda optionsBuilder = NavOptionsLambda.INSTANCE;
        // An IllegalArgumentException from navigate is logged together with the destination and
        // swallowed, so it does not propagate to the caller.
        try {
            MovieNavigator.navigate(navigator, screen, ComposeResources.navOptions(optionsBuilder));
        } catch (IllegalArgumentException e) {
            Logging.LOG.error("Navigation failed for route: " + screen, e);
        }
        return Unit.INSTANCE;
    }

    /**
     * When not skipped, delegates the captured section to VideoViews.videoSection.
     */
    private Object invokeWeerVideosHeading(VideoSection section, ListItemScope scope, Composer composer, int bits) {
        scope.getClass();
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            VideoViews.videoSection(section, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * When not skipped, shows item.data.title as a title with 16 of padding on every side.
     */
    private Object invokeWeerzineHeading(WeerzineItem item, ColumnContent scope, Composer composer, int bits) {
        scope.getClass();
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            ((Dimens) composer.consume(DimensLocals.DIMENS)).getClass();
            TextComponents.titleText(PaddingModifiers.paddingAll(ModifierCompanion.INSTANCE, 16.0F), item.data.title, null, null, null, composer, 0, 28);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * When not skipped, shows item.data.text as body text with 16 of padding on every side.
     */
    private Object invokeWeerVideosTextRow(WeerVideosItem item, ColumnContent scope, Composer composer, int bits) {
        scope.getClass();
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            ((Dimens) composer.consume(DimensLocals.DIMENS)).getClass();
            TextComponents.bodyText(PaddingModifiers.paddingAll(ModifierCompanion.INSTANCE, 16.0F), item.data.text, null, null, 0L, 0, null, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a column with 40 of padding on one edge. Inside, the article's elements are listed in
     * order, followed by 32 of vertical space and a divider in the theme's divider color. There is
     * no skip check, so this branch always emits.
     */
    private Object invokeArticleContent(ArticleItem item, AnimationScope scope, Composer composer, Integer bits) {
        bits.getClass();
        scope.getClass();
        ((Dimens) composer.consume(DimensLocals.DIMENS)).getClass();
        Modifier padded = PaddingModifiers.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 40.0F, 7);
        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        LocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ComposeHelpers.materialize(composer, padded);
        UiNode.COMPANION.getClass();
        NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, columnPolicy);
        NodeUpdater.set(UiNodeCompanion.SET_LOCALS, composer, locals);
        NodeUpdater.set(UiNodeCompanion.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
        NodeUpdater.run(composer, UiNodeCompanion.NODE_HOOK);
        NodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
        ArrayList elements = item.article.elements;
        // A null element list opens an empty group under key 954500433. A present list uses key
        // 954500434, so the two cases occupy different groups.
        if (elements == null) {
            composer.startReplaceGroup(954500433);
            composer.end(false);
        } else {
            composer.startReplaceGroup(954500434);
            int size = elements.size();
            int i = 0;
            // Indexed loop over the ArrayList. i is advanced before the element is rendered, which
            // does not change which element is drawn.
            while (i < size) {
                Object element = elements.get(i);
                i++;
                ArticleViews.element((ArticleElement) element, composer, 0);
            }
            composer.end(false);
        }
        ((Dimens) composer.consume(DimensLocals.DIMENS)).getClass();
        NodeUpdater.verticalSpace(32.0F, composer, 0);
        Dividers.divider(null, 0.0F, ((AppColors) composer.consume(ColorLocals.COLORS)).divider, composer, 0, 3);
        // Closes the column node, after the divider has been emitted inside it.
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Casts the captured object to ChipBarState and renders the chip bar; a captured object of
     * another type throws ClassCastException.
     */
    private Object invokeDetailsPane(ComposeUtils layout, ListItemScope scope, Composer composer, int bits) {
        scope.getClass();
        if (composer.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            ComposeUtils.renderChipBar((ChipBarState) layout, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
