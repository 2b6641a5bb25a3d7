/*
 * Holds an OidcAuthManager, a PermissionCheckUseCase and two SyncCoordinator instances, and starts
 * activity-bound work through a coroutine on this view model's scope. The constructor rejects null
 * arguments and copies the manager's statusFlow into coroutineScope. launchInActivity is the only
 * entry point; it hands the activity and a reason to a SuspendTask.
 */
package unnamed;

import android.app.Activity;

public final class ActivityScopedLauncher extends BaseViewModel {

    public final OidcAuthManager repository;
    public final PermissionCheckUseCase preferences;

    public final SyncCoordinator analytics;

    /**
     * Both this field and analytics are SyncCoordinator, so callers must pass the two coordinators
     * in constructor order: the third argument becomes analytics, the fourth logger.
     */
    public final SyncCoordinator logger;
    public final AtomicCounter coroutineScope;

    public ActivityScopedLauncher(OidcAuthManager oidcAuthManager, PermissionCheckUseCase permissionCheckUseCase, SyncCoordinator syncCoordinator, SyncCoordinator syncCoordinator2) {
        super();
        // getClass() on each argument throws NullPointerException on null, before any field is
        // assigned.
        oidcAuthManager.getClass();
        permissionCheckUseCase.getClass();
        syncCoordinator.getClass();
        syncCoordinator2.getClass();
        this.repository = oidcAuthManager;
        this.preferences = permissionCheckUseCase;
        this.analytics = syncCoordinator;
        this.logger = syncCoordinator2;
        // Read once at construction, so this keeps whatever statusFlow the manager held at that
        // moment.
        this.coroutineScope = oidcAuthManager.statusFlow;
    }

    public final void launchInActivity(Activity activity, String reason) {
        // The SuspendTask carries the activity, this launcher and the reason, and runs on the
        // scope that ViewModelScopes.getScope returns for this view model.
        CoroutineLaunches.launch(ViewModelScopes.getScope(this), null, null, new SuspendTask(activity, this, reason, null), 3);
    }
}
