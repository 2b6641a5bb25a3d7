/*
 * Issues both terms API calls with the same four values: a fixed terms identifier, the version
 * name with any hyphen suffix removed, the application's ad id and the RTLSwrveSDK user id. Both
 * Observables subscribe on the io scheduler, so the request runs off the caller's thread.
 */
package nl.elletec.buienradar.components.terms;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import nl.elletec.buienradar.AppConfig;
import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.net.TermsApi;
import nl.elletec.buienradar.pojo.api.TermsInfo;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

public class TermsRepository {

    private final TermsApi termsApi;

    public TermsRepository(TermsApi termsApi) {
        this.termsApi = termsApi;
    }

    public Observable<TermsInfo> acceptTerms() {
        // The ad id and user id are read when this method is called, not when the Observable is
        // subscribed.
        return termsApi.acceptTerms(AppConfig.TERMS_IDENTIFIER,
            getVersionName(), BuienradarApplication.getInstance().getNullableAdId(), RTLSwrveSDK.getUserId())
            .subscribeOn(Schedulers.io());
    }

    public Observable<TermsInfo> getTermsInfo() {
        return termsApi.getTermsInfo(AppConfig.TERMS_IDENTIFIER,
            getVersionName(), BuienradarApplication.getInstance().getNullableAdId(), RTLSwrveSDK.getUserId())
            .subscribeOn(Schedulers.io());
    }

    private String getVersionName() {
        // Keeps only the text before the first hyphen: "6.1.5" has none and comes back whole,
        // while a value such as "6.1.5-beta" would give "6.1.5".
        return "6.1.5".split("-")[0];
    }
}
