/*
 * Binds the menu layout: a ConstraintLayout root holding a RecyclerView for items and an included
 * menu header exposed as its own binding. inflate builds R.layout.fragment_weerzine_menu and hands
 * the root to bind. bind finds the list first, then the header, and throws NullPointerException
 * naming whichever ID is missing first.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class FragmentWeerzineMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Same header binding type as the article-list and detail layouts use, so code that fills the
   * header can work across all three.
   */
  @NonNull
  public final ViewWeerzineMenuHeaderBinding menuHeader;

  private FragmentWeerzineMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemList, @NonNull ViewWeerzineMenuHeaderBinding menuHeader) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.menuHeader = menuHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeerzineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeerzineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_weerzine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeerzineMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id is set before each lookup, so a break leaves it on the failing ID: if item_list is
    // absent, the header is never searched and the message names R.id.item_list.
    missingId: {
      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.menu_header;
      View menuHeader = rootView.findViewById(id);
      if (menuHeader == null) {
        break missingId;
      }
      ViewWeerzineMenuHeaderBinding binding_menuHeader = ViewWeerzineMenuHeaderBinding.bind(menuHeader);

      // Casting requires the layout root to be a ConstraintLayout.
      return new FragmentWeerzineMenuBinding((ConstraintLayout) rootView, itemList,
          binding_menuHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
