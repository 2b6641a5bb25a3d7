/*
 * Pairs a name with a PrimitiveFactory; equality stays identity-based because Object's is not
 * overridden.
 */
package unnamed;

public final class NamedReference {
    public final String name;
    public final PrimitiveFactory target;

    public NamedReference(String name, PrimitiveFactory target) {
        this.target = target;
        this.name = name;
    }
}
