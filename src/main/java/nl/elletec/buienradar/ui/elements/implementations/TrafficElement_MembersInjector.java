/*
 * Dagger members injector that fills a TrafficElement's injected fields from an event bus provider
 * and a data manager provider. injectMembers first sets the event bus and data manager fields
 * inherited from DataElementView through that class's static injector, then sets the element's own
 * eventBus field. The event bus provider's get() is called twice, once for the inherited field and
 * once for the element's own field.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.ui.elements.DataElementView_MembersInjector;

public final class TrafficElement_MembersInjector implements MembersInjector<TrafficElement>
{
    private final Provider< EventBus > eventBusProvider;
    private final Provider< DataManager > dataManagerProvider;

    public TrafficElement_MembersInjector( final Provider< EventBus > mEventBusProvider, final Provider< DataManager > mDataManagerProvider )
    {
        eventBusProvider = mEventBusProvider;
        dataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector< TrafficElement > create( final Provider< EventBus > mEventBusProvider, final Provider< DataManager > mDataManagerProvider )
    {
        return new TrafficElement_MembersInjector( mEventBusProvider, mDataManagerProvider );
    }

    @Override
    public void injectMembers( final TrafficElement instance )
    {
        // Inherited fields are set before the subclass field, the order Dagger uses for members of
        // supertypes.
        DataElementView_MembersInjector.injectMEventBus( instance, eventBusProvider.get() );
        DataElementView_MembersInjector.injectMDataManager( instance, dataManagerProvider.get() );
        injectMEventBus( instance, eventBusProvider.get() );
    }

    /**
     * Static so it can be called without an injector instance; it writes the package-visible field
     * directly, which works only because this class sits in the element's package.
     */
    public static void injectMEventBus( final TrafficElement instance, final EventBus mEventBus )
    {
        instance.eventBus = mEventBus;
    }
}
