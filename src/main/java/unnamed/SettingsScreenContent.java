/*
 * Packs thirteen composable bodies into one four-argument callable: invoke switches on
 * switchIndex, casts the four captured fields and the four call arguments to the types that body
 * expects, and returns the shared unit value. Cases 0, 2, 3, 4, 5, 10 and the default are content
 * bodies that merge change flags, skip work when the composer allows it, then read a state and
 * show a loading indicator, an error view or the ready content, throwing on any other state. Case
 * 1 renders one clickable labelled row. Cases 6 to 9 and 11 are destination bodies that take a
 * host scope and a request target, run on every call, remember callbacks keyed on the captured
 * objects, and hand them to a screen function. The fields are final, so the constructor used fixes
 * which body runs and with which captures.
 */
package unnamed;

import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsDetailsScreen;
import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsPromotionOffersScreen;
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo;
import nl.elletec.buienradar.domain.settings.SettingType;
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;

/**
 * The four Object fields have no fixed meaning; each case casts them back to its own types, so
 * whoever builds an instance must pass objects matching the casts of the chosen index, or invoke
 * throws ClassCastException on the first call.
 */
public final class SettingsScreenContent implements Analytics {
    // Selects which composable body invoke runs.
    public final int switchIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes index 3; radarRef is stored in third and snowJuli in second, and case 3 reads them
     * back from the same slots, so changing the order here alone would pass the wrong action to
     * radarContent.
     */
    public SettingsScreenContent(RadarViewModel3 radarState, Action radarRef, Action snowJuli, Action gradientList) {
        this.switchIndex = 3;
        this.first = radarState;
        this.third = radarRef;
        this.second = snowJuli;
        this.fourth = gradientList;
    }

    /**
     * Fixes index 10; popBack goes to third and scope to fourth, matching the reads in case 10.
     */
    public SettingsScreenContent(SettingsSource source, String radar, ForecastScope scope, Action popBack) {
        this.switchIndex = 10;
        this.first = source;
        this.second = radar;
        this.fourth = scope;
        this.third = popBack;
    }

