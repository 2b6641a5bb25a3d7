/*
 * Hosts a single banner ad inside a FrameLayout. setData decides whether new data needs a fresh
 * AdContainerView. If so, it sizes this view, hides it as INVISIBLE, tears down the previous
 * container and posts a TaskRunnable with the new container and data. loadAd turns the data into
 * an ad unit id, a size list and targeting key-values, then starts the load; adLoaded makes sure
 * each container is loaded at most once. onViewportEntered retries a load that has not happened
 * yet, animateToHeight resizes the view on the main thread, and onDetachedFromWindow releases the
 * container and its loader.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class AdBannerView extends FrameLayout
{
    private static final AdBannerViewCompanion Companion;

    /**
     * Data from the last setData call that caused a rebuild; setData compares new data against it
     * to skip identical data, and onViewportEntered uses it to load.
     */
    public DataHolder2 pendingData;
    /**
     * The running height animation, kept so it can be cancelled before a new one starts or when
     * the view detaches.
     */
    public ValueAnimator heightAnimator;
    public final LazyValue viewModelLazy;
    public final Handler mainHandler;
    public AdContainerView adView;
    /**
     * Set by loadAd before any other work, so later calls for the same container return at once;
     * setData clears it for each new container.
     */
    public boolean adLoaded;
    /**
     * Set to true when the view is reported inside the viewport.
     */
    public boolean inViewport;

    static
    {
        Companion = new AdBannerViewCompanion();
    }

    public AdBannerView(Context context)
    {
        super(context, null, 0);

        final IndexedLambda initializer = new IndexedLambda(this, 4);
        viewModelLazy = new LazyValue(initializer);
        // Main-looper handler that animateToHeight uses to start an animator that was created on
        // another thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final AdBannerViewModel accessViewModel(AdBannerView view)
    {
        return view.getViewModel();
    }

    private AdBannerViewModel getViewModel()
    {
        return (AdBannerViewModel)viewModelLazy.getValue();
    }

    public final void onViewportEntered()
    {
        Logger3.tree.log("onInViewportChange true");
        inViewport = true;
        // Loads only when nothing has loaded yet and both a container and pending data exist;
        // otherwise entering the viewport only records the flag.
        if(!adLoaded)
        {
            final AdContainerView container = adView;
            if(container != null)
            {
                final DataHolder2 pendingData = this.pendingData;
                if(pendingData != null)
                {
                    loadAd(container, pendingData);
                }
            }
        }
    }

    public final void animateToHeight(final int targetHeight, final OpcodeTask onFinalHeightReached)
    {
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int currentHeight;
        // Explicit layout heights are zero or more, while MATCH_PARENT and WRAP_CONTENT are
        // negative. Those fall back to the measured height, and if that is also unusable, to the
        // target itself, which turns the change into a snap.
        if(layoutParams != null && layoutParams.height >= 0)
        {
            currentHeight = layoutParams.height;
        }
        else
        {
            final int height = getHeight();
            currentHeight = (height >= 0) ? height : targetHeight;
        }

        this.cancelExistingAnimator();
        // A difference of at most one pixel is applied directly and the callback runs at once; for
        // example, going from 250 to 251 px snaps without creating an animator.
        if(Math.abs(currentHeight - targetHeight) <= 1)
        {
            this.setHeight(targetHeight);
            if (onFinalHeightReached != null)
            {
                onFinalHeightReached.invoke();
            }
        }
        else
        {
            final ValueAnimator ofInt = ValueAnimator.ofInt(new int[] { currentHeight, targetHeight });
            ofInt.setDuration(300L);
            ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
            ofInt.addUpdateListener(new HeightUpdateListener(this, 0));
            ofInt.addListener(new HeightAnimationListener(this, onFinalHeightReached));
            // Stored before it starts, so a later call or a detach can cancel it.
            this.heightAnimator = ofInt;

            final Handler mainHandler = this.mainHandler;
            // Off the main thread the start is posted to the main handler, and this call returns
            // without waiting for it.
            if(!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper()))
            {
                final AnimatorStartRunnable startRunnable = new AnimatorStartRunnable(0, this, ofInt);
                mainHandler.post(startRunnable);
                return;
            }

            // On the main thread the animator starts only while the view is attached; when
            // detached it stays stored but unstarted.
            if(this.isAttachedToWindow())
            {
                ofInt.start();
            }
        }
    }

    public final void loadAd(final AdContainerView container, final DataHolder2 dataHolder2) {
        if (adLoaded) return;
        adLoaded = true;

        dataHolder2.getClass();

        boolean l = dataHolder2.hasConsent;
        String position = dataHolder2.position;
        String c = dataHolder2.page;
        String e = dataHolder2.countryCode;

        // Lower-casing with Locale.ROOT makes "BE" match whatever the device locale is; every
        // other country uses the general format, and the page fills its %s.
        String countryCode = e.toLowerCase(Locale.ROOT);
        countryCode.getClass();

        String format;
        if (countryCode.equals("be")) {
            format = "/YOUR_NETWORK_CODE/example-weather-be/android/%s";
        } else {
            format = "/YOUR_NETWORK_CODE/example-weather/android/%s";
        }

        Object[] arr = {c};
        String unitId = String.format(format, arr);

        List list;
        // On large screens with adaptive sizing, one adaptive size is requested for the view width
        // in dp, falling back to the screen width before layout; for example, 1600 px at density
        // 2.0 gives 800 dp.
        if (isTablet(dataHolder2)) {
            int width = getWidth();
            // If 0 or negative, use screen width
            Integer w = (width > 0) ? width : null;
            int pxWidth = (w != null) ? w : getResources().getDisplayMetrics().widthPixels;
            float density = getResources().getDisplayMetrics().density;
            int w2 = (int) (pxWidth / density);

            list = NullChecks.listOf(ColorSpaceConverter.adaptiveSize(w2, 0, getContext()));
        } else {
            // Otherwise each configured size is copied into a new BannerSize with the same width
            // and height.
            Iterable iterable = dataHolder2.sizes;
            List newList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));

            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                BannerSize adSize = (BannerSize) it.next();
                newList.add(new BannerSize(adSize.width, adSize.height));
            }
            list = newList;
        }

        final BroadcastLogTree log = Logger3.tree;
        String msg1 = "MOBILE_ADS_SDK loading unitId=".concat(unitId);
        log.log(msg1);

        Iterable iterableSizes = list;
        List chars = new ArrayList(CollectionUtils2.sizeOrDefault(iterableSizes, 10));

        Iterator it2 = iterableSizes.iterator();
        while (it2.hasNext()) {
            BannerSize adSize = (BannerSize) it2.next();
            // Each size is logged as width x height, for example "320x50".
            String sizeStr = adSize.width + "x" + adSize.height;
            chars.add(sizeStr);
        }

        String msg2 = "MOBILE_ADS_SDK sizes=" + chars;
        log.log(msg2);

        final BroadcastLogTree log2 = Logger3.tree;
        String msg3 = "MOBILE_ADS_SDK pos=" + position + " consent=" + l;
        log2.log(msg3);
        log2.log(StringUtils.prefixed(dataHolder2.defaultHeight, "MOBILE_ADS_SDK default height="));

        Context context = getContext();

        AdRequestBuilder request = new AdRequestBuilder(unitId, list);

        String ai = dataHolder2.ai;
        // A missing ai is sent as an empty string rather than left out.
        if (ai == null) ai = "";
        request.putTarget("ai", ai);

        // Stays empty when there is no context or when the version lookup throws
        // NameNotFoundException.
        String versionName = "";
        if (context != null) {
            try {
                if (false) {
                    // The package lookup may throw this without declaring it.
                    throw (PackageManager.NameNotFoundException) null;
                }
                String vn = AppPackages.packageInfo(context).versionName;
                if (vn != null) {
                    versionName = vn;
                }
            } catch (PackageManager.NameNotFoundException ex) {
                // Ignore
            }
        }
        request.putTarget("app_version", versionName);

        String bundleId = "";
        if (context != null) {
            String pn = AppPackages.packageInfo(context).packageName;
            if (pn != null) {
                bundleId = pn;
            }
        }
        request.putTarget("bundle_id", bundleId);

        request.putTarget("device", dataHolder2.device);
        request.putTarget("nav", dataHolder2.nav);
        request.putTarget("os", "android");
        request.putTarget("pag", c);
        request.putTarget("pos", position);
        request.putTarget("selected_country_code", e);
        request.putTarget("selected_location", dataHolder2.selectedLocation);
        request.putTarget("cloud_cover_midnight", dataHolder2.cloudCoverMidnight);

        // The index keys are sent only when the data carries weather indexes, each value in its
        // string form.
        WeatherIndexes indexes = dataHolder2.weatherIndexes;
        if (indexes != null) {
            request.putTarget("bbq", String.valueOf(indexes.bbqIndex));
            request.putTarget("hooikoorts", String.valueOf(indexes.hayFeverIndex));
            request.putTarget("luchtkwaliteit", String.valueOf(indexes.airQualityIndex));
            request.putTarget("muggen", String.valueOf(indexes.mosquitoIndex));
            request.putTarget("neerslag", String.valueOf(indexes.precipitationIndex));
            request.putTarget("temp", String.valueOf(indexes.temperatureIndex));
            request.putTarget("uv", String.valueOf(indexes.uvIndex));
            request.putTarget("wind", String.valueOf(indexes.windIndex));
            request.putTarget("weather_alert_level", String.valueOf(indexes.alertLevel));
        }

        // The ski key is present only for ski data and is never sent as "false".
        if (dataHolder2.isSki) {
            request.putTarget("ski", "true");
        }

        request.applySettings(dataHolder2.requestOptions);

        // Without consent the request gets the extra npa=1, the flag that asks for
        // non-personalised ads.
        if (!l) {
            Bundle b = new Bundle();
            b.putString("npa", "1");
            request.setExtras(b);
        }

        BannerAdRequest config = request.build();

        LocationService listener = new LocationService(this, container, unitId, dataHolder2);

        // Any load still running on the container is cancelled before the new load job is stored
        // in loadJob.
        container.cancelLoad();
        dramerex.m9 creator = new dramerex.m9(listener, container);
        container.loadJob = dramerex.al.a(config, creator, true);
    }

    private void cancelExistingAnimator()
    {
        final ValueAnimator heightAnimator = this.heightAnimator;
        if (heightAnimator != null)
        {
            this.heightAnimator = null;
            heightAnimator.cancel();
        }
    }

    /**
     * Sets the height both as the minimum height and in the layout params, and forces the width to
     * MATCH_PARENT (-1). When no params exist yet, FrameLayout params with the same values are
     * created.
     */
    public final void setHeight(final int minimumHeight)
    {
        this.setMinimumHeight(minimumHeight);
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (layoutParams == null)
        {
            layoutParams = new LayoutParams(-1, minimumHeight);
        }
        layoutParams.width = -1;
        layoutParams.height = minimumHeight;
        this.setLayoutParams(layoutParams);
        this.requestLayout();
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // The animator is cancelled and the field cleared, so no height animation keeps running
        // after detach.
        final ValueAnimator heightAnimator = this.heightAnimator;
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        this.heightAnimator = null;

        AdContainerView container = adView;
        if (container != null) {
            // The loader is taken and its field cleared first. It is destroyed only after the
            // container has dropped its views, cancelled its load and been released.
            AdLoader loader = container.adLoader;

            container.adLoader = null;

            container.removeAllViews();

            container.cancelLoad();
            container.release();

            if (loader != null) {
                loader.destroy();
            }
        }

        // Clearing the container makes the next setData rebuild even when the data is unchanged.
        adView = null;
    }

    public final void setData(final DataHolder2 dataHolder2)
    {
        // Null data hides the view with GONE (8), so it takes no space; the current container is
        // left as it is.
        if (dataHolder2 == null)
        {
            this.setVisibility(8);
            return;
        }
        // A rebuild happens only for data that differs from the pending data, or when no container
        // exists, such as after a detach.
        if (!dataHolder2.equals(this.pendingData) || this.adView == null)
        {
            this.pendingData = dataHolder2;
            final ValueAnimator heightAnimator = this.heightAnimator;
            if (heightAnimator != null)
            {
                heightAnimator.cancel();
            }
            final AdContainerView adView = new AdContainerView(Objects.requireNonNull(this.getContext()));
            adView.setLayoutParams((ViewGroup.LayoutParams)(Object)new LayoutParams(-1, -1));
            // Large screens reserve the adaptive banner height for the view width. Other screens
            // use defaultHeight in dp; for example, 50 dp at density 3.0 becomes 150 px.
            if(this.isTablet(dataHolder2))
            {
                final int width = getWidth();
                Integer w;
                if(width <= 0)
                {
                    w = null;
                }
                else
                {
                    w = width;
                }
                final int n = w != null ? w : getResources().getDisplayMetrics().widthPixels;
                final float density = this.getResources().getDisplayMetrics().density;
                final BannerSize aeSize = ColorSpaceConverter.adaptiveSize((int)(n / density), 0, this.getContext());
                final Context context = this.getContext();
                context.getClass();
                this.setHeight(aeSize.heightInPixels(context));
            }
            else
            {
                this.setHeight((int)TypedValue.applyDimension(1, dataHolder2.defaultHeight, this.getResources().getDisplayMetrics()));
            }
            final BroadcastLogTree log = Logger3.tree;
            log.log("new ad ready to load - ".concat(dataHolder2.page));
            this.adLoaded = false;
            // INVISIBLE (4) keeps the reserved height in the layout while the view is hidden.
            this.setVisibility(4);

            // The old container is torn down in the same order as on detach before the new one
            // replaces it.
            final AdContainerView previous = this.adView;
            if (previous != null) {
                AdLoader loader = previous.adLoader;
                previous.adLoader = null;
                previous.removeAllViews();
                previous.cancelLoad();
                previous.release();
                if (loader != null) {
                    loader.destroy();
                }
            }

            this.adView = adView;
            // The load task is posted to the view's message queue rather than run here, so it runs
            // after this call returns.
            this.post(new TaskRunnable(this, adView, dataHolder2, 0));
        }
    }

    public final boolean isTablet(DataHolder2 data) {
        // Screen size counts only when the data asks for adaptive sizing. The diagonal in inches
        // comes from pixels divided by dpi on each axis; for example, 1080x2400 px at 400 dpi
        // gives 2.7 by 6.0 in, about 6.58 in, which meets the 5.5 in threshold.
        if (data.useAdaptiveSize) {
            Resources resources = getResources();
            resources.getClass();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();

            float xdpi = displayMetrics.xdpi;
            // A zero or negative dpi means the size cannot be measured, so the screen is treated
            // as not large.
            if (xdpi <= 0.0f) return false;

            float ydpi = displayMetrics.ydpi;
            if (ydpi <= 0.0f) return false;

            float widthInches = displayMetrics.widthPixels / xdpi;
            float heightInches = displayMetrics.heightPixels / ydpi;

            double diagonal = Math.sqrt(heightInches * heightInches + widthInches * widthInches);

            return diagonal >= 5.5;
        }
        return false;
    }
}
