/*
 * Creates two shared singletons once, in the static initializer: a ServiceRegistry around a
 * MultiFunction built with 9, and a DefaultFactory.
 */
package unnamed;

public abstract class DefaultRegistry {
    public static final ServiceRegistry serviceRegistry;
    public static final DefaultFactory defaultFactory;

    static {
        MultiFunction function = new MultiFunction(9);
        serviceRegistry = new ServiceRegistry(function);
        defaultFactory = new DefaultFactory();
    }
}
