/*
 * Picks the animation target for the current segment of an enter/exit transition. Variant 0 reads
 * colorSpec targets and every other variant reads valueSpec targets, both from the enter or exit
 * state held in the ColorHolder. A PreEnter to Visible segment uses the enter state, a Visible to
 * PostExit segment uses the exit state, and any other segment, or a missing spec, gets the
 * matching default from TransitionDefaults.
 */
package unnamed;

public final class EnterExitColorProvider extends LambdaBase2 implements Function1 {
    public final int variant;
    /**
     * Supplies both states: enterState is read while entering and exitState while exiting.
     */
    public final ColorHolder exitSpec;

    public EnterExitColorProvider(ColorHolder colorHolder, int variant) {
        super(1);
        this.variant = variant;
        this.exitSpec = colorHolder;
    }

    @Override
    public final Object invoke(Object segment) {
        switch (this.variant) {
            case 0:
                TransitionScope transitionScope = (TransitionScope) segment;
                if (transitionScope.isTransitioningTo(TransitionState.PreEnter, TransitionState.Visible)) {
                    ColorSpec colorSpec = this.exitSpec.enterState.transition.colorSpec;
                    AnimationTarget target = colorSpec != null ? colorSpec.target : null;
                    // A colorSpec whose target is null also falls back to DEFAULT_TARGET.
                    return target == null ? TransitionDefaults.DEFAULT_TARGET : target;
                } else if (transitionScope.isTransitioningTo(TransitionState.Visible, TransitionState.PostExit)) {
                    ColorSpec exitColorSpec = this.exitSpec.exitState.transition.colorSpec;
                    AnimationTarget exitTarget = exitColorSpec != null ? exitColorSpec.target : null;
                    return exitTarget == null ? TransitionDefaults.DEFAULT_TARGET : exitTarget;
                } else {
                    return TransitionDefaults.DEFAULT_TARGET;
                }
            default:
                // Same segment choice as variant 0, but reads valueSpec and falls back to
                // DEFAULT_TARGET_ALT; a valueSpec whose target is null is returned as null.
                TransitionScope valueScope = (TransitionScope) segment;
                if (valueScope.isTransitioningTo(TransitionState.PreEnter, TransitionState.Visible)) {
                    ValueSpec valueSpec = this.exitSpec.enterState.transition.valueSpec;
                    return valueSpec != null ? valueSpec.target : TransitionDefaults.DEFAULT_TARGET_ALT;
                } else if (valueScope.isTransitioningTo(TransitionState.Visible, TransitionState.PostExit)) {
                    ValueSpec exitValueSpec = this.exitSpec.exitState.transition.valueSpec;
                    return exitValueSpec != null ? exitValueSpec.target : TransitionDefaults.DEFAULT_TARGET_ALT;
                } else {
                    return TransitionDefaults.DEFAULT_TARGET_ALT;
                }
        }
    }
}
