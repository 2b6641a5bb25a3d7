/*
 * Drives the current-weather home-screen widget. Each update request launches one coroutine per
 * widget id on a main-thread supervisor scope, handing a fresh RemoteViews and a refresh pending
 * intent to a WidgetUpdateJob. updateWidgetUI sets the container visibility for a success, error,
 * permission or loading state and pushes the views to one widget. A refresh tap returns through
 * onReceive as a private broadcast that shows loaders on every widget and queues one-time forecast
 * work, while enabling the first widget and disabling the last notify the domain layer and
 * schedule or cancel background work.
 */
package nl.elletec.buienradar.ui.widget.currentweather;

import javax.inject.Inject;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;
import android.widget.RemoteViews;

import com.sytanex.Buienradar.R;

import nl.elletec.buienradar.ui.widget.forecast.ForecastWidgetUpdateWorker;

import androidx.work.WorkManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetDisabled;
import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetEnabled;
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay;
import nl.elletec.buienradar.ui.widget.WidgetPresenter;
import nl.elletec.buienradar.ui.widget.extensions.WidgetExtKt;
import nl.elletec.buienradar.ui.widget.model.CurrentWeatherWidgetDisplay;
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider;

import unnamed.ForecastWidgetScheduler;
import unnamed.WidgetStateNotifier;
import unnamed.WidgetUpdateJob;
import javax.inject.Inject;

public final class CurrentWeatherWidgetProvider extends Hilt_CurrentWeatherWidgetProvider {
    /**
     * Public so other code can put an int array of widget ids under this key and have onReceive
     * run onUpdate for just those ids.
     */
    public static final String CURRENT_WEATHER_WIDGET_IDS_EXTRA = "CURRENT_WEATHER_WIDGET_IDS_EXTRA";
    /**
     * This is the private action that the refresh pending intent built in update carries back to
     * onReceive.
     */
    private static final String ACTION_UPDATE_CURRENT_WEATHER = "nl.elletec.buienradar.ui.widget.currentweather.ACTION_UPDATE_CURRENT_WEATHER";
    public static final int $stable = 8;
    /**
     * SupervisorJob keeps a failing widget job from cancelling the scope and the other jobs.
     * Dispatchers.Main runs every launched job on the main thread.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    @Inject
    public WidgetPresenter presenter;
    @Inject
    public NotifyWidgetEnabled notifyWidgetEnabled;
    @Inject
    public NotifyWidgetDisabled notifyWidgetDisabled;
    @Inject
    public IntentProvider intentProvider;

    // Opens the app on the radar screen of the today tab.
    private final PendingIntent getBuienradarIntent(Context context) {
        Uri uri = Uri.parse("buienradar://goto/today:radar-rain_plus3_true");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.setPackage(context.getPackageName());
        // A new task is needed because a widget starts the activity from outside one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 means every widget shares this one PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        activity.getClass();
        return activity;
    }

    /**
     * The message is always the no-internet string, whatever the error holds; the error object is
     * only checked for non-null. A tap on the error container fires pendingIntent.
     */
    private final void showError(RemoteViews remoteViews, Resources resources, CurrentWeatherWidgetDisplay.Error noInternetError, PendingIntent pendingIntent) {
        noInternetError.getClass();
        remoteViews.setTextViewText(R.id.widget_error_message, resources.getString(R.string.widget_no_internet_message));
        remoteViews.setViewVisibility(R.id.widget_error_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_permission_container, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_success_container, View.GONE);
        remoteViews.setViewVisibility(R.id.loader, View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.widget_error_container, pendingIntent);
    }

    /**
     * Only the loader and the error container are touched here. The success and permission
     * containers keep the visibility given by the layout or by earlier calls on the same
     * RemoteViews.
     */
    private final void showLoading(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.loader, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
    }

