/*
 * Holds typed references to the views of the article-list layout: a ConstraintLayout root, a
 * swipe-to-refresh container, a RecyclerView, and nested bindings for the error, loader and
 * menu-header sections. Both inflate overloads build the tree from
 * R.layout.fragment_weerzine_article_list and pass its root to bind. bind resolves every child by
 * ID once, so callers never need findViewById. A returned object only ever holds non-null
 * references, because bind throws rather than return when a view is absent.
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

import nl.elletec.buienradar.R;

public final class FragmentWeerzineArticleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a binding of the included error layout rather than a plain View, so that layout's own
   * children are reachable through it; loader and menuHeader follow the same pattern.
   */
  @NonNull
  public final ViewNewGeneralErrorBinding error;

  @NonNull
  public final ViewGeneralLoadingBinding loader;

  @NonNull
  public final ViewWeerzineMenuHeaderBinding menuHeader;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView weerzineList;

  private FragmentWeerzineArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNewGeneralErrorBinding error, @NonNull ViewGeneralLoadingBinding loader,
      @NonNull ViewWeerzineMenuHeaderBinding menuHeader,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull RecyclerView weerzineList) {
    this.rootView = rootView;
    this.error = error;
    this.loader = loader;
    this.menuHeader = menuHeader;
    this.swipeToRefresh = swipeToRefresh;
    this.weerzineList = weerzineList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeerzineArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeerzineArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root.
    // attachToRoot stays false so that bind receives the inflated root itself, not the parent. A
    // true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_weerzine_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeerzineArticleListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Each lookup sets id before it searches, so after a break, id still names the view that
    // failed. Lookups run in a fixed order and only the first missing view is reported. For
    // example, if error and loader are found but menu_header is absent, the exception names
    // R.id.menu_header.
    missingId: {
      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      ViewNewGeneralErrorBinding binding_error = ViewNewGeneralErrorBinding.bind(error);

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      ViewGeneralLoadingBinding binding_loader = ViewGeneralLoadingBinding.bind(loader);

      id = R.id.menu_header;
      View menuHeader = rootView.findViewById(id);
      if (menuHeader == null) {
        break missingId;
      }
      ViewWeerzineMenuHeaderBinding binding_menuHeader = ViewWeerzineMenuHeaderBinding.bind(menuHeader);

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.weerzine_list;
      RecyclerView weerzineList = rootView.findViewById(id);
      if (weerzineList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWeerzineArticleListBinding((ConstraintLayout) rootView, binding_error,
          binding_loader, binding_menuHeader, swipeToRefresh, weerzineList);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like ":id/menu_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
