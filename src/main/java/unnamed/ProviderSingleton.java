/*
 * Shared instance wrapping one ProviderValue, created at construction, in a DelegateProvider; get
 * returns that delegate's value cast back to ProviderValue.
 */
package unnamed;

public final class ProviderSingleton implements ScopedFilter {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final DelegateProvider provider;

    public ProviderSingleton() {
        ProviderValue value = new ProviderValue();
        this.provider = new DelegateProvider(value);
    }

    @Override
    public final Object get() {
        return (ProviderValue) this.provider.value;
    }
}
