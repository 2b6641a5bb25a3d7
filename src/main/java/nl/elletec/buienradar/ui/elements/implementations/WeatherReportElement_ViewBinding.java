/*
 * ButterKnife binding for WeatherReportElement. The constructor assigns the title, body and more
 * button views and routes debounced clicks on the button to onMoreButtonClicked(). unbind() nulls
 * those fields and removes the listener, and a second call throws IllegalStateException.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class WeatherReportElement_ViewBinding implements Unbinder
{
    private WeatherReportElement target;

    /**
     * A second reference to the button, kept so unbind() can still detach the listener after
     * clearing target.mMoreButton.
     */
    private View moreButtonView;

    @UiThread
    public WeatherReportElement_ViewBinding( final WeatherReportElement target )
    {
        this( target, target );
    }

    @UiThread
    public WeatherReportElement_ViewBinding( final WeatherReportElement target, View source )
    {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType( source, R.id.widget_weather_report_title, "field 'mTitleView'", TextView.class );
        target.mBodyView = Utils.findRequiredViewAsType( source, R.id.widget_weather_report_body, "field 'mBodyView'", TextView.class );
        // One lookup serves both the mMoreButton field and the click handler; if the id is missing
        // it throws, and the message names both.
        view = Utils.findRequiredView( source, R.id.widget_weather_report_more_button, "field 'mMoreButton' and method 'onMoreButtonClicked'" );
        target.mMoreButton = view;
        moreButtonView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
        // starts the activity once.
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
        WeatherReportElement target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Cleared first so that a repeated unbind() fails the null check above.
        this.target = null;

        target.mTitleView = null;
        target.mBodyView = null;
        target.mMoreButton = null;

        moreButtonView.setOnClickListener( null );
        moreButtonView = null;
    }
}
