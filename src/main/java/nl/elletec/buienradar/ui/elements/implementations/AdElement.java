/*
 * Shows a publisher banner ad inside an element view and hides the element for subscribers.
 * onResume assigns the ad unit id, registers for bus events and starts an asynchronous fetch of
 * targeting extras. When that callback fires while the element is in the viewport, updateAd builds
 * the request and loads it. The resumed, inViewport and adLoaded flags are shared between
 * lifecycle calls, viewport changes and bus events, so an ad is requested again when the element
 * scrolls into view before one has loaded. updateAd does nothing until onResume has given the view
 * an ad unit id.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.events.GraphSwitchEvent;
import nl.elletec.buienradar.events.SubscriptionChangedEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.ComscoreManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.ui.elements.ElementView;
import nl.elletec.buienradar.utilities.AdExtrasBuilder;

import timber.log.Timber;

public class AdElement extends ElementView {
  @Inject
  EventBus eventBus;
  @Inject
  ComscoreManager comscoreManager;
  @Inject
  BuienradarLocationManager locationManager;
  @Inject
  PlusManager plusManager;

  /**
   * Each type pairs a position name pattern with the ad sizes the view may accept for that slot.
   */
  public enum Type {
    LEADERBOARD("leaderboard%s", new AdSize(728, 90), new AdSize(768, 90)),
    RECTANGLE("mrectangle%s", new AdSize(300, 250)),
    BANNER_SMALL("mbanner%s", new AdSize(320, 50)),
    BANNER("mbanner%s", new AdSize(320, 50), new AdSize(320, 100), new AdSize(320, 240), new AdSize(300, 250)),
    BANNER_HOMEPAGE("mbanner%s", new AdSize(320, 50), new AdSize(320, 100), new AdSize(320, 240), new AdSize(300, 250), new AdSize(336, 280));

    /**
     * Holds one %s placeholder that getAdPositionString fills with the position, e.g. BANNER at
     * position 1 gives "mbanner1".
     */
    private final String positionName;
    private final AdSize[] adSizes;

    Type(String positionName, AdSize... adSizes) {
      this.positionName = positionName;
      this.adSizes = adSizes;
    }

    public String getPostionName() {
      return positionName;
    }

    public AdSize[] getAdSizes() {
      return adSizes;
    }
  }

  private boolean resumed;
  private Type adType;
  private boolean inViewport;
  private boolean adLoaded;
  private PublisherAdView adView;
  /**
   * One-based by default; only used to build the position string sent in extras and analytics.
   */
  private int position = 1;
  private Bundle adExtras;
  private boolean setUpDone;

  private boolean graphFullscreen;
  private boolean showedOnHome;

  public AdElement(Context context) {
    super(context);
    setUp();
  }

  public AdElement(Context context, AttributeSet attrs) {
    super(context, attrs);
    setUp();
  }

  public AdElement(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setUp();
  }

  /**
   * setUpDone is set before injection, and the ad view must exist before setAdType, which writes
   * its sizes into it.
   */
  private void setUp() {
    setUpDone = true;
    Injector.getAppComponent().inject(this);
    adView = new PublisherAdView(getContext());
    setAdType(Type.BANNER);
    addView(adView);
  }

  public void setAdType(@NonNull Type adType) {
    this.adType = adType;
    adView.setAdSizes(this.adType.getAdSizes());
  }

  /**
   * Entering the viewport before any ad has loaded starts a new extras fetch, and that fetch loads
   * the ad when it completes.
   */
  public void onInViewportChange(boolean inViewport) {
    this.inViewport = inViewport;
    if (inViewport && !adLoaded) {
      fetchAdExtras();
    }
  }

  /**
   * Marks the element visible up front, so the fetch started in onResume loads an ad without a
   * viewport callback.
   */
  public void initForStaticUse() {
    inViewport = true;
  }

  public boolean isInViewport() {
    return inViewport;
  }

  @Override
  public void onResume() {
    // The resumed guard keeps a repeated onResume from registering on the bus twice or starting a
    // second fetch.
    if (!resumed) {
      resumed = true;

      // Cleared so that the next viewport entry fetches again even if an ad had loaded before the
      // pause.
      adLoaded = false;

      String adUnitId = comscoreManager.getAdUnitId(showedOnHome);
      // The id is assigned only while still null, so later resumes keep the first id even if
      // setShowedOnHome is called afterwards.
      if (adView.getAdUnitId() == null) {
        adView.setAdUnitId(adUnitId);
      }

      fetchAdExtras();
      eventBus.register(this);
    }
  }

  @Override
  public void onPause() {
    adView.pause();
    adView.setVisibility(INVISIBLE);

    eventBus.unregister(this);
    resumed = false;
  }

  /**
   * Extras arrive in a callback, so graphFullscreen and the location are read when it fires, not
   * when the fetch starts.
   */
  private void fetchAdExtras() {
    comscoreManager.getComscoreInfo(comScoreInfo -> {
      adExtras = new AdExtrasBuilder("simple", getAdPositionString())
          .addComscoreInfo(comScoreInfo)
          .setCurrentLocation(locationManager.getComscoreLocation())
          .setGraphIsFullscreen(graphFullscreen)
          .setRtlNav(comscoreManager.getCachedRtlNav())
          .toBundle();

      // Outside the viewport the bundle is only stored; the next viewport entry fetches again.
      if (inViewport) {
        updateAd();
      }
    });
  }

  public void updateAd() {
    // Before the first onResume there is no ad unit id, so subscription events and fetches
    // arriving early are ignored.
    if (!setUpDone || adView.getAdUnitId() == null) {
      return;
    }

    if (plusManager.hasSubscription()) {
      // Posted so the visibility change runs on the view's thread whichever thread called
      // updateAd.
      post(() -> setVisibility(GONE));
    } else {
      PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder()
          .addNetworkExtrasBundle(AdMobAdapter.class, adExtras);

      builder.setContentUrl("http://www.weather-app.example");
      builder.addCustomTargeting("ad_group", comscoreManager.getCurrentAdGroup());
      adView.loadAd(builder.build());
      adView.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
          // The subscription is checked again because it may have started while the request was in
          // flight.
          if (plusManager.hasSubscription()) {
            return;
          }

          Analytics.get().pushEvent(getContext(), "3", DataLayer.mapOf(
              "position", getAdPositionString()
          ));

          // Marking the ad loaded stops further viewport entries from requesting again; onPause
          // made the view invisible, so it is shown here.
          adLoaded = true;
          adView.resume();
          adView.setVisibility(VISIBLE);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
          Timber.d("Ad failed to load (%s)", errorCode);
        }

        @Override
        public void onAdLeftApplication() {
          Analytics.get().pushEvent(getContext(), "4", DataLayer.mapOf(
              "position", getAdPositionString()
          ));
        }
      });
    }
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setShowedOnHome() {
    this.showedOnHome = true;
  }

  private String getAdPositionString() {
    return String.format(adType.getPostionName(), position);
  }

  /**
   * Reapplies the subscription state: a subscriber's element is hidden, otherwise a fresh ad is
   * requested.
   */
  public void onEvent(SubscriptionChangedEvent event) {
    if (inViewport) {
      updateAd();
    }
  }

  /**
   * Only stored; it reaches the ad through the next extras fetch.
   */
  public void onEvent(GraphSwitchEvent event) {
    this.graphFullscreen = event.isFullscreen();
  }
}
