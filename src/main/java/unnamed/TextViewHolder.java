/*
 * Item holder for a View whose titleView stays null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends ItemHolder {
    public TextView titleView;

    public TextViewHolder(View view) {
        super(view);
    }
}
