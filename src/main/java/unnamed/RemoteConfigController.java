/*
 * Gates remote feature flags on a remote config client that may be null. When a client exists,
 * construction registers an update listener whose updates call back into fetchRemotes. Fetches run
 * only after applyConsent or on watch devices. isActive reports a flag as on only when the fetched
 * config says so.
 */
package unnamed;

public final class RemoteConfigController implements RemoteConfigService {
    /**
     * Set only by applyConsent and never cleared, so consent lasts for this controller's lifetime.
     */
    private boolean hasConsent;
    private final RemoteConfigClient remoteConfig;
    private final RemoteConfigSettings configSettings;
    private final WatchDetector isWatch;

    public RemoteConfigController(RemoteConfigClient remoteConfig,
            RemoteConfigSettings configSettings,
            WatchDetector isWatch) {
        this.remoteConfig = remoteConfig;
        this.configSettings = configSettings;
        this.isWatch = isWatch;
        // With no client, no listener is registered, fetchRemotes just completes, and isActive
        // returns false.
        if (remoteConfig != null) {
            setMinimumInterval();
            setUpdateListener();
        }
    }

    private final void setMinimumInterval() {
    }

    private final void setUpdateListener() {
        RemoteConfigClient remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            remoteConfig.addUpdateListener(new UpdateListener(this));
        }
    }

    @Override
    public void applyConsent() {
        this.hasConsent = true;
    }

    @Override
    public void fetchRemotes(CompletionCallback completionCallback) {
        if (this.remoteConfig == null) {
            completionCallback.invoke();
        } else if (!this.hasConsent && !this.isWatch.device.isWatch()) {
            // Without consent only watches fetch the remote config.
            completionCallback.invoke();
        } else {
            this.remoteConfig.fetch()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            AppLog.logger.info("Fetched remote config successfully");
                        } else {
                            AppLog.logger.error("Fetch remote config failed");
                        }
                        // Runs on success and failure alike, so the caller is always notified;
                        // each branch above also completes the callback.
                        completionCallback.invoke();
                    });
        }
    }

    @Override
    public boolean isActive(FeatureFlag flag) {
        boolean enabled = false;
        String firebaseKey = flag.getFirebaseKey();
        // A flag counts only if it has a key and is itself active; for example, an active flag
        // with a key whose remote value is false still returns false.
        if (!(firebaseKey == null || !flag.isActive())) {
            RemoteConfigClient remoteConfig = this.remoteConfig;
            if (remoteConfig != null) {
                enabled = remoteConfig.getBoolean(firebaseKey);
            }
            if (enabled) {
                return true;
            }
        }
        return false;
    }
}
