/*
 * Packs many composable bodies into one two-argument function object. The tag set at construction
 * picks one of cases 0 to 22 or the default, and four Object fields hold the values that body
 * captured. invoke receives a Composer and boxed Integer change flags. Cases 0, 1, 2, 7 and 20
 * build UI inline and cache callbacks in the composer's remembered values, and cases 0, 1, 2 and 7
 * also open layout nodes that they close again before returning. Every other case casts the four
 * fields and forwards them to one screen function. The constructors fill the fields in different
 * orders, so each tag needs arguments that fit its casts.
 */
package unnamed;

import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;

public final class ComposeSlotLambda implements Function2 {
    /**
     * Set once at construction and read only by the switch in invoke. Values 0 to 22 have their
     * own cases, and any other value, negative ones included, runs the default case.
     */
    public final int tag;
    /**
     * arg0 to arg3 hold the captured values, and each case casts them to its own types, so a
     * field's meaning depends on the tag. The constructors do not store their parameters in field
     * order, and arg0 is not always the first parameter. A value of the wrong type fails with
     * ClassCastException when invoke runs, not when the object is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg0;

    // The tag selects which composable body this lambda renders.
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.tag) {
            case 0:
                {
                    // In case 0, arg1 is the location result, arg2 the screen mode, arg3 the
                    // callback and arg0 a MutableState. Together they build a full-width row with
                    // a string-resource label and a locationSwitch.
                    LocationResult2 locationResult = (LocationResult2) this.arg1;
                    ScreenMode screenMode = (ScreenMode) this.arg2;
                    Function1 function = (Function1) this.arg3;
                    MutableState onRequestLocation = (MutableState) this.arg0;
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    // The low flag bit, and whether the low two bits differ from 2, decide whether
                    // the body runs: flags 2 give (0, false) and flags 3 give (1, true). When
                    // shouldExecute returns false nothing is emitted and skipToGroupEnd is called
                    // instead.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                        LocalKey dimensLocal = DimensLocals.dimens;
                        ((BRDimens) composer.consume(dimensLocal)).getClass();
                        // Each modifier call takes the previous result, so the chain is built in
                        // the order full width, then height 48, then padding 16.
                        Modifier heightModifier = SizeModifiers.height(fillWidth, 48.0F);
                        ((BRDimens) composer.consume(dimensLocal)).getClass();
                        Modifier paddedModifier = Paddings.padding(heightModifier, 16.0F);
                        Alignment alignment = Alignments.rowCentered;
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangement.horizontalSpread, alignment, composer, 54);
                        // The composer's long compound key is folded to an int by Long.hashCode,
                        // which XORs the high and low 32-bit halves: 0x100000002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = Widgets.materialize(composer, paddedModifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.nodeFactory;
                        // A node is opened before its properties are set. While inserting, a new
                        // node is built from the factory; otherwise the existing node is reused.
                        // The same open, create-or-reuse, set-properties sequence recurs for every
                        // node in this class.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, local map, key hash and modifier are set on the node
                        // just opened, and keyHashAction is applied right after the key hash is
                        // stored.
                        NodeUpdates.setNodeProperty(UiNodeCompanion.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.setNodeProperty(UiNodeCompanion.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdates.setNodeProperty(UiNodeCompanion.setKeyHash, composer, keyHashValue);
                        NodeUpdates.applyNodeAction(composer, UiNodeCompanion.keyHashAction);
                        NodeUpdates.setNodeProperty(UiNodeCompanion.setModifier, composer, materialized);
                        // The label text comes from a string resource and is coloured with the
                        // textColor read from the colour local.
                        Components.text(null, StringResources.stringResource(R.string.alert_automatic_location, composer), null, null,
                                ((ColorScheme) composer.consume(ColorLocals.colors)).textColor, 0, null, composer, 0, 109);
                        // True only when the result is the NoLocation type; it goes to
                        // locationSwitch as its last argument.
                        boolean noLocation = locationResult instanceof NoLocation;
                        // Bitwise | instead of || makes every changed call run even after one
                        // reports a change. A null screenMode is recorded as -1, so it never
                        // equals a real ordinal, which is zero or more.
                        boolean changed = composer.changedInt(screenMode == null ? -1 : screenMode.ordinal())
                                | composer.changed(locationResult) | composer.changed(function);
                        Object remembered = composer.rememberedValue();
                        // The switch callback is rebuilt only when one of those three inputs
                        // changed, or when the remembered slot is still EMPTY on the first run.
                        // Otherwise the cached instance is reused; onRequestLocation is captured
                        // but not part of the change check.
                        if (changed || remembered == ComposerConstants.EMPTY) {
                            SwitchLambda3 switchLambda = new SwitchLambda3(1, function, screenMode, locationResult, onRequestLocation);
                            composer.updateRememberedValue(switchLambda);
                            remembered = switchLambda;
                        }
                        Widgets.locationSwitch(0, (Function1) remembered, composer, null, noLocation);
                        // Closes the row node opened above. Every startNode in this class is
                        // matched by one endBlock(true).
                        composer.endBlock(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // In case 1, arg1 holds the details, arg0 and arg2 are two MutableStates and
                    // arg3 is a callback read through getValue. The case draws a column filled
                    // with the theme background in the dialog shape, with a top row holding a
                    // close image and the details content below it.
                    DetailsHolder state = (DetailsHolder) this.arg1;
                    MutableState isDragging = (MutableState) this.arg0;
                    MutableState detailsState = (MutableState) this.arg2;
                    LazyValue callback = (MutableState) this.arg3;
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    // Same flag gate as case 0; when it fails, the whole column, the row and the
                    // details content are skipped.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                        // The background takes the colour and the dialog shape read from the
                        // composer's colour and shape locals on each run of this body.
                        Modifier background = Backgrounds.background(fillWidth,
                                ((ColorScheme) composer.consume(ColorLocals.colors)).backgroundColor,
                                ((Shapes) composer.consume(ShapeLocals.shapes)).dialogShape);
                        LocalKey dimensLocal = DimensLocals.dimens;
                        ((BRDimens) composer.consume(dimensLocal)).getClass();
                        Modifier padded = Paddings.padding(background, 8.0F);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangement.verticalDefault, Alignments.columnStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = Widgets.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters and the key-hash action are kept in locals so that the
                        // nested row node below reuses the same ones.
                        NodeSetter setPolicy = UiNodeCompanion.setMeasurePolicy;
                        NodeUpdates.setNodeProperty(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeCompanion.setLocalMap;
                        NodeUpdates.setNodeProperty(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
                        NodeUpdates.setNodeProperty(setKeyHash, composer, keyHashValue);
                        NodeAction keyHashAction = UiNodeCompanion.keyHashAction;
                        NodeUpdates.applyNodeAction(composer, keyHashAction);
                        NodeSetter setModifier = UiNodeCompanion.setModifier;
                        NodeUpdates.setNodeProperty(setModifier, composer, materialized);
                        // The row is opened while the column is still open, so it is nested inside
                        // the column.
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangement.horizontalDefault, Alignments.rowTop, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = Widgets.materialize(composer, fillWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.setNodeProperty(setPolicy, composer, rowPolicy);
                        NodeUpdates.setNodeProperty(setLocals, composer, rowLocalMap);
                        // One helper call stands in for the separate key-hash set and
                        // keyHashAction steps used for the column, and it is given the same setter
                        // and action.
                        NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashAction);
                        NodeUpdates.setNodeProperty(setModifier, composer, rowModifier);
                        ((BRDimens) composer.consume(dimensLocal)).getClass();
                        // The close image gets padding of 16 applied to an empty modifier,
                        // independent of the column's own padding.
                        Modifier closePadding = Paddings.padding(EmptyModifier.INSTANCE, 16.0F);
                        boolean stateChanged = composer.changed(detailsState);
                        Object remembered = composer.rememberedValue();
                        MutableState dragState;
                        // Both paths leave dragState equal to isDragging. Only the remembered
                        // ToggleAction is rebuilt, and only when detailsState changed or the slot
                        // is EMPTY, so a change in isDragging alone keeps the old action.
                        if (!stateChanged && remembered != ComposerConstants.EMPTY) {
                            dragState = isDragging;
                        } else {
                            remembered = new ToggleAction(dragState = isDragging, detailsState, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier closeModifier = Clickables.clickable(closePadding, null, false, (Action) remembered, 7);
                        Images.image(Painters.painterResource(R.drawable.ic_close_dialog_button, 0, composer),
                                StringResources.stringResource(R.string.close_accessibility, composer),
                                closeModifier, null, null, 0.0F, composer, 8, 120);
                        // Closes the row, so detailsContent below is placed in the column after
                        // the row rather than inside it.
                        composer.endBlock(true);
                        // The callback state is read at this point in composition, and its current
                        // function is passed on together with the details and dragState.
                        Theme.detailsContent(state, dragState, (Function1) callback.getValue(), composer, 48);
                        // Closes the outer column, which was the first node opened in this case.
                        composer.endBlock(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // In case 2, arg0 is a MutableState, arg1 the tab, arg2 the details holder and
                    // arg3 the discover callback, matching the four-argument constructor that sets
                    // the tag to 2. The case draws a background column with a close row, then a
                    // scrolling column with a title, an image, optional price text and a button.
                    MutableState dragging = (MutableState) this.arg0;
                    DetailTab item = (DetailTab) this.arg1;
                    DetailsHolder state = (DetailsHolder) this.arg2;
                    Function2 onDiscover = (Function2) this.arg3;
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                        Modifier background = Backgrounds.background(fillWidth, Theme.colors(composer).backgroundColor,
                                Theme.shapes(composer).dialogShape);
                        Theme.dimens(composer).getClass();
                        Modifier padded = Paddings.padding(background, 8.0F);
                        // From here to the close row, case 2 repeats the column and row
                        // construction of case 1, but reads the theme through Theme helpers
                        // instead of direct local lookups.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangement.verticalDefault, Alignments.columnStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = Widgets.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeCompanion.setMeasurePolicy;
                        NodeUpdates.setNodeProperty(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeCompanion.setLocalMap;
                        NodeUpdates.setNodeProperty(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
                        NodeUpdates.setNodeProperty(setKeyHash, composer, keyHashValue);
                        NodeAction keyHashAction = UiNodeCompanion.keyHashAction;
                        NodeUpdates.applyNodeAction(composer, keyHashAction);
                        NodeSetter setModifier = UiNodeCompanion.setModifier;
                        NodeUpdates.setNodeProperty(setModifier, composer, materialized);
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangement.horizontalDefault, Alignments.rowTop, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        Modifier rowModifier = Widgets.materialize(composer, fillWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.setNodeProperty(setPolicy, composer, rowPolicy);
                        NodeUpdates.setNodeProperty(setLocals, composer, rowLocalMap);
                        NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashAction);
                        // The row's modifier goes through applyModifier here rather than
                        // setNodeProperty, still using the shared modifier setter.
                        ComposeShortcuts.applyModifier(composer, rowModifier, setModifier, composer);
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        Modifier closePadding = Paddings.padding(emptyModifier, 16.0F);
                        boolean draggingChanged = composer.changed(dragging);
                        Object remembered = composer.rememberedValue();
                        // The close action depends only on dragging, so it is rebuilt when that
                        // state object changes or on the first run.
                        if (draggingChanged || remembered == ComposerConstants.EMPTY) {
                            remembered = new StateAction(dragging, 16);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier closeModifier = Clickables.clickable(closePadding, null, false, (Action) remembered, 7);
                        Images.image(Painters.painterResource(R.drawable.ic_close_dialog_button, 0, composer),
                                StringResources.stringResource(R.string.close_accessibility, composer),
                                closeModifier, null, null, 0.0F, composer, 8, 120);
                        // Closes the close-button row; the scrolling content column below is
                        // opened inside the outer column.
                        composer.endBlock(true);
                        // The content scrolls vertically with a scroll state kept by
                        // rememberScrollState, and it gets horizontal padding of 16 on top of full
                        // width.
                        Modifier scrollModifier = ComposeShortcuts.horizontalPadding(composer,
                                Scrolling.verticalScroll(fillWidth, Scrolling.rememberScrollState(composer), true), 16.0F, 0.0F, 2);
                        Theme.dimens(composer).getClass();
                        Modifier contentPadding = Paddings.paddingDefaults(scrollModifier, 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        // The content column uses columnCentered alignment instead of the
                        // columnStart used by the outer column.
                        ColumnPolicy contentPolicy = ColumnPolicies.columnPolicy(Arrangement.verticalDefault, Alignments.columnCentered, composer, 48);
                        int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap contentLocalMap = composer.currentLocalMap();
                        Modifier contentModifier = Widgets.materialize(composer, contentPadding);
                        // The content column is opened only after the row was closed, so it sits
                        // in the outer column beside the row, not inside it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.setNodeProperty(setPolicy, composer, contentPolicy);
                        NodeUpdates.setNodeProperty(setLocals, composer, contentLocalMap);
                        NodeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer, keyHashAction);
                        NodeUpdates.setNodeProperty(setModifier, composer, contentModifier);
                        // The tab ordinal picks the title: 0 general, 1 twelve-hour, 2
                        // precipitation sum and 3 humidity. For example, ordinal 2 fails the first
                        // two tests and takes the precipitation-sum string. Any ordinal above 3
                        // goes to noWhenBranchMatched and then return null.
                        int ordinal = item.ordinal();
                        int titleRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    titleRes = R.string.br_plus_dialog_humidity_title;
                                } else {
                                    titleRes = R.string.br_plus_dialog_precipitation_sum_title;
                                }
                            } else {
                                titleRes = R.string.br_plus_dialog_12h_title;
                            }
                        } else {
                            titleRes = R.string.br_plus_dialog_general_title;
                        }
                        // The title spans the full width and uses TextAlignment(3), the same
                        // alignment given to the price text.
                        Components.title(fillWidth, StringResources.stringResource(titleRes, composer), null, 0L, new TextAlignment(3), composer, 6, 12);
                        Theme.dimens(composer).getClass();
                        // The illustration gets symmetric padding of 40, then a further 32 through
                        // paddingDefaults, and is then clipped to the dialog shape.
                        Modifier imagePadding = Paddings.paddingSymmetric(fillWidth, 40.0F, 0.0F, 2);
                        Theme.dimens(composer).getClass();
                        Modifier imageModifier = Clipping.clip(Paddings.paddingDefaults(imagePadding, 0.0F, 32.0F, 0.0F, 0.0F, 13),
                                Theme.shapes(composer).dialogShape);
                        Images.image(Painters.painterResource(R.drawable.illustratie_buienradarplus, 0, composer), null, imageModifier,
                                null, ContentScaling.imageScale, 0.0F, composer, 24632, 104);
                        // The pricing flow is collected as state and its current value is read
                        // during this composition; it may be null, which the branch below handles.
                        SubscriptionPricing subscriptionPricing = (SubscriptionPricing) Images.collectAsState(state.pricingFlow, composer).getValue();
                        // With a price, a group holds the formatted text; without one, a group
                        // with a different key is opened and closed empty, so each branch keeps
                        // its own group.
                        if (subscriptionPricing != null) {
                            composer.startGroup(1894098349);
                            Theme.dimens(composer).getClass();
                            // Padding of 24 is applied through paddingDefaults, and the price text
                            // is the only format argument of the dialog string.
                            Components.text(Paddings.paddingDefaults(fillWidth, 0.0F, 24.0F, 0.0F, 0.0F, 13),
                                    StringResources.stringResourceFormat(R.string.br_plus_dialog_text,
                                            new Object[]{subscriptionPricing.priceText()}, composer),
                                    null, new TextAlignment(3), 0L, 0, null, composer, 0, 116);
                            composer.endBlock(false);
                        } else {
                            composer.startGroup(1894505813);
                            composer.endBlock(false);
                        }
                        // The discover string is resolved once and used both as the button label
                        // and as a value captured by the button action.
                        String discoverText = StringResources.stringResource(R.string.discover_buienradar_plus, composer);
                        Theme.dimens(composer).getClass();
                        // The button's padding of 32 starts from the empty modifier, not from
                        // fillWidth.
                        Modifier buttonModifier = Paddings.paddingDefaults(emptyModifier, 0.0F, 32.0F, 0.0F, 0.0F, 13);
                        // Bitwise | evaluates all three change checks. The tab is compared by
                        // ordinal, so the action is rebuilt when the callback, the text or the tab
                        // changes, or on the first run.
                        boolean buttonChanged = composer.changed(onDiscover) | composer.changed(discoverText) | composer.changedInt(item.ordinal());
                        Object buttonAction = composer.rememberedValue();
                        if (buttonChanged || buttonAction == ComposerConstants.EMPTY) {
                            buttonAction = new TaggedCallback(onDiscover, discoverText, item, 8);
                            composer.updateRememberedValue(buttonAction);
                        }
                        Widgets.primaryButton(buttonModifier, discoverText, null, false, (Action) buttonAction, composer, 0, 12);
                        // The first endBlock closes the content column and the second closes the
                        // outer column, the two nodes still open at this point.
                        composer.endBlock(true);
                        composer.endBlock(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Cases 3 to 6, 8 to 19, 21, 22 and the default all follow this shape: they
                    // cast the four fields and pass them with the composer to one screen function.
                    // The incoming flag value is not passed on; the callee receives
                    // RecomposeHelpers.updateChangedFlags of a constant that differs per case.
                    RadarViewModel3 viewModel = (RadarViewModel3) this.arg1;
                    Action onSettingsClick = (Action) this.arg2;
                    Action onLicenseClick = (Action) this.arg3;
                    Action onCopyIMEI = (Action) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    SettingsScreens.SettingsScreenWrapper(viewModel, onSettingsClick, onLicenseClick, onCopyIMEI, composer, RecomposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ScreenState state = (ScreenState) this.arg1;
                    ScreenActions onAction = (ScreenActions) this.arg2;
                    // Here arg0 is passed third, between arg2 and arg3, unlike case 3; cases 5, 22
                    // and the default use the same order.
                    Action onCopyAction = (Action) this.arg0;
                    Function1 onUploadCompleted = (Function1) this.arg3;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    ScreenViews.screenContent(state, onAction, onCopyAction, onUploadCompleted, composer, RecomposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RequestModel request = (RequestModel) this.arg1;
                    ForecastScope lat = (ForecastScope) this.arg2;
                    Action onUploadCompleted = (Action) this.arg0;
                    Function1 onCopyAction = (Function1) this.arg3;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    Utilities.requestContent(request, lat, onUploadCompleted, onCopyAction, composer, RecomposeHelpers.updateChangedFlags(65));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) this.arg1;
                    SavedContent savedContent = (SavedContent) this.arg2;
                    ContentCallbacks callbacks = (ContentCallbacks) this.arg3;
                    CompletionHandler onComplete = (CompletionHandler) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    Components.savedContentView(modifier, savedContent, callbacks, onComplete, composer, RecomposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // In case 7, arg1 is the outer modifier, arg0 a MutableState, arg2 the content
                    // lambda and arg3 a slot. The case draws a box whose modifier carries a
                    // remembered callback, renders the content inside it, then renders the slot
                    // with a remembered action.
                    Modifier modifier = (Modifier) this.arg1;
                    MutableState isRead = (MutableState) this.arg0;
                    ComposableLambda content = (ComposableLambda) this.arg2;
                    ActionSlot slot = (ActionSlot) this.arg3;
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // Created only when the slot is EMPTY, with no change check, so the
                        // callback keeps the isRead state it captured on the first run.
                        if (remembered == ComposerConstants.EMPTY) {
                            remembered = new StateCallback(isRead, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier callbackModifier = ModifierCallbacks.withCallback(modifier, (Function1) remembered);
                        // The box policy is built directly here rather than through the composer,
                        // with top-start alignment.
                        MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.boxTopStart, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = Widgets.materialize(composer, callbackModifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeCompanion.nodeFactory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.setNodeProperty(UiNodeCompanion.setMeasurePolicy, composer, boxPolicy);
                        NodeUpdates.setNodeProperty(UiNodeCompanion.setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdates.setNodeProperty(UiNodeCompanion.setKeyHash, composer, keyHashValue);
                        NodeUpdates.applyNodeAction(composer, UiNodeCompanion.keyHashAction);
                        NodeUpdates.setNodeProperty(UiNodeCompanion.setModifier, composer, materialized);
                        // The content is invoked with flags 0 while the box node is open, so
                        // whatever it emits is placed inside the box.
                        content.invoke(composer, Integer.valueOf(0));
                        // A second remembered slot, read after the content has run, holds the
                        // action for the slot; like the callback above, it is built only on EMPTY.
                        Object readAction = composer.rememberedValue();
                        if (readAction == ComposerConstants.EMPTY) {
                            readAction = new StateAction(isRead, 14);
                            composer.updateRememberedValue(readAction);
                        }
                        // The slot is rendered while the box is still open, before endBlock closes
                        // it.
                        slot.render((Action) readAction, composer, 6);
                        composer.endBlock(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Modifier modifier = (Modifier) this.arg1;
                    ComposableLambda content = (ComposableLambda) this.arg2;
                    ComposableLambda headerContent = (ComposableLambda) this.arg3;
                    Action onBackPressed = (Action) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    Paddings.headerScreen(modifier, content, headerContent, onBackPressed, composer, RecomposeHelpers.updateChangedFlags(439));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    FilesState files = (FilesState) this.arg1;
                    // The list is cast to the raw List type, so its element types are not checked
                    // at this point.
                    List previousIMEIS = (List) this.arg2;
                    DelayConfig delaySeconds = (DelayConfig) this.arg3;
                    BoundedQueue onFileUploaded = (BoundedQueue) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    StringResources.AggregateFilesScreen(files, previousIMEIS, delaySeconds, onFileUploaded, composer, RecomposeHelpers.updateChangedFlags(3457));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Action action = (Action) this.arg1;
                    Modifier modifier = (Modifier) this.arg2;
                    PanelState state = (PanelState) this.arg3;
                    PanelAction onAction = (PanelAction) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    Painters.panelContent(action, modifier, state, onAction, composer, RecomposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ScreenStateViewModel state = (ScreenStateViewModel) this.arg1;
                    ForecastScope lat = (ForecastScope) this.arg2;
                    Action onDoneAction = (Action) this.arg3;
                    Action onUploadCompleted = (Action) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    Components.stateScreen(state, lat, onDoneAction, onUploadCompleted, composer, RecomposeHelpers.updateChangedFlags(65));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String tabId = (String) this.arg1;
                    SheetItem item = (SheetItem) this.arg2;
                    ForecastScope lat = (ForecastScope) this.arg3;
                    Action onDoneAction = (Action) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    Sheets.ViewModelSheet(tabId, item, lat, onDoneAction, composer, RecomposeHelpers.updateChangedFlags(513));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LocationSearchViewModel viewModel = (LocationSearchViewModel) this.arg1;
                    LocationStatusViewModel statusViewModel = (LocationStatusViewModel) this.arg2;
                    StateLoader onDoneAction = (StateLoader) this.arg3;
                    MutableState isRead = (MutableState) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    LocationScreens.locationSearch(viewModel, statusViewModel, onDoneAction, isRead, composer, RecomposeHelpers.updateChangedFlags(3521));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    NotificationRequest request = (NotificationRequest) this.arg1;
                    ForecastScope lat = (ForecastScope) this.arg2;
                    NotificationHolder onDoneAction = (NotificationHolder) this.arg3;
                    MutableState onUploadCompleted = (MutableState) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    NodeUpdates.notificationContent(request, lat, onDoneAction, onUploadCompleted, composer, RecomposeHelpers.updateChangedFlags(3137));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ForecastScope viewModel = (ForecastScope) this.arg1;
                    NotificationHolder networkResult = (NotificationHolder) this.arg2;
                    ArrayList setOfEditProperties = (ArrayList) this.arg3;
                    MutableState isLoading = (MutableState) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    NodeUpdates.FilterSheetHost(viewModel, networkResult, setOfEditProperties, isLoading, composer, RecomposeHelpers.updateChangedFlags(3081));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    LocationListState locationList = (LocationListState) this.arg1;
                    MenuOpener onOpenMainMenu = (MenuOpener) this.arg2;
                    ForecastScope editProperty = (ForecastScope) this.arg3;
                    Action onAction = (Action) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    Images.locationList(locationList, onOpenMainMenu, editProperty, onAction, composer, RecomposeHelpers.updateChangedFlags(513));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    HomeState homeScreenNavigator = (HomeState) this.arg1;
                    ForecastScope fullscreenContent = (ForecastScope) this.arg2;
                    Function2 rainSettingsUiState = (Function2) this.arg3;
                    Action onChangeLocationClicked = (Action) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    StringResources.homeContent(homeScreenNavigator, fullscreenContent, rainSettingsUiState, onChangeLocationClicked, composer, RecomposeHelpers.updateChangedFlags(65));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    HomeState homeScreenUiState = (HomeState) this.arg1;
                    PlusLauncher launchPlus = (PlusLauncher) this.arg2;
                    ScreenStateUpdater updateScreenState = (ScreenStateUpdater) this.arg3;
                    Function2 useForecastSettings = (Function2) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    Components.plusSection(homeScreenUiState, launchPlus, updateScreenState, useForecastSettings, composer, RecomposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    HomeState runWhenActive = (HomeState) this.arg1;
                    OpinionCta onForecastOpinionCta = (OpinionCta) this.arg2;
                    ScreenStateUpdater updateScreenState = (ScreenStateUpdater) this.arg3;
                    Function2 weerzineCardState = (Function2) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    Components.opinionSection(runWhenActive, onForecastOpinionCta, updateScreenState, weerzineCardState, composer, RecomposeHelpers.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Case 20 builds a top bar from the list type: arg1 is the type, arg2 the back
                    // callback, arg3 the article callback and arg0 the view model. No node is
                    // opened here, so there is no endBlock.
                    WeerzineArticleListType type = (WeerzineArticleListType) this.arg1;
                    Action onBackClick = (Action) this.arg2;
                    Function1 onArticleClick = (Function1) this.arg3;
                    WeerzineArticleListViewModel viewModel = (WeerzineArticleListViewModel) this.arg0;
                    Composer composer = (Composer) arg0;
                    int intValue = (Integer) arg1;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The mapping array turns the enum ordinal into a branch number from 1 to
                        // 3; any other number throws through unexpectedBranch, with the composer
                        // passed along.
                        int[] typeMapping = WeerzineWhenMappings.$SwitchMap$nl$rtl$buienradar$ui$weerzine$articlelist$viewmodel$binding$WeerzineArticleListType;
                        int titleBranch = typeMapping[type.ordinal()];
                        // The fixed title is the default, and only branch 3 switches to the
                        // partners title. Each branch reads its string inside a group with its own
                        // key.
                        int titleRes = R.string.weerzine_fixed_title;
                        int titleGroupKey;
                        switch (titleBranch) {
                            case 1:
                                titleGroupKey = -1363949845;
                                break;
                            case 2:
                                titleGroupKey = -1363946837;
                                break;
                            case 3:
                                titleGroupKey = -1363943698;
                                titleRes = R.string.weerzine_partners_title;
                                break;
                            default:
                                throw Branches.unexpectedBranch(composer, -1363951806, false);
                        }
                        String title = ComposeShortcuts.groupString(composer, titleGroupKey, titleRes, composer, false);
                        int subtitleGroupKey;
                        String subtitle;
                        // Branches 1 and 3 both use the news subtitle and branch 2 the tips
                        // subtitle, so a type mapped to 3 ends up with the partners title over the
                        // news subtitle.
                        switch (typeMapping[type.ordinal()]) {
                            case 1:
                                subtitleGroupKey = -1363938454;
                                subtitle = ComposeShortcuts.groupString(composer, subtitleGroupKey, R.string.weerzine_news_title, composer, false);
                                break;
                            case 2:
                                subtitle = ComposeShortcuts.groupString(composer, -1363935478, R.string.weerzine_tips_title, composer, false);
                                break;
                            case 3:
                                subtitleGroupKey = -1363932374;
                                subtitle = ComposeShortcuts.groupString(composer, subtitleGroupKey, R.string.weerzine_news_title, composer, false);
                                break;
                            default:
                                throw Branches.unexpectedBranch(composer, -1363940420, false);
                        }
                        boolean backChanged = composer.changed(onBackClick);
                        Object backAction = composer.rememberedValue();
                        // The back callback is wrapped once and rebuilt only when onBackClick
                        // changes.
                        if (backChanged || backAction == ComposerConstants.EMPTY) {
                            backAction = new ActionWrapper(9, onBackClick);
                            composer.updateRememberedValue(backAction);
                        }
                        Action onBack = (Action) backAction;
                        // The article action is rebuilt when the click callback changes or the
                        // view model is a different instance. The type comes from this lambda's
                        // own field, so it stays the same for the instance.
                        boolean clickChanged = composer.changed(onArticleClick) | composer.changedInstance(viewModel);
                        Object articleAction = composer.rememberedValue();
                        if (clickChanged || articleAction == ComposerConstants.EMPTY) {
                            articleAction = new ArticleListAction(onArticleClick, viewModel, type, 4);
                            composer.updateRememberedValue(articleAction);
                        }
                        // The title and subtitle strings and the two cached actions are passed to
                        // topBar, along with two false flags and constant trailing ints.
                        TopBars.topBar(title, subtitle, false, false, onBack, (Action) articleAction, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    SubscriptionResult plusSubscriptionResult = (SubscriptionResult) this.arg1;
                    SubscriptionManager manageSubscription = (SubscriptionManager) this.arg2;
                    ForecastScope openUrl = (ForecastScope) this.arg3;
                    Action onMarketingConsentClick = (Action) this.arg0;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    RecomposeHelpers.subscriptionContent(plusSubscriptionResult, manageSubscription, openUrl, onMarketingConsentClick, composer, RecomposeHelpers.updateChangedFlags(513));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    MenuRouter state = (MenuRouter) this.arg1;
                    ForecastScope onSettingsClick = (ForecastScope) this.arg2;
                    ManageTab manage = (ManageTab) this.arg0;
                    Function1 onDeleteItem = (Function1) this.arg3;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    AppUtil.PhotoDetailsContent(state, onSettingsClick, manage, onDeleteItem, composer, RecomposeHelpers.updateChangedFlags(65));
                    return Unit.INSTANCE;
                }
            // Reached for every tag without its own case, negative values included.
            default:
                {
                    MenuRouter state = (MenuRouter) this.arg1;
                    ForecastScope viewModel = (ForecastScope) this.arg2;
                    RouteTarget navController = (RouteTarget) this.arg0;
                    Function1 sharedTransition = (Function1) this.arg3;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    AppUtil.ScreenRoute(state, viewModel, navController, sharedTransition, composer, RecomposeHelpers.updateChangedFlags(65));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the tag, then obj in arg1, obj2 in arg2, function1 in arg3 and obj3 in arg0. This
     * fits cases such as 0 and 20, which read a Function1 from arg3.
     */
    public ComposeSlotLambda(int i, Function1 function1, Object obj, Object obj2, Object obj3) {
        this.tag = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = function1;
        this.arg0 = obj3;
    }

