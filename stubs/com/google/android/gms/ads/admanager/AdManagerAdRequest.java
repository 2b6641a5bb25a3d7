// Stand-in for the ads classes that the served play-services-ads 19.0.1 lacks: called members only.
// Its builder makes the AdRequest that 19.0.1 serves.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {}

    public static final class Builder {
        private final AdRequest.Builder builder = new AdRequest.Builder();

        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapter, Bundle extras) {
            builder.addNetworkExtrasBundle(adapter, extras);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            builder.setContentUrl(contentUrl);
            return this;
        }

        public AdRequest build() { return builder.build(); }
    }
}
