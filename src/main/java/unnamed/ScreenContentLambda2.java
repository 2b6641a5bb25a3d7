/*
 * Serves as one Compose content lambda for many screens: the constructor stores a case index and a
 * callback, and invoke switches on the index to emit that screen's piece of UI through the given
 * Composer. Most branches read the two arguments as a Composer and a changed-flags Integer, skip
 * the body when the composer says so, remember a wrapper object around the callback, and pass it
 * to a shared section header. Two branches build full layout trees node by node. Another branch
 * takes a route and destination and simply runs the callback.
 */
package unnamed;

import com.sytanex.Buienradar.R;

public final class ScreenContentLambda2 implements SuspendFunction2 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case; any other value,
     * negatives included, reaches the default widget-location header.
     */
    public final int caseIndex;
    /**
     * Callback shared by every branch: most wrap it in a remembered action object, several pass it
     * straight through, and the route branch calls it directly.
     */
    public final Action onAction;

    // The first argument is not used.
    public ScreenContentLambda2(int i, int caseIndex, Action action) {
        this.caseIndex = caseIndex;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int case_index = this.caseIndex;
        // Marker the composer returns from rememberedValue when a slot holds nothing yet; branches
        // compare against it by identity to decide whether to create their wrapper.
        EmptyMarker action = ComposerDefaults.empty;
        Action action2 = this.onAction;
        Unit unit = Unit.INSTANCE;
        switch (case_index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // The body runs only if the composer allows it. The second argument is false only
                // when the two low flag bits equal 2: changed 2 gives (0, false), 3 gives (1,
                // true), and 0 gives (0, true). When the body is not run, the else branch calls
                // skipToGroupEnd instead.
                if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    ModifierCompanion paddingAll2 = ModifierFactory.INSTANCE;
                    LocalModalSettingsServer localModalSettingsServer = DefaultSpecs.defaultSerializer;
                    ((BRDimens) composer.consume(localModalSettingsServer)).getClass();
                    // Padding of 16 on all sides, the same value given to the column spacing
                    // below.
                    Modifier paddingAll = ModifierExtensions.paddingAll(paddingAll2, 16.0f);
                    ((BRDimens) composer.consume(localModalSettingsServer)).getClass();
                    // Column policy spacing children by 16 and centering them; it becomes the
                    // node's measure policy once the node is opened.
                    MeasurePolicy column = ColumnPolicies.rememberColumnMeasurePolicy(new SpacingSpec(16.0f, true, new Logger4()), Alignments.ALIGN_CENTER, composer, 0);
                    // Folds the 64-bit composite key into an int the way Long.hashCode does, XOR
                    // of the high and low halves; for example, 0x100000002 becomes 1 ^ 2 = 3.
                    int composeKey = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    // The padded modifier is resolved against the composer first; only the
                    // resolved value is written to the node.
                    Modifier composed = ModifierUtils.resolveModifier(composer, paddingAll);
                    LayoutNodes.INSTANCE.getClass();
                    Nodes m = ComposeNodes.CONSTRUCTOR;
                    // Opens the column node. Everything emitted before the matching endNode
                    // becomes its content, so each start on a path needs exactly one endNode on
                    // that same path.
                    composer.startReusableNode();
                    // While inserting, a new node is made from the factory; on later passes the
                    // existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(m);
                    } else {
                        composer.useNode();
                    }
                    // Each Updater call writes one property of the current node, in this order:
                    // measure policy, composition locals, key hash, then init with the reconciler,
                    // and the resolved modifier last.
                    Updater.set(ComposeNodes.SET_MEASURE_POLICY, composer, column);
                    Updater.set(ComposeNodes.SET_LOCAL_MAP, composer, compositionLocals);
                    Updater.set(ComposeNodes.SET_KEY_HASH, composer, Integer.valueOf(composeKey));
                    Updater.init(composer, ComposeNodes.SET_RECONCILER);
                    Updater.set(ComposeNodes.SET_MODIFIER, composer, composed);
                    // The bold title and the plain description are emitted inside the column, so
                    // its 16 spacing and centering apply to them.
                    ResultBase.Text(null, CoroutineLaunches.stringResource(R.string.alert_plus_title, composer), FontWeight.BOLD, null, 0L, 0, null, composer, 384, 121);
                    ResultBase.Text(null, CoroutineLaunches.stringResource(R.string.alert_plus_description, composer), null, null, 0L, 0, null, composer, 0, 125);
                    // The wrapper is rebuilt when the composer reports the callback as changed or
                    // the slot still holds the empty marker. Otherwise the stored IndexedAction is
                    // reused, so the click modifier gets the same object on each pass.
                    boolean changed2 = composer.changed(action2);
                    Object composer2 = composer.rememberedValue();
                    if (changed2 || composer2 == action) {
                        composer2 = new IndexedAction(23, action2);
                        composer.updateRememberedValue((Object) composer2);
                    }
                    // Clickable text acting as the button: clicks go through the remembered
                    // wrapper, and its color comes from the button colors composition local.
                    ResultBase.Text(ClickableModifiers.clickable(paddingAll2, null, false, (Action) composer2, 7), CoroutineLaunches.stringResource(R.string.alert_plus_button, composer), null, new ClickHandler(6), ((ButtonColors) composer.consume(ButtonColorsKey.LOCAL_BUTTON_COLORS)).contentColor, 0, null, composer, 0, 100);
                    // Closes the column opened above, ending this branch's single node.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int $changed2 = (Integer) changedArg;
                // Builds an outer column holding a close row and an inner content column. Three
                // nodes are opened, and three endNode calls close them innermost first.
                if (composer.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
                    ModifierCompanion paddingAll3 = ModifierFactory.INSTANCE;
                    // Background in the theme background color and corner shape, with 8 padding
                    // added inside it.
                    Modifier modifier = BackgroundModifiers.background(paddingAll3, ThemeAccess.colorsOf(composer).background, ThemeAccess.dimensOf(composer).cornerShape);
                    ThemeAccess.typographyOf(composer).getClass();
                    Modifier paddingAll4 = ModifierExtensions.paddingAll(modifier, 8.0f);
                    // The outer column is centered on both axes; its two children are the row and
                    // the content column.
                    MeasurePolicy column2 = ColumnPolicies.rememberColumnMeasurePolicy(Arrangements.CENTER, Alignments.ALIGN_CENTER, composer, 0);
                    int composeKey2 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
                    Modifier composed2 = ModifierUtils.resolveModifier(composer, paddingAll4);
                    LayoutNodes.INSTANCE.getClass();
                    Nodes nodeFactory = ComposeNodes.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeNodes.SET_MEASURE_POLICY, composer, column2);
                    Updater.set(ComposeNodes.SET_LOCAL_MAP, composer, compositionLocals2);
                    Updater.set(ComposeNodes.SET_KEY_HASH, composer, Integer.valueOf(composeKey2));
                    Updater.init(composer, ComposeNodes.SET_RECONCILER);
                    Updater.set(ComposeNodes.SET_MODIFIER, composer, composed2);
                    // Start-aligned row holding only the close icon; it receives the bare base
                    // modifier, not the padded one.
                    RowMeasurePolicy row = RowPolicies.rememberRowMeasurePolicy(Arrangements.START, Alignments.ALIGN_START, composer, 6);
                    int composeKey3 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap compositionLocals3 = composer.getCurrentCompositionLocalMap();
                    Modifier composed3 = ModifierUtils.resolveModifier(composer, paddingAll3);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeNodes.SET_MEASURE_POLICY, composer, row);
                    Updater.set(ComposeNodes.SET_LOCAL_MAP, composer, compositionLocals3);
                    // Passes the same key-hash and reconciler setters that the first case applies
                    // in two separate Updater calls, bundled into one helper.
                    NodeUpdates.applyKeyHash(composeKey3, composer, ComposeNodes.SET_KEY_HASH, composer, ComposeNodes.SET_RECONCILER);
                    SerialDescriptors.applyModifier(composer, composed3, ComposeNodes.SET_MODIFIER, composer);
                    // Empty modifier used as the base for the close icon and the bottom button,
                    // instead of the ModifierFactory base used for the other children.
                    ModifierBuilder paddingAll5 = ModifierBuilder.EMPTY;
                    Modifier modifier2 = ModifierExtensions.paddingAll(paddingAll5, 16.0f);
                    boolean changed3 = composer.changed(action2);
                    Object composer3 = composer.rememberedValue();
                    // The close wrapper uses index 9 and the bottom button's wrapper uses index
                    // 10; both wrap the same callback but live in separate remembered slots.
                    if (changed3 || composer3 == action) {
                        composer3 = new IndexedActionB(9, action2);
                        composer.updateRememberedValue((Object) composer3);
                    }
                    Modifier modifier3 = ClickableModifiers.clickable(modifier2, null, false, (Action) composer3, 7);
                    // The close icon has a spoken description from close_accessibility and is
                    // clickable through the index-9 wrapper inside its 16 padding.
                    Checks.icon(AtomicHelper.painterResource(R.drawable.ic_close_dialog_button, 0, composer), CoroutineLaunches.stringResource(R.string.close_accessibility, composer), modifier3, null, null, 0.0f, composer, 8, 120);
                    // Ends the row, so the next node becomes a sibling of the row inside the outer
                    // column.
                    composer.endNode(true);
                    // The content column is made clickable with a freshly remembered interaction
                    // source and the flag true, before its padding is added.
                    Modifier touchTargetModifier = ResultDispatcher.clickableWithState(paddingAll3, ResultDispatcher.rememberInteractionSource(composer), true);
                    float paddingValue = 16.0f;
                    Modifier modifier4 = SerialDescriptors.paddingOf(composer, touchTargetModifier, paddingValue, 0.0f, 2);
                    ThemeAccess.typographyOf(composer).getClass();
                    Modifier modifier5 = ModifierExtensions.paddingEach(modifier4, 0.0f, 0.0f, 0.0f, 32.0f, 7);
                    // End-aligned column centered along its main axis. It holds the title, the
                    // offline icon, the message and the button, in that order, until the endNode
                    // pair below.
                    MeasurePolicy modifier6 = ColumnPolicies.rememberColumnMeasurePolicy(Arrangements.CENTER, Alignments.ALIGN_END, composer, 48);
                    int changed4 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
                    Modifier composed4 = ModifierUtils.resolveModifier(composer, modifier5);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeNodes.SET_MEASURE_POLICY, composer, modifier6);
                    Updater.set(ComposeNodes.SET_LOCAL_MAP, composer, state);
                    NodeUpdates.applyKeyHash(changed4, composer, ComposeNodes.SET_KEY_HASH, composer, ComposeNodes.SET_RECONCILER);
                    Updater.set(ComposeNodes.SET_MODIFIER, composer, composed4);
                    // Title from error_no_internet_title, with a ClickHandler of kind 3 passed as
                    // its fifth argument.
                    ResultBase.Title(paddingAll3, CoroutineLaunches.stringResource(R.string.error_no_internet_title, composer), null, 0L, new ClickHandler(3), composer, 6, 12);
                    ThemeAccess.typographyOf(composer).getClass();
                    // The offline icon is given a required size of 40, then 32 of padding, then
                    // the theme corner shape through applyInset.
                    Modifier requiredSize = ModifierExtensions.requiredSize(paddingAll3, 40.0f, 0.0f, 2);
                    ThemeAccess.typographyOf(composer).getClass();
                    Modifier modifier7 = ModifierExtensions.paddingEach(requiredSize, 0.0f, 32.0f, 0.0f, 0.0f, 13);
                    Modifier modifier8 = Logger5.applyInset(modifier7, ThemeAccess.dimensOf(composer).cornerShape);
                    // No content description is passed, so this icon has no spoken label of its
                    // own.
                    Checks.icon(AtomicHelper.painterResource(R.drawable.ic_buienradar_noconnection, 0, composer), null, modifier8, null, AppConstants.jsonHolder, 0.0f, composer, 24632, 104);
                    ThemeAccess.typographyOf(composer).getClass();
                    Modifier modifier9 = ModifierExtensions.paddingEach(paddingAll3, 0.0f, 24.0f, 0.0f, 0.0f, 13);
                    // The message text uses the same ClickHandler kind 3 as the title above it.
                    ResultBase.Text(modifier9, CoroutineLaunches.stringResource(R.string.error_no_internet_text, composer), null, new ClickHandler(3), 0L, 0, null, composer, 0, 116);
                    ThemeAccess.typographyOf(composer).getClass();
                    Modifier modifier10 = ModifierExtensions.paddingEach(paddingAll5, 0.0f, 32.0f, 0.0f, 0.0f, 13);
                    String buttonText = CoroutineLaunches.stringResource(R.string.error_no_internet_button, composer);
                    boolean changed5 = composer.changed(action2);
                    Object composer4 = composer.rememberedValue();
                    if (changed5 || composer4 == action) {
                        composer4 = new IndexedActionB(10, action2);
                        composer.updateRememberedValue((Object) composer4);
                    }
                    // Button labeled with error_no_internet_button whose click goes through the
                    // index-10 wrapper.
                    ModifierUtils.ActionButton(modifier10, buttonText, null, false, (Action) composer4, composer, 0, 12);
                    // The first endNode closes the content column and the second closes the outer
                    // column opened at the start of this branch.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int $changed3 = (Integer) changedArg;
                if (composer.shouldExecute($changed3 & 1, ($changed3 & 3) != 2)) {
                    // The titled header branches share one shape: resolve the title string,
                    // remember a wrapper around the callback with a fixed index, and pass both to
                    // ScreenScaffold.section with flags 0 and 2.
                    String title = CoroutineLaunches.stringResource(R.string.my_account_details_title, composer);
                    boolean changed6 = composer.changed(action2);
                    Object composer5 = composer.rememberedValue();
                    if (changed6 || composer5 == action) {
                        // The index sets this wrapper apart from the other IndexedAction instances
                        // made by the header branches, which use 6, 11, 14, 16 and 19.
                        composer5 = new IndexedAction(1, action2);
                        composer.updateRememberedValue((Object) composer5);
                    }
                    ScreenScaffold.section(title, false, (Action) composer5, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int $changed4 = (Integer) changedArg;
                if (composer.shouldExecute($changed4 & 1, ($changed4 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.settings_my_account_image_upload, composer);
                    boolean changed7 = composer.changed(action2);
                    Object composer6 = composer.rememberedValue();
                    if (changed7 || composer6 == action) {
                        // Image-upload header; the wrapper uses index 6 under the same rebuild
                        // rule as the branches around it.
                        composer6 = new IndexedAction(6, action2);
                        composer.updateRememberedValue((Object) composer6);
                    }
                    ScreenScaffold.section(title, false, (Action) composer6, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int $changed5 = (Integer) changedArg;
                if (composer.shouldExecute($changed5 & 1, ($changed5 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.my_account_photo_information_title, composer);
                    boolean changed8 = composer.changed(action2);
                    Object composer7 = composer.rememberedValue();
                    if (changed8 || composer7 == action) {
                        composer7 = new IndexedAction(11, action2);
                        composer.updateRememberedValue((Object) composer7);
                    }
                    ScreenScaffold.section(title, false, (Action) composer7, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int $changed6 = (Integer) changedArg;
                if (composer.shouldExecute($changed6 & 1, ($changed6 & 3) != 2)) {
                    // Uses the same title as case 7; only the wrapper index differs, 14 here and
                    // 19 there.
                    String title = CoroutineLaunches.stringResource(R.string.settings_my_account_my_images, composer);
                    boolean changed9 = composer.changed(action2);
                    Object composer8 = composer.rememberedValue();
                    if (changed9 || composer8 == action) {
                        composer8 = new IndexedAction(14, action2);
                        composer.updateRememberedValue((Object) composer8);
                    }
                    ScreenScaffold.section(title, false, (Action) composer8, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int $changed7 = (Integer) changedArg;
                if (composer.shouldExecute($changed7 & 1, ($changed7 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.my_account_photo_edit_page_title, composer);
                    boolean changed10 = composer.changed(action2);
                    Object composer9 = composer.rememberedValue();
                    if (changed10 || composer9 == action) {
                        // Photo edit page header, with wrapper index 16.
                        composer9 = new IndexedAction(16, action2);
                        composer.updateRememberedValue((Object) composer9);
                    }
                    ScreenScaffold.section(title, false, (Action) composer9, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int $changed8 = (Integer) changedArg;
                if (composer.shouldExecute($changed8 & 1, ($changed8 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.settings_my_account_my_images, composer);
                    boolean changed11 = composer.changed(action2);
                    Object composer10 = composer.rememberedValue();
                    if (changed11 || composer10 == action) {
                        composer10 = new IndexedAction(19, action2);
                        composer.updateRememberedValue((Object) composer10);
                    }
                    ScreenScaffold.section(title, false, (Action) composer10, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // No composer check here: content receives fresh flags from changedFlags(1). The
                // cast still throws on a non-Integer argument, and getClass throws on null.
                PrimitiveDescriptors.Content(action2, composer, SuspendRunner.changedFlags(1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int $changed9 = (Integer) changedArg;
                if (composer.shouldExecute($changed9 & 1, ($changed9 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.announcement_title, composer);
                    boolean changed12 = composer.changed(action2);
                    Object composer11 = composer.rememberedValue();
                    if (changed12 || composer11 == action) {
                        // The IndexedActionC wrappers in this branch and the next three use
                        // indices 4, 5, 20 and 19.
                        composer11 = new IndexedActionC(4, action2);
                        composer.updateRememberedValue((Object) composer11);
                    }
                    ScreenScaffold.section(title, false, (Action) composer11, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int $changed10 = (Integer) changedArg;
                if (composer.shouldExecute($changed10 & 1, ($changed10 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.beach_weather_main_title, composer);
                    boolean changed13 = composer.changed(action2);
                    Object composer12 = composer.rememberedValue();
                    if (changed13 || composer12 == action) {
                        composer12 = new IndexedActionC(5, action2);
                        composer.updateRememberedValue((Object) composer12);
                    }
                    ScreenScaffold.section(title, false, (Action) composer12, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int $changed11 = (Integer) changedArg;
                if (composer.shouldExecute($changed11 & 1, ($changed11 & 3) != 2)) {
                    boolean changed14 = composer.changed(action2);
                    Object composer13 = composer.rememberedValue();
                    if (changed14 || composer13 == action) {
                        composer13 = new IndexedActionC(20, action2);
                        composer.updateRememberedValue((Object) composer13);
                    }
                    // Light-colored button with only the click wrapper supplied. The next branch
                    // is the same apart from the dark color and wrapper index 19.
                    AtomicHelper.button((Action) composer13, null, false, null, null, null, Checks.COLOR_LIGHT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int $changed12 = (Integer) changedArg;
                if (composer.shouldExecute($changed12 & 1, ($changed12 & 3) != 2)) {
                    boolean changed15 = composer.changed(action2);
                    Object composer14 = composer.rememberedValue();
                    if (changed15 || composer14 == action) {
                        composer14 = new IndexedActionC(19, action2);
                        composer.updateRememberedValue((Object) composer14);
                    }
                    AtomicHelper.button((Action) composer14, null, false, null, null, null, Checks.COLOR_DARK, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in case 8, the callback goes straight to the screen function with fresh flags
                // from changedFlags(1).
                ResultBase.Screen(action2, composer, SuspendRunner.changedFlags(1));
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int $changed13 = (Integer) changedArg;
                if (composer.shouldExecute($changed13 & 1, ($changed13 & 3) != 2)) {
                    boolean changed16 = composer.changed(action2);
                    Object composer15 = composer.rememberedValue();
                    if (changed16 || composer15 == action) {
                        composer15 = new IndexedActionB(14, action2);
                        composer.updateRememberedValue((Object) composer15);
                    }
                    // Header with a null title and last argument 3 instead of the 2 used by the
                    // titled headers.
                    ScreenScaffold.section(null, false, (Action) composer15, composer, 0, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int $changed14 = (Integer) changedArg;
                if (composer.shouldExecute($changed14 & 1, ($changed14 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.promotion_offers_details_list_title, composer);
                    // Only the empty-slot check is made here, so the wrapper is created once and a
                    // later change of callback does not rebuild it. The section call also gets
                    // flags 384 instead of 0.
                    Object composer16 = composer.rememberedValue();
                    if (composer16 == action) {
                        composer16 = new IndexedActionB(17, action2);
                        composer.updateRememberedValue((Object) composer16);
                    }
                    ScreenScaffold.section(title, false, (Action) composer16, composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int $changed15 = (Integer) changedArg;
                if (composer.shouldExecute($changed15 & 1, ($changed15 & 3) != 2)) {
                    // This branch and those for cases 18 to 21 and 23 pass the callback itself to
                    // the section, with no remembered wrapper.
                    ScreenScaffold.section(CoroutineLaunches.stringResource(R.string.promotion_offers_details_list_title, composer), false, action2, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Dialog content with fresh flags, the same pattern as cases 8 and 13.
                ComposeUtils.PromotionOffersDialog(action2, composer, SuspendRunner.changedFlags(1));
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int $changed16 = (Integer) changedArg;
                if (composer.shouldExecute($changed16 & 1, ($changed16 & 3) != 2)) {
                    ScreenScaffold.section(CoroutineLaunches.stringResource(R.string.settings_my_account_title, composer), false, action2, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int $changed17 = (Integer) changedArg;
                if (composer.shouldExecute($changed17 & 1, ($changed17 & 3) != 2)) {
                    ScreenScaffold.section(CoroutineLaunches.stringResource(R.string.settings_app_settings, composer), false, action2, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int $changed18 = (Integer) changedArg;
                if (composer.shouldExecute($changed18 & 1, ($changed18 & 3) != 2)) {
                    ScreenScaffold.section(CoroutineLaunches.stringResource(R.string.settings_customize, composer), false, action2, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int $changed19 = (Integer) changedArg;
                if (composer.shouldExecute($changed19 & 1, ($changed19 & 3) != 2)) {
                    ScreenScaffold.section(CoroutineLaunches.stringResource(R.string.settings_plus_title, composer), false, action2, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int $changed20 = (Integer) changedArg;
                if (composer.shouldExecute($changed20 & 1, ($changed20 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.settings_subscription_details_title, composer);
                    boolean changed17 = composer.changed(action2);
                    Object composer17 = composer.rememberedValue();
                    if (changed17 || composer17 == action) {
                        // IndexedActionD wrappers use index 7 here and 23 for the traffic header.
                        composer17 = new IndexedActionD(7, action2);
                        composer.updateRememberedValue((Object) composer17);
                    }
                    ScreenScaffold.section(title, false, (Action) composer17, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int $changed21 = (Integer) changedArg;
                if (composer.shouldExecute($changed21 & 1, ($changed21 & 3) != 2)) {
                    ScreenScaffold.section(CoroutineLaunches.stringResource(R.string.bottom_nav_bar_about, composer), false, action2, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                String route = (String) composerArg;
                Destination destination = (Destination) changedArg;
                // Here the arguments are a route string and a destination, not a composer.
                // getClass throws on a null in either, and only after both checks does the
                // callback run.
                route.getClass();
                destination.getClass();
                action2.invoke();
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int $changed22 = (Integer) changedArg;
                if (composer.shouldExecute($changed22 & 1, ($changed22 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.traffic_title, composer);
                    boolean changed18 = composer.changed(action2);
                    Object composer18 = composer.rememberedValue();
                    if (changed18 || composer18 == action) {
                        composer18 = new IndexedActionD(23, action2);
                        composer.updateRememberedValue((Object) composer18);
                    }
                    ScreenScaffold.section(title, false, (Action) composer18, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int $changed23 = (Integer) changedArg;
                if (composer.shouldExecute($changed23 & 1, ($changed23 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.weather_warning_detail_title, composer);
                    boolean changed19 = composer.changed(action2);
                    Object composer19 = composer.rememberedValue();
                    if (changed19 || composer19 == action) {
                        // IndexedActionE with index 3; the magazine header below uses index 8.
                        composer19 = new IndexedActionE(3, action2);
                        composer.updateRememberedValue((Object) composer19);
                    }
                    ScreenScaffold.section(title, false, (Action) composer19, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int $changed24 = (Integer) changedArg;
                if (composer.shouldExecute($changed24 & 1, ($changed24 & 3) != 2)) {
                    // Literal title instead of a string resource, with flags 6 instead of 0.
                    ScreenScaffold.section("", false, action2, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int $changed25 = (Integer) changedArg;
                if (composer.shouldExecute($changed25 & 1, ($changed25 & 3) != 2)) {
                    String title = CoroutineLaunches.stringResource(R.string.weerzine_fixed_title, composer);
                    String subtitle = CoroutineLaunches.stringResource(R.string.weerzine_title, composer);
                    boolean changed20 = composer.changed(action2);
                    Object composer20 = composer.rememberedValue();
                    if (changed20 || composer20 == action) {
                        composer20 = new IndexedActionE(8, action2);
                        composer.updateRememberedValue((Object) composer20);
                    }
                    // Fixed title plus subtitle, two false flags, the wrapper and a null trailing
                    // argument, with flags 3072 and 36.
                    ScreenScaffold.sectionWithSubtitle(title, subtitle, false, false, (Action) composer20, null, composer, 3072, 36);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int $changed26 = (Integer) changedArg;
                if (composer.shouldExecute(1 & $changed26, ($changed26 & 3) != 2)) {
                    // Reached for any caseIndex outside 0 to 28. It passes the callback directly,
                    // like cases 16 to 21 and 23.
                    ScreenScaffold.section(CoroutineLaunches.stringResource(R.string.settings_widget_location_selection, composer), false, action2, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the same kind of instance as the three-argument constructor, from just the case index
     * and the callback.
     */
    public ScreenContentLambda2(int caseIndex, Action action) {
        this.caseIndex = caseIndex;
        this.onAction = action;
    }
}
