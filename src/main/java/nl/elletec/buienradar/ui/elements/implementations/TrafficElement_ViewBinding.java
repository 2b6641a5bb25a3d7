/*
 * ButterKnife binding for TrafficElement. The constructor looks up five views in the source view
 * and assigns them to the target's fields, then routes debounced clicks on the more button to
 * target.onMoreButtonClicked(). unbind() reverses this by nulling those fields and removing the
 * click listener. A binding can be released only once: a second unbind() throws
 * IllegalStateException.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class TrafficElement_ViewBinding implements Unbinder
{
    /**
     * Set in the constructor and cleared by unbind(); null means the binding has already been
     * released.
     */
    private TrafficElement target;

    /**
     * Kept only so unbind() can detach the click listener installed on the button; no target field
     * holds this view.
     */
    private View moreButtonView;

    @UiThread
    public TrafficElement_ViewBinding( final TrafficElement target )
    {
        // The element itself is used as the view root, so every id below must be found inside the
        // layout it inflated.
        this( target, target );
    }

    @UiThread
    public TrafficElement_ViewBinding( final TrafficElement target, View source )
    {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // text names the field in that error message.
        target.mTotalJamsView = Utils.findRequiredViewAsType( source, R.id.element_traffic_total_jams, "field 'mTotalJamsView'", TextView.class );
        target.mTotalJamsTrendView = Utils.findRequiredViewAsType( source, R.id.element_traffic_total_jams_trend, "field 'mTotalJamsTrendView'", ImageView.class );
        target.mTotalLengthView = Utils.findRequiredViewAsType( source, R.id.element_traffic_total_length, "field 'mTotalLengthView'", TextView.class );
        target.mTotalLengthTrendView = Utils.findRequiredViewAsType( source, R.id.element_traffic_total_length_trend, "field 'mTotalLengthTrendView'", ImageView.class );
        target.mLongestJamsView = Utils.findRequiredViewAsType( source, R.id.element_traffic_longest_jams_container, "field 'mLongestJamsView'", LinearLayout.class );
        // The button is found by the id widget_weather_report_more_button; only the click handler
        // is bound to it, not a field.
        view = Utils.findRequiredView( source, R.id.widget_weather_report_more_button, "method 'onMoreButtonClicked'" );
        moreButtonView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap calls onMoreButtonClicked once.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onMoreButtonClicked();
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        TrafficElement target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Cleared before the fields are nulled, so any repeated call fails the check above.
        this.target = null;

        target.mTotalJamsView = null;
        target.mTotalJamsTrendView = null;
        target.mTotalLengthView = null;
        target.mTotalLengthTrendView = null;
        target.mLongestJamsView = null;

        moreButtonView.setOnClickListener( null );
        moreButtonView = null;
    }
}
