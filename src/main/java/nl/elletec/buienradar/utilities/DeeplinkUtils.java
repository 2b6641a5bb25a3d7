package nl.elletec.buienradar.utilities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import java.util.Arrays;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.alerts.swrve.DeeplinkActions;
import nl.elletec.buienradar.events.RadarSelectedEvent;
import nl.elletec.buienradar.radartypes.RadarType;
import nl.elletec.buienradar.radartypes.TimeSpan;
import nl.elletec.buienradar.ui.MainActivity;
import nl.elletec.buienradar.ui.about.AboutActivity;
import nl.elletec.buienradar.ui.about.AboutWebViewActivity;
import nl.elletec.buienradar.ui.alert.AlertOverviewActivity;
import nl.elletec.buienradar.ui.forecast.ForecastActivity;
import nl.elletec.buienradar.ui.video.VideoOverviewActivity;
import nl.elletec.buienradar.ui.weatherreport.WeatherReportActivity;
import nl.elletec.buienradar.utils.RadarTypeUtils;

import timber.log.Timber;

/**
 * Utility class to process Deeplinks with.
 */
public class DeeplinkUtils {

    public static void handleCustomAction(@NonNull Context context, @NonNull String customAction) {
        handleCustomAction(context, customAction, false, null);
    }

    public static void handleCustomAction(final @NonNull Context context, final @NonNull String customAction,
                                          final boolean hasSubscription, String orderId) {
        if (customAction.startsWith("buienradar://")) {
            // replace removes every occurrence of the prefix, not only the leading one.
            String realLink = customAction.replace("buienradar://", "");
            if (realLink.contains("=")) {
                // The split is at the first '=': "goto=alerts_nieuw" gives key "goto" and value
                // "alerts_nieuw", and any later '=' stays in the value.
                String key = realLink.substring(0, realLink.indexOf('='));
                String value = realLink.substring(realLink.indexOf('=') + 1);
                switch (key) {
                    case "goto":
                        Intent intent = getIntentFromDeeplink(context, value, hasSubscription, orderId);
                        if (intent != null) {
                            // FLAG_ACTIVITY_NEW_TASK is needed because the context may be a
                            // non-Activity context, such as an application or service context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                        break;
                    case "action":
                        DeeplinkActions.executeAction(context, value);
                        break;
                    case "event":
                        RTLSwrveSDK.event(value);
                        break;
                    default:
                        // An unknown key is only logged and nothing is started.
                        Timber.d("Invalid action provided (%s)", key);
                }
            } else {
                // Without '=', the whole remainder after the prefix is passed unchanged as the URL
                // extra.
                Intent intent = new Intent(context, AboutWebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("nl.elletec.buienradar.EXTRA_URL", realLink);
                context.startActivity(intent);
            }
        } else {
            // When no installed app handles the URI, ActivityNotFoundException is caught and
            // MainActivity is opened instead.
            try {
                Intent deeplinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(customAction));
                deeplinkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(deeplinkIntent);
            } catch (ActivityNotFoundException e) {
                Timber.e("Provided invalid deeplink from Swrve: %s", customAction);
                context.startActivity(new Intent(context, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    public static @Nullable Intent getIntentFromDeeplink(@NonNull Context context, @NonNull String deeplink,
                                                         boolean hasSubscription, String orderId) {
        Intent intent = null;

        // "vandaag_x_y" splits into three parts. A string made only of underscores splits into an
        // empty array, because trailing empty strings are dropped, and then null is returned.
        String[] deeplinkParts = deeplink.split("_");
        int numberOfParts = deeplinkParts.length;

        if (numberOfParts > 0) {
            switch (deeplinkParts[0]) {

                case "vandaag":
                    // This link belongs to the MainActivity
                    intent = new Intent(context, MainActivity.class);
                    // The remaining segments, possibly an empty array, travel in
                    // "deeplinkPathKey", e.g. {"x","y"} for "vandaag_x_y".
                    intent.putExtra(
                            "deeplinkPathKey",
                            Arrays.copyOfRange(deeplinkParts, 1, numberOfParts)
                    );
                    return intent;
                case "weerbericht":
                    return new Intent(context, WeatherReportActivity.class);
                case "14dagen":
                    return new Intent(context, ForecastActivity.class);
                // "videos" and "instellingen" break out of the switch instead of returning, so the
                // second-segment handling below decides their result.
                case "videos":
                    intent = new Intent(context, VideoOverviewActivity.class);
                    break;
                case "instellingen":
                    break;
                case "alerts":
                    intent = new Intent(context, AlertOverviewActivity.class);
                    // "alerts_nieuw" sets NewAlertKey to true; any other second segment leaves it
                    // unset.
                    if (numberOfParts > 1 && deeplinkParts[1].equals("nieuw")) {
                        intent.putExtra("NewAlertKey", true);
                    }
                    return intent;
                // First segments not listed above return the still-null intent, so
                // handleCustomAction starts nothing.
                default:
                    new Intent(context, MainActivity.class);
                    return intent;
            }
            // Outcomes: "videos_appfeedback" gives the feedback web view intent, or null when no
            // feedback URL is configured. A lone "videos" keeps VideoOverviewActivity, a lone
            // "instellingen" gets AboutActivity, and "instellingen" with another second segment
            // returns null.
            if (numberOfParts > 1) {
                if ("appfeedback".equals(deeplinkParts[1])) {
                    String url = FeedbackUtils.getFeedbackUrl(context, hasSubscription, orderId);
                    intent = FeedbackUtils.getIntentForUrl(context, url);
                }
            } else if (intent == null) {
                intent = new Intent(context,  AboutActivity.class);
            }
        }
        return intent;
    }

    /**
     * Converts a uri / path, into a radarSelectedEvent which can be handled by the app
     *
     * @param path the legacy deeplink path
     * @return event selected by the legacy path
     */
    public static RadarSelectedEvent getRadarSelectedEventForDeeplink(Context context, @NonNull String[] path) {

        // path must hold at least one element, or indexing path[0] throws. Elements after the
        // second are ignored.
        RadarType radarType = getRadarTypeFromDeeplink(path[0]);
        TimeSpan timeSpan;

        if (path.length > 1) {

            // We have a custom timespan in this deeplink, find it
            timeSpan = getTimeSpanFromDeeplink(context, radarType, path[1]);
        } else {

            timeSpan = radarType.getDefaultTimeSpan();
        }

        return new RadarSelectedEvent(radarType, timeSpan);
    }

    public static RadarType getRadarTypeFromDeeplink(String radarName) {
        return RadarTypeUtils.getRadarTypeFromDeeplink(radarName);
    }

    public static TimeSpan getTimeSpanFromDeeplink(Context context, @NonNull RadarType radarType,
                                                   String timespanName) {

        // Find the timespan belonging to the given radar
        TimeSpan timeSpan = null;
        // Each name has its spaces removed and is compared exactly, case included, with the
        // segment: a name "3 uur" matches "3uur". A null segment never matches, so the default is
        // used.
        for (TimeSpan possibleTimeSpan : radarType.getAvailableTimeSpans()) {

            // Use .replace to make sure that spaces are ignored
            if (possibleTimeSpan.getName(context).replace(" ", "").equals(timespanName)) {

                timeSpan = possibleTimeSpan;
                break;
            }
        }

        // Fallback to default timespan in case nothing was found
        if (timeSpan == null) {

            timeSpan = radarType.getDefaultTimeSpan();
        }

        return timeSpan;
    }

    public static void showRouteradarDialog(@NonNull final Context context) {

        // The yes button opens the app and then dismisses the dialog.
        showExitDialog(context, "Routeradar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                openRouteradar(context);
                dialog.dismiss();
            }
        });
    }

    public static void showExitDialog(Context context, String linkName, DialogInterface.OnClickListener ifYesListener) {
        // The title is a fixed resource. Only the message includes linkName, and the no button
        // just dismisses.
        new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.deeplink_routeradar_title))
                .setMessage(context.getResources().getString(R.string.deeplink_routeradar_message, linkName))
                .setPositiveButton(android.R.string.yes, ifYesListener)
                .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void openRouteradar(Context context) {

        PackageManager packageManager = context.getPackageManager();

        try {
            // getLaunchIntentForPackage returns null when the package is not installed, which
            // sends the user to the store page instead.
            Intent launchIntent = packageManager.getLaunchIntentForPackage("nl.elletec.routeradar");

            // Make sure there is an intent present
            if (launchIntent != null) {

                // Launch Routeradar
                context.startActivity(launchIntent);
            } else {

                openRouteradarInPlayStore(context);
            }
        } catch (ActivityNotFoundException anfe) {

            openRouteradarInPlayStore(context);
        }
    }

    public static void openRouteradarInPlayStore(Context context) {

        // Open Routeradar in the PlayStore
        try {

            // When no app handles the market: URI, the exception is swallowed and nothing happens.
            Intent openPlayStoreIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=nl.elletec.routeradar"));
        context.startActivity(openPlayStoreIntent);
        } catch (android.content.ActivityNotFoundException anfe2) {

            // Nothing to do here, no app can handle the store link
        }
    }
}
