/*
 * Binds the traffic panel layout into typed fields. These include nested error and loading
 * bindings, a content layout, a title, a more button, and two parallel sections for traffic jams
 * and trains. Each section has a header view, a border line, a list container, an item view and a
 * text view used when there are no entries. inflate builds the layout detached, optionally
 * attaches it, and then calls bind on it. bind looks children up by id in a fixed order, wraps the
 * error and loader views in their nested bindings as soon as each is found, and casts the root to
 * ConstraintLayout partway through. The first id that finds no view stops the lookup and is named
 * in a NullPointerException.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.shared.databinding.ViewGeneralLoadingBinding;
import nl.elletec.buienradar.shared.databinding.ViewNewGeneralErrorBinding;
import nl.elletec.buienradar.ui.traffic.epoxy.JamView;
import nl.elletec.buienradar.ui.traffic.epoxy.TrainView;
import nl.elletec.buienradar.ui.traffic.view.JamHeaderView;
import nl.elletec.buienradar.ui.traffic.view.TrainHeaderView;

public final class ViewTrafficBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested binding is built from the view with id error by that binding's own bind method.
   */
  @NonNull
  public final ViewNewGeneralErrorBinding error;

  @NonNull
  public final View jamHeaderBorder;

  /**
   * Built the same way from the view with id loader.
   */
  @NonNull
  public final ViewGeneralLoadingBinding loader;

  @NonNull
  public final View trainHeaderBorder;

  @NonNull
  public final ConstraintLayout viewTrafficContentLayout;

  /**
   * The field type is the custom header class, so the view under this id must be an instance of
   * it.
   */
  @NonNull
  public final JamHeaderView viewTrafficJamHeader;

  @NonNull
  public final LinearLayout viewTrafficJamLayout;

  @NonNull
  public final TextView viewTrafficJamNone;

  /**
   * The field type is the custom item class, so the view under this id must be an instance of it.
   */
  @NonNull
  public final JamView viewTrafficJamView;

  @NonNull
  public final TextView viewTrafficMoreButton;

  /**
   * This is the same object as rootView. bind sets it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout viewTrafficRootLayout;

  @NonNull
  public final TextView viewTrafficTitle;

  /**
   * The field type is the custom header class, so the view under this id must be an instance of
   * it.
   */
  @NonNull
  public final TrainHeaderView viewTrafficTrainHeader;

  @NonNull
  public final LinearLayout viewTrafficTrainLayout;

  @NonNull
  public final TextView viewTrafficTrainNone;

  /**
   * The field type is the custom item class, so the view under this id must be an instance of it.
   */
  @NonNull
  public final TrainView viewTrafficTrainView;

  private ViewTrafficBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNewGeneralErrorBinding error, @NonNull View jamHeaderBorder,
      @NonNull ViewGeneralLoadingBinding loader, @NonNull View trainHeaderBorder,
      @NonNull ConstraintLayout viewTrafficContentLayout,
      @NonNull JamHeaderView viewTrafficJamHeader,
      @NonNull LinearLayout viewTrafficJamLayout,
      @NonNull TextView viewTrafficJamNone,
      @NonNull JamView viewTrafficJamView,
      @NonNull TextView viewTrafficMoreButton,
      @NonNull ConstraintLayout viewTrafficRootLayout,
      @NonNull TextView viewTrafficTitle,
      @NonNull TrainHeaderView viewTrafficTrainHeader,
      @NonNull LinearLayout viewTrafficTrainLayout,
      @NonNull TextView viewTrafficTrainNone,
      @NonNull TrainView viewTrafficTrainView) {
    this.rootView = rootView;
    this.error = error;
    this.jamHeaderBorder = jamHeaderBorder;
    this.loader = loader;
    this.trainHeaderBorder = trainHeaderBorder;
    this.viewTrafficContentLayout = viewTrafficContentLayout;
    this.viewTrafficJamHeader = viewTrafficJamHeader;
    this.viewTrafficJamLayout = viewTrafficJamLayout;
    this.viewTrafficJamNone = viewTrafficJamNone;
    this.viewTrafficJamView = viewTrafficJamView;
    this.viewTrafficMoreButton = viewTrafficMoreButton;
    this.viewTrafficRootLayout = viewTrafficRootLayout;
    this.viewTrafficTitle = viewTrafficTitle;
    this.viewTrafficTrainHeader = viewTrafficTrainHeader;
    this.viewTrafficTrainLayout = viewTrafficTrainLayout;
    this.viewTrafficTrainNone = viewTrafficTrainNone;
    this.viewTrafficTrainView = viewTrafficTrainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, because attachToRoot is false.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.view_traffic, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrafficBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the failure branch can report which view was absent.
    int id;
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The error view is wrapped immediately, so this nested bind runs before the jam header
      // border is looked up.
      ViewNewGeneralErrorBinding errorBinding = ViewNewGeneralErrorBinding.bind(error);

      id = R.id.jam_header_border;
      View jamHeaderBorder = ViewBindings.findChildViewById(rootView, id);
      if (jamHeaderBorder == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is wrapped immediately as well, ahead of the train header border lookup.
      ViewGeneralLoadingBinding loaderBinding = ViewGeneralLoadingBinding.bind(loader);

      id = R.id.train_header_border;
      View trainHeaderBorder = ViewBindings.findChildViewById(rootView, id);
      if (trainHeaderBorder == null) {
        break missingId;
      }

      id = R.id.view_traffic_content_layout;
      ConstraintLayout viewTrafficContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficContentLayout == null) {
        break missingId;
      }

      id = R.id.view_traffic_jam_header;
      // The generic lookup result is cast to the custom header type by this assignment. A view of
      // a different class under this id throws ClassCastException instead of taking the null
      // branch.
      JamHeaderView viewTrafficJamHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficJamHeader == null) {
        break missingId;
      }

      id = R.id.view_traffic_jam_layout;
      LinearLayout viewTrafficJamLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficJamLayout == null) {
        break missingId;
      }

      id = R.id.view_traffic_jam_none;
      TextView viewTrafficJamNone = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficJamNone == null) {
        break missingId;
      }

      id = R.id.view_traffic_jam_view;
      // The same typed cast applies here. The view under this id must be the custom item class,
      // not just any view.
      JamView viewTrafficJamView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficJamView == null) {
        break missingId;
      }

      id = R.id.view_traffic_more_button;
      TextView viewTrafficMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficMoreButton == null) {
        break missingId;
      }

      // This root cast sits partway through the sequence. A root that is not a ConstraintLayout is
      // only detected after the lookups above succeed. If any of those lookups fails first, the
      // missing-view exception is thrown instead.
      ConstraintLayout viewTrafficRootLayout = (ConstraintLayout) rootView;

      id = R.id.view_traffic_title;
      TextView viewTrafficTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficTitle == null) {
        break missingId;
      }

      id = R.id.view_traffic_train_header;
      TrainHeaderView viewTrafficTrainHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficTrainHeader == null) {
        break missingId;
      }

      id = R.id.view_traffic_train_layout;
      LinearLayout viewTrafficTrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficTrainLayout == null) {
        break missingId;
      }

      id = R.id.view_traffic_train_none;
      TextView viewTrafficTrainNone = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficTrainNone == null) {
        break missingId;
      }

      id = R.id.view_traffic_train_view;
      // This is the last lookup. After it succeeds, every field has a non-null value for the
      // constructor.
      TrainView viewTrafficTrainView = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficTrainView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as viewTrafficRootLayout, so both fields refer
      // to the same layout.
      return new ViewTrafficBinding((ConstraintLayout) rootView, errorBinding, jamHeaderBorder,
          loaderBinding, trainHeaderBorder, viewTrafficContentLayout, viewTrafficJamHeader,
          viewTrafficJamLayout, viewTrafficJamNone, viewTrafficJamView, viewTrafficMoreButton,
          viewTrafficRootLayout, viewTrafficTitle, viewTrafficTrainHeader, viewTrafficTrainLayout,
          viewTrafficTrainNone, viewTrafficTrainView);
    }
    // getResourceName gives the package:type/name form of the first absent id in the order above.
    // That name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
