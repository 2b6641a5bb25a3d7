/*
 * Shows either a rain graph or a simple time selector in one element, and picks between them on
 * each sticky GraphDataChangedEvent from the EventBus; the element hides itself when the event
 * carries neither. Whichever view is active holds the RadarIndexObservable. It is released before
 * every switch and registered on the new view after it, registered again in onResume and released
 * in onPause. The fullscreen button toggles the graph's expanded state, saves the choice through
 * PreferencesHelper and posts a GraphSwitchEvent, and the saved choice is reapplied when new graph
 * data arrives. Construction inflates the layout, injects eventBus and binds the views before
 * activeView is set.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.events.GraphDataChangedEvent;
import nl.elletec.buienradar.events.GraphSwitchEvent;
import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.tests.RadarIndexObservable;
import nl.elletec.buienradar.ui.GraphView;
import nl.elletec.buienradar.ui.SimpleTimeSelectView;
import nl.elletec.buienradar.ui.TimeSelectView;
import nl.elletec.buienradar.ui.elements.ElementView;

public class GraphElement extends ElementView {

    @BindView(R.id.time_select_view)
    SimpleTimeSelectView mSimpleTimeSelectView;

    @BindView(R.id.raingraphview)
    GraphView mGraphView;

    @BindView(R.id.imagebutton_raingraph)
    ImageButton mImageButton;

    @Inject EventBus eventBus;

    /**
     * The view currently registered with the observable: the graph after construction, and null
     * after an event that had nothing to show.
     */
    TimeSelectView activeView;

    /**
     * Held here so each newly activated view can be registered with it; it is set only through
     * registerRadarIndexObservable.
     */
    private RadarIndexObservable radarIndexObservable;
    /**
     * Stays 0 until setGraphMaxHeight is called; the saved fullscreen choice is reapplied only
     * when this is -1.
     */
    private int graphMaxHeight;

    public GraphElement(Context context) {
        super(context);
        dispatchCreate();
    }

    public GraphElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        dispatchCreate();
    }

    public GraphElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dispatchCreate();
    }

    /**
     * Only stores the observable; it reaches a view on the next data event or the next onResume.
     */
    public void registerRadarIndexObservable(final RadarIndexObservable radarIndexObservable) {
        this.radarIndexObservable = radarIndexObservable;
    }

    /**
     * Unregisters the observable from the currently active view.
     */
    public void unregisterRadarIndexObservable() {
        activeView.unregisterRadarIndexObservable();
    }

    private void dispatchCreate() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.widget_graph, this);

        Injector.getAppComponent().inject(this);

        // Must run after inflate, because it looks up child views in the inflated layout;
        // mGraphView is null until then, so activeView is assigned after it.
        ButterKnife.bind(this);

        activeView = mGraphView;
    }

    /**
     * Controls the visibility of the fullscreen button.
     * @param hide whether the button should be hidden.
     */
    public void hideFullScreenButton(boolean hide) {
        mImageButton.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void onEvent(GraphDataChangedEvent graphDataChangedEvent) {

        // Releases the old view first, so the observable is never held by both views at once.
        if (activeView != null) {
            activeView.unregisterRadarIndexObservable();
        }

        if (graphDataChangedEvent.hasGraph()) {

            setVisibility(View.VISIBLE);

            /* Activate graph view */
            activeView = mGraphView;
            mSimpleTimeSelectView.setVisibility(View.GONE);
            mGraphView.setVisibility(View.VISIBLE);
            mImageButton.setVisibility(View.VISIBLE);

            mGraphView.setEmptyMessageText(graphDataChangedEvent.getGraphData().emptytext);
            mGraphView.setData(
                    graphDataChangedEvent.getGraphData(),
                    graphDataChangedEvent.getRadarDateFormatter(),
                    0);

            activeView.registerRadarIndexObserverable(radarIndexObservable);

            boolean shouldBeFullscreen = PreferencesHelper.getInstance().isGraphFullscreen();
            // Example: fullscreen saved as true, setGraphMaxHeight(-1) called earlier and the
            // graph still collapsed, so it expands and posts GraphSwitchEvent(true, false). With a
            // max height of 300, or a graph already expanded, nothing changes.
            if (shouldBeFullscreen && graphMaxHeight == -1 && !mGraphView.isExpanded()) {
                mGraphView.expand();
                mImageButton.setImageResource(R.drawable.close_fullgraph);
                eventBus.post(new GraphSwitchEvent(true, false));
            }

        } else if (graphDataChangedEvent.getRadarImage() != null && graphDataChangedEvent.getRadarImage().times.size() > 1) {

            // Reached with no graph but more than one radar time; a single time leaves nothing to
            // select, so that case falls through to the hidden branch.
            setVisibility(View.VISIBLE);

            /* Activate simple time select view */
            activeView = mSimpleTimeSelectView;
            mSimpleTimeSelectView.setVisibility(View.VISIBLE);
            mGraphView.setVisibility(View.GONE);
            mImageButton.setVisibility(View.GONE);

            mSimpleTimeSelectView.setData(
                    graphDataChangedEvent.getRadarImage(),
                    graphDataChangedEvent.getRadarDateFormatter(),
                    0);

            activeView.registerRadarIndexObserverable(radarIndexObservable);

        } else {
            // With activeView null, onResume and onPause skip the observable.
            activeView = null;
            setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.imagebutton_raingraph)
    void onFullScreenButtonClicked() {
        toggle();
    }

    public void toggle() {
        // toggleExpanded returns the new state. true saves fullscreen, switches to the close icon
        // and posts GraphSwitchEvent(true, true); false does the opposite with the open icon.
        if (mGraphView.toggleExpanded()) {
            PreferencesHelper.getInstance().setGraphFullscreen(true);
            mImageButton.setImageResource(R.drawable.close_fullgraph);
            eventBus.post(new GraphSwitchEvent(true, true));
        } else {
            PreferencesHelper.getInstance().setGraphFullscreen(false);
            mImageButton.setImageResource(R.drawable.open_fullgraph);
            eventBus.post(new GraphSwitchEvent(false, true));
        }
    }

    @Override
    public void onResume() {

        // Registered before subscribing, because registerSticky may deliver the last
        // GraphDataChangedEvent at once, and that handler releases and re-registers the view
        // itself.
        if (activeView != null) {
            activeView.registerRadarIndexObserverable(radarIndexObservable);
        }
        eventBus.registerSticky(this);
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);

        if (activeView != null) {
            unregisterRadarIndexObservable();
        }

    }

    public void setGraphMaxHeight(int graphMaxHeight) {
        // Passes the limit to the graph and keeps it for the -1 check in onEvent.
        mGraphView.setGraphMaxHeight(graphMaxHeight);
        this.graphMaxHeight = graphMaxHeight;
    }
}
