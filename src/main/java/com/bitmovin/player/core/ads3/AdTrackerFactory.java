/*
 * Builds AdTracker instances from three providers: create stores them, and each get call reads all
 * three, casts the results and passes them to newAdTracker, so every call yields a new tracker.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.ads5.AdEventSource;
import com.bitmovin.player.core.scope.AdScope;

import unnamed.AdNetwork;
import com.bitmovin.player.core.hls.Factory;
import unnamed.Provider;

public final class AdTrackerFactory implements Factory {
    private final Provider networkProvider;
    private final Provider playerProvider;
    private final Provider settingsProvider;

    private AdTrackerFactory(Provider playerProvider, Provider networkProvider, Provider settingsProvider) {
        this.playerProvider = playerProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AdTracker get() {
        // The casts throw ClassCastException if a provider yields another type; the value from
        // settingsProvider is the one used as the AdEventSource.
        return newAdTracker((AdScope) this.playerProvider.get(), (AdNetwork) this.networkProvider.get(), (AdEventSource) this.settingsProvider.get());
    }

    public static AdTrackerFactory create(Provider playerProvider, Provider networkProvider, Provider settingsProvider) {
        return new AdTrackerFactory(playerProvider, networkProvider, settingsProvider);
    }

    public static AdTracker newAdTracker(AdScope adScope, AdNetwork adNetwork, AdEventSource adEventSource) {
        return new AdTracker(adScope, adNetwork, adEventSource);
    }
}
