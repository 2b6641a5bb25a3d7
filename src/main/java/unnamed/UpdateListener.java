/*
 * Bridges config update events to the controller: each update starts a new fetch through
 * fetchRemotes, while errors are only logged and start no retry.
 */
package unnamed;

public final class UpdateListener implements ConfigUpdateCallback {
    final RemoteConfigController controller;

    public UpdateListener(RemoteConfigController remoteConfigController) {
        this.controller = remoteConfigController;
    }

    @Override
    public void onError(ConfigUpdateException error) {
        AppLog.logger.error("Update remote config failed");
    }

    @Override
    public void onUpdate(ConfigUpdate update) {
        this.controller.fetchRemotes(new IndexedCallback(8));
    }
}
