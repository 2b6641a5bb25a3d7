/*
 * A click action with two behaviours, picked by the constructor through mode, with each generic
 * field holding a different object per mode. Mode 0 handles a subscribe button: when the form flag
 * is false, a click only sets it to true. When the flag is already true and an activity exists, it
 * tracks an event labelled by plan type and launches the subscription flow in the view model's
 * scope. Mode 1 handles the radar selector: it tracks the selected radar and title, flips two form
 * flags, clears the repository error and stores the current time.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import java.util.Calendar;
import java.util.Locale;

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime;
import nl.elletec.radargraph.domain.radar.enums.Radar;

public final class SubscribeAction implements Action {
    public final int mode;

    /**
     * Mode 1 stores the RadarOverlayManager here; mode 0 stores the string that is passed into
     * both the event and the launch.
     */
    public final Object stateHolder;
    /**
     * Mode 1 stores the RadarRepository; mode 0 stores the Activity, which may be null.
     */
    public final Object contextOwner;
    /**
     * A FormConfig in both modes: mode 0 reads it as a gate, and mode 1 sets it to false.
     */
    public final FormConfig loadingState;
    /**
     * Mode 1 stores a second FormConfig that is set to true; mode 0 stores the ViewModelHost.
     */
    public final Object flag;
    /**
     * Mode 1 stores the RadarGraphViewModel; mode 0 stores the origin label placed in the event.
     */
    public final Object secondary;
    /**
     * Mode 1 stores Resources for the title; mode 0 stores the SubscribeState whose plan is read.
     */
    public final Object resources;
    public final AnalyticsTracker eventSink;

    public SubscribeAction(AnalyticsTracker analyticsTracker, RadarRepository radarRepository, RadarOverlayManager radarOverlayManager, RadarGraphViewModel radarGraphViewModel, FormConfig formConfig, Resources resources, FormConfig formConfig2) {
        this.mode = 1;
        this.eventSink = analyticsTracker;
        this.contextOwner = radarRepository;
        this.stateHolder = radarOverlayManager;
        this.secondary = radarGraphViewModel;
        this.loadingState = formConfig;
        this.resources = resources;
        this.flag = formConfig2;
    }

    public SubscribeAction(FormConfig formConfig, Activity activity, AnalyticsTracker analyticsTracker, String str, SubscribeState subscribeState, ViewModelHost viewModelHost, String str2) {
        this.mode = 0;
        this.loadingState = formConfig;
        this.contextOwner = activity;
        this.eventSink = analyticsTracker;
        this.stateHolder = str;
        this.resources = subscribeState;
        this.flag = viewModelHost;
        this.secondary = str2;
    }

    @Override
    public final Object invoke() {
        String absentGraph;
        Radar radar;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object flagValue = this.flag;
        Object resourcesValue = this.resources;
        FormConfig formConfig = this.loadingState;
        Object secondaryValue = this.secondary;
        Object stateHolderValue = this.stateHolder;
        Object contextOwnerValue = this.contextOwner;
        AnalyticsTracker tracker = this.eventSink;
        switch (mode) {
            case 0:
                Activity activity = (Activity) contextOwnerValue;
                String string = (String) stateHolderValue;
                SubscriptionPlan state = ((SubscribeState) resourcesValue).plan;
                ViewModelHost viewModelHost = (ViewModelHost) flagValue;
                String originLabel = (String) secondaryValue;
                // On the first click with the flag false, the action only arms the flag and
                // returns without tracking or launching.
                if (((Boolean) formConfig.getValue()).booleanValue()) {
                    // With no activity, an armed click does nothing.
                    if (activity != null) {
                        // The label is "trial" for a trial plan, "monthly" for a monthly paid plan
                        // and "premium" for a yearly one. Any other plan or time calls
                        // Unreachable.fail and returns null instead of Unit.
                        boolean isTrial = state instanceof TrialPlan;
                        if (isTrial) {
                            absentGraph = "trial";
                        } else if (state instanceof PaidPlan) {
                            SubscriptionTime time = ((PaidPlan) state).subscriptionTime;
                            switch (time) {
                                case MONTHLY:
                                    absentGraph = "monthly";
                                    break;
                                case YEARLY:
                                    absentGraph = "premium";
                                    break;
                                default:
                                    Unreachable.fail();
                                    return null;
                            }
                        } else {
                            Unreachable.fail();
                            return null;
                        }
                        tracker.track(new InfoTrialClickEvent(string, isTrial, new SnowPlowEventInfo("get-rainmap-plus", null, "primary", originLabel, null, "get-rainmap-plus", absentGraph, null, 810)));
                        // Launched in the host's view-model scope, so the flow is tied to that
                        // view model's lifetime.
                        CoroutineScopeUtils.launch(ViewModelScopes.viewModelScope(viewModelHost), null, null, new SubscribeLaunch(viewModelHost, activity, state, false, string, null), 3);
                    }
                } else {
                    formConfig.setValue(true);
                }
                return unit;
            default:
                RadarRepository radarRepository = (RadarRepository) contextOwnerValue;
                RadarOverlayManager radarOverlayManager = (RadarOverlayManager) stateHolderValue;
                RadarGraphViewModel radarGraphViewModel = (RadarGraphViewModel) secondaryValue;
                Resources resources = (Resources) resourcesValue;
                FormConfig formConfig2 = (FormConfig) flagValue;
                RadarValue radarValue = (RadarValue) radarOverlayManager.selectedRadar.getValue();
                // With no radar selected, radar stays null and the tracked location below is null
                // too.
                if (radarValue != null) {
                    radar = radarValue.radar;
                } else {
                    radar = null;
                }
                TitleResource titleResource = (TitleResource) radarGraphViewModel.titleState.getValue();
                Number titleRes;
                String title;
                // The title is resolved only when the title state holds a non-null resource id.
                if (titleResource != null && (titleRes = titleResource.titleRes) != null) {
                    title = resources.getString(titleRes.intValue());
                } else {
                    title = null;
                }
                // Null check: a missing repository throws here, before any event is tracked.
                radarRepository.getClass();
                String radarName;
                String loc;
                if (radar != null && (radarName = radar.toString()) != null) {
                    // Locale.ROOT keeps the lowercased name independent of the device language,
                    // for example under Turkish dotted and dotless i rules.
                    loc = radarName.toLowerCase(Locale.ROOT);
                } else {
                    loc = null;
                }
                tracker.track(new TodayRadarSelectorClickEvent(new SnowPlowEventInfo(null, loc, null, title, null, null, null, null, 1005), radarGraphViewModel.trackingContext()));
                formConfig.setValue(Boolean.FALSE);
                formConfig2.setValue(Boolean.TRUE);
                radarRepository.errorState.setValue(null);
                PreferencesProvider preferencesProvider = radarRepository.preferences;
                preferencesProvider.getClass();
                // Stores the current time in milliseconds under TOOL_TIP_LAST_SHOWN_DATE; the
                // value comes before the key in this call.
                preferencesProvider.putLong(Calendar.getInstance().getTimeInMillis(), "TOOL_TIP_LAST_SHOWN_DATE");
                return unit;
        }
    }
}
