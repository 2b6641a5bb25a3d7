/*
 * Runs the launch screen. It waits for the analytics container, fetches an ad id, and then either
 * routes straight to the launch target or shows onboarding pages for a first run or for terms that
 * are not yet approved. Control passes through callbacks in a fixed chain: initAnalytics,
 * retrieveAdIdAndProceed, loadTermsInfo, onTermsLoaded, then setupOnboardingPages or
 * checkSubscriptionThenProceed, and finally handleLaunchIntent. The splash-shown preference is the
 * shared state that decides which pages appear, and it is set once routing starts. Rx
 * subscriptions share one CompositeDisposable that is released in onDestroy, and the navigating
 * flag keeps the final routing from running twice.
 */
package nl.elletec.buienradar.ui.splash;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.analytics.LocationDefaultValue;
import nl.elletec.buienradar.analytics.PlusDefaultValue;
import nl.elletec.buienradar.analytics.ScreenDefaultValue;
import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.terms.TermsController;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.movement.LinkSpan;
import nl.elletec.buienradar.net.RxBuienradarApi;
import nl.elletec.buienradar.pojo.api.TermsInfo;
import nl.elletec.buienradar.ui.MainActivity;
import nl.elletec.buienradar.ui.OnboardingViewPager;
import nl.elletec.buienradar.ui.TrackedActivity;
import nl.elletec.buienradar.utilities.DeeplinkUtils;
import nl.elletec.buienradar.utilities.PermissionUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;
import nl.elletec.location.LocationManager;

import timber.log.Timber;

public class SplashActivity extends TrackedActivity {

    /**
     * Injected in onCreate before any step of the chain runs; the fields are package-visible so
     * the members injector can assign them directly.
     */
    @Inject
    TermsController termsController;

    @Inject
    PlusManager plusManager;

    @Inject
    AlertController alertController;

    @Inject
    BuienradarLocationController locationController;

    @Inject
    BuienradarLocationManager locationManager;

    @Inject
    RtlTrackingController trackingController;

    @Inject
    RxBuienradarApi api;

    /**
     * Bound in onCreate and set to null when unbinding in onDestroy, which is why later callbacks
     * check it for null before use.
     */
    @BindView(R.id.activity_splash_viewpager)
    OnboardingViewPager mOnboardingPager;

