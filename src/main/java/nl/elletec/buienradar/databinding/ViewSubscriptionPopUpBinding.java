/*
 * Binds the subscription pop-up layout. It gives callers typed fields for the close button, title
 * and subtitle, the offer list, a loading spinner, the no-offers and conditions texts, another
 * button text, a scroll view, and the guidelines and barrier that position content in the
 * ConstraintLayout. Instances come from inflate, which creates the layout and passes its root to
 * bind, or from calling bind on an existing view. bind resolves all twelve children by id in a
 * fixed order and throws at the first missing one, so a returned binding always has every field
 * set.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.R;

public final class ViewSubscriptionPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are invisible ConstraintLayout helpers, yet they are bound like any
   * other child. Removing one from the layout therefore makes bind fail even though it draws
   * nothing.
   */
  @NonNull
  public final Barrier barrierOffersListOrErrorMsg;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LottieAnimationView extrasLoadingSpinner;

  @NonNull
  public final TextView getBrPlusButtonInPopUp;

  @NonNull
  public final TextView noOffersFound;

  @NonNull
  public final TextView offerConditions;

  @NonNull
  public final RecyclerView offers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewSubscriptionPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOffersListOrErrorMsg, @NonNull ImageView closeButton,
      @NonNull Guideline endGuideline, @NonNull LottieAnimationView extrasLoadingSpinner,
      @NonNull TextView getBrPlusButtonInPopUp, @NonNull TextView noOffersFound,
      @NonNull TextView offerConditions, @NonNull RecyclerView offers,
      @NonNull NestedScrollView scrollView, @NonNull Guideline startGuideline,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.barrierOffersListOrErrorMsg = barrierOffersListOrErrorMsg;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.extrasLoadingSpinner = extrasLoadingSpinner;
    this.getBrPlusButtonInPopUp = getBrPlusButtonInPopUp;
    this.noOffersFound = noOffersFound;
    this.offerConditions = offerConditions;
    this.offers = offers;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params without adding
    // the view. Attaching happens only below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_subscription_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionPopUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id set to the failed lookup.
    // Checks run from barrier to title and stop at the first absent view.
    missingId: {
      id = R.id.barrier_offers_list_or_error_msg;
      Barrier barrierOffersListOrErrorMsg = rootView.findViewById(id);
      if (barrierOffersListOrErrorMsg == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.extras_loading_spinner;
      LottieAnimationView extrasLoadingSpinner = rootView.findViewById(id);
      if (extrasLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.get_br_plus_button_in_pop_up;
      TextView getBrPlusButtonInPopUp = rootView.findViewById(id);
      if (getBrPlusButtonInPopUp == null) {
        break missingId;
      }

      id = R.id.no_offers_found;
      TextView noOffersFound = rootView.findViewById(id);
      if (noOffersFound == null) {
        break missingId;
      }

      id = R.id.offer_conditions;
      TextView offerConditions = rootView.findViewById(id);
      if (offerConditions == null) {
        break missingId;
      }

      id = R.id.offers;
      // The lookup is typed by assignment: a view with this id that is not a RecyclerView throws
      // ClassCastException instead of being reported as missing.
      RecyclerView offers = rootView.findViewById(id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; it is cast only after all twelve children were
      // found.
      return new ViewSubscriptionPopUpBinding((ConstraintLayout) rootView,
          barrierOffersListOrErrorMsg, closeButton, endGuideline, extrasLoadingSpinner,
          getBrPlusButtonInPopUp, noOffersFound, offerConditions, offers, scrollView,
          startGuideline, subtitle, title);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // scroll_view were absent but everything before it present, the message would name
    // scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
