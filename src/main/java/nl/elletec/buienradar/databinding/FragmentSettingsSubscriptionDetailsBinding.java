/*
 * Holds typed references to every view in the subscription-details settings layout. inflate()
 * inflates the layout and hands its root to bind(). bind() looks up each required child by ID in a
 * fixed order, stopping at the first one missing. Two children, the error view and the menu
 * header, are wrapped in their own binding classes rather than kept as plain views. All fields are
 * assigned once in the private constructor, which only bind() calls. A built binding therefore
 * always has a non-null reference for every view.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.shared.databinding.ViewNewGeneralErrorBinding;

/**
 * A view binding class for the layout {@code fragment_settings_subscription_details.xml}.
 *
 * Bundles references to the views in the layout and can be used to inflate an instance of the layout.
 */
public final class FragmentSettingsSubscriptionDetailsBinding implements ViewBinding {
    /**
     * The layout's top-level view, cast to ConstraintLayout inside bind(). If the root is any
     * other view type, that cast throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind() is the only way to get an instance. bind() calls this only after every
     * lookup has succeeded, which is why each parameter can be marked non-null.
     */
    private FragmentSettingsSubscriptionDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alertDescription, @NonNull TextView alertTitle,
            @NonNull Barrier barrier, @NonNull MaterialButton brPlusMoreButton,
            @NonNull MaterialButton claimButton, @NonNull ConstraintLayout content,
            @NonNull View divider, @NonNull Guideline endGuideline, @NonNull TextView endLabel,
            @NonNull TextView endValue, @NonNull ViewNewGeneralErrorBinding error,
            @NonNull Guideline guideline, @NonNull ViewGeneralHeaderBinding menuHeader,
            @NonNull TextView removeSubscriptionButton, @NonNull Guideline startGuideline,
            @NonNull TextView startLabel, @NonNull TextView startValue,
            @NonNull SwitchCompat switchBadge, @NonNull ConstraintLayout switchRoot,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.alertDescription = alertDescription;
        this.alertTitle = alertTitle;
        this.barrier = barrier;
        this.brPlusMoreButton = brPlusMoreButton;
        this.claimButton = claimButton;
        this.content = content;
        this.divider = divider;
        this.endGuideline = endGuideline;
        this.endLabel = endLabel;
        this.endValue = endValue;
        this.error = error;
        this.guideline = guideline;
        this.menuHeader = menuHeader;
        this.removeSubscriptionButton = removeSubscriptionButton;
        this.startGuideline = startGuideline;
        this.startLabel = startLabel;
        this.startValue = startValue;
        this.switchBadge = switchBadge;
        this.switchRoot = switchRoot;
        this.title = title;
    }

    /**
     * Returns the same view that was passed to bind(). A fragment returns this as its content
     * view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView alertDescription;

    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialButton brPlusMoreButton;

    @NonNull
    public final MaterialButton claimButton;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView endLabel;

    @NonNull
    public final TextView endValue;

    /**
     * A nested binding over the view with ID error. Its children are reached through this object
     * rather than by searching the root again.
     */
    @NonNull
    public final ViewNewGeneralErrorBinding error;

    @NonNull
    public final Guideline guideline;

    /**
     * A nested binding over the view with ID menu_header, built the same way as the error binding.
     */
    @NonNull
    public final ViewGeneralHeaderBinding menuHeader;

    @NonNull
    public final TextView removeSubscriptionButton;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView startLabel;

    @NonNull
    public final TextView startValue;

    @NonNull
    public final SwitchCompat switchBadge;

    @NonNull
    public final ConstraintLayout switchRoot;

    @NonNull
    public final TextView title;

    /**
     * Inflates without a parent and without attaching. The resulting root gets no layout params
     * from a parent, and the caller must add it to a view hierarchy itself.
     */
    @NonNull
    public static FragmentSettingsSubscriptionDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because the root is then added to
     * it with addView.
     */
    @NonNull
    public static FragmentSettingsSubscriptionDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when a parent is given. LayoutInflater
        // then returns the layout's own root rather than the parent, so bind() receives the
        // ConstraintLayout. A non-null parent is still used to build suitable layout params for
        // that root.
        View root = inflater.inflate(R.layout.fragment_settings_subscription_details, parent, false);
        // Attaching is done by hand after inflation, so the returned binding always wraps the
        // layout root, whatever the value of the flag.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated view tree, not only one built by inflate(). Every listed ID
     * must be found somewhere under rootView, or this method throws.
     */
    @NonNull
    public static FragmentSettingsSubscriptionDetailsBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so on failure it holds the ID of the first view that could
        // not be found.
        int id;
        // Each null lookup breaks out of this labelled block and jumps to the error path below,
        // which reads id. The order of the lookups decides which ID is reported when several are
        // missing. For example, if both alert_title and title are absent, only alert_title is
        // named.
        missingId: {
            id = R.id.alert_description;
            TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
            if (alertDescription == null) {
                break missingId;
            }

            id = R.id.alert_title;
            TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.br_plus_more_button;
            MaterialButton brPlusMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (brPlusMoreButton == null) {
                break missingId;
            }

            id = R.id.claim_button;
            MaterialButton claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.end_guideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.end_label;
            TextView endLabel = ViewBindings.findChildViewById(rootView, id);
            if (endLabel == null) {
                break missingId;
            }

            id = R.id.end_value;
            TextView endValue = ViewBindings.findChildViewById(rootView, id);
            if (endValue == null) {
                break missingId;
            }

            id = R.id.error;
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            // Wraps the found error view in its own binding. That binding's bind() checks its own
            // children and can throw its own missing-view exception before this method finishes.
            ViewNewGeneralErrorBinding binderror = ViewNewGeneralErrorBinding.bind(error);

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.menu_header;
            View menuHeader = ViewBindings.findChildViewById(rootView, id);
            if (menuHeader == null) {
                break missingId;
            }
            // As with the error view, the header's children are checked by
            // ViewGeneralHeaderBinding.bind() at this point.
            ViewGeneralHeaderBinding bindmenuHeader = ViewGeneralHeaderBinding.bind(menuHeader);

            id = R.id.remove_subscription_button;
            TextView removeSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
            if (removeSubscriptionButton == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.start_label;
            TextView startLabel = ViewBindings.findChildViewById(rootView, id);
            if (startLabel == null) {
                break missingId;
            }

            id = R.id.start_value;
            TextView startValue = ViewBindings.findChildViewById(rootView, id);
            if (startValue == null) {
                break missingId;
            }

            id = R.id.switch_badge;
            SwitchCompat switchBadge = ViewBindings.findChildViewById(rootView, id);
            if (switchBadge == null) {
                break missingId;
            }

            id = R.id.switch_root;
            ConstraintLayout switchRoot = ViewBindings.findChildViewById(rootView, id);
            if (switchRoot == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The two nested bindings are passed in place
            // of the raw views found for error and menu_header.
            return new FragmentSettingsSubscriptionDetailsBinding((ConstraintLayout) rootView,
                    alertDescription, alertTitle, barrier, brPlusMoreButton, claimButton, content,
                    divider, endGuideline, endLabel, endValue, binderror, guideline, bindmenuHeader,
                    removeSubscriptionButton, startGuideline, startLabel, startValue, switchBadge,
                    switchRoot, title);
        }
        // getResourceName gives the full resource name of the first missing ID, in
        // package:type/entry form. For a missing title view, the message would read "Missing
        // required view with ID: " followed by the app package, then :id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
