/*
 * Surface helpers that resolve defaulted arguments from a flags bitmask and add this surface's
 * tonal elevation to the elevation already provided from outside. They provide the resulting
 * content color and elevation to children and hand drawing to a remembered content lambda. Two
 * static helpers build the shadow, border, background and clip chain and blend the theme tint into
 * the primary color according to elevation.
 */
package unnamed;

public abstract class SurfaceDefaults {
    /**
     * Read with composer.consume and re-provided with a larger value by both surface functions, so
     * elevations add up through nested surfaces.
     */
    public static final ServiceRegistry elevationOverlay;

    static {
        DefaultValueFactory overlayProvider = new DefaultValueFactory(20);
        elevationOverlay = new ServiceRegistry(overlayProvider);
    }

    public static final void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, ComposableLambda content, Composer composer, int changed, int flags) {
        // Each set bit marks an omitted argument: 1 modifier, 2 shape, 4 theme primary color, 8
        // derived content color, 0x10 and 0x20 zero elevations, 0x40 no border.
        if ((flags & 1) != 0) {
            modifier = ModifierCompanion.EMPTY;
        }
        if ((flags & 2) != 0) {
            shape = Checks2.DEFAULT_SHAPE;
        }
        if ((flags & 4) != 0) {
            color = ((ThemeColors) composer.consume(SurfaceLocals.THEME_COLORS)).primary;
        }
        // color must already be resolved at this point because the default content color is
        // derived from it.
        long resolvedContent = (flags & 8) != 0 ? SurfaceLocals.contentColorFor(color, composer) : contentColor;
        float resolvedTonal = (flags & 0x10) != 0 ? 0.0f : tonalElevation;
        float resolvedShadow = (flags & 0x20) != 0 ? 0.0f : shadowElevation;
        BorderStroke resolvedBorder = (flags & 0x40) != 0 ? null : border;
        ProvidedValue[] providedValues = new ProvidedValue[2];
        ServiceRegistry provider = elevationOverlay;
        // Example: an enclosing value of 2 plus a tonal elevation of 3 gives 5 for children;
        // shadow elevation is not added.
        float totalElevation = resolvedTonal + ((DpValue) composer.consume(provider)).value;
        providedValues[0] = ContentColorProvider.LOCAL.provides(new ColorHolder(resolvedContent));
        providedValues[1] = provider.provides(new DpValue(totalElevation));
        DelayKt.provideValues(providedValues, Preconditions.rememberLambda(421772006, new SurfaceContent(modifier, shape, color, totalElevation, resolvedBorder, resolvedShadow, content), composer), composer, 56);
    }

    public static final void OutlinedSurface(Action onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Dispatcher dispatcher, ComposableLambda content, Composer composer, int changed, int flags) {
        // Only bits 4, 0x20, 0x40 and 0x100 are checked here; the other arguments are used exactly
        // as passed.
        boolean resolvedEnabled = (flags & 4) != 0 ? true : enabled;
        long resolvedContent = (flags & 0x20) != 0 ? SurfaceLocals.contentColorFor(color, composer) : contentColor;
        float resolvedTonal = (flags & 0x40) != 0 ? 0.0f : tonalElevation;
        BorderStroke resolvedBorder = (flags & 0x100) != 0 ? null : border;
        Dispatcher resolvedDispatcher;
        // A null dispatcher is replaced by a remembered one inside its own group. The non-null
        // branch opens an empty group under another key, so each path keeps its own slot layout.
        if (dispatcher == null) {
            composer.startGroup(-1701037204);
            Object cached = composer.rememberedValue();
            resolvedDispatcher = (Dispatcher) (cached == ComposerEmpty.EMPTY ? SerialDescriptors.rememberDispatcher(composer) : cached);
            composer.endGroup(false);
        } else {
            composer.startGroup(2023337163);
            composer.endGroup(false);
            resolvedDispatcher = dispatcher;
        }
        ProvidedValue[] providedValues = new ProvidedValue[2];
        ServiceRegistry provider = elevationOverlay;
        float totalElevation = ((DpValue) composer.consume(provider)).value + resolvedTonal;
        providedValues[0] = ContentColorProvider.LOCAL.provides(new ColorHolder(resolvedContent));
        providedValues[1] = provider.provides(new DpValue(totalElevation));
        DelayKt.provideValues(providedValues, Preconditions.rememberLambda(849208527, new ClickableSurfaceContent(modifier, shape, color, totalElevation, resolvedBorder, resolvedDispatcher, resolvedEnabled, onClick, shadowElevation, content), composer), composer, 56);
    }

    public static final Modifier applyBorderModifier(Modifier modifier, Shape shape, long color, BorderStroke border, float elevation) {
        Modifier base = ModifierCompanion.EMPTY;
        // The chain applies a shadow only when elevation is above 0, then a border when one is
        // given, then the background in color and shape, then a clip to the shape.
        return ClipModifiers.clip(CompositeEncoder2.background(modifier.then(elevation > 0.0f ? ShadowModifiers.shadow(base, 0.0f, 0.0f, 0.0f, elevation, shape, 124895) : base).then(border != null ? ResultThrower.border(base, border.width, border.brush, shape) : base), color, shape), shape);
    }

    public static final long applyElevationTint(long color, float elevation, Composer composer) {
        ThemeColors themeColors = (ThemeColors) composer.consume(SurfaceLocals.THEME_COLORS);
        boolean booleanValue = ((Boolean) composer.consume(SurfaceLocals.TINT_ENABLED)).booleanValue();
        long primary = themeColors.primary;
        // Only the exact primary color with tinting enabled is changed; any other color comes back
        // as given.
        if (ColorHolder.areEqual(color, primary) && booleanValue) {
            if (DpValue.areEqual(elevation, 0.0f)) {
                return primary;
            }
            // Tint alpha is (4.5·ln(e+1)+2)/100, so an elevation of 1 gives about 0.051.
            color = ColorSpaceConverter.compositeOver(ColorHolder.withAlpha(((((float) Math.log(elevation + 1.0f)) * 4.5f) + 2.0f) / 100.0f, themeColors.tint), primary);
        }
        return color;
    }
}
