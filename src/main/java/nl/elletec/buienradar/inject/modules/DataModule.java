/*
 * Declares to Dagger how the data-side managers and the shared event bus are built. EventBus,
 * PlusManager, DataManager, GraphDataManager, ComscoreManager and LotameManager are @Singleton, so
 * a component builds each once and hands that instance to every requester. RadarDataLoader is
 * unscoped and is created anew for each injection. PlusManager, DataManager and GraphDataManager
 * therefore all receive the same bus.
 */
package nl.elletec.buienradar.inject.modules;

import android.content.Context;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.ComscoreManager;
import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.managers.GraphDataManager;
import nl.elletec.buienradar.managers.LotameManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.net.GraphApi;
import nl.elletec.buienradar.net.RadarDataLoader;
import nl.elletec.buienradar.net.XlApi;
import nl.elletec.buienradar.signing.SigningManager;

@dagger.Module
public class DataModule {

    @Provides
    @Singleton
    protected PlusManager providePlusManager(Context context, EventBus bus) {
        return new PlusManager(context, bus);
    }

    @Provides
    @Singleton
    protected DataManager provideDataManager(BuienradarApi api, SigningManager signingManager, EventBus bus) {
        return new DataManager(api, signingManager, bus);
    }

    @Provides
    @Singleton
    protected GraphDataManager provideRainDataManager(GraphApi api, SigningManager signingManager, EventBus bus) {
        return new GraphDataManager(api, signingManager, bus);
    }

    @Provides
    @Singleton
    protected ComscoreManager provideComscoreManager(XlApi api, LotameManager lotameManager, BuienradarLocationManager
            locationManager, PlusManager plusManager) {
        return new ComscoreManager(api, lotameManager, locationManager, plusManager);
    }

    @Provides
    @Singleton
    protected LotameManager provideLotameManager() {
        return LotameManager.get();
    }

    /**
     * throwSubscriberException(true) makes an exception thrown by a subscriber propagate as an
     * error instead of being logged and swallowed by the bus.
     */
    @Provides
    @Singleton
    protected EventBus provideEventBus() {
        return EventBus.builder().throwSubscriberException(true).build();
    }

    @Provides
    protected RadarDataLoader provideRadarDataLoader(BuienradarApi api, SigningManager signingManager, GraphDataManager graphDataManager) {
        return new RadarDataLoader(api, signingManager, graphDataManager);
    }
}
