/*
 * Builds two shared ServiceRegistry instances once, at class load. One wraps a DefaultCallback
 * created with 11, the other the FIXED_TIME constant provider.
 */
package unnamed;

public abstract class AdapterRegistry {
    public static final ServiceRegistry defaultAdapter;
    public static final ServiceRegistry identityAdapter;

    static {
        DefaultCallback defaultCallback = new DefaultCallback(11);
        defaultAdapter = new ServiceRegistry(defaultCallback);
        ConstantProvider constantProvider = ConstantProvider.FIXED_TIME;
        identityAdapter = new ServiceRegistry(constantProvider);
    }
}
