/*
 * Renders one of many Jetpack Compose UI bodies, chosen by an index fixed when the object is
 * built. Each constructor stores up to five captured values in the generic slots valueI to valueM
 * and sets caseIndex. Some constructors hard-code the index; others take it from the caller. When
 * Compose calls invoke with a Composer and a changed-flags integer, the switch casts the slots
 * back to the types that case expects. A few cases build layouts inline, with remembered click
 * handlers and conditional groups. The rest forward the slots to a screen composable with a fixed
 * flag value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.sytanex.Buienradar.R;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo;
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

/**
 * Acts as a two-argument Compose content lambda: the first argument is the Composer and the second
 * is the boxed changed-flags integer that the inline cases use to decide whether to skip.
 */
public final class ComposeLambdaDispatcher implements Function2 {

    /**
     * Selects the switch branch in invoke. Any value outside 0 to 20 falls through to the default
     * branch, which expects the menu-screen argument types.
     */
    public final int caseIndex;

    /**
     * The five value slots carry no fixed meaning; each case casts them to its own types. A
     * constructor that stores an argument in a different slot than the case reads will fail with
     * ClassCastException at composition time, not at construction.
     */
    public final Object valueI;
    public final Object valueJ;
    public final Object valueK;
    public final Object valueL;
    public final Object valueM;

    /**
     * Builds case 0, a dialog body. The argument order differs from slot order: the dismiss action
     * goes to valueL, the button text to valueK and the confirm action to valueM, matching how
     * case 0 reads them.
     */
    public ComposeLambdaDispatcher(String valueI, String valueJ, Action valueL, String valueK, Action valueM) {
        caseIndex = 0;
        this.valueI = valueI;
        this.valueJ = valueJ;
        this.valueL = valueL;
        this.valueK = valueK;
        this.valueM = valueM;
    }

    /**
     * Builds case 2: the option labels list, the view model, overlay manager, request params and
     * the queue whose intValue marks the selected option.
     */
    public ComposeLambdaDispatcher(List valueI, RadarViewModel valueJ, RadarOverlayManager valueK, RadarRequestParams valueL, BoundedQueue valueM) {
        caseIndex = 2;
        this.valueI = valueI;
        this.valueJ = valueJ;
        this.valueK = valueK;
        this.valueL = valueL;
        this.valueM = valueM;
    }

    /**
     * Builds case 1. The string is stored in valueI even though it is the fourth parameter; case 1
     * reads it as the subscribe error message.
     */
    public ComposeLambdaDispatcher(MutableState valueJ, PromotionState valueK, ForecastScope valueL, String valueI, PhotoUploadState valueM) {
        caseIndex = 1;
        this.valueJ = valueJ;
        this.valueK = valueK;
        this.valueL = valueL;
        this.valueI = valueI;
        this.valueM = valueM;
    }

    /**
     * The caller supplies caseIndex here, so it must name a case whose casts fit these argument
     * types. The actions are stored in valueL, valueM and valueK, in that parameter order.
     */
    public ComposeLambdaDispatcher(ScreenViewModel valueI, Object valueJ, Action valueL, Action valueM, Action valueK, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueI = valueI;
        this.valueJ = valueJ;
        this.valueL = valueL;
        this.valueM = valueM;
        this.valueK = valueK;
    }

    /**
     * Builds case 6. The actions land as valueL legend, valueM overlay, valueJ play and valueK the
     * fourth action, which is the order case 6 reads them back.
     */
    public ComposeLambdaDispatcher(RadarViewModel3 valueI, Action valueL, Action valueM, Action valueJ, Action valueK, int flags){
        this.caseIndex=6;
        this.valueI=valueI;
        this.valueL=valueL;
        this.valueM=valueM;
        this.valueJ=valueJ;
        this.valueK=valueK;
    }

    /**
     * General constructor whose fifth parameter is typed as an action and stored in valueL, while
     * the fourth goes to valueM. Cases 3, 9, 21-default and similar read the action back from
     * valueL.
     */
    public ComposeLambdaDispatcher(Object valueI, Object valueJ, Object valueK, Object valueM, Action valueL, int flags, int caseIndex){
        this.caseIndex=caseIndex;
        this.valueI=valueI;
        this.valueJ=valueJ;
        this.valueK=valueK;
        this.valueM=valueM;
        this.valueL=valueL;
    }

    public ComposeLambdaDispatcher(Object valueI, Object valueJ, Object valueK, Object valueL, Object valueM, int flags, int caseIndex){
        this.caseIndex=caseIndex;
        this.valueI=valueI;
        this.valueJ=valueJ;
        this.valueK=valueK;
        this.valueL=valueL;
        this.valueM=valueM;
    }

