/*
 * Thin facade over TermsRepository: acceptTerms is passed through unchanged, while getTermsInfo
 * adds a timeout.
 */
package nl.elletec.buienradar.components.terms;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import nl.elletec.buienradar.pojo.api.TermsInfo;

public class TermsController {

    private final TermsRepository termsRepository;

    public TermsController(TermsRepository termsRepository) {
        this.termsRepository = termsRepository;
    }

    public Observable<TermsInfo> acceptTerms() {
        return termsRepository.acceptTerms();
    }

    public Observable<TermsInfo> getTermsInfo() {
        // If no item arrives within 3 seconds of subscription, or of the previous item, the stream
        // fails with a TimeoutException, so a slow terms server surfaces as an error here.
        return termsRepository.getTermsInfo()
            .timeout(3, TimeUnit.SECONDS);
    }
}
