package nl.elletec.buienradar.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import unnamed.ActivityComponentManager;
import unnamed.ActivityScopedLauncher;
import unnamed.AppInitTask;
import unnamed.BaseActivity;
import unnamed.BillingViewModel;
import unnamed.ClassReferences;
import unnamed.ComponentState;
import unnamed.ComposableLambda;
import unnamed.ComposeContentHelper;
import unnamed.ContextListener;
import unnamed.ContextWrapperHelper;
import unnamed.CoroutineLaunches;
import unnamed.EdgeToEdgeHelper;
import unnamed.ForecastScope;
import unnamed.ForecastViewModel;
import unnamed.GeneratedComponentHolder;
import unnamed.LocationCollector;
import unnamed.LocationStatusViewModel;
import unnamed.MainActivityContent;
import unnamed.MainViewModel;
import unnamed.ObjectsUtil;
import unnamed.PermissionRequester;
import unnamed.PermissionResultCallback;
import unnamed.PromotionViewModel;
import unnamed.RadarOverlayManager;
import unnamed.RadarViewModel;
import unnamed.ResourceUtils;
import unnamed.ResultBase;
import unnamed.ResumableTask;
import unnamed.StateHolder3;
import unnamed.SuspendFunction2;
import unnamed.ViewModelFactory;
import unnamed.ViewModelLambda;
import unnamed.ViewModelScopes;
import unnamed.WeatherViewModel;

/**
 * Single activity hosting the Compose UI. Its component manager and view models are created lazily
 * on first use.
 */
public final class MainActivity extends BaseActivity implements GeneratedComponentHolder {
    public final ContextWrapperHelper contextWrapperHelper = new ContextWrapperHelper();

    public final StateHolder3 mainViewModel$delegate;
    public final StateHolder3 locationViewModel$delegate;
    public final StateHolder3 settingsViewModel$delegate;
    public final StateHolder3 weatherViewModel$delegate;
    public final StateHolder3 radarViewModel$delegate;
    public final StateHolder3 forecastViewModel$delegate;
    public final StateHolder3 alertViewModel$delegate;
    public final StateHolder3 billingViewModel$delegate;
    public final StateHolder3 accountViewModel$delegate;
    public final StateHolder3 promotionViewModel$delegate;
    public PermissionRequester permissionRequester;

    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    public boolean injected = false;

    public MainActivity() {
        // Registered in the constructor so it runs when the context becomes available, before
        // onCreate.
        addOnContextAvailableListener(new ContextListener(this, 2));
        // Each delegate resolves the class passed first. Several field names do not match the view
        // model class they hold, such as settingsViewModel holding WeatherViewModel.
        this.mainViewModel$delegate = new StateHolder3(ClassReferences.forClass(MainViewModel.class), new ViewModelLambda(this, 21), new ViewModelLambda(this, 10), new ViewModelLambda(this, 23));
        this.locationViewModel$delegate = new StateHolder3(ClassReferences.forClass(LocationStatusViewModel.class), new ViewModelLambda(this, 25), new ViewModelLambda(this, 24), new ViewModelLambda(this, 26));
        this.settingsViewModel$delegate = new StateHolder3(ClassReferences.forClass(WeatherViewModel.class), new ViewModelLambda(this, 28), new ViewModelLambda(this, 27), new ViewModelLambda(this, 29));
        this.weatherViewModel$delegate = new StateHolder3(ClassReferences.forClass(ForecastViewModel.class), new ViewModelLambda(this, 1), new ViewModelLambda(this, 0), new ViewModelLambda(this, 2));
        this.radarViewModel$delegate = new StateHolder3(ClassReferences.forClass(RadarOverlayManager.class), new ViewModelLambda(this, 4), new ViewModelLambda(this, 3), new ViewModelLambda(this, 5));
        this.forecastViewModel$delegate = new StateHolder3(ClassReferences.forClass(PromotionViewModel.class), new ViewModelLambda(this, 7), new ViewModelLambda(this, 6), new ViewModelLambda(this, 8));
        this.alertViewModel$delegate = new StateHolder3(ClassReferences.forClass(RadarViewModel.class), new ViewModelLambda(this, 11), new ViewModelLambda(this, 9), new ViewModelLambda(this, 12));
        this.billingViewModel$delegate = new StateHolder3(ClassReferences.forClass(BillingViewModel.class), new ViewModelLambda(this, 14), new ViewModelLambda(this, 13), new ViewModelLambda(this, 15));
        this.accountViewModel$delegate = new StateHolder3(ClassReferences.forClass(ForecastScope.class), new ViewModelLambda(this, 17), new ViewModelLambda(this, 16), new ViewModelLambda(this, 18));
        this.promotionViewModel$delegate = new StateHolder3(ClassReferences.forClass(ActivityScopedLauncher.class), new ViewModelLambda(this, 20), new ViewModelLambda(this, 19), new ViewModelLambda(this, 22));
    }

