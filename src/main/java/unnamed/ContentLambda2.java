/*
 * Selects one of fourteen composable bodies by mode and runs it with the three objects captured at
 * construction. The constructor stores those objects and the mode; invoke casts them, together
 * with its own four arguments, to whatever the chosen branch needs. Most branches follow the same
 * order: read the captured values, ask the composer whether a cached callback's inputs changed,
 * rebuild and store the callback with updateRememberedValue when they did, then pass it to a
 * shared UI helper. Branches 0 and 4 also emit a layout node, opened with startReusableNode and
 * closed with endGroup(true). Every branch returns Unit.INSTANCE or throws.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.compose.navigation.model.FullScreenDestinations$PayOrOkSubscriptionScreen;
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

/**
 * A single Analytics implementation whose behaviour depends entirely on the mode field, so one
 * class can serve as many different composable lambdas.
 */
public final class ContentLambda2 implements Analytics {

    /**
     * Chooses the switch branch in invoke: values 0 to 12 have their own case, and any other
     * value, including negatives, runs the default branch.
     */
    public final int mode;
    /**
     * The captured objects, kept as Object and cast inside each branch, so a mode paired with the
     * wrong objects fails with ClassCastException only when invoke runs.
     */
    public final Object set0;
    public final Object set1;
    public final Object set2;

    /**
     * Stores state in set2 and callback in set1, which is the reverse of the argument order;
     * branches 4 and 7 read them that way, taking set1 as a Function1 and set2 as the ScreenState
     * or Action.
     */
    public ContentLambda2(BaseViewModel viewModel, Object state, Function1 callback, int h) {
        this.mode = h;
        this.set0 = viewModel;
        this.set2 = state;
        this.set1 = callback;
    }

    /**
     * Stores the arguments in order, so set0, set1 and set2 hold the first, second and third
     * captured values.
     */
    public ContentLambda2(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.set0 = first;
        this.set1 = second;
        this.set2 = third;
    }

