/*
 * Connects a LocationSearchView to its child views and click handlers. The constructor resolves
 * the search text, the weather icon, the temperature and the favorite image into the view's
 * fields. It attaches debounced click listeners to the search text, the menu button and the
 * favorite area, and keeps those three views here. unbind nulls the fields, detaches the listeners
 * and throws if called a second time.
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

public class LocationSearchView_ViewBinding implements Unbinder {
    private LocationSearchView target;

    private View searchView;
    private View menuButtonView;
    private View favoriteButtonView;

    @UiThread
    public LocationSearchView_ViewBinding(LocationSearchView target) {
        // The view serves as its own source because init inflates the layout into it, so every id
        // is looked up among its children.
        this(target, target);
    }

    @UiThread
    public LocationSearchView_ViewBinding(final LocationSearchView target, View source) {
        this.target = target;

        View view;
        // search_view is bound both as the mSearchView field and as the click target for
        // onSearchButtonClicked, so a single lookup serves both.
        view = Utils.findRequiredView(source, R.id.search_view, "field 'mSearchView' and method 'onSearchButtonClicked'");
        target.mSearchView = Utils.castView(view, R.id.search_view, "field 'mSearchView'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchButtonClicked();
            }
        });
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.search_weather_icon, "field 'mImageView'", ImageView.class);
        target.mTemperatureView = Utils.findRequiredViewAsType(source, R.id.search_temperature, "field 'mTemperatureView'", TextView.class);
        target.mFavoriteButton = Utils.findRequiredViewAsType(source, R.id.search_favorite_image, "field 'mFavoriteButton'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.main_content_menu_button, "method 'onMenuButtonClicked'");
        menuButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuButtonClicked();
            }
        });
        // The click target is the search_favorite container, while the icon that changes is the
        // separate search_favorite_image bound to mFavoriteButton.
        view = Utils.findRequiredView(source, R.id.search_favorite, "method 'onFavoriteButtonPressed'");
        favoriteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavoriteButtonPressed();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LocationSearchView target = this.target;
        // Nulling target first turns a repeated unbind into an exception instead of a second round
        // of detaching.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.mImageView = null;
        target.mTemperatureView = null;
        target.mFavoriteButton = null;

        searchView.setOnClickListener(null);
        searchView = null;
        menuButtonView.setOnClickListener(null);
        menuButtonView = null;
        favoriteButtonView.setOnClickListener(null);
        favoriteButtonView = null;
    }
}
