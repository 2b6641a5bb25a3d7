/*
 * Dagger factory for IsInBounds. create wraps a provider of GetBoundsForRadar, and each get call
 * asks that provider once and returns a new IsInBounds.
 */
package nl.elletec.radargraph.domain.location;

import dagger.internal.Factory;
import nl.elletec.radargraph.domain.radar.usecases.GetBoundsForRadar;
import javax.inject.Provider;

public final class IsInBounds_Factory implements Factory {
    private final Provider getBoundsForRadarProvider;

    private IsInBounds_Factory(Provider provider) {
        this.getBoundsForRadarProvider = provider;
    }

    @Override
    public IsInBounds get() {
        return newInstance((GetBoundsForRadar) this.getBoundsForRadarProvider.get());
    }

    public static IsInBounds_Factory create(Provider provider) {
        return new IsInBounds_Factory(provider);
    }

    /**
     * Builds from a dependency that is already resolved, without going through any provider.
     */
    public static IsInBounds newInstance(GetBoundsForRadar getBoundsForRadar) {
        return new IsInBounds(getBoundsForRadar);
    }
}
