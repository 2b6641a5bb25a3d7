/*
 * Dagger members injector that fills a WeatherReportElement's fields from an event bus provider
 * and a data manager provider. It first sets the fields the element inherits from DataElementView
 * through that class's static injector, then the element's own eventBus field. The event bus
 * provider's get() is called twice, once for the inherited field and once for the element's own
 * field.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.ui.elements.DataElementView_MembersInjector;

public final class WeatherReportElement_MembersInjector implements MembersInjector<WeatherReportElement>
{
    private final Provider< EventBus > eventBusProvider;
    private final Provider< DataManager > dataManagerProvider;

    public WeatherReportElement_MembersInjector( final Provider< EventBus > mEventBusProvider, final Provider< DataManager > mDataManagerProvider )
    {
        eventBusProvider = mEventBusProvider;
        dataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector< WeatherReportElement > create( final Provider< EventBus > mEventBusProvider, final Provider< DataManager > mDataManagerProvider )
    {
        return new WeatherReportElement_MembersInjector( mEventBusProvider, mDataManagerProvider );
    }

    @Override
    public void injectMembers( final WeatherReportElement instance )
    {
        // Inherited fields are set before the subclass field, the order Dagger uses for members of
        // supertypes.
        DataElementView_MembersInjector.injectMEventBus( instance, eventBusProvider.get() );
        DataElementView_MembersInjector.injectMDataManager( instance, dataManagerProvider.get() );
        injectMEventBus( instance, eventBusProvider.get() );
    }

    /**
     * Writes the package-visible field directly; because it is static, no injector instance is
     * needed to call it.
     */
    public static void injectMEventBus( final WeatherReportElement instance, final EventBus mEventBus )
    {
        instance.eventBus = mEventBus;
    }
}
