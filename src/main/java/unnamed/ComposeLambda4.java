/*
 * Composable body with two variants picked by the constructor used: mode 0 renders a screen
 * through ScreenRenderer from a provider, view state and modifier, while mode 1 provides a content
 * color taken from a TimeoutHolder and composes item content inside it. The untyped fields first,
 * second and third are cast back to the types the chosen constructor stored, so mode and field
 * contents always have to come from the same constructor.
 */
package unnamed;

public final class ComposeLambda4 implements BiInvokable {
    public final boolean enabled;
    public final int mode; // selects which content invoke renders
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda4(boolean enabled, ProviderInterface provider, ViewState viewState, ComposeModifier composeModifier) {
        this.mode = 0;
        this.enabled = enabled;
        this.first = provider;
        this.second = viewState;
        this.third = composeModifier;
    }

    public ComposeLambda4(TimeoutHolder timeoutHolder, ItemContent itemContent, ItemState itemState, boolean enabled) {
        this.mode = 1;
        this.first = timeoutHolder;
        this.second = itemContent;
        this.third = itemState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue result;
        // Any mode other than 0 falls to the default branch, which assumes the field types of the
        // second constructor.
        switch (mode) {
            case 0: {
                ComposeContext composer = (ComposeContext) first;
                int flags = ((Number) second).intValue();
                // The body runs unless shouldExecute allows a skip; flags 2 passes 0 and false,
                // flags 3 passes 1 and true. When skipped, skipToGroupEnd moves the composer past
                // this group instead.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ScreenRenderer screenRenderer = ScreenRenderer.INSTANCE;
                    boolean enabled = this.enabled;
                    ProviderInterface provider = (ProviderInterface) this.first;
                    ViewState viewState = (ViewState) this.second;
                    ComposeModifier composeModifier = (ComposeModifier) this.third;

                    screenRenderer.render(enabled, provider, viewState, composeModifier, composer, 114822144);
                } else {
                    composer.skipToGroupEnd();
                }
                result = UnitValue.INSTANCE;
                break;
            }
            default: {
                ComposeContext composer = (ComposeContext) first;
                int flags = ((Number) second).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    LocalValue colorLocal = LocalColors.contentColor;
                    // The timeoutMillis long is used directly as the color value wrapped in
                    // ColorHolder.
                    long color = ((TimeoutHolder) this.first).timeoutMillis;
                    DelayKt.provideContent(
                            colorLocal.provides(new ColorHolder(color)),
                            ComposableLambdas.composableLambda(-596940007, new ContentBody((ItemContent) this.second, (ItemState) this.third, this.enabled), composer),
                            composer,
                            56);
                } else {
                    composer.skipToGroupEnd();
                }
                result = UnitValue.INSTANCE;
                break;
            }
        }
        return result;
    }
}