    /**
     * Created only when onboarding pages are built; permission and activity results call nextPage
     * on it, so it must exist before those callbacks arrive.
     */
    private OnboardingAdapter onboardingAdapter;
    /**
     * Guards checkSubscriptionThenProceed so the subscription check and routing run once, even
     * when the terms callback and onSplashFinished could both reach it.
     */
    private boolean navigating;
    private Unbinder unbinder;
    /**
     * Holds the terms, location-settings, terms-acceptance and location-lookup subscriptions;
     * disposing it in onDestroy cancels their callbacks, and anything added after that is disposed
     * at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BuienradarApplication.getInstance().setupInterstitial();

        // Slide transitions are set only on a first run on API 21+; requestFeature must come
        // before setContentView, or the window throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !PreferencesHelper.getInstance().isSplashShown()) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setExitTransition(new Slide(Gravity.TOP));
            getWindow().setEnterTransition(new Slide(Gravity.BOTTOM));
        }

        // Injection comes before initAnalytics because the default values read plusManager, and
        // the chain started by the container callback uses the injected fields.
        Injector.getAppComponent().inject(this);
        initAnalytics();

        setContentView(R.layout.activity_splash);
        unbinder = ButterKnife.bind(this);


        // Location is sent at startup only when permission is already held; otherwise the location
        // onboarding page asks for it.
        if (PermissionUtils.hasLocationPermission(this)) {
            LocationManager.getInstance(this).send();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Code 0 matches the request code the location page passes to
        // PermissionUtils.resolvePermission, so returning from the location-settings screen
        // advances onboarding whatever the result code is.
        final int LOCATION_SETTINGS_REQUEST_CODE = 0;
        //from location activity
        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
            onboardingAdapter.nextPage();
        }
    }

    private void retrieveAdIdAndProceed() {
        // Cleared before routing can begin, so checkSubscriptionThenProceed may run once for this
        // pass.
        navigating = false;

        new RetrieveAdIdTask(this, () -> {
            // Keeps the text before the first hyphen, so a value such as 2.0.0-beta becomes 2.0.0;
            // a string with no hyphen is kept whole.
            String currentVersion = "6.1.5".split("-")[0]; //strip optional release flag from version string

            // Returning users skip terms and onboarding and route at once, without the
            // subscription check.
            if (PreferencesHelper.getInstance().isSplashShown()) {
                handleLaunchIntent();
            } else {
                loadTermsInfo(currentVersion, BuienradarApplication.getInstance().getAdId(true));
            }
        }).execute();

        // Started apart from the ad id callback, and only when location permission is already
        // held.
        if (PermissionUtils.hasLocationPermission(this)) {
            startLocationTracking();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with startLocationTracking, so updates stop whenever the activity leaves the
        // foreground.
        locationController.stopLocationUpdates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls mOnboardingPager, and unbinding a second time throws
        // IllegalStateException, so the reference is dropped right after.
        unbinder.unbind();
        unbinder = null;
        disposables.dispose();
    }

    /**
     * Let tablets follow the sensor orientation
     */
    private void lockTabletOrientation() {
        // Reached only from onTermsLoaded when onboarding pages are about to be shown.
        if (BuienradarApplication.getInstance().isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    private void loadTermsInfo(String currentVersion, String currentAdTrackingId) {
        // On success the proceed flag is true only when the terms are approved and the splash was
        // already shown; on error there is no TermsInfo, so no terms page can be added and the
        // flag rests on the splash preference alone.
        disposables.add(termsController.getTermsInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tac -> onTermsLoaded(tac, tac.Approved && PreferencesHelper.getInstance().isSplashShown(), currentVersion, currentAdTrackingId),
                        error -> onTermsLoaded(null, PreferencesHelper.getInstance().isSplashShown(), currentVersion, currentAdTrackingId)));
    }

    private void onTermsLoaded(@Nullable TermsInfo info, boolean proceedDirectly, String currentVersion, String currentAdTrackingId) {
        if (proceedDirectly) {
            checkSubscriptionThenProceed();
        } else {
            lockTabletOrientation();
            setupOnboardingPages(info, currentVersion, currentAdTrackingId);
        }
    }

    /**
     * Pages are added in a fixed order. Example: a first run with unapproved terms and no location
     * permission gives welcome, terms, location, notifications; a returning user with unapproved
     * terms sees only the terms page. On the paths from onTermsLoaded the list is never empty.
     */
    private void setupOnboardingPages(@Nullable TermsInfo info, String currentVersion, String currentAdTrackingId) {

        final List<OnboardingPage> onboardingPages = new ArrayList<>();
        boolean splashShown = PreferencesHelper.getInstance().isSplashShown();
        if (!splashShown) {
            onboardingPages.add(createStartPage());
        }
        if (info != null && !info.Approved) {
            onboardingPages.add(createTermsPage(info, currentVersion, currentAdTrackingId));
        }
        if (!splashShown) {
            if (!PermissionUtils.hasLocationPermission(this)) {
                onboardingPages.add(createLocationPage());
            }

            onboardingPages.add(createNotificationsPage());

        }

        // Next clicks move the pager to the given page; finishing the last page starts the
        // subscription check and routing.
        onboardingAdapter = new OnboardingAdapter(this, onboardingPages, new OnboardingAdapter.OnNextClickedListener() {
            @Override
            public void onNextClicked(final int pageNumber) {
                mOnboardingPager.setCurrentItem(pageNumber);
            }

            @Override
            public void onSplashFinished() {
                checkSubscriptionThenProceed();
            }
        });
        // The pager may already be unbound if the activity was destroyed while terms were loading;
        // when present it fades in from fully transparent.
        if (null != mOnboardingPager) {
            mOnboardingPager.setVisibility(View.VISIBLE);
            mOnboardingPager.setAlpha(0.0f);
            mOnboardingPager.animate().alpha(1.0f);
            mOnboardingPager.setAdapter(onboardingAdapter);
        }
    }

    private OnboardingPage createStartPage() {
        return new OnboardingPage.Builder(R.string.splash_activity_start_title,
                Html.fromHtml(getResources().getString(R.string.splash_activity_start_message)),
                R.string.splash_activity_start_next)
                .setScreenName("welcome")
                .setLogo(R.drawable.onboarding_logo)
                .build();
    }

    private OnboardingPage createTermsPage(TermsInfo onboardingSettings, String currentVersion, String currentAdTrackingId) {
        final Spannable spanText = new SpannableString(Html.fromHtml(onboardingSettings.ApprovalHtml));
        // getSpans returns an array, so spans can be removed while iterating; each URLSpan is
        // replaced by a LinkSpan over the same start and end.
        for (URLSpan span : spanText.getSpans(0, spanText.length(), URLSpan.class)) {
            spanText.setSpan(new LinkSpan(span.getURL()), spanText.getSpanStart(span), spanText.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.removeSpan(span);
        }

        return new OnboardingPage.Builder(R.string.splash_activity_terms_title, spanText,
                R.string.splash_activity_terms_next)
                .setScreenName("accept_terms")
                .setNextClickedAction(() -> {
                    // If the user touches the next button and the action returns true, the page will automatically transition to the next page.
                    disposables.add(termsController.acceptTerms()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(acceptedTerms -> onboardingAdapter.nextPage(), e -> onboardingAdapter.nextPage()));
                    // The page does not advance on tap; the success and error callbacks above both
                    // call nextPage once the accept request finishes.
                    return false;
                })
                .build();
    }

    /**
     * Skippable page whose logo rocks through playRotationSequence; advancing is left to
     * onRequestPermissionsResult and onActivityResult.
     */
    private OnboardingPage createLocationPage() {
        return new OnboardingPage.Builder(R.string.splash_activity_location_title,
                Html.fromHtml(getResources().getString(R.string.splash_activity_location_message)),
                R.string.splash_activity_location_next)
                .setLogo(R.drawable.onboarding_location_icon)
                .setScreenName("accept_location_services")
                .setAnimator(view -> playRotationSequence(view))
                .setNextClickedAction(() -> {
                    // Only the first settings status is used; it is resolved with request code 0,
                    // whose result comes back through onActivityResult.
                    disposables.add(locationController.subscribeToLocationSettingsStatus()
                            .take(1)
                            .subscribe(status -> PermissionUtils.resolvePermission(this, status, 0),
                                    Timber::e));

                    // Code 1 is the value onRequestPermissionsResult checks for.
                    final int LOCATION_REQUEST_CODE = 1;
                    locationController.requestLocationPermission(LOCATION_REQUEST_CODE, this);
                    // If the user touches the next button and the action returns true, the page will automatically transition to the next page.
                    // The user can do this by swiping or by the next button.
                    return false;
                })
                .skippable()
                .build();
    }

    private OnboardingPage createNotificationsPage() {
        return new OnboardingPage.Builder(R.string.boarding_notifications_title,
                new SpannableString(getResources().getString(R.string.boarding_notifications_description)),
                R.string.boarding_dynamic_next)
                .setLogo(R.drawable.onboarding_message_icon)
                .setScreenName("accept_push_services")
                .setAnimator(view -> playPulseAnimation(view))
                .setNextClickedAction(() -> {
                    // Creation is not awaited: returning true advances at once, and the outcome is
                    // only logged.
                    alertController.addDefaultDynamicAlert()
                            .subscribe(profile -> Timber.i("Successfully created a dynamic alert from the onboarding"),
                                    e -> Timber.e(e, "Failed to create dynamic alert from the onboarding"));
                    // If the user touches the next button and the action returns true, the page will automatically transition to the next page.
                    // The user can do this by swiping or by the next button.
                    return true;
                })
                .skippable(getResources().getString(R.string.boarding_notifications_skip_message))
                .build();
    }

    /**
     * Grows the logo to 1.2 times over 400 ms, then returns it to normal size over 600 ms with
     * overshoot, for one 1000 ms pulse.
     */
    private void playPulseAnimation(ImageView logoView) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(createScaleAnimator(logoView, 1.2F, 400, new AccelerateDecelerateInterpolator()),
                createScaleAnimator(logoView, 1, 600, new OvershootInterpolator()));
        set.start();
    }

    /**
     * Scales both axes together so the logo keeps its aspect ratio; duration and interpolator
     * apply to the pair.
     */
    private Animator createScaleAnimator(ImageView logoView, float scale, int duration, Interpolator interpolator) {
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(logoView, "scaleX", scale);
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(logoView, "scaleY", scale);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimatorY, scaleAnimatorX);
        animatorSet.setInterpolator(interpolator);
        animatorSet.setDuration(duration);
        return animatorSet;
    }

