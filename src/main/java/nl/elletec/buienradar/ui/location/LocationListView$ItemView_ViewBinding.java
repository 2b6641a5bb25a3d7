/*
 * Wires one inflated item layout into a LocationListView.ItemView. The constructor looks up five
 * required child views and stores them in the target's fields. It also attaches debounced click
 * listeners that call the target's favorite-button and item handlers. The two clicked views are
 * kept here so unbind can detach their listeners later. unbind clears the target's fields and
 * listeners and works once per binding; a second call throws IllegalStateException.
 */
package nl.elletec.buienradar.ui.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class LocationListView$ItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private LocationListView.ItemView target;

  private View favoriteButtonView;

  private View itemRootView;

  @UiThread
  public LocationListView$ItemView_ViewBinding(final LocationListView.ItemView target,
      View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.item_search_text_view, "field 'mTextView'", TextView.class);
    target.mAdditionView = Utils.findRequiredViewAsType(source, R.id.item_search_addition_view, "field 'mAdditionView'", TextView.class);
    // Looked up once as a plain View so the same reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.item_search_favorite_button, "field 'mFavoriteButton' and method 'onFavoriteButtonClicked'");
    target.mFavoriteButton = Utils.castView(view, R.id.item_search_favorite_button, "field 'mFavoriteButton'", ImageView.class);
    favoriteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteButtonClicked();
      }
    });
    target.mTemperatureView = Utils.findRequiredViewAsType(source, R.id.item_search_temperature_view, "field 'mTemperatureView'", TextView.class);
    target.mWeatherIcon = Utils.findRequiredViewAsType(source, R.id.item_search_weather_icon, "field 'mWeatherIcon'", ImageView.class);
    // The root view is bound only for its click handler, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.item_search_root, "method 'onItemClicked'");
    itemRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListView.ItemView target = this.target;
    // Because target is cleared on the next line, any later call to unbind stops here instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mAdditionView = null;
    target.mFavoriteButton = null;
    target.mTemperatureView = null;
    target.mWeatherIcon = null;

    // The listeners are removed so the views no longer call back into the target after unbinding.
    favoriteButtonView.setOnClickListener(null);
    favoriteButtonView = null;
    itemRootView.setOnClickListener(null);
    itemRootView = null;
  }
}
