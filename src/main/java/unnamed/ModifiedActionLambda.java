/*
 * Adapts a modifier, an enabled flag and a content function into a two-argument lambda. When
 * invoked with a Composer, it draws a button, toggle or card through ModifierUtils, chosen by the
 * stored case index.
 */
package unnamed;

public final class ModifiedActionLambda implements SuspendFunction2 {
    /**
     * Dispatch key for invoke: 0 draws the button, 1 the toggle, and any other value, negatives
     * included, falls to the card.
     */
    public final int caseIndex;
    public final Function1 content;
    public final boolean isEnabled;
    public final Modifier modifier;

    // Always dispatches to the first case; the last argument is not used.
    public ModifiedActionLambda(Modifier modifier, boolean z, Function1 function1, int i2) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.isEnabled = z;
        this.content = function1;
    }

    /**
     * Takes the case index from its last argument, so this is the constructor that can reach the
     * toggle and card cases.
     */
    public ModifiedActionLambda(boolean z, Modifier modifier, Function1 function1, int i2, int i3) {
        this.caseIndex = i3;
        this.isEnabled = z;
        this.modifier = modifier;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function1 action = this.content;
        Modifier content = this.modifier;
        boolean isEnabled = this.isEnabled;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.caseIndex) {
            case 0:
                // The callee gets fresh flags from changedFlags(1) rather than the passed Integer,
                // which is only cast and null-checked before the switch.
                ModifierUtils.ModifiedButton(SuspendRunner.changedFlags(1), action, composer, content, isEnabled);
                return unit;
            case 1:
                ModifierUtils.ModifiedToggle(SuspendRunner.changedFlags(1), action, composer, content, isEnabled);
                return unit;
            default:
                ModifierUtils.ModifiedCard(SuspendRunner.changedFlags(1), action, composer, content, isEnabled);
                return unit;
        }
    }
}
