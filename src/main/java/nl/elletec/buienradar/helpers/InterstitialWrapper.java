/*
 * Manages a single interstitial ad. The constructor injects the managers, sets the ad unit and
 * requests an ad. requestAd fetches comScore data asynchronously, builds targeting extras and then
 * loads. Loading and showing both require isEnabled (no subscription, and the Init interstitial
 * flag set). Showing also requires 24 hours since the last opened ad, a time the ad listener
 * records in PreferencesHelper.
 */
package nl.elletec.buienradar.helpers;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.ComscoreManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.pojo.api.Init;
import nl.elletec.buienradar.utilities.AdExtrasBuilder;

public class InterstitialWrapper {
    @Inject ComscoreManager comscoreManager;
    @Inject BuienradarLocationManager locationManager;
    @Inject PlusManager plusManager;
    private static final long intervalMillis = TimeUnit.HOURS.toMillis(24);
    private PublisherInterstitialAd interstitialAd;
    private final PreferencesHelper preferences;
    private Bundle extras;

    public InterstitialWrapper(Context context) {
        extras = new Bundle();
        preferences = PreferencesHelper.getInstance();
        interstitialAd = new PublisherInterstitialAd(context);
        // Injection has to run before the next line, which reads comscoreManager.
        Injector.getAppComponent().inject(this);
        interstitialAd.setAdUnitId(comscoreManager.getAdUnitId(false));
        requestAd();
    }

    private void requestAd() {
        if (isEnabled()) {
            comscoreManager.getComscoreInfo(comScoreInfo -> {
                // The extras are replaced on each callback and read by load. A load that runs
                // before the first callback finishes sends the initial empty bundle.
                extras = new AdExtrasBuilder("creative", "minterstitial")
                        .addComscoreInfo(comScoreInfo)
                        .setCurrentLocation(locationManager.getComscoreLocation())
                        .setRtlNav(comscoreManager.getCachedRtlNav())
                        .toBundle();
                load();
            });
        }
    }

    public void loadIfNeeded() {
        // A new request is made only when no ad is loaded and the interval has passed, so a loaded
        // ad waiting to be shown is never replaced.
        if (interstitialAd != null && !interstitialAd.isLoaded() && intervalElapsed()) {
            requestAd();
        }
    }

    public void load() {
        if (isEnabled() && interstitialAd != null) {
            PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
            builder.setContentUrl("http://www.weather-radar.example");
            builder.addCustomTargeting("ad_group", comscoreManager.getCurrentAdGroup());
            interstitialAd.loadAd(builder.build());
            // The listener is replaced on every load. Closing an ad starts loading the next one,
            // and opening an ad stores the timestamp that intervalElapsed compares against.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdOpened() {
                    if (preferences != null) {
                        preferences.setLastShownInterstitial(System.currentTimeMillis());
                    }
                }

                @Override
                public void onAdClosed() {
                    load();
                }
            });
        }
    }

    private boolean isEnabled() {
        Init init = BuienradarApplication.getInstance().getInit();
        // All of these conditions must hold; a missing Init or app section counts as disabled.
        return !plusManager.hasSubscription() && init != null && init.app != null && init.app.interstitial;
    }

    public void show() {
        if (isEnabled() && interstitialAd.isLoaded() && intervalElapsed()) {
            interstitialAd.show();
        }
    }

    private boolean intervalElapsed() {
        // For example, with the stored default of 0 (never shown), the difference is the whole
        // current epoch time, far above 86,400,000 ms, so the interval counts as elapsed.
        return (System.currentTimeMillis() - preferences.getLastShownInterstitial()) >= intervalMillis;
    }
}