    /**
     * Plays four swings one after another, each shaped by its index in createRotationAnimator.
     */
    private void playRotationSequence(ImageView logoView) {
        AnimatorSet set = new AnimatorSet();
        Animator[] animators = new Animator[4];

        for (int i = 0; i < animators.length; i++) {
            animators[i] = createRotationAnimator(logoView, i);
        }

        set.playSequentially(animators);
        set.start();
    }

    /**
     * Rotates to 50 + 2i degrees, then back to 30 + 4i, each leg 600 ms; for i from 0 to 3 the
     * peaks are 50, 52, 54 and 56 and the rests 30, 34, 38 and 42, so the whole sequence lasts
     * 4800 ms.
     */
    private Animator createRotationAnimator(ImageView logoView, int i) {
        ObjectAnimator attackAnimator = ObjectAnimator.ofFloat(logoView, "rotation", 50 + (i * 2));
        attackAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        attackAnimator.setDuration(600);

        ObjectAnimator decayAnimator = ObjectAnimator.ofFloat(logoView, "rotation", 30 + (i * 4));
        decayAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        decayAnimator.setDuration(600);

        AnimatorSet result = new AnimatorSet();
        result.playSequentially(attackAnimator, decayAnimator);
        return result;
    }

    private void initAnalytics() {
        Analytics.get().setDefaultValues(new PlusDefaultValue(plusManager), new LocationDefaultValue(), new ScreenDefaultValue());
        // The container-loaded callback starts the rest of the launch, so no routing happens until
        // the container load calls back.
        Analytics.get().loadContainerAsync(this, "GTM-XXXXXX", -1, containerHolder -> retrieveAdIdAndProceed());
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Only code 1, the location page's permission request, is handled here; other codes go to
        // the superclass.
        if (requestCode == 1) {
            locationController.handlePermissionRequestResult(this, permissions, grantResults);

            // An empty result array, as when the request is cancelled, leaves this true.
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    allPermissionsGranted = false;
                }
            }
            // The label reflects the permission held after the request, not the loop's result.
            Analytics.get().pushEvent(this, "1", DataLayer.mapOf("label", PermissionUtils.hasLocationPermission(this) ? "toestaan" : "niet_toestaan"));

