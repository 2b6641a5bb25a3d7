/*
 * Implements one three-argument function whose behaviour is chosen by the integer given at
 * construction, so many small UI blocks share one class. Most branches treat the arguments as a
 * scope, a composer and a flag word. They test the flags through shouldRecompose, then either emit
 * text, spacers, icons, toggles or layout nodes, or ask the composer to skip the group, and return
 * UnitValue.INSTANCE. Cases 3 and 4 instead take a modifier and return a new modifier whose
 * pointer handler is cached in a composer slot. Cases 5 to 8 measure one child from a measure
 * context and constraints and return the layout result. No state is held beyond caseId.
 */
package unnamed;

import com.sytanex.Buienradar.R;

// Shared lambda class: caseId selects which composable or layout block runs.
public final class ScreenLambda implements ThreeArgFunction {
    /**
     * Branch selector fixed at construction. Values 0 through 28 have their own case; any other
     * value, negative ones included, falls into the default branch that builds the search-delete
     * row.
     */
    public final int caseId;

    /**
     * Stores the selector only, with no range check, so an unexpected id is only noticed by which
     * branch invoke runs.
     */
    public ScreenLambda(int i) {
        this.caseId = i;
    }

    /**
     * The three arguments are cast without checks to the types the chosen case expects, so a
     * caller passing the wrong kinds gets a ClassCastException. A null flag Integer fails on
     * intValue with a NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                ComposerHandle composer2 = (ComposerHandle) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass serves only as a null check: a null scope throws NullPointerException
                // before anything is emitted. The same pattern recurs in the other branches.
                columnScope.getClass();
                // The low flag bit is passed through unchanged. The second argument is false only
                // when bits 0 and 4 of the flags read exactly 16. For example, flags 16 give 16 &
                // 17 = 16 and so false, while flags 0 or 17 give true. When shouldRecompose
                // returns false, the else branch skips the group and nothing is emitted.
                if (composer2.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
                    ProgressIndicators.progressIndicator(Spacing.base, 0L, null, ProgressDefaults.defaultStyle, composer2, 3078, 6);
                } else {
                    composer2.skipCurrentGroup();
                }
                // Composable branches return the shared unit value; the caller gets no other
                // result from them.
                return UnitValue.INSTANCE;
            case 1:
                ItemScope itemScope = (ItemScope) obj;
                ComposerHandle composer3 = (ComposerHandle) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // When bits 1 and 2 are both clear, the caller has not said whether itemScope
                // changed, so the composer is asked: 4 is OR-ed in on a change and 2 otherwise.
                // Example: flags 0 with an unchanged scope become 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.changed(itemScope) ? 4 : 2;
                }
                // Mask 19 adds bit 1, which now carries the unchanged state of the scope. Only
                // flags whose bits 0, 1 and 4 read 18 give false here. With flags 2 from the
                // example, 2 & 19 = 2, so the label is emitted.
                if (composer3.shouldRecompose(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The modifier chain is built inside out: the companion modifier is padded by
                    // Sizes.iconSize in the second value slot, joined with Spacing.base, then
                    // padded by Sizes.labelSize before the item's label is written.
                    LayoutFactories.renderContent(ValueWriter.writeLabel(Spacing.padding(LayoutModifiers.paddingOffset(ModifierCompanion.instance, 0.0f, Sizes.iconSize, 1).then(Spacing.base), Sizes.labelSize), itemScope.label, Checks2.defaultValue), composer3, 0);
                } else {
                    composer3.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 2:
                ColumnContentScope columnScope2 = (ColumnContentScope) obj;
                ComposerHandle composer4 = (ComposerHandle) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer4.shouldRecompose(intValue3 & 1, (intValue3 & 17) != 16)) {
                    BaseModifier baseModifier = Spacing.base;
                    LocalKey localDimens = DefaultSpecs.defaultSerializer;
                    // The consumed dimensions object is only null-checked; the padding values
                    // below are literal 16s.
                    AppDimens appDimens = (AppDimens) composer4.consume(localDimens);
                    appDimens.getClass();
                    // paddingOffset takes 16 in its first value slot here and, on the next call,
                    // 16 in its second slot, so both slots end up at 16 on one chained modifier.
                    UiModifier horizontalPadding = LayoutModifiers.paddingOffset(baseModifier, 16.0f, 0.0f, 2);
                    AppDimens appDimensVertical = (AppDimens) composer4.consume(localDimens);
                    appDimensVertical.getClass();
                    // Translated-forecast note in italic, tinted with the content color read from
                    // ThemeLocals.colors.
                    ResultBase.text(LayoutModifiers.paddingOffset(horizontalPadding, 0.0f, 16.0f, 1), ComposeUtils.stringResource(R.string.textual_forecast_translated_text, composer4), FontStyleType.NORMAL_ITALIC, null, ((ContentColors) composer4.consume(ThemeLocals.colors)).contentColor, 0, null, composer4, 384, 104);
                } else {
                    composer4.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 3:
                UiModifier modifier = (UiModifier) obj;
                ComposerHandle composer5 = (ComposerHandle) obj2;
                ((Integer) obj3).getClass();
                modifier.getClass();
                // Opens a replace group that is paired with end(false) below; the two must stay
                // balanced, so no early return may sit between them.
                composer5.startReplaceGroup(-1421188060);
                // On first run the slot still holds Slots.EMPTY, so a PointerLambda(0) is created
                // and stored with updateValue. Later runs read the same instance back, and
                // pointerInput receives an identical handler each time.
                Object nextSlot = composer5.nextSlot();
                if (nextSlot == Slots.EMPTY) {
                    nextSlot = new PointerLambda(0);
                    composer5.updateValue(nextSlot);
                }
                UiModifier then = PointerInputs.pointerInput(modifier, (TwoArgFunction) nextSlot);
                composer5.end(false);
                // Unlike the composable branches, this one returns the extended modifier itself.
                return then;
            case 4:
                UiModifier modifier2 = (UiModifier) obj;
                ComposerHandle composer6 = (ComposerHandle) obj2;
                ((Integer) obj3).getClass();
                modifier2.getClass();
                composer6.startReplaceGroup(-42194782);
                Object nextSlot2 = composer6.nextSlot();
                // Same slot caching as case 3, with PointerLambda(1).
                if (nextSlot2 == Slots.EMPTY) {
                    nextSlot2 = new PointerLambda(1);
                    composer6.updateValue(nextSlot2);
                }
                // pointerInputWithKey also receives the constant key true, which is the same on
                // every run.
                UiModifier then2 = PointerInputs.pointerInputWithKey(modifier2, true, (TwoArgFunction) nextSlot2);
                composer6.end(false);
                return then2;
            case 5:
                MeasureContext measureScope = (MeasureContext) obj;
                MeasureProvider measureProvider = (MeasureProvider) obj2;
                ConstraintsValue constraints = (ConstraintsValue) obj3;
                // Converts 10 units to whole pixels through the measure context; i is twice that
                // amount.
                int px = measureScope.toPx(10.0f);
                int i = px * 2;
                // The child is measured with constraints offset by i in the first argument of
                // ConstraintOps.offset and 0 in the last; case 6 swaps these two.
                PlacedItem placeable = measureProvider.measure(ConstraintOps.offset(i, constraints.value, 0));
                // The reported width is the child's width minus i, and the height is the child's
                // own. Example: px = 25 gives i = 50, so a 300 by 40 child yields a 250 by 40
                // layout. PlacementBlock receives px, the value 1 and the placeable.
                return measureScope.layout(placeable.width - i, placeable.height, LayoutMode.DEFAULT, new PlacementBlock(px, 1, placeable));
            case 6:
                MeasureContext measureScope2 = (MeasureContext) obj;
                MeasureProvider measureProvider2 = (MeasureProvider) obj2;
                ConstraintsValue constraints2 = (ConstraintsValue) obj3;
                int px2 = measureScope2.toPx(10.0f);
                int i2 = px2 * 2;
                // Mirrors case 5 on the other argument: i goes into the last slot of offset and is
                // subtracted from the height.
                PlacedItem placeable2 = measureProvider2.measure(ConstraintOps.offset(0, constraints2.value, i2));
                // Example: px = 25 and a 300 by 140 child give a 300 by 90 layout. PlacementBlock
                // receives 0 here where case 5 passes 1.
                return measureScope2.layout(placeable2.width, placeable2.height - i2, LayoutMode.DEFAULT, new PlacementBlock(px2, 0, placeable2));
            case 7:
                MeasureContext measureScope3 = (MeasureContext) obj;
                // Measures the child with the incoming constraints unchanged.
                PlacedItem placeable3 = ((MeasureProvider) obj2).measure(((ConstraintsValue) obj3).value);
                // A zero extra height is added as a float and negatives are clamped to 0 before
                // rounding, so the reported height is never below zero. A 48-pixel child stays 48.
                float f = placeable3.height + 0.0f;
                if (f < 0.0f) {
                    f = 0.0f;
                }
                return measureScope3.layout(placeable3.width, Rounding.roundToInt(f), LayoutMode.DEFAULT, new PlacementLambda(placeable3, 0));
            case 8:
                MeasureContext measureScope4 = (MeasureContext) obj;
                PlacedItem placeable4 = ((MeasureProvider) obj2).measure(((ConstraintsValue) obj3).value);
                // Reports the child's own size and passes a ServiceConfig(0) to layoutWithLines
                // alongside a PlacementLambda with selector 2.
                return measureScope4.layoutWithLines(placeable4.width, placeable4.height, LayoutMode.DEFAULT, new ServiceConfig(0), new PlacementLambda(placeable4, 2));
            case 9:
                ColumnContentScope columnScope3 = (ColumnContentScope) obj;
                ComposerHandle composer7 = (ComposerHandle) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer7.shouldRecompose(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Bold subtitle text for the photo edit page.
                    ResultBase.text(null, ComposeUtils.stringResource(R.string.my_account_photo_edit_page_subtitle, composer7), FontStyleType.BOLD, null, 0L, 0, null, composer7, 384, 121);
                } else {
                    composer7.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 10:
                ColumnContentScope columnScope4 = (ColumnContentScope) obj;
                ComposerHandle composer8 = (ComposerHandle) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer8.shouldRecompose(intValue5 & 1, (intValue5 & 17) != 16)) {
                    AppDimens appDimens2 = (AppDimens) composer8.consume(DefaultSpecs.defaultSerializer);
                    appDimens2.getClass();
                    // An 8-unit spacer comes before the empty-alerts message, whose color is the
                    // theme content color wrapped in a ColorHolder.
                    MathUtils.spacer(8.0f, composer8, 0);
                    String stringResource = ComposeUtils.stringResource(R.string.alerts_empty, composer8);
                    long contentColor = ((ContentColors) composer8.consume(ThemeLocals.colors)).contentColor;
                    ResultBase.textWithColorHolder(null, stringResource, new ColorHolder(contentColor), FontStyleType.NORMAL, null, composer8, 3072, 17);
                } else {
                    composer8.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 11:
                ColumnContentScope columnScope5 = (ColumnContentScope) obj;
                ComposerHandle composer9 = (ComposerHandle) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if (composer9.shouldRecompose(intValue6 & 1, (intValue6 & 17) != 16)) {
                    AppDimens appDimens3 = (AppDimens) composer9.consume(DefaultSpecs.defaultSerializer);
                    appDimens3.getClass();
                    // The inactive-alert text is framed by a 24-unit spacer before it and an
                    // 8-unit spacer after it, in that emit order.
                    MathUtils.spacer(24.0f, composer9, 0);
                    ResultBase.textWithColorHolder(null, ComposeUtils.stringResource(R.string.alert_inactive, composer9), null, null, null, composer9, 0, 29);
                    AppDimens appDimens4 = (AppDimens) composer9.consume(DefaultSpecs.defaultSerializer);
                    appDimens4.getClass();
                    MathUtils.spacer(8.0f, composer9, 0);
                } else {
                    composer9.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 12:
                ColumnContentScope columnScope6 = (ColumnContentScope) obj;
                ComposerHandle composer10 = (ComposerHandle) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                if (composer10.shouldRecompose(intValue7 & 1, (intValue7 & 17) != 16)) {
                    AppDimens appDimens5 = (AppDimens) composer10.consume(DefaultSpecs.defaultSerializer);
                    appDimens5.getClass();
                    // Emit order is a 32-unit spacer, the bold create-new header, then an 8-unit
                    // spacer.
                    MathUtils.spacer(32.0f, composer10, 0);
                    ResultBase.text(null, ComposeUtils.stringResource(R.string.alert_create_new, composer10), FontStyleType.BOLD, null, 0L, 0, null, composer10, 384, 121);
                    AppDimens appDimens6 = (AppDimens) composer10.consume(DefaultSpecs.defaultSerializer);
                    appDimens6.getClass();
                    MathUtils.spacer(8.0f, composer10, 0);
                } else {
                    composer10.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 13:
                ListItemScope lazyItemScope = (ListItemScope) obj;
                ComposerHandle composer11 = (ComposerHandle) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                if (composer11.shouldRecompose(intValue8 & 1, (intValue8 & 17) != 16)) {
                    LocalKey localDimens2 = DefaultSpecs.defaultSerializer;
                    // Dimensions are consumed twice only for null checks. The row gets 20 in the
                    // first value slot of paddingOffset, then 8 in the second slot.
                    AppDimens appDimens7 = (AppDimens) composer11.consume(localDimens2);
                    appDimens7.getClass();
                    UiModifier paddedModifier = LayoutModifiers.paddingOffset(ModifierCompanion.instance, 20.0f, 0.0f, 2);
                    AppDimens appDimens8 = (AppDimens) composer11.consume(localDimens2);
                    appDimens8.getClass();
                    UiModifier paddedModifier2 = LayoutModifiers.paddingOffset(paddedModifier, 0.0f, 8.0f, 1);
                    // Row measure policy with vertically centered children; the false argument is
                    // passed as given.
                    LayoutPolicy rememberRowMeasure = LayoutFactories.rememberRowMeasure(Alignments2.centerVertically, false);
                    // The long composite key hash is folded to an int with Long.hashCode, which
                    // XORs its upper and lower 32 bits. The result is later stored on the node
                    // through idSetter.
                    int keyHash = Long.hashCode(composer11.compositeKeyHash);
                    LocalScope localScope = composer11.localScope();
                    // materialize resolves the padded modifier against the composer before it is
                    // set on the node.
                    UiModifier materialize = ComposeHelpers.materialize(composer11, paddedModifier2);
                    NodeFactory.Companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.constructor;
                    // Opens a reusable node: while inserting, a fresh node is built with
                    // NodeSetters.constructor; otherwise the node already at this position is
                    // reused. Every setter below applies to that node, so the setters must follow
                    // this branch and precede end(true).
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(nodeConstructor);
                    } else {
                        composer11.useNode();
                    }
                    // Setters run in this order: measure policy, local scope, key hash,
                    // initializer, then the materialized modifier.
                    MathUtils.setValue(NodeSetters.measurePolicySetter, composer11, rememberRowMeasure);
                    MathUtils.setValue(NodeSetters.densitySetter, composer11, localScope);
                    Integer valueOf = Integer.valueOf(keyHash);
                    MathUtils.setValue(NodeSetters.idSetter, composer11, valueOf);
                    MathUtils.initNode(composer11, NodeSetters.initializer);
                    MathUtils.setValue(NodeSetters.modifierSetter, composer11, materialize);
                    AppDimens appDimens9 = (AppDimens) composer11.consume(localDimens2);
                    appDimens9.getClass();
                    // The trash icon is padded 16 on every side and centered, with a null content
                    // description.
                    UiModifier align = Alignments3.align(Spacing.paddingAll(ModifierCompanion.instance, 16.0f), Alignments2.center);
                    IconHolder.icon(ResourceUtils2.painterResource(R.drawable.trash, 0, composer11), null, align, ColorHolder.defaultColor, composer11, 3128, 0);
                    // Closes the row node; the icon emitted above is its child.
                    composer11.end(true);
                } else {
                    composer11.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 14:
                UiModifier modifier3 = (UiModifier) obj;
                ComposerHandle composer12 = (ComposerHandle) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                modifier3.getClass();
                // Same change probe as case 1, applied to the incoming modifier.
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer12.changed(modifier3) ? 4 : 2;
                }
                // As in case 1, only flags whose bits 0, 1 and 4 read 18 make the second argument
                // false.
                if (composer12.shouldRecompose(intValue9 & 1, (intValue9 & 19) != 18)) {
                    LocalKey localDimens3 = DefaultSpecs.defaultSerializer;
                    AppDimens appDimens10 = (AppDimens) composer12.consume(localDimens3);
                    appDimens10.getClass();
                    // The incoming modifier gets widthIn with 100 and is then wrapped by
                    // TextFactory.labelText with the alert-delete string. The result becomes the
                    // outer box's modifier.
                    UiModifier labelText = TextFactory.labelText(Spacing.widthIn(modifier3, 100.0f), ComposeUtils.stringResource(R.string.alert_delete, composer12), null, 14);
                    BoxLayoutState rememberBox = BoxFactory.rememberBox(Alignments.top, Alignments2.topStart, composer12, 48);
                    int keyHash2 = Long.hashCode(composer12.compositeKeyHash);
                    LocalScope localScope2 = composer12.localScope();
                    UiModifier materialize2 = ComposeHelpers.materialize(composer12, labelText);
                    NodeFactory.Companion.getClass();
                    NodeConstructor nodeConstructor2 = NodeSetters.constructor;
                    // Outer node: created or reused as in case 13. Its setters are kept in locals
                    // so the inner node can use them too.
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(nodeConstructor2);
                    } else {
                        composer12.useNode();
                    }
                    NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
                    MathUtils.setValue(measurePolicySetter, composer12, rememberBox);
                    NodeSetter densitySetter = NodeSetters.densitySetter;
                    MathUtils.setValue(densitySetter, composer12, localScope2);
                    Integer valueOf2 = Integer.valueOf(keyHash2);
                    NodeSetter idSetter = NodeSetters.idSetter;
                    MathUtils.setValue(idSetter, composer12, valueOf2);
                    NodeInitializer initializer = NodeSetters.initializer;
                    MathUtils.initNode(composer12, initializer);
                    NodeSetter modifierSetter = NodeSetters.modifierSetter;
                    MathUtils.setValue(modifierSetter, composer12, materialize2);
                    RowContentScope rowScopeInstance = RowContentScope.instance;
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    // Equal weight-1 spacers are emitted before and after the inner node, so any
                    // leftover space is split evenly between them.
                    Spacers.layoutSpacer(composer12, RowContentScope.weight(rowScopeInstance, modifierCompanion, 1.0f));
                    // Inner box measure policy with centered content, created under the same outer
                    // node.
                    ColumnLayoutPolicy rememberBoxMeasurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignments.center, Alignments2.centerStart, composer12, 48);
                    int keyHash3 = Long.hashCode(composer12.compositeKeyHash);
                    LocalScope localScope3 = composer12.localScope();
                    UiModifier materialize3 = ComposeHelpers.materialize(composer12, modifierCompanion);
                    // The inner node reuses the constructor captured for the outer node.
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(nodeConstructor2);
                    } else {
                        composer12.useNode();
                    }
                    MathUtils.setValue(measurePolicySetter, composer12, rememberBoxMeasurePolicy);
                    MathUtils.setValue(densitySetter, composer12, localScope3);
                    // updateCompositeKeyHash takes the place of the separate id and initializer
                    // steps used for the outer node, and receives the same idSetter and
                    // initializer.
                    NodeHelpers.updateCompositeKeyHash(keyHash3, composer12, idSetter, composer12, initializer);
                    MathUtils.setValue(modifierSetter, composer12, materialize3);
                    LocalKey colorsLocal = ThemeLocals.colors;
                    long surfaceColor = ((ContentColors) composer12.consume(colorsLocal)).surfaceColor;
                    ContentColorValue contentColorValue = (ContentColorValue) composer12.consume(ContentColorLocals.current);
                    // Divider drawn with the theme surface color and the current content color;
                    // ProgressDefaults.dividerContent is handed in as its content.
                    LayoutModifiers.divider(null, surfaceColor, 0.0f, null, contentColorValue.color, ProgressDefaults.dividerContent, composer12, 196608, 13);
                    AppDimens appDimens11 = (AppDimens) composer12.consume(localDimens3);
                    appDimens11.getClass();
                    // The alert-delete label follows the divider, with 8 in the second of the four
                    // LayoutModifiers.padding values.
                    ResultBase.text(LayoutModifiers.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), ComposeUtils.stringResource(R.string.alert_delete, composer12), null, null, ((ContentColors) composer12.consume(colorsLocal)).contentColor, 0, null, composer12, 0, 108);
                    // The first end(true) closes the inner node. The trailing spacer then goes
                    // into the outer node, and the second end(true) closes that. Each
                    // startReusableNode needs exactly one matching end(true).
                    composer12.end(true);
                    Spacers.layoutSpacer(composer12, RowContentScope.weight(rowScopeInstance, modifierCompanion, 1.0f));
                    composer12.end(true);
                } else {
                    composer12.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 15:
                ColumnContentScope columnScope7 = (ColumnContentScope) obj;
                ComposerHandle composer13 = (ComposerHandle) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                if (composer13.shouldRecompose(intValue10 & 1, (intValue10 & 17) != 16)) {
                    ResultBase.text(null, ComposeUtils.stringResource(R.string.alert_no_items_header, composer13), FontStyleType.BOLD, null, 0L, 0, null, composer13, 384, 121);
                } else {
                    composer13.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 16:
                ToggleScope toggleScope = (ToggleScope) obj;
                ComposerHandle composer14 = (ComposerHandle) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                toggleScope.getClass();
                if (composer14.shouldRecompose(intValue11 & 1, (intValue11 & 17) != 16)) {
                    AppDimens appDimens12 = (AppDimens) composer14.consume(DefaultSpecs.defaultSerializer);
                    appDimens12.getClass();
                    // A border of width 2 with the default stroke shape is clipped to that same
                    // shape, padded 20 on every side and written with the default color label
                    // value.
                    ClipShape borderStroke = BorderDefaults.defaultStroke;
                    UiModifier then3 = Logger5.applyClip(LayoutModifiers2.border(ModifierCompanion.instance, 2.0f, borderStroke), borderStroke);
                    AppDimens appDimens13 = (AppDimens) composer14.consume(DefaultSpecs.defaultSerializer);
                    appDimens13.getClass();
                    LayoutFactories.renderContent(ValueWriter.writeLabel(Spacing.paddingAll(then3, 20.0f), ColorHolder.defaultColor, Checks2.defaultValue), composer14, 0);
                } else {
                    composer14.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 17:
                ToggleScope toggleScope2 = (ToggleScope) obj;
                ComposerHandle composer15 = (ComposerHandle) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                toggleScope2.getClass();
                if (composer15.shouldRecompose(intValue12 & 1, (intValue12 & 17) != 16)) {
                    AppDimens appDimens14 = (AppDimens) composer15.consume(DefaultSpecs.defaultSerializer);
                    appDimens14.getClass();
                    // Same body as case 16, with the same 2-unit border, clip and 20-unit padding.
                    ClipShape borderStroke2 = BorderDefaults.defaultStroke;
                    UiModifier then4 = Logger5.applyClip(LayoutModifiers2.border(ModifierCompanion.instance, 2.0f, borderStroke2), borderStroke2);
                    AppDimens appDimens15 = (AppDimens) composer15.consume(DefaultSpecs.defaultSerializer);
                    appDimens15.getClass();
                    LayoutFactories.renderContent(ValueWriter.writeLabel(Spacing.paddingAll(then4, 20.0f), ColorHolder.defaultColor, Checks2.defaultValue), composer15, 0);
                } else {
                    composer15.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 18:
                ToggleScope toggleScope3 = (ToggleScope) obj;
                ComposerHandle composer16 = (ComposerHandle) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                toggleScope3.getClass();
                // When the caller gave no change bits for the scope, bit 3 picks the comparison:
                // changed() when it is clear and changedInstance() when it is set. Either way, 4
                // means changed and 2 means unchanged.
                if ((intValue13 & 6) == 0) {
                    intValue13 |= ((intValue13 & 8) == 0 ? composer16.changed(toggleScope3) : composer16.changedInstance(toggleScope3)) ? 4 : 2;
                }
                if (composer16.shouldRecompose(intValue13 & 1, (intValue13 & 19) != 18)) {
                    ToggleDefaults toggleDefaults = ToggleDefaults.instance;
                    AppDimens appDimens16 = (AppDimens) composer16.consume(DefaultSpecs.defaultSerializer);
                    appDimens16.getClass();
                    UiModifier padding = Spacing.padding(ModifierCompanion.instance, 4.0f);
                    long defaultColor = ColorHolder.defaultColor;
                    LocalKey colorsLocal2 = ThemeLocals.colors;
                    // The toggle colors take the default color, the accent color and the error
                    // color. The error color is read twice from the theme and placed in both of
                    // the last two color slots.
                    long accentColor = ((ContentColors) composer16.consume(colorsLocal2)).accentColor;
                    long errorColor = ((ContentColors) composer16.consume(colorsLocal2)).errorColor;
                    ToggleColors toggleColors = ToggleDefaults.colors(defaultColor, accentColor, ((ContentColors) composer16.consume(colorsLocal2)).errorColor, errorColor, composer16, 1008);
                    // ToggleLambda(7) is created once and cached in the composer slot, like the
                    // pointer handlers in cases 3 and 4, so the toggle's callback instance is the
                    // same on every run.
                    Object nextSlot3 = composer16.nextSlot();
                    if (nextSlot3 == Slots.EMPTY) {
                        nextSlot3 = new ToggleLambda(7);
                        composer16.updateValue(nextSlot3);
                    }
                    // Bits 1 to 3 of the incoming flags (flags & 14) are OR-ed into the constant
                    // flag word passed to toggle.
                    toggleDefaults.toggle(toggleScope3, padding, false, toggleColors, (ToggleCallback) nextSlot3, null, 0.0f, 0.0f, composer16, 0x6186008 | (intValue13 & 14), 164);
                } else {
                    composer16.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 19:
                RowContentScope rowScope = (RowContentScope) obj;
                ComposerHandle composer17 = (ComposerHandle) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer17.shouldRecompose(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // OK label drawn in the theme background color.
                    ResultBase.text(null, ComposeUtils.stringResource(R.string.ok, composer17), null, null, ((ContentColors) composer17.consume(ThemeLocals.colors)).backgroundColor, 0, null, composer17, 0, 109);
                } else {
                    composer17.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 20:
                RowContentScope rowScope2 = (RowContentScope) obj;
                ComposerHandle composer18 = (ComposerHandle) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer18.shouldRecompose(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Dismiss label, styled the same way as the OK label in case 19.
                    ResultBase.text(null, ComposeUtils.stringResource(R.string.dismiss, composer18), null, null, ((ContentColors) composer18.consume(ThemeLocals.colors)).backgroundColor, 0, null, composer18, 0, 109);
                } else {
                    composer18.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 21:
                PairKey pairKey = (PairKey) obj;
                ComposerHandle composer19 = (ComposerHandle) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                pairKey.getClass();
                if ((intValue16 & 6) == 0) {
                    // Same change probe as case 1, applied to the pair key.
                    intValue16 |= composer19.changed(pairKey) ? 4 : 2;
                }
                if (composer19.shouldRecompose(intValue16 & 1, (intValue16 & 19) != 18)) {
                    // The surface uses the theme surface color and the default color. Its content
                    // is a composable lambda under the fixed key 316619825 that wraps
                    // DispatchingLambda2 with pairKey and selector 12.
                    SurfaceContainer.surface(null, null, null, null, ((ContentColors) composer19.consume(ThemeLocals.colors)).surfaceColor, ColorHolder.defaultColor, 0L, 0L, ComposableLambdas.composableLambda(316619825, new DispatchingLambda2(pairKey, 12), composer19), composer19, 806879232, 415);
                } else {
                    composer19.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 22:
                ListItemScope lazyItemScope2 = (ListItemScope) obj;
                ComposerHandle composer20 = (ComposerHandle) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                lazyItemScope2.getClass();
                if (composer20.shouldRecompose(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // The pay-or-ads title comes first. The subtitle string is then turned into an
                    // annotated string and drawn as a paragraph with 8 in the second of the four
                    // padding values.
                    ResultBase.textWithColorHolder(null, ComposeUtils.stringResource(R.string.pay_or_ok_with_ads_title, composer20), null, null, null, composer20, 0, 29);
                    AppDimens appDimens17 = (AppDimens) composer20.consume(DefaultSpecs.defaultSerializer);
                    appDimens17.getClass();
                    UiModifier padding2 = LayoutModifiers.padding(ModifierCompanion.instance, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    int maxLines = ConstantsHolder.maxLines;
                    ResultBase.paragraph(0, 60, 0L, Strings.toAnnotated(ComposeUtils.stringResource(R.string.pay_or_ok_with_ads_subtitle, composer20)), composer20, padding2, null, null);
                } else {
                    composer20.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 23:
                ColumnContentScope columnScope8 = (ColumnContentScope) obj;
                ComposerHandle composer21 = (ComposerHandle) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                columnScope8.getClass();
                if (composer21.shouldRecompose(intValue18 & 1, (intValue18 & 17) != 16)) {
                    AppDimens appDimens18 = (AppDimens) composer21.consume(DefaultSpecs.defaultSerializer);
                    appDimens18.getClass();
                    AppDimens appDimens19 = (AppDimens) composer21.consume(DefaultSpecs.defaultSerializer);
                    appDimens19.getClass();
                    // 32 and 16 go into the second and fourth LayoutModifiers.padding values, and
                    // 8 into the first slot of paddingOffset, before the promo title is drawn.
                    UiModifier verticalPadding = LayoutModifiers.padding(ModifierCompanion.instance, 0.0f, 32.0f, 0.0f, 16.0f, 5);
                    AppDimens appDimens20 = (AppDimens) composer21.consume(DefaultSpecs.defaultSerializer);
                    appDimens20.getClass();
                    ResultBase.textWithColorHolder(LayoutModifiers.paddingOffset(verticalPadding, 8.0f, 0.0f, 2), ComposeUtils.stringResource(R.string.promotion_offers_list_promo_title, composer21), null, null, null, composer21, 0, 28);
                } else {
                    composer21.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 24:
                ColumnContentScope columnScope9 = (ColumnContentScope) obj;
                ComposerHandle composer22 = (ComposerHandle) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                columnScope9.getClass();
                if (composer22.shouldRecompose(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Fixed 100-unit spacer; unlike the other spacer calls it passes 6 as its last
                    // argument.
                    MathUtils.spacer(100.0f, composer22, 6);
                } else {
                    composer22.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 25:
                ColumnContentScope columnScope10 = (ColumnContentScope) obj;
                ComposerHandle composer23 = (ComposerHandle) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                columnScope10.getClass();
                if (composer23.shouldRecompose(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // The title helper receives the string resource id directly rather than an
                    // already resolved string.
                    TextHelpers.titleText(R.string.radar_selector_most_popular_title, 0, composer23);
                } else {
                    composer23.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 26:
                ColumnContentScope columnScope11 = (ColumnContentScope) obj;
                ComposerHandle composer24 = (ComposerHandle) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                columnScope11.getClass();
                if (composer24.shouldRecompose(intValue21 & 1, (intValue21 & 17) != 16)) {
                    AppDimens appDimens21 = (AppDimens) composer24.consume(DefaultSpecs.defaultSerializer);
                    appDimens21.getClass();
                    // Divider line with 16 in the second paddingOffset slot, colored with the
                    // theme divider color.
                    TextFactory.dividerLine(LayoutModifiers.paddingOffset(ModifierCompanion.instance, 0.0f, 16.0f, 1), 0.0f, ((ContentColors) composer24.consume(ThemeLocals.colors)).dividerColor, composer24, 0, 2);
                } else {
                    composer24.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 27:
                ColumnContentScope columnScope12 = (ColumnContentScope) obj;
                ComposerHandle composer25 = (ComposerHandle) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                columnScope12.getClass();
                if (composer25.shouldRecompose(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Same title helper as case 25, given the radar selector title resource.
                    TextHelpers.titleText(R.string.radar_selector_title, 0, composer25);
                } else {
                    composer25.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 28:
                ListItemScope lazyItemScope3 = (ListItemScope) obj;
                ComposerHandle composer26 = (ComposerHandle) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                lazyItemScope3.getClass();
                if (composer26.shouldRecompose(intValue23 & 1, (intValue23 & 17) != 16)) {
                    LocalKey localDimens4 = DefaultSpecs.defaultSerializer;
                    AppDimens appDimens23 = (AppDimens) composer26.consume(localDimens4);
                    appDimens23.getClass();
                    UiModifier paddedModifier3 = LayoutModifiers.paddingOffset(ModifierCompanion.instance, 20.0f, 0.0f, 2);
                    AppDimens appDimens24 = (AppDimens) composer26.consume(localDimens4);
                    appDimens24.getClass();
                    // The row matches case 13 except that the second padding value is 4 instead of
                    // 8.
                    UiModifier paddedModifier4 = LayoutModifiers.paddingOffset(paddedModifier3, 0.0f, 4.0f, 1);
                    LayoutPolicy rememberRowMeasure2 = LayoutFactories.rememberRowMeasure(Alignments2.centerVertically, false);
                    int keyHash4 = Long.hashCode(composer26.compositeKeyHash);
                    LocalScope localScope4 = composer26.localScope();
                    UiModifier materialize4 = ComposeHelpers.materialize(composer26, paddedModifier4);
                    NodeFactory.Companion.getClass();
                    NodeConstructor nodeConstructor3 = NodeSetters.constructor;
                    composer26.startReusableNode();
                    if (composer26.inserting) {
                        composer26.createNode(nodeConstructor3);
                    } else {
                        composer26.useNode();
                    }
                    MathUtils.setValue(NodeSetters.measurePolicySetter, composer26, rememberRowMeasure2);
                    MathUtils.setValue(NodeSetters.densitySetter, composer26, localScope4);
                    Integer valueOf4 = Integer.valueOf(keyHash4);
                    MathUtils.setValue(NodeSetters.idSetter, composer26, valueOf4);
                    MathUtils.initNode(composer26, NodeSetters.initializer);
                    MathUtils.setValue(NodeSetters.modifierSetter, composer26, materialize4);
                    AppDimens appDimens25 = (AppDimens) composer26.consume(localDimens4);
                    appDimens25.getClass();
                    UiModifier align2 = Alignments3.align(Spacing.paddingAll(ModifierCompanion.instance, 16.0f), Alignments2.center);
                    IconHolder.icon(ResourceUtils2.painterResource(R.drawable.trash, 0, composer26), null, align2, ColorHolder.defaultColor, composer26, 3128, 0);
                    composer26.end(true);
                } else {
                    composer26.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            default:
                UiModifier modifier4 = (UiModifier) obj;
                ComposerHandle composer27 = (ComposerHandle) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                modifier4.getClass();
                // Same change probe on the modifier as case 14.
                if ((intValue24 & 6) == 0) {
                    intValue24 |= composer27.changed(modifier4) ? 4 : 2;
                }
                if (composer27.shouldRecompose(intValue24 & 1, (intValue24 & 19) != 18)) {
                    LocalKey localDimens5 = DefaultSpecs.defaultSerializer;
                    AppDimens appDimens26 = (AppDimens) composer27.consume(localDimens5);
                    appDimens26.getClass();
                    // Same two-node layout as case 14, built for the search-delete string.
                    UiModifier labelText2 = TextFactory.labelText(Spacing.widthIn(modifier4, 100.0f), ComposeUtils.stringResource(R.string.search_delete, composer27), null, 14);
                    BoxLayoutState rememberBox2 = BoxFactory.rememberBox(Alignments.top, Alignments2.topStart, composer27, 48);
                    int keyHash5 = Long.hashCode(composer27.compositeKeyHash);
                    LocalScope localScope5 = composer27.localScope();
                    UiModifier materialize5 = ComposeHelpers.materialize(composer27, labelText2);
                    NodeFactory.Companion.getClass();
                    NodeConstructor nodeConstructor4 = NodeSetters.constructor;
                    composer27.startReusableNode();
                    if (composer27.inserting) {
                        composer27.createNode(nodeConstructor4);
                    } else {
                        composer27.useNode();
                    }
                    NodeSetter measurePolicySetter2 = NodeSetters.measurePolicySetter;
                    MathUtils.setValue(measurePolicySetter2, composer27, rememberBox2);
                    NodeSetter densitySetter2 = NodeSetters.densitySetter;
                    MathUtils.setValue(densitySetter2, composer27, localScope5);
                    Integer valueOf5 = Integer.valueOf(keyHash5);
                    NodeSetter idSetter2 = NodeSetters.idSetter;
                    MathUtils.setValue(idSetter2, composer27, valueOf5);
                    NodeInitializer initializer2 = NodeSetters.initializer;
                    MathUtils.initNode(composer27, initializer2);
                    NodeSetter modifierSetter2 = NodeSetters.modifierSetter;
                    MathUtils.setValue(modifierSetter2, composer27, materialize5);
                    RowContentScope rowScopeInstance2 = RowContentScope.instance;
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.instance;
                    Spacers.layoutSpacer(composer27, RowContentScope.weight(rowScopeInstance2, modifierCompanion2, 1.0f));
                    ColumnLayoutPolicy rememberBoxMeasurePolicy2 = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignments.center, Alignments2.centerStart, composer27, 48);
                    int keyHash6 = Long.hashCode(composer27.compositeKeyHash);
                    LocalScope localScope6 = composer27.localScope();
                    UiModifier materialize6 = ComposeHelpers.materialize(composer27, modifierCompanion2);
                    // The inner node reuses the outer node's constructor and setters, as in case
                    // 14.
                    composer27.startReusableNode();
                    if (composer27.inserting) {
                        composer27.createNode(nodeConstructor4);
                    } else {
                        composer27.useNode();
                    }
                    MathUtils.setValue(measurePolicySetter2, composer27, rememberBoxMeasurePolicy2);
                    MathUtils.setValue(densitySetter2, composer27, localScope6);
                    NodeHelpers.updateCompositeKeyHash(keyHash6, composer27, idSetter2, composer27, initializer2);
                    MathUtils.setValue(modifierSetter2, composer27, materialize6);
                    LocalKey colorsLocal3 = ThemeLocals.colors;
                    long surfaceColor2 = ((ContentColors) composer27.consume(colorsLocal3)).surfaceColor;
                    ContentColorValue contentColorValue2 = (ContentColorValue) composer27.consume(ContentColorLocals.current);
                    // The divider takes SearchDividerDefaults.content where case 14 uses
                    // ProgressDefaults.dividerContent.
                    LayoutModifiers.divider(null, surfaceColor2, 0.0f, null, contentColorValue2.color, SearchDividerDefaults.content, composer27, 196608, 13);
                    AppDimens appDimens27 = (AppDimens) composer27.consume(localDimens5);
                    appDimens27.getClass();
                    // The label is drawn through textWithOverflow, with 4 in the second of the
                    // four padding values instead of 8.
                    ResultBase.textWithOverflow(LayoutModifiers.padding(modifierCompanion2, 0.0f, 4.0f, 0.0f, 0.0f, 13), ComposeUtils.stringResource(R.string.search_delete, composer27), ((ContentColors) composer27.consume(colorsLocal3)).contentColor, null, null, false, 0, composer27, 0, 120);
                    // Closes the inner node; the trailing spacer and the final end(true) then
                    // complete the outer node.
                    composer27.end(true);
                    Spacers.layoutSpacer(composer27, RowContentScope.weight(rowScopeInstance2, modifierCompanion2, 1.0f));
                    composer27.end(true);
                } else {
                    composer27.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
