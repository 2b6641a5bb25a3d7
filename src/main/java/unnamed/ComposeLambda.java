/*
 * Runs one of seven behaviours, chosen by kind, through a single four-argument invoke, with a
 * payload fixed at construction. Kinds 0, 1, 4 and 5 emit UI through a UiComposer. Kinds 0, 1 and
 * 4 derive change flags and skip their body when shouldRun says so. Kind 2 resolves a Typeface
 * through a cache. Kind 3 binds recorded SQL arguments and returns a cursor. Kind 6 shows a video
 * player route. The default kind forwards all four arguments to another Analytics. Every kind
 * except 2 and 3 returns the shared unit value.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import com.sytanex.Buienradar.R;

import java.util.List;
import java.util.Objects;

import nl.elletec.buienradar.compose.navigation.model.FullScreenDestinations$VideoPlayerScreen;

public final class ComposeLambda implements Analytics {
    public final int kind;
    public final Object payload;

    public ComposeLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        int kind = this.kind;
        // This sentinel is compared by identity with rememberedValue. A match means nothing is
        // stored yet, so a new value is created and remembered.
        ResourceNames resourceNames = RememberSentinel.empty;
        UnitResult unit = UnitResult.VALUE;
        Object payload = this.payload;

        switch (kind) {
            case 0:
                {
                    AnnouncementsViewModel viewModel = (AnnouncementsViewModel) payload;
                    ContainerScope scope = (ContainerScope) a;
                    ContentPadding padding = (ContentPadding) b;
                    UiComposer composer = (UiComposer) c;
                    // Flags are derived from the boxed int in d and the two arguments. Bit 0x01
                    // and mask 0x81 drive the skip decision below.
                    int changed = SerialDescriptors.changedFlags((Integer) d, scope, padding);

                    // The second argument is false only when (changed & 0x81) equals 128, for
                    // example 0x80 or 0x82; with 0x81 or 0x00 it is true. When shouldRun returns
                    // false, existing content is kept via skipToGroupEnd.
                    if (composer.shouldRun(changed & 1, (changed & 0x81) != 128)) {
                        FillModifier fillModifier = SizeModifiers.fillMaxSize;
                        LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.boxDefault, false);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalValueMap locals = composer.currentLocals();
                        UiModifier modifier = Modifiers.materialize(composer, fillModifier);
                        NodeConstructor factory = NodeSetters.NODE_FACTORY;
                        composer.startNode();
                        // On first composition a node is created from the factory; otherwise the
                        // current node is reused. Either way, the updateNode calls below set its
                        // measure policy, locals, key hash and modifier.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        }
                        else {
                            composer.reuseNode();
                        }

                        MathUtils.updateNode(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        MathUtils.updateNode(NodeSetters.SET_LOCALS, composer, locals);
                        Integer boxedKeyHash = keyHash;

                        MathUtils.updateNode(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                        MathUtils.updateKeyHash(composer, NodeSetters.UPDATE_KEY_HASH);
                        MathUtils.updateNode(NodeSetters.SET_MODIFIER, composer, modifier);

                        // State is collected from the view model on each composition. Exactly one
                        // of three groups is emitted, for none, loading or loaded.
                        AnnouncementsState state = (AnnouncementsState) Checks.collectState(viewModel.uiState, composer).getValue();
                        if (ObjectsUtil.areEqual(state, NoAnnouncements.INSTANCE)) {
                            // Each branch uses its own constant group key, so switching state
                            // replaces the branch's content rather than reusing another branch's
                            // slots.
                            composer.startGroup(1643074874);

                            boolean invalid = composer.changedInstance(viewModel);
                            Object remembered = composer.rememberedValue();
                            // The retry action is rebuilt only when the view model instance
                            // changed or nothing was remembered yet. Otherwise the same
                            // ThunkInvoker is reused across recompositions.
                            if (invalid || remembered == resourceNames) {
                                remembered = new ThunkInvoker(viewModel, 12);
                                composer.updateRememberedValue(remembered);
                            }

                            ResultBase.emptyMessage(R.string.announcement_none, false, 0L, (Action) remembered, composer, 0, 6);
                            composer.endGroup(false);
                        }
                        else if (ObjectsUtil.areEqual(state, AnnouncementsLoading.INSTANCE)) {
                            composer.startGroup(1643083337);
                            ResultBase.loadingIndicator(0, 1, 0L, composer);
                            composer.endGroup(false);
                        }
                        else {
                            // Any state other than the three handled ones ends composition with
                            // the exception from invalidBranch.
                            if (!(state instanceof AnnouncementsLoaded)) {
                                throw ArrayGrowth.invalidBranch(composer, 1643070876, false);
                            }

                            composer.startGroup(1643085401);
                            ResourceUtils.announcementList(((AnnouncementsLoaded) state).items, composer, 0);
                            composer.endGroup(false);
                        }

                        // Closes the group begun by startNode, after whichever state branch ran.
                        composer.endGroup(true);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }

                    return unit;
                }
            case 1:
                {
                    ListScreenModel model = (ListScreenModel) payload;
                    ContainerScope scope = (ContainerScope) a;
                    ContentPadding padding = (ContentPadding) b;
                    UiComposer composer = (UiComposer) c;

                    int changed = SerialDescriptors.changedFlags((Integer) d, scope, padding);

                    if (composer.shouldRun(changed & 1, (changed & 0x81) != 128)) 
                    {
                        // Items are read as collected state, so a new list value brings this block
                        // into a new composition.
                        List list = (List) Checks.collectState(model.items, composer).getValue();

                        FillModifier fillModifier = SizeModifiers.fillMaxSize;
                        LocalKey dimensKey = DimensLocals.LOCAL_DIMENS;

                        ((AppDimens) composer.consume(dimensKey)).getClass();

                        SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new Logger4());
                        ((AppDimens) composer.consume(dimensKey)).getClass();
                        ((AppDimens) composer.consume(dimensKey)).getClass();

                        FixedPadding listPadding = new FixedPadding(8.0F, 24.0F, 8.0F, 24.0F);

                        // The non-short-circuit | makes both changedInstance checks run on every
                        // pass.
                        boolean invalid = composer.changedInstance(list) | composer.changedInstance(model);
                        
                        Object content = composer.rememberedValue();
                        if (invalid || content == resourceNames) 
                        {
                            // The item content is rebuilt only when the list or model instance
                            // changed, or when nothing was remembered yet.
                            content = new ResumableLambda(9, list, model);

                            composer.updateRememberedValue(content);
                        }

                        VerticalList.render(fillModifier, null, listPadding, arrangement, null, null, false, null, (ItemsBuilder) content, composer, 6, 490);
                    }
                    else 
                    {
                        composer.skipToGroupEnd();
                    }

                    return unit;
                }
            case 2:
                {
                    TypefaceCache cache = (TypefaceCache) payload;

                    FontFamilyRef family = (FontFamilyRef) a;
                    FontWeightValue weight = (FontWeightValue) b;
                    FontStyleValue style = (FontStyleValue) c;
                    FontSynthesisValue synthesis = (FontSynthesisValue) d;
                    FontResolver resolver = cache.resolver;
                    // Resolution takes the unwrapped style and synthesis values rather than their
                    // holders.
                    ResolveResult resolved = ((DefaultFontResolver) resolver).resolve(family, weight, style.value, synthesis.value);
                    // An ImmutableResult carries the Typeface directly. Any other result is pushed
                    // onto the cache first.
                    if (!(resolved instanceof ImmutableResult)) 
                    {
                        // cache.lastResult is replaced by a new holder that links the previous
                        // one. The Typeface is then read from that new holder's tertiary field and
                        // must be non-null.
                        Object tertiary = (cache.lastResult = new MultiTypeHolder(resolved, cache.lastResult)).tertiary;
                        Objects.requireNonNull(tertiary);

                        return (Typeface) tertiary;
                    }

                    Object value = ((ImmutableResult) resolved).value;
                    Objects.requireNonNull(value);

                    return (Typeface) value;
                }
            case 3:
                {
                    AlertSchedulerAdapter adapter = (AlertSchedulerAdapter) payload;

                    SQLiteDatabase database = (SQLiteDatabase) a;
                    SQLiteCursorDriver driver = (SQLiteCursorDriver) b;
                    String editTable = (String) c;
                    SQLiteQuery query = (SQLiteQuery) d;
                    // Arguments are bound into the query through this binder before the cursor is
                    // created, so the cursor runs with them.
                    ArgumentBinder binder = new QueryArgumentBinder(Objects.requireNonNull(query));
                    BoundQuery boundQuery = (BoundQuery) adapter.delegate;

                    int length = boundQuery.argTypes.length;

                    // Bind each argument by its recorded type
                    for (int index = 1; index < length; index = index + 1)
                    {
                        // The index starts at 1, matching SQLite's 1-based bind positions, so slot
                        // 0 of each array is never read. Type codes are 1 long, 2 double, 3
                        // string, 4 blob and 5 null. Any other code leaves that position unbound.
                        int type = boundQuery.argTypes[index];
                        if (type != 1) 
                        {
                            if (type != 2) 
                            {
                                if (type != 3) 
                                {
                                    if (type != 4) 
                                    {
                                        if (type == 5) 
                                        {
                                            binder.bindNull(index);
                                        }
                                    }
                                    else 
                                    {
                                        byte[] blob = boundQuery.blobArgs[index];
                                        // A slot typed 4 or 3 must hold a non-null blob or string;
                                        // otherwise NullPointerException is thrown before binding.
                                        Objects.requireNonNull(blob);
                                        binder.bindBlob(index, blob);
                                    }
                                }
                                else 
                                {
                                    String text = boundQuery.stringArgs[index];
                                    Objects.requireNonNull(text);
                                    binder.bindString(index, text);
                                }
                            }
                            else 
                            {
                                binder.bindDouble(index, boundQuery.doubleArgs[index]);
                            }
                        }
                        else 
                        {
                            binder.bindLong(index, boundQuery.longArgs[index]);
                        }
                    }

                    return new SQLiteCursor(driver, editTable, query);
                }
            case 4:
                {
                    ItemContent listener = (ItemContent) payload;

                    ListItemScope itemScope = (ListItemScope) a;
                    ((Integer) b).intValue();
                    UiComposer composer = (UiComposer) c;

                    int flags = (Integer) d;

                    // When neither bit 2 nor bit 4 is set, one is filled in from
                    // composer.changed(itemScope): 4 when it changed, 2 otherwise. For example,
                    // flags 0x80 becomes 0x84 or 0x82.
                    if ((flags & 6) == 0) 
                    {
                        flags |= composer.changed(itemScope) ? 4 : 2;
                    }

                    // The second argument is false only when (flags & 0x83) equals 130, such as
                    // 0x82. With 0x84 it stays true.
                    if (composer.shouldRun(flags & 1, (flags & 0x83) != 130)) 
                    {
                        // Only bits 1 to 3 of the flags (mask 0xE) are passed on to the item
                        // content.
                        listener.invoke(itemScope, composer, flags & 0xE);
                    }
                    else 
                    {
                        composer.skipToGroupEnd();
                    }

                    return unit;
                }
            case 5:
                {
                    WeatherDetails details = (WeatherDetails) payload;
                    CellScope cell = (CellScope) a;
                    int index = (Integer) b;
                    UiComposer composer = (UiComposer) c;

                    ((Integer) d).getClass();

                    // Every cell centres its content horizontally with this alignment, and fills
                    // the full width below.
                    AlignmentValue color = Alignments.horizontalCenter;
                    cell.getClass();

                    EmptyModifier base = EmptyModifier.INSTANCE;
                    UiModifier fillWidth = SizeModifiers.fillWidth(base, 1.0F);
                    LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.boxDefault, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    LocalValueMap locals = composer.currentLocals();
                    UiModifier modifier = Modifiers.materialize(composer, fillWidth);
                    NodeConstructor factory = NodeSetters.NODE_FACTORY;
                    composer.startNode();
                    if (composer.inserting) 
                    {
                        composer.createNode(factory);
                    }
                    else 
                    {
                        composer.reuseNode();
                    }

                    MathUtils.updateNode(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                    MathUtils.updateNode(NodeSetters.SET_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;

                    MathUtils.updateNode(NodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                    MathUtils.updateKeyHash(composer, NodeSetters.UPDATE_KEY_HASH);
                    MathUtils.updateNode(NodeSetters.SET_MODIFIER, composer, modifier);

                    // Cells cycle through three columns by index: 0 is forecast text, 1 is a
                    // 32-high icon, 2 is secondary text. For example, index 7 gives 1, the icon.
                    // Only a negative index reaches the last branch, which emits an empty group.
                    int position = index % 3;
                    TextWeight BOLD = TextWeight.BOLD;

                    if (position == 0) 
                    {
                        composer.startGroup(-1768156882);
                        ResultBase.text(ContainerScope.align(base, color), details.forecastText, BOLD, null, 0L, 0, null, composer, 0x180, 0x78);
                        
                        composer.endGroup(false);
                    }
                    else if (position == 1) 
                    {
                        composer.startGroup(-1767811666);
                        ((AppDimens) composer.consume(DimensLocals.LOCAL_DIMENS)).getClass();

                        UiModifier iconModifier = ContainerScope.align(SizeModifiers.height(base, 32.0F), color);
                        Checks.image(AtomicHelper.painter(details.icon, 0, composer), null, iconModifier, null, null, 0.0F, composer, 0x38, 0x78);
                        
                        composer.endGroup(false);
                    }
                    else if (position == 2) 
                    {
                        composer.startGroup(-1767411115);
                        ResultBase.text(ContainerScope.align(base, color), details.secondaryText, BOLD, null, 0L, 0, null, composer, 0x180, 0x78);
                        
                        composer.endGroup(false);
                    }
                    else 
                    {
                        composer.startGroup(-1767128984);
                        composer.endGroup(false);
                    }

                    // Closes the node started above, after the column group.
                    composer.endGroup(true);

                    return unit;
                }
            case 6:
                {
                    ScreenNavigator navigator = (ScreenNavigator) payload;
                    TransitionScope transitionScope = (TransitionScope) a;
                    RouteEntry entry = (RouteEntry) b;
                    UiComposer composer = (UiComposer) c;

                    ((Integer) d).getClass();
                    transitionScope.getClass();
                    entry.getClass();

                    // Route arguments of the back-stack entry are read as the video player
                    // destination, and its uuid is passed to the screen along with the navigator.
                    ComposeHelper.videoPlayerScreen(null, navigator,
                            ((FullScreenDestinations$VideoPlayerScreen) Checks.routeArgs(entry,
                            ClassReferences.of(FullScreenDestinations$VideoPlayerScreen.class))).uuid, composer, 0);
                }

                return unit;
            default:
            {
                // Forwards all four arguments unchanged to the Analytics payload. The casts
                // require a Boolean, an Integer and two Strings, and the unboxing throws if either
                // of the first two is null.
                Analytics viewModel = (Analytics) payload;

                Boolean fullUi = (Boolean) a;
                fullUi.booleanValue();
                Integer nullComment = (Integer) b;

                nullComment.intValue();
                Object source = (String) c;
                Object recentCdnSegments = (String) d;

                viewModel.invoke(fullUi, nullComment, source, recentCdnSegments);
                
                return unit;
            }
        }
    }
}