            // Advances when any permission is denied or the GPS or network provider is already on;
            // with permission granted but location off, the page waits for the settings result in
            // onActivityResult.
            if (!allPermissionsGranted || isLocationEnabled()) {
                onboardingAdapter.nextPage();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private boolean isLocationEnabled() {
        android.location.LocationManager manager = (android.location.LocationManager) getSystemService(Context.LOCATION_SERVICE);

        return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }

    private void startLocationTracking() {
        alertController.checkIfLocationServiceShouldBeRunning();
        locationController.startLocationUpdates(this);
    }

    /**
     * This method checks the subscription status and then handles the launch intent
     */
    private void checkSubscriptionThenProceed() {
        if (!navigating) {
            navigating = true;
            // Posted to the UI thread; success releases plusManager before routing, while failure
            // is logged and routes anyway, so a failed check never blocks the launch.
            runOnUiThread(() -> plusManager.checkSubscription(new PlusManager.PlusListener() {
                @Override
                public void onSuccess() {
                    plusManager.recycle();
                    handleLaunchIntent();
                }

                @Override
                public void onError(final Exception e) {
                    Timber.e(e, "Error while checking subscription");
                    handleLaunchIntent();
                }
            }));
        }
    }

    private void handleLaunchIntent() {
        // Set before routing, so later launches skip the onboarding pages and go straight to
        // handleLaunchIntent.
        PreferencesHelper.getInstance().setSplashShown(true);

        final Bundle deeplinkExtras = getIntent().getBundleExtra("notification");
        final String customActionPayload = deeplinkExtras != null ? deeplinkExtras.getString("customAction") : null;
        final String deeplinkLocationId = deeplinkExtras != null ? deeplinkExtras.getString("locationid") : null;

        // If the intent is a view with Data (that is not the launcher), the intent is from the system, deeplinks take first priority
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && getIntent().getData() != null) {
            // System view intents with data take priority over notification extras; the default
            // location is set first, and the activity closes after handing off.
            locationManager.setDefaultLocation();
            DeeplinkUtils.handleCustomAction(this, getIntent().getData().toString(), plusManager.hasSubscription(), plusManager.getOrderId());
            finish();
        } else if (deeplinkLocationId == null) {
            // Without a location id, the notification extras either carry a custom action or the
            // main screen opens.
            locationManager.setDefaultLocation();
            if (customActionPayload == null) {
                openMainActivity();
            } else {
                DeeplinkUtils.handleCustomAction(this, customActionPayload, plusManager.hasSubscription(), plusManager.getOrderId());
            }
        } else {
            // Long.parseLong throws NumberFormatException for a non-numeric id before the request
            // is built, so the error callback does not catch it; a failed lookup falls back to the
            // default location.
            disposables.add(api.getLocationById(Long.parseLong(deeplinkLocationId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            loc -> {
                                //set the location
                                locationManager.setDeeplinkLocation(loc);
                                openMainActivity();
                            },
                            e -> {
                                this.locationManager.setDefaultLocation();
                                openMainActivity();
                            }
                    ));
        }
    }

    private void openMainActivity() {
        // Finishing right after starting keeps the splash out of the back stack.
        startActivity(new Intent(this, MainActivity.class));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                && !PreferencesHelper.getInstance().isSplashShown()) {
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        }
        finish();

        if (null != mOnboardingPager) {
            // Posted on the pager so the event fires 3000 ms later; nothing is posted when the
            // pager was already unbound.
            mOnboardingPager.postDelayed(() -> RTLSwrveSDK.event("startup+3"), 3000);
        }
    }
}
