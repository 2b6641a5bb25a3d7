/*
 * A text field that searches places as the user types and shows the matches in a popup list below
 * an anchor view. attachTextWatcher installs a watcher that, whenever the query changes, cancels
 * the pending places request through DataManager and starts a new one; the response fills the
 * adapter and shows the popup. Tapping a row reports a Place, or a footer press, to the
 * OnLocationPressedListener. The tapped name goes into the field through setTextSilently, so it
 * does not start another search. setAdapter must be called before results arrive or a row is
 * tapped, because both use the adapter.
 */
package com.sytanex.Buienradar.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.listeners.OnLocationPressedListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.Location;
import com.sytanex.Buienradar.utils.Utilities;

import java.util.List;

public class BrSearchView extends EditText {
    /**
     * The popup opens below this view and takes its width; it starts as the field itself, and
     * while it is null no search is made.
     */
    View anchorView;
    PopupWindow popupWindow;
    private TextWatcher textWatcher;
    private DropDownItemClickListener itemClickListener = new DropDownItemClickListener(this);
    private TextView footerView;
    ArrayAdapter<Location> adapter;
    private boolean footerEnabled;
    private DropDownListView dropDownListView;
    private OnLocationPressedListener locationPressedListener;
    /**
     * The text last sent as a query; a text change starts a search only when the text differs from
     * it.
     */
    String lastQuery = "";
    /**
     * True only while setTextSilently runs; both the watcher and the response handler check it.
     */
    boolean settingText;

    public BrSearchView(Context context) {
        super(context);
        init();

    }

    public BrSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        anchorView = BrSearchView.this;
        popupWindow = new PopupWindow(getContext());
        // The keyboard stays usable while the popup is showing.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);

        footerView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_footer, null, false);
        footerView.setText(getContext().getString(R.string.search_footer));
        footerView.setBackgroundColor(getResources().getColor(R.color.primary_dark));
        footerView.setTextColor(Color.WHITE);
        footerView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        dropDownListView = new DropDownListView(getContext());
        dropDownListView.setVerticalFadingEdgeEnabled(true);
        dropDownListView.setOnItemClickListener(itemClickListener);
        dropDownListView.setFocusable(true);
        dropDownListView.setFocusableInTouchMode(true);
        dropDownListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Any scroll that is not idle hides the soft keyboard.
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    Utilities.hideSoftKeyboard(getContext(), getAnchorView());
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        if (footerEnabled) {
            dropDownListView.addFooterView(footerView);
        }

        popupWindow.setContentView(dropDownListView);
    }

    public void setOnLocationPressedListener(OnLocationPressedListener locationPressedListener) {
        this.locationPressedListener = locationPressedListener;
    }

    public void setAdapter(ArrayAdapter<Location> adp) {
        adapter = adp;
        dropDownListView.setAdapter(adapter);
        // The click listener is set again together with the new adapter.
        dropDownListView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Sets the flag that lets footer clicks reach onLocationPressed in selectItem.
     */
    public void addFooter() {
        footerEnabled = true;
        dropDownListView.addFooterView(footerView);
    }

    public void setTextSilently(String s) {
        settingText = true;
        setText(s);
        settingText = false;
    }

    /**
     * Removes the watcher, so typing does not search again until attachTextWatcher is called.
     */
    public void clearQuery() {
        lastQuery = "";
        removeTextChangedListener(textWatcher);
        textWatcher = null;
    }

    /**
     * The field keeps only the most recent watcher, and that one is what clearQuery removes.
     */
    public void attachTextWatcher() {
        textWatcher = new BrTextWatcher(this);
        addTextChangedListener(textWatcher);
    }

    public boolean isDropDownShowing() {
        return popupWindow.isShowing();
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void dismissDropDown() {
        popupWindow.dismiss();
    }

    /**
     * Returns null when there is no adapter or it holds no results.
     */
    public Location getFirstItem() {
        if (adapter != null && adapter.getCount() > 0) {
            return adapter.getItem(0);
        } else {
            return null;
        }
    }

    private void selectItem(int position) {
        // Positions from the adapter count upward belong to the footer row. For example, with 5
        // results, position 5 is the footer. The popup is dismissed in either case.
        if (position < adapter.getCount()) {
            Location loc = adapter.getItem(position);
            if (locationPressedListener != null) {
                locationPressedListener.onPlaceLocationPressed(new Place(loc));
            }
            // Setting the text silently skips the watcher, and lastQuery keeps the previous query.
            setTextSilently(loc.name);
        } else {
            if (footerEnabled && locationPressedListener != null) {
                locationPressedListener.onLocationPressed();
            }
        }
        popupWindow.dismiss();
    }

    static class DropDownItemClickListener implements AdapterView.OnItemClickListener {
        final BrSearchView searchView;

        DropDownItemClickListener(BrSearchView searchView) {
            this.searchView = searchView;
        }

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            searchView.selectItem(position);
        }
    }

    /**
     * Runs before the keyboard sees the key. While the popup shows, back down is tracked, and a
     * tracked, uncanceled back up dismisses the popup; both events are consumed. In every other
     * case the superclass handles the key.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isDropDownShowing()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getRepeatCount() == 0) {
                    KeyEvent.DispatcherState state = getKeyDispatcherState();
                    state.startTracking(event, this);
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    KeyEvent.DispatcherState state = getKeyDispatcherState();
                    state.handleUpEvent(event);
                    if (event.isTracking() && !event.isCanceled()) {
                        popupWindow.dismiss();
                        return true;
                    }
                }
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    static class BrTextWatcher implements TextWatcher {
        final BrSearchView searchView;

        BrTextWatcher(BrSearchView searchView) {
            this.searchView = searchView;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * The other two callbacks are empty; all searching happens here, once per change that
         * differs from lastQuery.
         */
        public void afterTextChanged(Editable s) {
            if (!searchView.lastQuery.equals(searchView.getText().toString())) {
                // The search is skipped when there is no anchor, the window is GONE, or the text
                // was set silently; lastQuery is not updated then.
                if (searchView.anchorView == null
                        || searchView.getWindowVisibility() == View.GONE
                        || searchView.settingText) {
                    return;
                }
                searchView.lastQuery = searchView.getText().toString();
                // The pending request tagged placesRequest is cancelled before a new one with the
                // same tag is sent.
                DataManager.getInstance(searchView.getContext()).cancelRequests(null, "placesRequest");

                DataManager.getInstance(searchView.getContext()).searchLocations("placesRequest", searchView.getText().toString(), new Response.Listener<List<Location>>() {
                    @Override
                    public void onResponse(List<Location> list) {
                        // The same guards are checked again when results arrive, since the field
                        // may have changed while waiting; a null list is ignored.
                        if (searchView.anchorView != null
                                && searchView.getWindowVisibility() != View.GONE
                                && !searchView.settingText
                                && list != null
                                && searchView.popupWindow != null) {
                            // The results replace the adapter's contents completely before the
                            // popup is shown.
                            searchView.adapter.clear();
                            for (Location loc : list) {
                                searchView.adapter.add(loc);
                            }
                            searchView.adapter.notifyDataSetChanged();

                            // The popup takes the anchor's current width and opens directly below
                            // it.
                            searchView.popupWindow.setWidth(searchView.anchorView.getWidth());
                            searchView.popupWindow.showAsDropDown(searchView.anchorView);
                        }
                    }
                }, new Response.ErrorListener() {
                    // Errors leave the adapter and popup as they were.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                });
            }
        }
    }
}
