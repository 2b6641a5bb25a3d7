/*
 * Binds the three views of one search-result row to a SearchResultAdapter.ViewHolder: the name
 * text, the addition text and the favorite icon. No listeners are attached here, so unbind only
 * nulls those fields, and it throws if the binding was already cleared.
 */
package nl.elletec.buienradar.ui.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class SearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchResultAdapter.ViewHolder target;

    @UiThread
    public SearchResultAdapter$ViewHolder_ViewBinding(SearchResultAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.item_search_text_view, "field 'mTextView'", TextView.class);
        target.mAdditionView = Utils.findRequiredViewAsType(source, R.id.item_search_addition_view, "field 'mAdditionView'", TextView.class);
        target.mFavoriteButton = Utils.findRequiredViewAsType(source, R.id.item_search_favorite_button, "field 'mFavoriteButton'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchResultAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
        target.mAdditionView = null;
        target.mFavoriteButton = null;
    }
}
