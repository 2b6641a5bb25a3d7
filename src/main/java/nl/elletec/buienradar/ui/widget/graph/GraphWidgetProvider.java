/*
 * Drives a home-screen widget that shows a rain forecast graph alongside the current weather.
 * Android widget callbacks trigger the work: enabling notifies a use case, shows a loader and
 * schedules background updates, and disabling notifies the other use case and cancels the sync
 * work. onUpdate measures each widget and launches a coroutine on the shared main-thread scope
 * that ends in updateWidgetUI. updateWidgetUI picks the error, success, permission or loading
 * layout and pushes the RemoteViews. showSuccess draws the forecast as a filled area with time
 * labels into a bitmap.
 */
package nl.elletec.buienradar.ui.widget.graph;

import javax.inject.Inject;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;
import android.widget.RemoteViews;

import com.sytanex.Buienradar.R;

import java.util.ArrayList;

import java.util.List;

import androidx.work.WorkManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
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
import nl.elletec.buienradar.ui.widget.WidgetPresenter;
import nl.elletec.buienradar.ui.widget.extensions.WidgetExtKt;
import nl.elletec.buienradar.ui.widget.model.GraphWidgetDisplay;
import nl.elletec.buienradar.ui.widget.model.WidgetWeatherDisplay;
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider;
import nl.elletec.radargraph.ui.view.graph.model.GraphForecastDisplay;
import nl.elletec.radargraph.ui.view.graph.view.GraphPaints;
import nl.elletec.radargraph.ui.view.graph.view.models.GraphItem;
import nl.elletec.radargraph.ui.view.graph.view.models.LegendItem;

import timber.log.Timber;
import unnamed.GraphWidgetUpdateWorkerCompanion;
import unnamed.WidgetUpdateLambda;
import javax.inject.Inject;

/**
 * App widget that draws a graph of the forecast points together with the current weather.
 */
public final class GraphWidgetProvider extends Hilt_GraphWidgetProvider {

    /**
     * Builds the coroutine scope used by every launch in this class: a plain Job on the main
     * dispatcher, so widget updates run on the UI thread.
     */
    public GraphWidgetProvider() {
        CompletableJob job = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }

    /**
     * Custom broadcast action; the refresh and error taps send it back to this provider, and
     * onReceive answers it with a new background update.
     */
    private static final String ACTION_UPDATE_GRAPH = "nl.elletec.buienradar.ui.widget.graph.ACTION_UPDATE_GRAPH";
    /**
     * Extra carrying an int array of widget IDs; when present, onReceive runs a full redraw for
     * exactly those IDs.
     */
    public static final String WIDGET_IDS_EXTRA = "WIDGET_IDS_EXTRA";

    private final CoroutineScope scope;

    /**
     * The injected fields are filled by the Hilt base class; the getters below throw
     * UninitializedPropertyAccessException if one is read before injection.
     */
    @Inject
    public WidgetPresenter presenter;
    @Inject
    public IntentProvider intentProvider;
    @Inject
    public NotifyWidgetEnabled notifyWidgetEnabled;
    @Inject
    public NotifyWidgetDisabled notifyWidgetDisabled;

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // With a null context only the superclass runs; nothing is notified or scheduled.
        if (context != null) {
            // The use case runs in its own coroutine, so the loader and scheduling below do not
            // wait for it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> getNotifyWidgetEnabled().invoke(continuation));
            this.showLoadingState(context);
            // Requests one immediate update plus recurring ones, so the loader shown just before
            // is soon replaced.
            GraphWidgetUpdateWorkerCompanion.enqueueUpdate(context);
            GraphWidgetUpdateWorkerCompanion.schedulePeriodicUpdate(context);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Unlike onEnabled, the disabled notification is sent even when context is null; only the
        // cancellation of the unique sync work needs a context.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> getNotifyWidgetDisabled().invoke(continuation));
        if (context != null) {
            WorkManager.getInstance(context).cancelUniqueWork("SYNC_LATEST_GRAPH_WIDGET");
        }
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        int widgetCount = appWidgetIds.length;

        // Each ID gets its own size lookup and coroutine, so widgets of different sizes get
        // bitmaps drawn for their own dimensions.
        for(int index = 0; index < widgetCount; ++index) {
            int appWidgetId = appWidgetIds[index];
            this.update(context, appWidgetManager, appWidgetId);
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled; the checks below handle this class's own intents.
        super.onReceive(context, intent);

        // A tap on refresh or the error area lands here: a background update is queued and every
        // graph widget shows the loader at once.
        if (Intrinsics.areEqual(intent.getAction(), ACTION_UPDATE_GRAPH)) {
            GraphWidgetUpdateWorkerCompanion.enqueueUpdate(context);
            this.showLoadingState(context);
        }


        // The redraw runs only when the extras bundle and the int array are both present;
        // otherwise the intent is ignored here.
        if (intent.hasExtra(WIDGET_IDS_EXTRA)) {
            BaseBundle extras = intent.getExtras();

            if (extras != null) {
                int[] widgetIds = extras.getIntArray(WIDGET_IDS_EXTRA);

                if (widgetIds != null) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                    this.onUpdate(context, appWidgetManager, widgetIds);
                    GraphWidgetUpdateWorkerCompanion.schedulePeriodicUpdate(context);
                }
            }

        }

    }

