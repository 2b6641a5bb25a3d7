/*
 * ButterKnife binding that assigns the element's RecyclerView from its layout and clears it again
 * in unbind(). A binding can be released only once: a second unbind() throws
 * IllegalStateException.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class TrafficOverviewElement_ViewBinding implements Unbinder
{
    private TrafficOverviewElement target;

    @UiThread
    public TrafficOverviewElement_ViewBinding( TrafficOverviewElement target )
    {
        // The element is its own view root, so the RecyclerView id must exist in the layout it
        // inflated.
        this( target, target );
    }

    @UiThread
    public TrafficOverviewElement_ViewBinding( TrafficOverviewElement target, View source )
    {
        this.target = target;

        // Throws if the id is missing or the view found is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType( source, R.id.element_traffic_overview_recyclerview, "field 'mRecyclerView'", RecyclerView.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        TrafficOverviewElement target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Cleared first so that any later unbind() fails the check above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
