/*
 * Supplies GpsPermissionDataRepository objects built from a PermissionRequester, a
 * HasBackgroundGpsPermission use case and a PreferenceService. The three providers are stored at
 * construction and resolved together in get(), which passes the results to newInstance(). The
 * concrete repository made here is what PermissionModule_ProvideGpsPermissionDataRepositoryFactory
 * expects from its provider, before it exposes the repository as GpsPermissionRepository.
 */
package nl.elletec.buienradar.data.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.preferences.PreferenceService;
import nl.elletec.buienradar.domain.permission.PermissionRequester;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasBackgroundGpsPermission;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GpsPermissionDataRepository_Factory implements Factory<GpsPermissionDataRepository> {
    private final Provider<PermissionRequester> permissionRequesterProvider;

    private final Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider;

    private final Provider<PreferenceService> preferenceServiceProvider;

    // Only stores the providers. The permission requester, use case and preference service are not
    // obtained until get() is called.
    public GpsPermissionDataRepository_Factory(
            Provider<PermissionRequester> permissionRequesterProvider,
            Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
            Provider<PreferenceService> preferenceServiceProvider) {
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.hasBackgroundGpsPermissionProvider = hasBackgroundGpsPermissionProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    @Override
    public GpsPermissionDataRepository get() {
        // Arguments are evaluated left to right: PermissionRequester, then
        // HasBackgroundGpsPermission, then PreferenceService. A failure in one provider stops the
        // later ones, and no repository is created. Each successful call returns a new repository.
        return newInstance(permissionRequesterProvider.get(), hasBackgroundGpsPermissionProvider.get(), preferenceServiceProvider.get());
    }

    public static GpsPermissionDataRepository_Factory create(
            Provider<PermissionRequester> permissionRequesterProvider,
            Provider<HasBackgroundGpsPermission> hasBackgroundGpsPermissionProvider,
            Provider<PreferenceService> preferenceServiceProvider) {
        return new GpsPermissionDataRepository_Factory(permissionRequesterProvider, hasBackgroundGpsPermissionProvider, preferenceServiceProvider);
    }

    // The parameter order mirrors the GpsPermissionDataRepository constructor and must change with
    // it.
    public static GpsPermissionDataRepository newInstance(PermissionRequester permissionRequester,
            HasBackgroundGpsPermission hasBackgroundGpsPermission,
            PreferenceService preferenceService) {
        return new GpsPermissionDataRepository(permissionRequester, hasBackgroundGpsPermission, preferenceService);
    }
}
