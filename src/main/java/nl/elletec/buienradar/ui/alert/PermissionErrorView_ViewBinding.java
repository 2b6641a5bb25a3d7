/*
 * Attaches the click handler to a PermissionErrorView's button and detaches it again. The
 * one-argument constructor searches the view's own children, so the button must be in the content
 * shown at bind time. A second unbind throws.
 */
package nl.elletec.buienradar.ui.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class PermissionErrorView_ViewBinding implements Unbinder {
    private PermissionErrorView permissionErrorView;
    private View pushAlertButtonView;

    @UiThread
    public PermissionErrorView_ViewBinding(PermissionErrorView target) {
        this(target, target);
    }

    @UiThread
    public PermissionErrorView_ViewBinding(final PermissionErrorView target, View source) {
        this.permissionErrorView = target;

        View view = Utils.findRequiredView(source, R.id.content_alert_overview_push_alert_button, "method 'onButtonClicked'");
        this.pushAlertButtonView = view;
        // Clicks are debounced, so rapid taps reach onButtonClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.permissionErrorView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.permissionErrorView = null;
            // Removing the listener releases the anonymous class's reference to the view.
            this.pushAlertButtonView.setOnClickListener(null);
            this.pushAlertButtonView = null;
        }
    }
}
