/*
 * Kind 0 creates a PrimaryProduct; any other kind creates a FallbackProduct, each given this
 * factory.
 */
package unnamed;

public final class SwitchingFactory extends BaseFactory {
    public final int kind;

    public SwitchingFactory(int i) {
        super(1);
        this.kind = i;
    }

    public final FactoryProduct create() {
        switch (this.kind) {
            case 0:
                return new PrimaryProduct(this);
            default:
                return new FallbackProduct(this);
        }
    }
}
