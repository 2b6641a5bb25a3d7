/*
 * Composable content body for two constraint-based screens, chosen by variant. Variant 0, from the
 * first constructor, draws a header image with a gradient scrim, a title and a subtitle, an
 * optional button, and a second text section. Variant 1, from the second constructor, lays out a
 * two-column label and value table of a photo or video's title, author, location, creation date
 * and categories. Both branches follow the same frame: write visibleState, note the holder's
 * version and reset it, create layout references, and emit nodes positioned by remembered
 * constraint blocks. At the end each branch calls Checks2.notifyChanged with onBack if the version
 * moved.
 */
package unnamed;

import com.sytanex.Buienradar.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo;
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoLocation;
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoUser;

public final class ScreenContentLambda3 extends LambdaBase2 implements SuspendFunction2 {
    /**
     * 0 for the header screen built from the weerzine_forestry resources, 1 for the photo details
     * table; only the constructors set it.
     */
    public final int variant;
    public final MutableState visibleState;
    public final ComposerHolder composerHolder;
    public final Action onBack;
    /**
     * Variant 0 stores the button's click Action here and the ShowUi3 in extra; variant 1 stores
     * the AccountUserPhotoVideo here and the category list in extra. invoke casts them back by
     * variant, so the pairing must match the constructor used.
     */
    public final Object payload;
    public final Object extra;

