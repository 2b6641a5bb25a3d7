/*
 * Handles the outcome of loading an announcement for WeatherViewModel: classId 0 receives an
 * Announcement, and any other classId receives a Throwable. On success it first offers an alert to
 * warningAlertState: an icon, title and summary chosen by warning style, WarningAlertNone for
 * non-warnings, or WarningAlertHidden when warning announcements are off. It then builds an
 * announcement bar for visible info items or for red and orange warnings. A built bar goes to
 * announcementBarState, and a Boolean derived from stored SharedPreferences timestamps goes to
 * announcementVisibleState, which limits repeats mostly to once per calendar day. On failure only
 * the alert state is set.
 */
package unnamed;

import android.content.SharedPreferences;

import com.sytanex.Buienradar.R;

import java.util.Calendar;

import nl.elletec.radargraph.domain.location.Location;

public final class WeatherWarningFunction implements Function1 {
    /**
     * Selects the branch in invoke: 0 for an Announcement result, anything else for a Throwable.
     */
    public final int classId;
    /**
     * When false, the alert state gets WarningAlertHidden no matter what arrived.
     */
    public final boolean showWeatherWarningAnnouncement;
    public final WeatherViewModel viewModel;

    public WeatherWarningFunction(boolean showWeatherWarningAnnouncement, WeatherViewModel viewModel, int classId) {
        this.classId = classId;
        this.showWeatherWarningAnnouncement = showWeatherWarningAnnouncement;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;

        WarningAlertHidden hiddenAlert = WarningAlertHidden.INSTANCE;
        // The alert used when the announcement is not a warning, or when the failure branch runs
        // with the flag on.
        WarningAlertState alertSubscription = WarningAlertNone.INSTANCE;
        boolean showWeatherWarningAnnouncement = this.showWeatherWarningAnnouncement;

        WeatherViewModel viewModel = this.viewModel;

        switch (i) {
            case 0: {
                AuthStateHolder geoLocationPreferences = viewModel.authStateHolder;
                Object displayState;
                AnnouncementType localAnnouncementType;
                Announcement currentAnnouncement = (Announcement)obj;
                AtomicCounter alertDisplayHolder = viewModel.warningAlertState;
                boolean displayAnnouncement;
                AdConfigProvider savedPromo = viewModel.adConfigProvider;

                if (showWeatherWarningAnnouncement) {
                    // getClass throws NullPointerException on a null receiver, so these calls halt
                    // invoke before any state is offered if the holder or the announcement is
                    // missing.
                    geoLocationPreferences.getClass();
                    currentAnnouncement.getClass();
                    localAnnouncementType = currentAnnouncement.type;

                    if (localAnnouncementType instanceof WarningAnnouncement) {
                        String weatherAlertBody = null;

                        AlertSchedulerAdapter weatherAppWidgetAdapter = (AlertSchedulerAdapter) geoLocationPreferences.warningMapper;
                        WarningAnnouncement weatherWarningAnnouncement = (WarningAnnouncement) localAnnouncementType;

                        weatherAppWidgetAdapter.getClass();
                        // The summary stays null when the warning has no body, and WarningAlert
                        // receives that null.
                        WeatherWarningBody weatherAlertBody1 = weatherWarningAnnouncement.body;
                        if (weatherAlertBody1 != null) {
                            weatherAlertBody = weatherAlertBody1.summary;
                        }

                        // Ordinal 0 yields an alert with no icon or title, just the summary;
                        // ordinals 1 to 3 add the yellow, orange or red drawable and title string.
                        switch (weatherWarningAnnouncement.style.ordinal()) {
                            case 0:
                                alertSubscription = new WarningAlert(null, null, weatherAlertBody);
                                break;
                            case 1:
                                alertSubscription = new WarningAlert(Integer.valueOf(R.drawable.warning_yellow), Integer.valueOf(R.string.weather_warning_alert_title_yellow), weatherAlertBody);
                                break;
                            case 2:
                                alertSubscription = new WarningAlert(Integer.valueOf(R.drawable.warning_orange), Integer.valueOf(R.string.weather_warning_alert_title_orange), weatherAlertBody);
                                break;
                            case 3:
                                alertSubscription = new WarningAlert(Integer.valueOf(R.drawable.warning_red), Integer.valueOf(R.string.weather_warning_alert_title_red), weatherAlertBody);
                                break;
                            default:
                                // An ordinal outside 0 to 3 calls ErrorReporter2.unreachable and
                                // returns null instead of Unit, skipping every later step.
                                ErrorReporter2.unreachable();
                                return null;
                        }
                    }
                    // A non-warning announcement reaches here with alertSubscription still
                    // WarningAlertNone.
                    alertDisplayHolder.getClass();
                    alertDisplayHolder.compareAndSet(null, alertSubscription);
                } else {
                    alertDisplayHolder.getClass();
                    alertDisplayHolder.compareAndSet(null, hiddenAlert);
                }

                // Stays null when there is no current location; null does not equal FALSE below,
                // so warning bars can still appear when the location is unknown.
                Boolean isDutchLocationStored = null;
                Location location = viewModel.currentLocation;
                if (location != null) {
                    isDutchLocationStored = location.isDutchOrBeLocation();
                }

                geoLocationPreferences.getClass();
                currentAnnouncement.getClass();
                // The type is read again because the flag-off path skipped the first read.
                localAnnouncementType = currentAnnouncement.type;

                if (localAnnouncementType instanceof InfoAnnouncement) {

                    InfoBarMapper localNotificationManager = (InfoBarMapper) geoLocationPreferences.infoMapper;
                    InfoAnnouncement localPromoAnnouncementType = (InfoAnnouncement) localAnnouncementType;

                    localNotificationManager.getClass();
                    // An invisible info announcement produces no bar, so neither the bar state nor
                    // the visibility is touched.
                    if (localPromoAnnouncementType.visible) {
                        String localPromoAnnouncementTitle = currentAnnouncement.title;
                        displayState = new AnnouncementBarDisplay(
                                BarType.INFO,
                                null,
                                localPromoAnnouncementTitle,
                                R.color.grey_text_74,
                                R.color.announcement_new_background,
                                R.drawable.ic_chevron_right_grey,
                                R.drawable.ic_cancel_grey,
                                R.color.buienradar_blue
                        );
                    } else {
                        displayState = null;
                    }
                } else if (localAnnouncementType instanceof WarningAnnouncement) {
                    AlertSchedulerAdapter weatherWarningAnnouncementController = (AlertSchedulerAdapter) geoLocationPreferences.warningMapper;
                    String localWeatherAlertTitle = currentAnnouncement.title;
                    WarningAnnouncement localWeatherWarningAnnouncementType = (WarningAnnouncement) localAnnouncementType;
                    WarningStyle localAnnouncementWarningStyle = localWeatherWarningAnnouncementType.style;
                    WarningBarMapper weatherWarningAnnouncementDisplay = (WarningBarMapper) weatherWarningAnnouncementController.delegate;

                    // A warning bar needs a RED or ORANGE style and an isDutchOrBeLocation result
                    // that is not false, with a missing location counting as allowed; every other
                    // style gets no bar.
                    if (!ObjectsUtil.areEqual(isDutchLocationStored, Boolean.FALSE) && (localAnnouncementWarningStyle == WarningStyle.RED || localAnnouncementWarningStyle == WarningStyle.ORANGE)) {
                        weatherWarningAnnouncementDisplay.getClass();

                        int weatherAlertBody;
                        // Background color by style; all four ordinals are mapped, although the
                        // check above lets only RED and ORANGE through.
                        switch (localAnnouncementWarningStyle.ordinal()) {
                        case 0:
                            weatherAlertBody = R.color.weather_warning_green;
                            break;
                        case 1:
                            weatherAlertBody = R.color.weather_warning_yellow;
                            break;
                        case 2:
                            weatherAlertBody = R.color.weather_warning_orange;
                            break;
                        case 3:
                            weatherAlertBody = R.color.weather_warning_red;
                            break;
                        default:
                            ErrorReporter2.unreachable();
                            return null;
                        }

                        int weatherAlertTitle;
                        // Ordinals 2 and 3 get their own resources here, while ordinals 0 and 1
                        // repeat their background colors.
                        switch (localAnnouncementWarningStyle.ordinal()) {
                        case 0:
                            weatherAlertTitle = R.color.weather_warning_green;
                            break;
                        case 1:
                            weatherAlertTitle = R.color.weather_warning_yellow;
                            break;
                        case 2:
                            weatherAlertTitle = R.color.buienradar_blue;
                            break;
                        case 3:
                            weatherAlertTitle = R.color.white;
                            break;
                        default:
                            ErrorReporter2.unreachable();
                            return null;
                        }

                        // Warning bars pass white resources where info bars pass grey ones.
                        displayState = new AnnouncementBarDisplay(
                                BarType.WARNING,
                                localAnnouncementWarningStyle,
                                localWeatherAlertTitle,
                                R.color.white,
                                weatherAlertBody,
                                R.drawable.ic_chevron_right_white,
                                R.drawable.ic_cancel_white,
                                weatherAlertTitle
                        );
                    } else {
                        displayState = null;
                    }
                } else {
                    displayState = null;
                }

                // Without a bar, neither announcementBarState nor announcementVisibleState
                // changes.
                if (displayState != null) {
                    AtomicCounter userCommunicationAnnouncementHolder = viewModel.announcementBarState;
                    userCommunicationAnnouncementHolder.getClass();
                    userCommunicationAnnouncementHolder.compareAndSet(
                            null,
                            displayState
                    );

                    AtomicCounter userCommunicationDisplayHolder = viewModel.announcementVisibleState;
                    AnnouncementBarDisplay set = (AnnouncementBarDisplay) displayState;
                    // The ad config provider is cast to DispatcherProvider2 to reach its
                    // SharedPreferences, which are only read here and never written.
                    AdConfigProvider userCommunicationController = savedPromo;

                    Object userCommunicationDisplay;
                    // Ordinal 0 checks ANNOUNCEMENT_SHOWN and ordinal 1 checks
                    // WEATHER_WARNING_SHOWN, each holding a millisecond timestamp; a missing key
                    // reads as 0 and always shows the bar.
                    switch (set.barType.ordinal()) {
                    case 0:
                        long mLastAnnouncementShownSharedPreference = ((DispatcherProvider2) userCommunicationController).preferences.getLong("ANNOUNCEMENT_SHOWN", 0);
                        if (mLastAnnouncementShownSharedPreference != 0) {
                            Calendar lastAnnouncementShownDate = Calendar.getInstance();
                            lastAnnouncementShownDate.setTimeInMillis(mLastAnnouncementShownSharedPreference);
                            Calendar currentDate = Calendar.getInstance();
                            // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR, so the
                            // bar shows unless the stored time falls on today's local date; a bar
                            // shown yesterday at 23:00 shows again today.
                            displayAnnouncement = lastAnnouncementShownDate.get(5) != currentDate.get(5) || lastAnnouncementShownDate.get(2) != currentDate.get(2) || lastAnnouncementShownDate.get(1) != currentDate.get(1);
                        } else {
                            displayAnnouncement = true;
                        }
                        break;
                    case 1:
                        WarningStyle lastWeatherWarningStyle;
                        WarningStyle weatherWarningStyle = set.warningStyle;
                        SharedPreferences preferences = ((DispatcherProvider2) userCommunicationController).preferences;
                        long weatherWarningShownTimestamp = preferences.getLong("WEATHER_WARNING_SHOWN", 0);
                        if (weatherWarningShownTimestamp != 0) {
                            Calendar weatherWarningShownDate = Calendar.getInstance();
                            weatherWarningShownDate.setTimeInMillis(weatherWarningShownTimestamp);
                            Calendar currentDate1 = Calendar.getInstance();

                            try {
                                // A missing stored style name, or one that valueOf does not
                                // recognise, leaves lastWeatherWarningStyle null, and any RED
                                // style differs from null.
                                String name = preferences.getString("LAST_WEATHER_WARNING_STYLE", null);
                                lastWeatherWarningStyle = null;
                                if (name != null) {
                                    WarningStyle fromName = WarningStyle.valueOf(name);
                                    lastWeatherWarningStyle = fromName;
                                }
                            } catch (IllegalArgumentException exception) {
                                lastWeatherWarningStyle = null;
                            }
                            // On the same day, only a red warning that differs from the last one is shown again
                            displayAnnouncement = weatherWarningShownDate.get(5) != currentDate1.get(5) || weatherWarningShownDate.get(2) != currentDate1.get(2) || weatherWarningShownDate.get(1) != currentDate1.get(1)
                                    || (weatherWarningStyle == WarningStyle.RED && lastWeatherWarningStyle != weatherWarningStyle);

                        } else {
                            displayAnnouncement = true;
                        }

                        break;
                    default:
                        // An unknown bar type ordinal calls ErrorReporter2.unreachable and returns
                        // null after the bar state has already been offered.
                        ErrorReporter2.unreachable();
                        return null;
                    }
                    // Example: if a warning was stored as shown this morning with last style
                    // ORANGE, a RED warning now yields true, an ORANGE one yields false, and a RED
                    // one after a stored RED also yields false.
                    userCommunicationDisplay = displayAnnouncement;

                    userCommunicationDisplayHolder.getClass();
                    userCommunicationDisplayHolder.compareAndSet(
                            null,
                            userCommunicationDisplay
                    );
                }

                return unit;
            }
            default: {
                // The failure itself is not inspected; only the alert state changes, to
                // WarningAlertNone with the flag on or WarningAlertHidden with it off.
                Throwable throwable = (Throwable) obj;
                AtomicCounter alertDisplayHolder = viewModel.warningAlertState;
                if (showWeatherWarningAnnouncement) {
                    alertDisplayHolder.getClass();
                    alertDisplayHolder.compareAndSet(null, alertSubscription);
                } else {
                    alertDisplayHolder.getClass();
                    alertDisplayHolder.compareAndSet(null, hiddenAlert);
                }
                return unit;
            }
        }
    }

}
