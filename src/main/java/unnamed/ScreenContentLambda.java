/*
 * Renders the body of one of several screens. Which body runs is chosen by the integer stored at
 * construction. Each body casts the five captured slots and the four invoke arguments to its own
 * types, then uses the Composer to emit layout nodes, remember callbacks and pick a content group
 * from a state value. Most bodies first ask the composer whether they may skip. They then read a
 * state flow value and emit exactly one of several keyed groups. Callbacks are cached in the
 * composer's slot table and rebuilt only when their inputs change.
 */
package unnamed;

import android.app.Activity;

import com.sytanex.Buienradar.R;

import java.util.List;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsOverviewTab;
import nl.elletec.buienradar.domain.settings.SettingType;

/**
 * Composable content bodies shared by several screens; {@code classId} selects which body runs.
 */
public final class ScreenContentLambda implements Function4 {
    /**
     * Selects the branch of invoke: 0 to 10 have explicit cases, and any other value, including
     * those passed to the generic constructor, runs the default result-screen branch.
     */
    public final int classId;
    /**
     * First of five untyped capture slots. Each branch of invoke casts the slots to its own types,
     * and the typed constructors fill them in a branch-specific order, so a slot's meaning depends
     * on classId.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds a retry callback only in branch 2. Other branches store a view model, a lazy value, a
     * state holder or a text here, so the name does not describe the contents in general.
     */
    public final Object capturedOnRetry;
    public final Object fourth;
    public final Object fifth;

