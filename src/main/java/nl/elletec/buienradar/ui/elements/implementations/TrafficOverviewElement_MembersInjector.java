/*
 * Dagger members injector that sets a TrafficOverviewElement's event bus and tracking controller
 * fields from two providers. It sets only the element's own two fields and no inherited ones. Each
 * injectMembers call invokes get() once on each provider.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.components.tracking.RtlTrackingController;

public final class TrafficOverviewElement_MembersInjector implements MembersInjector<TrafficOverviewElement>
{
    private final Provider< EventBus > eventBusProvider;
    private final Provider< RtlTrackingController > trackingControllerProvider;

    public TrafficOverviewElement_MembersInjector( final Provider< EventBus > mEventBusProvider, final Provider< RtlTrackingController > mTrackingControllerProvider )
    {
        eventBusProvider = mEventBusProvider;
        trackingControllerProvider = mTrackingControllerProvider;
    }

    public static MembersInjector< TrafficOverviewElement > create( final Provider< EventBus > mEventBusProvider, final Provider< RtlTrackingController > mTrackingControllerProvider )
    {
        return new TrafficOverviewElement_MembersInjector( mEventBusProvider, mTrackingControllerProvider );
    }

    @Override
    public void injectMembers( final TrafficOverviewElement instance )
    {
        // Neither setter reads the other field, so the order of these two calls does not matter.
        injectMEventBus( instance, eventBusProvider.get() );
        injectMTrackingController( instance, trackingControllerProvider.get() );
    }

    /**
     * Static setters write the package-visible fields directly and can be called without an
     * injector instance.
     */
    public static void injectMEventBus( final TrafficOverviewElement instance, final EventBus mEventBus )
    {
        instance.eventBus = mEventBus;
    }

    public static void injectMTrackingController( final TrafficOverviewElement instance, final RtlTrackingController mTrackingController )
    {
        instance.trackingController = mTrackingController;
    }
}
