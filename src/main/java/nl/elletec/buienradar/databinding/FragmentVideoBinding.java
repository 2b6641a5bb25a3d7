/*
 * Binds the video screen, where three of the five stored members are bindings of included layouts:
 * an error view, a loading view and a menu header. bind looks up the required views in a fixed
 * order and wraps each include in its own binding right after its null check. It builds the
 * instance only when every view is found; otherwise a NullPointerException names the first missing
 * id.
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

import nl.elletec.buienradar.AppResources;
import nl.elletec.buienradar.shared.databinding.ViewGeneralLoadingBinding;
import nl.elletec.buienradar.shared.databinding.ViewNewGeneralErrorBinding;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The error and loader bindings come from the shared databinding package, while the menu
   * header's binding is in this package.
   */
  @NonNull
  public final ViewNewGeneralErrorBinding error;

  @NonNull
  public final RecyclerView fragmentVideoList;

  @NonNull
  public final ViewGeneralLoadingBinding loader;

  @NonNull
  public final ViewWeerzineMenuHeaderBinding menuHeader;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNewGeneralErrorBinding error, @NonNull RecyclerView fragmentVideoList,
      @NonNull ViewGeneralLoadingBinding loader, @NonNull ViewWeerzineMenuHeaderBinding menuHeader,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.error = error;
    this.fragmentVideoList = fragmentVideoList;
    this.loader = loader;
    this.menuHeader = menuHeader;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The lookup uses the plain id error, and findChildViewById returns the first match it meets
      // among the root's children, so this id has to be unique below the root.
      id = AppResources.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Reached only with a non-null view; the error layout's own views are resolved by its
      // binding.
      ViewNewGeneralErrorBinding binding_error = ViewNewGeneralErrorBinding.bind(error);

      id = AppResources.id.fragment_video_list;
      RecyclerView fragmentVideoList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoList == null) {
        break missingId;
      }

      id = AppResources.id.loader;
      // Fetched as a plain View because it is only passed on to the nested binding.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ViewGeneralLoadingBinding binding_loader = ViewGeneralLoadingBinding.bind(loader);

      id = AppResources.id.menu_header;
      View menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }
      ViewWeerzineMenuHeaderBinding binding_menuHeader = ViewWeerzineMenuHeaderBinding.bind(menuHeader);

      id = AppResources.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // All five lookups have succeeded. Nothing here decides whether the list, loader or error
      // view is shown; that is left to the code using the binding.
      return new FragmentVideoBinding((ConstraintLayout) rootView, binding_error, fragmentVideoList,
          binding_loader, binding_menuHeader, swipeToRefresh);
    }
    // Reached only through a break. If, for example, loader is missing, the error view and the
    // list were already found and bound, but the message names only loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
