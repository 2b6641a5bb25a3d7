/*
 * Gives typed, ready-found references to the views of the winter sports details layout, so callers
 * can fill its title/value text pairs and toggle the error and loading parts without repeated
 * lookups. Callers get an instance either from inflate, which builds the layout and hands its root
 * to bind, or by calling bind directly on a view that is already inflated. bind searches for each
 * required child by id in a fixed order and stops at the first one that is absent. It turns that
 * id into a readable resource name for the exception it throws. The included error and loading
 * layouts are exposed as their own binding objects rather than bare views, and every field is
 * final and set once in the private constructor.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.shared.databinding.ViewGeneralLoadingBinding;
import nl.elletec.buienradar.shared.databinding.ViewNewGeneralErrorBinding;

public final class ViewWinterSportsDetailsBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout that bind received; getRoot returns it, and todayInfoRoot
     * holds that same object too.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier averageSnowBarrier;

    @NonNull
    public final TextView averageSnowTitle;

    @NonNull
    public final TextView averageSnowValue;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Wraps the included error layout; bind builds it from the view found under R.id.error, so
     * reach its children through this object rather than through a bare View.
     */
    @NonNull
    public final ViewNewGeneralErrorBinding error;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Barrier lastSnowBarrier;

    @NonNull
    public final TextView lastSnowTitle;

    @NonNull
    public final TextView lastSnowValue;

    /**
     * Like error, this is a nested binding that bind builds from the view found under R.id.loader.
     */
    @NonNull
    public final ViewGeneralLoadingBinding loader;

    @NonNull
    public final Barrier maxSnowBarrier;

    @NonNull
    public final TextView maxSnowTitle;

    @NonNull
    public final TextView maxSnowValue;

    @NonNull
    public final Barrier openedLiftsBarrier;

    @NonNull
    public final TextView openedLiftsTitle;

    @NonNull
    public final TextView openedLiftsValue;

    @NonNull
    public final Barrier openedSlopesBarrier;

    @NonNull
    public final TextView openedSlopesTitle;

    @NonNull
    public final TextView openedSlopesValue;

    @NonNull
    public final TextView skiResort;

    @NonNull
    public final Barrier slopeLengthBarrier;

    @NonNull
    public final TextView slopeLengthTitle;

    @NonNull
    public final TextView slopeLengthValue;

    @NonNull
    public final TextView snowConditionsTitle;

    @NonNull
    public final TextView snowConditionsValue;

    /**
     * Not found by an id search: bind assigns the cast root here, so this is the same instance
     * that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout todayInfoRoot;

    /**
     * Private, so instances come only through bind, which has already checked every argument for
     * null before calling this.
     */
    private ViewWinterSportsDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier averageSnowBarrier, @NonNull TextView averageSnowTitle,
            @NonNull TextView averageSnowValue, @NonNull ConstraintLayout contentLayout,
            @NonNull ViewNewGeneralErrorBinding error, @NonNull Guideline guidelineCenter,
            @NonNull Barrier lastSnowBarrier, @NonNull TextView lastSnowTitle,
            @NonNull TextView lastSnowValue, @NonNull ViewGeneralLoadingBinding loader,
            @NonNull Barrier maxSnowBarrier, @NonNull TextView maxSnowTitle,
            @NonNull TextView maxSnowValue, @NonNull Barrier openedLiftsBarrier,
            @NonNull TextView openedLiftsTitle, @NonNull TextView openedLiftsValue,
            @NonNull Barrier openedSlopesBarrier, @NonNull TextView openedSlopesTitle,
            @NonNull TextView openedSlopesValue, @NonNull TextView skiResort,
            @NonNull Barrier slopeLengthBarrier, @NonNull TextView slopeLengthTitle,
            @NonNull TextView slopeLengthValue, @NonNull TextView snowConditionsTitle,
            @NonNull TextView snowConditionsValue, @NonNull ConstraintLayout todayInfoRoot) {
        this.rootView = rootView;
        this.averageSnowBarrier = averageSnowBarrier;
        this.averageSnowTitle = averageSnowTitle;
        this.averageSnowValue = averageSnowValue;
        this.contentLayout = contentLayout;
        this.error = error;
        this.guidelineCenter = guidelineCenter;
        this.lastSnowBarrier = lastSnowBarrier;
        this.lastSnowTitle = lastSnowTitle;
        this.lastSnowValue = lastSnowValue;
        this.loader = loader;
        this.maxSnowBarrier = maxSnowBarrier;
        this.maxSnowTitle = maxSnowTitle;
        this.maxSnowValue = maxSnowValue;
        this.openedLiftsBarrier = openedLiftsBarrier;
        this.openedLiftsTitle = openedLiftsTitle;
        this.openedLiftsValue = openedLiftsValue;
        this.openedSlopesBarrier = openedSlopesBarrier;
        this.openedSlopesTitle = openedSlopesTitle;
        this.openedSlopesValue = openedSlopesValue;
        this.skiResort = skiResort;
        this.slopeLengthBarrier = slopeLengthBarrier;
        this.slopeLengthTitle = slopeLengthTitle;
        this.slopeLengthValue = slopeLengthValue;
        this.snowConditionsTitle = snowConditionsTitle;
        this.snowConditionsValue = snowConditionsValue;
        this.todayInfoRoot = todayInfoRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWinterSportsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWinterSportsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot as false, so LayoutInflater returns the layout's own root and
        // not parent; parent is still passed so that suitable LayoutParams can be built for the
        // root.
        View root = inflater.inflate(R.layout.view_winter_sports_details, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs its lookups after any addView, so a layout that lacks a required view throws
        // even though the root may already sit in parent.
        return bind(root);
    }

    @NonNull
    public static ViewWinterSportsDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step writes id before its search, so a break leaves the block with exactly the id
        // that failed. For example, if average_snow_title is absent, the barrier lookup succeeds,
        // id becomes R.id.average_snow_title, and that lookup returns null and breaks. The order
        // below is fixed, so when several views are missing only the first is named.
        missingId: {
            id = R.id.average_snow_barrier;
            // findChildViewById takes its result type from the variable it is assigned to, so a
            // view with this id but another class fails here with ClassCastException rather than
            // yielding null.
            Barrier averageSnowBarrier = ViewBindings.findChildViewById(rootView, id);
            if (averageSnowBarrier == null) {
                break missingId;
            }

            id = R.id.average_snow_title;
            TextView averageSnowTitle = ViewBindings.findChildViewById(rootView, id);
            if (averageSnowTitle == null) {
                break missingId;
            }

            id = R.id.average_snow_value;
            TextView averageSnowValue = ViewBindings.findChildViewById(rootView, id);
            if (averageSnowValue == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.error;
            // Found as a plain View because it is the root of an included layout; it gets its own
            // binding on the next step.
            View error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }
            // The nested binding is created right after the null check and before the remaining
            // lookups run.
            ViewNewGeneralErrorBinding errorBinding = ViewNewGeneralErrorBinding.bind(error);

            id = R.id.guideline_center;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.last_snow_barrier;
            Barrier lastSnowBarrier = ViewBindings.findChildViewById(rootView, id);
            if (lastSnowBarrier == null) {
                break missingId;
            }

            id = R.id.last_snow_title;
            TextView lastSnowTitle = ViewBindings.findChildViewById(rootView, id);
            if (lastSnowTitle == null) {
                break missingId;
            }

            id = R.id.last_snow_value;
            TextView lastSnowValue = ViewBindings.findChildViewById(rootView, id);
            if (lastSnowValue == null) {
                break missingId;
            }

            id = R.id.loader;
            // Follows the same pattern as error: the view is located as a View and then wrapped by
            // the included layout's binding.
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            ViewGeneralLoadingBinding loaderBinding = ViewGeneralLoadingBinding.bind(loader);

            id = R.id.max_snow_barrier;
            Barrier maxSnowBarrier = ViewBindings.findChildViewById(rootView, id);
            if (maxSnowBarrier == null) {
                break missingId;
            }

            id = R.id.max_snow_title;
            TextView maxSnowTitle = ViewBindings.findChildViewById(rootView, id);
            if (maxSnowTitle == null) {
                break missingId;
            }

            id = R.id.max_snow_value;
            TextView maxSnowValue = ViewBindings.findChildViewById(rootView, id);
            if (maxSnowValue == null) {
                break missingId;
            }

            id = R.id.opened_lifts_barrier;
            Barrier openedLiftsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (openedLiftsBarrier == null) {
                break missingId;
            }

            id = R.id.opened_lifts_title;
            TextView openedLiftsTitle = ViewBindings.findChildViewById(rootView, id);
            if (openedLiftsTitle == null) {
                break missingId;
            }

            id = R.id.opened_lifts_value;
            TextView openedLiftsValue = ViewBindings.findChildViewById(rootView, id);
            if (openedLiftsValue == null) {
                break missingId;
            }

            id = R.id.opened_slopes_barrier;
            Barrier openedSlopesBarrier = ViewBindings.findChildViewById(rootView, id);
            if (openedSlopesBarrier == null) {
                break missingId;
            }

            id = R.id.opened_slopes_title;
            TextView openedSlopesTitle = ViewBindings.findChildViewById(rootView, id);
            if (openedSlopesTitle == null) {
                break missingId;
            }

            id = R.id.opened_slopes_value;
            TextView openedSlopesValue = ViewBindings.findChildViewById(rootView, id);
            if (openedSlopesValue == null) {
                break missingId;
            }

            id = R.id.ski_resort;
            TextView skiResort = ViewBindings.findChildViewById(rootView, id);
            if (skiResort == null) {
                break missingId;
            }

            id = R.id.slope_length_barrier;
            Barrier slopeLengthBarrier = ViewBindings.findChildViewById(rootView, id);
            if (slopeLengthBarrier == null) {
                break missingId;
            }

            id = R.id.slope_length_title;
            TextView slopeLengthTitle = ViewBindings.findChildViewById(rootView, id);
            if (slopeLengthTitle == null) {
                break missingId;
            }

            id = R.id.slope_length_value;
            TextView slopeLengthValue = ViewBindings.findChildViewById(rootView, id);
            if (slopeLengthValue == null) {
                break missingId;
            }

            id = R.id.snow_conditions_title;
            TextView snowConditionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (snowConditionsTitle == null) {
                break missingId;
            }

            id = R.id.snow_conditions_value;
            TextView snowConditionsValue = ViewBindings.findChildViewById(rootView, id);
            if (snowConditionsValue == null) {
                break missingId;
            }

            // The root itself is cast here rather than searched for, so a root that is not a
            // ConstraintLayout throws ClassCastException only after every child lookup above has
            // succeeded.
            ConstraintLayout todayInfoRoot = (ConstraintLayout) rootView;

            // The same cast root is passed twice, once as rootView and once as todayInfoRoot.
            return new ViewWinterSportsDetailsBinding((ConstraintLayout) rootView,
                    averageSnowBarrier, averageSnowTitle, averageSnowValue, contentLayout,
                    errorBinding, guidelineCenter, lastSnowBarrier, lastSnowTitle, lastSnowValue,
                    loaderBinding, maxSnowBarrier, maxSnowTitle, maxSnowValue, openedLiftsBarrier,
                    openedLiftsTitle, openedLiftsValue, openedSlopesBarrier, openedSlopesTitle,
                    openedSlopesValue, skiResort, slopeLengthBarrier, slopeLengthTitle,
                    slopeLengthValue, snowConditionsTitle, snowConditionsValue, todayInfoRoot);
        }
        // Reached only through a break, because a full match returns inside the block;
        // getResourceName expands the int id into its package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException although nothing was dereferenced; its message
        // carries the name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