    /**
     * Puts the MutableState in arg0, for cases that cast arg0 to MutableState, such as 0, 1 and 7;
     * the trailing int is the tag.
     */
    public ComposeSlotLambda(Object obj, MutableState mutableState, Object obj2, Object obj3, int i) {
        this.tag = i;
        this.arg1 = obj;
        this.arg0 = mutableState;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    /**
     * Sets the tag to 2 and stores the four values in exactly the fields case 2 casts, so this is
     * the one constructor tied to a single case.
     */
    public ComposeSlotLambda(MutableState mutableState, DetailTab detailTab, DetailsHolder detailsHolder, Function2 function2) {
        this.tag = 2;
        this.arg0 = mutableState;
        this.arg1 = detailTab;
        this.arg2 = detailsHolder;
        this.arg3 = function2;
    }

    /**
     * Stores obj, obj2, obj3 and obj4 in arg1, arg2, arg3 and arg0, in that order; the tag is the
     * last int, i2.
     */
    public ComposeSlotLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.tag = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg0 = obj4;
    }

    /**
     * Uses the same field order as the previous constructor, with typed first and fourth
     * parameters: the view model lands in arg1 and the Function1 in arg3, and the tag is i2.
     */
    public ComposeSlotLambda(ViewModelBase viewModelBase, Object obj, Object obj2, Function1 function1, int i, int i2) {
        this.tag = i2;
        this.arg1 = viewModelBase;
        this.arg2 = obj;
        this.arg3 = function1;
        this.arg0 = obj2;
    }
}
