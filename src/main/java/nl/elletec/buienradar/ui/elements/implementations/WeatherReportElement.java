/*
 * Shows a weather report card with a title, the report text and a more button that opens
 * WeatherReportActivity. Between onResume and onPause it listens on the event bus for two kinds of
 * sticky event. A WeatherReportChangedEvent is passed to the base class's onDataReceived, and the
 * onDataChanged override writes the report description into the body. A LocationChangedEvent
 * clears the body and switches the title and button between the local and a foreign location.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;
import com.valraro.tfgtmanalytics.helpers.ValueFormatter;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.events.LocationChangedEvent;
import nl.elletec.buienradar.events.WeatherReportChangedEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.WeatherReport;
import nl.elletec.buienradar.ui.elements.DataElementView;
import nl.elletec.buienradar.ui.weatherreport.WeatherReportActivity;

public class WeatherReportElement extends DataElementView< WeatherReportChangedEvent, WeatherReport >
{
    @Inject
    EventBus eventBus;

    @BindView( R.id.widget_weather_report_title )
    TextView mTitleView;
    @BindView( R.id.widget_weather_report_body )
    TextView mBodyView;
    @BindView( R.id.widget_weather_report_more_button )
    View mMoreButton;

    public WeatherReportElement( final Context context )
    {
        super( context );
        dispatchCreate();
    }

    public WeatherReportElement( final Context context, final AttributeSet attrs )
    {
        super( context, attrs );
        dispatchCreate();
    }

    public WeatherReportElement( final Context context, final AttributeSet attrs, final int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        dispatchCreate();
    }

    private void dispatchCreate()
    {
        // With attachToRoot true, the layout is added as children of this element, and
        // ButterKnife.bind then searches those children.
        LayoutInflater.from( getContext() ).inflate( R.layout.widget_weather_report, this, true );
        ButterKnife.bind( this );
        // Injection runs after binding; in this class eventBus is used only in onResume and
        // onPause.
        Injector.getAppComponent().inject( this );
    }

    @Override
    public void onResume()
    {
        // Sticky registration delivers the last posted report and location events immediately.
        // Their order decides the body text, because a location event clears it.
        eventBus.registerSticky( this );
    }

    @Override
    public void onPause()
    {
        eventBus.unregister( this );
    }

    @OnClick( R.id.widget_weather_report_more_button )
    void onMoreButtonClicked()
    {
        Intent intent = new Intent( getContext(), WeatherReportActivity.class );
        // The activity is started from the view's context, and an analytics event labelled with
        // the formatted button text is pushed afterwards.
        getContext().startActivity( intent );

        // Track button click
        Analytics.get().pushEvent( getContext(), "9",
                DataLayer.mapOf( "label", ValueFormatter.format( getContext().getString( R.string.widget_weerbericht_button ) ) ) );
    }

    public void onEvent( WeatherReportChangedEvent weatherReportChangedEvent )
    {
        // Forwarded to the DataElementView base class, which takes the event from here.
        onDataReceived( weatherReportChangedEvent );
    }

    @Override
    protected void onDataChanged( @NonNull WeatherReport weatherReport )
    {
        // Each report makes the card visible and replaces the body with the report's description.
        setVisibility( View.VISIBLE );
        mBodyView.setText( weatherReport.description );
    }

    public void onEvent( LocationChangedEvent event )
    {
        // Events without an item change nothing. Otherwise the previous report text is cleared
        // first, so it never shows under the new location's title.
        if ( event.hasItem() )
        {
            mBodyView.setText( "" );

            Location location = event.getItem();

            // Local locations get the plain title and a visible more button. Other locations get a
            // title formatted with the location's name, and the button is set to GONE, which also
            // removes its space from the layout.
            if ( location.isLocal() )
            {
                // Local location, local weather report
                mTitleView.setText( getResources().getString( R.string.title_weather_report ) );
                mMoreButton.setVisibility( View.VISIBLE );
            }
            else
            {
                // Non-local location, foreign weather report
                mTitleView.setText( getResources().getString( R.string.title_foreign_weather_report, location.name ) );
                mMoreButton.setVisibility( View.GONE );
            }
        }
    }
}
