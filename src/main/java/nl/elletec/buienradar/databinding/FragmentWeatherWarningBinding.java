/*
 * Wraps the fragment_weather_warning layout in typed references to its toolbar binding, tab layout
 * and view pager, with the ConstraintLayout root reached through getRoot. Both inflate overloads
 * end in bind, which looks each view up by id and builds the object only when all three are
 * present; otherwise it throws, naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import nl.elletec.buienradar.R;

public final class FragmentWeatherWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included toolbar layout rather than a View.
   */
  @NonNull
  public final WeatherWarningToolbarBinding toolbar;

  @NonNull
  public final TabLayout weatherWarningTabLayout;

  @NonNull
  public final ViewPager2 weatherWarningViewpager;

  private FragmentWeatherWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeatherWarningToolbarBinding toolbar, @NonNull TabLayout weatherWarningTabLayout,
      @NonNull ViewPager2 weatherWarningViewpager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.weatherWarningTabLayout = weatherWarningTabLayout;
    this.weatherWarningViewpager = weatherWarningViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent supply layout params while returning the
    // layout's own root, which bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_weather_warning, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherWarningBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    // A break skips the return and reaches the error path, so lookups stop at the first missing
    // view: with no tab layout, id stays at R.id.weather_warning_tab_layout and the view pager is
    // never searched.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WeatherWarningToolbarBinding binding_toolbar = WeatherWarningToolbarBinding.bind(toolbar);

      id = R.id.weather_warning_tab_layout;
      TabLayout weatherWarningTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningTabLayout == null) {
        break missingId;
      }

      id = R.id.weather_warning_viewpager;
      ViewPager2 weatherWarningViewpager = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningViewpager == null) {
        break missingId;
      }

      return new FragmentWeatherWarningBinding((ConstraintLayout) rootView, binding_toolbar,
          weatherWarningTabLayout, weatherWarningViewpager);
    }
    // getResourceName yields "package:type/entry", e.g. "nl.elletec.buienradar:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
