/*
 * Action that reads the composer's current value when invoked; the variant chosen at construction
 * selects the branch, and the constructor taking a marker fixes the variant at 0.
 */
package unnamed;

public final class MemberGetter implements Action {
    public final int variant;
    public final UiComposer composer;

    public MemberGetter(UiComposer composer, ConstructorMarker marker) {
        this.variant = 0;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        UiComposer uiComposer = this.composer;
        switch (i) {
            case 0:
                throw null;
            // Variant 1 and every other nonzero variant return the same value.
            case 1:
                return uiComposer.currentValue();
            default:
                return uiComposer.currentValue();
        }
    }

    public MemberGetter(int variant, UiComposer composer) {
        this.variant = variant;
        this.composer = composer;
    }
}
