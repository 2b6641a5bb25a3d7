/*
 * Binds the traffic-jam fragment layout to typed view references, so callers do not repeat
 * findViewById lookups. Callers either go through one of the inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up the four required
 * children in a fixed order and builds the holder only when every one is present. Otherwise it
 * throws with the resource name of the first child that is absent. The error area is an included
 * layout, so it is wrapped in its own AlertErrorScreenBinding rather than held as a plain view.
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
import nl.elletec.buienradar.ui.traffic.view.JamHeaderView;

public final class FragmentJamBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertErrorScreenBinding errorTraffic;

  @NonNull
  public final JamHeaderView jamHeader;

  @NonNull
  public final TextView jamNone;

  @NonNull
  public final EpoxyRecyclerView jamRecyclerView;

  private FragmentJamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertErrorScreenBinding errorTraffic, @NonNull JamHeaderView jamHeader,
      @NonNull TextView jamNone, @NonNull EpoxyRecyclerView jamRecyclerView) {
    this.rootView = rootView;
    this.errorTraffic = errorTraffic;
    this.jamHeader = jamHeader;
    this.jamNone = jamNone;
    this.jamRecyclerView = jamRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root, and the view is left
    // unattached for the caller to place later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.fragment_jam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJamBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = AppResources.id.error_traffic;
      View errorTraffic = ViewBindings.findChildViewById(rootView, id);
      if (errorTraffic == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding, and the errorTraffic field exposes
      // that binding instead of the bare view.
      AlertErrorScreenBinding
          _errorTraffic = AlertErrorScreenBinding.bind(errorTraffic);

      id = AppResources.id.jam_header;
      JamHeaderView jamHeader = ViewBindings.findChildViewById(rootView, id);
      if (jamHeader == null) {
        break missingId;
      }

      id = AppResources.id.jam_none;
      TextView jamNone = ViewBindings.findChildViewById(rootView, id);
      if (jamNone == null) {
        break missingId;
      }

      id = AppResources.id.jam_recycler_view;
      EpoxyRecyclerView jamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jamRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentJamBinding((ConstraintLayout) rootView, _errorTraffic, jamHeader, jamNone,
          jamRecyclerView);
    }
    // Reached only through a break, so id names the first missing view. For example, if
    // error_traffic and jam_header are found but jam_none is missing, jam_none is reported even
    // when jam_recycler_view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
