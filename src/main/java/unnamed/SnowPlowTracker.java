/*
 * Sends analytics through two tracker instances and builds their payloads. Static helpers turn
 * entities into schema-tagged consent, user and funnel contexts, a dotted page name, and
 * structured events. initialize must run before the trackers are used. It sets up the app tracker,
 * with batching and a single global contexts plugin, and then the partner tracker. A failure in
 * either leaves the remaining tracker fields null. The constructor builds a scope for background
 * work on the IO dispatcher.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEntity;
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEventEntity;
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowFunnelEntity;

public final class SnowPlowTracker {
    public static final SnowPlowTrackerCompanion Companion = new SnowPlowTrackerCompanion();
    public SnowPlowEntity entity;
    public SnowPlowTrackerInstance appTracker;
    public SnowPlowTrackerInstance partnerTracker;
    public final Context context;
    public final SessionSource sessionSource;
    public final PreferenceStore preferenceStore;
    public final ConfigSource configSource;
    public final TaskScope scope;
    public String currentScreen;

    public SnowPlowTracker(Context context, SessionSource sessionSource, PreferenceStore preferenceStore, ConfigSource configSource) {
        this.context = context;
        this.sessionSource = sessionSource;
        this.preferenceStore = preferenceStore;
        this.configSource = configSource;
        // The scope joins this supervisor job with the IO dispatcher, so tasks launched in it run
        // on that dispatcher.
        ParentJob job = JobFactory.supervisorJob();
        // reading the field makes sure the dispatcher holder is initialised
        TaskDispatcher defaultDispatcher = TaskDispatchers.defaultDispatcher;
        this.scope = ScopeFactory.create(ContextUtils.combine(job, IoTaskDispatcher.instance));
        // Starts empty rather than null.
        this.currentScreen = "";
    }

    /**
     * Builds the same payload on every call. Consent is given, analytics, functional and
     * non-personalised ads are true, and the six other categories are false. It is tagged with the
     * consent schema identifier.
     */
    public static SchemaContext consentContext()
    {
        Map<String, Object> map = MapFactory.of(new KeyValue[]{
                new KeyValue("has_given_consent", Boolean.valueOf(true)),
                new KeyValue("is_analytics", Boolean.valueOf(true)),
                new KeyValue("is_functional", Boolean.valueOf(true)),
                new KeyValue("is_non_personalised_ads", Boolean.valueOf(true)),
                new KeyValue("is_marketing", Boolean.valueOf(false)),
                new KeyValue("is_social_media", Boolean.valueOf(false)),
                new KeyValue("is_personalisation", Boolean.valueOf(false)),
                new KeyValue("is_online_gambling_ads", Boolean.valueOf(false)),
                new KeyValue("is_targeted_advertising", Boolean.valueOf(false)),
                new KeyValue("is_device_location", Boolean.valueOf(false))
        });
        return new SchemaContext(map, "iglu:dpgmedia/consent/jsonschema/2-0-1");
    }

    /**
     * is_logged_in is the given flag, or, when that is null, whether an account id was passed.
     * Example: (null, null) gives only is_logged_in=false; ("42", null) gives is_logged_in=true
     * plus account_id "42". account_id is added only when non-null.
     */
    public static SchemaContext userContext (String str, Boolean bool){
        if (bool != null) {
            bool.booleanValue();
        } else {
            bool = Boolean.valueOf(str != null);
        }
        Map<String, Object> mutableMap = MapFactory.ofMutable(new KeyValue[]{new KeyValue("is_logged_in", bool)});
        if (str != null) {
            mutableMap.put("account_id", str);
        }
        return new SchemaContext(mutableMap, "iglu:dpgmedia/user/jsonschema/3-0-7");
    }


    /**
     * The three funnel fields are always set. The subscription type is added only when present.
     */
    public static SchemaContext funnelContext(SnowPlowFunnelEntity snowPlowFunnelEntity)
    {
        Map<String, Object> elements = MapFactory.ofMutable(new KeyValue[]{
                new KeyValue("funnelName", snowPlowFunnelEntity.getFunnelName()),
                new KeyValue("funnelStep", snowPlowFunnelEntity.getFunnelStep()),
                new KeyValue("funnelStepName", snowPlowFunnelEntity.getFunnelStepName())
        });
        String funnelSubscriptionType = snowPlowFunnelEntity.getFunnelSubscriptionType();
        if (funnelSubscriptionType != null)
        {
            // Locale.ROOT keeps lowercasing the same on every device locale, e.g. "Premium"
            // becomes "premium".
            String lowerCase = funnelSubscriptionType.toLowerCase(Locale.ROOT);
            elements.put("funnelSubscriptionType", lowerCase);
            AppLog.logger.log("SnowPlow funnel sub type: " + funnelSubscriptionType);
        }
        return new SchemaContext(elements, "iglu:nl.elletec/rtl_funnel/jsonschema/1-0-1");
    }


    /**
     * Returns "" for a null entity. The suffix comes from whichever of the two analytics type
     * variants the entity carries. Any other type ends in Assertions.fail and a null return. A
     * null or empty suffix leaves only the page name before the app name is joined on with ".".
     */
    public static String buildPageName(SnowPlowEntity obj)
    {
        String concat;

        if (obj == null)
        {
            return "";
        }
        else
        {
            String pageName;
            if (obj.getAnalyticsType() instanceof NoAnalyticsType)
            {
                pageName = ((NoAnalyticsType) obj.getAnalyticsType()).suffix;
            }
            else if (obj.getAnalyticsType() instanceof PageSuffixType)
            {
                pageName = ((PageSuffixType) obj.getAnalyticsType()).suffix;
            }
            else
            {
                Assertions.fail();
                return null;
            }
            if (pageName != null && pageName.length() > 0) {
                concat = StringUtils.join(obj.getPageName(), ".", pageName);
            }
            else
            {
                concat = obj.getPageName();
            }
            return StringUtils.join(obj.getAppName(), ".", concat);
        }
    }


    /**
     * Returns null, after logging and a diagnostics dump, when category or action is empty, so
     * callers must handle null. Label and property are set only when the entity supplies them.
     */
    public static EventBuilder buildEvent(SnowPlowEventEntity snowPlowEventEntity) {
        if (snowPlowEventEntity.getEventCategory().length() == 0 || snowPlowEventEntity.getEventAction().length() == 0) {
            AppLog.logger.log("EVENT CATEGORY OR EVENT ACTION IS EMPTY");
            Diagnostics.dump();
            return null;
        }
        EventBuilder event = new EventBuilder(snowPlowEventEntity.getEventCategory(), snowPlowEventEntity.getEventAction());
        String eventLabel = snowPlowEventEntity.getEventLabel();
        if (eventLabel != null) {
            event.label = eventLabel;
            AppLog.logger.log("SnowPlow event label: " + eventLabel);
        }
        String eventProperty = snowPlowEventEntity.getEventProperty();
        if (eventProperty != null) {
            event.property = eventProperty;
            AppLog.logger.log("SnowPlow event property: " + eventProperty);
        }
        BroadcastLogTree logger = AppLog.logger;
        logger.log(StringUtils.concat("SnowPlow event category: ", snowPlowEventEntity.getEventCategory()));
        logger.log(StringUtils.concat("SnowPlow event action: ", snowPlowEventEntity.getEventAction()));
        return event;
    }

    /**
     * Sets up the app tracker first and the partner tracker second. Any exception is caught and
     * logged as a warning. If the app tracker fails, the partner tracker is never created. If the
     * partner tracker fails, the app tracker stays set.
     */
    public final void initialize() {
        try {
            initAppTracker();
            initPartnerTracker();
            AppLog.logger.log("SnowPlow tracker is INITIALIZED");
        } catch (Exception e) {
            AppLog.logger.warn("Snowplow tracker not available");
        }
    }

    /**
     * Lifecycle and screen tracking are off and session and platform contexts are on. A batch
     * plugin is added next to the tracker config. The result is stored in appTracker before the
     * global contexts plugin is checked.
     */
    public final void initAppTracker() {
        Endpoint endpoint = new Endpoint("https://collector.analytics.example/");
        TrackerConfig trackerConfig = new TrackerConfig();
        Boolean valueOf = Boolean.valueOf(true);
        Boolean valueOf2 = Boolean.valueOf(false);
        trackerConfig.lifecycleTracking = valueOf2;
        trackerConfig.appId = "YOUR_APP_ID";
        trackerConfig.screenTracking = valueOf2;
        trackerConfig.sessionContext = valueOf;
        trackerConfig.platformContext = valueOf;
        BatchConfig batchConfig = new BatchConfig(12);
        ConfigPart[] pluginArr = new ConfigPart[2];
        pluginArr[0] = trackerConfig;
        pluginArr[1] = new BatchPlugin(batchConfig);
        SnowPlowTrackerInstance trackerFactory = TrackerFactory.create(this.context, "rtl.tracker.app", endpoint, pluginArr);
        this.appTracker = trackerFactory;
        MultiTypeHandler2 multiTypeHandler2 = new MultiTypeHandler2(this, 6);
        // The holder's error handler wraps the same handler object, and the holder is handed to
        // the global contexts plugin created below.
        ErrorHandlerHolder errorHandlerHolder = new ErrorHandlerHolder();
        errorHandlerHolder.handler = new ErrorHandler(multiTypeHandler2);
        new ResultHandler(multiTypeHandler2);
        TrackerCore trackerCore = (TrackerCore) trackerFactory.core;
        ArrayList arrayList = trackerCore.plugins;
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        // Collects the plugins that are already GlobalContexts and then their identifiers, to
        // check for a "global" one.
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            if (((Plugin) obj) instanceof GlobalContexts) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionUtils.capacityFor(arrayList2, 10));
        int size2 = arrayList2.size();
        int i2 = 0;
        while (i2 < size2) {
            Object obj2 = arrayList2.get(i2);
            i2++;
            arrayList3.add(((Plugin) obj2).identifier());
        }
        // register the global contexts plugin unless one with the "global" identifier is already there
        if (!CollectionConversions.toSet(arrayList3).contains("global")) {
            GlobalContexts globalContexts = new GlobalContexts(errorHandlerHolder);
            // Works on the tracker core held in the current state value. It removes any plugin
            // named "global" from its list and the identifier from its controller before adding
            // the new one, so only one "global" plugin is left. The controller is updated only
            // when present.
            StateValue stateValue = (StateValue) trackerCore.state.getValue();
            TrackerCore trackerCore2 = (TrackerCore) stateValue.trackerCore;
            ListUtils.removeIf(trackerCore2.plugins, new NameFilter("global", 19));
            PluginController controller = trackerCore2.pluginController;
            if (controller != null) {
                controller.identifiers.remove("global");
            }
            trackerCore2.plugins.add(globalContexts);
            PluginController controller2 = trackerCore2.pluginController;
            if (controller2 != null) {
                controller2.addAll(PluginUtils.singletonList(globalContexts));
            }
        }
    }

    /**
     * Uses the same session and platform contexts as the app tracker and also turns install
     * tracking off. It is built from the tracker config alone, with no batch plugin.
     */
    public final void initPartnerTracker() {
        Endpoint endpoint = new Endpoint("https://c.media.example");
        TrackerConfig trackerConfig = new TrackerConfig();
        Boolean valueOf = Boolean.valueOf(true);
        Boolean valueOf2 = Boolean.valueOf(false);
        trackerConfig.sessionContext = valueOf;
        trackerConfig.platformContext = valueOf;
        trackerConfig.lifecycleTracking = valueOf2;
        trackerConfig.screenTracking = valueOf2;
        trackerConfig.installTracking = valueOf2;
        trackerConfig.appId = "YOUR_APP_ID";
        this.partnerTracker = TrackerFactory.create(this.context, "dpg", endpoint, new ConfigPart[]{trackerConfig});
    }
}
