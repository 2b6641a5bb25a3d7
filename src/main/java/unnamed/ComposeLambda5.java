/*
 * Holds many Compose content bodies and restart lambdas behind one two-argument invoke, and the
 * integer kind set at construction picks which one runs. Each constructor stores up to three
 * captured values in first, second and third. invoke reads them back and casts them to whatever
 * the selected kind expects, so a constructor call and the case it targets must agree on both
 * order and types. Most kinds treat the arguments as a Composer and a changed-flags int, and
 * either emit layout nodes directly or forward to another composable. Kind 25 takes a navigation
 * event and a screen name, kind 28 a float, and unlisted kinds call a composable found by class
 * and method name.
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.ui.tooling.PreviewActivity;

import com.sytanex.Buienradar.R;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Implements SuspendFunction2 so a single instance can be passed wherever a two-argument function
 * is expected. All fields are final, so an instance keeps no state that changes between calls.
 */
public final class ComposeLambda5 implements SuspendFunction2 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * The three captured values have no fixed type; each case casts them itself. A value of the
     * wrong type is only detected when invoke casts it, as a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind 28 instance. The arguments are stored out of parameter order (scope into
     * third, progressState into first, target into second) to match the casts in case 28.
     */
    public ComposeLambda5(CoroutineScope2 scope, ProgressState progressState, RequestTarget target) {
        kind = 28;
        this.third = scope;
        this.first = progressState;
        this.second = target;
    }

    /**
     * Kind 26 body: shows a bar that slides and fades away while the on-screen keyboard is up.
     * first, second and third are cast to a forms store, the bar's value state and a selection
     * state, and the bar content receives the bar state, the current route and that selection
     * state.
     */
    private final Object composeContent(Object p1, Object p2) {
        FormsStore formsStore = (FormsStore) this.first;
        ValueState barState = (ValueState) this.second;
        MutableState selectedState = (MutableState) this.third;
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        // The body runs only when shouldExecute agrees. Its first argument is bit 0 of the flags,
        // and its second is false only when the low two bits equal 2. For example, flags 2 give
        // (0, false), flags 3 give (1, true) and flags 0 give (0, true).
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            WeakHashMap viewMap = InsetsHolder.viewMap;
            // The keyboard's visibility is read on each run. visible below is its negation, so the
            // bar is shown only while the keyboard is hidden.
            boolean imeVisible = (Boolean) KeyboardInsets.current(composer).ime.visible.getValue();
            TabFlow selectedTab = formsStore.state.selectedTab;
            // The produced state holds the current target. Until it holds one, current is null and
            // route falls back to null, so the bar content must accept a null route.
            RequestTarget current = (RequestTarget) ComposeHelpers.produceState(new TabFlowCollector(selectedTab, null), null, null, composer, 48, 2).getValue();
            TabRoute route = current != null ? current.route : null;
            boolean visible = !imeVisible;
            // Each offset lambda is remembered with no keys. It is created on the first
            // composition, when the slot still holds the empty marker, and the same object is
            // reused afterwards. Enter and exit use separate slots, so these two remembered reads
            // must stay in this order.
            Object enterOffset = composer.rememberedValue();
            ResourceNames empty = Markers.empty;
            if (enterOffset == empty) {
                enterOffset = new OffsetLambda(0);
                composer.updateRememberedValue(enterOffset);
            }
            // The enter transition combines a slide driven by the remembered offset lambda with a
            // fade. The exit passed below mirrors it with slideOut plus fadeOut.
            EnterAnimation enter = Transitions.slideIn((Callback) enterOffset).plus(Transitions.fadeIn(null, 3));
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new OffsetLambda(0);
                composer.updateRememberedValue(exitOffset);
            }
            // The bar content is wrapped in rememberComposableLambda under a fixed key, so the
            // same lambda object is kept from one recomposition to the next while it receives the
            // bar state, route and selection state.
            MathUtils.animatedVisibility(visible, null, enter, Transitions.slideOut((Callback) exitOffset).plus(Transitions.fadeOut(null, 3)), null,
                    Preconditions.rememberComposableLambda(1781067173, new BarContent(barState, route, selectedState, 0), composer), composer,
                    200064, 18);
        } else {
            // When shouldExecute declines, skipToGroupEnd skips this group and leaves what was
            // composed before in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The fields and the shared constants are copied into locals once, before the switch.
        // empty is the sentinel that rememberedValue returns for a slot that has never been
        // written, and every remember step below compares against it.
        int kind = this.kind;
        HorizontalArrangement rowDefault = Arrangements.rowDefault;
        VerticalArrangement columnTop = Arrangements.columnTop;
        ResourceNames empty = Markers.empty;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Kind 0 emits one row node per label, each holding a tab and, except after the
                // last label, a divider. The pager decides which tab is selected, and the scope
                // goes into each tab's click action.
                List labels = (List) first;
                ForecastRepository pager = (ForecastRepository) second;
                CoroutineScope2 scope = (CoroutineScope2) third;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    int index = 0;
                    for (Object item : labels) {
                        int nextIndex = index + 1;
                        // index advances alongside the iterator. It can only turn negative after
                        // wrapping past Integer.MAX_VALUE, and that case is reported as an index
                        // overflow.
                        if (index < 0) {
                            NullChecks.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) item;
                        ModifierCompanion modifier = DefaultSpecs.modifier;
                        // The measure policy, key hash, composition-local map and materialized
                        // modifier are all gathered before the node is started, because the
                        // setters after startCompose apply them to the node just created or
                        // reused.
                        RowMeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(Arrangements.rowStart, AlignmentHolder.top, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = CompositeEncoder2.materialize(composer, modifier);
                        ComposeNodesHolder.Instance.getClass();
                        NodeFactory factory = ComposeNodes.constructor;
                        // startCompose opens the node group. On first composition (inserting) a
                        // new node is built from the factory, and otherwise the existing node is
                        // reused. The endGroup(true) at the end of this iteration closes it, so
                        // the two must stay paired.
                        composer.startCompose();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: measure policy, composition locals,
                        // key hash, then the attach callback, then the modifier.
                        MathUtils.set(ComposeNodes.setMeasurePolicy, composer, rowPolicy);
                        MathUtils.set(ComposeNodes.setCompositionLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        MathUtils.set(ComposeNodes.setCompositeKeyHash, composer, keyHashValue);
                        MathUtils.initNode(composer, ComposeNodes.onAttach);
                        MathUtils.set(ComposeNodes.setModifier, composer, materialized);
                        WeightElement weight = new WeightElement(1.0F, true);
                        // A tab is selected when the pager's current position equals its index.
                        // With labels [a, b, c] and current() returning 1, only b is selected.
                        boolean selected = pager.current() == index;
                        // The click action is rebuilt on first composition or when the scope,
                        // pager or index changed. The non-short-circuit | makes all three change
                        // checks run on every pass, so each one consumes its slot even when an
                        // earlier one already reported a change.
                        boolean changed = composer.changedInstance(scope) | composer.changed(pager) | composer.changed(index);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ItemClickAction(scope, pager, index, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        // The label is drawn by a composable lambda remembered under its own fixed
                        // key, so the tab keeps the same content lambda across recompositions.
                        ChipRow.tab(selected, (Action) onClick, weight, false,
                                Preconditions.rememberComposableLambda(175084275, new LabelContent(label, 1, (byte) 0), composer), 0L, 0L, composer,
                                24576);
                        // A divider follows every label except the last. For three labels,
                        // nextIndex is 1 and then 2 after the first two (both below size 3) and 3
                        // after the last, so two dividers are drawn. The else branch opens and
                        // closes an empty group under its own key, so a group sits here on both
                        // paths.
                        if (nextIndex < labels.size()) {
                            composer.startReplaceGroup(-1886733989);
                            // The divider's spacing comes from the itemSpacing value of the
                            // dimensions local.
                            SpacerHelper.divider(null, 0.0F, ((Dimensions) composer.consume(DimensionDefaults.local)).itemSpacing, composer, 0, 3);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1886628279);
                            composer.endGroup(false);
                        }
                        // Closes this label's row node, opened by startCompose earlier in the same
                        // iteration.
                        composer.endGroup(true);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1: a padded column with a title, a spacer, and then one block chosen by the
                // runtime type of the table state.
                ForecastTableState tableState = (ForecastTableState) first;
                Action onRetry = (Action) second;
                Action onItemClick = (Action) third;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ModifierCompanion modifier = DefaultSpecs.modifier;
                    // The spacing local is consumed and only null-checked through getClass. The
                    // padding itself is the literal 16, not a value read from the local.
                    LocalDimens spacingLocal = SpacingLocals.local;
                    ((Spacing) composer.consume(spacingLocal)).getClass();
                    Modifier padded = MiscHelpers.paddingAll(modifier, 16.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnHelpers.column(columnTop, AlignmentHolder.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = CompositeEncoder2.materialize(composer, padded);
                    ComposeNodesHolder.Instance.getClass();
                    NodeFactory factory = ComposeNodes.constructor;
                    composer.startCompose();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(ComposeNodes.setMeasurePolicy, composer, columnPolicy);
                    MathUtils.set(ComposeNodes.setCompositionLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    MathUtils.set(ComposeNodes.setCompositeKeyHash, composer, keyHashValue);
                    MathUtils.initNode(composer, ComposeNodes.onAttach);
                    MathUtils.set(ComposeNodes.setModifier, composer, materialized);
                    String title;
                    // With a location name, the title is a formatted string resource that takes
                    // that name as its argument. Otherwise the placeholder string is used. Each
                    // branch runs in its own keyed group.
                    if (tableState.locationName != null) {
                        composer.startReplaceGroup(-459122209);
                        title = CoroutineLaunches.formattedStringResource(R.string.forecast_table_title, new Object[]{tableState.locationName}, composer);
                        composer.endGroup(false);
                    } else {
                        title = SerialDescriptors.groupedString(composer, 955024409, R.string.forecast_table_title_placeholder, composer, false);
                    }
                    ResultBase.heading(null, title, null, null, null, composer, 0, 29);
                    ((Spacing) composer.consume(spacingLocal)).getClass();
                    MathUtils.verticalSpacer(16.0F, composer, 0);
                    // The state is tested in the order retry, loading, data. A state that is none
                    // of these ends in the exception built by ArrayGrowth.unknownState, so any new
                    // state type needs its own branch here.
                    if (tableState instanceof RetryState) {
                        composer.startReplaceGroup(955032969);
                        // The retry wrapper is rebuilt only on first composition or when onRetry
                        // changes, so the error view keeps receiving the same action object across
                        // recompositions.
                        boolean changed = composer.changed(onRetry);
                        Object retryAction = composer.rememberedValue();
                        if (changed || retryAction == empty) {
                            retryAction = new RetryAction(10, onRetry);
                            composer.updateRememberedValue(retryAction);
                        }
                        StatusViews.ErrorMessage(null, 0L, 0, false, false, (Action) retryAction, composer, 0, 31);
                        composer.endGroup(false);
                    } else if (tableState instanceof LoadingState) {
                        composer.startReplaceGroup(955037007);
                        // The loading banner takes no input from the table state.
                        StatusViews.InfoBanner(null, 0L, false, composer, 0, 7);
                        composer.endGroup(false);
                    } else {
                        if (!(tableState instanceof DataState)) {
                            throw ArrayGrowth.unknownState(composer, 955031164, false);
                        }
                        composer.startReplaceGroup(955039365);
                        // onItemClick is handed to the table unwrapped, unlike onRetry.
                        StateContent.forecastTable((DataState) tableState, onItemClick, composer, 0);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened before the title.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Kind 2, also built by the three-argument title/items constructor: an optional
                // heading, followed by every item drawn through itemContent.
                String title = (String) second;
                List items = (List) first;
                ComposableLambda itemContent = (ComposableLambda) third;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ModifierCompanion modifier = DefaultSpecs.modifier;
                    LocalDimens spacingLocal = SpacingLocals.local;
                    ((Spacing) composer.consume(spacingLocal)).getClass();
                    // Same node sequence as kind 1: a column padded by 16, created on first
                    // composition and reused afterwards.
                    Modifier padded = MiscHelpers.paddingAll(modifier, 16.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnHelpers.column(columnTop, AlignmentHolder.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = CompositeEncoder2.materialize(composer, padded);
                    ComposeNodesHolder.Instance.getClass();
                    NodeFactory factory = ComposeNodes.constructor;
                    composer.startCompose();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(ComposeNodes.setMeasurePolicy, composer, columnPolicy);
                    MathUtils.set(ComposeNodes.setCompositionLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    MathUtils.set(ComposeNodes.setCompositeKeyHash, composer, keyHashValue);
                    MathUtils.initNode(composer, ComposeNodes.onAttach);
                    MathUtils.set(ComposeNodes.setModifier, composer, materialized);
                    // A null title omits both the heading and its spacer. The empty keyed group in
                    // the else branch keeps a group at this position on both paths.
                    if (title != null) {
                        composer.startReplaceGroup(132470346);
                        ResultBase.heading(modifier, title, null, null, new EmptyClickHandler(3), composer, 6, 12);
                        ((Spacing) composer.consume(spacingLocal)).getClass();
                        MathUtils.verticalSpacer(16.0F, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(132718284);
                        composer.endGroup(false);
                    }
                    // The items loop runs inside its own group. Each item is passed to itemContent
                    // with the item scope and a fixed flag value of 6, and no per-item key is
                    // supplied.
                    composer.startReplaceGroup(-965549399);
                    for (Object item : items) {
                        Integer itemFlags = 6;
                        itemContent.invoke(ItemScope.INSTANCE, item, composer, itemFlags);
                    }
                    // Closes the loop group first and then the column node. The order mirrors the
                    // order in which they were opened.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Kind 3: a dialog column with a close-button row, a title, a scrollable middle
                // holding an animation and a message, then a confirm button and an optional cancel
                // button.
                PermissionState permissionState = (PermissionState) first;
                Action onConfirm = (Action) second;
                Action onDismiss = (Action) third;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier modifier = DefaultSpecs.modifier;
                    // The column gets the dialog surface colour and the dialog shape as its
                    // background, then 8 of padding inside it.
                    Modifier background = BaseActivity.background(modifier, DialogTheme.colorsOf(composer).surface, DialogTheme.shapesOf(composer).dialogShape);
                    DialogTheme.spacingOf(composer).getClass();
                    Modifier padded = MiscHelpers.paddingAll(background, 8.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnHelpers.column(columnTop, AlignmentHolder.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = CompositeEncoder2.materialize(composer, padded);
                    ComposeNodesHolder.Instance.getClass();
                    NodeFactory factory = ComposeNodes.constructor;
                    composer.startCompose();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node setters are kept in locals because three nested nodes in this case
                    // reuse them: the outer column, the close row and the middle column.
                    NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                    MathUtils.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = ComposeNodes.setCompositionLocalMap;
                    MathUtils.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                    MathUtils.set(setKeyHash, composer, keyHashValue);
                    NodeCallback onAttach = ComposeNodes.onAttach;
                    MathUtils.initNode(composer, onAttach);
                    NodeSetter setModifier = ComposeNodes.setModifier;
                    MathUtils.set(setModifier, composer, materialized);
                    VerticalAlignment top = AlignmentHolder.top;
                    // First nested node: a row that holds only the close icon. The endGroup(true)
                    // right after the icon button closes it.
                    RowMeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(rowDefault, top, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = CompositeEncoder2.materialize(composer, modifier);
                    composer.startCompose();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(setMeasurePolicy, composer, rowPolicy);
                    MathUtils.set(setLocalMap, composer, rowLocalMap);
                    // Receives the row's key hash together with the key-hash setter and the attach
                    // callback, in place of the separate calls made for the outer column.
                    ViewInflater.setKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
                    SerialDescriptors.applyModifier(composer, rowMaterialized, setModifier, composer);
                    ContentAlignment companion = ContentAlignment.INSTANCE;
                    Modifier closePadding = MiscHelpers.paddingAll(companion, 16.0F);
                    // The close action is rebuilt only on first composition or when onDismiss
                    // changes. It and the cancel action further down both wrap onDismiss, but each
                    // uses its own remembered slot.
                    boolean closeChanged = composer.changed(onDismiss);
                    Object closeAction = composer.rememberedValue();
                    if (closeChanged || closeAction == empty) {
                        closeAction = new DismissAction(3, onDismiss);
                        composer.updateRememberedValue(closeAction);
                    }
                    Modifier closeModifier = ContentAlignmentHolder.clickable(closePadding, null, false, (Action) closeAction, 7);
                    Painter closeIcon = AtomicHelper.painterResource(R.drawable.ic_close_dialog_button, 0, composer);
                    String closeDescription = CoroutineLaunches.stringResource(R.string.close_accessibility, composer);
                    // The icon's content description comes from the close accessibility string, so
                    // the button is not announced as an unlabelled image.
                    Checks.iconButton(closeIcon, closeDescription, closeModifier, null, null, 0.0F, composer, 8, 120);
                    composer.endGroup(true);
                    String dialogTitle = CoroutineLaunches.stringResource(R.string.location_dialog_title, composer);
                    EmptyClickHandler titleAlign = new EmptyClickHandler(3);
                    ResultBase.dialogTitle(modifier, dialogTitle, null, 0L, titleAlign, composer, 6, 12);
                    // The middle column takes weight 1 with fill false and scrolls vertically.
                    // Long content scrolls inside this column, while the title above and the
                    // buttons below stay outside it.
                    Modifier scrollable = ScrollHelpers.verticalScroll(modifier.then(new WeightElement(1.0F, false)), ScrollHelpers.rememberScrollState(composer), true);
                    Modifier content = SerialDescriptors.paddingHorizontal(composer, scrollable, 16.0F, 0.0F, 2);
                    // Children of the middle column are centred horizontally.
                    ColumnMeasurePolicy contentPolicy = ColumnHelpers.column(columnTop, AlignmentHolder.centerHorizontally, composer, 48);
                    int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
                    Modifier contentMaterialized = CompositeEncoder2.materialize(composer, content);
                    composer.startCompose();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(setMeasurePolicy, composer, contentPolicy);
                    MathUtils.set(setLocalMap, composer, contentLocalMap);
                    ViewInflater.setKeyHash(contentKeyHash, composer, setKeyHash, composer, onAttach);
                    MathUtils.set(setModifier, composer, contentMaterialized);
                    // The animation is loaded from the named asset. Its composition value is null
                    // until loading has produced one, and the code below checks for that.
                    LottieState lottie = StateContent.rememberLottie(new LottieSpec("onboarding_location_permission.json"), composer, 6);
                    LottieComposition composition = (LottieComposition) lottie.getValue();
                    Rect bounds;
                    float aspectRatio;
                    // The aspect ratio is width over height of the composition bounds, and it
                    // falls back to 1 when the composition or its bounds are missing. Bounds of
                    // 300 by 200 give 1.5. The height comes from a second getValue call and falls
                    // back to 1 on its own.
                    if (composition != null && (bounds = composition.bounds) != null) {
                        float width = bounds.width();
                        LottieComposition heightComposition = (LottieComposition) lottie.getValue();
                        Rect heightBounds;
                        float height;
                        if (heightComposition != null && (heightBounds = heightComposition.bounds) != null) {
                            height = heightBounds.height();
                        } else {
                            height = 1.0F;
                        }
                        aspectRatio = width / height;
                    } else {
                        aspectRatio = 1.0F;
                    }
                    // The animation gets the computed aspect ratio and a horizontal padding of 40,
                    // so its height follows from the width left after the padding.
                    Modifier animationModifier = SerialDescriptors.paddingHorizontal(composer, modifier.then(new AspectRatioElement(aspectRatio)), 40.0F, 0.0F, 2);
                    LottieViews.animation((LottieComposition) lottie.getValue(), animationModifier, composer, 1572864);
                    // Ordinal 0 picks the generic give-permission message and ordinal 1 the
                    // permanently-denied message. Any other ordinal calls ErrorReporter2.fail, and
                    // invoke then returns null instead of Unit.
                    int ordinal = permissionState.ordinal();
                    int messageRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter2.fail();
                            return null;
                        }
                        messageRes = R.string.location_dialog_blocked_permanently_denied;
                    } else {
                        messageRes = R.string.location_dialog_give_permission_generic;
                    }
                    ResultBase.bodyText(modifier, CoroutineLaunches.stringResource(messageRes, composer), null, new EmptyClickHandler(3), 0L, 0, null, composer, 6, 116);
                    // Closes the scrollable middle column. The buttons that follow belong to the
                    // outer dialog column.
                    composer.endGroup(true);
                    // The button label follows the same ordinal split: 0 asks the user to give
                    // permission, and 1 opens the app settings.
                    int buttonOrdinal = permissionState.ordinal();
                    int buttonRes;
                    if (buttonOrdinal != 0) {
                        if (buttonOrdinal != 1) {
                            ErrorReporter2.fail();
                            return null;
                        }
                        buttonRes = R.string.location_dialog_open_app_setting;
                    } else {
                        buttonRes = R.string.location_dialog_give_permission_button;
                    }
                    DialogTheme.spacingOf(composer).getClass();
                    Modifier buttonModifier = MiscHelpers.paddingSymmetricOptional(companion, 0.0F, 32.0F, 0.0F, 0.0F, 13);
                    String buttonText = CoroutineLaunches.stringResource(buttonRes, composer);
                    boolean confirmChanged = composer.changed(onConfirm);
                    Object confirmAction = composer.rememberedValue();
                    // The confirm action is rebuilt only on first composition or when onConfirm
                    // changes.
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new DismissAction(4, onConfirm);
                        composer.updateRememberedValue(confirmAction);
                    }
                    CompositeEncoder2.primaryButton(buttonModifier, buttonText, null, false, (Action) confirmAction, composer, 0, 12);
                    // Cancel is left out only for GENERIC_PERMANENTLY_DENIED, and every other
                    // state shows it. Each branch opens its own keyed group, so the composer sees
                    // a group here either way.
                    if (permissionState != PermissionState.GENERIC_PERMANENTLY_DENIED) {
                        composer.startReplaceGroup(-988101682);
                        DialogTheme.spacingOf(composer).getClass();
                        Modifier cancelModifier = MiscHelpers.paddingSymmetricOptional(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        String cancelText = CoroutineLaunches.stringResource(R.string.cancel, composer);
                        boolean cancelChanged = composer.changed(onDismiss);
                        Object cancelAction = composer.rememberedValue();
                        if (cancelChanged || cancelAction == empty) {
                            cancelAction = new DismissAction(5, onDismiss);
                            composer.updateRememberedValue(cancelAction);
                        }
                        CompositeEncoder2.textButton(cancelModifier, cancelText, (Action) cancelAction, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-987774942);
                        composer.endGroup(false);
                    }
                    // A bottom spacer of 32 is added, and then the outer dialog column is closed.
                    DialogTheme.spacingOf(composer).getClass();
                    MathUtils.verticalSpacer(32.0F, composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Kind 4: a text field bound to textState. The same focus requester goes both to
                // the field's modifier and to the effect launched after it.
                PathHolder focusRequester = (PathHolder) first;
                ValueState textState = (MutableState) second;
                InputListener listener = (InputListener) third;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Modifier fieldModifier = NodeChildren.focusRequester(DefaultSpecs.modifier, focusRequester);
                    // The field shows the current value of textState, and the change handler built
                    // below receives both textState and listener.
                    String text = (String) textState.getValue();
                    TextStyle textStyle = ((ThemeValues) composer.consume(ThemeLocals.local)).body;
                    KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(7, 119);
                    LocalDimens colorsLocal = DimensionDefaults.local;
                    // Text, cursor and label take the onSurface colour, hint and placeholder take
                    // the hint colour, and three colour slots are transparent. The colour
                    // arguments given as 0 are left to the colors helper.
                    long textColor = ((Dimensions) composer.consume(colorsLocal)).onSurface;
                    long cursorColor = ((Dimensions) composer.consume(colorsLocal)).onSurface;
                    Dimensions hintColors = (Dimensions) composer.consume(colorsLocal);
                    long hintColor = hintColors.hint;
                    long placeholderColor = ((Dimensions) composer.consume(colorsLocal)).hint;
                    Dimensions labelColors = (Dimensions) composer.consume(colorsLocal);
                    long labelColor = labelColors.onSurface;
                    long transparent = Colors.transparent;
                    TextFieldColors fieldColors = TextStyleHelpers.colors(textColor, cursorColor, 0L, hintColor, placeholderColor, 0L, labelColor,
                            transparent, transparent, transparent, 0L, composer, 2147469004);
                    // The change handler is keyed only on the identity of listener. textState is
                    // captured when the handler is created.
                    boolean listenerChanged = composer.changedInstance(listener);
                    Object onValueChange = composer.rememberedValue();
                    if (listenerChanged || onValueChange == empty) {
                        onValueChange = new ResumableLambda(7, textState, listener);
                        composer.updateRememberedValue(onValueChange);
                    }
                    NullChecks.textField(text, (Callback) onValueChange, fieldModifier, false, textStyle, InputDefaults.shape, null, keyboardOptions,
                            null, true, 0, 0, null, fieldColors, composer, 12582912);
                    // The focus effect has no keys, so it is created once and the same object is
                    // passed on every recomposition. Its launch key is the constant unit.
                    Object focusEffect = composer.rememberedValue();
                    if (focusEffect == empty) {
                        focusEffect = new CoroutineTask(focusRequester, null, 17);
                        composer.updateRememberedValue(focusEffect);
                    }
                    SuspendFunction2 effect = (SuspendFunction2) focusEffect;
                    Checks2.launchedEffect(effect, composer, unit);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Kind 5: a settings row with a text and a switch. A row click, a row toggle and a
                // switch flip each go through their own remembered action.
                ViewModelState viewModelState = (ViewModelState) first;
                NavTabsViewModel tabsViewModel = (NavTabsViewModel) second;
                MutableState checkedState = (MutableState) third;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ModifierCompanion modifier = DefaultSpecs.modifier;
                    // All three actions are keyed on the identity of the view-model state and the
                    // tabs view model. checkedState is captured but is not a key. The three
                    // rememberedValue calls read consecutive slots, so their order must not
                    // change.
                    boolean clickChanged = composer.changedInstance(viewModelState) | composer.changedInstance(tabsViewModel);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new SelectionAction(checkedState, viewModelState, tabsViewModel, 24);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier clickable = ContentAlignmentHolder.clickable(modifier, null, false, (Action) onClick, 7);
                    ((Spacing) composer.consume(SpacingLocals.local)).getClass();
                    Modifier padded = MiscHelpers.paddingAll(clickable, 16.0F);
                    // The checked value read here feeds the toggle modifier. The switch reads the
                    // state again just before it is drawn.
                    boolean checked = (Boolean) checkedState.getValue();
                    boolean toggleChanged = composer.changedInstance(viewModelState) | composer.changedInstance(tabsViewModel);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new SwitchAction(checkedState, viewModelState, tabsViewModel, 0);
                        composer.updateRememberedValue(onToggle);
                    }
                    // The toggle modifier is layered on top of the click and padding modifiers, so
                    // it applies to the whole padded row.
                    Modifier toggleable = ScopeHelpers.toggleable(padded, checked, (Callback) onToggle);
                    VerticalAlignment centerVertically = AlignmentHolder.centerVertically;
                    // spaceBetween with vertical centring puts the text and the switch at opposite
                    // ends of the row.
                    RowMeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = CompositeEncoder2.materialize(composer, toggleable);
                    ComposeNodesHolder.Instance.getClass();
                    NodeFactory factory = ComposeNodes.constructor;
                    composer.startCompose();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(ComposeNodes.setMeasurePolicy, composer, rowPolicy);
                    MathUtils.set(ComposeNodes.setCompositionLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    MathUtils.set(ComposeNodes.setCompositeKeyHash, composer, keyHashValue);
                    MathUtils.initNode(composer, ComposeNodes.onAttach);
                    MathUtils.set(ComposeNodes.setModifier, composer, materialized);
                    ResultBase.bodyText(null, CoroutineLaunches.stringResource(R.string.settings_subscription_details_alert_switch, composer), null, null,
                            ((Dimensions) composer.consume(DimensionDefaults.local)).onSurface, 0, null, composer, 0, 109);
                    boolean checkedNow = (Boolean) checkedState.getValue();
                    boolean switchChanged = composer.changedInstance(viewModelState) | composer.changedInstance(tabsViewModel);
                    Object onCheckedChange = composer.rememberedValue();
                    if (switchChanged || onCheckedChange == empty) {
                        onCheckedChange = new SwitchAction(checkedState, viewModelState, tabsViewModel, 1);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    // The switch uses its own handler (SwitchAction built with 1), separate from
                    // the row's toggle handler (built with 0).
                    CompositeEncoder2.toggle(0, (Callback) onCheckedChange, composer, null, checkedNow);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Kind 6: a dialog column with a close row above a body. The body receives
                // visibleState and the callback currently held by contentState.
                MutableState visibleState = (MutableState) first;
                MutableState dismissState = (MutableState) second;
                ValueState contentState = (MutableState) third;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ModifierCompanion modifier = DefaultSpecs.modifier;
                    // The background colour and shape are read from the dimensions and shape
                    // locals directly, rather than through DialogTheme as in kind 3.
                    Modifier background = BaseActivity.background(modifier, ((Dimensions) composer.consume(DimensionDefaults.local)).surface,
                            ((DimensionsMap) composer.consume(ShapeLocals.local)).dialogShape);
                    LocalDimens spacingLocal = SpacingLocals.local;
                    ((Spacing) composer.consume(spacingLocal)).getClass();
                    Modifier padded = MiscHelpers.paddingAll(background, 8.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnHelpers.column(columnTop, AlignmentHolder.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = CompositeEncoder2.materialize(composer, padded);
                    ComposeNodesHolder.Instance.getClass();
                    NodeFactory factory = ComposeNodes.constructor;
                    composer.startCompose();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                    MathUtils.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = ComposeNodes.setCompositionLocalMap;
                    MathUtils.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeNodes.setCompositeKeyHash;
                    MathUtils.set(setKeyHash, composer, keyHashValue);
                    NodeCallback onAttach = ComposeNodes.onAttach;
                    MathUtils.initNode(composer, onAttach);
                    NodeSetter setModifier = ComposeNodes.setModifier;
                    MathUtils.set(setModifier, composer, materialized);
                    RowMeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(rowDefault, AlignmentHolder.top, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = CompositeEncoder2.materialize(composer, modifier);
                    composer.startCompose();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(setMeasurePolicy, composer, rowPolicy);
                    MathUtils.set(setLocalMap, composer, rowLocalMap);
                    ViewInflater.setKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
                    MathUtils.set(setModifier, composer, rowMaterialized);
                    ((Spacing) composer.consume(spacingLocal)).getClass();
                    Modifier closePadding = MiscHelpers.paddingAll(ContentAlignment.INSTANCE, 16.0F);
                    // The close action is keyed on dismissState only. visibleState is captured
                    // when the action is created.
                    boolean closeChanged = composer.changed(dismissState);
                    Object closeAction = composer.rememberedValue();
                    if (closeChanged || closeAction == empty) {
                        closeAction = new ToggleAction(visibleState, dismissState, 2);
                        composer.updateRememberedValue(closeAction);
                    }
                    Modifier closeModifier = ContentAlignmentHolder.clickable(closePadding, null, false, (Action) closeAction, 7);
                    Checks.iconButton(AtomicHelper.painterResource(R.drawable.ic_close_dialog_button, 0, composer),
                            CoroutineLaunches.stringResource(R.string.close_accessibility, composer), closeModifier, null, null, 0.0F, composer, 8, 120);
                    composer.endGroup(true);
                    // contentState's value is read and cast to a callback on each run, so the body
                    // gets whatever callback the state holds at that moment.
                    ForecastState2.body(visibleState, (Callback) contentState.getValue(), composer, 6);
                    // Closes the outer dialog column. The close row was already closed above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 7, 8, 9, 11 to 22, 24 and 27 re-invoke another composable with the three
            // captured values. p2 is not read; a fixed value is passed through updateChangedFlags
            // instead. Most pass 1, 12 and 20 pass 49, 13, 16 and 22 pass 65, 18, 19 and 27 pass
            // 385, 14 passes 391, 21 passes 433 and 24 passes 7.
            case 7: {
                SelectorState selectorState = (SelectorState) first;
                Callback onSelect = (Callback) second;
                Action onDismiss = (Action) third;
                Composer composer = (Composer) p1;
                ForecastTable.selector(selectorState, onSelect, onDismiss, composer, Markers2.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                ScreenState screenState = (ScreenState) first;
                ScreenConfig screenConfig = (ScreenConfig) second;
                Action onAction = (Action) third;
                Composer composer = (Composer) p1;
                // Same forwarding shape as kind 7: a screen state, its config and an action, all
                // cast from the captured fields.
                AppUi.screen(screenState, screenConfig, onAction, composer, Markers2.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                PanelState panelState = (PanelState) first;
                PanelConfig panelConfig = (PanelConfig) second;
                PanelCallback panelCallback = (PanelCallback) third;
                Composer composer = (Composer) p1;
                ScopeHelpers.panel(panelState, panelConfig, panelCallback, composer, Markers2.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                // Kind 10: a box around content that reports its layout results into sizeState.
                Modifier modifier = (Modifier) first;
                MutableState sizeState = (MutableState) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The layout callback is created once with no keys and writes into sizeState.
                    Object onLayout = composer.rememberedValue();
                    if (onLayout == empty) {
                        onLayout = new PanelCallback(sizeState, 2);
                        composer.updateRememberedValue(onLayout);
                    }
                    // The layout callback is attached to the caller's modifier before it is
                    // materialized, so the box node carries both.
                    Modifier measured = UiRuntime.onLayout(modifier, (Callback) onLayout);
                    BoxMeasurePolicy boxPolicy = LayoutHolders.boxMeasurePolicy(AlignmentHolder.topStart, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = CompositeEncoder2.materialize(composer, measured);
                    ComposeNodesHolder.Instance.getClass();
                    NodeFactory factory = ComposeNodes.constructor;
                    composer.startCompose();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(ComposeNodes.setMeasurePolicy, composer, boxPolicy);
                    MathUtils.set(ComposeNodes.setCompositionLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    MathUtils.set(ComposeNodes.setCompositeKeyHash, composer, keyHashValue);
                    MathUtils.initNode(composer, ComposeNodes.onAttach);
                    MathUtils.set(ComposeNodes.setModifier, composer, materialized);
                    // content runs inside the box node with flags 0, before endGroup(true) closes
                    // the box.
                    content.invoke(composer, Integer.valueOf(0));
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                OptionState option = (OptionState) first;
                OptionState otherOption = (OptionState) second;
                Callback onSelect = (Callback) third;
                Composer composer = (Composer) p1;
                // Forwards two option states and a select callback to the choice card.
                CompositeEncoder2.choiceCard(option, otherOption, onSelect, composer, Markers2.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                DialogOptions options = (DialogOptions) first;
                MutableState selectionState = (MutableState) second;
                Callback onSelect = (Callback) third;
                Composer composer = (Composer) p1;
                DialogTheme.selectionDialog(options, selectionState, onSelect, composer, Markers2.updateChangedFlags(49));
                return unit;
            }
            case 13: {
                SectionState sectionState = (SectionState) first;
                ForecastScope eventSink = (ForecastScope) second;
                Action onAction = (Action) third;
                Composer composer = (Composer) p1;
                // The event sink and the action travel with the section state; only the flag value
                // 65 is fixed here.
                ResourceUtils.placeholderSection(sectionState, eventSink, onAction, composer, Markers2.updateChangedFlags(65));
                return unit;
            }
            case 14: {
                ComposableLambda header = (ComposableLambda) first;
                Modifier modifier = (Modifier) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) p1;
                // Both the header and the content lambdas are forwarded, with the modifier between
                // them.
                UiHelpers.scaffold(header, modifier, content, composer, Markers2.updateChangedFlags(391));
                return unit;
            }
            case 15: {
                ButtonState buttonState = (ButtonState) first;
                ButtonStyle buttonStyle = (ButtonStyle) second;
                SuspendFunction2 content = (SuspendFunction2) third;
                Composer composer = (Composer) p1;
                ComposeHelpers.styledButton(buttonState, buttonStyle, content, composer, Markers2.updateChangedFlags(1));
                return unit;
            }
            case 16: {
                ButtonState buttonState = (ButtonState) first;
                ForecastScope eventSink = (ForecastScope) second;
                Action onClick = (Action) third;
                Composer composer = (Composer) p1;
                // Same captured shape as kind 13: a state, an event sink and an action.
                ComposeHelpers.actionButton(buttonState, eventSink, onClick, composer, Markers2.updateChangedFlags(65));
                return unit;
            }
            case 17: {
                RadarRepository radarRepository = (RadarRepository) first;
                Action onConfirm = (Action) second;
                Action onDismiss = (Action) third;
                Composer composer = (Composer) p1;
                // The confirm and dismiss actions are forwarded unchanged alongside the
                // repository.
                StateContent.buttonRow(radarRepository, onConfirm, onDismiss, composer, Markers2.updateChangedFlags(1));
                return unit;
            }
            case 18: {
                Modifier modifier = (Modifier) first;
                Action onDismiss = (Action) second;
                ContentLambda content = (ContentLambda) third;
                Composer composer = (Composer) p1;
                // Kinds 18, 19 and 27 all pass 385 and each receives a content lambda as its third
                // value.
                MiscHelpers.sheetContent(modifier, onDismiss, content, composer, Markers2.updateChangedFlags(385));
                return unit;
            }
            case 19: {
                Modifier modifier = (Modifier) first;
                SortState sortState = (SortState) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) p1;
                StateContent.sortedList(modifier, sortState, content, composer, Markers2.updateChangedFlags(385));
                return unit;
            }
            case 20: {
                ConfirmState confirmState = (ConfirmState) first;
                Action onConfirm = (Action) second;
                Action onDismiss = (Action) third;
                Composer composer = (Composer) p1;
                // Like kind 17, this passes a confirm and a dismiss action, here with flag value
                // 49.
                ComposeHelpers.confirmButtons(confirmState, onConfirm, onDismiss, composer, Markers2.updateChangedFlags(49));
                return unit;
            }
            case 21: {
                List options = (List) first;
                ListSelection selection = (ListSelection) second;
                ListCallbacks callbacks = (ListCallbacks) third;
                Composer composer = (Composer) p1;
                // Options, selection and callbacks all come straight from the captured fields.
                CoroutineScopeUtils.optionList(options, selection, callbacks, composer, Markers2.updateChangedFlags(433));
                return unit;
            }
            case 22: {
                ForecastState forecastState = (ForecastState) first;
                ForecastScope eventSink = (ForecastScope) second;
                FilterState filterState = (FilterState) third;
                Composer composer = (Composer) p1;
                // The filter state is the third captured value here, not a callback as in most
                // other forwarding kinds.
                MathUtils.filterContent(forecastState, eventSink, filterState, composer, Markers2.updateChangedFlags(65));
                return unit;
            }
            case 23: {
                // Kind 23: one icon tab for each (title resource, icon resource) pair, with the
                // pager position deciding which tab is selected.
                List tabs = (List) first;
                ForecastRepository pager = (ForecastRepository) second;
                Callback onSelect = (Callback) third;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    int index = 0;
                    for (Object item : tabs) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            NullChecks.throwIndexOverflow();
                            throw null;
                        }
                        ValuePair tab = (ValuePair) item;
                        // Both halves of the pair are read as Numbers and narrowed to int resource
                        // ids. A pair holding anything other than numbers fails at the cast.
                        int titleRes = ((Number) tab.first).intValue();
                        int iconRes = ((Number) tab.second).intValue();
                        boolean selected = pager.current() == index;
                        String title = CoroutineLaunches.stringResource(titleRes, composer);
                        LocalDimens colorsLocal = DimensionDefaults.local;
                        // The selected and unselected colours come from the same dimensions local,
                        // which is consumed once for each.
                        Dimensions selectedColors = (Dimensions) composer.consume(colorsLocal);
                        long selectedColor = selectedColors.selected;
                        Dimensions unselectedColors = (Dimensions) composer.consume(colorsLocal);
                        long unselectedColor = unselectedColors.unselected;
                        // The click action is rebuilt on first composition or when onSelect or the
                        // index changed. RowAction captures the index together with onSelect.
                        boolean changed = composer.changed(onSelect) | composer.changed(index);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new RowAction(index, 0, onSelect);
                            composer.updateRememberedValue(onClick);
                        }
                        // Title and icon are each wrapped in a remembered composable lambda under
                        // its own fixed key.
                        ChipRow.iconTab(selected, (Action) onClick, Preconditions.rememberComposableLambda(-1378186209, new LabelContent(title, 4, (byte) 0), composer),
                                Preconditions.rememberComposableLambda(-39693954, new IconContent(iconRes, 1, (byte) 0), composer), null, false, selectedColor,
                                unselectedColor, composer, 3456);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                DialogState dialogState = (DialogState) first;
                SelectorState selectorState = (SelectorState) second;
                Action onDismiss = (Action) third;
                Composer composer = (Composer) p1;
                DialogTheme.itemDialog(dialogState, selectorState, onDismiss, composer, Markers2.updateChangedFlags(7));
                return unit;
            }
            case 25: {
                // Kind 25 is not a composable body: p1 is a navigation event and p2 a screen name.
                // The tab is recorded with the store first, and then the click event that matches
                // the tab type is sent.
                FormsStore formsStore = (FormsStore) first;
                ForecastScope eventSink = (ForecastScope) second;
                NavTabsViewModel tabsViewModel = (NavTabsViewModel) third;
                NavigationEvent navigationEvent = (NavigationEvent) p1;
                String screenName = (String) p2;
                TabType tabType = navigationEvent.tabType;
                // Tracking runs before any type check, so it also happens for a tab type that then
                // fails the checks below.
                FormsStore.trackTab(formsStore, tabType, AtomicHelper.lazy(new StateCallback(tabType, 9)));
                String localizedLabel = navigationEvent.localizedLabel;
                // The tab type is compared with equals against five singletons: today, 14-day,
                // weerzine, alerts and info. Each sends its own event type, carrying the icon
                // built from the screen name and the event's localized label. Any other type calls
                // ErrorReporter2.fail and returns null without sending an event.
                if (tabType.equals(TodayTab.INSTANCE)) {
                    eventSink.send(new TabTodayClickEvent(tabsViewModel.buildIcon(screenName, localizedLabel)));
                } else if (tabType.equals(Tab14Day.INSTANCE)) {
                    eventSink.send(new Tab14DayClickEvent(tabsViewModel.buildIcon(screenName, localizedLabel)));
                } else if (tabType.equals(TabWeerzine.INSTANCE)) {
                    eventSink.send(new TabWeerzineClickEvent(tabsViewModel.buildIcon(screenName, localizedLabel)));
                } else if (tabType.equals(TabAlerts.INSTANCE)) {
                    eventSink.send(new TabAlertsClickEvent(tabsViewModel.buildIcon(screenName, localizedLabel)));
                } else {
                    if (!tabType.equals(TabInfo.INSTANCE)) {
                        ErrorReporter2.fail();
                        return null;
                    }
                    eventSink.send(new TabInfoClickEvent(tabsViewModel.buildIcon(screenName, localizedLabel)));
                }
                return unit;
            }
            // The kind 26 body lives in composeContent.
            case 26:
                return composeContent(p1, p2);
            case 27: {
                RequestTarget target = (RequestTarget) first;
                ContentMeta contentMeta = (ContentMeta) second;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) p1;
                // Same forwarding shape as the other restart kinds, with flag value 385.
                NullChecks.screenContent(target, contentMeta, content, composer, Markers2.updateChangedFlags(385));
                return unit;
            }
            case 28: {
                // Kind 28 takes the float in p1 and starts a coroutine in the captured scope.
                // invoke returns Unit as soon as launch returns, and each call launches a separate
                // coroutine.
                CoroutineScope2 scope = (CoroutineScope2) third;
                ProgressState progressState = (ProgressState) first;
                RequestTarget target = (RequestTarget) second;
                float value = (Float) p1;
                CoroutineLaunches.launch(scope, null, null, new MultiStepTransitionCoroutine(value, progressState, target, null), 3);
                return unit;
            }
            // Every kind not listed above lands here and runs a composable looked up by class and
            // method name. Arrays.copyOf with the full length passes a copy of parameters, so all
            // of its contents are forwarded. parameters must still be non-null, or copyOf
            // throws.
            default: {
                String className = (String) first;
                String methodName = (String) second;
                Object[] parameters = (Object[]) third;
                Composer composer = (Composer) p1;
                int changedFlags = (Integer) p2;
                int previewField = PreviewActivity.i;
                // Like the composable kinds, the lookup runs only when shouldExecute allows it;
                // otherwise the group is skipped.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    UiRuntime.invokeComposable(className, methodName, composer, Arrays.copyOf(parameters, parameters.length));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: kind is taken from the second int parameter, and the three values are
     * stored as given.
     */
    public ComposeLambda5(int marker, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same as the constructor above with kind last. Callers must pass the values in the order in
     * which the chosen case casts them.
     */
    public ComposeLambda5(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 2 instance. title goes into second and items into first, matching the casts
     * in case 2.
     */
    public ComposeLambda5(String title, List items, ComposableLambda itemContent) {
        kind = 2;
        this.second = title;
        this.first = items;
        this.third = itemContent;
    }
}
