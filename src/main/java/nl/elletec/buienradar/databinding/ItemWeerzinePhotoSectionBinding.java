/*
 * Gives typed access to the views of the item_weerzine_photo_section layout. Both inflate
 * overloads build the view tree and pass its root to bind, which searches the root's descendants
 * for seven required views in a fixed order. It then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. The root must be a ConstraintLayout,
 * and every field is final.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ItemWeerzinePhotoSectionBinding implements ViewBinding {
  /**
   * Not looked up by id, because the descendant search starts at the root's children and so never
   * matches the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout weerphotosBar;

  @NonNull
  public final View weerphotosBarHorizontalDivider;

  @NonNull
  public final TextView weerphotosBarMeer;

  @NonNull
  public final TextView weerphotosBarTitle;

  @NonNull
  public final View weerphotosBarVerticalDivider;

  @NonNull
  public final LinearLayout weerphotosDotLayout;

  @NonNull
  public final RecyclerView weerphotosList;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemWeerzinePhotoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout weerphotosBar, @NonNull View weerphotosBarHorizontalDivider,
      @NonNull TextView weerphotosBarMeer, @NonNull TextView weerphotosBarTitle,
      @NonNull View weerphotosBarVerticalDivider, @NonNull LinearLayout weerphotosDotLayout,
      @NonNull RecyclerView weerphotosList) {
    this.rootView = rootView;
    this.weerphotosBar = weerphotosBar;
    this.weerphotosBarHorizontalDivider = weerphotosBarHorizontalDivider;
    this.weerphotosBarMeer = weerphotosBarMeer;
    this.weerphotosBarTitle = weerphotosBarTitle;
    this.weerphotosBarVerticalDivider = weerphotosBarVerticalDivider;
    this.weerphotosDotLayout = weerphotosDotLayout;
    this.weerphotosList = weerphotosList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzinePhotoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become layout params and are dropped
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzinePhotoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build fitting layout params, while attachToRoot false
    // makes it return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_weerzine_photo_section, parent, false);
    // A true value requires a non-null parent, as it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzinePhotoSectionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw with id still holding the missing view's id. If only weerphotos_bar_meer is absent,
    // two lookups pass, the third breaks and the message names that id.
    missingId: {
      id = R.id.weerphotos_bar;
      LinearLayout weerphotosBar = ViewBindings.findChildViewById(rootView, id);
      if (weerphotosBar == null) {
        break missingId;
      }

      id = R.id.weerphotos_bar_horizontal_divider;
      View weerphotosBarHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (weerphotosBarHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.weerphotos_bar_meer;
      TextView weerphotosBarMeer = ViewBindings.findChildViewById(rootView, id);
      if (weerphotosBarMeer == null) {
        break missingId;
      }

      id = R.id.weerphotos_bar_title;
      TextView weerphotosBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (weerphotosBarTitle == null) {
        break missingId;
      }

      id = R.id.weerphotos_bar_vertical_divider;
      View weerphotosBarVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (weerphotosBarVerticalDivider == null) {
        break missingId;
      }

      id = R.id.weerphotos_dot_layout;
      LinearLayout weerphotosDotLayout = ViewBindings.findChildViewById(rootView, id);
      if (weerphotosDotLayout == null) {
        break missingId;
      }

      id = R.id.weerphotos_list;
      RecyclerView weerphotosList = ViewBindings.findChildViewById(rootView, id);
      if (weerphotosList == null) {
        break missingId;
      }

      // The cast runs only after all seven views were found, so a root of another type fails here
      // with a ClassCastException.
      return new ItemWeerzinePhotoSectionBinding((ConstraintLayout) rootView, weerphotosBar,
          weerphotosBarHorizontalDivider, weerphotosBarMeer, weerphotosBarTitle,
          weerphotosBarVerticalDivider, weerphotosDotLayout, weerphotosList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
