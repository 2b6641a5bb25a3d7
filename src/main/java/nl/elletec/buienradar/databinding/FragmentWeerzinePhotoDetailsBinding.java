/*
 * Gives typed references to the fragment_weerzine_photo_details layout. The error, loader and
 * menu_header children are wrapped in their own nested bindings, while the photo list and the
 * swipe-to-refresh container are held as views. inflate builds the tree and hands it to bind,
 * which checks the five ids in order. bind throws NullPointerException naming the first id that is
 * missing, and otherwise calls the private constructor with the top ConstraintLayout.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.shared.databinding.ViewGeneralLoadingBinding;
import nl.elletec.buienradar.shared.databinding.ViewNewGeneralErrorBinding;

public final class FragmentWeerzinePhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Nested bindings from the shared databinding package; the views inside the error and loading
   * layouts are reached through their fields.
   */
  @NonNull
  public final ViewNewGeneralErrorBinding error;

  @NonNull
  public final ViewGeneralLoadingBinding loader;

  @NonNull
  public final ViewWeerzineMenuHeaderBinding menuHeader;

  @NonNull
  public final RecyclerView photoDetailsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentWeerzinePhotoDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull ViewNewGeneralErrorBinding error, @NonNull ViewGeneralLoadingBinding loader,
      @NonNull ViewWeerzineMenuHeaderBinding menuHeader, @NonNull RecyclerView photoDetailsList,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.root = root;
    this.error = error;
    this.loader = loader;
    this.menuHeader = menuHeader;
    this.photoDetailsList = photoDetailsList;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWeerzinePhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeerzinePhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams, and attaching is done by hand below so this returns
    // the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weerzine_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeerzinePhotoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each nested binding is created right after its view is found, so the error and loader
      // bindings are built before the lookups for menu_header, photo_details_list and
      // swipe_to_refresh run.
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ViewNewGeneralErrorBinding binding_error = ViewNewGeneralErrorBinding.bind(error);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ViewGeneralLoadingBinding binding_loader = ViewGeneralLoadingBinding.bind(loader);

      id = R.id.menu_header;
      View menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }
      ViewWeerzineMenuHeaderBinding binding_menuHeader = ViewWeerzineMenuHeaderBinding.bind(menuHeader);

      id = R.id.photo_details_list;
      // Assigned as RecyclerView, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view message.
      RecyclerView photoDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (photoDetailsList == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Reached only when all five ids resolved; the cast needs the layout's top element to be a
      // ConstraintLayout.
      return new FragmentWeerzinePhotoDetailsBinding((ConstraintLayout) rootView, binding_error,
          binding_loader, binding_menuHeader, photoDetailsList, swipeToRefresh);
    }
    // The message carries the full resource name, such as "nl.elletec.buienradar:id/swipe_to_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