    /**
     * Puts the string third parameter in valueI and the function in valueM, fitting cases such as
     * 15, 17 and 18 that read a string from valueI.
     */
    public ComposeLambdaDispatcher(Object valueJ, Object valueK, String valueI, Object valueL, FunctionBase valueM, int flags, int caseIndex){
        this.caseIndex=caseIndex;
        this.valueJ=valueJ;
        this.valueK=valueK;
        this.valueI=valueI;
        this.valueL=valueL;
        this.valueM=valueM;
    }

    /**
     * Builds case 11. Modifier, dialog-visibility state and content lambda fill I, J and K; the
     * nav host state goes to valueM and the dismiss action to valueL.
     */
    public ComposeLambdaDispatcher(Modifier valueI, MutableState valueJ, ComposableLambda valueK, NavHostState valueM, Action valueL){
        this.caseIndex=11;
        this.valueI=valueI;
        this.valueJ=valueJ;
        this.valueK=valueK;
        this.valueM=valueM;
        this.valueL=valueL;
    }

    /**
     * Builds case 12, the promotion screen. The modifier goes into valueJ and the tag string into
     * valueI, so the slot order is shifted against the parameter order.
     */
    public ComposeLambdaDispatcher(Modifier valueJ, PromotionState valueK, PhotoUploadState valueL, ForecastScope valueM, String valueI, int flags){
        this.caseIndex=12;
        this.valueJ=valueJ;
        this.valueK=valueK;
        this.valueL=valueL;
        this.valueM=valueM;
        this.valueI=valueI;
    }

    /**
     * Builds case 19, the feedback form. The modifier is stored in valueM, and the three strings
     * fill valueI, valueJ and valueK in order.
     */
    public ComposeLambdaDispatcher(Modifier valueM, String valueI, String valueJ, String valueK, Action valueL, int flags) {
        this.caseIndex=19;
        this.valueM=valueM;
        this.valueI=valueI;
        this.valueJ=valueJ;
        this.valueK=valueK;
        this.valueL=valueL;
    }

