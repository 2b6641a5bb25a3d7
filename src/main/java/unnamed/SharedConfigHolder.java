/*
 * Builds one ServiceRegistry at class load from a ConfigInitializer and shares it statically.
 */
package unnamed;

public abstract class SharedConfigHolder {
    public static final ServiceRegistry registry;

    static {
        ConfigInitializer initializer = new ConfigInitializer(14);
        registry = new ServiceRegistry(initializer);
    }
}
