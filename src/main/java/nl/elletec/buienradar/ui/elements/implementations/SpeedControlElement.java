/*
 * Lists traffic speed-control entries in a RecyclerView filled from the sticky
 * TrafficDataChangedEvent. The adapter is built only once the element has been shown and traffic
 * has arrived, whichever happens last, because notifyIsShown and onEvent each check the other's
 * state. Being shown also tracks a page view and records an event. Tapping a row opens the route
 * radar dialog unless the row's view type is 2.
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
import nl.elletec.buienradar.ui.traffic.SpeedControlAdapter;
import nl.elletec.buienradar.utilities.DeeplinkUtils;
import nl.elletec.buienradar.utilities.ItemClickSupport;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

public class SpeedControlElement extends ElementView {

    @BindView(R.id.element_speed_control_recyclerview)
    RecyclerView mRecyclerView;

    @Inject EventBus eventBus;
    @Inject RtlTrackingController trackingController;

    /**
     * Set true by notifyIsShown and never reset here, so every later traffic event rebuilds the
     * adapter at once.
     */
    private boolean shown;
    /**
     * Last traffic taken from the bus; it may be null when the event carries none.
     */
    private Traffic traffic;
    private SpeedControlAdapter adapter;
    private LayoutInflater layoutInflater;

    public SpeedControlElement(Context context) {
        super(context);
        dispatchCreate();
    }

    public SpeedControlElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        dispatchCreate();
    }

    public SpeedControlElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dispatchCreate();
    }

    private void dispatchCreate() {
        layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.element_speed_control, this);

        // Binding comes before the RecyclerView setup below, which needs mRecyclerView.
        ButterKnife.bind(this);

        Injector.getAppComponent().inject(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            // Shifts the clicked position down by one before asking the adapter for its normal
            // item type; for example, a tap at position 3 checks normal item 2.
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // View type 2 items do not open the route radar dialog
                if (adapter.getNormalItemViewType(position - 1) != 2)
                    DeeplinkUtils.showRouteradarDialog(getContext());
            }
        });
    }

    /**
     * Builds the adapter now if traffic came in before the element was shown, and counts every
     * call as a page view.
     */
    @Override
    public void notifyIsShown() {
        this.shown = true;
        if(traffic != null) {
            setupAdapter();
        }
        trackingController.trackPage("routeradar.flitsers", PageType.ARTICLE);
        RTLSwrveSDK.event("view.routeradar_speedcontrols");
    }

    @Override
    public void onResume() {
        eventBus.registerSticky(this);
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
    }

    /**
     * Traffic is stored whatever hasItem reports, and a later notifyIsShown builds the adapter
     * only if it is non-null.
     */
    public void onEvent(TrafficDataChangedEvent event) {
        traffic = event.getItem();
        if(event.hasItem() && shown) {
            setupAdapter();
        }
    }

    private void setupAdapter() {
        // A new adapter on every call replaces the old one, so the list reflects the latest
        // traffic.
        adapter = new SpeedControlAdapter(getContext(), traffic);
        mRecyclerView.setAdapter(adapter);
    }
}
