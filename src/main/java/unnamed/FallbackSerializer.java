/*
 * A singleton modifier element whose node is a FallbackNode built from fixed arguments. Equality
 * is identity, and update leaves the existing node unchanged.
 */
package unnamed;

public final class FallbackSerializer extends ModifierNodeElement {
    public static final FallbackSerializer INSTANCE = new FallbackSerializer();

    @Override
    public final BaseModifierNode create() {
        return new FallbackNode(0, null, 15);
    }

    @Override
    public final boolean equals(Object o) {
        return o == this;
    }

    @Override
    public final void update(BaseModifierNode baseModifierNode) {
        FallbackNode node = (FallbackNode) baseModifierNode;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with identity equality, because equal objects always share it.
        return 1739042953;
    }
}
