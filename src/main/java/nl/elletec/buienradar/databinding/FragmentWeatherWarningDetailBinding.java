/*
 * Wraps the fragment_weather_warning_detail layout in typed references to a toolbar binding, a
 * title and a body TextView, and a NestedScrollView, with the ConstraintLayout root behind
 * getRoot. The inflate overloads delegate to bind, which resolves the four views by id in a fixed
 * order and constructs the object only if every lookup succeeds. A missing view ends binding with
 * a NullPointerException naming its resource id.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class FragmentWeatherWarningDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included toolbar's own binding, so the toolbar's children are reached through that
   * binding's fields.
   */
  @NonNull
  public final WeatherWarningDetailToolbarBinding toolbar;

  @NonNull
  public final TextView weatherWarningDetailText;

  @NonNull
  public final TextView weatherWarningDetailTitle;

  @NonNull
  public final NestedScrollView weatherWarningScrollView;

  private FragmentWeatherWarningDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeatherWarningDetailToolbarBinding toolbar,
      @NonNull TextView weatherWarningDetailText, @NonNull TextView weatherWarningDetailTitle,
      @NonNull NestedScrollView weatherWarningScrollView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.weatherWarningDetailText = weatherWarningDetailText;
    this.weatherWarningDetailTitle = weatherWarningDetailTitle;
    this.weatherWarningScrollView = weatherWarningScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the detail layout's root rather than parent, which is
    // the view bind must receive; parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_weather_warning_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherWarningDetailBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    // The lookup order is toolbar, text, title, scroll view; the first null breaks out with id
    // naming that view, so later views are not searched.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the other lookups, so a failure inside its bind surfaces ahead
      // of any missing text or title.
      WeatherWarningDetailToolbarBinding binding_toolbar = WeatherWarningDetailToolbarBinding.bind(toolbar);

      id = R.id.weather_warning_detail_text;
      TextView weatherWarningDetailText = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningDetailText == null) {
        break missingId;
      }

      id = R.id.weather_warning_detail_title;
      TextView weatherWarningDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningDetailTitle == null) {
        break missingId;
      }

      id = R.id.weather_warning_scroll_view;
      NestedScrollView weatherWarningScrollView = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningScrollView == null) {
        break missingId;
      }

      return new FragmentWeatherWarningDetailBinding((ConstraintLayout) rootView, binding_toolbar,
          weatherWarningDetailText, weatherWarningDetailTitle, weatherWarningScrollView);
    }
    // The message carries the full resource name, e.g.
    // "nl.elletec.buienradar:id/weather_warning_detail_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
