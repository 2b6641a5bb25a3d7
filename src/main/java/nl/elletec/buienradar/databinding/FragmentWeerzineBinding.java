/*
 * Gives typed access to the weerzine screen: an included header wrapped in its own
 * ViewWeerzineMenuHeaderBinding, a SwipeRefreshLayout and a RecyclerView, all under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which finds each child by
 * id in order. The header's nested binding is built as soon as the header view is found. bind then
 * either returns the full binding or throws with the name of the first missing id.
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

public final class FragmentWeerzineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the nested binding rather than the raw header view, so callers reach the
   * header's own children through it.
   */
  @NonNull
  public final ViewWeerzineMenuHeaderBinding menuHeader;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final RecyclerView weerzineList;

  private FragmentWeerzineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewWeerzineMenuHeaderBinding menuHeader,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull RecyclerView weerzineList) {
    this.rootView = rootView;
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
  public static FragmentWeerzineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeerzineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView after inflating so the parent still shapes the root's
    // layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.fragment_weerzine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeerzineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = AppResources.id.menu_header;
      // The include is looked up as a plain View, because only its id matters here; the header's
      // inner views are resolved by the nested binding.
      View menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }
      // The header is bound right after it is found, before swipe_to_refresh and weerzine_list are
      // checked. Any exception raised inside this call therefore comes before those two lookups
      // run.
      ViewWeerzineMenuHeaderBinding binding_menuHeader = ViewWeerzineMenuHeaderBinding.bind(menuHeader);

      id = AppResources.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_list;
      RecyclerView weerzineList = ViewBindings.findChildViewById(rootView, id);
      if (weerzineList == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The root must be a
      // ConstraintLayout, or the cast throws.
      return new FragmentWeerzineBinding((ConstraintLayout) rootView, binding_menuHeader,
          swipeToRefresh, weerzineList);
    }
    // If swipe_to_refresh is the first absent id, id still holds it here and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
