/*
 * Holds typed references to the eleven children of the fragment_subscription_extras_overview
 * layout, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child by ID under a ConstraintLayout root, wraps the loader and menu header
 * includes in their own binding objects, and passes everything to the private constructor.
 * Construction is all-or-nothing: the first absent ID aborts with an exception naming it, so a
 * returned instance has every field set. The fields are final and point at the views of the
 * inflated tree itself, so changes made through them show on screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class FragmentSubscriptionExtrasOverviewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
     * casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView disclaimer1;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Binding for the included loading layout, built from the view found under R.id.loader rather
     * than held as a plain View.
     */
    @NonNull
    public final ViewGeneralLoadingBinding loader;

    @NonNull
    public final ViewGeneralHeaderBinding menuHeader;

    @NonNull
    public final TextView placeholderText;

    @NonNull
    public final NestedScrollView scrollViewExtraPlusSubscription;

    @NonNull
    public final RecyclerView selectableOffers;

    @NonNull
    public final TextView sendExtrasInfo;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView subtitleChooseOffers;

    @NonNull
    public final TextView title;

    /**
     * Private, so only bind can create instances, and every argument has been checked for null
     * before it gets here.
     */
    private FragmentSubscriptionExtrasOverviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView disclaimer1, @NonNull Guideline endGuideline,
            @NonNull ViewGeneralLoadingBinding loader, @NonNull ViewGeneralHeaderBinding menuHeader,
            @NonNull TextView placeholderText,
            @NonNull NestedScrollView scrollViewExtraPlusSubscription,
            @NonNull RecyclerView selectableOffers, @NonNull TextView sendExtrasInfo,
            @NonNull Guideline startGuideline, @NonNull TextView subtitleChooseOffers,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.disclaimer1 = disclaimer1;
        this.endGuideline = endGuideline;
        this.loader = loader;
        this.menuHeader = menuHeader;
        this.placeholderText = placeholderText;
        this.scrollViewExtraPlusSubscription = scrollViewExtraPlusSubscription;
        this.selectableOffers = selectableOffers;
        this.sendExtrasInfo = sendExtrasInfo;
        this.startGuideline = startGuideline;
        this.subtitleChooseOffers = subtitleChooseOffers;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere; the caller must add getRoot to a hierarchy.
     */
    @NonNull
    public static FragmentSubscriptionExtrasOverviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so the parent only supplies layout params; the
     * root is then added by hand before bind. parent must be non-null when attachToParent is true,
     * because addView is called on it directly.
     */
    @NonNull
    public static FragmentSubscriptionExtrasOverviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscription_extras_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionExtrasOverviewBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, so after a break it names the view
        // that was not found.
        int id;
        // A null from any lookup breaks out of this labelled block, skipping the return and
        // falling through to the throw below; lookups run in a fixed order and only the first
        // absent view is reported.
        missingId: {
            id = R.id.disclaimer_1;
            TextView disclaimer1 = rootView.findViewById(id);
            if (disclaimer1 == null) {
                break missingId;
            }

            id = R.id.end_guideline;
            Guideline endGuideline = rootView.findViewById(id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.loader;
            View loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }
            // The nested binding is built as soon as its include root is found; if that include
            // lacks one of its own views, the exception comes from ViewGeneralLoadingBinding.bind,
            // not from this method.
            ViewGeneralLoadingBinding binding_loader = ViewGeneralLoadingBinding.bind(loader);

            id = R.id.menu_header;
            View menuHeader = rootView.findViewById(id);
            if (menuHeader == null) {
                break missingId;
            }
            ViewGeneralHeaderBinding binding_menuHeader = ViewGeneralHeaderBinding.bind(menuHeader);

            id = R.id.placeholder_text;
            TextView placeholderText = rootView.findViewById(id);
            if (placeholderText == null) {
                break missingId;
            }

            id = R.id.scroll_view_extra_plus_subscription;
            NestedScrollView scrollViewExtraPlusSubscription = rootView.findViewById(id);
            if (scrollViewExtraPlusSubscription == null) {
                break missingId;
            }

            id = R.id.selectable_offers;
            RecyclerView selectableOffers = rootView.findViewById(id);
            if (selectableOffers == null) {
                break missingId;
            }

            id = R.id.send_extras_info;
            TextView sendExtrasInfo = rootView.findViewById(id);
            if (sendExtrasInfo == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            Guideline startGuideline = rootView.findViewById(id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.subtitle_choose_offers;
            TextView subtitleChooseOffers = rootView.findViewById(id);
            if (subtitleChooseOffers == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout, even when every child was found.
            return new FragmentSubscriptionExtrasOverviewBinding((ConstraintLayout) rootView,
                    disclaimer1, endGuideline, binding_loader, binding_menuHeader, placeholderText,
                    scrollViewExtraPlusSubscription, selectableOffers, sendExtrasInfo,
                    startGuideline, subtitleChooseOffers, title);
        }
        // For example, if placeholder_text is absent, id still holds R.id.placeholder_text;
        // getResourceName returns it in package:type/entry form, ending in id/placeholder_text,
        // and that text is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
