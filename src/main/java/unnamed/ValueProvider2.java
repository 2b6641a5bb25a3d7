/*
 * Returns the module's value on each get: wrapped by ValueWrappers.wrap when kind is 0, and
 * unchanged for any other kind.
 */
package unnamed;

public final class ValueProvider2 implements ValueFactory {
    public final int kind;
    public final ProviderModule module;

    public ValueProvider2(ProviderModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ProviderModule module = this.module;
        switch (kind) {
            case 0:
                return ValueWrappers.wrap(module.value);
            default:
                return module.value;
        }
    }
}
