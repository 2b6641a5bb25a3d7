/*
 * Dagger module that builds the alert components: the alert repository on top of UserApi, the
 * AlertController from the context, location manager, repository and dialog bus, plus a DialogBus
 * and a BuienradarLocationController. Every provider is marked @Singleton, so within the component
 * the controller shares the same repository and dialog bus with any other consumer.
 */
package nl.elletec.buienradar.components.alerts;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.RxBuienradarApi;
import nl.elletec.buienradar.net.UserApi;
import nl.elletec.buienradar.tests.DialogBus;

@dagger.Module
public class AlertModule {

    @Provides
    @Singleton
    protected AlertRepository provideAlertRepository(UserApi userApi) {
        return new AlertRepository(userApi);
    }

    @Provides
    @Singleton
    protected AlertController provideAlertController(final Context context,
                                                    final BuienradarLocationManager buienradarLocationManager,
                                                    final AlertRepository alertRepository,
                                                    final DialogBus dialogBus) {
        // The controller reads the stored user profile in its constructor, so building it uses the
        // repository straight away.
        return new AlertController(context, buienradarLocationManager, alertRepository, dialogBus);
    }

    @Provides
    @Singleton
    protected DialogBus provideDialogBus() {
        return new DialogBus();
    }

    @Provides
    @Singleton
    protected BuienradarLocationController provideBuienradarLocationController(Context context, RxBuienradarApi rxBuienradarApi) {
        return new BuienradarLocationController(context, rxBuienradarApi);
    }
}