    /**
     * The four arguments are a scope receiver, a second parameter, the composer and the caller's
     * changed-flags integer; each branch casts them itself.
     */
    @Override
    public final Object invoke(Object scopeObj, Object paramObj, Object composer1Obj, Object changedObj1) {
        // boolFlag is read only by branch 2, where it acts as true; boolFlag2 is read only by
        // branches 3 and 6, where it acts as false.
        boolean boolFlag = true;
        boolean boolFlag2 = false;
        Unit u2 = Unit.INSTANCE;
        // Marker that rememberedValue returns for a slot never written. Each remember block treats
        // it like a changed input, so the first composition always builds the cached object.
        EmptySentinel emptyValue = ComposerConstants.EMPTY;
        int mode = this.mode;
        Object eventParser = this.set2;
        Object eventGroup = this.set1;
        Object defaultFinalizer = this.set0;
        switch (mode) {
            case 0: {
                ItemCollection list = (ItemCollection) defaultFinalizer;
                Function1 f = (Function1) eventGroup;
                ForecastRepository forecastRepository = (ForecastRepository) eventParser;
                ItemScope scope = (ItemScope) scopeObj;
                int n = (int) paramObj;
                Composer composer = (Composer) composer1Obj;
                int changed = (int) changedObj1;
                scope.getClass();
                List lst = list.items;
                // Wraps the page number into the list: n = 7 with three items gives index 1. An
                // empty list makes this throw ArithmeticException.
                int realIndex = n % lst.size();
                Modifier clickModifier;
                // A null click callback selects the non-clickable branch. The two branches open
                // groups with different keys, so switching between them replaces the group
                // contents instead of reusing slots written by the other shape.
                if (f != null) {
                    composer.startReplaceableGroup(1610326079);
                    ModifierSource ms = ModifierDefaults.plain;
                    boolean r16 = composer.changed(forecastRepository);
                    // Decides whether n counts as changed from the caller's bits 0x70. Bits 0x00
                    // or 0x40 give 0x30 or 0x70 after the xor, both above 32, so the composer is
                    // asked. Bits 0x20 skip the question and count as changed through the second
                    // test. Bits 0x10 or 0x30 count as unchanged without asking.
                    boolean r6 = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(n) || (changed & 0x30) == 32) | r16;
                    Object currentValue = composer.rememberedValue();
                    // Rebuilds the PulseAlphaSetter when the repository or page number changed.
                    // This branch passes mode 0 and the non-clickable branch passes mode 1.
                    if (r6 || currentValue == emptyValue) {
                        currentValue = new PulseAlphaSetter(forecastRepository, n, 0);
                        composer.updateRememberedValue(currentValue);
                    }
                    Modifier m = ModifierFactory.composed(ms, (Function1) currentValue);
                    boolean r5 = composer.changed(f);
                    // The click lambda is keyed on the wrapped index rather than n, so pages that
                    // map to the same item keep the same cached lambda.
                    r5 |= composer.changed(realIndex);
                    Object c2 = composer.rememberedValue();
                    if (r5 || c2 == emptyValue) {
                        c2 = new IndexClickLambda(realIndex, 1, f);
                        composer.updateRememberedValue(c2);
                    }
                    // The click handler sits on top of the composed modifier, and that modifier
                    // becomes the column node's modifier below, so the whole column responds to
                    // clicks.
                    clickModifier = ClickableKt.clickable(m, null, false, (Action) c2, 7);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1611015705);
                    ModifierSource ms = ModifierDefaults.plain;
                    boolean r16 = composer.changed(forecastRepository);
                    boolean r6 = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(n) || (changed & 0x30) == 32) | r16;
                    Object currentValue = composer.rememberedValue();
                    if (r6 || currentValue == emptyValue) {
                        currentValue = new PulseAlphaSetter(forecastRepository, n, 1);
                        composer.updateRememberedValue(currentValue);
                    }
                    clickModifier = ModifierFactory.composed(ms, (Function1) currentValue);
                    composer.endGroup(false);
                }
                // Column layout with top arrangement and start alignment; the node opened below is
                // given this policy.
                ColumnPolicy mp = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                int hash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext ctx = composer.getCompositionContext();
                Modifier mod = ComposeKt.materializeModifier(composer, clickModifier);
                ComposeUiNode.Companion.getClass();
                Function0 ctor = ComposeNodeHolder.constructor;
                // Opens the column node. During insertion a new node is built from the
                // constructor; otherwise the existing node is reused. The setters that follow
                // update the policy, context, key hash and modifier of whichever node is current.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ctor);
                } else {
                    composer.useNode();
                }
                MathUtils.set(ComposeNodeHolder.setMeasurePolicy, composer, mp);
                MathUtils.set(ComposeNodeHolder.setCompositionContext, composer, ctx);
                Integer set2 = hash;
                MathUtils.set(ComposeNodeHolder.setCompositeKeyHash, composer, set2);
                MathUtils.reapply(composer, ComposeNodeHolder.reapplyUpdate);
                MathUtils.set(ComposeNodeHolder.setModifier, composer, mod);
                String headline = ((ListItem) lst.get(realIndex)).headline;
                // A missing headline still opens and closes an empty group, whose key is one less
                // than the present case, so later children keep a stable slot position.
                if (headline == null) {
                    composer.startReplaceableGroup(1940787486);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1940787487);
                    ModifierSource mod2 = ModifierDefaults.plain;
                    int h = 390;
                    int c3 = 8;
                    ComposeKt.Text(mod2, headline, null, null, composer, h, c3);
                    composer.endGroup(false);
                }
                String subtitle = ((ListItem) lst.get(realIndex)).subtitle;
                ModifierCompanion m2 = ModifierCompanion.INSTANCE;
                // The subtitle is drawn bold with 8 as its second padding value; the footnote
                // below uses 4 and no weight.
                if (subtitle == null) {
                    composer.startReplaceableGroup(1941098757);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1941098758);
                    // getClass() only forces a NullPointerException if the local yields null; the
                    // padding values come from the literals, not from this object.
                    BRDimens dims = (BRDimens) composer.consume(DefaultSpecs.defaultSerializer);
                    dims.getClass();
                    Modifier mod2 = PaddingKt.padding(m2, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    FontWeight fw = FontWeight.BOLD;
                    int h2 = 384;
                    long l3 = 0;
                    int c3 = 120;
                    ResultBase.text(mod2, subtitle, fw, null, l3, 0, null, composer, h2, c3);
                    composer.endGroup(false);
                }
                String footnote = ((ListItem) lst.get(realIndex)).footnote;
                if (footnote == null) {
                    composer.startReplaceableGroup(1941402774);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1941402775);
                    BRDimens dims = (BRDimens) composer.consume(DefaultSpecs.defaultSerializer);
                    dims.getClass();
                    Modifier mod2 = PaddingKt.padding(m2, 0.0f, 4.0f, 0.0f, 0.0f, 13);

                    long l3 = 0;
                    int c3 = 124;
                    ResultBase.text(mod2, footnote, null, null, l3, 0, null, composer, 0, c3);
                    composer.endGroup(false);
                }
                // Closes the column node opened by startReusableNode, after all three optional
                // texts.
                composer.endGroup(true);
                return u2;
            }

            // Draws a padded Surface with 16-unit rounded corners and padding 8, 24, 8, 24, whose
            // content is a ToggleAction over the three captured states.
            case 1: {
                MutableState state1 = (MutableState) defaultFinalizer;
                MutableState state2 = (MutableState) eventGroup;
                MutableState state3 = (MutableState) eventParser;
                BoxScope receiver = (BoxScope) scopeObj;
                MeasureScope ms = (MeasureScope) paramObj;
                Composer composer = (Composer) composer1Obj;
                // changedFlags combines the caller's integer with the two receivers. When
                // shouldExecute returns false, the body is skipped with skipToGroupEnd; for
                // example, changed = 128 passes 0 and false to it.
                int changed = ParamChecks.changedFlags((Integer) changedObj1, receiver, ms);
                if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                    ModifierSource modifier = ModifierDefaults.padded;
                    CompositionLocal local = DefaultSpecs.defaultSerializer;

                    // The dimensions local is consumed three times and only null-checked each
                    // time; the shape and padding use literal sizes.
                    BRDimens dims = (BRDimens) composer.consume(local);
                    dims.getClass();

                    CornerConfig shape = new CornerConfig(16.0f, true, new Logger4());

                    BRDimens dims2 = (BRDimens) composer.consume(local);
                    dims2.getClass();

                    BRDimens dims3 = (BRDimens) composer.consume(local);
                    dims3.getClass();

                    PaddingConfig paddingConfig = new PaddingConfig(8.0f, 24.0f, 8.0f, 24.0f);

                    // The content lambda is rebuilt only when the composer reports a change in any
                    // of the three states, or on first composition.
                    boolean r9 = composer.changed(state1);
                    r9 |= composer.changed(state2);
                    r9 |= composer.changed(state3);
                    Object currentValue = composer.rememberedValue();
                    if (r9 || currentValue == emptyValue) {
                        currentValue = new ToggleAction(state1, state2, state3, 0);
                        composer.updateRememberedValue(currentValue);
                    }

                    int changed3 = 6;
                    int changed2 = 490;
                    Surfaces.Surface(modifier, null, paddingConfig, shape, null, null, false, null, (Function1) currentValue, composer, changed3, changed2);
                } else {
                    composer.skipToGroupEnd();
                }
                return u2;
            }
            // Shows a label's string resource as clickable text with 16 of padding; clicking runs
            // a TextClickLambda that also captures the scope, notification holder, context and a
            // state.
            case 2: {
                ForecastScope forecastScope = (ForecastScope) defaultFinalizer;
                NotificationHolder holder = (NotificationHolder) eventGroup;
                MutableState state = (MutableState) eventParser;
                RowScope row = (RowScope) scopeObj;
                LabelHolder labelHolder = (LabelHolder) paramObj;
                Composer composer = (Composer) composer1Obj;
                int changed = (int) changedObj1;

                row.getClass();
                labelHolder.getClass();

                // When the caller left the label's bits at 0, the branch asks the composer itself
                // and records 32 for changed or 16 for unchanged. For example, a changed label
                // sets changed |= 32, which makes the test at the boolFlag line true.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(labelHolder) ? 32 : 16;
                }
                // The 0x91 mask folds in the label bits written above. The same skip rule applies
                // as in the other branches: a false result leaves the previous output untouched.
                if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                    String text = CoroutineLaunches.loadString(labelHolder.resourceId, composer);

                    Context context = (Context) composer.consume(CompositionLocals.LocalContext);

                    ModifierSource base = ModifierDefaults.plain;

                    BRDimens dims = (BRDimens) composer.consume(DefaultSpecs.defaultSerializer);
                    dims.getClass();

                    Modifier modifier = PaddingKt.padding(base, 16.0f);

                    boolean r7 = composer.changedInstance(forecastScope);
                    // The label counts as changed only when its bits are exactly 32, the value
                    // written above for a changed label.
                    r7 |= (changed & 0x70) != 32 ? false : boolFlag;
                    r7 |= composer.changedInstance(holder);
                    r7 |= composer.changed(text);
                    r7 |= composer.changedInstance(context);
                    // Any change among scope, label, holder, text, context or state rebuilds the
                    // click lambda, so the lambda never closes over a stale string or context.
                    r7 |= composer.changed(state);

                    Object currentValue = composer.rememberedValue();
                    if (r7 || currentValue == emptyValue) {
                        currentValue = new TextClickLambda(forecastScope, labelHolder, holder, text, context, state, 1);
                        composer.updateRememberedValue(currentValue);
                    }
                    int c7 = 7;

                    long l2 = 0;
                    int s2 = 0;
                    boolean b2 = false;
                    int i4 = 0;
                    ResultBase.text(ClickableKt.clickable(modifier, null, b2, (Action) currentValue, c7), text, null, null, l2, s2, null, composer, i4, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return u2;
            }

            // Same Surface layout as branch 1, but the content is ActionLambda mode 25 over a
            // state, the settings data and a second state.
            case 3: {
                MutableState state1 = (MutableState) defaultFinalizer;
                SettingsData data = (SettingsData) eventGroup;
                MutableState state2 = (MutableState) eventParser;
                BoxScope receiver = (BoxScope) scopeObj;
                MeasureScope ms = (MeasureScope) paramObj;
                Composer composer = (Composer) composer1Obj;
                int changed = ParamChecks.changedFlags((Integer) changedObj1, receiver, ms);
                if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128 ? true : boolFlag2)) {
                    ModifierSource modifier = ModifierDefaults.padded;
                    CompositionLocal local = DefaultSpecs.defaultSerializer;

                    BRDimens dims = (BRDimens) composer.consume(local);
                    dims.getClass();

                    CornerConfig shape = new CornerConfig(16.0f, true, new Logger4());

                    BRDimens dims2 = (BRDimens) composer.consume(local);
                    dims2.getClass();

                    BRDimens dims3 = (BRDimens) composer.consume(local);
                    dims3.getClass();

                    PaddingConfig paddingConfig = new PaddingConfig(8.0f, 24.0f, 8.0f, 24.0f);

                    // Rebuilds the content lambda only when the composer reports a change in
                    // either state or in the settings data.
                    boolean r9 = composer.changed(state1);
                    r9 |= composer.changed(data);
                    r9 |= composer.changed(state2);
                    Object currentValue = composer.rememberedValue();
                    if (r9 || currentValue == emptyValue) {
                        currentValue = new ActionLambda(state1, data, state2, 25);
                        composer.updateRememberedValue(currentValue);
                    }

                    int i = 6;
                    int b = 490;
                    Surfaces.Surface(modifier, null, paddingConfig, shape, null, null, false, null, (Function1) currentValue, composer, i, b);
                } else {
                    composer.skipToGroupEnd();
                }
                return u2;
            }

            // Draws a centred box whose content follows the holder's collected state, and passes
            // the screen's collected items on to the content branch.
            case 4: {
                ViewStateHolder holder = (ViewStateHolder) defaultFinalizer;
                ScreenState screenState = (ScreenState) eventParser;
                Function1 callback = (Function1) eventGroup;
                BoxScope receiver = (BoxScope) scopeObj;
                MeasureScope ms = (MeasureScope) paramObj;
                Composer composer = (Composer) composer1Obj;
                int changed = (int) changedObj1;
                receiver.getClass();
                ms.getClass();

                if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                    ModifierSource modifier = ModifierDefaults.padded;
                    // Box policy that centres children; the box node opened below uses it and is
                    // closed by endGroup(true) after the state branches.
                    MeasurePolicy policy = BoxKt.boxMeasurePolicy(Alignment.Center, false);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext ctx = composer.getCompositionContext();
                    Modifier mod = ComposeKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 ctor = ComposeNodeHolder.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(ComposeNodeHolder.setMeasurePolicy, composer, policy);
                    MathUtils.set(ComposeNodeHolder.setCompositionContext, composer, ctx);
                    Integer set2 = hash;
                    MathUtils.set(ComposeNodeHolder.setCompositeKeyHash, composer, set2);
                    MathUtils.reapply(composer, ComposeNodeHolder.reapplyUpdate);
                    MathUtils.set(ComposeNodeHolder.setModifier, composer, mod);
                    // Both flows are collected on every composition, so a new value from either
                    // one recomposes this branch.
                    ViewState state1 = (ViewState) Checks.collectAsState(holder.state, composer).getValue();
                    List items = (List) Checks.collectAsState(screenState.items, composer).getValue();
                    // LoadingState.INSTANCE shows an icon button wired to ReloadLambda mode 0; the
                    // lambda is rebuilt only when the holder instance changes.
                    if (ObjectsUtil.equal(state1, LoadingState.INSTANCE)) {
                        composer.startReplaceableGroup(1859054206);
                        boolean changedHolder = composer.changedInstance(holder);
                        Object reloadAction = composer.rememberedValue();
                        if (changedHolder || reloadAction == emptyValue) {
                            reloadAction = new ReloadLambda(holder, 0);
                            composer.updateRememberedValue(reloadAction);
                        }
                        int gap = 0;
                        long smallIconSize = 0;
                        ResultBase.iconButton(gap, false, smallIconSize, (Action) reloadAction, composer, 0, 7);
                        composer.endGroup(false);
                    } else if (ObjectsUtil.equal(state1, ErrorState.INSTANCE)) {
                        composer.startReplaceableGroup(1859057207);
                        int res = 0;
                        int width = 1;
                        long l = 0;
                        ResultBase.progress(res, width, l, composer);
                        composer.endGroup(false);
                    } else if (state1 instanceof ContentState) {
                        composer.startReplaceableGroup(1796410084);
                        boolean changedHolder = composer.changedInstance(holder);
                        Object retryAction = composer.rememberedValue();
                        if (changedHolder || retryAction == emptyValue) {
                            retryAction = new ReloadLambda(holder, 1);
                            composer.updateRememberedValue(retryAction);
                        }
                        RetryState retryState = RetryHelper.rememberRetry((Action) retryAction, composer);
                        ScopeHolder scopeHolder = ScopeProvider.current(composer);
                        ContentSlot contentSlot = retryState.content;
                        int mask = 1769856;
                        Scaffold.Scaffold(retryState.slot, retryState.anchor, modifier, contentSlot, null,
                                ComposableLambdas.composableLambda(-1094934079, new ContentFunction(retryState, 0), composer),
                                ComposableLambdas.composableLambda(-1233719486, new ComposeContentLambda(scopeHolder, (ContentState) state1, items, callback, 2), composer),
                                composer, mask);
                        composer.endGroup(false);
                    } else {
                        // Any other state value ends composition with the exception built by
                        // ArrayGrowth.unexpectedState.
                        throw ArrayGrowth.unexpectedState(composer, 1859057689, false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return u2;
            }

            // Adds a 44-unit spacer, then a Surface listing every menu item with the captured item
            // marked as selected.
            case 5: {
                MenuState menuState = (MenuState) defaultFinalizer;
                WeerzineMenuItem menuItem = (WeerzineMenuItem) eventGroup;
                MutableState menuState2 = (MutableState) eventParser;
                BoxScope receiver = (BoxScope) scopeObj;
                MeasureScope ms = (MeasureScope) paramObj;
                Composer composer = (Composer) composer1Obj;
                int changed = ParamChecks.changedFlags((Integer) changedObj1, receiver, ms);

                if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                    BRDimens dims = (BRDimens) composer.consume(DefaultSpecs.defaultSerializer);
                    dims.getClass();

                    float toolbarHeight = 44.0f;
                    MathUtils.spacer(toolbarHeight, composer, 0);
                    menuState.getClass();
                    menuItem.getClass();

                    ArrayList menuEntries = new ArrayList();
                    // Builds one MenuEntry per entry, in getEntries order, marking an entry as
                    // selected when it is the same reference as the captured item.
                    for (WeerzineMenuItem item : (Iterable<WeerzineMenuItem>) WeerzineMenuItem.getEntries()) {
                        boolean selected = item == menuItem;
                        menuEntries.add(new MenuEntry(item, selected));
                    }

                    BRDimens dims2 = (BRDimens) composer.consume(DefaultSpecs.defaultSerializer);
                    dims2.getClass();

                    Modifier itemModifier = PaddingKt.size(ModifierDefaults.plain, 44.0f, 0.0f, 2);

                    // A change in the entry list or the menu state rebuilds the MenuContent lambda
                    // shown inside the Surface.
                    boolean r8 = composer.changedInstance(menuEntries);
                    r8 |= composer.changed(menuState2);

                    Object currentValue = composer.rememberedValue();
                    if (r8 || currentValue == emptyValue) {
                        currentValue = new MenuContent(menuEntries, menuState2);
                        composer.updateRememberedValue(currentValue);
                    }

                    int c = 0;
                    Surfaces.Surface(itemModifier, null, null, null, null, null, false, null, (Function1) currentValue, composer, c, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return u2;
            }

            // Same Surface as branch 1, except that the padding comes from PaddingKt.weight(1,
            // 0.0f) and the content is RowLambda mode 5 over the toast state and two states.
            case 6: {
                ToastState toastState = (ToastState) defaultFinalizer;
                MutableState state1 = (MutableState) eventGroup;
                MutableState state2 = (MutableState) eventParser;
                BoxScope receiver = (BoxScope) scopeObj;
                MeasureScope ms = (MeasureScope) paramObj;
                Composer composer = (Composer) composer1Obj;
                int changed = ParamChecks.changedFlags((Integer) changedObj1, receiver, ms);
                if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128 ? true : boolFlag2)) {
                    ModifierSource modifier = ModifierDefaults.padded;
                    CompositionLocal local = DefaultSpecs.defaultSerializer;

                    BRDimens dims = (BRDimens) composer.consume(local);
                    dims.getClass();

                    CornerConfig shape = new CornerConfig(16.0f, true, new Logger4());

                    BRDimens dims2 = (BRDimens) composer.consume(local);
                    dims2.getClass();

                    PaddingConfig paddingConfig = PaddingKt.weight(1, 0.0f);

                    // The RowLambda is rebuilt only when the composer reports a change in any of
                    // its three captured values.
                    boolean r9 = composer.changed(toastState);
                    r9 |= composer.changed(state1);
                    r9 |= composer.changed(state2);

                    Object currentValue = composer.rememberedValue();
                    if (r9 || currentValue == emptyValue) {
                        currentValue = new RowLambda(toastState, state1, state2, 5);
                        composer.updateRememberedValue(currentValue);
                    }

                    int changed2 = 6;
                    int changed3 = 490;
                    Surfaces.Surface(modifier, null, paddingConfig, shape, null, null, false, null, (Function1) currentValue, composer, changed2, changed3);
                } else {
                    composer.skipToGroupEnd();
                }
                return u2;
            }

            // Chooses the screen content from the view model's collected uiState. Unlike branch 4,
            // this branch opens no layout node, so there is no endGroup(true).
            case 7: {
                ViewModelHolder viewModelHolder = (ViewModelHolder) defaultFinalizer;
                Action action1 = (Action) eventParser;
                Function1 action2 = (Function1) eventGroup;
                BoxScope receiver = (BoxScope) scopeObj;
                MeasureScope ms = (MeasureScope) paramObj;
                Composer composer = (Composer) composer1Obj;
                int changed = ParamChecks.changedFlags((Integer) changedObj1, receiver, ms);

                if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                    PayState value = (PayState) Checks.collectAsState(viewModelHolder.uiState, composer).getValue();
                    // PayLoading shows an icon button wired to ScreenLambda mode 1, rebuilt only
                    // when the holder instance changes.
                    if (ObjectsUtil.equal(value, PayLoading.INSTANCE)) {
                        composer.startReplaceableGroup(1679187119);
                        boolean changedVM = composer.changedInstance(viewModelHolder);
                        Object r3 = composer.rememberedValue();
                        if (changedVM || r3 == emptyValue) {
                            r3 = new ScreenLambda(viewModelHolder, 1);
                            composer.updateRememberedValue(r3);
                        }
                        int icon = 0;
                        long smallIconSize = 0;
                        ResultBase.iconButton(icon, false, smallIconSize, (Action) r3, composer, 0, 7);
                        composer.endGroup(false);
                    } else if (ObjectsUtil.equal(value, PayEmpty.INSTANCE)) {
                        composer.startReplaceableGroup(1679191675);
                        int res = 0;
                        int width = 1;
                        long l = 0;
                        ResultBase.progress(res, width, l, composer);
                        composer.endGroup(false);
                    } else if (value instanceof PayData) {
                        composer.startReplaceableGroup(1679193794);
                        PayContent.content(viewModelHolder, (PayData) value, action1, action2, composer, 0);
                        composer.endGroup(false);
                    } else {
                        // Any other value ends composition with the exception from
                        // ArrayGrowth.unexpectedState.
                        throw ArrayGrowth.unexpectedState(composer, 1679182799, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return u2;
            }

            // Builds a payment screen: it caches a store target, looks up two view models against
            // it, and wires a remembered PayOrOkLambda and a completion callback into
            // ResultBase.screen.
            case 8: {
                ForecastScope forecastScope = (ForecastScope) defaultFinalizer;
                SubscribeCallback callback1 = (SubscribeCallback) eventGroup;
                FormsStore formsStore = (FormsStore) eventParser;
                ViewScope viewScope = (ViewScope) scopeObj;
                RequestTarget requestTarget = (RequestTarget) paramObj;
                Composer composer = (Composer) composer1Obj;
                ((Integer) changedObj1).getClass();
                // These getClass calls only null-check the scope and the request target, as the
                // preceding call does for the flags integer.
                viewScope.getClass();
                requestTarget.getClass();

                // createStore runs again only when the request target changes; the cached result
                // is used as the target for both view-model lookups.
                boolean r5 = composer.changed(requestTarget);
                Object r20 = composer.rememberedValue();
                if (r5 || r20 == emptyValue) {
                    EmptyArgs emptyArgs = EmptyArgs.INSTANCE;
                    r20 = formsStore.createStore(emptyArgs);
                    composer.updateRememberedValue(r20);
                }
                RequestTarget target = (RequestTarget) r20;

                ViewModelFactoryHolder factory = PayContent.createFactory(target, composer);

                // When the cached target is null, the first lookup falls back to EmptyExtras
                // instead of the target's own creation extras.
                CreationExtras extras = target != null ? target.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;

                KClass clazz = ClassReferences.forClass(CounterHolder.class);

                CounterHolder lifecycle = (CounterHolder) ViewModelLookup.viewModel(clazz, target, factory, extras, composer);

                ViewModelFactoryHolder factory2 = PayContent.createFactory(target, composer);

                CreationExtras extras2 = target.getDefaultViewModelCreationExtras();

                KClass clazz2 = ClassReferences.forClass(PayOrOkViewModel.class);

                PayOrOkViewModel vm = (PayOrOkViewModel) ViewModelLookup.viewModel(clazz2, target, factory2, extras2, composer);

                // The route arguments are read from the original request target, not the cached
                // one, and give the isOnboarding flag captured by the click lambda.
                FullScreenDestinations$PayOrOkSubscriptionScreen screen = (FullScreenDestinations$PayOrOkSubscriptionScreen) Checks.routeArgs(requestTarget, ClassReferences.forClass(FullScreenDestinations$PayOrOkSubscriptionScreen.class));

                boolean isOnboarding = screen.isOnboarding;

                Context context = (Context) composer.consume(CompositionLocals.LocalContext);
                // Resolves the host activity from the composition's Context; it is captured by
                // PayOrOkLambda and is one of its rebuild keys.
                HostActivity componentAct = ComposeUiHelpers.findComponentContext(context);

                // Six inputs key the PayOrOkLambda, so a new view model, flag, host, callback or
                // store always produces a fresh lambda.
                boolean observe1 = composer.changedInstance(lifecycle);
                observe1 |= composer.changed(isOnboarding);
                observe1 |= composer.changedInstance(componentAct);
                observe1 |= composer.changedInstance(vm);
                observe1 |= composer.changed(callback1);
                observe1 |= composer.changedInstance(formsStore);

                Object onPayOrOk = composer.rememberedValue();
                if (observe1 || onPayOrOk == emptyValue) {
                    onPayOrOk = new PayOrOkLambda(lifecycle, isOnboarding, componentAct, formsStore, vm, callback1);
                    composer.updateRememberedValue(onPayOrOk);
                }

                Action cb2 = (Action) onPayOrOk;

                boolean observe2 = composer.changedInstance(formsStore);
                Object onComplete = composer.rememberedValue();
                if (observe2 || onComplete == emptyValue) {
                    // SubscribeCallback mode 10 over the store becomes the completion action
                    // passed to ResultBase.screen.
                    onComplete = new SubscribeCallback(formsStore, 10);
                    composer.updateRememberedValue(onComplete);
                }
                Action done = (Action) onComplete;

                ResultBase.screen(null, forecastScope, cb2, done, composer, 64);
                return u2;
            }

            // Shows LauncherHost content for the captured launcher, with a DispatchLambda4 mode 5
            // that ties the store to the subscribe callback.
            case 9: {
                ActivityScopedLauncher launcher = (ActivityScopedLauncher) defaultFinalizer;
                FormsStore store = (FormsStore) eventGroup;
                SubscribeCallback cb = (SubscribeCallback) eventParser;
                ViewScope viewScope = (ViewScope) scopeObj;
                RequestTarget target = (RequestTarget) paramObj;
                Composer composer = (Composer) composer1Obj;
                ((Integer) changedObj1).getClass();
                viewScope.getClass();
                target.getClass();

                // The listener is rebuilt when the store instance or the callback changes.
                boolean observe = composer.changedInstance(store);
                observe |= composer.changed(cb);
                Object listener = composer.rememberedValue();
                if (observe || listener == emptyValue) {
                    listener = new DispatchLambda4(5, store, cb);
                    composer.updateRememberedValue(listener);
                }
                Function1 callback = (Function1) listener;

                int f = 0;

                LauncherHost.content(null, launcher, callback, composer, f);
                return u2;
            }

            // Passes the forecast scope and actions holder to MathUtils.actionsContent, together
            // with two store callbacks, SubscribeCallback modes 17 and 18.
            case 10: {
                ForecastScope forecastScope = (ForecastScope) defaultFinalizer;
                ActionsHolder actions = (ActionsHolder) eventGroup;
                FormsStore formsStore = (FormsStore) eventParser;
                ViewScope viewScope = (ViewScope) scopeObj;
                RequestTarget requestTarget = (RequestTarget) paramObj;
                Composer composer = (Composer) composer1Obj;
                ((Integer) changedObj1).getClass();
                viewScope.getClass();
                requestTarget.getClass();

                // Each remember block reads and writes the next slot in call order, so these two
                // blocks must keep their order or each would receive the other's cached callback.
                boolean r5 = composer.changedInstance(formsStore);
                Object onRestore = composer.rememberedValue();
                if (r5 || onRestore == emptyValue) {
                    onRestore = new SubscribeCallback(formsStore, 17);
                    composer.updateRememberedValue(onRestore);
                }
                Action restore = (Action) onRestore;

                boolean r7 = composer.changedInstance(formsStore);
                Object onMenu = composer.rememberedValue();
                if (r7 || onMenu == emptyValue) {
                    onMenu = new SubscribeCallback(formsStore, 18);
                    composer.updateRememberedValue(onMenu);
                }
                Action menu = (Action) onMenu;

                int flags = 8;

                MathUtils.actionsContent(forecastScope, actions, null, restore, menu, composer, flags);
                return u2;
            }

            // Shows OverlayKt.Overlay with three store callbacks, FormsCallback modes 7, 8 and 9,
            // passed in that order after the overlay holder.
            case 11: {
                ForecastScope forecastScope = (ForecastScope) defaultFinalizer;
                OverlayHolder overlayHolder = (OverlayHolder) eventGroup;
                FormsStore formsStore = (FormsStore) eventParser;
                ViewScope viewScope = (ViewScope) scopeObj;
                RequestTarget requestTarget = (RequestTarget) paramObj;
                Composer composer = (Composer) composer1Obj;
                ((Integer) changedObj1).getClass();
                viewScope.getClass();
                requestTarget.getClass();

                // Each of the three callbacks is rebuilt only when the store instance changes, and
                // each uses its own slot in call order.
                boolean r5 = composer.changedInstance(formsStore);
                Object onBack = composer.rememberedValue();
                if (r5 || onBack == emptyValue) {
                    onBack = new FormsCallback(formsStore, 7);
                    composer.updateRememberedValue(onBack);
                }
                Action backAction = (Action) onBack;

                boolean r7 = composer.changedInstance(formsStore);
                Object onMenu = composer.rememberedValue();
                if (r7 || onMenu == emptyValue) {
                    onMenu = new FormsCallback(formsStore, 8);
                    composer.updateRememberedValue(onMenu);
                }
                Action menuAction = (Action) onMenu;

                boolean r9 = composer.changedInstance(formsStore);
                Object onRestore = composer.rememberedValue();
                if (r9 || onRestore == emptyValue) {
                    onRestore = new FormsCallback(formsStore, 9);
                    composer.updateRememberedValue(onRestore);
                }
                Action restoreAction = (Action) onRestore;

                int flags = 64;

                OverlayKt.Overlay(null, forecastScope, overlayHolder, backAction, menuAction, restoreAction, composer, flags);
                return u2;
            }

            // Shows Checks.Screen for the screen state and forecast scope, with FormsCallback mode
            // 25 over the store as its dismiss action.
            case 12: {
                ScreenState screenState = (ScreenState) defaultFinalizer;
                ForecastScope forecastScope = (ForecastScope) eventGroup;
                FormsStore formsStore = (FormsStore) eventParser;
                ViewScope viewScope = (ViewScope) scopeObj;
                RequestTarget requestTarget = (RequestTarget) paramObj;
                Composer composer = (Composer) composer1Obj;
                ((Integer) changedObj1).getClass();
                viewScope.getClass();
                requestTarget.getClass();

                boolean r5 = composer.changedInstance(formsStore);
                Object onDismiss = composer.rememberedValue();
                if (r5 || onDismiss == emptyValue) {
                    onDismiss = new FormsCallback(formsStore, 25);
                    composer.updateRememberedValue(onDismiss);
                }
                Action onDismissAction = (Action) onDismiss;

                Checks.Screen(null, screenState, forecastScope, onDismissAction, composer, 512);
                return u2;
            }

            // Runs for every mode outside 0 to 12 and shows UiUtils.SettingsSection with three
            // remembered actions.
            default: {
                ForecastScope forecastScope = (ForecastScope) defaultFinalizer;
                SubscribeCallback subscribeCallback = (SubscribeCallback) eventGroup;
                FormsStore formsStore = (FormsStore) eventParser;
                ViewScope viewScope = (ViewScope) scopeObj;
                RequestTarget requestTarget = (RequestTarget) paramObj;
                Composer composer = (Composer) composer1Obj;
                ((Integer) changedObj1).getClass();
                viewScope.getClass();
                requestTarget.getClass();

                // The DispatchedAction is keyed with changed rather than changedInstance, unlike
                // the two store-based actions below.
                boolean r5 = composer.changed(subscribeCallback);
                Object onRestore = composer.rememberedValue();
                if (r5 || onRestore == emptyValue) {
                    onRestore = new DispatchedAction(subscribeCallback, 25);
                    composer.updateRememberedValue(onRestore);
                }
                Action onRestoreAction = (Action) onRestore;

                boolean r7 = composer.changedInstance(formsStore);
                Object onClick = composer.rememberedValue();
                if (r7 || onClick == emptyValue) {
                    onClick = new FormsAction(formsStore, 6);
                    composer.updateRememberedValue(onClick);
                }
                Action onClickAction = (Action) onClick;

                // ScreenActionLambda mode 3 captures both the scope and the store, so a change in
                // either one rebuilds it.
                boolean r9 = composer.changedInstance(forecastScope);
                r9 |= composer.changedInstance(formsStore);
                Object onSettings = composer.rememberedValue();
                if (r9 || onSettings == emptyValue) {
                    onSettings = new ScreenActionLambda(forecastScope, formsStore, 3);
                    composer.updateRememberedValue(onSettings);
                }
                Action onSettingsAction = (Action) onSettings;

                int flags = 64;

                UiUtils.SettingsSection(null, forecastScope, onRestoreAction, onClickAction, onSettingsAction, composer, flags);
                return u2;
            }
        }
    }
}
