/*
 * Passes each focus change on to searchView.T when it is non-null, naming the SearchView rather
 * than the focused view as the source.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusForwarder implements View.OnFocusChangeListener {
	public final SearchView searchView;

	public SearchFocusForwarder(SearchView searchView_) {
		searchView = searchView_;
	}

	@Override
	public final void onFocusChange(View view, boolean z) {
		View.OnFocusChangeListener listener = searchView.T;
		if(listener != null) {
			listener.onFocusChange(searchView, z);
		}
	}
}
