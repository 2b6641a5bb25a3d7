/*
 * Runnable that performs one deferred action on a SearchView, chosen by action: 0 calls its s
 * method, while any other value clears the data of a0 when that adapter is a SuggestionAdapter.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
    public final int action;
    public final SearchView searchView;

    public SearchViewTask(SearchView searchView, int action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        int action = this.action;
        SearchView searchView = this.searchView;
        switch (action) {
            case 0:
                searchView.s();
                return;
            default:
                QueryAdapter adapter = searchView.a0;
                // Other adapter types, or a null a0, are left untouched.
                if (adapter instanceof SuggestionAdapter) {
                    adapter.changeData(null);
                    return;
                }
                return;
        }
    }
}