    @Override
    public final void attachBaseContext(Context newBase) {

        if (newBase != null) {
            Resources resources = newBase.getResources();
            if (resources != null) {
                Configuration config = resources.getConfiguration();
                // Limit the font scale so large system fonts do not break the layout
                float $this$coerceAtMost$iv = 1.3f;
                // For example, a system font scale of 1.5 becomes 1.3, while 1.15 is left
                // unchanged. The resources' own Configuration object is modified in place.
                if (config != null && config.fontScale > $this$coerceAtMost$iv) {
                    config.fontScale = $this$coerceAtMost$iv;
                }
            }
            // Clamping is done before wrapping, so the wrapped context starts from the capped
            // configuration.
            super.attachBaseContext(ContextWrapperHelper.wrap(newBase));
        } else {
            super.attachBaseContext(ContextWrapperHelper.wrap(this.getBaseContext()));
        }

    }
    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {

        Configuration $this$toPublicResConfiguration$iv = overrideConfiguration;
        // Replaces the override with the base context's full configuration and keeps only the
        // requested uiMode. Locale and the capped font scale therefore survive; only the UI mode
        // is overridden.
        if (overrideConfiguration != null) {
            int uiMode = $this$toPublicResConfiguration$iv.uiMode;
            Resources config = this.getBaseContext().getResources();
            overrideConfiguration.setTo(config.getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field ensures other threads never see a partly
        // built manager, and at most one is created.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ResultBase.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onCreateInternal(Bundle savedInstanceState) {
        // super.onCreate must precede setUpState.
        super.onCreate(savedInstanceState);
        componentManager().setUpState();
    }
    public final void onDestroyInternal() {
        super.onDestroy();
        ComponentState state = componentManager().state;
        if (state != null) {
            // Clears the listener after super.onDestroy so the component state no longer calls
            // back into this activity.
            state.listener = null;
        }
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Throws if permissionRequester was never injected.
        PermissionRequester requester = this.permissionRequester;
        if (requester == null) {
            ObjectsUtil.throwUninitialized("permissionRequester");
            throw null;
        }

        PermissionResultCallback callback = requester.resultCallback;
        // The callback is cleared before it runs, so each result is delivered at most once.
        requester.resultCallback = null;
        if (callback != null) {
            callback.invoke(requestCode, resultCode);
        }

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first, so setup is done before any view model delegate is read.
        onCreateInternal(savedInstanceState);
        EdgeToEdgeHelper.enable(this);
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModel$delegate.getValue();
        // Runs in the view model scope, so app init is not tied to this activity instance.
        // Location collection uses the lifecycle scope and stops with the activity.
        CoroutineLaunches.launch(
            ViewModelScopes.viewModelScope(mainViewModel),
            null,
            null,
            new AppInitTask(mainViewModel, null, 7),
            3
        );
        CoroutineLaunches.launch(
            ResourceUtils.getLifecycleScope(this),
            null,
            null,
            new LocationCollector(this, null, 2),
            3
        );
        ComposeContentHelper.setComposeContent(
            this,
            new ComposableLambda(710067158, new MainActivityContent(this, 0), true)
        );
    }
    @Override
    public final void onDestroy() {
        MainViewModel mainViewModel = (MainViewModel) this.mainViewModel$delegate.getValue();
        // Launched before onDestroyInternal, while the activity is still in the destroying state.
        CoroutineLaunches.launch(ViewModelScopes.viewModelScope(mainViewModel), null, null, new ResumableTask(mainViewModel, null, 25), 3);
        onDestroyInternal();
    }
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester requester = this.permissionRequester;
        if (requester == null) {
            ObjectsUtil.throwUninitialized("permissionRequester");
            throw null;
        }

        int length = grantResults.length;
        // Only the first result counts. An empty array, as from a cancelled request, means denied.
        // For example, {0, -1} is granted because 0 is PERMISSION_GRANTED.
        Integer value = length == 0 ? null : grantResults[0];
        boolean isGranted = value != null && value == 0;
        SuspendFunction2 callback = requester.grantCallback;
        // Cleared before invoking, so the callback fires at most once.
        requester.grantCallback = null;
        if (callback != null) {
            callback.invoke(requestCode, isGranted);
        }

    }
}
