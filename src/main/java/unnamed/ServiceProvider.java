/*
 * InstanceProvider that builds a new instance of the stored class through ComponentFactory with
 * the stored container on each get. Every kind branch makes the identical call, so kind does not
 * change the result.
 */
package unnamed;

public final class ServiceProvider implements InstanceProvider {
    public final int kind;
    public final Class type;
    public final ComponentContainer resolver;

    public ServiceProvider(Class type, ComponentContainer resolver, int kind) {
        this.kind = kind;
        this.type = type;
        this.resolver = resolver;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ComponentFactory.create(type, resolver);
            case 1:
                return ComponentFactory.create(type, resolver);
            default:
                return ComponentFactory.create(type, resolver);
        }
    }
}
