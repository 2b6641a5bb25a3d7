/*
 * Text watcher serving two kinds of owner, chosen by mode. Mode 0 passes the finished text to a
 * TextInputHandler after each edit. Any other mode keeps a SearchView's stored query, buttons and
 * submit area in step as the text changes, and tells its query listener when the text differs from
 * the last value it recorded.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public final class SearchTextWatcher implements TextWatcher {
  // 0: the owner is a TextInputHandler; any other value: the owner is a SearchView.
  public final int mode;
  public final Object owner;

  public SearchTextWatcher(Object owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  private final void noOpAfterTextChanged(Editable s) {}

  private final void noOpTextChanged(int start, int before, int count, CharSequence s) {}

  @Override
  public void beforeTextChanged(
      CharSequence s, int start, int count, int after) {
    switch (mode) {
      case 0:
        // Only throws on a null sequence; nothing else happens before a change.
        s.getClass();
        break;

      default:

    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    switch (mode) {
      case 0:
        s.getClass();
        break;

      default:
        // The owner is cast to SearchView, so any non-zero mode needs a SearchView owner or a
        // ClassCastException follows.
        SearchView searchView = (SearchView) owner;
        searchView.mUserQuery = searchView.mSearchSrcTextView.getText();
        boolean empty = TextUtils.isEmpty(searchView.mUserQuery);
        searchView.updateSubmitButton(!empty);
        // 8 is View.GONE: the voice button stays hidden unless voice is enabled, the view is not
        // iconified and the query is empty, in which case the go button is hidden and voice shown
        // (0, View.VISIBLE).
        int visibility = 8;
        if (searchView.mVoiceButtonEnabled && !searchView.mIconified && empty) {
          searchView.mGoButton.setVisibility(8);
          visibility = 0;
        }

        searchView.mVoiceButton.setVisibility(visibility);
        searchView.updateCloseButton();
        searchView.updateSubmitArea();
        // Notifies only when the text differs from the last recorded query, so identical text does
        // not trigger a second callback.
        if (searchView.mOnQueryChangeListener != null && !TextUtils.equals(s, searchView.mOldQueryText)) {
          searchView.mOnQueryChangeListener.onQueryTextChange(s.toString());
        }

        // Recorded even without a listener, so the next comparison uses the latest text.
        searchView.mOldQueryText = s.toString();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    switch (mode) {
      case 0:
        s.getClass();

        // The owner is cast to TextInputHandler, which receives the whole text as a String after
        // every edit.
        TextInputHandler handler = (TextInputHandler) owner;
        final String text = s.toString();
        handler.handleText(text);

        break;

      default:

    }


  }
}
