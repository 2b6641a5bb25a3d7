/*
 * Wraps the two tracking APIs as Observables that subscribe on the io scheduler. One reads the
 * remote config and reduces it to its comScore flag; the other asks XlApi for comScore info using
 * a fixed key.
 */
package nl.elletec.buienradar.components.tracking;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import nl.elletec.buienradar.net.ConfigApi;
import nl.elletec.buienradar.net.XlApi;
import nl.elletec.buienradar.pojo.api.ComScoreInfo;
import nl.elletec.buienradar.pojo.api.Config;

public class TrackingRepository {

    /**
     * The same key is sent on every getComscoreInfo request.
     */
    public static final int ABSTRACT_KEY = 294457;

    private final XlApi xlApi;
    private final ConfigApi configApi;

    public TrackingRepository(XlApi trackingApi, ConfigApi configApi) {
        this.xlApi = trackingApi;
        this.configApi = configApi;
    }

    public Observable<Boolean> checkComScoreAvailability() {
        // Without an observeOn, map runs on the io thread that receives the Config, so subscribers
        // get the Boolean there too; a failed request reaches them as an error, not as false.
        return configApi.getConfig().subscribeOn(Schedulers.io())
                .map(Config::isComscoreEnabled);
    }

    public Observable<ComScoreInfo> getComscoreInfo() {
        return xlApi.getComscoreInfo(ABSTRACT_KEY)
                .subscribeOn(Schedulers.io());
    }
}
