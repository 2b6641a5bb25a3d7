/*
 * A HandlerFactory backed by a TypeRegistry. It builds MultiTypeHandlers for a requested class or
 * for the registry's default type, and it exposes the keys of the registry's handler map as its
 * supported keys.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapBackedFactory implements HandlerFactory {
    public final TypeRegistry registry;

    public MapBackedFactory(TypeRegistry typeRegistry) {
        this.registry = typeRegistry;
    }

    @Override
    public final MultiTypeHandler forType(Class cls) {
        try {
            return new MultiTypeHandler(this.registry, cls);
        } catch (IllegalArgumentException e) {
            Unsupported.report("Primitive type not supported", e);
            return null;
        }
    }

    @Override
    public final MultiTypeHandler defaultHandler() {
        TypeRegistry typeRegistry = this.registry;
        return new MultiTypeHandler(typeRegistry, (Class) typeRegistry.defaultType);
    }

    @Override
    public final Class factoryClass() {
        return this.registry.getClass();
    }

    @Override
    public final Class alternateClass() {
        return null;
    }

    @Override
    public final Set supportedKeys() {
        // The cast requires handlers to hold a Map. The set returned is that map's own key view.
        return ((Map) this.registry.handlers).keySet();
    }
}