    /**
     * Called with a scope, a second argument, the Composer and an Integer flag word. For branches
     * 7, 8 and 9 the first two arguments are a row scope and an index, or a transition scope and a
     * back stack entry. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int classId = this.classId;
        VerticalArrangement top = Arrangements.top;
        // rememberedValue returns this marker for a slot that has never been written, so comparing
        // against it detects the first composition of a remember site.
        EmptyMarker empty = Markers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object capturedOnRetry = this.capturedOnRetry;
        Object second = this.second;
        Object first = this.first;
        // Each case is self-contained: it reads only its own slots and never falls through,
        // because each ends in return or throw.
        switch (classId) {
            // Alerts screen: a scrollable, background-filled column whose content follows the view
            // model's uiState, followed by a banner.
            case 0:
                {
                    AlertsScreenViewModel alertsScreenViewModel = (AlertsScreenViewModel) first;
                    AlertsNavigator navigator = (AlertsNavigator) second;
                    Function0 onSelect = (Function0) capturedOnRetry;
                    Function0 onDismiss = (Function0) fourth;
                    MutableState mutableState = (MutableState) fifth;
                    ContentScope contentScope = (ContentScope) p1;
                    ParamsHolder paramsHolder = (ParamsHolder) p2;
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    // getClass on a null reference throws NullPointerException, so these lines
                    // reject null scope arguments even though the values are not used further.
                    contentScope.getClass();
                    paramsHolder.getClass();
                    // The second argument is false only when flags & 0x81 equals 128: flags 128
                    // gives false, while 129 or 0 gives true. When shouldExecute returns false the
                    // whole body is replaced by skipToGroupEnd at the else branch.
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        // Builds the modifier inside out: fill the maximum size, paint the theme
                        // background colour with the rectangle shape, then make it scrollable with
                        // a state remembered in this composition.
                        Modifier modifier = ResultDispatcher.scroll(ValueWriter.background(SizeModifiers.fillMaxSize, ((CompositionLocalHolder) composer.consume(LocalKeys.colors)).background, Checks2.rectangle), ResultDispatcher.rememberState(composer), true);
                        // Column measure policy built from the top arrangement and start
                        // alignment; it is written into the node below.
                        ColumnMeasurePolicy measurePolicy = RememberUtils.measurePolicy(top, Layouts.start, composer, 0);
                        // Folds the composer's 64-bit compound key into an int, because the
                        // key-hash setter takes an Integer.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot snapshot = composer.currentLocals();
                        Modifier materialized = ScopeUtils.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodes.constructor;
                        // Column node: created on first composition, reused afterwards.
                        composer.startNode();
                        // inserting is true while new slots are being written, so the node is
                        // built on first composition and the existing one is reused on
                        // recomposition. startNode must come first, and the property updates must
                        // follow, so they target the right node.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Writes the measure policy, composition locals and key hash, runs the
                        // attach step, then writes the modifier. Later branches repeat this exact
                        // order for every node they open.
                        NodeUtils.update(ComposeNodes.setMeasurePolicy, composer, measurePolicy);
                        NodeUtils.update(ComposeNodes.setLocals, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        NodeUtils.update(ComposeNodes.setKeyHash, composer, keyHashValue);
                        NodeUtils.apply(composer, ComposeNodes.onAttach);
                        NodeUtils.update(ComposeNodes.setModifier, composer, materialized);
                        // collectState wraps the uiState flow for this composition; getValue reads
                        // the current value on each recomposition, so a new emission re-runs this
                        // body.
                        AlertsUiState value = (AlertsUiState) ScreenUtils.collectState(alertsScreenViewModel.uiState, composer).getValue();
                        // Each state branch opens a group with its own fixed key. This keeps the
                        // slots of the error, loaded and loading content apart when the state
                        // switches between them.
                        if (value instanceof ErrorState) {
                            composer.startGroup(-1528547815);
                            ErrorState errorState = (ErrorState) value;
                            // The retry callback is rebuilt only when the navigator instance
                            // changes or the slot is empty. Otherwise the same object is passed
                            // again, so errorContent sees an unchanged argument.
                            boolean navigatorChanged = composer.changedInstance(navigator);
                            Object onRetry = composer.rememberedValue();
                            if (navigatorChanged || onRetry == empty) {
                                onRetry = new ThunkInvoker(navigator, 1);
                                composer.updateRememberedValue(onRetry);
                            }
                            AppUiKt.errorContent(errorState, (Function0) onRetry, composer, 0);
                            composer.end(false);
                        } else if (value instanceof LoadedState) {
                            composer.startGroup(-1528540706);
                            // The loaded content receives the whole view model plus the select
                            // callback captured in the third slot.
                            AppUiKt.loadedContent(alertsScreenViewModel, (LoadedState) value, onSelect, composer, 0);
                            composer.end(false);
                        } else {
                            // Only ErrorState, LoadedState and LoadingState are handled; any other
                            // value makes unexpectedState build the exception that is thrown here.
                            if (!(value instanceof LoadingState)) {
                                throw ArrayGrowth.unexpectedState(composer, -1528552813, false);
                            }
                            composer.startGroup(-1528536304);
                            // Uses | rather than ||, so both change checks run on every pass. Each
                            // check reads its own slot, and the slots must be visited in the same
                            // order every time.
                            boolean inputsChanged = composer.changed(value) | composer.changedInstance(navigator);
                            Object task = composer.rememberedValue();
                            if (inputsChanged || task == empty) {
                                // The loading task captures the loading state, the navigator and
                                // the mutable state from the fifth slot; it is rebuilt when the
                                // state value or the navigator changes.
                                task = new LambdaTask((LoadingState) value, navigator, mutableState, 0);
                                composer.updateRememberedValue(task);
                            }
                            AppUiKt.loadingContent((Function0) task, composer, 0);
                            composer.end(false);
                        }
                        // Emitted after the state group but still inside the column, so the banner
                        // is the column's last child whatever the state is. The dismiss callback
                        // comes from the fourth slot.
                        AppUiKt.bannerContent((Forecast2) ScreenUtils.collectState(alertsScreenViewModel.bannerState, composer).getValue(), onDismiss, composer, 0);
                        // end(true) closes the column node opened by startNode above; end(false)
                        // calls close plain groups.
                        composer.end(true);
                    } else {
                        // Skipping keeps the previous output and slots untouched until the end of
                        // this group.
                        composer.skipToGroupEnd();
                    }
                    // The return value carries no data; callers only need the emitted UI.
                    return unit;
                }
            // Main content: a full-size box whose child depends on the tab state: a prompt when
            // loaded, a spinner while loading, and the tab content when shown.
            case 1:
                {
                    MainContentViewModel mainContentViewModel = (MainContentViewModel) first;
                    Activity activity = (Activity) second;
                    NavTabsViewModel navTabsViewModel = (NavTabsViewModel) capturedOnRetry;
                    StateLoader stateLoader = (StateLoader) fourth;
                    StateValue stateValue = (StateValue) fifth;
                    ContentScope contentScope = (ContentScope) p1;
                    ParamsHolder paramsHolder = (ParamsHolder) p2;
                    Composer composer = (Composer) p3;
                    // Unlike branch 0, the flag word is derived from p4 together with both scope
                    // arguments before the skip check.
                    int flags = ScopeArguments.flags((Integer) p4, contentScope, paramsHolder);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        // Read before the box node is opened, so the state subscription sits
                        // outside the node group.
                        MainContentState value = (MainContentState) ScreenUtils.collectState(mainContentViewModel.state, composer).getValue();
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        // Box policy with top-start alignment; the false argument is passed
                        // through as is.
                        BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Layouts.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot snapshot = composer.currentLocals();
                        Modifier materialized = ScopeUtils.materialize(composer, fillMaxSize);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUtils.update(ComposeNodes.setMeasurePolicy, composer, measurePolicy);
                        NodeUtils.update(ComposeNodes.setLocals, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        NodeUtils.update(ComposeNodes.setKeyHash, composer, keyHashValue);
                        NodeUtils.apply(composer, ComposeNodes.onAttach);
                        NodeUtils.update(ComposeNodes.setModifier, composer, materialized);
                        if (value instanceof TabLoaded) {
                            composer.startGroup(1918876183);
                            // The prompt action captures both the activity and the view model, so
                            // it is rebuilt if either instance changes.
                            boolean inputsChanged = composer.changedInstance(activity) | composer.changedInstance(mainContentViewModel);
                            Object action = composer.rememberedValue();
                            if (inputsChanged || action == empty) {
                                action = new ActivityAction(activity, mainContentViewModel, 2);
                                composer.updateRememberedValue(action);
                            }
                            // The first argument is a constant false; only the action varies
                            // between compositions.
                            PromptUi.show(false, (Function0) action, composer, 0);
                            composer.end(false);
                        } else if (value instanceof TabLoading) {
                            composer.startGroup(1918880838);
                            // Same loading indicator call as branches 6 and default, with fixed
                            // arguments.
                            ResultBase.loadingIndicator(0, 1, 0L, composer);
                            composer.end(false);
                        } else {
                            // The TabShow check comes last, so any state that is not one of the
                            // three tab classes reaches unexpectedState.
                            if (!(value instanceof TabShow)) {
                                throw ArrayGrowth.unexpectedState(composer, 1918874572, false);
                            }
                            composer.startGroup(-644160803);
                            // Forwards the loader and value from slots four and five together with
                            // the shown state.
                            AppUtils.mainContent(mainContentViewModel, navTabsViewModel, (TabShow) value, stateLoader, stateValue, composer, 3072);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Forecast list: a lazy column whose items are produced by a remembered content
            // lambda.
            case 2:
                {
                    ForecastState forecastState = (ForecastState) first;
                    ForecastHolder forecastHolder = (ForecastHolder) second;
                    ForecastScope forecastScope = (ForecastScope) fourth;
                    ForecastSource forecastSource = (ForecastSource) fifth;
                    Function0 onRetry = (Function0) capturedOnRetry;
                    ContentScope contentScope = (ContentScope) p1;
                    ParamsHolder paramsHolder = (ParamsHolder) p2;
                    Composer composer = (Composer) p3;
                    int flags = ScopeArguments.flags((Integer) p4, contentScope, paramsHolder);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        // The spacing local is read three times but only null-checked. The layout
                        // numbers come from the literals: a 16 gap between items and padding of 8,
                        // 24, 8, 24.
                        LocalKey localSpacing = ThemeKeys.localSpacing;
                        ((SpacingHolder) composer.consume(localSpacing)).getClass();
                        SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new StartAligner());
                        ((SpacingHolder) composer.consume(localSpacing)).getClass();
                        ((SpacingHolder) composer.consume(localSpacing)).getClass();
                        PaddingValues paddingValues = new PaddingValues(8.0F, 24.0F, 8.0F, 24.0F);
                        // Five inputs: the forecast state and the retry callback are compared with
                        // changed, the other three by instance with changedInstance. Any
                        // difference rebuilds the item lambda.
                        boolean inputsChanged = composer.changed(forecastState) | composer.changedInstance(forecastHolder) | composer.changedInstance(forecastScope) | composer.changedInstance(forecastSource) | composer.changed(onRetry);
                        Object content = composer.rememberedValue();
                        if (inputsChanged || content == empty) {
                            // The new lambda is stored in the slot and also assigned to content,
                            // so the same object is used below on this pass.
                            ForecastLambda forecastLambda = new ForecastLambda(forecastState, forecastHolder, forecastScope, forecastSource, onRetry, 7);
                            composer.updateRememberedValue(forecastLambda);
                            content = forecastLambda;
                        }
                        // No node is opened directly here; the lazy column manages its own items
                        // from the content lambda, so this branch has no end(true).
                        LazyLists.column(fillMaxSize, null, paddingValues, arrangement, null, null, false, null, (Function1) content, composer, 6, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Sea-state screen: a column holding a tab row and the page chosen by the pager-like
            // queue's current page.
            case 3:
                {
                    SeaState seaState = (SeaState) first;
                    PageConfig pageConfig = (PageConfig) second;
                    ForecastScope forecastScope = (ForecastScope) capturedOnRetry;
                    // The bounded queue supplies the current page index for both the tab row and
                    // the page switch below.
                    BoundedQueue boundedQueue = (BoundedQueue) fourth;
                    List list = (List) fifth;
                    ContentScope contentScope = (ContentScope) p1;
                    ParamsHolder paramsHolder = (ParamsHolder) p2;
                    Composer composer = (Composer) p3;
                    int flags = ScopeArguments.flags((Integer) p4, contentScope, paramsHolder);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        ColumnMeasurePolicy measurePolicy = RememberUtils.measurePolicy(top, Layouts.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot snapshot = composer.currentLocals();
                        Modifier materialized = ScopeUtils.materialize(composer, fillMaxSize);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUtils.update(ComposeNodes.setMeasurePolicy, composer, measurePolicy);
                        NodeUtils.update(ComposeNodes.setLocals, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        NodeUtils.update(ComposeNodes.setKeyHash, composer, keyHashValue);
                        NodeUtils.apply(composer, ComposeNodes.onAttach);
                        NodeUtils.update(ComposeNodes.setModifier, composer, materialized);
                        // The tab row receives the current page, the theme background colour, and
                        // two composable lambdas remembered under fixed keys. The indicator and
                        // the item row both capture the tab list and the queue, so tab clicks and
                        // highlighting work on the same source.
                        ScreenContent.tabRow(boundedQueue.currentPage(), null, ((CompositionLocalHolder) composer.consume(LocalKeys.colors)).background, 0L, ComposableLambdas.remember(1080137260, new TabIndicatorLambda(list, boundedQueue, 1), composer), Colors.divider,
                                ComposableLambdas.remember(1732691394, new ItemRow(list, boundedQueue, 0), composer), composer, 1794048, 10);
                        // The current page is read again after the tab row. Page 0 shows the first
                        // page, 1 shows the second, and any other value such as 2 emits an empty
                        // group.
                        int page = boundedQueue.currentPage();
                        if (page != 0) {
                            if (page != 1) {
                                composer.startGroup(-313158728);
                                composer.end(false);
                            } else {
                                composer.startGroup(544080693);
                                ScreenUtils.secondPage(seaState, pageConfig, forecastScope, composer, 512);
                                composer.end(false);
                            }
                        } else {
                            composer.startGroup(544073555);
                            ScreenUtils.firstPage(seaState, pageConfig, forecastScope, composer, 512);
                            composer.end(false);
                        }
                        // Closes the column after the chosen page group.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Refresh screen: the request's refreshing flag, refresh callback and state drive a
            // refresh container. The indicator and the screen content are remembered composable
            // lambdas.
            case 4:
                {
                    ForecastRequest forecastRequest = (ForecastRequest) first;
                    ShowUi showUi = (ShowUi) second;
                    PlaceState placeState = (PlaceState) capturedOnRetry;
                    ForecastScope forecastScope = (ForecastScope) fourth;
                    ForecastViewModel forecastViewModel = (ForecastViewModel) fifth;
                    ContentScope contentScope = (ContentScope) p1;
                    ParamsHolder paramsHolder = (ParamsHolder) p2;
                    Composer composer = (Composer) p3;
                    int flags = ScopeArguments.flags((Integer) p4, contentScope, paramsHolder);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        // The container takes the refresh state object from the request, and the
                        // indicator lambda captures the same request.
                        RefreshState refreshState = forecastRequest.state;
                        // The content lambda captures the UI, place state, scope and view model
                        // from the remaining four slots.
                        RefreshContainer.show(forecastRequest.refreshing, forecastRequest.onRefresh, fillMaxSize, refreshState, null, ComposableLambdas.remember(-1613494597, new RefreshIndicatorLambda(forecastRequest, 2), composer),
                                ComposableLambdas.remember(19403132, new ContentLambda(showUi, placeState, forecastScope, forecastViewModel, 8), composer), composer, 1769856);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Location editing: a background-filled column containing a padded box with an
            // optional location picker and a save button. An effect shows the error message when
            // one is set.
            case 5:
                {
                    LocationUpdater locationUpdater = (LocationUpdater) first;
                    LocationStatusViewModel locationStatusViewModel = (LocationStatusViewModel) second;
                    Function0 onPick = (Function0) capturedOnRetry;
                    Function0 onSaved = (Function0) fourth;
                    StateLoader stateLoader = (StateLoader) fifth;
                    ContentScope contentScope = (ContentScope) p1;
                    ParamsHolder paramsHolder = (ParamsHolder) p2;
                    Composer composer = (Composer) p3;
                    int flags = (Integer) p4;
                    contentScope.getClass();
                    paramsHolder.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        // The state value may be null; the picker is then left out and no error
                        // effect runs.
                        LocationState value = (LocationState) ScreenUtils.collectState(locationUpdater.state, composer).getValue();
                        FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                        Modifier modifier = ValueWriter.background(fillMaxSize, ((CompositionLocalHolder) composer.consume(LocalKeys.colors)).background, Checks2.rectangle);
                        ColumnMeasurePolicy columnPolicy = RememberUtils.measurePolicy(top, Layouts.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot snapshot = composer.currentLocals();
                        Modifier materialized = ScopeUtils.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The node keys are kept in locals because the nested box below reuses
                        // them after the column.
                        Key setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        NodeUtils.update(setMeasurePolicy, composer, columnPolicy);
                        Key setLocals = ComposeNodes.setLocals;
                        NodeUtils.update(setLocals, composer, snapshot);
                        Integer keyHashValue = keyHash;
                        Key setKeyHash = ComposeNodes.setKeyHash;
                        NodeUtils.update(setKeyHash, composer, keyHashValue);
                        Node onAttach = ComposeNodes.onAttach;
                        NodeUtils.apply(composer, onAttach);
                        Key setModifier = ComposeNodes.setModifier;
                        NodeUtils.update(setModifier, composer, materialized);
                        LocalKey localSpacing = ThemeKeys.localSpacing;
                        ((SpacingHolder) composer.consume(localSpacing)).getClass();
                        Modifier boxModifier = PaddingUtils.padding(fillMaxSize, 0.0F, 16.0F, 1);
                        // Second node, nested inside the column: a box with top-start alignment
                        // built with the same constructor.
                        BoxMeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Layouts.topStart, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerSnapshot boxSnapshot = composer.currentLocals();
                        Modifier boxMaterialized = ScopeUtils.materialize(composer, boxModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUtils.update(setMeasurePolicy, composer, boxPolicy);
                        NodeUtils.update(setLocals, composer, boxSnapshot);
                        // Sets the key hash and runs the attach step in one helper call, keeping
                        // the same order as the column.
                        NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUtils.update(setModifier, composer, boxMaterialized);
                        // A null state still emits a group, with its own key, so the slot layout
                        // stays consistent when the value appears later.
                        if (value != null) {
                            composer.startGroup(1566334133);
                            ((SpacingHolder) composer.consume(localSpacing)).getClass();
                            Modifier pickerModifier = PaddingUtils.padding(Alignments.empty, 8.0F, 0.0F, 2);
                            LocationResult2 location = value.location;
                            boolean updaterChanged = composer.changedInstance(locationUpdater);
                            Object updateReference = composer.rememberedValue();
                            if (updaterChanged || updateReference == empty) {
                                // A function reference to LocationUpdater.updateLocation taking a
                                // LocationDisplay, bound to this updater instance. It is rebuilt
                                // only when the updater changes.
                                updateReference = new FunctionReferenceLambda(1, locationUpdater, LocationUpdater.class, "updateLocation",
                                        "updateLocation(Lnl/elletec/buienradar/ui/alerts/edit/models/LocationDisplay;)V", 0,
                                        16);
                                composer.updateRememberedValue(updateReference);
                            }
                            // The cached object is first cast to the callable interface, then to
                            // Function1, because the picker takes a one-argument callback.
                            Function1 updateLocation = (Function1) (CallableFunction) updateReference;
                            boolean pickChanged = composer.changed(onPick);
                            Object onClick = composer.rememberedValue();
                            if (pickChanged || onClick == empty) {
                                // Wraps the pick callback from slot three; composer.changed
                                // compares it by equality, so an equal callback keeps the cached
                                // wrapper.
                                onClick = new LocationClickLambda(16, onPick);
                                composer.updateRememberedValue(onClick);
                            }
                            // Passes the current location from the state together with the status
                            // view model from slot two.
                            LocationPicker.picker(pickerModifier, locationStatusViewModel, location, updateLocation, (Function0) onClick, composer, 64);
                            composer.end(false);
                        } else {
                            composer.startGroup(1566792530);
                            composer.end(false);
                        }
                        FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
                        ((SpacingHolder) composer.consume(localSpacing)).getClass();
                        // Full-width, padded button modifier, aligned to the horizontal centre
                        // through the scope alignment helper.
                        Modifier buttonModifier = ContentScope.align(PaddingUtils.padding(fillMaxWidth, 16.0F, 0.0F, 2), Layouts.centerHorizontally);
                        String label = Strings.stringResource(R.string.alert_save, composer);
                        boolean saveChanged = composer.changedInstance(locationUpdater) | composer.changed(onSaved);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            // Saving uses both the updater and the saved callback from slot four,
                            // so the lambda is rebuilt when either changes.
                            onSave = new SaveAlertLambda(10, locationUpdater, onSaved);
                            composer.updateRememberedValue(onSave);
                        }
                        ScopeUtils.primaryButton(buttonModifier, label, null, false, (Function0) onSave, composer, 0, 12);
                        // The first end(true) closes the box, the second closes the column. The
                        // error effect below therefore sits after both nodes, not inside them.
                        composer.end(true);
                        composer.end(true);
                        // Null-safe on both the state and its message, so a missing state counts
                        // as no error.
                        if ((value != null ? value.errorMessage : null) != null) {
                            composer.startGroup(1433612642);
                            // errorMessage is a string resource id, resolved here to text so that
                            // the change check compares the actual message.
                            String message = Strings.stringResource(value.errorMessage, composer);
                            boolean messageChanged = composer.changed(message) | composer.changedInstance(locationUpdater);
                            Object effect = composer.rememberedValue();
                            if (messageChanged || effect == empty) {
                                // The effect task captures the loader from slot five, the resolved
                                // message and the updater; a new message or updater replaces it.
                                WeakTask weakTask = new WeakTask(stateLoader, message, locationUpdater, null, 5);
                                composer.updateRememberedValue(weakTask);
                                effect = weakTask;
                            }
                            // Launched with Unit as the key, so the key itself never changes; only
                            // the remembered task object varies.
                            Checks2.launchedEffect((Function2) effect, composer, unit);
                            composer.end(false);
                        } else {
                            composer.startGroup(1434093142);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Generic content screen: error view with retry, loading indicator, or content fed by
            // three callbacks held in mutable state.
            case 6:
                {
                    ScreenState screenState = (ScreenState) first;
                    Function0 onAction = (Function0) capturedOnRetry;
                    // The three states come from slots five, two and four, matching the order the
                    // typed constructor stores them in.
                    LazyValue firstCallback = (MutableState) fifth;
                    LazyValue secondCallback = (MutableState) second;
                    LazyValue thirdCallback = (MutableState) fourth;
                    ContentScope contentScope = (ContentScope) p1;
                    ParamsHolder paramsHolder = (ParamsHolder) p2;
                    Composer composer = (Composer) p3;
                    int flags = ScopeArguments.flags((Integer) p4, contentScope, paramsHolder);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        ScreenUiState value = (ScreenUiState) ScreenUtils.collectState(screenState.state, composer).getValue();
                        // Error and loading are singletons compared with areEqual; content is
                        // matched by type, and anything else throws.
                        if (Equality.areEqual(value, ScreenError.INSTANCE)) {
                            composer.startGroup(-1197776457);
                            boolean stateChanged = composer.changedInstance(screenState);
                            Object onRetry = composer.rememberedValue();
                            if (stateChanged || onRetry == empty) {
                                // Retry is tied to the screen state instance and rebuilt only when
                                // that instance changes.
                                onRetry = new ThunkInvoker(screenState, 0);
                                composer.updateRememberedValue(onRetry);
                            }
                            ResultBase.errorView(0, false, 0L, (Function0) onRetry, composer, 0, 7);
                            composer.end(false);
                        } else if (Equality.areEqual(value, ScreenLoading.INSTANCE)) {
                            composer.startGroup(-1197771993);
                            ResultBase.loadingIndicator(0, 1, 0L, composer);
                            composer.end(false);
                        } else {
                            if (!(value instanceof ContentValue)) {
                                throw ArrayGrowth.unexpectedState(composer, -1197780641, false);
                            }
                            composer.startGroup(-1197769801);
                            // Each callback state is read at this point, so the content receives
                            // the current functions on every recomposition of this branch.
                            ScreenContent.content((ContentValue) value, (Function1) firstCallback.getValue(), (Function1) secondCallback.getValue(), (Function1) thirdCallback.getValue(), onAction, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Button row item: p2 is the item index. There is no skip check; the composer simply
            // emits the button for index 0 or 1.
            case 7:
                {
                    ActionButtonData actionButtonData = (ActionButtonData) first;
                    MutableState firstClickState = (MutableState) fifth;
                    MutableState secondClickState = (MutableState) second;
                    LazyValue firstButton = (LazyValue) capturedOnRetry;
                    LazyValue secondButton = (LazyValue) fourth;
                    RowScope rowScope = (RowScope) p1;
                    int index = (Integer) p2;
                    Composer composer = (Composer) p3;
                    ((Integer) p4).getClass();
                    rowScope.getClass();
                    // Index 0 uses the first button and first click state, index 1 the second
                    // pair, and any other index such as 2 emits an empty group.
                    if (index != 0) {
                        if (index != 1) {
                            composer.startGroup(1096913574);
                            composer.end(false);
                        } else {
                            composer.startGroup(-795909839);
                            ButtonState value = (ButtonState) secondButton.getValue();
                            boolean clickChanged = composer.changed(secondClickState);
                            Object onClick = composer.rememberedValue();
                            if (clickChanged || onClick == empty) {
                                // Both click lambdas share the class and differ only in the
                                // captured state and the trailing tag, 2 here and 1 for index 0.
                                onClick = new ClickLambda(secondClickState, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            // The same action data is passed to both buttons; only the button
                            // state and click handler differ.
                            ButtonRow.button(actionButtonData, value, (Function2) onClick, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.startGroup(-795920373);
                        ButtonState value = (ButtonState) firstButton.getValue();
                        boolean clickChanged = composer.changed(firstClickState);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new ClickLambda(firstClickState, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonRow.button(actionButtonData, value, (Function2) onClick, composer, 0);
                        composer.end(false);
                    }
                    return unit;
                }
            // Settings overview navigation destination: resolves two view models from the parent
            // back stack entry and shows the overview with back and open callbacks.
            case 8:
                {
                    ForecastScope forecastScope = (ForecastScope) first;
                    ViewModelFactory viewModelFactory = (ViewModelFactory) second;
                    ScreenOptions screenOptions = (ScreenOptions) capturedOnRetry;
                    Store store = (Store) fourth;
                    ScreenLambda navigationLambda = (ScreenLambda) fifth;
                    TransitionScope transitionScope = (TransitionScope) p1;
                    BackStackEntry entry = (BackStackEntry) p2;
                    Composer composer = (Composer) p3;
                    ((Integer) p4).getClass();
                    transitionScope.getClass();
                    entry.getClass();
                    // The parent entry is looked up in the store once per back stack entry, and
                    // again only when the entry changes.
                    boolean entryChanged = composer.changed(entry);
                    Object parent = composer.rememberedValue();
                    if (entryChanged || parent == empty) {
                        parent = store.entryFor(ParentRoute.INSTANCE);
                        composer.updateRememberedValue(parent);
                    }
                    BackStackEntry parentEntry = (BackStackEntry) parent;
                    ScopeHandle scopeHandle = ScopeLookup.currentScope(parentEntry, composer);
                    // Falls back to empty creation extras when no parent entry is found.
                    ViewModelExtras extras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                    // Resolved against the parent entry rather than the current one, so the view
                    // model's owner is the parent route's entry.
                    OverviewViewModel overviewViewModel = (OverviewViewModel) ViewModelResolver.resolve(ClassReferences.of(OverviewViewModel.class), parentEntry, scopeHandle, extras, composer);
                    ScopeHandle sharedScopeHandle = ScopeLookup.currentScope(parentEntry, composer);
                    // The second resolution reads the parent's extras directly, without the null
                    // fallback used just above.
                    ViewModelExtras defaultViewModelCreationExtras = parentEntry.getDefaultViewModelCreationExtras();
                    SharedViewModel sharedViewModel = (SharedViewModel) ViewModelResolver.resolve(ClassReferences.of(SharedViewModel.class), parentEntry, sharedScopeHandle, defaultViewModelCreationExtras, composer);
                    boolean storeChanged = composer.changedInstance(store);
                    Object back = composer.rememberedValue();
                    if (storeChanged || back == empty) {
                        // The back callback captures the store and is rebuilt only when the store
                        // instance changes.
                        back = new ScreenLambda(store, 9);
                        composer.updateRememberedValue(back);
                    }
                    Function0 onBack = (Function0) back;
                    boolean navigationChanged = composer.changed(navigationLambda);
                    Object open = composer.rememberedValue();
                    if (navigationChanged || open == empty) {
                        // Wraps the navigation lambda from slot five; the wrapper is replaced when
                        // that lambda is no longer equal.
                        open = new HandlerLambda(navigationLambda, 1);
                        composer.updateRememberedValue(open);
                    }
                    SettingsScreens.overview(overviewViewModel, sharedViewModel, forecastScope, viewModelFactory, screenOptions, onBack, (Function0) open, composer, 512);
                    return unit;
                }
            // Settings overview tab destination: decodes the route arguments from the entry and
            // passes them with seven navigation callbacks.
            case 9:
                {
                    ForecastScope forecastScope = (ForecastScope) first;
                    ForecastSource forecastSource = (ForecastSource) second;
                    ViewModelFactory viewModelFactory = (ViewModelFactory) capturedOnRetry;
                    NavTabsViewModel navTabsViewModel = (NavTabsViewModel) fourth;
                    Store store = (Store) fifth;
                    TransitionScope transitionScope = (TransitionScope) p1;
                    BackStackEntry entry = (BackStackEntry) p2;
                    Composer composer = (Composer) p3;
                    ((Integer) p4).getClass();
                    transitionScope.getClass();
                    entry.getClass();
                    // toRoute turns the entry's arguments into the tab route object, whose setting
                    // type, position and texts are forwarded unchanged.
                    MainTabDestinations$SettingsOverviewTab tab = (MainTabDestinations$SettingsOverviewTab) ScreenUtils.toRoute(entry,
                            ClassReferences.of(MainTabDestinations$SettingsOverviewTab.class));
                    SettingType settingType = tab.settingType;
                    int position = tab.position;
                    String subtitle = tab.subtitle;
                    String detail = tab.detail;
                    String title = tab.title;
                    // Each of the seven callbacks has its own remember site keyed on the store.
                    // The sites must run in this fixed order so each reads back its own slot.
                    boolean storeChanged = composer.changedInstance(store);
                    Object first0 = composer.rememberedValue();
                    if (storeChanged || first0 == empty) {
                        first0 = new ScreenLambda(store, 26);
                        composer.updateRememberedValue(first0);
                    }
                    Function0 onFirst = (Function0) first0;
                    boolean storeChanged2 = composer.changedInstance(store);
                    Object second0 = composer.rememberedValue();
                    if (storeChanged2 || second0 == empty) {
                        second0 = new ScreenLambda(store, 27);
                        composer.updateRememberedValue(second0);
                    }
                    Function0 onSecond = (Function0) second0;
                    boolean storeChanged3 = composer.changedInstance(store);
                    Object select = composer.rememberedValue();
                    if (storeChanged3 || select == empty) {
                        select = new Holder(store, 5);
                        composer.updateRememberedValue(select);
                    }
                    Function1 onSelect = (Function1) select;
                    boolean storeChanged4 = composer.changedInstance(store);
                    Object setting = composer.rememberedValue();
                    if (storeChanged4 || setting == empty) {
                        setting = new SettingCallback(store, 3);
                        composer.updateRememberedValue(setting);
                    }
                    // The setting callback is a four-argument function, unlike the zero- and
                    // one-argument callbacks around it.
                    Function4 onSetting = (Function4) setting;
                    boolean storeChanged5 = composer.changedInstance(store);
                    Object open = composer.rememberedValue();
                    if (storeChanged5 || open == empty) {
                        open = new Holder(store, 6);
                        composer.updateRememberedValue(open);
                    }
                    Function1 onOpen = (Function1) open;
                    boolean storeChanged6 = composer.changedInstance(store);
                    Object third0 = composer.rememberedValue();
                    if (storeChanged6 || third0 == empty) {
                        third0 = new ScreenLambda(store, 28);
                        composer.updateRememberedValue(third0);
                    }
                    Function0 onThird = (Function0) third0;
                    boolean storeChanged7 = composer.changedInstance(store);
                    Object fourth0 = composer.rememberedValue();
                    if (storeChanged7 || fourth0 == empty) {
                        fourth0 = new ScreenLambda(store, 29);
                        composer.updateRememberedValue(fourth0);
                    }
                    // The leading null and the trailing 64 are passed as constants; the remaining
                    // arguments are the route fields and the callbacks in their remembered order.
                    SettingsLayout.overviewScreen(null, forecastScope, forecastSource, viewModelFactory, navTabsViewModel, settingType, position, title, subtitle, detail, onFirst, onSecond, onSelect, onSetting, onOpen, onThird, (Function0) fourth0, composer, 64);
                    return unit;
                }
            // Info badge screen: a hidden badge shows an error view with retry, a visible one
            // shows its content, and a null state shows nothing.
            case 10:
                {
                    InfoBadgeViewModel infoBadgeViewModel = (InfoBadgeViewModel) first;
                    NavTabsViewModel navTabsViewModel = (NavTabsViewModel) second;
                    Function1 onFirst = (Function1) fourth;
                    Function0 onAction = (Function0) capturedOnRetry;
                    Function1 onSecond = (Function1) fifth;
                    ContentScope contentScope = (ContentScope) p1;
                    ParamsHolder paramsHolder = (ParamsHolder) p2;
                    Composer composer = (Composer) p3;
                    int flags = ScopeArguments.flags((Integer) p4, contentScope, paramsHolder);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        // The badge state is collected from the view model on each recomposition
                        // of this branch.
                        BadgeState value = (BadgeState) ScreenUtils.collectState(infoBadgeViewModel.state, composer).getValue();
                        if (value instanceof BadgeHidden) {
                            composer.startGroup(-1301042032);
                            boolean viewModelChanged = composer.changedInstance(infoBadgeViewModel);
                            Object onRetry = composer.rememberedValue();
                            if (viewModelChanged || onRetry == empty) {
                                // Retry is bound to the view model instance and rebuilt when that
                                // instance changes.
                                onRetry = new ThunkInvoker2(infoBadgeViewModel, 3);
                                composer.updateRememberedValue(onRetry);
                            }
                            ResultBase.errorView(0, false, 0L, (Function0) onRetry, composer, 0, 7);
                            composer.end(false);
                        } else if (value instanceof BadgeVisible) {
                            composer.startGroup(-1301038531);
                            // Forwards the two one-argument callbacks from slots four and five and
                            // the action from slot three.
                            BadgeContent.show(infoBadgeViewModel, navTabsViewModel, (BadgeVisible) value, onFirst, onAction, onSecond, composer, 0);
                            composer.end(false);
                        } else {
                            // Null is a valid state here and emits an empty group; any other
                            // unmatched non-null value throws.
                            if (value != null) {
                                throw ArrayGrowth.unexpectedState(composer, -1301046055, false);
                            }
                            composer.startGroup(-1301030193);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Result screen, reached for classId values outside 0 to 10: error with retry,
            // loading, or the ready content with a callback read from mutable state.
            default:
                {
                    ResultState resultState = (ResultState) first;
                    LoaderState loaderState = (LoaderState) second;
                    String firstText = (String) capturedOnRetry;
                    String secondText = (String) fourth;
                    LazyValue callbackState = (MutableState) fifth;
                    ContentScope contentScope = (ContentScope) p1;
                    ParamsHolder paramsHolder = (ParamsHolder) p2;
                    Composer composer = (Composer) p3;
                    int flags = ScopeArguments.flags((Integer) p4, contentScope, paramsHolder);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        // The result state is a captured value, not a collected flow, so this
                        // branch shows whatever was captured at construction.
                        if (Equality.areEqual(resultState, ResultError.INSTANCE)) {
                            composer.startGroup(-835167668);
                            // The retry action depends on the loader instance and both texts; a
                            // change in any of them rebuilds it.
                            boolean inputsChanged = composer.changedInstance(loaderState) | composer.changed(firstText) | composer.changed(secondText);
                            Object onRetry = composer.rememberedValue();
                            if (inputsChanged || onRetry == empty) {
                                // The action captures the loader and the two texts from slots
                                // three and four.
                                onRetry = new SwitchAction(loaderState, firstText, secondText, 3);
                                composer.updateRememberedValue(onRetry);
                            }
                            ResultBase.errorView(0, false, 0L, (Function0) onRetry, composer, 0, 7);
                            composer.end(false);
                        } else if (Equality.areEqual(resultState, ResultLoading.INSTANCE)) {
                            composer.startGroup(-835161554);
                            ResultBase.loadingIndicator(0, 1, 0L, composer);
                            composer.end(false);
                        } else {
                            // Only the ready type remains after the two singletons; any other
                            // value reaches unexpectedState.
                            if (!(resultState instanceof ResultReady)) {
                                throw ArrayGrowth.unexpectedState(composer, -835169357, false);
                            }
                            composer.startGroup(-835159137);
                            ResultReady resultReady = (ResultReady) resultState;
                            // Passes the title, content, details and footer of the ready state,
                            // plus the callback currently held in the fifth slot's state.
                            ResultContent.show(resultReady.title, resultReady.content, resultReady.details, resultReady.footer, (Function1) callbackState.getValue(), composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds branch 10: the first callback goes to slot four, the action to the capturedOnRetry
     * slot, and the second callback to slot five, matching the casts in case 10.
     */
    public ScreenContentLambda(InfoBadgeViewModel infoBadgeViewModel, NavTabsViewModel navTabsViewModel, Function1 onFirst, Function0 onAction, Function1 onSecond) {
        this.classId = 10;
        this.first = infoBadgeViewModel;
        this.second = navTabsViewModel;
        this.fourth = onFirst;
        this.capturedOnRetry = onAction;
        this.fifth = onSecond;
    }

