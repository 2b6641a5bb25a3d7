/*
 * Invokable action over two on6 states whose behavior is picked by mode. Modes 0 to 3 pass the
 * primary state's value to the function held in the secondary state. Mode 4 sets primary true and
 * secondary false, and every other mode does the reverse.
 */
package unnamed;

public final class ToggleAction implements Action {
    public final int mode;
    public final on6 primaryState;
    public final on6 secondaryState;

    public ToggleAction(on6 primaryState, on6 secondaryState, int mode) {
        this.mode = mode;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        yma unit = yma.a;
        on6 secondaryState = this.secondaryState;
        on6 primaryState = this.primaryState;
        switch (mode) {
            // The four cases are identical, and the value held in secondaryState must be a q44, or
            // the cast throws ClassCastException.
            case 0:
                ((q44) secondaryState.getValue()).invoke(primaryState.getValue());
                return unit;
            case 1:
                ((q44) secondaryState.getValue()).invoke(primaryState.getValue());
                return unit;
            case 2:
                ((q44) secondaryState.getValue()).invoke(primaryState.getValue());
                return unit;
            case 3:
                ((q44) secondaryState.getValue()).invoke(primaryState.getValue());
                return unit;
            case 4:
                // Mode 4 is the only branch that leaves primaryState true.
                primaryState.setValue(Boolean.TRUE);
                secondaryState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                primaryState.setValue(Boolean.FALSE);
                secondaryState.setValue(Boolean.TRUE);
                return unit;
            default:
                primaryState.setValue(Boolean.FALSE);
                secondaryState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
