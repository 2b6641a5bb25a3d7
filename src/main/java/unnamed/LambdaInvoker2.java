/*
 * Packs a deferred render call. The constructor stores three arguments, a modifier scope, flags
 * and a mode, and kind picks which renderer invoke calls later. Three constructors fix kind at 0,
 * 1 or 5. Only the generic constructor, which takes kind as a parameter, can produce kinds 2 to 4.
 * invoke casts the stored fields back to the chosen renderer's parameter types, treats its first
 * argument as the ComposeContext and returns UnitResult.
 */
package unnamed;

import java.util.ArrayList;

public final class LambdaInvoker2 implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds a UiModifier for most kinds, but holds the ArrayList for kind 5.
     */
    public final Object scope;
    /**
     * Passed to each renderer after bit 0 has been forced on; kind 5 also passes it through
     * unchanged as a plain argument.
     */
    public final int flags;
    public final int mode;
    public final int kind;


    public  LambdaInvoker2(final Content first, final Object second, final UiModifier scope, final Forecast2 third, final int flags, final int mode) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.third = third;
        this.flags = flags;
        this.mode = mode;
    }

    public  LambdaInvoker2(final Action first, final UiModifier scope, final Data second, final ContentLambda third, final int flags, final int mode) {
        this.kind = 1;
        this.first = first;
        this.scope = scope;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.mode = mode;
    }

    public  LambdaInvoker2(final UiModifier scope, final Object first, final Object second, final Object third, final int flags, final int mode, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.mode = mode;
    }

    /**
     * kind is fixed at 5, and invoke reaches that case only through its default branch.
     */
    public  LambdaInvoker2(final LocationSearchViewModel first, final ForecastScope second, final ArrayList scope, final ItemCallback third, final int flags, final int mode, final int n) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.third = third;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UnitResult unit = UnitResult.INSTANCE;
        // Any kind outside 0 to 4 falls to the default branch and reads the fields in the kind-5
        // layout. A mismatched kind therefore fails there with ClassCastException.
        switch (kind) {
            case 0:
                ScreenRenderer.render((Content)this.first, this.second,
                        (UiModifier)this.scope, (Forecast2)this.third,
                        (ComposeContext)o,
                        ChangedFlags.update(this.flags | 0x1),
                        this.mode);
                return unit;
            case 1:
                final Action action = (Action)this.first;
                final UiModifier scope = (UiModifier)this.scope;
                final Data data = (Data)this.second;
                final ContentLambda lambda = (ContentLambda)this.third;
                final ComposeContext composer;
                composer = (ComposeContext)o;
                ((Integer)o2).intValue();
                Renderer.render(action, scope, data, lambda, composer, ChangedFlags.update(this.flags | 0x1), this.mode);
                return unit;
            case 2:
                final UiModifier scope2 = (UiModifier)this.scope;
                final Object first = this.first;
                final Object second = this.second;
                final TextAppearance endAlignedTextStyle = (TextAppearance)this.third;
                final ComposeContext composer2;
                composer2 = (ComposeContext)o;
                ((Integer)o2).intValue();
                // Both stored values must be Strings here, since they are cast just before the
                // call.
                TextRenderer.render(scope2, (String)first, (String)second, (TextAppearance)endAlignedTextStyle, composer2, ChangedFlags.update(this.flags | 0x1), this.mode);
                return unit;
            case 3:
                final UiModifier scope3 = (UiModifier)this.scope;
                final Object first2 = this.first;
                final Object second2 = this.second;
                final Object third = this.third;
                final ComposeContext composer3;
                composer3 = (ComposeContext)o;
                ((Integer)o2).intValue();
                ResultBase.render(scope3, (String)first2, (ResultArgs)second2, (ResultCallback)third, composer3, ChangedFlags.update(this.flags | 0x1), this.mode);
                return unit;
            case 4:
                final UiModifier scope5 = (UiModifier)this.scope;
                final ButtonText buttonText = (ButtonText)this.first;
                final ButtonCallback function2 = (ButtonCallback)this.second;
                final ButtonCallback function3 = (ButtonCallback)this.third;
                final ComposeContext composer5;
                composer5 = (ComposeContext)o;
                ((Integer)o2).intValue();
                ColorMathUtils.render(scope5, buttonText, function2, function3, composer5, ChangedFlags.update(this.flags | 0x1), this.mode);
                return unit;
            default:
                final LocationSearchViewModel locationSearchViewModel = (LocationSearchViewModel)this.first;
                final ForecastScope scope4 = (ForecastScope)this.second;
                final ArrayList arrayList = (ArrayList)this.scope;
                final ItemCallback function1 = (ItemCallback)this.third;
                final int flags = this.flags;
                final int mode = this.mode;
                final ComposeContext composer4;
                composer4 = (ComposeContext)o;
                ((Integer)o2).intValue();
                // Unlike the other branches, this one passes flags and mode as plain arguments and
                // gives update a fixed constant instead of the stored flags.
                NullChecks.render(locationSearchViewModel, scope4, arrayList, function1, flags, mode, composer4, ChangedFlags.update(3137));
                return unit;
        }
    }
}
