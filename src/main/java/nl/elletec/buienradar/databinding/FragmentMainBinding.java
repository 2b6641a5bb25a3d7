/*
 * Binds R.layout.fragment_main, a ConstraintLayout root with one required BottomNavigationView.
 * inflate passes the inflated root to bind, which returns the binding only when that view is found
 * and otherwise throws a NullPointerException naming its id.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.elletec.buienradar.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding exposes from the layout.
   */
  @NonNull
  public final BottomNavigationView fragmentMainBottomNavigation;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView fragmentMainBottomNavigation) {
    this.rootView = rootView;
    this.fragmentMainBottomNavigation = fragmentMainBottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value so bind receives it; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a single lookup, the labeled block still sends the missing case to the shared error
    // path below, where id is R.id.fragment_main_bottom_navigation.
    missingId: {
      id = R.id.fragment_main_bottom_navigation;
      BottomNavigationView fragmentMainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainBottomNavigation == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, fragmentMainBottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
