/*
 * Function that reads a lazily held value and applies it to the given scope, choosing the branch
 * by kind. Kind 0 fills a draw target with a stored color unless that color is the unset marker;
 * every other kind passes the value as a float to a layer scope. The result is always Unit.
 */
package unnamed;

public final class SwitchingLambda implements Function1 {
    public final LazyValue state;
    public final int kind;

    public SwitchingLambda(LazyValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        Unit result = Unit.INSTANCE;
        LazyValue state = this.state;

        switch (this.kind) {
            case 0: {
                DrawTarget drawScope = (DrawTarget) scope;
                long color = ((ColorHolder) state.getValue()).value;

                // An unset color draws nothing.
                if (!ColorHolder.matches(color, ColorHolder.UNSET)) {
                    DrawTarget.fill(drawScope, color, 0L, 0L, 0.0F, 126);
                }
            }
            break;

            case 1:
                ((LayerScope) scope).applyValue(((Number) state.getValue()).floatValue());
                break;
            // The default repeats case 1, so any kind other than 0 behaves like kind 1.
            default: {
                ((LayerScope) scope).applyValue(((Number) state.getValue()).floatValue());
            }
        }

        return result;
    }
}
