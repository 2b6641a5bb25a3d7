/*
 * Wraps a layout that exposes no child views, so the binding only records the container it was
 * inflated into. inflate attaches the layout's content to the given non-null parent and then binds
 * the parent itself as the root.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ViewSearchLocationListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSearchLocationListBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_search_location_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchLocationListBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure. It is rejected here because
    // the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSearchLocationListBinding(rootView);
  }
}
