/*
 * Supplies NotificationPermissionDataRepository objects, each built from the PermissionRequester
 * the held provider returns at get() time. The module factory for NotificationPermissionRepository
 * consumes these objects through a Provider.
 */
package nl.elletec.buienradar.data.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.permission.PermissionRequester;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NotificationPermissionDataRepository_Factory implements Factory<NotificationPermissionDataRepository> {
    private final Provider<PermissionRequester> permissionRequesterProvider;

    public NotificationPermissionDataRepository_Factory(
            Provider<PermissionRequester> permissionRequesterProvider) {
        this.permissionRequesterProvider = permissionRequesterProvider;
    }

    @Override
    public NotificationPermissionDataRepository get() {
        // The provider is queried anew on each call and a new repository is created each time. The
        // empty scope annotation means no reuse is expected.
        return newInstance(permissionRequesterProvider.get());
    }

    public static NotificationPermissionDataRepository_Factory create(
            Provider<PermissionRequester> permissionRequesterProvider) {
        return new NotificationPermissionDataRepository_Factory(permissionRequesterProvider);
    }

    // Builds the repository from an existing PermissionRequester without a Provider, which is
    // useful in tests or manual wiring.
    public static NotificationPermissionDataRepository newInstance(
            PermissionRequester permissionRequester) {
        return new NotificationPermissionDataRepository(permissionRequester);
    }
}