    /**
     * Pushes a freshly inflated, loader-only RemoteViews to every widget of this provider,
     * replacing any text set before with the layout defaults. With no widgets, the loop does
     * nothing.
     */
    private final void showLoadingState(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, CurrentWeatherWidgetProvider.class));
        appWidgetIds.getClass();
        for (int appWidgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_current_weather);
            remoteViews.setViewVisibility(R.id.loader, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    /**
     * Unlike the error state, the tap target here is a separate permission intent supplied by the
     * caller, and no text is set.
     */
    private final void showPermissionError(RemoteViews remoteViews, PendingIntent pendingIntent) {
        remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_permission_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_success_container, View.GONE);
        remoteViews.setViewVisibility(R.id.loader, View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.widget_permission_container, pendingIntent);
    }

    /**
     * There are two tap targets: the refresh button fires pendingIntent, while a tap anywhere else
     * in the success container opens the app through getBuienradarIntent. The rain status arrives
     * as a string resource id and the icon as a drawable id, and both are resolved here.
     */
    private final void showSuccess(RemoteViews remoteViews, Context context, CurrentWeatherWidgetDisplay.Success successState, PendingIntent pendingIntent) {
        remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_success_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_permission_container, View.GONE);
        remoteViews.setViewVisibility(R.id.loader, View.GONE);
        remoteViews.setTextViewText(R.id.widget_city, successState.getCityName());
        WeatherBarDisplay.Success weatherDetails = successState.getCurrentWeatherDisplay();
        remoteViews.setTextViewText(R.id.widget_temperature, weatherDetails.getTemperature());
        remoteViews.setTextViewText(R.id.widget_rain, weatherDetails.getAmountOfRain());
        remoteViews.setTextViewText(R.id.widget_wind, weatherDetails.getWind());
        remoteViews.setTextViewText(R.id.widget_rain_state, context.getString(weatherDetails.getRainStatus()));
        remoteViews.setImageViewResource(R.id.widget_weather_icon, weatherDetails.getIconDrawableId());
        remoteViews.setOnClickPendingIntent(R.id.forecast_refresh, pendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.widget_success_container, getBuienradarIntent(context));
    }

    /**
     * Returns at once. The RemoteViews and a pending self-intent, carrying the refresh action and
     * this widget id, are handed to a WidgetUpdateJob launched in scope.
     */
    private final void update(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_current_weather);
        PendingIntent updateIntent = WidgetExtKt.getPendingSelfIntent(context, ACTION_UPDATE_CURRENT_WEATHER, appWidgetId, JvmClassMappingKt.getKotlinClass(CurrentWeatherWidgetProvider.class));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetUpdateJob(this, context, appWidgetManager, appWidgetId, remoteViews, updateIntent));
    }

    /**
     * Dispatches on the display state, so a null or unrecognised state falls through to
     * NoWhenBranchMatchedException. pendingIntent is used only by the Success and Error branches,
     * and every branch ends by updating the single appWidgetId.
     */
    public final void updateWidgetUI(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId, RemoteViews remoteViews, CurrentWeatherWidgetDisplay widgetUiState, PendingIntent pendingIntent) {
        if (widgetUiState instanceof CurrentWeatherWidgetDisplay.Success) {
            showSuccess(remoteViews, context, (CurrentWeatherWidgetDisplay.Success) widgetUiState, pendingIntent);
        } else if (widgetUiState instanceof CurrentWeatherWidgetDisplay.Error) {
            Resources resources = context.getResources();
            resources.getClass();
            showError(remoteViews, resources, (CurrentWeatherWidgetDisplay.Error) widgetUiState, pendingIntent);
        } else if (widgetUiState instanceof CurrentWeatherWidgetDisplay.Permission) {
            IntentProvider intentProvider = getIntentProvider();
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, CurrentWeatherWidgetProvider.class));
            appWidgetIds.getClass();
            // The permission intent carries the ids of every widget of this provider, not just
            // appWidgetId.
            showPermissionError(remoteViews, WidgetExtKt.getPermissionIntent(context, intentProvider, appWidgetIds));
        } else if (widgetUiState instanceof CurrentWeatherWidgetDisplay.Loading) {
            showLoading(remoteViews);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Like the other three getters, this throws UninitializedPropertyAccessException when
     * injection has not yet set the field, instead of returning null.
     */
    public final IntentProvider getIntentProvider() {
        IntentProvider intentProvider = this.intentProvider;
        if (intentProvider != null) {
            return intentProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("intentProvider");
        throw null;
    }

    public final NotifyWidgetDisabled getNotifyWidgetDisabled() {
        NotifyWidgetDisabled notifyWidgetDisabled = this.notifyWidgetDisabled;
        if (notifyWidgetDisabled != null) {
            return notifyWidgetDisabled;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notifyWidgetDisabled");
        throw null;
    }

    public final NotifyWidgetEnabled getNotifyWidgetEnabled() {
        NotifyWidgetEnabled notifyWidgetEnabled = this.notifyWidgetEnabled;
        if (notifyWidgetEnabled != null) {
            return notifyWidgetEnabled;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notifyWidgetEnabled");
        throw null;
    }

    public final WidgetPresenter getPresenter() {
        WidgetPresenter currentWeatherPresenter = this.presenter;
        if (currentWeatherPresenter != null) {
            return currentWeatherPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Runs when the last widget of this provider is removed. The disabled notification is launched
     * in scope without waiting for it, and the unique work is cancelled by that exact name only
     * when context is non-null.
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new WidgetStateNotifier(this).notifyDisabled(continuation));
        if (context != null) {
            ForecastWidgetUpdateWorker.Companion.getClass();
            WorkManager.getInstance(context).cancelUniqueWork("SYNC_PERIODIC_LATEST_FORECAST_WIDGET");
        }
    }

    /**
     * Runs when the first widget is added. Besides launching the enabled notification, it shows
     * loaders on all widgets and queues both an immediate and a periodic forecast job, all skipped
     * when context is null.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new WidgetStateNotifier(this).notifyEnabled(continuation));
        if (context != null) {
            showLoadingState(context);
            ForecastWidgetUpdateWorker.Companion.getClass();
            ForecastWidgetScheduler.enqueueOneTimeWork(context);
            ForecastWidgetScheduler.enqueuePeriodicWork(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        super.onReceive(context, intent);
        // A refresh tap only shows loaders and queues one-time forecast work; it does not call
        // update for the tapped widget itself.
        if (Intrinsics.areEqual(intent.getAction(), ACTION_UPDATE_CURRENT_WEATHER)) {
            showLoadingState(context);
            ForecastWidgetUpdateWorker.Companion.getClass();
            ForecastWidgetScheduler.enqueueOneTimeWork(context);
        }
        // This check is independent of the action, so both branches can run for one intent. A
        // missing bundle or a null array is ignored; otherwise onUpdate runs for exactly the ids
        // given.
        if (intent.hasExtra(CURRENT_WEATHER_WIDGET_IDS_EXTRA)) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                int[] widgetIds = extras.getIntArray(CURRENT_WEATHER_WIDGET_IDS_EXTRA);
                if (widgetIds != null) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    appWidgetManager.getClass();
                    onUpdate(context, appWidgetManager, widgetIds);
                }
            }
        }
    }

    /**
     * Launches one independent update per id, so an empty array launches nothing.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            update(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Each setter rejects null with a NullPointerException from getClass before storing the value.
     */
    public final void setIntentProvider(IntentProvider intentProvider) {
        intentProvider.getClass();
        this.intentProvider = intentProvider;
    }

    public final void setNotifyWidgetDisabled(NotifyWidgetDisabled notifyWidgetDisabled) {
        notifyWidgetDisabled.getClass();
        this.notifyWidgetDisabled = notifyWidgetDisabled;
    }

    public final void setNotifyWidgetEnabled(NotifyWidgetEnabled notifyWidgetEnabled) {
        notifyWidgetEnabled.getClass();
        this.notifyWidgetEnabled = notifyWidgetEnabled;
    }

    public final void setPresenter(WidgetPresenter currentWeatherPresenter) {
        currentWeatherPresenter.getClass();
        this.presenter = currentWeatherPresenter;
    }
}
