/*
 * Binds the six children of the fragment_subscription_extras_result layout to final fields under a
 * ConstraintLayout root: two guidelines, an included header, a message, a result button looked up
 * as a TextView, and a title. Both inflate overloads end in bind, which resolves each ID in turn.
 * It either builds a complete instance through the private constructor or throws, naming the first
 * ID it could not find.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class FragmentSubscriptionExtrasResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Binding for the included header, built by ViewGeneralHeaderBinding.bind from the view under
     * R.id.menu_header.
     */
    @NonNull
    public final ViewGeneralHeaderBinding menuHeader;

    @NonNull
    public final TextView message;

    /**
     * Looked up as a TextView, so any TextView subclass placed under result_button in the layout
     * satisfies the lookup.
     */
    @NonNull
    public final TextView resultButton;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView title;

    private FragmentSubscriptionExtrasResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline endGuideline, @NonNull ViewGeneralHeaderBinding menuHeader,
            @NonNull TextView message, @NonNull TextView resultButton,
            @NonNull Guideline startGuideline, @NonNull TextView title) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.menuHeader = menuHeader;
        this.message = message;
        this.resultButton = resultButton;
        this.startGuideline = startGuideline;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionExtrasResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only for layout params, and attaching happens separately
     * through addView. That call needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static FragmentSubscriptionExtrasResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_extras_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionExtrasResultBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks to the throw below, with id still set to that lookup's ID.
        // A failure inside the header include throws from ViewGeneralHeaderBinding.bind instead.
        missingId: {
            id = R.id.end_guideline;
            Guideline endGuideline = rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.menu_header;
            View menuHeader = rootView.findViewById(id);
            if (menuHeader == null) {
                break missingId;
            }
            ViewGeneralHeaderBinding binding_menuHeader = ViewGeneralHeaderBinding.bind(menuHeader);

            id = R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.result_button;
            TextView resultButton = rootView.findViewById(id);
            if (resultButton == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, after
            // all six children have already been found.
            return new FragmentSubscriptionExtrasResultBinding((ConstraintLayout) rootView,
                    endGuideline, binding_menuHeader, message, resultButton, startGuideline, title);
        }
        // For example, a layout without message leaves id at R.id.message, so the exception text
        // ends in that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
