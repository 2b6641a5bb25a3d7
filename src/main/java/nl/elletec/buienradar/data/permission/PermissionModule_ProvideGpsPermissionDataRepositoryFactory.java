/*
 * Binds the domain interface GpsPermissionRepository to the concrete GpsPermissionDataRepository.
 * It runs the concrete object through PermissionModule's provideGpsPermissionDataRepository
 * method. get() first obtains the concrete repository from its provider, which
 * GpsPermissionDataRepository_Factory can supply. It then lets the module turn it into the
 * interface type and rejects a null result.
 */
package nl.elletec.buienradar.data.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.permission.gps.repository.GpsPermissionRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PermissionModule_ProvideGpsPermissionDataRepositoryFactory implements Factory<GpsPermissionRepository> {
    // The module object is passed in by whoever builds this factory. If it is null, the first
    // get() fails with a NullPointerException when the provide method is invoked on it.
    private final PermissionModule module;

    private final Provider<GpsPermissionDataRepository> gpsPermissionDataRepositoryProvider;

    public PermissionModule_ProvideGpsPermissionDataRepositoryFactory(PermissionModule module,
            Provider<GpsPermissionDataRepository> gpsPermissionDataRepositoryProvider) {
        this.module = module;
        this.gpsPermissionDataRepositoryProvider = gpsPermissionDataRepositoryProvider;
    }

    @Override
    public GpsPermissionRepository get() {
        // The concrete repository is resolved before the module method runs. Each call can
        // therefore produce a new repository, unless the provider itself returns a shared one.
        return provideGpsPermissionDataRepository(module, gpsPermissionDataRepositoryProvider.get());
    }

    public static PermissionModule_ProvideGpsPermissionDataRepositoryFactory create(
            PermissionModule module,
            Provider<GpsPermissionDataRepository> gpsPermissionDataRepositoryProvider) {
        return new PermissionModule_ProvideGpsPermissionDataRepositoryFactory(module, gpsPermissionDataRepositoryProvider);
    }

    public static GpsPermissionRepository provideGpsPermissionDataRepository(PermissionModule instance,
            GpsPermissionDataRepository gpsPermissionDataRepository) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null. This ensures consumers of GpsPermissionRepository never receive null from this
        // path.
        return Preconditions.checkNotNullFromProvides(instance.provideGpsPermissionDataRepository(gpsPermissionDataRepository));
    }
}
