/*
 * Binds the train screen's views: an included error screen wrapped in its own binding, a header
 * view, a text view and a recycler list. bind looks each one up below the given root in a fixed
 * order. It stops at the first missing view and throws a NullPointerException that names it;
 * otherwise the private constructor stores all four.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.elletec.buienradar.AppResources;
import nl.elletec.buienradar.ui.traffic.view.TrainHeaderView;

public final class FragmentTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding of the included error screen rather than a view; its root is the view found under
   * error_train.
   */
  @NonNull
  public final AlertErrorScreenBinding errorTrain;

  @NonNull
  public final TrainHeaderView trainHeader;

  @NonNull
  public final TextView trainNone;

  @NonNull
  public final EpoxyRecyclerView trainRecyclerView;

  private FragmentTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertErrorScreenBinding errorTrain, @NonNull TrainHeaderView trainHeader,
      @NonNull TextView trainNone, @NonNull EpoxyRecyclerView trainRecyclerView) {
    this.rootView = rootView;
    this.errorTrain = errorTrain;
    this.trainHeader = trainHeader;
    this.trainNone = trainNone;
    this.trainRecyclerView = trainRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches the view, so root is the
    // layout itself and not the parent.
    View root = inflater.inflate(AppResources.layout.fragment_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = AppResources.id.error_train;
      View errorTrain = ViewBindings.findChildViewById(rootView, id);
      if (errorTrain == null) {
        break missingId;
      }
      // Binding the include only after the null check means a missing include is reported as
      // error_train instead of failing inside the nested bind.
      AlertErrorScreenBinding binding_errorTrain = AlertErrorScreenBinding.bind(errorTrain);

      id = AppResources.id.train_header;
      TrainHeaderView trainHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainHeader == null) {
        break missingId;
      }

      id = AppResources.id.train_none;
      TextView trainNone = ViewBindings.findChildViewById(rootView, id);
      if (trainNone == null) {
        break missingId;
      }

      id = AppResources.id.train_recycler_view;
      // Declared as an EpoxyRecyclerView, so a plain RecyclerView under this id would fail the
      // cast at this assignment.
      EpoxyRecyclerView trainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainRecyclerView == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so the cast of rootView is the last step that can
      // fail.
      return new FragmentTrainBinding((ConstraintLayout) rootView, binding_errorTrain, trainHeader,
          trainNone, trainRecyclerView);
    }
    // If only train_none is missing, id was set to its value just before the failed lookup, so the
    // message names train_none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
