/*
 * Drives a home-screen forecast widget: it renders a ForecastWidgetDisplay state into RemoteViews
 * and schedules background refresh work. Platform broadcasts reach onReceive, whose super call
 * dispatches standard widget events to onUpdate, onEnabled and onDisabled, while two custom
 * triggers are handled here directly. onUpdate builds a fresh layout per widget id and launches
 * ForecastWidgetUpdateCoroutine on the shared main-thread scope. updateWidgetUI then picks one
 * show method per state and pushes the result to AppWidgetManager. The injected fields are filled
 * by Hilt and must be set before any getter runs.
 */
package nl.elletec.buienradar.ui.widget.forecast;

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

import java.util.List;

import com.sytanex.Buienradar.R;

import androidx.work.WorkManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetDisabled;
import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetEnabled;
import nl.elletec.buienradar.ui.today.forecast.cominghours.model.ComingHoursModel;
import nl.elletec.buienradar.ui.today.weatherbar.model.WeatherBarDisplay;
import nl.elletec.buienradar.ui.widget.WidgetPresenter;
import nl.elletec.buienradar.ui.widget.extensions.WidgetExtKt;
import nl.elletec.buienradar.ui.widget.model.ForecastWidgetDisplay;
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider;

import unnamed.ForecastWidgetNotifyCoroutineKt;
import unnamed.ForecastWidgetScheduler;
import unnamed.ForecastWidgetUpdateCoroutine;
import javax.inject.Inject;

public final class ForecastWidgetProvider extends Hilt_ForecastWidgetProvider {

    public static final int $stable = 8;
    /**
     * Senders put an int array of widget ids under this key; onReceive then re-renders those ids
     * and schedules periodic work.
     */
    public static final String FORECAST_WIDGET_IDS_EXTRA = "FORECAST_WIDGET_IDS_EXTRA";
    /**
     * Custom broadcast action carried by the refresh and error-tap intents; onReceive answers it
     * with a loading state and a one-time refresh.
     */
    private static final String ACTION_UPDATE_FORECAST = "nl.elletec.buienradar.ui.widget.forecast.ACTION_UPDATE_FORECAST";
    
    /**
     * Shared by every coroutine this provider launches; its Main dispatcher means RemoteViews work
     * resumes on the main thread.
     */
    private final CoroutineScope scope;
    
    @Inject
    public WidgetPresenter presenter;
    
    @Inject
    public IntentProvider intentProvider;
    
    @Inject
    public NotifyWidgetDisabled notifyWidgetDisabled;
    
    @Inject
    public NotifyWidgetEnabled notifyWidgetEnabled;
    
    public ForecastWidgetProvider() {
        CompletableJob job = JobKt.Job(null);
        // Combining a fresh Job with Dispatchers.getMain() gives the scope both a parent job and
        // the main dispatcher, so launched children are tracked under that one job.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }
    
    private final void showSuccess(RemoteViews remoteViews, Context context, ForecastWidgetDisplay.Success state, PendingIntent intent) {
        // Clearing the list first stops a repeated success render from appending new rows after
        // the old ones; with six hours in the model the list ends with exactly six rows.
        remoteViews.removeAllViews(R.id.weather_list);
        List<ComingHoursModel> forecast = state.getComingHoursDisplay().getModel();
        WeatherBarDisplay.Success details = state.getCurrentWeatherDisplay();
        
        for (ComingHoursModel hour : forecast) {
            remoteViews.addView(R.id.weather_list, getComingHourView(context, hour));
        }
        
        // Each show method leaves exactly one of the error, permission and success containers
        // visible.
        remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.loader, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_success_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_permission_container, View.GONE);
        remoteViews.setTextViewText(R.id.widget_city, state.getCityName());
        remoteViews.setTextViewText(R.id.widget_temperature, details.getTemperature());
        remoteViews.setTextViewText(R.id.widget_rain, details.getAmountOfRain());
        remoteViews.setTextViewText(R.id.widget_wind, details.getWind());
        remoteViews.setImageViewResource(R.id.widget_weather_icon, details.getIconDrawableId());
        // The refresh button reuses the caller's update intent, while a tap anywhere else in the
        // success container opens the app.
        remoteViews.setOnClickPendingIntent(R.id.forecast_refresh, intent);
        remoteViews.setOnClickPendingIntent(R.id.widget_success_container, getBuienradarIntent(context));
    }
    
    /**
     * Only toggles the loader and error container on the passed views, so whatever the layout
     * already shows for success or permission stays as it was.
     */
    private final void showLoading(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.loader, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
    }
    
