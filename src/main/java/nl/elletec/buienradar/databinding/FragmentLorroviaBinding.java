/*
 * Binds R.layout.fragment_lorrovia, whose ConstraintLayout root holds several TextViews, a
 * FrameLayout, a nested ConstraintLayout, a ProgressBar and an ImageView. bind finds these seven
 * views in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that was not found.
 * Every field is final; all but the root are public, and the root is read through getRoot.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

/**
 * Binding for R.layout.fragment_lorrovia. header is itself a ConstraintLayout below the root and
 * is exposed as a plain view, not as a nested binding.
 */
public final class FragmentLorroviaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBar;

  @NonNull
  public final TextView buttonSend;

  @NonNull
  public final FrameLayout fragmentViewLorrovia;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ProgressBar progressbarLorrovia;

  @NonNull
  public final TextView textviewCouldNotLoadLorrovia;

  /**
   * Declared last and looked up last in bind, so when several views are missing this one is
   * reported only if all the others exist.
   */
  @NonNull
  public final ImageView lorroviaActionBack;

  private FragmentLorroviaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomBar, @NonNull TextView buttonSend,
      @NonNull FrameLayout fragmentViewLorrovia, @NonNull ConstraintLayout header,
      @NonNull ProgressBar progressbarLorrovia,
      @NonNull TextView textviewCouldNotLoadLorrovia, @NonNull ImageView lorroviaActionBack) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.buttonSend = buttonSend;
    this.fragmentViewLorrovia = fragmentViewLorrovia;
    this.header = header;
    this.progressbarLorrovia = progressbarLorrovia;
    this.textviewCouldNotLoadLorrovia = textviewCouldNotLoadLorrovia;
    this.lorroviaActionBack = lorroviaActionBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLorroviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorroviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself, which bind
    // requires; the manual addView afterwards does any attaching.
    View root = inflater.inflate(R.layout.fragment_lorrovia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorroviaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Breaking out skips every remaining lookup, so the order here decides which id appears in the
    // error when more than one view is missing. For example, if both button_send and header are
    // missing, button_send is reported.
    missingId: {
      id = R.id.bottom_bar;
      TextView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.button_send;
      TextView buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.fragment_view_lorrovia;
      FrameLayout fragmentViewLorrovia = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewLorrovia == null) {
        break missingId;
      }

      id = R.id.header;
      // Found like any other child view; the children of this ConstraintLayout are not bound here.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressbar_lorrovia;
      ProgressBar progressbarLorrovia = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLorrovia == null) {
        break missingId;
      }

      id = R.id.textview_could_not_load_lorrovia;
      TextView textviewCouldNotLoadLorrovia = ViewBindings.findChildViewById(rootView, id);
      if (textviewCouldNotLoadLorrovia == null) {
        break missingId;
      }

      id = R.id.lorrovia_action_back;
      ImageView lorroviaActionBack = ViewBindings.findChildViewById(rootView, id);
      if (lorroviaActionBack == null) {
        break missingId;
      }

      // The cast depends on the layout's root element being a ConstraintLayout; header's type
      // plays no part in it.
      return new FragmentLorroviaBinding((ConstraintLayout) rootView, bottomBar, buttonSend,
          fragmentViewLorrovia, header, progressbarLorrovia, textviewCouldNotLoadLorrovia,
          lorroviaActionBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
