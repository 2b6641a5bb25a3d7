/*
 * Drives the consent banner as a suspending call. requestBanner binds a ResultSink to the caller's
 * continuation, then either checks the banner at once when initialized is set or starts the SDK
 * with a StartCallback. ensureBanner opens the UI through showBanner when needed; branches that
 * show nothing, and caught exceptions, resume the sink with Unit. groupIdFor and isGroupConsented
 * read consent per category.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final
class OneTrustBannerManager
{
  public final OTPublishersHeadlessSDK sdk;
  public boolean initialized;
  public final SharedPreferences preferences;
  private static final BannerCompanion Companion;

  public
  OneTrustBannerManager(final Context context)
  {
    sdk = new OTPublishersHeadlessSDK(context);
    preferences = AppUtils.getPreferences(context);
  }

  /** Registers a listener for [sink] and shows the consent UI unless the fragment state is already saved. */
  public final
  void showBanner(final ScreenRoute route, final ResultSink sink, final boolean forceShow)
  {
    // The listener holds the same sink; the two UI branches below return without resuming it,
    // unlike the K branch and the catch.
    final EventListener listener = new EventListener(sink);
    sdk.addEventListener(listener);
    final Unit result = Unit.INSTANCE;
    try
      {
        // forceShow opens the preference center instead of the SDK's own banner setup; both UI
        // branches need the fragment manager's K flag to be false.
        if (forceShow && !route.getSupportFragmentManager().K)
          {
            AppLog.instance.info("OTEventListener.bannerForceShow");
            sdk.showPreferenceCenterUI(route);
            return;
          }
        else if (!route.getSupportFragmentManager().K)
          {
            AppLog.instance.info("OTEventListener.bannerFromSdk");
            sdk.setupUI(route, 0);
            return ;
          }
        else
          {
            AppLog.instance.info("OTEventListener.noActivity");
            ResultDispatcher.resume(sink, result);
            return;
          }
      }
     catch (Exception e)
      { AppLog.instance.error(e);
        ResultDispatcher.resume(sink, result);
      }
  }

  /**
   * Ensures the OneTrust consent banner is shown if required.
   * @param [toProductionCdn] selects which OneTrust app id the SDK is started with
   */
  public final
  Object requestBanner(
    final ScreenRoute route,
    final boolean forceShow,
    final boolean toProductionCdn,
    final SuspendContinuation continuation
  )
  {
    final Unit result = Unit.INSTANCE;
    // The sink is bound to the intercepted continuation and initialized before any branch can
    // resume it.
    final ResultSink sink;
    (
      sink = new ResultSink(1, CoroutineIntrinsics.intercepted(continuation))
    ).initialize();
    try
      {
        if (initialized)
          {
            AppLog.instance.info("OTEventListener.isInitialized");
            ensureBanner(this, route, sink, forceShow);
          }
        else
          {
            // The SDK is started with the CDN domain and the language code nl; the StartCallback
            // gets the same route, sink and forceShow.
            sdk.startSDK(
              "cdn.cookielaw.org",
              toProductionCdn
                ? "YOUR_ONETRUST_APP_ID_PRODUCTION"
                : "YOUR_ONETRUST_APP_ID_TEST",
              "nl",
              null,
              new StartCallback(
                this,
                route,
                sink,
                forceShow
              )
            );
          }
      }
    catch (Exception e)
      { AppLog.instance.error(e);
        ResultDispatcher.resume(sink, result);
      }
    // If nothing resumed the sink synchronously, the suspension marker is returned so the caller
    // suspends; otherwise the sink has already completed and Unit is returned.
    final Object outcome = sink.getResult();
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
      ? outcome
      : result;
  }

  /** Shows the consent banner when the SDK requires it or [forceShow] is set; otherwise resumes [sink]. */
  public static
  void ensureBanner(
    final OneTrustBannerManager manager,
    final ScreenRoute route,
    final ResultSink sink,
    final boolean forceShow
  )
  {
    final Unit result = Unit.INSTANCE;
    try
      {
        if (manager.sdk.shouldShowBanner() || forceShow)
          {
            AppLog.instance.info("OTEventListener.showingBanner");
            manager.showBanner(route, sink, forceShow);
            return;
          }
        else
          {
            AppLog.instance.info("OTEventListener.nothingToDoContinue");
            ResultDispatcher.resume(sink, result);
            return;
          }
      }
    catch (Exception e)
      { AppLog.instance.error(e);
        ResultDispatcher.resume(sink, result);
      }
  }

  /** Check if a [CookieCategory] has been consented to by the user. */
  public final
  boolean isGroupConsented(final CookieCategory category)
  {
    // Only a status of exactly 1 counts as consent; for example, a category with ordinal 1 is
    // looked up as C0002, and any other status returns false.
    return this.sdk.getConsentStatusForGroupId(OneTrustBannerManager.groupIdFor(category)) == 1;
  }

  public static
  String groupIdFor(final CookieCategory category)
  {
    // Ordinals 0 to 4 map to C0001 to C0005; any other ordinal calls ErrorReporter2.fail() and, if
    // that returns, yields null.
    switch (category.ordinal())
      {
        case 0:
            return "C0001";
        case 1:
            return "C0002";
        case 2:
            return "C0003";
        case 3:
            return "C0004";
        case 4:
            return "C0005";
        default:
            ErrorReporter2.fail();
            return null;
      }
  }

  static
  { Companion = new BannerCompanion(); }
}
