/*
 * Layout parameters for a LinearLayout child; each constructor passes its arguments straight to
 * the matching LinearLayout.LayoutParams constructor and adds nothing of its own.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearLayoutParams extends LinearLayout.LayoutParams {
    /**
     * n and n2 go to the parent as width and height, in that order.
     */
    public LinearLayoutParams( final int n, final int n2) {
        super(n, n2);
    }
  
    public LinearLayoutParams( final Context context,  final AttributeSet set) {
        super(context, set);
    }
  
    public LinearLayoutParams( final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
  
    public LinearLayoutParams( final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
