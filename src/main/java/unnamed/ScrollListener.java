/*
 * Subclasses must implement onScrolled; onScrollStateChanged does nothing by default and takes
 * newState before the RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {
  public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

  public void onScrollStateChanged(int newState, RecyclerView recyclerView) {
  }
}
