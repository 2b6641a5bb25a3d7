/*
 * Builds one of four composable bodies, chosen by mode, from four captured objects. On invoke it
 * casts the two arguments to a Composer and an int flag word. Mode 0, mode 2 and the default case
 * lay out label and value rows, or an image with a caption, through a ConstraintScope. Each of
 * those resets the scope, creates refs and builds constraint blocks cached in the composer's
 * remembered slots. Afterwards it runs the onRetry action as a side effect when the scope's
 * helpersHashCode has changed. Mode 1 animates a float between 0 and 1 through a TransitionState,
 * applies it in a graphics layer and emits a node that hosts the captured content, and every
 * branch returns Unit.
 */
package unnamed;

import com.sytanex.Buienradar.R;

/**
 * Arity 2 goes to LambdaBase. Each body reads the four object fields as different types, so a mode
 * must be paired with constructor arguments of the matching types.
 */
public final class AccountDetailsLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * 0 selects the account rows, 1 the animated content host, 2 the subscription rows, and any
     * other value the article header.
     */
    public final int mode;
    public final Object scope;
    public final Object onRetry;
    public final Object data;
    public final Object state;

    /**
     * Arguments are stored by position, not by name: layout goes to state, contentFill to scope,
     * fancyContentBase to onRetry, and the parameter named scope to data.
     */
    public AccountDetailsLambda(Object layout, Object contentFill, Object fancyContentBase, Object scope, int i) {
        super(2);
        this.mode = i;

        this.state = layout;
        this.scope = contentFill;
        this.onRetry = fancyContentBase;
        this.data = scope;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        float coefficient = 0;
        // Local copies of the fields: action is onRetry, layout is state, wx is scope and item is
        // data. Each case casts them to its own types.
        Object action = this.onRetry;

        // Sentinel that rememberedValue returns for a slot that has never been written; every
        // cache check below compares against it.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Object layout = this.state;
        Object wx = this.scope;
        Object item = this.data;
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            case 0: {
                Composer w = (Composer) composer;
                int intValue = ((Number) integer).intValue();

                ConstraintScope scopeRefs = (ConstraintScope) wx;
                UserProfile profile = (UserProfile) item;
                // The low two bits of the flag word drive skipping. For 6, 6 & 3 is 2, so the body
                // is skipped when the composer is skipping. For 7, 7 & 3 is 3, so the rows are
                // always rebuilt.
                if ((intValue & 3) == 2 && w.getSkipping()) {
                    w.skipToGroupEnd();
                } else {
                    ((MutableValue) layout).setValue(unit);
                    // The scope's helpersHashCode is recorded before reset. Comparing it after the
                    // rows are built decides whether the onRetry action runs as a side effect.
                    int behaviourTag = scopeRefs.helpersHashCode;

                    scopeRefs.reset();
                    // Opens the group that w.end(false) closes after the email row; the start and
                    // end calls in between must stay balanced.
                    w.startGroup(1122109269);
                    ConstraintScope refs = (ConstraintScope) scopeRefs.refsFactory().scope;

                    ConstrainedRef firstNameLabel = refs.createRef();
                    ConstrainedRef firstNameValue = refs.createRef();
                    ConstrainedRef lastNameLabel = refs.createRef();
                    ConstrainedRef lastNameValue = refs.createRef();
                    ConstrainedRef emailLabel = refs.createRef();
                    ConstrainedRef emailValue = refs.createRef();
                    // Barrier over all three label refs. Each value block is built from this
                    // barrier and its own label, so its cache check covers both.
                    BarrierRef labelBarrier = ConstraintScope.createBarrier(scopeRefs, new LayoutReference[]{firstNameLabel, lastNameLabel, emailLabel});
                    Object firstLabelBlock = w.rememberedValue();
                    // This block captures nothing, so it is stored once when the slot is empty and
                    // reused on every later pass.
                    if (firstLabelBlock == empty) {
                        firstLabelBlock = ConstraintLambdas.accountLabelConstraints;
                        w.updateRememberedValue(firstLabelBlock);
                    }
                    ConstrainedModifier firstLabelModifier = new ConstrainedModifier(firstNameLabel, (Function1) firstLabelBlock);
                    String firstNameTitle = CoroutineLaunches.getString(R.string.my_account_details_first_name, w);
                    TextWeight bold = TextWeight.BOLD;
                    ResultBase.text(firstLabelModifier, firstNameTitle, bold, null, 0L, 0, null, w, 384, 120);

                    // Using | instead of || evaluates both changed() calls on every pass. The
                    // block is rebuilt when either the barrier or the label ref differs from last
                    // time, or when the slot is still empty.
                    boolean firstValueChanged = w.changed(labelBarrier) | w.changed(firstNameLabel);
                    Object firstValueBlock = w.rememberedValue();
                    if (firstValueChanged || firstValueBlock == empty) {
                        firstValueBlock = new ValueConstraints(labelBarrier, firstNameLabel, 0);
                        w.updateRememberedValue(firstValueBlock);
                    }
                    ConstrainedModifier firstValueModifier = new ConstrainedModifier(firstNameValue, (Function1) firstValueBlock);
                    LocalKey dimensKey = DefaultSpecs.LOCAL_DIMENS;
                    ((Dimens) w.consume(dimensKey)).getClass();
                    UiModifier firstValuePadded = Paddings.padding(firstValueModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    String firstName = profile.firstName;
                    String lastName = profile.lastName;

                    String shownFirstName;
                    // Null and zero-length first names both show "-"; any other string, including
                    // one made only of spaces, is shown as is.
                    if (firstName != null && firstName.length() != 0) {
                        shownFirstName = profile.firstName;
                    } else {
                        shownFirstName = "-";
                    }
                    ResultBase.text(firstValuePadded, shownFirstName, null, null, 0L, 1, null, w, 196608, 92);

                    // The last-name label block is built only from the first-name label ref, so it
                    // is rebuilt only when that ref changes or the slot is empty.
                    boolean lastLabelChanged = w.changed(firstNameLabel);
                    Object lastLabelBlock = w.rememberedValue();
                    if (lastLabelChanged || lastLabelBlock == empty) {
                        lastLabelBlock = new BelowConstraints(firstNameLabel, 0);
                        w.updateRememberedValue(lastLabelBlock);
                    }
                    ConstrainedModifier lastLabelModifier = new ConstrainedModifier(lastNameLabel, (Function1) lastLabelBlock);
                    ((Dimens) w.consume(dimensKey)).getClass();
                    ResultBase.text(Paddings.padding(lastLabelModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13),
                            CoroutineLaunches.getString(R.string.my_account_details_last_name, w),
                            bold,
                            null,
                            0L,
                            0,
                            null,
                            w,
                            384,
                            120);

                    // Same rebuild rule as the first-name value, checked against the barrier and
                    // the last-name label; the third argument is 1 here and 0 for the first row.
                    boolean lastValueChanged = w.changed(labelBarrier) | w.changed(lastNameLabel);
                    Object lastValueBlock = w.rememberedValue();
                    if (lastValueChanged || lastValueBlock == empty) {
                        lastValueBlock = new ValueConstraints(labelBarrier, lastNameLabel, 1);
                        w.updateRememberedValue(lastValueBlock);
                    }
                    ConstrainedModifier lastValueModifier = new ConstrainedModifier(lastNameValue, (Function1) lastValueBlock);
                    ((Dimens) w.consume(dimensKey)).getClass();
                    ResultBase.text(Paddings.padding(lastValueModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14),
                            lastName != null && lastName.length() != 0 ? lastName : "-",
                            null,
                            null,
                            0L,
                            1,
                            null,
                            w,
                            196608,
                            92);

                    // Chains the email label off the last-name label, the same way the last-name
                    // label is built from the first-name label.
                    boolean emailLabelChanged = w.changed(lastNameLabel);
                    Object emailLabelBlock = w.rememberedValue();
                    if (emailLabelChanged || emailLabelBlock == empty) {
                        emailLabelBlock = new BelowConstraints(lastNameLabel, 1);
                        w.updateRememberedValue(emailLabelBlock);
                    }
                    ConstrainedModifier emailLabelModifier = new ConstrainedModifier(emailLabel, (Function1) emailLabelBlock);
                    ((Dimens) w.consume(dimensKey)).getClass();
                    ResultBase.text(Paddings.padding(emailLabelModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13),
                            CoroutineLaunches.getString(R.string.my_account_details_email, w),
                            bold,
                            null,
                            0L,
                            0,
                            null,
                            w,
                            384,
                            120);

                    boolean emailValueChanged = w.changed(labelBarrier) | w.changed(emailLabel);
                    Object emailValueBlock = w.rememberedValue();
                    if (emailValueChanged || emailValueBlock == empty) {
                        emailValueBlock = new ValueConstraints(labelBarrier, emailLabel, 2);
                        w.updateRememberedValue(emailValueBlock);
                    }
                    ConstrainedModifier emailValueModifier = new ConstrainedModifier(emailValue, (Function1) emailValueBlock);
                    ((Dimens) w.consume(dimensKey)).getClass();
                    // The email is passed through as read, without the "-" substitution that the
                    // name rows get.
                    ResultBase.text(Paddings.padding(emailValueModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14),
                            profile.email,
                            null,
                            null,
                            0L,
                            1,
                            null,
                            w,
                            196608,
                            92);
                    // Closes the group opened right after the scope was reset.
                    w.end(false);
                    // Only a changed helpersHashCode triggers the onRetry side effect; when
                    // building the rows left the hash unchanged, nothing is scheduled.
                    if (scopeRefs.helpersHashCode != behaviourTag) {
                        Checks2.sideEffect((Action) action, w);
                    }
                }
                return unit;
            }
            case 1: {
                Composer w7 = (Composer) composer;
                // Bit 0 of the flag word, and whether its low two bits equal 2, go to
                // shouldExecute, which decides between composing and skipToGroupEnd.
                int intValue7 = ((Number) integer).intValue();

                // Boxed zero, passed as the flags argument to both specLambda and content.
                Integer factory8 = 0;
                if (w7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TransitionState transition = (TransitionState) layout;
                    // Wraps the scope field as a TransitionSpec. It is invoked later with the
                    // segment value to produce the spec passed to animateValue.
                    SpecLambda specLambda = new SpecLambda((TransitionSpec) wx, 1);
                    TypeConverter converter = ComposeUtils.FLOAT_CONVERTER;
                    // While seeking, the current state is read fresh on every pass; otherwise it
                    // is cached in a remembered slot checked against the transition object.
                    boolean seeking = transition.isSeeking();
                    StateHolder currentHolder = transition.current;
                    Object current;
                    if (!seeking) {
                        w7.startGroup(1666573488);
                        // The cached current value is refreshed only when the transition instance
                        // changes or the slot is empty.
                        boolean transitionChanged = w7.changed(transition);
                        current = w7.rememberedValue();
                        if (transitionChanged || current == empty) {
                            // read the current state outside of any observing snapshot
                            SnapshotHandle snapshot = SnapshotHelper.currentSnapshot();
                            Function1 observer;
                            if (snapshot != null) {
                                observer = snapshot.readObserver();
                            } else {
                                observer = null;
                            }
                            // The previously current snapshot is kept so the finally block can
                            // restore it, together with the saved observer, even if read() throws.
                            SnapshotHandle previous = SnapshotHelper.makeCurrent(snapshot);
                            try {
                                current = currentHolder.read();
                            } finally {
                                SnapshotHelper.restoreCurrent(snapshot, previous, observer);
                            }
                            w7.updateRememberedValue(current);
                        }
                        w7.end(false);
                    } else {
                        // This branch gets its own empty group with a distinct key, so both
                        // branches produce exactly one group at this position.
                        w7.startGroup(1666827533);
                        w7.end(false);
                        current = currentHolder.read();
                    }
                    w7.startGroup(1378811975);
                    // The initial alpha is 1.0 when the current state equals the onRetry field and
                    // 0.0 otherwise.
                    float initialAlpha = ObjectChecks.areEqual(current, action) ? 1.0f : 0.0f;
                    w7.end(false);
                    Float initialValue = initialAlpha;
                    boolean targetChanged = w7.changed(transition);
                    Object targetState = w7.rememberedValue();
                    if (targetChanged || targetState == empty) {
                        // Derived state built with TransitionStateReader mode 0; its value is
                        // compared with the onRetry field to pick the target alpha. It is rebuilt
                        // only when the transition changes.
                        targetState = StateFactory.derivedState(new TransitionStateReader(transition, 0));
                        w7.updateRememberedValue(targetState);
                    }
                    Object target = ((StateValue) targetState).getValue();
                    w7.startGroup(1378811975);
                    // coefficient stays 0, so the target alpha is also either 1.0 or 0.0; equal
                    // states give 1.0.
                    float targetAlpha = ObjectChecks.areEqual(target, action) ? 1.0f : coefficient;
                    w7.end(false);
                    Float targetValue = targetAlpha;
                    boolean segmentChanged = w7.changed(transition);
                    Object segmentState = w7.rememberedValue();
                    if (segmentChanged || segmentState == empty) {
                        // Second derived state, using reader mode 1. Its value is handed to
                        // specLambda to choose the animation spec.
                        segmentState = StateFactory.derivedState(new TransitionStateReader(transition, 1));
                        w7.updateRememberedValue(segmentState);
                    }
                    // Animates between the two alphas with the float converter. The returned
                    // animation is what the layer block below is checked against.
                    TransitionAnimation animation = TransitionAnimations.animateValue(transition, initialValue, targetValue,
                            (TransitionSpec) specLambda.invoke(((StateValue) segmentState).getValue(), w7, factory8), converter, w7, 0);
                    boolean animationChanged = w7.changed(animation);
                    Object layerBlock = w7.rememberedValue();
                    if (animationChanged || layerBlock == empty) {
                        // The layer block is rebuilt whenever the animation object changes, so the
                        // graphics layer always reads the current animation.
                        layerBlock = new IndexedLambda(animation, 15);
                        w7.updateRememberedValue(layerBlock);
                    }
                    UiModifier layerModifier = GraphicsModifiers.graphicsLayer(EmptyModifier.INSTANCE, (Function1) layerBlock);
                    ComposableLambda content = (ComposableLambda) item;
                    // Measure policy, key hash, locals and the materialized modifier are gathered
                    // before startNode is called.
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.DEFAULT, false);
                    int keyHash = Long.hashCode(w7.compoundKeyHash);
                    LocalMap locals = w7.currentLocalMap();
                    UiModifier materialized = ComposeHelpers.materializeModifier(w7, layerModifier);
                    UiNode.Companion.getClass();
                    NodeFactory factory = UiNodeProperties.CONSTRUCTOR;
                    w7.startNode();
                    // On first insertion a node is created from the factory. On later passes the
                    // existing node is reused and only its properties are set again.
                    if (w7.inserting) {
                        w7.createNode(factory);
                    } else {
                        w7.useNode();
                    }
                    // Properties are applied after startNode and before the content runs, so the
                    // content composes inside an already configured node.
                    ComposeUtils.setNodeProperty(UiNodeProperties.SET_MEASURE_POLICY, w7, measurePolicy);
                    ComposeUtils.setNodeProperty(UiNodeProperties.SET_LOCALS, w7, locals);
                    ComposeUtils.setKeyHash(w7, keyHash, UiNodeProperties.SET_KEY_HASH);
                    ComposeUtils.applyOnAttach(w7, UiNodeProperties.ON_ATTACH);
                    ComposeUtils.setNodeProperty(UiNodeProperties.SET_MODIFIER, w7, materialized);
                    // The content receives the onRetry field as its argument, along with the zero
                    // flags.
                    content.invoke(action, w7, factory8);
                    // end(true) closes the node opened by startNode; the group ends above pass
                    // false instead.
                    w7.end(true);
                } else {
                    w7.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer w4 = (Composer) composer;
                int intValue3 = ((Number) integer).intValue();
                ShowUi2 v4 = (ShowUi2) item;
                ConstraintScope factory15 = (ConstraintScope) wx;
                // Same skip rule as mode 0: the body is skipped only when the low two bits equal 2
                // and the composer is skipping.
                if ((intValue3 & 3) == 2 && w4.getSkipping()) {
                    w4.skipToGroupEnd();
                } else {
                    ((MutableValue) layout).setValue(unit);
                    // As in mode 0, the hash recorded before reset decides, after the rows are
                    // built, whether onRetry runs.
                    int behaviourTag = factory15.helpersHashCode;

                    factory15.reset();
                    w4.startGroup(-145571925);
                    ConstraintScope refs = (ConstraintScope) factory15.refsFactory().scope;

                    ConstrainedRef startLabel = refs.createRef();
                    ConstrainedRef startValue = refs.createRef();
                    ConstrainedRef endLabel = refs.createRef();
                    ConstrainedRef endValue = refs.createRef();
                    // Barrier over the two label refs; each value block is built from it and a
                    // label ref.
                    BarrierRef labelBarrier = ConstraintScope.createBarrier(factory15, new LayoutReference[]{startLabel, endLabel});
                    Object startLabelBlock = w4.rememberedValue();
                    // Captures nothing, so it is written once and then reused.
                    if (startLabelBlock == empty) {
                        startLabelBlock = ConstraintLambdas.subscriptionLabelConstraints;
                        w4.updateRememberedValue(startLabelBlock);
                    }
                    ConstrainedModifier startLabelModifier = new ConstrainedModifier(startLabel, (Function1) startLabelBlock);
                    String startDate = CoroutineLaunches.getString(R.string.settings_subscription_details_start_date, w4);
                    TextWeight bold = TextWeight.BOLD;

                    ResultBase.text(startLabelModifier, startDate, bold, null, 0L, 0, null, w4, 384, 120);

                    boolean startValueChanged = w4.changed(labelBarrier) | w4.changed(startLabel);
                    Object startValueBlock = w4.rememberedValue();
                    if (startValueChanged || startValueBlock == empty) {
                        startValueBlock = new ValueConstraints(labelBarrier, startLabel, 8);
                        w4.updateRememberedValue(startValueBlock);
                    }

                    ConstrainedModifier startValueModifier = new ConstrainedModifier(startValue, (Function1) startValueBlock);
                    LocalKey dimensKey = DefaultSpecs.LOCAL_DIMENS;
                    ((Dimens) w4.consume(dimensKey)).getClass();
                    // The start value is the startDate field as read, with no placeholder for null
                    // or empty.
                    ResultBase.text(Paddings.padding(startValueModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14),
                            v4.startDate,
                            null,
                            null,
                            0L,
                            0,
                            null,
                            w4,
                            0,
                            124);

                    // The end-date label block is built from the start label and rebuilt when that
                    // ref changes.
                    boolean endLabelChanged = w4.changed(startLabel);
                    Object endLabelBlock = w4.rememberedValue();
                    if (endLabelChanged || endLabelBlock == empty) {
                        endLabelBlock = new BelowConstraints(startLabel, 6);
                        w4.updateRememberedValue(endLabelBlock);
                    }

                    ConstrainedModifier endLabelModifier = new ConstrainedModifier(endLabel, (Function1) endLabelBlock);
                    ((Dimens) w4.consume(dimensKey)).getClass();
                    ResultBase.text(Paddings.padding(endLabelModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13),
                            CoroutineLaunches.getString(R.string.settings_subscription_details_end_date, w4),
                            bold,
                            null,
                            0L,
                            0,
                            null,
                            w4,
                            384,
                            120);

                    boolean endValueChanged = w4.changed(labelBarrier) | w4.changed(startLabel);
                    Object endValueBlock = w4.rememberedValue();
                    if (endValueChanged || endValueBlock == empty) {
                        endValueBlock = new ValueConstraints(labelBarrier, startLabel, 9);
                        w4.updateRememberedValue(endValueBlock);
                    }

                    ConstrainedModifier endValueModifier = new ConstrainedModifier(endValue, (Function1) endValueBlock);
                    ((Dimens) w4.consume(dimensKey)).getClass();
                    ((Dimens) w4.consume(dimensKey)).getClass();
                    // The end value text comes from a string resource, not from the ShowUi2 item.
                    ResultBase.text(Paddings.padding(endValueModifier, 16.0f, 16.0f, 0.0f, 0.0f, 12),
                            CoroutineLaunches.getString(R.string.settings_subscription_details_end_date_value, w4),
                            null,
                            null,
                            0L,
                            0,
                            null,
                            w4,
                            0,
                            124);
                    // Closes the group opened after reset, before the hash comparison.
                    w4.end(false);
                    if (factory15.helpersHashCode != behaviourTag) {
                        Checks2.sideEffect((Action) action, w4);
                    }
                }
                return unit;
            }
            default: {
                Composer w6 = (Composer) composer;
                int intValue5 = ((Number) integer).intValue();
                ArticleItem a3 = (ArticleItem) item;
                ConstraintScope factory = (ConstraintScope) wx;

                // Same skip rule: the body is skipped when the low two bits equal 2 and the
                // composer is skipping.
                if ((3 & intValue5) == 2 && w6.getSkipping()) {
                    w6.skipToGroupEnd();
                } else {
                    ((MutableValue) layout).setValue(unit);
                    int behaviourTag = factory.helpersHashCode;

                    factory.reset();
                    w6.startGroup(911798497);
                    ConstraintScope refs = (ConstraintScope) factory.refsFactory().scope;

                    // Two refs: one for the image and one for the optional category text.
                    ConstrainedRef imageRef = refs.createRef();
                    ConstrainedRef categoryRef = refs.createRef();
                    Object imageBlock = w6.rememberedValue();
                    // Neither the image constraint block nor the modifier block captures anything,
                    // so both are cached once.
                    if (imageBlock == empty) {
                        imageBlock = ConstraintLambdas.articleTopConstraints;
                        w6.updateRememberedValue(imageBlock);
                    }
                    // The image height is fixed at 300 before the modifier block is chained on.
                    UiModifier sized = SizeModifiers.height(new ConstrainedModifier(imageRef, (Function1) imageBlock), 300.0f);
                    Object modifierBlock = w6.rememberedValue();
                    if (modifierBlock == empty) {
                        modifierBlock = ConstraintLambdas.articleModifierBlock;
                        w6.updateRememberedValue(modifierBlock);
                    }
                    UiModifier composable = ColorMathUtils.then(sized, (Function1) modifierBlock);

                    String articleId = a3.articleId;
                    String category = a3.category;
                    // The image receives the article's articleId; the category text is added only
                    // when category is non-null.
                    ComposeHelpers.image(composable, articleId, null, null, w6, 384, 8);
                    // Each branch opens its own keyed group, so the null and non-null cases
                    // compose distinct groups at this position.
                    if (category != null) {
                        w6.startGroup(912691916);

                        // The category block is built from the image ref and rebuilt when that ref
                        // changes.
                        boolean categoryChanged = w6.changed(imageRef);
                        Object categoryBlock = w6.rememberedValue();
                        if (categoryChanged || categoryBlock == empty) {
                            categoryBlock = new BelowConstraints(imageRef, 9);
                            w6.updateRememberedValue(categoryBlock);
                        }
                        ConstrainedModifier categoryModifier = new ConstrainedModifier(categoryRef, (Function1) categoryBlock);
                        LocalKey dimensKey = DefaultSpecs.LOCAL_DIMENS;
                        ((Dimens) w6.consume(dimensKey)).getClass();
                        UiModifier horizontal = Paddings.paddingSymmetric(categoryModifier, 16.0f, 0.0f, 2);
                        ((Dimens) w6.consume(dimensKey)).getClass();
                        UiModifier padded = Paddings.padding(horizontal, 0.0f, 0.0f, 0.0f, 32.0f, 7);

                        int tag = 3456;
                        ResultBase.styledText(tag, 16, ColorHolder.DEFAULT,
                                w6,
                                padded,
                                TextWeight.BOLD,
                                category);
                        w6.end(false);
                    } else {
                        w6.startGroup(913154467);
                        w6.end(false);
                    }
                    // Closes the outer group opened after reset.
                    w6.end(false);
                    // The onRetry side effect runs only when the scope's hash moved during this
                    // pass.
                    if (factory.helpersHashCode != behaviourTag) {
                        Checks2.sideEffect((Action) action, w6);
                    }
                }
                return unit;
            }
        }
    }
}
