/*
 * Compose code for a switch-style control drawn as a bordered track box that holds a thumb box.
 * Scrubber gathers its arguments' change bits, adds a toggle modifier when a callback is given,
 * sizes the result and calls ScrubberTrack with the bits shifted into that method's slots.
 * ScrubberTrack picks colours from SwitchColors by enabled and checked state and emits the two
 * nodes. Both store restart lambdas, and the static sizes come from SwitchTokens at class load.
 */
package unnamed;

public abstract class ScrubberDefaults {
    public static final float startPadding;
    public static final float endPadding;
    public static final float trackHeight;
    public static final float thumbWidth;
    public static final float thumbOffset;
    public static final IndexedState noOpState;

    static {
        startPadding = SwitchTokens.r;
        endPadding = SwitchTokens.y;
        trackHeight = SwitchTokens.x;
        thumbWidth = SwitchTokens.u;
        // Half the difference between the u and r tokens; for example, u 32 and r 16 give 8.
        thumbOffset = (SwitchTokens.u - SwitchTokens.r) / 2.0f;
        noOpState = new IndexedState(0);
    }

    /**
     * The enabled argument is used only when bit 1 of changed is set and composer.y() is false, or
     * when the body is skipped; otherwise the control acts as enabled.
     */
    public static final void Scrubber(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer, int changed) {
        composer.Z(-263339167);
        int dirty;
        // Each argument has its own group of bits in changed. Where the caller left a group at
        // zero, one of two bits is added from the composer's check of the argument. Example:
        // changed 0 with g(checked) true gives dirty 4, and with false gives 2.
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onCheckedChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // The bits 27648 and 1572864 are set without consulting the composer for the slots they
        // cover.
        dirty |= 27648;
        if ((196608 & changed) == 0) {
            dirty |= composer.f(colors) ? 131072 : 65536;
        }
        dirty |= 1572864;
        boolean enabledValue = true;
        // O receives dirty's low bit and whether dirty masked with 599187 differs from 599186.
        // When it returns false, R is called and the body, including ScrubberTrack, is skipped.
        if (composer.O(dirty & 1, 599186 != (599187 & dirty))) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                enabledValue = enabled;
            }
            composer.q();
            composer.X(1768604058);
            Object remembered = composer.L();
            // The interaction source is read back with L(), and a new one is created only when L()
            // returns SlotMarkers.EMPTY.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == SlotMarkers.EMPTY ? ComposeSupport.createInteractionSource(composer) : remembered);
            composer.p(false);
            Modifier toggleModifier;
            // Without onCheckedChange, EmptyModifier stands in and no toggleable modifier is
            // attached.
            if (onCheckedChange != null) {
                LocalKey indicationKey = IndicationLocals.LOCAL_INDICATION;
                toggleModifier = AppUtils.toggleable(checked, interactionSource, enabledValue, new Role(2), onCheckedChange);
            } else {
                toggleModifier = EmptyModifier.INSTANCE;
            }
            // The caller's modifier comes first, then the toggle, wrap-content sizing, and a
            // SizeElement built from trackHeight and thumbWidth.
            Modifier sizedModifier = SizeModifiers.wrapContentSize(modifier.d(toggleModifier), 2)
                    .d(new SizeElement(trackHeight, thumbWidth, trackHeight, thumbWidth, false));
            Shape thumbShape = ShapeResolver.resolve(SwitchTokens.p, composer);
            // The shifts move bits into ScrubberTrack's slots. checked's 4 becomes 32 under mask
            // 112, and colors' 131072 becomes 2048 under mask 7168.
            int shiftedLeft = dirty << 3;
            int shiftedRight = dirty >> 6;
            ScrubberTrack(sizedModifier, checked, enabledValue, colors, interactionSource, thumbShape, composer,
                    shiftedLeft & 57344 | (shiftedRight & 7168 | (shiftedLeft & 112 | shiftedRight & 896)));
        } else {
            composer.R();
            enabledValue = enabled;
        }
        // The restart lambda keeps the original changed bits and the resolved enabled value.
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new SwitchRestartLambda(checked, onCheckedChange, modifier, enabledValue, colors, changed, 2);
        }
    }

    public static final void ScrubberTrack(Modifier modifier, boolean checked, boolean enabled, SwitchColors colors, InteractionSource interactionSource, Shape thumbShape, Composer composer, int changed) {
        composer.Z(-670917213);
        int dirty;
        // Same bit collection as Scrubber, one group per parameter; the fifth group is checked
        // with h(null), a fixed null argument.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(checked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(null) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.f(interactionSource) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.f(thumbShape) ? 1048576 : 524288;
        }
        if (composer.O(dirty & 1, 599186 != (599187 & dirty))) {
            // Each of the three colours takes one of four SwitchColors fields by enabled, then
            // checked: track uses b, f, j, n, thumb uses a, e, i, m, and border uses c, g, k, o.
            // Example: enabled and unchecked give track f, thumb e and border g.
            long trackColor = enabled ? checked ? colors.b : colors.f : checked ? colors.j : colors.n;
            long thumbColor;
            if (enabled) {
                if (checked) {
                    thumbColor = colors.a;
                } else {
                    thumbColor = colors.e;
                }
            } else if (checked) {
                thumbColor = colors.i;
            } else {
                thumbColor = colors.m;
            }
            Shape trackShape = ShapeResolver.resolve(SwitchTokens.w, composer);
            float borderWidth = SwitchTokens.v;
            long borderColor;
            if (enabled) {
                borderColor = checked ? colors.c : colors.g;
            } else {
                borderColor = checked ? colors.k : colors.o;
            }
            // The border wraps the caller's modifier before the background, and both use
            // trackShape.
            Modifier trackModifier = BackgroundModifiers.background(
                    ResultThrower.border(modifier, borderWidth, new SolidColor(borderColor), trackShape), trackColor, trackShape);

            // Track node
            MeasurePolicy trackPolicy = BoxLayouts.measurePolicy(Alignment.j, false);
            int trackKeyHash = CompositionKeys.currentKeyHash(composer);
            CompositionLocalMap trackLocals = composer.l();
            Modifier materializedTrack = ModifierMaterializer.materialize(composer, trackModifier);
            NodeFactory factory = UiNodeOps.CONSTRUCTOR;
            // After b0, k(factory) runs when composer.S is set and l0 runs otherwise; measure
            // policy, locals, key hash and modifier are then set in that order.
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            NodeUpdate setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, trackPolicy);
            NodeUpdate setLocals = UiNodeOps.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(setLocals, composer, trackLocals);
            NodeUpdate setKeyHash = UiNodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is applied only when S is set or the value from L() differs from it.
            if (composer.S || !ObjectsUtil.areEqual(composer.L(), trackKeyHash)) {
                ComposeSupport.applyKeyHash(trackKeyHash, composer, trackKeyHash, setKeyHash);
            }
            NodeUpdate setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materializedTrack);

            // Thumb node
            Modifier thumbModifier = BackgroundModifiers.background(
                    IndicationModifiers.indication(
                            BoxAlignment.align(EmptyModifier.INSTANCE, Alignment.m)
                                    .d(new ThumbElement(interactionSource, checked, MotionSchemes.value(MotionSchemeKeyTokens.FastSpatial, composer))),
                            interactionSource,
                            Ripples.ripple(SwitchTokens.t / 2.0F, 4, 0L, false)),
                    thumbColor, thumbShape);
            // The thumb modifier above is aligned by Alignment.m. It carries a ThumbElement with
            // the interaction source, checked and the FastSpatial motion value, an indication with
            // a ripple built from half the t token, and a background in thumbColor and thumbShape.
            // Its node follows the track's steps and reuses the same factory and update
            // operations.
            MeasurePolicy thumbPolicy = BoxLayouts.measurePolicy(Alignment.n, false);
            int thumbKeyHash = CompositionKeys.currentKeyHash(composer);
            CompositionLocalMap thumbLocals = composer.l();
            Modifier materializedThumb = ModifierMaterializer.materialize(composer, thumbModifier);
            composer.b0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            NodeUpdater.set(setMeasurePolicy, composer, thumbPolicy);
            NodeUpdater.set(setLocals, composer, thumbLocals);
            if (composer.S || !ObjectsUtil.areEqual(composer.L(), thumbKeyHash)) {
                ComposeSupport.applyKeyHash(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
            }
            NodeUpdater.set(setModifier, composer, materializedThumb);
            composer.X(1236071411);
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        RestartScope scope = composer.r();
        // As in Scrubber, the restart lambda captures every argument and the caller's changed
        // bits.
        if (scope != null) {
            scope.updateBlock = new TrackRestartLambda(modifier, checked, enabled, colors, interactionSource, thumbShape, changed);
        }
    }
}