    // Runs the composable body selected by caseIndex.
    @Override
    public final Object invoke(Object o, Object o1) {
        // Each branch ends by returning Unit.INSTANCE. One inner path of case 1 returns null
        // instead.
        switch (caseIndex) {
            case 0: {
                String title = (String) valueI;
                String subtitle = (String) valueJ;
                Action onDismiss = (Action) valueL;
                String message = (String) valueK;
                Action onConfirm = (Action) valueM;
                // The Composer arrives as the first invoke argument and the changed flags as the
                // second, boxed as an Integer.
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // The low two bits of changed decide skipping. If (changed & 3) equals 2, no input
                // changed and the composer may skip the body. Otherwise, or when the composer
                // insists, the dialog is rebuilt.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyModifier emptyModifier = Modifiers.empty;
                    composer.consume(DimensLocals.localDimens);
                    // The outer column gets 24 dp padding on all sides. The dimension local is
                    // consumed first, and its result is not used here.
                    Modifier paddedModifier = SizeModifiers.padding(emptyModifier, 24.0F);
                    ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(ArrangementHolder.top, Alignments.start, composer, 0);
                    // The compound key hash is captured before the node is started, so the hash
                    // stored on the node identifies this position in the composition.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap columnLocals = composer.currentLocalsMap();
                    Modifier columnModifier = ModifierChains.materialize(composer, paddedModifier);
                    NodeConstructor constructor = NodeFactories.constructor;
                    // On first insertion a new layout node is created from the shared constructor;
                    // on recomposition the existing node is reused. Every node started here must
                    // be closed by a later end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node is configured in a fixed order: measure policy, then composition
                    // locals, then key hash with the node update hook, then the materialized
                    // modifier. The header and button rows below repeat the same sequence.
                    NodeSetter setMeasurePolicy = NodeFactories.setMeasurePolicy;
                    ComposeUiHelpers.setNodeValue(setMeasurePolicy, composer, columnMeasure);
                    NodeSetter setCompositionLocalMap = NodeFactories.setCompositionLocalMap;
                    ComposeUiHelpers.setNodeValue(setCompositionLocalMap, composer, columnLocals);
                    Integer integer = Integer.valueOf(columnKeyHash);
                    NodeSetter setCompositeKeyHash = NodeFactories.setCompositeKeyHash;
                    ComposeUiHelpers.setNodeValue(setCompositeKeyHash, composer, integer);
                    NodeUpdate nodeUpdate = NodeFactories.nodeUpdate;
                    ComposeUiHelpers.applyNodeUpdate(composer, nodeUpdate);
                    NodeSetter setModifier = NodeFactories.setModifier;
                    ComposeUiHelpers.setNodeValue(setModifier, composer, columnModifier);
                    VerticalAlignment rowAlignment = Alignments.centerVertically;
                    // The header row arranges its children at the end, so the close icon sits at
                    // the trailing edge and is centred vertically.
                    RowMeasure headerMeasure = RowLayout.measurePolicy(ArrangementHolder.end, rowAlignment, composer, 6);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap headerLocals = composer.currentLocalsMap();
                    Modifier headerModifier = ModifierChains.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers.setNodeValue(setMeasurePolicy, composer, headerMeasure);
                    ComposeUiHelpers.setNodeValue(setCompositionLocalMap, composer, headerLocals);
                    NodeUpdates.setKeyHashAndUpdate(headerKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate);
                    ComposeUiHelpers.setNodeValue(setModifier, composer, headerModifier);
                    // The dismiss handler wrapper is remembered. It is rebuilt only when onDismiss
                    // differs from the previous composition or when the slot is still empty on
                    // first run, so the clickable keeps a stable callback otherwise.
                    boolean dismissChanged = composer.changed(onDismiss);
                    Object obj3 = composer.rememberedValue();
                    if (dismissChanged || obj3 == SlotMarkers.empty) {
                        obj3 = new ActionWrapper(25, onDismiss);
                        composer.updateRememberedValue(obj3);
                    }
                    // The close icon preset is made clickable with the remembered handler. The
                    // icon gets an accessibility label from a string resource.
                    Modifier modifier3 = ButtonModifiers.clickable(PresetModifiers.closeIcon, null, false, (Action) obj3, 7);
                    Checks.icon(AtomicHelper.painterResource(R.drawable.ic_close_dialog_button, 0, composer), CoroutineLaunches.stringResource(R.string.close_accessibility, composer), modifier3, null, null, 0.0F, composer, 8, 120);
                    // Closes the header row node opened above; the outer column is still open.
                    composer.end(true);
                    composer.consume(DimensLocals.localDimens);
                    // An 8 dp spacer separates the header from the optional title.
                    ComposeUiHelpers.verticalSpacer(8.0F, composer, 0);
                    // A null title still opens and closes a group, but under a different key. Each
                    // branch has its own group key, so Compose can tell them apart when the title
                    // switches between null and non-null. A non-null title is followed by a 16 dp
                    // spacer.
                    if (title != null) {
                        composer.startReplaceGroup(628297839);
                        ResultBase.titleText(emptyModifier, title, null, null, new SemanticsAction(3), composer, 6, 12);
                        composer.consume(DimensLocals.localDimens);
                        ComposeUiHelpers.verticalSpacer(16.0F, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(628545777);
                        composer.end(false);
                    }
                    composer.startReplaceGroup(629343345);
                    composer.end(false);
                    // Same pattern as the title: the subtitle text and a 16 dp spacer appear only
                    // when subtitle is non-null, each branch under its own group key.
                    if (subtitle != null) {
                        composer.startReplaceGroup(629389504);
                        ResultBase.bodyText(emptyModifier, subtitle, null, new SemanticsAction(3), 0L, 0, null, composer, 6, 116);
                        composer.consume(DimensLocals.localDimens);
                        ComposeUiHelpers.verticalSpacer(16.0F, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(629651857);
                        composer.end(false);
                    }
                    // The button row centres its single child horizontally.
                    RowMeasure buttonMeasure = RowLayout.measurePolicy(ArrangementHolder.center, rowAlignment, composer, 6);
                    int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap buttonLocals = composer.currentLocalsMap();
                    Modifier modifier4 = ModifierChains.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers.setNodeValue(setMeasurePolicy, composer, buttonMeasure);
                    ComposeUiHelpers.setNodeValue(setCompositionLocalMap, composer, buttonLocals);
                    NodeUpdates.setKeyHashAndUpdate(buttonKeyHash, composer, setCompositeKeyHash, composer, nodeUpdate);
                    ComposeUiHelpers.setNodeValue(setModifier, composer, modifier4);
                    StrokeSpec vd = new StrokeSpec(1.0F, true);
                    // The confirm wrapper is remembered with the same rule as the dismiss one:
                    // rebuilt only when onConfirm changes or the slot is empty.
                    boolean confirmChanged = composer.changed(onConfirm);
                    Object obj4 = composer.rememberedValue();
                    if (confirmChanged || obj4 == SlotMarkers.empty) {
                        obj4 = new ActionWrapper(26, onConfirm);
                        composer.updateRememberedValue(obj4);
                    }
                    // The primary button shows the text from valueK as its label.
                    ModifierChains.primaryButton(vd, message, null, false, (Action) obj4, composer, 0, 12);
                    // Two closes are needed here: the first ends the button row and the second
                    // ends the outer column. Together they balance the three nodes started in this
                    // branch.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // Skipping leaves the previously emitted dialog in place unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                MutableState renewSubscription = (MutableState) valueJ;
                PromotionState promotionState = (PromotionState) valueK;
                ForecastScope subscribeScope = (ForecastScope) valueL;
                String subscribeErrorMessage = (String) valueI;
                PhotoUploadState subscribeHandler = (PhotoUploadState) valueM;
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyModifier emptyModifier = Modifiers.empty;
                    composer.consume(DimensLocals.localDimens);
                    Modifier paddedModifier = SizeModifiers.padding(emptyModifier, 24.0F);
                    ColumnMeasure measure = ColumnLayout.measurePolicy(ArrangementHolder.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocalsMap();
                    Modifier modifier = ModifierChains.materialize(composer, paddedModifier);
                    NodeConstructor constructor = NodeFactories.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposeUiHelpers.setNodeValue(NodeFactories.setMeasurePolicy, composer, measure);
                    ComposeUiHelpers.setNodeValue(NodeFactories.setCompositionLocalMap, composer, locals);
                    Integer integer = Integer.valueOf(keyHash);
                    ComposeUiHelpers.setNodeValue(NodeFactories.setCompositeKeyHash, composer, integer);
                    ComposeUiHelpers.applyNodeUpdate(composer, NodeFactories.nodeUpdate);
                    ComposeUiHelpers.setNodeValue(NodeFactories.setModifier, composer, modifier);
                    // The animated section appears or hides with the renewal flag. Its content
                    // lambda is remembered under a fixed key, so recompositions reuse it instead
                    // of creating a new lambda each time.
                    ComposeUiHelpers.animatedVisibility((Boolean) renewSubscription.getValue(), emptyModifier, null, null, null, ComposeRuntime.rememberLambda(412264308, new ComposeLambdaImpl(3, promotionState, subscribeHandler), composer), composer, 1573254, 28);
                    // The hosting Activity is found from the current Android Context and later
                    // passed into the subscribe action.
                    Activity activity = ActivityComposables.findActivity((Context) composer.consume(AndroidLocals.localContext));
                    boolean booleanValue = (Boolean) renewSubscription.getValue();
                    // Picks the button label. With renewal off, the default no-trial text is used
                    // unless a trial is available. With renewal on, an active status keeps the
                    // default and a trial status switches to the with-trial text. Any other status
                    // type reaches the no-branch-matched call.
                    int labelKeyResource = R.string.promotion_offers_list_get_buienradar_no_trial;
                    if (!booleanValue) {
                        if (promotionState.trialAvailable) {
                            labelKeyResource = R.string.promotion_offers_list_subscription_trial_available_button;
                        }
                    } else {
                        SubscriptionStatus finalSubscription = promotionState.subscriptionStatus;
                        if (!(finalSubscription instanceof ActiveStatus)) {
                            if (!(finalSubscription instanceof TrialStatus)) {
                                Assertions.noWhenBranchMatched();
                                return null;
                            }
                            labelKeyResource = R.string.promotion_offers_list_get_buienradar_with_trial;
                        }
                    }
                    String label = CoroutineLaunches.stringResource(labelKeyResource, composer);
                    // The checks are joined with non-short-circuit or. Each changed call reads and
                    // updates its own remembered slot, so every one must run in the same order on
                    // every composition.
                    boolean inputsChanged = composer.changed(renewSubscription) | composer.changedInstance(activity) | composer.changedInstance(subscribeScope) | composer.changed(subscribeErrorMessage) | composer.changed(promotionState) | composer.changedInstance(subscribeHandler) | composer.changed(label);
                    Object value = composer.rememberedValue();
                    String buttonLabel;
                    // When nothing changed and a handler is already stored, the old handler is
                    // reused and the label is taken from the freshly resolved string.
                    if (!inputsChanged && value != SlotMarkers.empty) {
                        buttonLabel = label;
                    } else {
                        // Creates and stores a new subscribe action carrying all seven inputs,
                        // including the label, in the same expression that sets buttonLabel.
                        value = new SubscribeAction(renewSubscription, activity, subscribeScope, subscribeErrorMessage, promotionState, subscribeHandler, buttonLabel = label);
                        composer.updateRememberedValue(value);
                    }

                    // The button uses the remembered action as its click handler.
                    ModifierChains.primaryButton(null, buttonLabel, null, false, (Action) value, composer, 0, 13);
                    // Closes the column started for this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                List availableRadarOptions = (List) valueI;
                RadarViewModel radarViewModel = (RadarViewModel) valueJ;
                RadarOverlayManager overlayManager = (RadarOverlayManager) valueK;
                RadarRequestParams requestParams = (RadarRequestParams) valueL;
                BoundedQueue overlaySplitIcon = (BoundedQueue) valueM;
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int i = 0;
                    // Emits one row per option. The counter i runs one ahead of the current index,
                    // so for three options the indices are 0, 1 and 2 while i becomes 1, 2 and 3.
                    for (Object o2 : availableRadarOptions) {
                        int currentAvailableOptionIndex = i;
                        i = currentAvailableOptionIndex + 1;
                        // A negative index can only come from int overflow after Integer.MAX_VALUE
                        // items, and is reported through the index-overflow helper.
                        if (currentAvailableOptionIndex < 0) {
                            NullChecks.throwIndexOverflow();
                            throw null;
                        }
                        String overlayLabel = (String) o2;
                        EmptyModifier emptyModifier = Modifiers.empty;
                        // Each option row is start-aligned and vertically centred. It uses the
                        // same node setup sequence as the other inline layouts.
                        RowMeasure measure = RowLayout.measurePolicy(ArrangementHolder.start, Alignments.centerVertically, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocalsMap();
                        Modifier modifier = ModifierChains.materialize(composer, emptyModifier);
                        NodeConstructor constructor = NodeFactories.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }

                        ComposeUiHelpers.setNodeValue(NodeFactories.setMeasurePolicy, composer, measure);
                        ComposeUiHelpers.setNodeValue(NodeFactories.setCompositionLocalMap, composer, locals);

                        Integer integer = Integer.valueOf(keyHash);
                        ComposeUiHelpers.setNodeValue(NodeFactories.setCompositeKeyHash, composer, integer);

                        ComposeUiHelpers.applyNodeUpdate(composer, NodeFactories.nodeUpdate);
                        ComposeUiHelpers.setNodeValue(NodeFactories.setModifier, composer, modifier);
                        StrokeSpec vd = new StrokeSpec(1.0F, true);

                        // The option is shown as selected when the queue's intValue equals its
                        // index. For example, intValue 1 selects only the second row.
                        boolean descriptionPointer = overlaySplitIcon.intValue() == currentAvailableOptionIndex;
                        // The selection handler is keyed on the option index, the view model, the
                        // overlay manager and the ordinal of the request params. The
                        // non-short-circuit or keeps every slot comparison running.
                        boolean inputsChanged = composer.changedInt(currentAvailableOptionIndex) | composer.changedInstance(radarViewModel) | composer.changedInstance(overlayManager) | composer.changedInt(requestParams.ordinal());

                        Object value = composer.rememberedValue();
                        if (inputsChanged || value == SlotMarkers.empty) {
                            value = new SelectionHandler(currentAvailableOptionIndex, radarViewModel, overlayManager, requestParams, overlaySplitIcon);
                            composer.updateRememberedValue(value);
                        }

                        // The toggle row's label lambda is remembered under a fixed key and wraps
                        // the overlay label text.
                        ToggleHolder.toggleItem(descriptionPointer, (Action) value,
                 vd, false, ComposeRuntime.rememberLambda(-773199843, new TextRecord(overlayLabel, 5, (byte) 0), composer), 0L, 0L, composer, 24576);
                        // A divider follows every row except the last. With three options, the
                        // check i < size is true after indices 0 and 1 but false after index 2,
                        // when i equals 3.
                        if (i < availableRadarOptions.size()) {
                            composer.startReplaceGroup(-4461091);
                            DividerHolder.divider(null, 0.0F, ((ColorHolder) composer.consume(ColorLocals.localColors)).dividerColor, composer, 0, 3);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-4355381);
                            composer.end(false);
                        }
                        // Closes this option's row node before the loop moves to the next option.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                // This and the following delegating cases ignore the incoming flags. They pass a
                // fixed value through updateChangedFlags to the screen composable.
                AccountDetails accountDetails = (AccountDetails) valueI;
                Function1 safetySettings = (Function1) valueJ;
                Function1 accountSettings = (Function1) valueK;
                // The third callback is read from valueM and the logout action from valueL. This
                // matches the constructor whose action parameter is stored in valueL.
                Function1 onBuienradarPlusSettingsClick = (Function1) valueM;
                Action onLogoutClick = (Action) valueL;
                Composer composer = (Composer) o;
                AccountDetailsContent.accountDetailsScreen(accountDetails, safetySettings, accountSettings, onBuienradarPlusSettingsClick, onLogoutClick, composer, SuspendRunner.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 4: {
                ViewModelState viewModelState = (ViewModelState) valueI;
                ForecastScope forecastScope = (ForecastScope) valueJ;
                // Slot mapping for case 4: K holds the activity-scoped launcher, L the play action
                // and M the close action.
                ActivityScopedLauncher photoCaptureHandler = (ActivityScopedLauncher) valueK;
                Action playVideo = (Action) valueL;
                Action onCloseButtonClick = (Action) valueM;
                Composer composer = (Composer) o;
                AccountDetailsContent.photoCaptureScreen(viewModelState, forecastScope, photoCaptureHandler, playVideo, onCloseButtonClick, composer, SuspendRunner.updateChangedFlags(65));
                return Unit.INSTANCE;
            }

            case 5: {
                RadarViewModel3 radarViewModel = (RadarViewModel3) valueI;
                // Case 5 reads its second value as a radar option from valueJ. The three actions
                // come from L, M and K, in that order.
                RadarOption option = (RadarOption) valueJ;
                Action onLegendClick = (Action) valueL;
                Action onSettingClick = (Action) valueM;
                Action onRadarClick = (Action) valueK;
                Composer composer = (Composer) o;
                ActivityComposables.radarToolbar(radarViewModel, option, onLegendClick, onSettingClick, onRadarClick, composer, SuspendRunner.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 6: {
                RadarViewModel3 radarViewModel = (RadarViewModel3) valueI;
                // Case 6 passes the four actions in the order L, M, J, K, which mirrors how its
                // constructor stored them.
                Action legennClick = (Action) valueL;
                Action overlayClick = (Action) valueM;
                Action playClick = (Action) valueJ;
                Action view = (Action) valueK;
                Composer composer = (Composer) o;
                ActivityComposables.radarActions(radarViewModel, legennClick, overlayClick, playClick, view, composer, SuspendRunner.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 7: {
                PhotoVideoContext videoObserver = (PhotoVideoContext) valueI;
                AccountUserPhotoVideo video = (AccountUserPhotoVideo) valueJ;
                // valueK must be an ArrayList here. A value of any other List type would fail the
                // cast.
                ArrayList onPartnerIconClick = (ArrayList) valueK;
                PhotoNavigator navController = (PhotoNavigator) valueL;
                Function1 openPartnerDialog = (Function1) valueM;
                Composer composer = (Composer) o;
                SettingsHolder.photoVideoScreen(videoObserver, video, onPartnerIconClick, navController, openPartnerDialog, composer, SuspendRunner.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 8: {
                AccountPhotoViewModel viewModel = (AccountPhotoViewModel) valueI;
                PhotoState photoState = (PhotoState) valueJ;
                // Case 8 takes a state loader from valueK as its retry callback, followed by two
                // plain actions.
                StateLoader onRetryButtonClick = (StateLoader) valueK;
                Action onAccountPhotoClick = (Action) valueL;
                Action onCloseButtonClick = (Action) valueM;
                Composer composer = (Composer) o;
                AccountPhotoScreens.accountPhotoScreen(viewModel, photoState, onRetryButtonClick, onAccountPhotoClick, onCloseButtonClick, composer, SuspendRunner.updateChangedFlags(385));
                return Unit.INSTANCE;
            }

            case 9: {
                Modifier modifier = (Modifier) valueI;
                LocationStatusViewModel locationAvailability = (LocationStatusViewModel) valueJ;
                LocationResult2 locationManager = (LocationResult2) valueK;
                // Case 9 takes the update function from valueM and the close action from valueL.
                Function1 updateLocatiom = (Function1) valueM;
                Action onCloseButtonClick = (Action) valueL;
                Composer composer = (Composer) o;
                LocationScreens.locationScreen(modifier, locationAvailability, locationManager, updateLocatiom, onCloseButtonClick, composer, SuspendRunner.updateChangedFlags(65));
                return Unit.INSTANCE;
            }

            case 10: {
                SettingsState settingsState = (SettingsState) valueI;
                // Slot mapping for case 10: J holds the tabs view model, K the success state, L
                // the retry loader and M the alert callbacks.
                NavTabsViewModel settingsTabsListener = (NavTabsViewModel) valueJ;
                SuccessState2 fromSettings = (SuccessState2) valueK;
                StateLoader onRetryClick = (StateLoader) valueL;
                AlertCallbacks onNavigateToPrivacySettingsPage = (AlertCallbacks) valueM;
                Composer composer = (Composer) o;
                LocationHolder.settingsScreen(settingsState, settingsTabsListener, fromSettings, onRetryClick, onNavigateToPrivacySettingsPage, composer, SuspendRunner.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }

            case 11: {
                Modifier modifier = (Modifier) valueI;
                final MutableState dialogVisible = (MutableState) valueJ;
                ComposableLambda content = (ComposableLambda) valueK;
                NavHostState navHostState = (NavHostState) valueM;
                Action onDialogDismiss = (Action) valueL;
                Composer composer = (Composer) o;
                // Case 11 reads the incoming flags and may skip the whole box when nothing
                // changed.
                int i = (Integer) o1;
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The graphics-layer function is remembered once per slot and reads the
                    // dialog-visibility state. Because no input is compared, it is only created
                    // when the slot is empty.
                    Object value = composer.rememberedValue();
                    if (value == SlotMarkers.empty) {
                        value = new ValueProducer(dialogVisible, 7);
                        composer.updateRememberedValue(value);
                    }
                    Modifier modifier2 = AlphaMath.graphicsLayer(modifier, (Function1) value);
                    // A centred box policy holds the content and the nav host output.
                    Measure measure = BoxPolicies.measurePolicy(Alignments.center, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocalsMap();
                    Modifier modifier3 = ModifierChains.materialize(composer, modifier2);
                    NodeConstructor constructor = NodeFactories.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers.setNodeValue(NodeFactories.setMeasurePolicy, composer, measure);
                    ComposeUiHelpers.setNodeValue(NodeFactories.setCompositionLocalMap, composer, locals);
                    Integer integer4 = Integer.valueOf(keyHash);
                    ComposeUiHelpers.setNodeValue(NodeFactories.setCompositeKeyHash, composer, integer4);
                    ComposeUiHelpers.applyNodeUpdate(composer, NodeFactories.nodeUpdate);
                    ComposeUiHelpers.setNodeValue(NodeFactories.setModifier, composer, modifier3);
                    // The wrapped content is invoked with zero flags, so it composes without any
                    // skip hints from this level.
                    content.invoke(composer, Integer.valueOf(0));
                    // The nav host renders after the content, so it comes later in the box's child
                    // order. It receives the dismiss action.
                    navHostState.render(onDialogDismiss, composer, 6);
                    // Closes the box node; an inline body must leave the composer balanced.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 12: {
                Modifier modifier = (Modifier) valueJ;
                PromotionState promotionData = (PromotionState) valueK;
                PhotoUploadState paywallEventsListener = (PhotoUploadState) valueL;
                ForecastScope scope = (ForecastScope) valueM;
                String tag = (String) valueI;
                Composer composer = (Composer) o;
                // The promotion screen gets the modifier from valueJ and the tag from valueI,
                // which is the slot shift set up by its constructor.
                ActivityComposables.promotionScreen(modifier, promotionData, paywallEventsListener, scope, tag, composer, SuspendRunner.updateChangedFlags(4097));
                return Unit.INSTANCE;
            }

            case 13: {
                Modifier modifier = (Modifier) valueI;
                ArrayList topics = (ArrayList) valueJ;
                OffsetDateTime animationTime = (OffsetDateTime) valueK;
                Function1 onTopicClick = (Function1) valueL;
                ObjectHolder seenTopics = (ObjectHolder) valueM;
                Composer composer = (Composer) o;
                // The topics list receives the timestamp from valueK and the seen-topics holder
                // from valueM.
                ObjectsUtil.topicsList(modifier, topics, animationTime, onTopicClick, seenTopics, composer, SuspendRunner.updateChangedFlags(32769));
                return Unit.INSTANCE;
            }

            case 14: {
                ForecastScope scope = (ForecastScope) valueI;
                ViewModelBase screenState = (ViewModelBase) valueJ;
                ScopeHolder closePromotionSheet = (ScopeHolder) valueK;
                Action paywallEventsListener = (Action) valueL;
                Action onClick = (Action) valueM;
                Composer composer = (Composer) o;
                // Slot mapping for case 14: the scope is read from valueI and the sheet state from
                // valueJ.
                ComposeUiHelpers.promotionSheet(scope, screenState, closePromotionSheet, paywallEventsListener, onClick, composer, SuspendRunner.updateChangedFlags(9));
                return Unit.INSTANCE;
            }

            case 15: {
                Forecast2 onBackPress = (Forecast2) valueJ;
                ForecastScope screenState = (ForecastScope) valueK;
                String headingResourceId = (String) valueI;
                Action paywallEventsListener = (Action) valueL;
                Action onNavigate = (Action) valueM;
                Composer composer = (Composer) o;
                // The header string comes from valueI and the Forecast2 value from valueJ,
                // matching the string-third constructor.
                UiHelpers.subscriptionHeader(onBackPress, screenState, headingResourceId, paywallEventsListener, onNavigate, composer, SuspendRunner.updateChangedFlags(65));
                return Unit.INSTANCE;
            }

            case 16: {
                Forecast2 navController = (Forecast2) valueI;
                SubscriptionSheet subscriptionSheet = (SubscriptionSheet) valueJ;
                ForecastScope scope = (ForecastScope) valueK;
                SuccessResult source = (SuccessResult) valueM;
                Action onDismiss = (Action) valueL;
                Composer composer = (Composer) o;
                // The success result is read from valueM and the dismiss action from valueL.
                UiHelpers.subscriptionSheet(navController, subscriptionSheet, scope, source, onDismiss, composer, SuspendRunner.updateChangedFlags(513));
                return Unit.INSTANCE;
            }

            case 17: {
                ArrayList links = (ArrayList) valueJ;
                ArticleItem item = (ArticleItem) valueK;
                String pageType = (String) valueI;
                Integer bottomPadding = (Integer) valueL;
                Function1 openWebUrl = (Function1) valueM;
                Composer composer = (Composer) o;
                // The bottom padding is read as a boxed Integer from valueL. A non-Integer value
                // fails the cast.
                ResourceUtils.articleLinks(links, item, pageType, bottomPadding, openWebUrl, composer, SuspendRunner.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 18: {
                WeerzineArticleListViewModel viewModel = (WeerzineArticleListViewModel) valueJ;
                WeerzineArticleListType listType = (WeerzineArticleListType) valueK;
                String landerName = (String) valueI;
                ArrayList ads = (ArrayList) valueL;
                ComposeLambda2 openSettingsScreen = (ComposeLambda2) valueM;
                Composer composer = (Composer) o;
                // The article list takes its lander name from valueI and its settings lambda from
                // valueM.
                CompositeEncoder2.articleList(viewModel, listType, landerName, ads, openSettingsScreen, composer, SuspendRunner.updateChangedFlags(49));
                return Unit.INSTANCE;
            }

            case 19: {
                Modifier modifier = (Modifier) valueM;
                String name = (String) valueI;
                String email = (String) valueJ;
                String feedbackType = (String) valueK;
                Action paywallEventsListener = (Action) valueL;
                Composer composer = (Composer) o;
                // The modifier comes from valueM, as stored by the case 19 constructor. The three
                // strings are passed on in I, J, K order.
                UiHelpers.feedbackForm(modifier, name, email, feedbackType, paywallEventsListener, composer, SuspendRunner.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 20: {
                ReportController reportState = (ReportController) valueI;
                ForecastScope scope = (ForecastScope) valueJ;
                Action userConcerns = (Action) valueL;
                Action userSuggestion = (Action) valueM;
                Action userOpinion = (Action) valueK;
                Composer composer = (Composer) o;
                // Case 20 passes the three actions in the order L, M, K.
                SettingsSection.reportScreen(reportState, scope, userConcerns, userSuggestion, userOpinion, composer, SuspendRunner.updateChangedFlags(65));
                return Unit.INSTANCE;
            }

            // Handles every index not listed above, so an unintended index lands here and will
            // likely fail the casts.
            default: {
                ViewModelRoute viewModel = (ViewModelRoute) valueI;
                ForecastScope scope = (ForecastScope) valueJ;
                WeerzineMenuItem item = (WeerzineMenuItem) valueK;
                Function1 onMenuClick = (Function1) valueM;
                Action onBackClick = (Action) valueL;
                Composer composer = (Composer) o;
                MenuHolder.weerzineMenu(viewModel, scope, item, onMenuClick, onBackClick, composer, SuspendRunner.updateChangedFlags(65));
                return Unit.INSTANCE;
            }
        }
    }

}