    public ScreenContentLambda3(MutableState visibleState, ComposerHolder composerHolder, Action onBack, ShowUi3 showUi, Action payload) {
        // Passes 2, matching the two parameters of invoke.
        super(2);
        this.variant = 0;
        this.visibleState = visibleState;
        this.composerHolder = composerHolder;
        this.onBack = onBack;
        this.extra = showUi;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Action onBack = this.onBack;
        ResourceNames empty = ComposerSentinels.EMPTY; // sentinel for empty remembered slots
        MutableState visibleState = this.visibleState;
        Object payload = this.payload;
        ComposerHolder composerHolder = this.composerHolder;
        Object extra = this.extra;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed mask equal 2 and the composer allows
                // skipping, the earlier output is kept and the body does not run.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Capturing version before reset lets the end of the body detect whether the
                    // holder's version changed while this content was composing.
                    visibleState.setValue(unit);
                    int b = composerHolder.version;
                    composerHolder.reset();
                    // The group opened here is closed by the last endGroup(false) of this branch;
                    // every start below must stay balanced by its end.
                    composer.startReplaceGroup(686452252);
                    ComposerHolder h = (ComposerHolder) composerHolder.getRefs().holder;
                    // Three references: stateA places the header box, stateB the button, and
                    // stateC the lower text column.
                    LayoutRef stateA = h.createRef();
                    LayoutRef stateB = h.createRef();
                    LayoutRef stateC = h.createRef();
                    // Remembered values are matched by position, so the order of these
                    // rememberedValue calls must stay the same on every pass.
                    Object cachedFn = composer.rememberedValue();
                    // The header block captures no references, so it is stored once when the slot
                    // is empty and never rebuilt.
                    if (cachedFn == empty) {
                        cachedFn = ConstrainBlocks.headerBlock;
                        composer.updateRememberedValue(cachedFn);
                    }
                    Function1 fn = (Function1) cachedFn;
                    ConstrainAsModifier modifier = new ConstrainAsModifier(stateA, fn);
                    BoxPolicy boxAlign = Boxes.measurePolicy(AlignmentValues.boxContent, false);
                    // The compound key hash at this position becomes the node's composite key
                    // hash.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    UiModifier modifierChain = ComposeUi.materializeModifier(composer, modifier);
                    UiNodes.Companion.getClass();
                    NodeConstructor nodeInit = NodeSetters.constructor;
                    composer.startReusableNode();
                    // The node is created on the first composition and reused on recomposition;
                    // the setters below then apply measure policy, locals, key hash and modifier
                    // in that order.
                    if (composer.inserting) {
                        composer.createNode(nodeInit);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasure = NodeSetters.setMeasurePolicy;
                    MathUtils.set(setMeasure, composer, boxAlign);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    MathUtils.set(setLocals, composer, locals);
                    Integer hashInteger = hashCode;
                    NodeSetter setHash = NodeSetters.setCompositeKeyHash;
                    MathUtils.set(setHash, composer, hashInteger);
                    NodeAction setModifier = NodeSetters.applyNode;
                    MathUtils.apply(composer, setModifier);
                    NodeSetter setModifierChain = NodeSetters.setModifier;
                    MathUtils.set(setModifierChain, composer, modifierChain);
                    // The header image is drawn scaled to fill the box's width.
                    ImagePainter painter = PainterResources.load(R.drawable.weerzine_forestry_header, 0, composer);
                    FillModifier contentScale = Sizes.fillWidth;
                    Checks.image(painter, null, contentScale, null, AppConstants.jsonHolder, 0.0F, composer, 25016, 104);
                    EmptyModifier fill = EmptyModifier.INSTANCE;
                    // An 80-high strip, aligned by AlignmentValues.gradient, is painted with a
                    // vertical gradient that runs between the two scrim colors.
                    UiModifier paddedModifier = AlignModifiers.align(Sizes.height(fill, 80.0F).then(contentScale), AlignmentValues.gradient);
                    ColorHolder[] colors = new ColorHolder[2];
                    long colorA = ColorHolder.scrimStart;
                    colors[0] = new ColorHolder(colorA);
                    long colorB = ColorHolder.scrimEnd;
                    colors[1] = new ColorHolder(colorB);
                    Boxes.box(CompositeEncoder2.background(paddedModifier, Brushes.verticalGradient(NullChecks.listOf(colors), 0.0F, 0.0F, 14)), composer, 0);
                    UiModifier paddedRow = AlignModifiers.align(fill, AlignmentValues.textBlock);
                    Dimens.current(composer).getClass();
                    Dimens.current(composer).getClass();
                    Dimens.current(composer).getClass();
                    UiModifier bottomPadded = Paddings.paddingEdges(paddedRow, 32.0F, 0.0F, 32.0F, 32.0F, 2);
                    HorizontalAlign verticalAlign = AlignmentValues.columnHorizontal;
                    VerticalArrangement spacing = Arrangements.defaultVertical;
                    ColumnPolicy columnPolicy = Columns.measurePolicy(spacing, verticalAlign, composer, 0);
                    int hash1 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals1 = composer.currentLocals();
                    UiModifier modifierChain1 = ComposeUi.materializeModifier(composer, bottomPadded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeInit);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(setMeasure, composer, columnPolicy);
                    MathUtils.set(setLocals, composer, locals1);
                    NodeUpdates.setCompositeKeyHash(hash1, composer, setHash, composer, setModifier);
                    MathUtils.set(setModifierChain, composer, modifierChain1);
                    String title = CoroutineLaunches.stringResource(R.string.weerzine_forestry_full_title, composer);
                    long titleColor = ColorHolder.overlayText;
                    // The title and the subtitle share the overlay text color.
                    ResultBase.headline(3072, 21, titleColor, composer, null, null, title);
                    String subtitle = CoroutineLaunches.stringResource(R.string.weerzine_forestry_subtitle, composer);
                    Dimens.current(composer).getClass();
                    ResultBase.subtitleText(Paddings.paddingEdges(fill, 0.0F, 4.0F, 0.0F, 0.0F, 13), subtitle, new ColorHolder(titleColor), FontWeightStyle.NORMAL, null, composer, 3456, 16);
                    // These close the text column and then the header box, in reverse order of
                    // opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // The button appears unless the ShowUi3 asks to hide it. The else branch opens
                    // and closes an empty group under its own key, so each branch keeps its slots
                    // in a separate group.
                    if (!((ShowUi3) extra).hideOffersButton) {
                        composer.startReplaceGroup(688427137);
                        // The non-short-circuit | makes both changed calls run on every pass. The
                        // constraint block is rebuilt when either ref changed or the slot is still
                        // empty.
                        boolean changedA = composer.changed(stateA) | composer.changed(stateC);
                        Object cachedFn1 = composer.rememberedValue();
                        if (changedA || cachedFn1 == empty) {
                            cachedFn1 = new ButtonConstraints(stateA, stateC, 0);
                            composer.updateRememberedValue(cachedFn1);
                        }
                        Function1 fn1 = (Function1) cachedFn1;
                        ConstrainAsModifier modifier1 = new ConstrainAsModifier(stateB, fn1);
                        Dimens.current(composer).getClass();
                        // The click handler is the Action passed to the first constructor.
                        ComposeUi.button(Paddings.paddingSymmetricDefault(modifier1, 32.0F, 0.0F, 2), CoroutineLaunches.stringResource(R.string.discover_buienradar_plus, composer), null, false, (Action) payload, composer, 0, 12);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(689005659);
                        composer.endGroup(false);
                    }
                    // The lower column's block is built from stateA and is rebuilt only when
                    // stateA changes or the slot is empty.
                    boolean changedB = composer.changed(stateA);
                    Object cachedFn2 = composer.rememberedValue();
                    if (changedB || cachedFn2 == empty) {
                        cachedFn2 = new BelowConstraints(stateA, 10);
                        composer.updateRememberedValue(cachedFn2);
                    }
                    Function1 fn2 = (Function1) cachedFn2;
                    ConstrainAsModifier modifier2 = new ConstrainAsModifier(stateC, fn2);
                    Dimens.current(composer).getClass();
                    Dimens.current(composer).getClass();
                    UiModifier modifierBox = Paddings.paddingSymmetric(modifier2, 32.0F, 72.0F);
                    ColumnPolicy columnPolicy1 = Columns.measurePolicy(spacing, verticalAlign, composer, 0);
                    int hash2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals2 = composer.currentLocals();
                    UiModifier modifierChain2 = ComposeUi.materializeModifier(composer, modifierBox);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeInit);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(setMeasure, composer, columnPolicy1);
                    MathUtils.set(setLocals, composer, locals2);
                    NodeUpdates.setCompositeKeyHash(hash2, composer, setHash, composer, setModifier);
                    MathUtils.set(setModifierChain, composer, modifierChain2);
                    // The lower column holds a section title followed by its body text, padded 24
                    // at the top.
                    ResultBase.sectionTitle(null, CoroutineLaunches.stringResource(R.string.weerzine_forestry_second_section_title, composer), null, 0L, null, composer, 0, 29);
                    String valueText = CoroutineLaunches.stringResource(R.string.weerzine_forestry_second_section_value, composer);
                    Dimens.current(composer).getClass();
                    ResultBase.bodyText(Paddings.paddingEdges(fill, 0.0F, 24.0F, 0.0F, 0.0F, 13), valueText, null, null, 0L, 0, null, composer, 0, 124);
                    // These close the lower column node and then the replace group opened at the
                    // start of this branch.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    // A version different from the one captured before reset means the holder
                    // changed during this pass, so onBack is handed to Checks2.notifyChanged.
                    if (composerHolder.version != b) {
                        Checks2.notifyChanged(onBack, composer);
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // extra and payload hold the category list and the photo or video given to the
                // second constructor.
                ArrayList list = (ArrayList) extra;
                AccountUserPhotoVideo video = (AccountUserPhotoVideo) payload;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    visibleState.setValue(unit);
                    int b = composerHolder.version;
                    composerHolder.reset();
                    composer.startReplaceGroup(1911579146);
                    ComposerHolder h = (ComposerHolder) composerHolder.getRefs().holder;
                    // Ten references in label and value pairs: the even ones hold the bold labels,
                    // and each odd one holds the value beside the label before it.
                    LayoutRef st0 = h.createRef();
                    LayoutRef st1 = h.createRef();
                    LayoutRef st2 = h.createRef();
                    LayoutRef st3 = h.createRef();
                    LayoutRef st4 = h.createRef();
                    LayoutRef st5 = h.createRef();
                    LayoutRef st6 = h.createRef();
                    LayoutRef st7 = h.createRef();
                    LayoutRef st8 = h.createRef();
                    LayoutRef st9 = h.createRef();
                    // The five label refs are joined into one chain, and each value's block is
                    // built from this chain plus its own label ref.
                    LayoutReferenceBase[] groupArray = new LayoutReferenceBase[]{st0, st2, st4, st6, st8};
                    RefChain stateGroup = ComposerHolder.createChain(composerHolder, groupArray);
                    Object cachedFn = composer.rememberedValue();
                    // The title label's block captures nothing, so it is built only once.
                    if (cachedFn == empty) {
                        cachedFn = ConstrainBlocks.titleLabelBlock;
                        composer.updateRememberedValue(cachedFn);
                    }
                    Function1 fn = (Function1) cachedFn;
                    ConstrainAsModifier modifier = new ConstrainAsModifier(st0, fn);
                    String title = CoroutineLaunches.stringResource(R.string.my_account_photo_details_title_label, composer);
                    FontWeightStyle boldStyle = FontWeightStyle.BOLD;
                    ResultBase.bodyText(modifier, title, boldStyle, null, 0L, 0, null, composer, 384, 120);
                    // Both changed calls run because | does not short-circuit, and the block is
                    // rebuilt when the chain or the label ref changes.
                    boolean changedA = composer.changed(stateGroup) | composer.changed(st0);
                    Object cachedFn1 = composer.rememberedValue();
                    if (changedA || cachedFn1 == empty) {
                        cachedFn1 = new ChainedConstraints(stateGroup, st0, 4);
                        composer.updateRememberedValue(cachedFn1);
                    }
                    Function1 fn1 = (Function1) cachedFn1;
                    ConstrainAsModifier modifier1 = new ConstrainAsModifier(st1, fn1);
                    Dimens.current(composer).getClass();
                    UiModifier titlePadded = Paddings.paddingEdges(modifier1, 24.0F, 0.0F, 0.0F, 0.0F, 14);
                    String videoTitle = video.getTitle();
                    String titleText;
                    // A null or empty title shows "-".
                    if (videoTitle != null && videoTitle.length() != 0) {
                        titleText = video.getTitle();
                        titleText.getClass();
                    } else {
                        titleText = "-";
                    }
                    ResultBase.bodyText(titlePadded, titleText, null, null, 0L, 0, null, composer, 0, 124);
                    boolean changedB = composer.changed(st0);
                    Object cachedFn2 = composer.rememberedValue();
                    if (changedB || cachedFn2 == empty) {
                        // The author label's block is built from the title label's ref, and each
                        // later label repeats this with the label before it.
                        cachedFn2 = new BelowConstraints(st0, 2);
                        composer.updateRememberedValue(cachedFn2);
                    }
                    Function1 fn2 = (Function1) cachedFn2;
                    ConstrainAsModifier modifier2 = new ConstrainAsModifier(st2, fn2);
                    Dimens.current(composer).getClass();
                    ResultBase.bodyText(Paddings.paddingEdges(modifier2, 0.0F, 16.0F, 0.0F, 0.0F, 13), CoroutineLaunches.stringResource(R.string.my_account_photo_details_author_label, composer), boldStyle, null, 0L, 0, null, composer, 384, 120);
                    boolean changedC = composer.changed(stateGroup) | composer.changed(st2);
                    Object cachedFn3 = composer.rememberedValue();
                    if (changedC || cachedFn3 == empty) {
                        cachedFn3 = new ChainedConstraints(stateGroup, st2, 5);
                        composer.updateRememberedValue(cachedFn3);
                    }
                    Function1 fn3 = (Function1) cachedFn3;
                    ConstrainAsModifier modifier3 = new ConstrainAsModifier(st3, fn3);
                    Dimens.current(composer).getClass();
                    UiModifier authorPadded = Paddings.paddingEdges(modifier3, 24.0F, 0.0F, 0.0F, 0.0F, 14);
                    // A null user, a null name or an empty name shows "-". After the check, the
                    // name is read from the video a second time.
                    AccountUserPhotoVideoUser user = video.getUser();
                    String name = null;
                    if (user != null) {
                        name = user.getName();
                    }
                    String nameText;
                    if (name != null && name.length() != 0) {
                        AccountUserPhotoVideoUser user2 = video.getUser();
                        user2.getClass();
                        nameText = user2.getName();
                        nameText.getClass();
                    } else {
                        nameText = "-";
                    }
                    ResultBase.bodyText(authorPadded, nameText, null, null, 0L, 0, null, composer, 0, 124);
                    boolean changedD = composer.changed(st2);
                    Object cachedFn4 = composer.rememberedValue();
                    if (changedD || cachedFn4 == empty) {
                        cachedFn4 = new BelowConstraints(st2, 3);
                        composer.updateRememberedValue(cachedFn4);
                    }
                    Function1 fn4 = (Function1) cachedFn4;
                    ConstrainAsModifier modifier4 = new ConstrainAsModifier(st4, fn4);
                    Dimens.current(composer).getClass();
                    ResultBase.bodyText(Paddings.paddingEdges(modifier4, 0.0F, 16.0F, 0.0F, 0.0F, 13), CoroutineLaunches.stringResource(R.string.my_account_photo_details_location_label, composer), boldStyle, null, 0L, 0, null, composer, 384, 120);
                    boolean changedE = composer.changed(stateGroup) | composer.changed(st4);
                    Object cachedFn5 = composer.rememberedValue();
                    if (changedE || cachedFn5 == empty) {
                        cachedFn5 = new ChainedConstraints(stateGroup, st4, 6);
                        composer.updateRememberedValue(cachedFn5);
                    }
                    Function1 fn5 = (Function1) cachedFn5;
                    ConstrainAsModifier modifier5 = new ConstrainAsModifier(st5, fn5);
                    Dimens.current(composer).getClass();
                    UiModifier locationPadded = Paddings.paddingEdges(modifier5, 24.0F, 0.0F, 0.0F, 0.0F, 14);
                    // The location name follows the same rule as the author name.
                    AccountUserPhotoVideoLocation location = video.getLocation();
                    String locationText2 = null;
                    if (location != null) {
                        locationText2 = location.getName();
                    }
                    String locationText;
                    if (locationText2 != null && locationText2.length() != 0) {
                        AccountUserPhotoVideoLocation location2 = video.getLocation();
                        location2.getClass();
                        locationText = location2.getName();
                    } else {
                        locationText = "-";
                    }
                    ResultBase.bodyText(locationPadded, locationText, null, null, 0L, 0, null, composer, 0, 124);
                    boolean changedF = composer.changed(st4);
                    Object cachedFn6 = composer.rememberedValue();
                    if (changedF || cachedFn6 == empty) {
                        cachedFn6 = new BelowConstraints(st4, 4);
                        composer.updateRememberedValue(cachedFn6);
                    }
                    Function1 fn6 = (Function1) cachedFn6;
                    ConstrainAsModifier modifier6 = new ConstrainAsModifier(st6, fn6);
                    Dimens.current(composer).getClass();
                    ResultBase.bodyText(Paddings.paddingEdges(modifier6, 0.0F, 16.0F, 0.0F, 0.0F, 13), CoroutineLaunches.stringResource(R.string.my_account_photo_details_date_label, composer), boldStyle, null, 0L, 0, null, composer, 384, 120);
                    boolean changedG = composer.changed(stateGroup) | composer.changed(st6);
                    Object cachedFn7 = composer.rememberedValue();
                    if (changedG || cachedFn7 == empty) {
                        cachedFn7 = new ChainedConstraints(stateGroup, st6, 7);
                        composer.updateRememberedValue(cachedFn7);
                    }
                    Function1 fn7 = (Function1) cachedFn7;
                    ConstrainAsModifier modifier7 = new ConstrainAsModifier(st7, fn7);
                    Dimens.current(composer).getClass();
                    UiModifier datePadded = Paddings.paddingEdges(modifier7, 24.0F, 0.0F, 0.0F, 0.0F, 14);
                    String dateText;
                    // A missing creation time shows "-"; otherwise the time is formatted with the
                    // pattern created here.
                    if (video.getCreated() == null) {
                        dateText = "-";
                    } else {
                        LocalDateTime created = video.getCreated();
                        created.getClass();
                        DateTimeFormatter pattern = DateTimeFormatter.ofPattern("");
                        dateText = created.format(pattern);
                    }
                    ResultBase.bodyText(datePadded, dateText, null, null, 0L, 0, null, composer, 0, 124);
                    boolean changedH = composer.changed(st6);
                    Object cachedFn8 = composer.rememberedValue();
                    if (changedH || cachedFn8 == empty) {
                        cachedFn8 = new BelowConstraints(st6, 5);
                        composer.updateRememberedValue(cachedFn8);
                    }
                    Function1 fn8 = (Function1) cachedFn8;
                    ConstrainAsModifier modifier8 = new ConstrainAsModifier(st8, fn8);
                    Dimens.current(composer).getClass();
                    ResultBase.bodyText(Paddings.paddingEdges(modifier8, 0.0F, 16.0F, 0.0F, 0.0F, 13), CoroutineLaunches.stringResource(R.string.my_account_photo_details_category_label, composer), boldStyle, null, 0L, 0, null, composer, 384, 120);
                    boolean changedI = composer.changed(stateGroup) | composer.changed(st8);
                    Object cachedFn9 = composer.rememberedValue();
                    if (changedI || cachedFn9 == empty) {
                        cachedFn9 = new ChainedConstraints(stateGroup, st8, 3);
                        composer.updateRememberedValue(cachedFn9);
                    }
                    Function1 fn9 = (Function1) cachedFn9;
                    ConstrainAsModifier modifier9 = new ConstrainAsModifier(st9, fn9);
                    Dimens.current(composer).getClass();
                    // Categories are joined with ", " in list order, and an empty list shows "-".
                    ResultBase.bodyText(Paddings.paddingEdges(modifier9, 24.0F, 0.0F, 0.0F, 0.0F, 14), !list.isEmpty() ? CollectionUtils.joinToString(list, ", ", null, null, 0, null, 62) : "-", null, null, 0L, 0, null, composer, 0, 124);
                    // Only the replace group needs closing here; the text calls in this branch
                    // open no node groups in this method.
                    composer.endGroup(false);
                    // As in variant 0, a moved version passes onBack to Checks2.notifyChanged.
                    if (composerHolder.version != b) {
                        Checks2.notifyChanged(onBack, composer);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Variant 1 constructor: the video becomes payload and the category list becomes extra.
     */
    public ScreenContentLambda3(MutableState visibleState, ComposerHolder composerHolder, Action onBack, AccountUserPhotoVideo video, ArrayList list) {
        super(2);
        this.variant = 1;
        this.visibleState = visibleState;
        this.composerHolder = composerHolder;
        this.onBack = onBack;
        this.payload = video;
        this.extra = list;
    }
}
