/*
 * Gives typed access to the views of the view_radar_legend_main layout, whose root is a CardView.
 * inflate creates the layout and passes its root to bind, and bind can also be used on a root
 * inflated elsewhere. bind finds six children by ID in the order legend_root, main_left,
 * main_right, main_root, secondary_root, title. It builds the binding only when all six exist.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewRadarLegendMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout legendRoot;

  @NonNull
  public final LinearLayout mainLeft;

  @NonNull
  public final LinearLayout mainRight;

  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final LinearLayout secondaryRoot;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private so that instances come only from bind, which guarantees that every
   * field refers to a view found under rootView.
   */
  private ViewRadarLegendMainBinding(@NonNull CardView rootView,
      @NonNull LinearLayout legendRoot, @NonNull LinearLayout mainLeft,
      @NonNull LinearLayout mainRight, @NonNull LinearLayout mainRoot,
      @NonNull LinearLayout secondaryRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.legendRoot = legendRoot;
    this.mainLeft = mainLeft;
    this.mainRight = mainRight;
    this.mainRoot = mainRoot;
    this.secondaryRoot = secondaryRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarLegendMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadarLegendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the CardView itself and not parent; the optional
    // addView below then places it in parent.
    View root = inflater.inflate(R.layout.view_radar_legend_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadarLegendMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code, carrying
    // the current ID. For example, if main_root is missing while the three views before it exist,
    // the message names main_root.
    missingId: {
      id = R.id.legend_root;
      LinearLayout legendRoot = ViewBindings.findChildViewById(rootView, id);
      if (legendRoot == null) {
        break missingId;
      }

      id = R.id.main_left;
      LinearLayout mainLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainLeft == null) {
        break missingId;
      }

      id = R.id.main_right;
      LinearLayout mainRight = ViewBindings.findChildViewById(rootView, id);
      if (mainRight == null) {
        break missingId;
      }

      id = R.id.main_root;
      LinearLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.secondary_root;
      LinearLayout secondaryRoot = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to CardView assumes the layout's top view is a CardView; any other root type
      // throws ClassCastException here.
      return new ViewRadarLegendMainBinding((CardView) rootView, legendRoot, mainLeft, mainRight,
          mainRoot, secondaryRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