    /**
     * Applies to every placed instance of this provider, not just the one that was tapped. Each id
     * gets its own fresh layout with the loader shown, and updateAppWidget pushes it at once so
     * the user sees feedback before the worker finishes.
     */
    private final void showLoadingState(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, ForecastWidgetProvider.class));
        int count = appWidgetIds.length;
        
        for (int i = 0; i < count; i++) {
            int appWidgetId = appWidgetIds[i];
            RemoteViews remoteViews = new RemoteViews(
                    context.getPackageName(), R.layout.widget_forecast);
            remoteViews.setViewVisibility(R.id.loader, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
    
    /**
     * The permission container becomes the tap target, sending the user to the intent built in
     * updateWidgetUI.
     */
    private final void showPermissionError(RemoteViews remoteViews, PendingIntent intent) {
        remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_permission_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_success_container, View.GONE);
        remoteViews.setViewVisibility(R.id.loader, View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.widget_permission_container, intent);
    }
    
    private final void showError(RemoteViews remoteViews, Resources resources, ForecastWidgetDisplay.Error error, PendingIntent intent) {
        // The message is always the no-internet string, whatever the error value holds; the whole
        // container is the tap target for a retry.
        remoteViews.setTextViewText(R.id.widget_error_message, resources.getString(R.string.widget_no_internet_message));
        remoteViews.setViewVisibility(R.id.widget_error_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_permission_container, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_success_container, View.GONE);
        remoteViews.setViewVisibility(R.id.loader, View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.widget_error_container, intent);
    }
    
    /**
     * Inflates one row of the hourly list from its own small layout; showSuccess adds one such
     * view per ComingHoursModel.
     */
    private final RemoteViews getComingHourView(Context context, ComingHoursModel computedHour) {
        RemoteViews remoteViews = new RemoteViews(
                context.getPackageName(), R.layout.view_forecast_widget_item);
        remoteViews.setTextViewText(R.id.time, computedHour.getTime());
        remoteViews.setTextViewText(R.id.temperature, computedHour.getTemperature());
        remoteViews.setImageViewResource(R.id.weather_logo, computedHour.getWeatherIcon());
        return remoteViews;
    }
    
    private final PendingIntent getBuienradarIntent(Context context) {
        // The URI lives in the app's own scheme, and setPackage keeps the VIEW intent from
        // resolving to another app.
        Uri buienradarUri = Uri.parse("buienradar://goto/forecast:widget");
        Intent buienradarIntent = new Intent("android.intent.action.VIEW", buienradarUri);
        buienradarIntent.setPackage(context.getPackageName());
        buienradarIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 plus FLAG_UPDATE_CURRENT means every widget shares this one
        // PendingIntent, with extras refreshed on each call; FLAG_IMMUTABLE is required for apps
        // targeting Android 12 and later.
        return PendingIntent.getActivity(context, 0, buienradarIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // The super call does the standard dispatch of widget broadcasts to the lifecycle
        // callbacks below; the two custom checks run afterwards, and both can fire for the same
        // intent.
        super.onReceive(context, intent);
        
        if (Intrinsics.areEqual(intent.getAction(), ACTION_UPDATE_FORECAST)) {
            showLoadingState(context);
            ForecastWidgetUpdateWorker.Companion.getClass();
            ForecastWidgetScheduler.enqueueOneTimeWork(context);
        }
        
        // Both the extra and the array are null-checked, so an intent with the key but no int
        // array is ignored without error.
        if (intent.hasExtra(FORECAST_WIDGET_IDS_EXTRA)) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                int[] widgetIds = extras.getIntArray(FORECAST_WIDGET_IDS_EXTRA);
                if (widgetIds != null) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    // Calling onUpdate directly re-renders only the listed ids, then periodic work
                    // is requested so later refreshes happen without a broadcast.
                    onUpdate(context, appWidgetManager, widgetIds);
                    ForecastWidgetUpdateWorker.Companion.getClass();
                    ForecastWidgetScheduler.enqueuePeriodicWork(context);
                }
            }
        }
    }
    
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        
        for (int appWidgetId : appWidgetIds) {
            // Each id is handled on its own, so an empty array does nothing and a duplicate id is
            // simply rendered twice.
            update(context, appWidgetManager, appWidgetId);
        }
    }
    
    /**
     * A fresh RemoteViews per call avoids sharing view state between widget instances.
     */
    private final void update(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(
                context.getPackageName(), R.layout.widget_forecast);
        // The update intent is built per widget id, so each instance's refresh tap carries its own
        // id along with ACTION_UPDATE_FORECAST.
        PendingIntent updateIntent = WidgetExtKt.getPendingSelfIntent(context, ACTION_UPDATE_FORECAST, appWidgetId, JvmClassMappingKt.getKotlinClass(ForecastWidgetProvider.class));
        // The coroutine receives this provider, the manager, the id, the views and the update
        // intent together, so the eventual render has everything updateAppWidget needs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForecastWidgetUpdateCoroutine(this, context, appWidgetManager, appWidgetId, remoteViews, updateIntent));
    }
    
    
    /**
     * Lateinit-style access: reading before injection has set the field throws
     * UninitializedPropertyAccessException naming the property; the trailing throw is never
     * reached because that call always throws.
     */
    public final WidgetPresenter getPresenter() {
        WidgetPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
    
    public final void setPresenter(WidgetPresenter presenter) {
        this.presenter = presenter;
    }
    
    public final IntentProvider getIntentProvider() {
        IntentProvider intentProvider = this.intentProvider;
        if (intentProvider != null) {
            return intentProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("intentProvider");
        throw null;
    }
    
    public final void setIntentProvider(IntentProvider intentProvider) {
        this.intentProvider = intentProvider;
    }
    
    public final NotifyWidgetDisabled getNotifyWidgetDisabled() {
        NotifyWidgetDisabled notifyWidgetDisabled = this.notifyWidgetDisabled;
        if (notifyWidgetDisabled != null) {
            return notifyWidgetDisabled;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notifyWidgetDisabled");
        throw null;
    }
    
    public final void setNotifyWidgetDisabled(NotifyWidgetDisabled notifyWidgetDisabled) {
        this.notifyWidgetDisabled = notifyWidgetDisabled;
    }
    
    public final NotifyWidgetEnabled getNotifyWidgetEnabled() {
        NotifyWidgetEnabled notifyWidgetEnabled = this.notifyWidgetEnabled;
        if (notifyWidgetEnabled != null) {
            return notifyWidgetEnabled;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notifyWidgetEnabled");
        throw null;
    }
    
    public final void setNotifyWidgetEnabled(NotifyWidgetEnabled notifyWidgetEnabled) {
        this.notifyWidgetEnabled = notifyWidgetEnabled;
    }
    
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Launched on the provider scope before the null check, so the enabled notification runs
        // even when context is null.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> ForecastWidgetNotifyCoroutineKt.notifyForecastWidget(this, 1, continuation));
        
        if (context != null) {
            showLoadingState(context);
            ForecastWidgetUpdateWorker.Companion.getClass();
            ForecastWidgetScheduler.enqueueOneTimeWork(context);
            // Both the one-time and the periodic work are requested, so the first widget gets data
            // right away and keeps refreshing afterwards.
            ForecastWidgetScheduler.enqueuePeriodicWork(context);
        }
    }
    
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Mirrors onEnabled with the other flag value, again independent of whether context is
        // null.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> ForecastWidgetNotifyCoroutineKt.notifyForecastWidget(this, 0, continuation));
        
        if (context != null) {
            ForecastWidgetUpdateWorker.Companion.getClass();
            // Cancels WorkManager's unique work by this exact name; the string must match the name
            // used when that work was enqueued, or the cancel finds nothing.
            WorkManager.getInstance(context).cancelUniqueWork("SYNC_PERIODIC_LATEST_FORECAST_WIDGET");
        }
        
    }
    
    /**
     * Renders one state into the given views and pushes them to the single appWidgetId; every
     * branch falls through to the final updateAppWidget call.
     */
    public final void updateWidgetUI(Context context, AppWidgetManager widgetManager, int appWidgetId, RemoteViews views, ForecastWidgetDisplay state, PendingIntent updateIntent) {
        if (state instanceof ForecastWidgetDisplay.Success) {
            showSuccess(views, context,
                    ((ForecastWidgetDisplay.Success) state), updateIntent);
        } else if (state instanceof ForecastWidgetDisplay.Error) {
            Resources resources = context.getResources();
            showError(views, resources,
                    ((ForecastWidgetDisplay.Error) state), updateIntent);
        } else if (state instanceof ForecastWidgetDisplay.Permission) {
            IntentProvider intentProvider = getIntentProvider();
            // The permission intent is built with the ids of all placed instances, not just
            // appWidgetId, so the intent covers every widget of this provider.
            int[] ids = widgetManager.getAppWidgetIds(new ComponentName(context, ForecastWidgetProvider.class));
            PendingIntent intent = WidgetExtKt.getPermissionIntent(context, intentProvider, ids);
            showPermissionError(views, intent);
        } else if (state instanceof ForecastWidgetDisplay.Loading) {
            showLoading(views);
        } else {
            // The four states are handled exhaustively; any other subtype of ForecastWidgetDisplay
            // throws here instead of leaving the widget untouched.
            throw new NoWhenBranchMatchedException();
        }
        
        widgetManager.updateAppWidget(appWidgetId, views);
    }
    
}
