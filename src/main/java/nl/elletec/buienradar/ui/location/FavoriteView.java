/*
 * A NestedScrollView subclass with no behaviour of its own: each constructor only passes its
 * arguments to the matching NestedScrollView constructor.
 */
package nl.elletec.buienradar.ui.location;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class FavoriteView extends NestedScrollView {


    public FavoriteView(Context context) {
        super(context);
    }

    public FavoriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
