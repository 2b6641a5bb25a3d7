/*
 * Shows traffic data as a list in a RecyclerView, filled from sticky TrafficDataChangedEvents on
 * the event bus. The adapter is built only once the element has been shown through notifyIsShown
 * and traffic data is present; whichever of the two happens second triggers setUpAdapter().
 * onResume registers for sticky events, so the last posted event is delivered right away, and
 * onPause unregisters. Tapping a row opens a route dialog unless the adapter reports that row's
 * type as 2.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.tracking.PageType;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.events.TrafficDataChangedEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.pojo.api.Traffic;
import nl.elletec.buienradar.ui.elements.ElementView;
import nl.elletec.buienradar.ui.location.DividerItemDecoration;
import nl.elletec.buienradar.ui.traffic.TrafficOverviewAdapter;
import nl.elletec.buienradar.utilities.DeeplinkUtils;
import nl.elletec.buienradar.utilities.ItemClickSupport;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

public class TrafficOverviewElement extends ElementView
{
    @Inject
    EventBus eventBus;

    @Inject
    RtlTrackingController trackingController;

    @BindView( R.id.element_traffic_overview_recyclerview )
    RecyclerView mRecyclerView;

    /**
     * Replaced with a new instance on every setUpAdapter call.
     */
    private TrafficOverviewAdapter adapter;
    /**
     * The last value taken from a TrafficDataChangedEvent; it is stored even when the event has no
     * item.
     */
    private Traffic traffic;

    /**
     * Set by notifyIsShown and never reset in this class, so every later data event with an item
     * rebuilds the adapter immediately.
     */
    private boolean isShown;
    private LayoutInflater inflater;

    public TrafficOverviewElement( final Context context )
    {
        super( context );
        dispatchCreate();
    }

    public TrafficOverviewElement( final Context context, final AttributeSet attrs )
    {
        super( context, attrs );
        dispatchCreate();
    }

    public TrafficOverviewElement( final Context context, final AttributeSet attrs, final int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        dispatchCreate();
    }

    private void dispatchCreate()
    {
        // Inflating with this element as root attaches the layout as its children.
        inflater = LayoutInflater.from( getContext() );
        inflater.inflate( R.layout.element_traffic_overview, this );
        // Binding must follow inflation, because it looks up mRecyclerView in the inflated layout,
        // and the list setup below depends on that field.
        ButterKnife.bind( this );
        Injector.getAppComponent().inject( this );

        mRecyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        mRecyclerView.addItemDecoration( new DividerItemDecoration( getContext() ) );
        ItemClickSupport.addTo( mRecyclerView ).setOnItemClickListener( new ItemClickSupport.OnItemClickListener()
        {
            @Override
            public void onItemClicked( RecyclerView recyclerView, int position, View v )
            {
                // The click position is shifted by one before asking the adapter: a tap at
                // position 3 checks the type at index 2, and any type other than 2 opens the
                // dialog.
                if ( adapter.getNormalItemViewType( position - 1 ) != 2 )
                {
                    DeeplinkUtils.showRouteradarDialog( getContext() );
                }
            }
        } );
    }

    @Override
    public void notifyIsShown()
    {
        isShown = true;

        // If data arrived before the element was shown, the adapter is built here rather than in
        // onEvent.
        if ( traffic != null )
        {
            setUpAdapter();
        }

        // Track
        trackingController.trackPage( "routeradar.files", PageType.ARTICLE );

        // Track
        RTLSwrveSDK.event( "view.routeradar_jams" );
    }

    @Override
    public void onResume()
    {
        // Sticky registration replays the most recent TrafficDataChangedEvent at once, so data
        // posted while the element was paused is picked up.
        eventBus.registerSticky( this );
    }

    @Override
    public void onPause()
    {
        eventBus.unregister( this );
    }

    /**
     * traffic is overwritten even by an event without an item, which a later notifyIsShown then
     * sees; the adapter is rebuilt only for events that carry an item while the element is shown.
     */
    public void onEvent( TrafficDataChangedEvent event )
    {
        traffic = event.getItem();
        if ( event.hasItem() && isShown )
        {
            setUpAdapter();
        }
    }

    private void setUpAdapter()
    {
        // A fresh adapter is created each time instead of updating the old one, so the list is
        // redrawn from the current traffic value.
        adapter = new TrafficOverviewAdapter( getContext(), traffic );
        mRecyclerView.setAdapter( adapter );
    }
}
