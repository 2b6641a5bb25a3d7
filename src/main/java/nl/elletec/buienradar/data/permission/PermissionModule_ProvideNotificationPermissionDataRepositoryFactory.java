/*
 * Binds the domain interface NotificationPermissionRepository to the concrete
 * NotificationPermissionDataRepository through PermissionModule. get() pulls the concrete
 * repository from its provider, which NotificationPermissionDataRepository_Factory can fill. It
 * hands that repository to the module's provideNotificationPermissionDataRepository method and
 * checks that the result is not null.
 */
package nl.elletec.buienradar.data.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.permission.notification.repository.NotificationPermissionRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PermissionModule_ProvideNotificationPermissionDataRepositoryFactory implements Factory<NotificationPermissionRepository> {
    // Supplied by the caller of create() or the constructor. A null module is only noticed on the
    // first get(), when the provide method is called on it.
    private final PermissionModule module;

    private final Provider<NotificationPermissionDataRepository> notificationPermissionDataRepositoryProvider;

    public PermissionModule_ProvideNotificationPermissionDataRepositoryFactory(
            PermissionModule module,
            Provider<NotificationPermissionDataRepository> notificationPermissionDataRepositoryProvider) {
        this.module = module;
        this.notificationPermissionDataRepositoryProvider = notificationPermissionDataRepositoryProvider;
    }

    @Override
    public NotificationPermissionRepository get() {
        // Obtains the concrete repository first, then routes it through the module. Each call may
        // therefore give a new repository object, because nothing here caches and the scope
        // annotation is empty.
        return provideNotificationPermissionDataRepository(module, notificationPermissionDataRepositoryProvider.get());
    }

    public static PermissionModule_ProvideNotificationPermissionDataRepositoryFactory create(
            PermissionModule module,
            Provider<NotificationPermissionDataRepository> notificationPermissionDataRepositoryProvider) {
        return new PermissionModule_ProvideNotificationPermissionDataRepositoryFactory(module, notificationPermissionDataRepositoryProvider);
    }

    public static NotificationPermissionRepository provideNotificationPermissionDataRepository(
            PermissionModule instance,
            NotificationPermissionDataRepository notificationPermissionDataRepository) {
        // A null return from the module method makes checkNotNullFromProvides throw a
        // NullPointerException. Callers of this static method or of get() thus always receive a
        // non-null NotificationPermissionRepository or an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationPermissionDataRepository(notificationPermissionDataRepository));
    }
}
