/*
 * Turns the values gathered in AdRequestBuilderBase into an AdRequestData, refusing to build
 * without an ad unit id.
 */
package unnamed;

import android.os.Bundle;

public final class AdRequestBuilder extends AdRequestBuilderBase {
    public AdRequestBuilder(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public final RequestBuilder self() {
        // Returning this keeps base-class setter chains typed to this concrete builder.
        return this;
    }

    public final AdRequestData build() {
        String adUnitId = this.adUnitId;
        // A missing ad unit id is logged and yields null rather than an object, so callers of
        // build must check for null.
        if (adUnitId == null) {
            Logger4.e("Ad unit ID cannot be null.");
            return null;
        }
        String contentUrl = this.contentUrl;
        Bundle extras = this.extras;
        String requestAgent = this.requestAgent;
        return new AdRequestData(adUnitId, this.keywords, contentUrl, this.neighboringUrls, extras, this.testDevices, this.targeting, this.publisherId, requestAgent);
    }
}