    /**
     * Builds branch 7: the first click state goes to slot five and the second to slot two, while
     * the two buttons fill slots three and four.
     */
    public ScreenContentLambda(ActionButtonData actionButtonData, MutableState firstClickState, MutableState secondClickState, LazyValue firstButton, LazyValue secondButton) {
        this.classId = 7;
        this.first = actionButtonData;
        this.fifth = firstClickState;
        this.second = secondClickState;
        this.capturedOnRetry = firstButton;
        this.fourth = secondButton;
    }

    /**
     * Builds branch 2: the scope goes to slot four, the source to slot five and the retry callback
     * to the capturedOnRetry slot.
     */
    public ScreenContentLambda(ForecastState forecastState, ForecastHolder forecastHolder, ForecastScope forecastScope, ForecastSource forecastSource, Function0 onRetry) {
        this.classId = 2;
        this.first = forecastState;
        this.second = forecastHolder;
        this.fourth = forecastScope;
        this.fifth = forecastSource;
        this.capturedOnRetry = onRetry;
    }

    /**
     * Builds branch 6: the three callback states are spread over slots five, two and four, in the
     * order case 6 reads them back.
     */
    public ScreenContentLambda(ScreenState screenState, Function0 onAction, MutableState firstCallback, MutableState secondCallback, MutableState thirdCallback) {
        this.classId = 6;
        this.first = screenState;
        this.capturedOnRetry = onAction;
        this.fifth = firstCallback;
        this.second = secondCallback;
        this.fourth = thirdCallback;
    }

    /**
     * Generic form used for every other branch: the slots are filled in declaration order, and
     * classId is stored without range checking, so unknown ids run the default branch.
     */
    public ScreenContentLambda(Object first, Object second, Object capturedOnRetry, Object fourth, Object fifth, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.capturedOnRetry = capturedOnRetry;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
