/*
 * Connects a LocationSearchActivity to the views in its layout and routes view callbacks to the
 * activity's methods. The constructor looks up each required view by id under the source view and
 * stores it in the activity's fields. It attaches a text watcher to the search field and debounced
 * click listeners to the my-location, clear and back buttons, and keeps those views in its own
 * fields. unbind reverses this by nulling the activity's view fields and detaching the watcher and
 * listeners; it may run only once per binding, because a second call finds target null and throws.
 */
package nl.elletec.buienradar.ui.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class LocationSearchActivity_ViewBinding implements Unbinder {
    private LocationSearchActivity target;

    /**
     * Each listener-carrying view is kept here because unbind nulls the activity's fields before
     * it detaches the listeners, so it cannot reach the views through the activity.
     */
    private View searchEditTextView;
    /**
     * The same watcher instance must be kept, since removeTextChangedListener only removes the
     * exact object that was added.
     */
    private TextWatcher searchTextWatcher;

    private View myLocationButtonView;
    private View clearButtonView;
    private View backButtonView;

    @UiThread
    public LocationSearchActivity_ViewBinding(LocationSearchActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up in the whole
        // activity hierarchy; the content view must already be set, or the first required lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocationSearchActivity_ViewBinding(final LocationSearchActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so the exception raised when
        // the id is missing says what depended on this view.
        view = Utils.findRequiredView(source, R.id.search_edit_text, "field 'mEditText' and method 'onTextChanged'");
        target.mEditText = Utils.castView(view, R.id.search_edit_text, "field 'mEditText'", EditText.class);
        searchEditTextView = view;
        // Only onTextChanged is forwarded, and it passes just the new text; the start, before and
        // count arguments are dropped, and the other two callbacks do nothing.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        target.mResultList = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'mResultList'", RecyclerView.class);
        target.mSearchBarContainer = Utils.findRequiredViewAsType(source, R.id.activity_search_bar_container, "field 'mSearchBarContainer'", LinearLayout.class);
        target.mFavoriteScrollView = Utils.findRequiredViewAsType(source, R.id.activity_search_location_favorites_scrollview, "field 'mFavoriteScrollView'", NestedScrollView.class);
        target.mFavoriteContainer = Utils.findRequiredViewAsType(source, R.id.activity_search_location_favorite_container, "field 'mFavoriteContainer'", LocationListView.class);
        target.mLastUsedContainer = Utils.findRequiredViewAsType(source, R.id.activity_search_location_lastused_container, "field 'mLastUsedContainer'", LocationListView.class);
        target.mNoFavoritesView = Utils.findRequiredView(source, R.id.activity_search_location_nofavorites_view, "field 'mNoFavoritesView'");
        target.mNoLastUsedView = Utils.findRequiredView(source, R.id.activity_search_location_nolastused_view, "field 'mNoLastUsedView'");
        // This view is stored twice: once in the activity's field for its own use, and once in
        // myLocationButtonView so unbind can still clear its listener.
        view = Utils.findRequiredView(source, R.id.activity_search_location_mylocation_button, "field 'mMyLocationButton' and method 'onMyLocationButtonPressed'");
        target.mMyLocationButton = view;
        myLocationButtonView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks, so a double tap runs
        // onMyLocationButtonPressed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyLocationButtonPressed();
            }
        });
        target.mFavoriteRoot = Utils.findRequiredView(source, R.id.activity_search_location_favorite_root, "field 'mFavoriteRoot'");
        view = Utils.findRequiredView(source, R.id.activity_search_location_clear_button, "field 'mClearButton' and method 'onClearButtonClicked'");
        target.mClearButton = view;
        clearButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearButtonClicked();
            }
        });
        target.mNoResultsView = Utils.findRequiredViewAsType(source, R.id.activity_search_location_no_results, "field 'mNoResultsView'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.activity_search_location_root, "field 'mRootView'", LinearLayout.class);
        // The back button has only a method binding, so the activity gets no field for it and
        // backButtonView is the only reference that unbind can use.
        view = Utils.findRequiredView(source, R.id.activity_search_location_back_button, "method 'onSearchBarBackButtonClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchBarBackButtonClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LocationSearchActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind fail at once instead of
        // detaching listeners from views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mResultList = null;
        target.mSearchBarContainer = null;
        target.mFavoriteScrollView = null;
        target.mFavoriteContainer = null;
        target.mLastUsedContainer = null;
        target.mNoFavoritesView = null;
        target.mNoLastUsedView = null;
        target.mMyLocationButton = null;
        target.mFavoriteRoot = null;
        target.mClearButton = null;
        target.mNoResultsView = null;
        target.mRootView = null;

        ((TextView) searchEditTextView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchEditTextView = null;
        myLocationButtonView.setOnClickListener(null);
        myLocationButtonView = null;
        clearButtonView.setOnClickListener(null);
        clearButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