    /**
     * Redraws every widget of this provider, not only one ID, with just the loader visible.
     */
    private void showLoadingState(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, GraphWidgetProvider.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        for (int appWidgetId : appWidgetIds) {
            // A fresh RemoteViews per widget is needed because each is sent in its own
            // updateAppWidget call.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_graph);
            showLoading(remoteViews);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }

    }

    /**
     * Works out the widget's pixel size and hands everything to a coroutine, which fetches state
     * and calls updateWidgetUI.
     */
    private void update(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_graph);
        remoteViews.setOnClickPendingIntent(R.id.widget_button, this.getBuienradarIntent(context));
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        // In portrait the widget uses its minimum width and maximum height; in landscape its
        // maximum width and minimum height, matching how launchers report the two orientations.
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        int widthDp;
        if(isPortrait) {
            // A missing option yields 0, which leads to a 0 px size, and unless the correction
            // dimension is negative showSuccess then draws no bitmap.
            widthDp = widgetManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 0);
        } else {
            widthDp = widgetManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxWidth", 0);
        }

        int heightDp;
        if(isPortrait) {
            heightDp = widgetManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight", 0);
        } else {
            heightDp = widgetManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 0);
        }

        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to px and truncates. Example: 250 dp at density 2.75 gives 687.5, stored as
        // 687.
        int maxWidthPx = (int)(((float)widthDp) * density);
        int maxHeightPx = (int)(((float)heightDp) * density);



        Pair<Integer, Integer> size = new Pair<>(maxWidthPx, maxHeightPx);


        // Self-intent with ACTION_UPDATE_GRAPH tied to this widget ID; it becomes the click action
        // of the refresh and error views.
        PendingIntent updateIntent = WidgetExtKt.getPendingSelfIntent(context, ACTION_UPDATE_GRAPH, appWidgetId, JvmClassMappingKt.getKotlinClass(GraphWidgetProvider.class));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetUpdateLambda(this, context, appWidgetManager, appWidgetId, remoteViews, updateIntent, size));
    }

    /**
     * Single point where a computed display state reaches the screen: exactly one branch fills
     * remoteViews, then the widget is updated once at the end.
     */
    public final void updateWidgetUI(Context context, AppWidgetManager appWidgetManager, int appWidgetId, RemoteViews remoteViews, GraphWidgetDisplay widgetState, PendingIntent updateIntent, Pair<Integer, Integer> size) {
        int[] appWidgetIds;
        if(widgetState instanceof GraphWidgetDisplay.WidgetErrorDisplay) {
            Resources resources = context.getResources();
            this.showError(remoteViews, resources, (GraphWidgetDisplay.WidgetErrorDisplay)widgetState, updateIntent);
        } else if(widgetState instanceof GraphWidgetDisplay.WidgetSuccessDisplay) {
            this.showSuccess(remoteViews, context, (GraphWidgetDisplay.WidgetSuccessDisplay)widgetState, updateIntent, size.getFirst(), size.getSecond());
        } else if(widgetState instanceof GraphWidgetDisplay.WidgetPermissionDisplay) {
            IntentProvider intentProvider = this.getIntentProvider();
            ComponentName componentName = new ComponentName(context, GraphWidgetProvider.class);
            // The permission intent is built with every ID of this provider, not just appWidgetId,
            // so granting the permission can refresh them all.
            appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

            this.showPermissionError(remoteViews, WidgetExtKt.getPermissionIntent(context, intentProvider, appWidgetIds));
        } else if(widgetState instanceof GraphWidgetDisplay.WidgetLoadingDisplay) {
            this.showLoading(remoteViews);
        } else {
            // Reached only for a display subtype these branches do not cover.
            throw new NoWhenBranchMatchedException();
        }

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * Draws the forecast area graph and time labels into a bitmap sized to the widget, then fills
     * in the weather texts.
     */
    private void showSuccess(RemoteViews remoteViews, Context context, GraphWidgetDisplay.WidgetSuccessDisplay widgetState, PendingIntent updateIntent, int maxWidthPx, int maxHeightPx) {
        GraphWidgetBitmapProvider graphDrawing = new GraphWidgetBitmapProvider(context);

        // Hides the error and permission containers and shows the success one, so a widget
        // recovering from an error switches layout fully.
        remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_success_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_permission_container, View.GONE);
        remoteViews.setTextViewText(R.id.widget_button, context.getString(widgetState.getButtonText()));
        remoteViews.setViewVisibility(R.id.small_refresh, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.loader, View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.small_refresh, updateIntent);
        // Subtracts fixed correction dimensions from the widget size, and the graph is drawn only
        // when both results stay positive; the weather texts at the end are set either way.
        int widthMinusCorrection = maxWidthPx - context.getResources().getDimensionPixelOffset(R.dimen.widget_width_correction);
        int heightMinusCorrection = maxHeightPx - context.getResources().getDimensionPixelOffset(R.dimen.widget_height_correction);
        if(widthMinusCorrection > 0 && heightMinusCorrection > 0) {
            float paddingStart = context.getResources().getDimension(R.dimen.widget_graph_padding);

            // X where the baseline and the area's closing edge end: the corrected width minus the
            // start padding.
            float maxTimeLabel = (float)widthMinusCorrection - paddingStart;
            // The bottom strip of legendHeight is reserved for time labels; the graph area sits
            // above it.
            float textOffset = graphDrawing.legendHeight;
            float graphHeight = (float)heightMinusCorrection - textOffset;
            float usableWidth = (float)widthMinusCorrection - 2.0F * paddingStart;
            List<GraphForecastDisplay> points = widgetState.getItems();
            // Horizontal gap between neighbouring points. Example: 600 px usable width and 25
            // points give 600 / 24 = 25 px.
            float pointSpacing = usableWidth / (float)(points.size() - 1);
            ArrayList graphPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
            float drawableHeight = graphHeight - paddingStart;
            int index = 0;

            for (Object item : points) {
                if(index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                GraphForecastDisplay point = (GraphForecastDisplay)item;
                Timber.d("Drawing percentage: " + point.getPercentageValue() + ", pixel: " + point.getPercentageValue() * drawableHeight);
                // Y is percentageValue times drawableHeight, measured upward from the baseline.
                // Example: 0.5 with drawableHeight 200 gives 100 px.
                graphPoints.add(new GraphItem(pointSpacing * (float)index, point.getPercentageValue() * drawableHeight, 0));
                index++;
            }

            GraphPaints graphPaints = graphDrawing.graphPaints;
            Paint fillPaint = graphPaints.getGraphPaint();
            Paint textPaint = graphPaints.getTextPaint();
            fillPaint.setColor(context.getColor(R.color.buienradar_primary_light_blue));
            textPaint.setColor(context.getColor(R.color.widget_text_color));
            // The path starts at the left end of the baseline, runs through every point, drops to
            // the right end of the baseline and returns along it, outlining the area under the
            // curve.
            Path path = new Path();
            path.moveTo(paddingStart, graphHeight);

            for (Object element : graphPoints) {
                GraphItem graphPoint = (GraphItem)element;
                // Canvas Y grows downward, so the point height is subtracted from the baseline to
                // place it above it.
                path.lineTo(graphPoint.getX() + paddingStart, graphHeight - graphPoint.getY());
            }

            path.lineTo(maxTimeLabel, graphHeight);
            path.moveTo(maxTimeLabel, graphHeight);
            path.lineTo(paddingStart, graphHeight);
            graphDrawing.path = path;

            Bitmap bitmap = Bitmap.createBitmap(widthMinusCorrection, heightMinusCorrection, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawPath(graphDrawing.path, graphPaints.getGraphPaint());
            Paint linePaint = new Paint();
            linePaint.setColor(context.getColor(R.color.widget_line_color));
            linePaint.setStrokeWidth(context.getResources().getDimension(R.dimen.xxx_small));
            // Baseline drawn over the area across the same span as the path's bottom edge.
            canvas.drawLine(paddingStart, graphHeight, maxTimeLabel, graphHeight, linePaint);

            Object positionedTextList = CollectionsKt.emptyList();
            // Labels need at least two points and a positive width; otherwise the list stays empty
            // and none are drawn.
            if(points.size() >= 2 && !(usableWidth <= 0.0F)) {
                // Width of a sample time string stands in for every label width.
                float aggregatedTextWidth = textPaint.measureText("00:00");
                float textSpaceRequired = usableWidth / (float)(points.size() - 1);
                if(!(textSpaceRequired <= 0.0F)) {
                    float minLabelSpacing = 2.0F * aggregatedTextWidth;
                    float skipEveryPixel = 0.0F;

                    // Smallest multiple of the point spacing that leaves room for two labels
                    while(skipEveryPixel < minLabelSpacing) {
                        // Example: spacing 25 px and label width 40 px give a minimum of 80 px, so
                        // this loop steps 25, 50, 75, 100 and stops at 100.
                        skipEveryPixel = skipEveryPixel + textSpaceRequired;
                    }

                    // Turns pixel spacing into a point stride. Example: 25 points, 600 px usable
                    // and 100 px spacing give rint(25 / 6) = 4, so points 0, 4, 8, ... 24 are
                    // labelled. The stride is never allowed below 1.
                    int skipEveryLabel = (int)(float)Math.rint((float)points.size() / (usableWidth / skipEveryPixel));
                    if(skipEveryLabel < 1) {
                        skipEveryLabel = 1;
                    }

                    ArrayList shownLabels = new ArrayList();
                    int labelIndex = 0;

                    for (Object element : points) {
                        if(labelIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        // Keeps every skipEveryLabel-th point, always starting with the first.
                        if(labelIndex % skipEveryLabel == 0) {
                            shownLabels.add(element);
                        }

                        labelIndex++;
                    }

                    ArrayList positionedTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownLabels, 10));
                    int textIndex = 0;

                    for (Object element : shownLabels) {
                        if(textIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }

                        GraphForecastDisplay timeLabel = (GraphForecastDisplay)element;
                        float maxTextX = usableWidth - aggregatedTextWidth;
                        // The n-th shown label is centred on n times skipEveryPixel, then clamped
                        // into [0, usableWidth minus label width]. Example: the second label at 1
                        // * 100 - 20 = 80 px; the first would be -20 and is clamped to 0.
                        float textX = RangesKt.coerceIn((float)textIndex * skipEveryPixel - aggregatedTextWidth / 2.0F, 0.0F, maxTextX < 0.0F ? 0.0F : maxTextX);
                        positionedTexts.add(new LegendItem(textX, timeLabel.getTime()));
                        textIndex++;
                    }

                    positionedTextList = positionedTexts;
                }
            }

            for (LegendItem positionedText : (Iterable<LegendItem>) positionedTextList) {
                // Labels share the graph's start padding and sit at the bottom edge of the bitmap,
                // one legend height below the baseline.
                canvas.drawText(positionedText.getText(), positionedText.getX() + paddingStart, graphHeight + textOffset, textPaint);
            }

            // Rescales the bitmap so its longer side is 750 px while keeping its shape. Example:
            // 687 x 300 gives a ratio of 2.29, so 750 x 327; 300 x 600 gives 375 x 750.
            float aspectRatio = (float)bitmap.getWidth() / (float)bitmap.getHeight();
            int aspectRatioHeight = 750;
            int aspectRatioWidth = 750;
            if(1.0F > aspectRatio) {
                aspectRatioWidth = (int)((float)aspectRatioHeight * aspectRatio);
            } else {
                aspectRatioHeight = (int)((float)aspectRatioWidth / aspectRatio);
            }

            Bitmap graphBitmap;
            // If rounding leaves a zero side, the unscaled bitmap is sent instead.
            if(aspectRatioHeight > 0 && aspectRatioWidth > 0) {
                graphBitmap = Bitmap.createScaledBitmap(bitmap, aspectRatioWidth, aspectRatioHeight, true);
            } else {
                graphBitmap = bitmap;
            }

            remoteViews.setImageViewBitmap(R.id.widget_graph_image, graphBitmap);
        }

        // The weather texts, icon and place name are filled whether or not the graph was drawn.
        WidgetWeatherDisplay weather = widgetState.getWeather();
        remoteViews.setTextViewText(R.id.widget_degrees, weather.getTemperature());
        remoteViews.setTextViewText(R.id.widget_wind, weather.getWind());
        remoteViews.setImageViewResource(R.id.widget_icon, weather.getWeatherIcon());
        remoteViews.setTextViewText(R.id.widget_city, widgetState.getName());
    }

    /**
     * Tapping the permission container fires the given intent, which updateWidgetUI builds for the
     * permission flow.
     */
    private void showPermissionError(RemoteViews remoteViews, PendingIntent updateIntent) {
        remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_permission_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_success_container, View.GONE);
        remoteViews.setViewVisibility(R.id.loader, View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.widget_permission_container, updateIntent);
    }

    private void showError(RemoteViews remoteViews, Resources resources, GraphWidgetDisplay.WidgetErrorDisplay widgetState, PendingIntent updateIntent) {
        // The message is always the no-internet string; the content of the error state is not
        // used.
        remoteViews.setTextViewText(R.id.widget_error_message, resources.getString(R.string.widget_no_internet_message));
        remoteViews.setViewVisibility(R.id.widget_error_container, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_permission_container, View.GONE);
        remoteViews.setViewVisibility(R.id.widget_success_container, View.GONE);
        remoteViews.setViewVisibility(R.id.loader, View.GONE);
        // Tapping the error area sends the update self-intent, so onReceive queues a retry and
        // shows the loader.
        remoteViews.setOnClickPendingIntent(R.id.widget_error_container, updateIntent);
    }

    /**
     * Changes only the loader, error container and small refresh button; the success and
     * permission containers keep their last visibility.
     */
    private void showLoading(RemoteViews remoteViews) {
        remoteViews.setViewVisibility(R.id.loader, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_error_container, View.GONE);
        remoteViews.setViewVisibility(R.id.small_refresh, View.GONE);
    }

    private PendingIntent getBuienradarIntent(Context context) {
        // Opens a deep-link VIEW intent limited to this app's package, so no other app can handle
        // it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("buienradar://goto/today:radar-rain_plus3_true"));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT gives every widget the same PendingIntent;
        // FLAG_IMMUTABLE stops the receiver from changing it.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Returns the injected provider, or throws UninitializedPropertyAccessException if injection
     * has not run yet.
     */
    public final IntentProvider getIntentProvider() {
        IntentProvider intentProvider = this.intentProvider;
        if (intentProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentProvider");
            throw null;
        }
        return intentProvider;
    }

    public final NotifyWidgetDisabled getNotifyWidgetDisabled() {
        NotifyWidgetDisabled notifyWidgetDisabled = this.notifyWidgetDisabled;
        if (notifyWidgetDisabled == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notifyWidgetDisabled");
            throw null;
        }
        return notifyWidgetDisabled;
    }

    public final NotifyWidgetEnabled getNotifyWidgetEnabled() {
        NotifyWidgetEnabled notifyWidgetEnabled = this.notifyWidgetEnabled;
        if (notifyWidgetEnabled == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notifyWidgetEnabled");
            throw null;
        }
        return notifyWidgetEnabled;
    }

    public final WidgetPresenter getPresenter() {
        WidgetPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    public final void setIntentProvider(IntentProvider intentProvider) {
        this.intentProvider = intentProvider;
    }

    public final void setNotifyWidgetDisabled(NotifyWidgetDisabled notifyWidgetDisabled) {
        this.notifyWidgetDisabled = notifyWidgetDisabled;
    }

    public final void setNotifyWidgetEnabled(NotifyWidgetEnabled notifyWidgetEnabled) {
        this.notifyWidgetEnabled = notifyWidgetEnabled;
    }

    public final void setPresenter(WidgetPresenter presenter) {
        this.presenter = presenter;
    }

    public static final int $stable = 8;



}
