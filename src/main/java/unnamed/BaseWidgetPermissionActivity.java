/*
 * Supplies a one-time injection step for InjectWidgetPermissionActivity. The constructor registers
 * a ContextAvailableInjector listener, and inject() pulls the PermissionRequester from the
 * singleton component and stores it on the activity.
 */
package unnamed;

import nl.elletec.buienradar.widget.InjectWidgetPermissionActivity;

public abstract class BaseWidgetPermissionActivity extends RequestItem {

    private boolean injected = false;

    public BaseWidgetPermissionActivity() {
        this.addOnContextAvailableListener(new ContextAvailableInjector((InjectWidgetPermissionActivity) this, 1));
    }
    @Override
    public void inject() {
        // The injected flag turns repeat calls into no-ops, so the requester is fetched and
        // assigned at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        WidgetPermissionInjector componentManager = (WidgetPermissionInjector) this.generatedComponent();
        InjectWidgetPermissionActivity activity = (InjectWidgetPermissionActivity) this;
        ActivityComponentImpl app = (ActivityComponentImpl) componentManager;
        PermissionRequester require = (PermissionRequester) app.singletonComponent.permissionRequesterProvider.get();
        // Throws NullPointerException if the provider returned null, before the field is assigned.
        require.getClass();
        activity.permissionRequester = require;
    }
}