    /**
     * General constructor used for every other body; any index outside 0 to 11 reaches the default
     * article-list body.
     */
    public SettingsScreenContent(Object first, Object second, Object third, Object fourth, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int index = this.switchIndex;
        // Sentinel that rememberedValue yields when nothing is stored yet; every remember block
        // compares against it by identity to detect the first composition.
        EmptyValue empty = renderCtxIfNeeded.empty;
        // Only read in case 1, where it turns the item-changed bit test into a boolean.
        boolean alwaysTrue = true;
        UnitValue unit = UnitValue.instance;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0:
                {
                    // Captures for the content-state box: view model and key feed the retry
                    // action, third is the empty-state action, fourth holds the state read below.
                    ContentViewModel viewModel = (ContentViewModel) first;
                    String key = (String) second;
                    Action onEmpty = (Action) third;
                    ReadableState state = (ReadableState) fourth;
                    ContentScope scope = (ContentScope) p1;
                    ChangeTracker tracker = (ChangeTracker) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    // Merges the caller's int flags with change information from scope and
                    // tracker; the result drives the skip decision.
                    int flags = FormField3.mergeFlags((Integer) p4, scope, tracker);
                    // The second argument is false only when bit 0x80 is set and bit 0 is clear:
                    // flags 0x80 gives false, 0x81 or 0 gives true; when shouldExecute returns
                    // false the body is skipped via skipToGroupEnd.
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        UiModifierRoot root = ModifierPresets.fillModifier;
                        // A box that fills the available space and stacks its single child at the
                        // configured alignment.
                        LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.boxAlignment, false);
                        // The group key hash, current locals and materialized modifier are
                        // captured before startNode so the setters below can apply them to the
                        // node.
                        int keyHash = Long.hashCode(composer.groupKey);
                        LocalMap locals = composer.currentLocals();
                        UiModifier modifier = ComposeUtils.materialize(composer, root);
                        UiNode.companion.getClass();
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        // Opens a node group closed by endGroup(true) at the end of this branch; a
                        // new node is created only while inserting, otherwise the existing one is
                        // reused and the setters update it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Setters run in this fixed order: policy, locals, key hash, attach, then
                        // modifier.
                        NodeUpdater.set(UiNodeSetters.setPolicy, composer, policy);
                        NodeUpdater.set(UiNodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiNodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdater.run(composer, UiNodeSetters.attach);
                        NodeUpdater.set(UiNodeSetters.setModifier, composer, modifier);
                        // The state is read inside the box, so a new value recomposes only this
                        // content.
                        ContentState value = (ContentState) state.getValue();
                        // Each branch sits in its own replace group with a distinct key, so
                        // switching between loading, error, ready and empty discards the old
                        // branch's slots instead of reusing them.
                        if (value instanceof ContentLoading) {
                            composer.startReplaceGroup(-106830716);
                            StatusViews.loadingIndicator(0, 1, 0L, composer);
                            composer.endGroup(false);
                        } else if (value instanceof ContentError) {
                            composer.startReplaceGroup(-106827962);
                            Integer messageRes = ((ContentError) value).messageRes;
                            // A null messageRes falls back to the general error string; otherwise
                            // the given resource id is shown.
                            int message = messageRes != null ? messageRes.intValue() : R.string.new_general_error;
                            // Uses the non-short-circuit | so both changed checks always run; each
                            // records its value in the slot table, and skipping one would shift
                            // the slots read later.
                            boolean changed = composer.changedInstance(viewModel) | composer.changed(key);
                            Object retry = composer.rememberedValue();
                            // The retry action is rebuilt only on first composition or when the
                            // view model instance or key changed; otherwise the stored instance is
                            // reused, keeping the callback identity stable.
                            if (changed || retry == empty) {
                                retry = new ActionLambda(11, viewModel, key);
                                composer.updateRememberedValue(retry);
                            }
                            StatusViews.errorView(message, false, 0L, (Action) retry, composer, 0, 6);
                            composer.endGroup(false);
                        } else if (value instanceof ContentReady) {
                            composer.startReplaceGroup(-106820209);
                            buttonStubs.readyContent(((ContentReady) value).content, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // Any state that is not loading, error, ready or empty throws the
                            // value built by unexpectedState.
                            if (!(value instanceof ContentEmpty)) {
                                throw pagerForm.unexpectedState(composer, -106833115, false);
                            }
                            composer.startReplaceGroup(-106814870);
                            buttonStubs.emptyContent(onEmpty, composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the node group opened before the box was configured.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ForecastScope scope = (ForecastScope) first;
                    EditBuffer editBuffer = (EditBuffer) second;
                    SelectionHandler handler = (SelectionHandler) third;
                    WritableState selection = (WritableState) fourth;
                    ItemScope itemScope = (ItemScope) p1;
                    LabeledItem item = (LabeledItem) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    int flags = (Integer) p4;
                    // The getClass calls only enforce non-null arguments; a null item scope or
                    // item throws NullPointerException here.
                    itemScope.getClass();
                    item.getClass();
                    // When the caller left the item's change bits unset, they are filled in from
                    // the composer: 32 if item changed, 16 if not.
                    if ((flags & 0x30) == 0) {
                        flags |= composer.changed(item) ? 32 : 16;
                    }
                    // With mask 0x91 the second argument is false only when 0x80 and 0x10 are set
                    // and bit 0 is clear, so skipping is possible only while the item is reported
                    // unchanged.
                    if (composer.shouldExecute(flags & 1, (flags & 0x91) != 144)) {
                        // The label is resolved from the item's resource id on each run and is
                        // both shown and captured by the click action.
                        String label = stopError.resolveString(item.labelRes, composer);
                        UiModifierRoot base = ModifierPresets.baseModifier;
                        ((Dimensions) composer.consume(DimensionLocals.current)).getClass();
                        // The row gets fixed 16-unit padding around the base modifier before the
                        // clickable is applied.
                        UiModifier padded = Paddings.padding(base, 16.0F);
                        // The item term is true when (flags & 0x70) == 32, i.e. the item changed;
                        // e.g. flags 0 becomes 32 above, so the action is rebuilt.
                        boolean changed = composer.changedInstance(scope) | ((flags & 0x70) != 32 ? false : alwaysTrue)
                                | composer.changedInstance(editBuffer) | composer.changed(label)
                                | composer.changedInstance(handler) | composer.changed(selection);
                        // The click action captures all six values, so it is rebuilt whenever any
                        // one of them is reported changed.
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            ItemClickAction action = new ItemClickAction(scope, item, editBuffer, label, handler, selection);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }
                        // Clickable wraps the padded modifier, making the whole padded row the
                        // click target for the remembered action.
                        StatusViews.textItem(Clickables.clickable(padded, null, false, (Action) remembered, 7), label, null, null, 0L, 0, null,
                                composer, 0, 124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Captures for the tabbed forecast: models supply both forecast flows, pager
                    // tracks the page, tabs feed the row, fourth holds the current callback.
                    ModelHolder models = (ModelHolder) first;
                    PlanState pager = (PlanState) second;
                    List tabs = (List) third;
                    ReadableState callbackState = (WritableState) fourth;
                    ContentScope scope = (ContentScope) p1;
                    ChangeTracker tracker = (ChangeTracker) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    // Same flag merge and skip rule as case 0.
                    int flags = FormField3.mergeFlags((Integer) p4, scope, tracker);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        UiModifierRoot root = ModifierPresets.fillModifier;
                        ColumnPolicy policy = ColumnLayouts.columnPolicy(Arrangements.verticalArrangement, Alignments.columnAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.groupKey);
                        LocalMap locals = composer.currentLocals();
                        UiModifier modifier = ComposeUtils.materialize(composer, root);
                        UiNode.companion.getClass();
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeSetters.setPolicy, composer, policy);
                        NodeUpdater.set(UiNodeSetters.setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiNodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdater.run(composer, UiNodeSetters.attach);
                        NodeUpdater.set(UiNodeSetters.setModifier, composer, modifier);
                        // The tab row colour comes from the app colour local consumed in this
                        // composition.
                        long color = ((AppColors) composer.consume(ColorLocals.current)).tabColor;
                        // Selected tab is the pager's current page; indicator and tab item bodies
                        // are remembered under fixed keys so they are not rebuilt each pass.
                        TabRows.tabRow(pager.currentPage(), null, color, 0L,
                                ComposableLambdas.remember(437466119, new PagerTabIndicator(tabs, pager, 2), composer), TabDefaults.divider,
                                ComposableLambdas.remember(-915615951, new PagerTabItems(tabs, pager, 1), composer), composer, 1794048, 10);
                        DayForecast forecast;
                        // Page 0 shows today's forecast; every other page shows tomorrow's, e.g.
                        // page 1 or 2 both read tomorrowForecast.
                        if (pager.currentPage() == 0) {
                            composer.startReplaceGroup(-1058996466);
                            // Each flow is collected inside its own replace group, so changing
                            // pages stops collecting the previous flow and starts the other.
                            forecast = (DayForecast) snackbarIfNeeded.collectState(models.todayForecast, composer).getValue();
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1058993042);
                            forecast = (DayForecast) snackbarIfNeeded.collectState(models.tomorrowForecast, composer).getValue();
                            composer.endGroup(false);
                        }
                        // The current page is read again here, giving TODAY for page 0 and
                        // TOMORROW otherwise, consistent with the flow chosen above.
                        StatusViews.dayForecast(models, forecast, pager.currentPage() == 0 ? ForecastDay.TODAY : ForecastDay.TOMORROW,
                                (ForecastCallback) callbackState.getValue(), composer, 0);
                        // Closes the column node group.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // The actions are read from the same slots the index-3 constructor wrote them
                    // to.
                    RadarViewModel3 radarState = (RadarViewModel3) first;
                    Action radarRef = (Action) third;
                    Action snowJuli = (Action) second;
                    Action gradientList = (Action) fourth;
                    ContentScope scope = (ContentScope) p1;
                    ChangeTracker tracker = (ChangeTracker) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    int flags = FormField3.mergeFlags((Integer) p4, scope, tracker);
                    // No layout node is created in this body; the chosen branch emits directly
                    // into the caller's scope.
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        // Collecting the view model's ui state inside the body recomposes it on
                        // every new radar state.
                        RadarUiState value = (RadarUiState) snackbarIfNeeded.collectState(radarState.uiState, composer).getValue();
                        // Only loading and content states are handled; any other value throws
                        // below.
                        if (value instanceof RadarLoadingState) {
                            composer.startReplaceGroup(-799579000);
                            StatusViews.loadingIndicator(0, 1, 0L, composer);
                            composer.endGroup(false);
                        } else {
                            if (!(value instanceof RadarContentState)) {
                                throw pagerForm.unexpectedState(composer, -799583387, false);
                            }
                            composer.startReplaceGroup(982932774);
                            newsArticlesStubs.radarContent(radarState, (RadarContentState) value, radarRef, snowJuli, gradientList, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    PhotoState photoState = (PhotoState) first;
                    AccountPhotoState accountPhoto = (AccountPhotoState) second;
                    Callback onPhoto = (Callback) third;
                    ReadableState errorHandler = (WritableState) fourth;
                    ContentScope scope = (ContentScope) p1;
                    ChangeTracker tracker = (ChangeTracker) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    int flags = FormField3.mergeFlags((Integer) p4, scope, tracker);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        // photoState is a captured value rather than a collected flow, so this
                        // body reflects a new state only when the instance is rebuilt with a
                        // different object.
                        if (photoState instanceof LoadingPhoto) {
                            composer.startReplaceGroup(1795400762);
                            StatusViews.errorView(0, false, 0L, null, composer, 48, 13);
                            composer.endGroup(false);
                        } else if (photoState instanceof IdlePhoto) {
                            composer.startReplaceGroup(1795403590);
                            StatusViews.loadingIndicator(0, 1, 0L, composer);
                            composer.endGroup(false);
                        } else if (photoState instanceof ReadyPhoto) {
                            composer.startReplaceGroup(1795406001);
                            ReadyPhoto ready = (ReadyPhoto) photoState;
                            AccountUserPhotoVideo photo = ready.photo;
                            // Label resolution is wrapped in its own group so the number of
                            // resolve calls can vary with the list size between compositions.
                            composer.startReplaceGroup(1795409878);
                            Iterable labelResIds = (Iterable) ready.labelResIds;
                            // Initial capacity comes from EntityDb.sizeOrDefault with 10 passed;
                            // an empty id list yields an empty label list.
                            ArrayList labels = new ArrayList<>(EntityDb.sizeOrDefault(labelResIds, 10));
                            // Ids are resolved in order, so labels line up index by index with
                            // labelResIds.
                            for (Number number : (Iterable<Number>) labelResIds) {
                                labels.add(stopError.resolveString(number.intValue(), composer));
                            }
                            composer.endGroup(false);
                            photoStubs.photoDetails(accountPhoto, photo, labels, ready.details, onPhoto, composer, 0);
                            composer.endGroup(false);
                        } else {
                            // Any photo state other than the four handled kinds throws.
                            if (!(photoState instanceof ErrorPhoto)) {
                                throw pagerForm.unexpectedState(composer, 1795399179, false);
                            }
                            // The empty group keeps the slot layout for this branch; the error
                            // callback is read from its state each time, so the latest handler
                            // receives the error on every composition of this branch.
                            composer.startReplaceGroup(1795415847);
                            composer.endGroup(false);
                            ((Callback) errorHandler.getValue()).invoke(((ErrorPhoto) photoState).error);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    PhotoUiState photoUiState = (PhotoUiState) first;
                    StateLoader stateLoader = (StateLoader) second;
                    Action popAction = (Action) third;
                    Action onCoordValue = (Action) fourth;
                    ContentScope scope = (ContentScope) p1;
                    ChangeTracker tracker = (ChangeTracker) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    int flags = FormField3.mergeFlags((Integer) p4, scope, tracker);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        // The photo ui state is collected as a flow, so unlike case 4 this body
                        // updates on each emitted value.
                        PhotoUiValue value = (PhotoUiValue) snackbarIfNeeded.collectState(photoUiState.state, composer).getValue();
                        // Loading and idle are matched by equality to singleton markers before the
                        // ready type test; a null value matches neither and throws below.
                        if (ObjectsUtil.areEqual(value, PhotoLoadingMarker.instance)) {
                            composer.startReplaceGroup(1258643117);
                            StatusViews.errorView(0, false, 0L, null, composer, 48, 13);
                            composer.endGroup(false);
                        } else if (ObjectsUtil.areEqual(value, PhotoIdleMarker.instance)) {
                            composer.startReplaceGroup(1258645753);
                            StatusViews.loadingIndicator(0, 1, 0L, composer);
                            composer.endGroup(false);
                        } else {
                            // Only PhotoReadyValue reaches the screen; any other value throws.
                            if (!(value instanceof PhotoReadyValue)) {
                                throw pagerForm.unexpectedState(composer, 1258638639, false);
                            }
                            composer.startReplaceGroup(1258648022);
                            // The whole ui state and the ready value are both passed, along with
                            // the loader and the two actions.
                            buttonStubs.photoScreen(photoUiState, (PhotoReadyValue) value, stateLoader, popAction, onCoordValue, composer, 384);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ActivityScopedLauncher launcher = (ActivityScopedLauncher) first;
                    ForecastScope scope = (ForecastScope) second;
                    FormsAction navigate = (FormsAction) third;
                    FormsStore forms = (FormsStore) fourth;
                    HostScope host = (HostScope) p1;
                    RequestTarget target = (RequestTarget) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    ((Integer) p4).getClass();
                    // Destination bodies never skip: there is no flag merge, and p4, host and
                    // target are only null-checked.
                    host.getClass();
                    target.getClass();
                    // The back-stack entry is resolved for the default route and cached until the
                    // target changes, e.g. the same target on recomposition reuses the stored
                    // entry.
                    boolean changed = composer.changed(target);
                    // Remember blocks read slots in call order, so the sequence of rememberedValue
                    // calls in this case must stay the same between compositions.
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = forms.resolveEntry(DefaultRoute.INSTANCE);
                        composer.updateRememberedValue(remembered);
                    }
                    RequestTarget entry = (RequestTarget) remembered;
                    ViewModelFactory factory = questionImageVideo.scopeFor(entry, composer);
                    // A null entry falls back to empty creation extras for the first view model.
                    ViewModelExtras extras = entry != null ? entry.getDefaultViewModelCreationExtras() : ViewModelExtrasDefaults.empty;
                    RadarViewModelHolder radarViewModelHolder = (RadarViewModelHolder) coroutineObserver.resolveViewModel(
                            ClassRefs.kotlinClass(RadarViewModelHolder.class), entry, factory, extras, composer);
                    // Both view models are resolved against the same entry, so they share its
                    // lifetime and scope.
                    ViewModelFactory accountFactory = questionImageVideo.scopeFor(entry, composer);
                    ViewModelExtras accountExtras = entry.getDefaultViewModelCreationExtras();
                    AccountViewModel accountViewModel = (AccountViewModel) coroutineObserver.resolveViewModel(
                            ClassRefs.kotlinClass(AccountViewModel.class), entry, accountFactory, accountExtras, composer);
                    // The navigate action is rebuilt only when the navigate instance changes.
                    boolean navigateChanged = composer.changed(navigate);
                    Object navigateAction = composer.rememberedValue();
                    if (navigateChanged || navigateAction == empty) {
                        navigateAction = new NavigateAction(navigate, 0);
                        composer.updateRememberedValue(navigateAction);
                    }
                    Action onNavigate = (Action) navigateAction;
                    // The forms action is keyed only on the forms store instance.
                    boolean formsChanged = composer.changedInstance(forms);
                    Object formsAction = composer.rememberedValue();
                    if (formsChanged || formsAction == empty) {
                        formsAction = new FormsAction(forms, 8);
                        composer.updateRememberedValue(formsAction);
                    }
                    // The two resolved view models, the launcher, scope and both remembered
                    // actions are handed to the account screen together.
                    ComposeUtils.accountScreen(accountViewModel, launcher, scope, radarViewModelHolder, false, onNavigate, (Action) formsAction,
                            composer, 25088, 0);
                    return unit;
                }
            case 7:
                {
                    ForecastScope scope = (ForecastScope) first;
                    Callback onSelect = (Callback) second;
                    Action popBack = (Action) third;
                    FormsStore forms = (FormsStore) fourth;
                    HostScope host = (HostScope) p1;
                    RequestTarget target = (RequestTarget) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    ((Integer) p4).getClass();
                    host.getClass();
                    target.getClass();
                    // The details screen type is read from the target's route; a target whose
                    // route is not this destination fails the cast.
                    SettingType type = ((MainTabDestinations$SettingsDetailsScreen) snackbarIfNeeded.routeOf(target,
                            ClassRefs.kotlinClass(MainTabDestinations$SettingsDetailsScreen.class))).type;
                    // The navigation handler is rebuilt only when the forms store instance
                    // changes.
                    boolean changed = composer.changedInstance(forms);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigationHandler(forms, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    // Passes null as the first argument together with the captured scope,
                    // selection callback, back action and the route's type.
                    visibility.settingsDetailsScreen(null, scope, onSelect, popBack, type, (Action) remembered, composer, 64);
                    return unit;
                }
            case 8:
                {
                    ForecastScope scope = (ForecastScope) first;
                    NavTabsViewModel actionTabsVM = (NavTabsViewModel) second;
                    FormsAction navigateBack = (FormsAction) third;
                    FormsStore forms = (FormsStore) fourth;
                    HostScope host = (HostScope) p1;
                    RequestTarget target = (RequestTarget) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    ((Integer) p4).getClass();
                    host.getClass();
                    target.getClass();
                    // All four display values come from the route object, so opening the
                    // destination with different arguments changes what is shown.
                    MainTabDestinations$SettingsPromotionOffersScreen screen = (MainTabDestinations$SettingsPromotionOffersScreen) snackbarIfNeeded.routeOf(target,
                            ClassRefs.kotlinClass(MainTabDestinations$SettingsPromotionOffersScreen.class));
                    boolean highlighted = screen.highlighted;
                    int offerId = screen.offerId;
                    String title = screen.title;
                    String subtitle = screen.subtitle;
                    // The offer action depends on both the back action and the forms store, so
                    // either change rebuilds it.
                    boolean changed = composer.changed(navigateBack) | composer.changedInstance(forms);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new OfferClickAction(12, navigateBack, forms);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback onOffer = (Callback) remembered;
                    // A separate slot holds the back action keyed only on forms.
                    boolean formsChanged = composer.changedInstance(forms);
                    Object backAction = composer.rememberedValue();
                    if (formsChanged || backAction == empty) {
                        backAction = new FormsAction(forms, 25);
                        composer.updateRememberedValue(backAction);
                    }
                    // Route values are passed as read, with the tabs view model and both
                    // remembered actions.
                    newsArticlesStubs.promotionOffersScreen(null, scope, actionTabsVM, highlighted, title, offerId, subtitle, onOffer,
                            (Action) backAction, composer, 64);
                    return unit;
                }
            case 9:
                {
                    PendingPrompt pendingPrompt = (PendingPrompt) first;
                    ForecastScope scope = (ForecastScope) second;
                    ActivityScopedLauncher uploadLauncher = (ActivityScopedLauncher) third;
                    FormsStore forms = (FormsStore) fourth;
                    HostScope host = (HostScope) p1;
                    RequestTarget target = (RequestTarget) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    ((Integer) p4).getClass();
                    host.getClass();
                    target.getClass();
                    // Three actions are remembered in three consecutive slots, all keyed on the
                    // same forms store; an unchanged store reuses all three instances.
                    boolean changed = composer.changedInstance(forms);
                    Object firstAction = composer.rememberedValue();
                    if (changed || firstAction == empty) {
                        firstAction = new FormsAction(forms, 22);
                        composer.updateRememberedValue(firstAction);
                    }
                    Action onFirst = (Action) firstAction;
                    // Each block repeats changedInstance because every call consumes its own slot.
                    boolean changedAgain = composer.changedInstance(forms);
                    Object secondAction = composer.rememberedValue();
                    if (changedAgain || secondAction == empty) {
                        secondAction = new FormsAction(forms, 23);
                        composer.updateRememberedValue(secondAction);
                    }
                    Action onSecond = (Action) secondAction;
                    boolean changedLast = composer.changedInstance(forms);
                    Object thirdAction = composer.rememberedValue();
                    if (changedLast || thirdAction == empty) {
                        thirdAction = new FormsAction(forms, 24);
                        composer.updateRememberedValue(thirdAction);
                    }
                    // The pending prompt, scope and upload launcher pass through unchanged with
                    // the three actions.
                    buttonStubs.promptScreen(null, pendingPrompt, scope, uploadLauncher, onFirst, onSecond, (Action) thirdAction, composer, 512);
                    return unit;
                }
            case 10:
                {
                    // Fields are read with popBack from third and scope from fourth, matching the
                    // index-10 constructor.
                    SettingsSource source = (SettingsSource) first;
                    String radar = (String) second;
                    ForecastScope scope = (ForecastScope) fourth;
                    Action popBack = (Action) third;
                    ContentScope contentScope = (ContentScope) p1;
                    ChangeTracker tracker = (ChangeTracker) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    int flags = FormField3.mergeFlags((Integer) p4, contentScope, tracker);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        // The source state is collected as a flow so the body recomposes on each
                        // emission.
                        SourceState value = (SourceState) snackbarIfNeeded.collectState(source.state, composer).getValue();
                        // The SourceLoading branch shows an error view with a retry action built
                        // from the source and the radar string.
                        if (value instanceof SourceLoading) {
                            composer.startReplaceGroup(1102717941);
                            // Retry is rebuilt only when the source instance or the radar string
                            // changes.
                            boolean changed = composer.changedInstance(source) | composer.changed(radar);
                            Object retry = composer.rememberedValue();
                            if (changed || retry == empty) {
                                retry = new ActionLambda(24, source, radar);
                                composer.updateRememberedValue(retry);
                            }
                            StatusViews.errorView(0, false, 0L, (Action) retry, composer, 0, 7);
                            composer.endGroup(false);
                        } else if (value instanceof SourceIdle) {
                            composer.startReplaceGroup(1102722881);
                            StatusViews.loadingIndicator(0, 1, 0L, composer);
                            composer.endGroup(false);
                        } else {
                            // Any source state other than the three handled ones throws.
                            if (!(value instanceof SourceReady)) {
                                throw pagerForm.unexpectedState(composer, 1102716150, false);
                            }
                            composer.startReplaceGroup(1102725471);
                            // Ready content receives the source, scope, ready value and back
                            // action, with null for the second argument.
                            CrossFadeFrom.sourceContent(source, null, scope, (SourceReady) value, popBack, composer, 512);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ForecastScope scope = (ForecastScope) first;
                    SettingsOptions options = (SettingsOptions) second;
                    Callback onChange = (Callback) third;
                    FormsStore forms = (FormsStore) fourth;
                    HostScope host = (HostScope) p1;
                    RequestTarget target = (RequestTarget) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    ((Integer) p4).getClass();
                    host.getClass();
                    target.getClass();
                    // The change callback is wrapped once and rebuilt only when the callback
                    // itself changes.
                    boolean changed = composer.changed(onChange);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new CallbackWrapper(onChange, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback wrapped = (Callback) remembered;
                    // The back action depends on both scope and forms store.
                    boolean backChanged = composer.changedInstance(scope) | composer.changedInstance(forms);
                    Object backAction = composer.rememberedValue();
                    if (backChanged || backAction == empty) {
                        backAction = new NavigateBackAction(scope, forms, 4);
                        composer.updateRememberedValue(backAction);
                    }
                    Action onBack = (Action) backAction;
                    // The route action is keyed only on the forms store.
                    boolean formsChanged = composer.changedInstance(forms);
                    Object routeAction = composer.rememberedValue();
                    if (formsChanged || routeAction == empty) {
                        routeAction = new RouteAction(forms, 9);
                        composer.updateRememberedValue(routeAction);
                    }
                    // All three remembered callbacks go to the overview screen with the captured
                    // scope and options.
                    visibility.settingsOverviewScreen(null, scope, options, wrapped, onBack, (Action) routeAction, composer, 64);
                    return unit;
                }
            default:
                {
                    // Reached for index 12 and any other value outside 0 to 11; second is a string
                    // passed as the click argument and fourth is passed through to the list.
                    WeerzineArticleListViewModel viewModel = (WeerzineArticleListViewModel) first;
                    String onArticleClick = (String) second;
                    WeerzineArticleListType type = (WeerzineArticleListType) third;
                    ComposeLambda2 adapter = (ComposeLambda2) fourth;
                    ContentScope scope = (ContentScope) p1;
                    ChangeTracker tracker = (ChangeTracker) p2;
                    ComposeContext composer = (ComposeContext) p3;
                    int flags = FormField3.mergeFlags((Integer) p4, scope, tracker);
                    if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
                        // The article list state is collected from the view model, recomposing on
                        // each emission.
                        ArticleListState value = (ArticleListState) snackbarIfNeeded.collectState(viewModel.state, composer).getValue();
                        // The error branch shows an error view whose retry runs the remembered
                        // ArticleClick.
                        if (value instanceof ArticleErrorState) {
                            composer.startReplaceGroup(1300906634);
                            // Retry is rebuilt only when the view model instance or the string
                            // changes.
                            boolean changed = composer.changedInstance(viewModel) | composer.changed(onArticleClick);
                            Object retry = composer.rememberedValue();
                            if (changed || retry == empty) {
                                retry = new ArticleClick(viewModel, type, onArticleClick, 0);
                                composer.updateRememberedValue(retry);
                            }
                            StatusViews.errorView(0, false, 0L, (Action) retry, composer, 0, 7);
                            composer.endGroup(false);
                        } else if (value instanceof ArticleLoadingState) {
                            composer.startReplaceGroup(1300911136);
                            StatusViews.loadingIndicator(0, 1, 0L, composer);
                            composer.endGroup(false);
                        } else {
                            // Any list state other than error, loading or ready throws.
                            if (!(value instanceof ArticleReadyState)) {
                                throw pagerForm.unexpectedState(composer, 1300902688, false);
                            }
                            composer.startReplaceGroup(1300913404);
                            // The ready articles are passed with the view model, list type, click
                            // string and the captured adapter.
                            questionImageVideoStubs.articleList(viewModel, type, onArticleClick, ((ArticleReadyState) value).articles, adapter,
                                    composer, 48);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
