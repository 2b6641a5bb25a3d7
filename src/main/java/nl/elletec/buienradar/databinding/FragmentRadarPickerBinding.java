/*
 * Binds the radar-picker layout, rooted in a NestedScrollView, to two Epoxy recycler views, the
 * LinearLayout for the most-popular section, and two text views. The inflate overloads end in
 * bind, which can also take a root inflated elsewhere. bind looks up the five children in a fixed
 * order and builds the holder only once all are found. The first absent child ends the search, and
 * its resource name goes into a NullPointerException.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.elletec.buienradar.AppResources;

public final class FragmentRadarPickerBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as NestedScrollView rather than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EpoxyRecyclerView mostPopularList;

  @NonNull
  public final LinearLayout mostPopularRoot;

  @NonNull
  public final TextView mostPopularTitle;

  @NonNull
  public final EpoxyRecyclerView radarPickerContainer;

  @NonNull
  public final TextView title;

  private FragmentRadarPickerBinding(@NonNull NestedScrollView rootView,
      @NonNull EpoxyRecyclerView mostPopularList, @NonNull LinearLayout mostPopularRoot,
      @NonNull TextView mostPopularTitle, @NonNull EpoxyRecyclerView radarPickerContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mostPopularList = mostPopularList;
    this.mostPopularRoot = mostPopularRoot;
    this.mostPopularTitle = mostPopularTitle;
    this.radarPickerContainer = radarPickerContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params.
    View root = inflater.inflate(AppResources.layout.fragment_radar_picker, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the inflated root as the returned view; attachToParent true requires
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarPickerBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = AppResources.id.most_popular_list;
      EpoxyRecyclerView mostPopularList = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularList == null) {
        break missingId;
      }

      id = AppResources.id.most_popular_root;
      // Looked up as a LinearLayout, so a different container class under this id fails with
      // ClassCastException rather than breaking out.
      LinearLayout mostPopularRoot = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularRoot == null) {
        break missingId;
      }

      id = AppResources.id.most_popular_title;
      TextView mostPopularTitle = ViewBindings.findChildViewById(rootView, id);
      if (mostPopularTitle == null) {
        break missingId;
      }

      id = AppResources.id.radar_picker_container;
      EpoxyRecyclerView radarPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (radarPickerContainer == null) {
        break missingId;
      }

      // The title id entry is also used by the dialog layout, but the lookup stays within this
      // root, so the two do not clash.
      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView.
      return new FragmentRadarPickerBinding((NestedScrollView) rootView, mostPopularList,
          mostPopularRoot, mostPopularTitle, radarPickerContainer, title);
    }
    // For example, if most_popular_root exists but most_popular_title does not, id holds
    // most_popular_title when the block exits, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
