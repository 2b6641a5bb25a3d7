/*
 * Holds typed references to the six child views of the radar legend layout, whose root must be a
 * CardView. The inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind. bind looks up each child by ID in field order and either builds the binding or throws,
 * naming the first ID it could not find.
 */
package nl.elletec.radargraph.ui.databinding;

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

import nl.elletec.radargraph.ui.R;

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
    // Inflates with no parent and no attachment, so the CardView root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadarLegendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params; attachment happens
    // separately only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_radar_legend_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadarLegendMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.legend_root;
      // Each lookup searches only the descendants of rootView, so the CardView root itself never
      // matches one of these IDs.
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

      // The cast throws ClassCastException if bind is given a root that is not a CardView.
      return new ViewRadarLegendMainBinding((CardView) rootView, legendRoot, mainLeft, mainRight,
          mainRoot, secondaryRoot, title);
    }
    // id holds the failing lookup; if main_left is absent, legend_root was already found and the
    // message names main_left in package:id/main_left form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
