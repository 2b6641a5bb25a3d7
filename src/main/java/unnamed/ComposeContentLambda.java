/*
 * Packs ten composable bodies into one three-argument lambda object. caseId picks the body that
 * invoke runs, and the four Object fields carry that body's captured values, which each case casts
 * back to its own types on every call. Most cases read the composer from the second argument and a
 * changed-flags integer from the third. They reuse callbacks through the composer's remembered
 * slots, rebuild them only when a captured input reports a change, and then hand them to a layout
 * or view helper. Every case returns Unit except case 7, which returns a Modifier built from the
 * first argument.
 */
package unnamed;

import android.view.View;

import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;

/**
 * The caseId must match the types stored in the fields; a mismatch fails with ClassCastException
 * at the first cast inside invoke.
 */
public final class ComposeContentLambda implements ComposeLambda2 {
    /**
     * Selects the branch in invoke: 0 to 8 pick a numbered case, and any other value runs the
     * default branch.
     */
    public final int caseId;
    /**
     * The four fields hold captured values whose types depend on caseId and are only known again
     * inside the matching case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixed to case 6; that case invokes first to obtain the label string.
     */
    public ComposeContentLambda(SuspendFunction2 first, ComposableSlots second, ComposeLambda2 third, Action fourth) {
        this.caseId = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixed to case 5, whose branch reads first, second, third and fourth in the same order they
     * are passed here.
     */
    public ComposeContentLambda(LocationOptions first, AlertEditState second, LazySemantics third, Action fourth) {
        this.caseId = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Used for every other case. The third parameter is stored in fourth and the fourth in third,
     * so the casts in invoke line up only when callers pass them in this order.
     */
    public ComposeContentLambda(Object first, Object second, Object fourth, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Starts as the empty modifier. Case 5 uses it as a padding base, and case 7 replaces it
        // with the pointer-input modifier and returns it.
        Modifier baseModifier = EmptyModifier.INSTANCE;
        // rememberedValue returns this sentinel for an unfilled slot, and each remember step below
        // compares against it to decide whether to create its object.
        EmptyMarker empty = ComposerImpl.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                AccountPhotoHandler photoHandler = (AccountPhotoHandler) this.first;
                AccountPhotoState photoState = (AccountPhotoState) this.second;
                Action action2 = (Action) this.fourth;
                MutableState mutableState = (MutableState) this.third;
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                visibilityScope.getClass();
                // The low bit of the flags and whether (flags & 17) differs from 16 are passed in.
                // For example, flags 16 gives (0, false) and flags 17 gives (1, true). When
                // shouldExecute returns false, the else branch skips to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    FillModifier fillModifier = FillModifiers.fillWidth;
                    // The dimensions local is read here and again below, but each read is only
                    // null-checked through getClass; the padding values used are literals.
                    CompositionLocalKey dimensionsLocal = DimensionLocals.DIMENSIONS;
                    ((Dimensions) composer.consume(dimensionsLocal)).getClass();
                    Modifier bottomPadded = PaddingModifiers.paddingEach(fillModifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                    MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposeUtils.materializeModifier(composer, bottomPadded);
                    ComposeUiNodes.COMPANION.getClass();
                    NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                    // Emits the row node, creating a new node while the composer is inserting and
                    // reusing the existing one otherwise. The node's measure policy, local map,
                    // key hash and modifier are then set on it in that order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.setNodeProperty(UiNodeOps.SET_MEASURE_POLICY, composer, measurePolicy);
                    MathUtils.setNodeProperty(UiNodeOps.SET_LOCAL_MAP, composer, localMap);
                    Integer valueOf = hashCode;
                    MathUtils.setNodeProperty(UiNodeOps.SET_KEY_HASH, composer, valueOf);
                    MathUtils.applyNodeUpdate(composer, UiNodeOps.APPLY_DEFERRED);
                    MathUtils.setNodeProperty(UiNodeOps.SET_MODIFIER, composer, materialized);
                    // The toggle shows the current value of mutableState, and the callback built
                    // below captures that same state.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    // Uses the non-short-circuit | so both changedInstance calls run on every
                    // pass.
                    boolean instancesChanged = composer.changedInstance(photoHandler) | composer.changedInstance(photoState);
                    Object toggleCallback = composer.rememberedValue();
                    if (instancesChanged || toggleCallback == empty) {
                        // The toggle callback captures the photo state, the handler and
                        // mutableState. It is rebuilt when either the handler or the photo state
                        // changes instance.
                        toggleCallback = new ToggleLambda(1, photoState, photoHandler, mutableState);
                        composer.updateRememberedValue(toggleCallback);
                    }
                    ComposeUtils.toggle(0, (Function1) toggleCallback, composer, null, booleanValue);
                    ((Dimensions) composer.consume(dimensionsLocal)).getClass();
                    Modifier startPadded = PaddingModifiers.paddingEach(EmptyModifier.INSTANCE, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    boolean actionChanged = composer.changed(action2);
                    Object clickCallback = composer.rememberedValue();
                    if (actionChanged || clickCallback == empty) {
                        // The click callback wraps action2 and is rebuilt only when action2
                        // reports a change. It is attached to the start-padded text through
                        // clickable.
                        clickCallback = new ClickLambda(9, action2);
                        composer.updateRememberedValue(clickCallback);
                    }
                    Modifier clickableModifier = ClickableModifiers.clickable(startPadded, null, false, (Action) clickCallback, 7);
                    // The terms string is passed to Y4Frame.highlight with three phrases, in
                    // Dutch, English and French. Each phrase is paired with a TextSpanStyle using
                    // FontWeightValue.BOLD, so the phrase matching whichever language the resource
                    // resolves to is covered.
                    AnnotatedText termsText = Y4Frame.highlight(StringResources.stringResource(R.string.my_account_photo_information_terms, composer),
                            new QueryParam("de voorwaarden",
                                    new TextSpanStyle(0L, 0L, FontWeightValue.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)),
                            new QueryParam("the terms and conditions",
                                    new TextSpanStyle(0L, 0L, FontWeightValue.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)),
                            new QueryParam("les termes et conditions",
                                    new TextSpanStyle(0L, 0L, FontWeightValue.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)));
                    long textColor;
                    // The terms text takes the highlight color while TERMS is the active field and
                    // the default color otherwise. Each branch opens its own replace group, and
                    // the single endGroup after the branch closes whichever one was opened.
                    if (photoState.activeField == PhotoMetadataField.TERMS) {
                        composer.startReplaceGroup(-2108171285);
                        textColor = ((AppColors) composer.consume(ColorLocals.COLORS)).highlightColor;
                    } else {
                        composer.startReplaceGroup(-2108170261);
                        textColor = ((AppColors) composer.consume(ColorLocals.COLORS)).defaultColor;
                    }
                    composer.endGroup(false);
                    ResultBase.styledText(0, 44, textColor, termsText, composer, clickableModifier, null, null);
                    // Closes the row node opened by startNode, after the toggle and the terms text
                    // have been emitted inside it.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Lazy layout body. It remembers an item content factory and a subcompose state,
                // sets up prefetching when a prefetch state is given, and measures through a
                // subcompose layout.
                PrefetchState prefetchState = (PrefetchState) this.first;
                Modifier modifier = (Modifier) this.second;
                LayoutMeasurePolicy layoutMeasurePolicy = (LayoutMeasurePolicy) this.fourth;
                MutableState itemProviderState = (MutableState) this.third;
                SaveableStateHolder stateHolder = (SaveableStateHolder) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                // Created once and never rebuilt, because the only test is the empty slot. The
                // factory receives the state holder and a lambda over itemProviderState rather
                // than the state's current value.
                Object factoryValue = composer2.rememberedValue();
                if (factoryValue == empty) {
                    factoryValue = new ItemContentFactory(stateHolder, new StateReadLambda(itemProviderState, 18));
                    composer2.updateRememberedValue(factoryValue);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) factoryValue;
                // Also created once, wrapping the factory remembered just above, so it must come
                // after that step.
                Object subcomposeValue = composer2.rememberedValue();
                if (subcomposeValue == empty) {
                    subcomposeValue = new SubcomposeState(new MultiTypeWrapper(contentFactory));
                    composer2.updateRememberedValue(subcomposeValue);
                }
                SubcomposeState subcomposeState = (SubcomposeState) subcomposeValue;
                if (prefetchState != null) {
                    composer2.startReplaceGroup(1743490539);
                    composer2.startReplaceGroup(887527095);
                    // A non-null PrefetchSchedulers.override is used as is; otherwise a scheduler
                    // is obtained from the host view.
                    PrefetchScheduler prefetchScheduler = PrefetchSchedulers.override;
                    if (prefetchScheduler != null) {
                        composer2.startReplaceGroup(1345554384);
                    } else {
                        composer2.startReplaceGroup(1345603457);
                        View view = (View) composer2.consume(AndroidLocals.LOCAL_VIEW);
                        boolean viewChanged = composer2.changed(view);
                        Object schedulerValue = composer2.rememberedValue();
                        if (viewChanged || schedulerValue == empty) {
                            // The scheduler is kept as a tag on the view, so lazy layouts on the
                            // same view share one instance. The first layout to find no tag
                            // creates the scheduler and sets the tag, and the lookup runs again
                            // only when the view reports a change.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            PrefetchScheduler taggedScheduler = tag instanceof PrefetchScheduler ? (PrefetchScheduler) tag : null;
                            if (taggedScheduler == null) {
                                schedulerValue = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerValue);
                            } else {
                                schedulerValue = taggedScheduler;
                            }
                            composer2.updateRememberedValue(schedulerValue);
                        }
                        prefetchScheduler = (PrefetchScheduler) schedulerValue;
                    }
                    // The first endGroup closes the scheduler branch group and the second closes
                    // the 887527095 group. The outer 1743490539 group stays open until after the
                    // effect.
                    composer2.endGroup(false);
                    composer2.endGroup(false);
                    Object[] effectKeys = {prefetchState, contentFactory, subcomposeState, prefetchScheduler};
                    boolean keysChanged = composer2.changed(prefetchState) | composer2.changedInstance(contentFactory) | composer2.changedInstance(subcomposeState) | composer2.changedInstance(prefetchScheduler);
                    Object effectValue = composer2.rememberedValue();
                    if (keysChanged || effectValue == empty) {
                        // The disposable effect is keyed on all four values, and its body object
                        // is rebuilt when any of them reports a change.
                        SwitchLambda3 effect = new SwitchLambda3(prefetchState, contentFactory, subcomposeState, prefetchScheduler, 8);
                        composer2.updateRememberedValue(effect);
                        effectValue = effect;
                    }
                    Checks2.disposableEffect(effectKeys, (Function1) effectValue, composer2);
                    composer2.endGroup(false);
                } else {
                    // Without a prefetch state, an empty group with its own key is opened and
                    // closed in place of the prefetch groups.
                    composer2.startReplaceGroup(1744076749);
                    composer2.endGroup(false);
                }
                int layoutMode = LazyLayoutSettings.mode;
                if (prefetchState != null) {
                    // The prefetch element is appended only when a prefetch state exists; the null
                    // check keeps the original modifier if then yields null.
                    Modifier withPrefetch = modifier.then(new PrefetchStateElement(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // The measure block captures the factory and the measure policy, so a change to
                // either yields a new block.
                boolean measureChanged = composer2.changed(contentFactory) | composer2.changed(layoutMeasurePolicy);
                Object measureBlock = composer2.rememberedValue();
                if (measureChanged || measureBlock == empty) {
                    measureBlock = new ComposeBlockLambda(27, contentFactory, layoutMeasurePolicy);
                    composer2.updateRememberedValue(measureBlock);
                }
                SubcomposeLayouts.subcomposeLayout(subcomposeState, modifier, (SuspendFunction2) measureBlock, composer2, 8);
                return unit;
            case 2:
                // Padded list body: a full-width lazy column with symmetric padding and 16 of
                // spacing between items. Its content lambda is rebuilt when the header, the list
                // or the item callback changes.
                ListScrollState listState = (ListScrollState) this.first;
                ListHeader listHeader = (ListHeader) this.second;
                List list = (List) this.fourth;
                Function1 function1 = (Function1) this.third;
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                constraintsScope.getClass();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    FillModifier fillModifier2 = FillModifiers.fillWidth;
                    CompositionLocalKey dimensionsLocal2 = DimensionLocals.DIMENSIONS;
                    ((Dimensions) composer3.consume(dimensionsLocal2)).getClass();
                    Modifier verticalPadded = PaddingModifiers.paddingSymmetric(fillModifier2, 0.0f, 16.0f, 1);
                    ((Dimensions) composer3.consume(dimensionsLocal2)).getClass();
                    Modifier horizontalPadded = PaddingModifiers.paddingSymmetric(verticalPadded, 8.0f, 0.0f, 2);
                    ((Dimensions) composer3.consume(dimensionsLocal2)).getClass();
                    SpacedArrangement spacedArrangement = new SpacedArrangement(16.0f, true, new AlignmentLambda());
                    boolean contentChanged = composer3.changed(listHeader) | composer3.changedInstance(list) | composer3.changed(function1);
                    Object listContent = composer3.rememberedValue();
                    if (contentChanged || listContent == empty) {
                        listContent = new ListContentLambda(listHeader, list, function1, 2);
                        composer3.updateRememberedValue(listContent);
                    }
                    ContentSignalsSectionKt.lazyColumn(horizontalPadded, listState, null, spacedArrangement, null, null, false, null, (Function1) listContent, composer3, 0, 492);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ListScrollState listState2 = (ListScrollState) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                WeerzineArticleListType weerzineArticleListType = (WeerzineArticleListType) this.fourth;
                ComposeLambda2 composeLambda2 = (ComposeLambda2) this.third;
                ConstraintsScope constraintsScope2 = (ConstraintsScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                constraintsScope2.getClass();
                if (composer4.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    FillModifier fillModifier3 = FillModifiers.fillSize;
                    // The list type is compared by its ordinal through changedInt, so a different
                    // enum constant rebuilds the content even when the list and callback are
                    // unchanged.
                    boolean z = (composer4.changedInstance(arrayList) | composer4.changedInt(weerzineArticleListType.ordinal())) | composer4.changed(composeLambda2);
                    Object articleContent = composer4.rememberedValue();
                    if (z || articleContent == empty) {
                        articleContent = new ListContentLambda(arrayList, composeLambda2, weerzineArticleListType, 4);
                        composer4.updateRememberedValue(articleContent);
                    }
                    // Fills the available size and scrolls with listState2.
                    ContentSignalsSectionKt.lazyColumn(fillModifier3, listState2, null, null, null, null, false, null, (Function1) articleContent, composer4, 6, 508);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ListModel listModel = (ListModel) this.first;
                EntryModel entryModel = (EntryModel) this.second;
                DisplayConfig displayConfig = (DisplayConfig) this.fourth;
                Function1 function12 = (Function1) this.third;
                ConstraintsScope constraintsScope3 = (ConstraintsScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                constraintsScope3.getClass();
                if (composer5.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    FillModifier fillModifier4 = FillModifiers.fillSize;
                    // The content depends on all four captured values.
                    boolean modelChanged = composer5.changedInstance(listModel) | composer5.changedInstance(entryModel) | composer5.changedInstance(displayConfig) | composer5.changed(function12);
                    Object modelContent = composer5.rememberedValue();
                    if (modelChanged || modelContent == empty) {
                        SwitchLambda3 content = new SwitchLambda3(13, function12, listModel, entryModel, displayConfig);
                        composer5.updateRememberedValue(content);
                        modelContent = content;
                    }
                    // No list state is given here, so lazyColumn receives null in that position.
                    ContentSignalsSectionKt.lazyColumn(fillModifier4, null, null, null, null, null, false, null, (Function1) modelContent, composer5, 6, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                LocationOptions locationOptions = (LocationOptions) this.first;
                AlertEditState alertEditState = (AlertEditState) this.second;
                LazySemantics lazySemantics = (LazySemantics) this.third;
                Action action3 = (Action) this.fourth;
                VisibilityScope visibilityScope2 = (VisibilityScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                visibilityScope2.getClass();
                if (composer6.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    ((Dimensions) composer6.consume(DimensionLocals.DIMENSIONS)).getClass();
                    Modifier horizontalPadded2 = PaddingModifiers.paddingSymmetric(baseModifier, 8.0f, 0.0f, 2);
                    // Only the location selection is taken from the alert edit state and passed
                    // on.
                    LocationSelection locationSelection = alertEditState.locationState.selection;
                    boolean semanticsChanged = composer6.changedInstance(lazySemantics);
                    Object updateLocation = composer6.rememberedValue();
                    if (semanticsChanged || updateLocation == empty) {
                        // A bound reference to updateLocation on this lazySemantics instance.
                        // Remembering it keeps the same Function1 across recompositions until the
                        // instance changes.
                        updateLocation = new MethodReference(1, lazySemantics, LazySemantics.class, "updateLocation", "updateLocation(Lnl/elletec/buienradar/ui/alerts/edit/models/LocationDisplay;)V", 0, 1);
                        composer6.updateRememberedValue(updateLocation);
                    }
                    LocationSection.content(horizontalPadded2, locationOptions, locationSelection, (Function1) (FunctionReference) updateLocation, action3, composer6, 64);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.first;
                ComposableSlots composableSlots = (ComposableSlots) this.second;
                ComposeLambda2 composeLambda22 = (ComposeLambda2) this.third;
                Action action4 = (Action) this.fourth;
                SlotScope slotScope = (SlotScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                int i2;
                // Fills in the change bits for slotScope when the caller left them unset (flags &
                // 6 is 0): 4 if the scope changed, 2 if not. For example, flags 0 with an
                // unchanged scope gives 2, and (2 & 19) is 2, not 18, so shouldExecute receives
                // true.
                if ((intValue6 & 6) == 0) {
                    i2 = intValue6 | (composer7.changed(slotScope) ? 4 : 2);
                } else {
                    i2 = intValue6;
                }
                if (composer7.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
                    // The label comes from invoking the suspend function with the composer and 0.
                    // A blank label is reported through Errors.illegalArgument before the slot is
                    // built.
                    String str = (String) suspendFunction2.invoke(composer7, 0);
                    if (StringChecks.isBlank(str)) {
                        Errors.illegalArgument("Label must not be blank");
                    }
                    composableSlots.getClass();
                    // The flags are shifted left by 9 and masked with 7168, which moves bits 1 to
                    // 3 into bits 10 to 12. For example, i2 = 4 gives 2048.
                    ResultDispatcher.INSTANCE.labeledSlot(str, Boolean.TRUE, slotScope, composeLambda22, action4, composer7, (i2 << 9) & 7168);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                // Modifier factory: the first argument is the incoming modifier, and the value
                // returned is a Modifier, not Unit.
                ColorHolder colorHolder = (ColorHolder) this.first;
                TextFieldState textFieldState = (TextFieldState) this.second;
                TextValue textValue = (TextValue) this.fourth;
                long j2 = textValue.selection;
                TextLayoutHolder layoutHolder = (TextLayoutHolder) this.third;
                Modifier inputModifier = (Modifier) obj;
                Composer composer8 = (Composer) obj2;
                ((Integer) obj3).getClass();
                composer8.startReplaceGroup(-84507373);
                // The menu state is rebuilt whenever the platform ENABLED flag flips.
                boolean booleanValue2 = ((Boolean) composer8.consume(PlatformLocals.ENABLED)).booleanValue();
                boolean g2 = composer8.changedBoolean(booleanValue2);
                Object menuValue = composer8.rememberedValue();
                if (g2 || menuValue == empty) {
                    menuValue = new MenuState(booleanValue2);
                    composer8.updateRememberedValue(menuValue);
                }
                MenuState menuState = (MenuState) menuValue;
                // True when colorHolder.value is anything other than 16L.
                boolean z2 = colorHolder.value != 16L;
                // Pointer handling is attached only when four conditions hold: the window has
                // focus, the field is active, the selection is collapsed and z2 is true. In every
                // other case this branch returns the empty modifier.
                if (((Boolean) ((WindowInfoImpl) ((WindowInfo) composer8.consume(PlatformLocals.WINDOW_INFO))).focused.getValue()).booleanValue() && textFieldState.isActive() && TextRange.collapsed(j2) && z2) {
                    composer8.startReplaceGroup(-707487962);
                    AnnotatedText annotatedText = textValue.text;
                    TextRange textRange = new TextRange(j2);
                    boolean menuChanged = composer8.changedInstance(menuState);
                    Object menuEffect = composer8.rememberedValue();
                    if (menuChanged || menuEffect == empty) {
                        menuEffect = new MenuEffectLambda(menuState, null, 10);
                        composer8.updateRememberedValue(menuEffect);
                    }
                    // Keyed on the text and the selection, so the effect restarts whenever either
                    // changes.
                    Checks2.launchedEffect(annotatedText, textRange, (SuspendFunction2) menuEffect, composer8);
                    boolean z3 = composer8.changedInstance(menuState) | composer8.changedInstance(layoutHolder) | composer8.changed(textValue) | composer8.changedInstance(textFieldState) | composer8.changed(colorHolder);
                    Object pointerHandler = composer8.rememberedValue();
                    if (z3 || pointerHandler == empty) {
                        DispatchLambda2 dispatchLambda2 = new DispatchLambda2(menuState, layoutHolder, textValue, textFieldState, colorHolder, 10);
                        composer8.updateRememberedValue(dispatchLambda2);
                        pointerHandler = dispatchLambda2;
                    }
                    // Chains the pointer input onto the incoming modifier; the result becomes the
                    // return value.
                    baseModifier = ColorMathUtils.pointerInput(inputModifier, (Function1) pointerHandler);
                    composer8.endGroup(false);
                } else {
                    composer8.startReplaceGroup(-705473241);
                    composer8.endGroup(false);
                }
                // Closes the -84507373 group opened at the start of this case, on both branches.
                composer8.endGroup(false);
                return baseModifier;
            case 8:
                SectionModel sectionModel = (SectionModel) this.first;
                SectionConfig sectionConfig = (SectionConfig) this.second;
                DisplayConfig displayConfig2 = (DisplayConfig) this.fourth;
                SectionHandler sectionHandler = (SectionHandler) this.third;
                ConstraintsScope constraintsScope4 = (ConstraintsScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                constraintsScope4.getClass();
                if (composer9.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    boolean handlerChanged = composer9.changedInstance(sectionHandler);
                    Object handlerCallback = composer9.rememberedValue();
                    if (handlerChanged || handlerCallback == empty) {
                        // The callback wraps sectionHandler and is rebuilt only when that handler
                        // instance changes.
                        handlerCallback = new HandlerLambda(sectionHandler, 1);
                        composer9.updateRememberedValue(handlerCallback);
                    }
                    SectionViews.section(sectionModel, sectionConfig, displayConfig2, (Action) handlerCallback, composer9, 512);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for any caseId outside 0 to 8; renders one entry from its models,
                // callbacks and function.
                EntryModel entryModel2 = (EntryModel) this.first;
                DisplayConfig displayConfig3 = (DisplayConfig) this.second;
                EntryCallbacks entryCallbacks = (EntryCallbacks) this.fourth;
                Function1 function13 = (Function1) this.third;
                VisibilityScope visibilityScope3 = (VisibilityScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                visibilityScope3.getClass();
                if (composer10.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    EntryViews.entry(entryModel2, displayConfig3, entryCallbacks, function13, composer10, 64);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
        }
    }
}
