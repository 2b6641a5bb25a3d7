/*
 * A ServiceFactory that forwards create and matches unchanged to the static helpers in
 * ServiceFactories, keeping no state.
 */
package unnamed;

public final class ProviderDelegate implements ServiceFactory {
    @Override
    public final ServiceInstance create(final boolean flag, final ServiceSettings serviceSettings) {
        return ServiceFactories.forConfig(flag, serviceSettings);
    }
    
    @Override
    public final boolean matches(final ServiceKey serviceKey, final ServiceDescriptor serviceDescriptor) {
        return ServiceFactories.matches(serviceKey, serviceDescriptor);
    }
}
