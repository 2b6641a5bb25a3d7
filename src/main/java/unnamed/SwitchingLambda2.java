/*
 * Routes one-argument callbacks from many unrelated parts of the app through one class. invoke
 * switches on caseIndex, which the constructor fixes, casts the argument and the inherited
 * receiver to the types that branch expects, and runs that branch's handler. The branches switch a
 * worker service on or off, update alert, location and progress state, build analytics contexts,
 * tell zone observers about changed ids, log and forward errors, rebuild the radar presentation
 * and frame items, start image loads, and map hardware key events to text editing actions. Each
 * branch works only on its own receiver and argument. Most branches return Unit; the analytics
 * branch returns a list and the key branch returns a Boolean.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.sytanex.Buienradar.R;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEntity;
import nl.elletec.buienradar.data.components.analytics.model.SnowPlowEventEntity;
import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

/**
 * The only state of its own is caseIndex; the object each branch acts on is the inherited receiver
 * field. Every branch casts that receiver to a different type, so an instance only works with the
 * receiver type its caseIndex expects. A mismatch fails with ClassCastException on the first call,
 * not at construction.
 */
public final class SwitchingLambda2 extends LambdaBase implements Function1 {
     /**
      * Selects the branch of invoke. Values 0 to 8 and 12 to 15 each have their own case, 9, 10
      * and 11 share one handler, and any other value, negative ones included, runs the
      * location-updater default branch.
      */
     public final int caseIndex;

     /**
      * The arguments reach LambdaBase in a different order from the one they arrive in (arity,
      * lineNumber, owner, receiver, name, descriptor), so check both signatures when changing
      * either one.
      */
     public SwitchingLambda2(int arity, Object lambdaReceiver, Class owner, String name, String descriptor, int lineNumber, int caseIndex) {
          super(arity, lineNumber, owner, lambdaReceiver, name, descriptor);
          this.caseIndex = caseIndex;
     }

     @Override
     public final Object invoke(Object obj) {
          // Used only by case 14. It starts true and is cleared on each path where a key event is
          // not consumed.
          boolean handled = true;
          // Stays null unless the default branch finds an existing location state to copy, so a
          // missing state is written back as null rather than created.
          LocationState newState = null;
          // Returned by every branch except case 3, which returns a list, case 14, which returns a
          // Boolean, and the radar branch's fallback, which returns null.
          Unit unit = Unit.INSTANCE;
          switch (this.caseIndex) {
               // Enabling only calls onEnabled. Disabling launches one job per worker held in
               // taskMap and one for the current worker, but only while a host is attached. It
               // then clears the map and the current worker and calls onDisabled, whether or not a
               // host was attached.
               case 0:
                    boolean enabled = ((Boolean) obj).booleanValue();
                    final ServiceController receiver = (ServiceController) this.receiver;
                    TaskMap taskMap = receiver.tasks;
                    if (!enabled) {
                         // The jobs are launched before taskMap.clear() below because the loop
                         // reads workers straight from the map's backing arrays. Each job gets its
                         // own worker reference when it is built, so clearing the map afterwards
                         // does not take that reference away.
                         if (receiver.host != null) {
                              Object[] elements = taskMap.elements;
                              long[] metadata = taskMap.metadata;
                              // Elements are indexed as group * 8 + slot, so each metadata long
                              // covers eight slots. The final long is never scanned as a group
                              // because lastGroup is length minus 2. With fewer than two longs,
                              // lastGroup is negative and no slot is visited.
                              int lastGroup = metadata.length - 2;
                              if (lastGroup >= 0) {
                                   // Groups are walked upward from 0 to lastGroup inclusive. The
                                   // walk ends after lastGroup, or earlier through the break once
                                   // a partial group has been scanned.
                                   int group = 0;
                                   while (true) {
                                        // A group that fails the whole-word test on the next line
                                        // is skipped without checking its bytes. Only groups that
                                        // pass have their slots checked one at a time below.
                                        long word = metadata[group];
                                        // each metadata byte below 0x80 marks an occupied slot
                                        if (((((word ^ -1) << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                                             // Gives 8 for every group before lastGroup and 7 for
                                             // lastGroup itself. For group 2 and lastGroup 5, (2 -
                                             // 5) ^ -1 is 2, whose top bit is 0, so the result is
                                             // 8. For group 5, 0 ^ -1 is -1, whose top bit shifted
                                             // down is 1, so the result is 7.
                                             int slotCount = 8 - (((group - lastGroup) ^ -1) >>> 31);
                                             for (int slot = 0; slot < slotCount; slot++) {
                                                  // Reads the lowest byte of the shifted word, which
                                                  // belongs to the current slot. An occupied slot maps
                                                  // to elements[group * 8 + slot].
                                                  if ((255 & word) < 128) {
                                                       // Each occupied slot's worker gets its own job on
                                                       // the receiver's scope, with 0 as the job's last
                                                       // constructor argument.
                                                       final Worker2 worker2 = (Worker2) elements[(group << 3) + slot];
                                                       CoroutineBuilders.launch(receiver.scope(), null, null, new WorkerJob(receiver, worker2, null, 0), 3);
                                                  }
                                                  // Moves the next slot's byte into the low position.
                                                  // The shift is signed, but only the low byte is ever
                                                  // read, so the sign bits filling in from the top do
                                                  // not matter.
                                                  word >>= 8;
                                             }
                                             // Only lastGroup scans fewer than eight slots, so
                                             // this break ends the walk right after it. If
                                             // lastGroup fails the word test, the walk ends
                                             // through the group != lastGroup check below instead.
                                             if (slotCount != 8) {
                                                  break;
                                             }
                                        }
                                        if (group != lastGroup) {
                                             group++;
                                        } else {
                                             break;
                                        }
                                   }
                              }
                              // The worker in currentWorker gets its own job too, built with 1 as
                              // the last argument where map workers get 0. This also happens only
                              // while a host is attached.
                              Worker2 currentWorker = receiver.currentWorker;
                              if (currentWorker != null) {
                                   CoroutineBuilders.launch(receiver.scope(), null, null, new WorkerJob(receiver, currentWorker, null, 1), 3);
                              }
                         }
                         // Runs whether or not a host was attached, so after disabling there are
                         // no tasks and no current worker by the time onDisabled is called.
                         taskMap.clear();
                         receiver.currentWorker = null;
                         receiver.onDisabled();
                    } else {
                         // Enabling leaves taskMap and currentWorker as they are.
                         receiver.onEnabled();
                    }
                    return unit;
               case 1:
                    // Stores a new location into the alert settings of the current alert state,
                    // using a compare-and-set retry loop so that a concurrent state update is not
                    // overwritten.
                    LocationResult2 location = (LocationResult2) obj;
                    // Calling getClass() on a null reference throws NullPointerException. This
                    // call and the matching calls in other branches therefore reject null input
                    // before any state changes.
                    location.getClass();
                    AlertsViewModel alertsViewModel = (AlertsViewModel) this.receiver;
                    alertsViewModel.getClass();
                    AtomicCounter atomicCounter = alertsViewModel.state;
                    Object value;
                    AlertState alertState;
                    // Each retry rereads the current value and rebuilds the new state from it.
                    // compareAndSet fails if another writer replaced the value in the meantime,
                    // and the loop then starts again.
                    do {
                         value = atomicCounter.getValue();
                         alertState = (AlertState) value;
                         // Only a LocationResult state is rewritten. Any other state goes to
                         // compareAndSet unchanged, so the loop normally ends on its first try
                         // without altering the state.
                         if (alertState instanceof LocationResult) {
                              LocationResult locationResult = (LocationResult) alertState;
                              // Copies the alert settings with the new location, then copies the
                              // state with those settings. The other fields follow whatever
                              // copy$default does with the trailing numbers passed here.
                              alertState = LocationResult.copy$default(locationResult, AlertStateFactory.copy$default(locationResult.alertSettings, false, location, null, 59), null, 13);
                         }
                    } while (!atomicCounter.compareAndSet(value, alertState));
                    return unit;
               case 2:
                    // Resumes the waiting continuation with the Boolean as its result. A null
                    // argument fails at getClass, so the continuation is never resumed with null.
                    Boolean bool = (Boolean) obj;
                    bool.getClass();
                    ((Continuation) this.receiver).resumeWith(bool);
                    return unit;
               // Builds the three iglu self-describing contexts (platform, consent and user) from
               // the tracker's settings, consent manager and session. The ContextTrigger argument
               // is only null-checked and is otherwise unused.
               case 3:
                    ((ContextTrigger) obj).getClass();
                    FunnelTracker funnelTracker = (FunnelTracker) this.receiver;
                    funnelTracker.getClass();
                    EntityHolder interactionsRegistry = funnelTracker.registry;
                    interactionsRegistry.getClass();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((MultiTypeHandler2) interactionsRegistry.handler).payload;
                    // Settings are read for the language field of the platform context, and the
                    // SnowPlow entity decides how the page name is found.
                    SettingsStore settingsStore = analyticsTracker.settingsStore;
                    SnowPlowEntity snowPlowEntity = analyticsTracker.snowPlowEntity;
                    SnowPlowEventEntity snowPlowEventEntity;
                    String pageName;
                    // The stored page name is used only when an entity exists, it has an event
                    // entity, and that event entity asks for it. If any of those is missing, the
                    // name is computed from the entity, which may itself be null here.
                    if (snowPlowEntity != null && (snowPlowEventEntity = snowPlowEntity.getSnowPlowEventEntity()) != null && snowPlowEventEntity.getShouldUseStoredPageName()) {
                         pageName = analyticsTracker.storedPageName;
                    } else {
                         pageName = AnalyticsTracker.pageNameFor(analyticsTracker.snowPlowEntity);
                    }
                    // Platform context: the page name and language vary per call, while the
                    // platform, environment and brand values are fixed strings.
                    QueryParam[] queryParamArr = new QueryParam[5];
                    queryParamArr[0] = new QueryParam("pageName", pageName);
                    queryParamArr[1] = new QueryParam("platformName", "buienradarapp");
                    queryParamArr[2] = new QueryParam("environment", "prod");
                    // The value comes from Strings.join over the language tag, a hyphen and the
                    // language country, each read through its own getLanguage() call.
                    queryParamArr[3] = new QueryParam("language", Strings.join(settingsStore.getLanguage().getLanguageTag(), "-", settingsStore.getLanguage().getLanguageCountry()));
                    queryParamArr[4] = new QueryParam("brandName", "buienradar");
                    Map mapOf = MapFactory.of(queryParamArr);
                    SelfDescribingJson selfDescribingJson = new SelfDescribingJson(mapOf, "iglu:nl.elletec/rtl_platform/jsonschema/3-0-1");
                    OneTrustBannerManager oneTrustBannerManager = analyticsTracker.consentManager;
                    oneTrustBannerManager.getClass();
                    // Collects the group ids of the consented cookie categories as a
                    // comma-separated list.
                    StringBuilder sb = new StringBuilder();
                    // getEnumConstants returns the categories in declaration order, so that order
                    // sets the order of ids in the consent string. It returns null only for a
                    // class that is not an enum, and the check guards that case.
                    CookieCategory[] cookieCategoryArr = (CookieCategory[]) CookieCategory.class.getEnumConstants();
                    if (cookieCategoryArr != null) {
                         for (CookieCategory cookieCategory : cookieCategoryArr) {
                              cookieCategory.getClass();
                              // A category that is not consented adds nothing. Each consented one
                              // adds its id followed by a comma, and the extra comma is trimmed
                              // below.
                              if (oneTrustBannerManager.isGroupConsented(cookieCategory)) {
                                   sb.append(OneTrustBannerManager.groupIdFor(cookieCategory));
                                   sb.append(",");
                              }
                         }
                    }
                    // Drops the one trailing comma. Consented groups with ids A and B build "A,B,"
                    // and this gives "A,B". With no consent the builder is empty and the value is
                    // an empty string.
                    CharSequence consentLevels = StringChecks.endsWith(sb, ",") ? sb.subSequence(0, sb.length() - 1) : sb.subSequence(0, sb.length());
                    // Consent context: the consented group list plus a fixed source and version.
                    QueryParam[] queryParamArr2 = new QueryParam[3];
                    queryParamArr2[0] = new QueryParam("tcConsentLevel", consentLevels.toString());
                    queryParamArr2[1] = new QueryParam("tcSource", "OneTrust");
                    queryParamArr2[2] = new QueryParam("tcVersion", "TCFv2.3");
                    Map mapOf2 = MapFactory.of(queryParamArr2);
                    SelfDescribingJson selfDescribingJson2 = new SelfDescribingJson(mapOf2, "iglu:nl.elletec/rtl_consent/jsonschema/1-0-1");
                    String userId = analyticsTracker.session.userId;
                    QueryParam[] queryParamArr3 = new QueryParam[1];
                    // loggedIn is always sent, true exactly when the session has a user id.
                    boolean loggedIn = userId != null;
                    queryParamArr3[0] = new QueryParam("loggedIn", Boolean.valueOf(loggedIn));
                    // The map is built mutable because rtlUserId is added afterwards, and only
                    // when a user id exists. A logged-out user's context carries only loggedIn =
                    // false.
                    Map mapMutableOf = MapFactory.mutableOf(queryParamArr3);
                    if (userId != null) {
                         mapMutableOf.put("rtlUserId", userId);
                    }
                    // The list order is platform, consent, user.
                    return CollectionHelpers.listOf(new SelfDescribingJson[]{selfDescribingJson, selfDescribingJson2, new SelfDescribingJson(mapMutableOf, "iglu:nl.elletec/rtl_user/jsonschema/2-0-0")});
               case 4:
                    // Given a set of changed ids, tells each zone entry which of its keys are
                    // affected. Only entries with at least one match are notified.
                    Set set = (Set) obj;
                    set.getClass();
                    ZoneIndex zoneIndex = (ZoneIndex) this.receiver;
                    // The lock is held only while the entry values are copied into a list.
                    // Observers are then notified without it, and entries added or removed during
                    // notification do not affect this pass.
                    final ReentrantLock reentrantLock = zoneIndex.lock;
                    reentrantLock.lock();
                    List list;
                    try {
                         list = CollectionUtils.toList((Iterable) zoneIndex.entries.values());
                    } finally {
                         reentrantLock.unlock();
                    }
                    for (ZoneEntry zoneEntry : (List<ZoneEntry>) list) {
                         zoneEntry.getClass();
                         int[] ids = zoneEntry.ids;
                         int idCount = ids.length;
                         // An entry with no ids keeps this empty set and is never notified.
                         Set changedKeys = EmptySets.INSTANCE;
                         if (idCount != 0) {
                              // ids and keys are parallel, so the key at position i belongs to
                              // ids[i]. With ids [3, 7, 9] and changed set {7, 9}, keys[1] and
                              // keys[2] are collected and keys[0] is left out.
                              if (idCount != 1) {
                                   ZoneSetBuilder zoneIdSet = new ZoneSetBuilder();
                                   int index = 0;
                                   // index follows the position of id in ids; it is what links
                                   // each matching id to its key.
                                   for (int id : ids) {
                                        int nextIndex = index + 1;
                                        if (set.contains(Integer.valueOf(id))) {
                                             zoneIdSet.add(zoneEntry.keys[index]);
                                        }
                                        index = nextIndex;
                                   }
                                   changedKeys = CollectionHelpers.toSet(zoneIdSet);
                              } else if (set.contains(Integer.valueOf(ids[0]))) {
                                   // With a single id, a match reports the entry's stored allKeys
                                   // set instead of building a new one from keys.
                                   changedKeys = zoneEntry.allKeys;
                              }
                         }
                         // Skips entries whose ids matched nothing, including multi-id entries
                         // where the built set came out empty.
                         if (!((Collection) changedKeys).isEmpty()) {
                              zoneEntry.observer.notifyChanged(changedKeys);
                         }
                    }
                    return unit;
               // Passes the throwable to the error sink unchanged, with no null check.
               case 5:
                    ((ErrorSink) this.receiver).onError((Throwable) obj);
                    return unit;
               // Logs a line for two GPS failures, missing permission and disabled location
               // settings. Any other throwable is ignored once it passes the null check.
               case 6:
                    Throwable gpsError = (Throwable) obj;
                    gpsError.getClass();
                    ((GpsController) this.receiver).getClass();
                    if ((gpsError instanceof MissingLocationPermissionException)) {
                         AppLog.INSTANCE.log("INITGPS: NO GPS PERMISSION WAS GIVEN");
                    } else if ((gpsError instanceof LocationSettingsOffException)) {
                         AppLog.INSTANCE.log("INITGPS: LOCATION SETTINGS ARE TURNED OFF");
                    }
                    return unit;
               // On new radar frames, publishes progress first. Then, if a radar is chosen, it
               // publishes the map presentation and rebuilds the per-frame display items.
               case 7:
                    RadarFrames radarFrames = (RadarFrames) obj;
                    radarFrames.getClass();
                    RadarViewModel radarViewModel = (RadarViewModel) this.receiver;
                    // Progress is updated even when no radar is set, since the radar check comes
                    // after it.
                    AtomicCounter progressFlow = radarViewModel.progressState;
                    List frames = radarFrames.frames;
                    Iterable<RadarFrame> iterable = (Iterable<RadarFrame>) frames;
                    int selectedCount;
                    // A collection known to be empty skips counting. Otherwise each selected frame
                    // adds one to the count.
                    if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                         selectedCount = 0;
                    } else {
                         selectedCount = 0;
                         for (RadarFrame radarFrame : iterable) {
                              // A count that wraps past Integer.MAX_VALUE turns negative and is
                              // reported through throwCountOverflow. The throw after it makes sure
                              // the branch ends with an exception even if that call returns.
                              if (radarFrame.selected && ++selectedCount < 0) {
                                   CollectionHelpers.throwCountOverflow();
                                   throw null;
                              }
                         }
                    }
                    // The fraction of frames that are selected: 4 selected out of 10 gives 0.4.
                    // With no frames this is 0f / 0, which is NaN in float arithmetic.
                    float fSize = (float) selectedCount / frames.size();
                    // Walks back from the end to find the last selected frame; after previous()
                    // returns a frame, nextIndex() is that frame's index. For selected flags
                    // [false, true, true, false], the walk passes index 3 and stops at 2. With no
                    // selected frame the result is -1.
                    ListIterator listIterator = frames.listIterator(frames.size());
                    int lastSelectedIndex;
                    while (true) {
                         if (!listIterator.hasPrevious()) {
                              lastSelectedIndex = -1;
                              break;
                         }
                         if (((RadarFrame) listIterator.previous()).selected) {
                              lastSelectedIndex = listIterator.nextIndex();
                              break;
                         }
                    }
                    // Progress carries the last selected index and the selected fraction computed
                    // above.
                    ProgressState progressState = new ProgressState(lastSelectedIndex, fSize);
                    progressFlow.getClass();
                    progressFlow.updateState(null, progressState);
                    Radar radar = radarViewModel.radar;
                    // Without a radar, neither the presentation nor the frame items change, and
                    // invoke returns Unit.
                    if (radar != null) {
                         AtomicCounter presentationFlow = radarViewModel.presentation;
                         Location location = radarViewModel.location;
                         // Each Assertions.noWhenBranchMatched fallback breaks out of this block,
                         // so invoke returns null instead of Unit if that call returns. A fallback
                         // inside the frame loop leaves the new presentation set and frameItems
                         // unchanged.
                         build:
                         {
                              String countryCode;
                              RadarPresentation presentation;
                              // A presentation needs a location with a country code. Otherwise
                              // null is published as the presentation, and the frame items are
                              // still rebuilt.
                              if (location != null && (countryCode = location.getCountryCode()) != null) {
                                   radarViewModel.layerProvider.getClass();
                                   // The layers depend on the radar and the country code, and are
                                   // shared by the presentation and by a generated background.
                                   Function2Result layers = RadarLayers.layersFor(radar, countryCode, false);
                                   ProjectionType projectionType;
                                   // The three EU radars listed use a polar stereographic
                                   // projection; every other radar uses spherical Mercator.
                                   switch (radar) {
                                        case SATELLITE_EU:
                                        case TEMPERATURE_EU:
                                        case CLOUDS_EU:
                                             projectionType = ProjectionType.POLAR_STEREOGRAPHIC;
                                             break;
                                        default:
                                             projectionType = ProjectionType.SPHERICAL_MERCATOR;
                                             break;
                                   }
                                   radarViewModel.projectionResolver.getClass();
                                   Object data = radarFrames.data;
                                   RadarBackground background;
                                   // The background depends on the kind of frame data. An image
                                   // gives a bitmap background. Empty data gives a blank
                                   // background whose flag is true only for scale type FIT.
                                   // Generated data gives a background built from its location,
                                   // zoom and interactive flag plus the layers chosen above.
                                   if ((data instanceof ImageRadarData)) {
                                        Object bitmap = ((ImageRadarData) data).image.getBitmap();
                                        bitmap.getClass();
                                        background = new BitmapBackground((Bitmap) bitmap, true);
                                   } else if ((data instanceof EmptyRadarData)) {
                                        ScaleType scaleType = ((EmptyRadarData) data).scaleType;
                                        boolean fit = scaleType == ScaleType.FIT;
                                        background = new EmptyBackground(scaleType, fit);
                                   } else {
                                        // Data of any other kind takes the fallback and leaves the
                                        // block before anything is published.
                                        if (!(data instanceof GeneratedRadarData)) {
                                             Assertions.noWhenBranchMatched();
                                             break build;
                                        }
                                        GeneratedRadarData generatedRadarData = (GeneratedRadarData) data;
                                        background = new GeneratedBackground(generatedRadarData.location, layers, generatedRadarData.zoom, generatedRadarData.interactive);
                                   }
                                   presentation = new RadarPresentation(layers, projectionType, background);
                              } else {
                                   presentation = null;
                              }
                              // Set before the frame items are built, so the new presentation
                              // stays in place even if the label loop below exits early.
                              presentationFlow.setValue(presentation);

                              SettingsRepository radarSettingsRepository = radarViewModel.labelSource;
                              TimeSpan timeSpan = radarViewModel.timeSpan;
                              radarSettingsRepository.getClass();
                              // A fresh list is filled and assigned to frameItems in one step
                              // after the loop, instead of editing the existing list.
                              ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                              for (RadarFrame radarFrame : iterable) {
                                   RadarImage radarImage = radarFrame.image;
                                   // A frame without an image gets a null bitmap in its item, not
                                   // an error.
                                   Bitmap frameBitmap = radarImage != null ? (Bitmap) radarImage.getBitmap() : null;
                                   Context context = (Context) radarSettingsRepository.context;
                                   String localizedRadarName;
                                   // Every radar listed has a label. The EU rain, satellite and
                                   // temperature variants reuse the labels of their base radars,
                                   // and FOG uses the mist label.
                                   switch (radar) {
                                        case RAIN:
                                             localizedRadarName = context.getString(R.string.radartype_rain);
                                             break;
                                        case DRIZZLE:
                                             localizedRadarName = context.getString(R.string.radartype_drizzle);
                                             break;
                                        case THUNDER:
                                             localizedRadarName = context.getString(R.string.radartype_thunder);
                                             break;
                                        case SNOW:
                                             localizedRadarName = context.getString(R.string.radartype_snow);
                                             break;
                                        case SATELLITE:
                                             localizedRadarName = context.getString(R.string.radartype_satellite);
                                             break;
                                        case SUN:
                                             localizedRadarName = context.getString(R.string.radartype_sun);
                                             break;
                                        case TEMPERATURE:
                                             localizedRadarName = context.getString(R.string.radartype_temperature);
                                             break;
                                        case FEEL_TEMPERATURE:
                                             localizedRadarName = context.getString(R.string.radartype_feel_temperature);
                                             break;
                                        case GROUND_TEMPERATURE:
                                             localizedRadarName = context.getString(R.string.radartype_ground_temperature);
                                             break;
                                        case WIND:
                                             localizedRadarName = context.getString(R.string.radartype_wind);
                                             break;
                                        case FOG:
                                             localizedRadarName = context.getString(R.string.radartype_mist);
                                             break;
                                        case UV:
                                             localizedRadarName = context.getString(R.string.radartype_uv);
                                             break;
                                        case POLLEN:
                                             localizedRadarName = context.getString(R.string.radartype_pollen);
                                             break;
                                        case MOSQUITO:
                                             localizedRadarName = context.getString(R.string.radartype_mosquito);
                                             break;
                                        case BBQ:
                                             localizedRadarName = context.getString(R.string.radartype_bbq);
                                             break;
                                        case RAIN_EU:
                                             localizedRadarName = context.getString(R.string.radartype_rain);
                                             break;
                                        case RAIN_LOCATION_EU:
                                             localizedRadarName = context.getString(R.string.radartype_rain);
                                             break;
                                        case SATELLITE_EU:
                                             localizedRadarName = context.getString(R.string.radartype_satellite);
                                             break;
                                        case AIR_QUALITY:
                                             localizedRadarName = context.getString(R.string.radartype_air_quality);
                                             break;
                                        case TEMPERATURE_EU:
                                             localizedRadarName = context.getString(R.string.radartype_temperature);
                                             break;
                                        case CLOUDS_EU:
                                             localizedRadarName = context.getString(R.string.radartype_clouds);
                                             break;
                                        case PRECIPITATION_SUM:
                                             localizedRadarName = context.getString(R.string.radartype_precipitation_sum);
                                             break;
                                        case HUMIDITY:
                                             localizedRadarName = context.getString(R.string.radartype_humidity);
                                             break;
                                        case TERRACE:
                                             localizedRadarName = context.getString(R.string.radartype_terrace);
                                             break;
                                        default:
                                             Assertions.noWhenBranchMatched();
                                             break build;
                                   }

                                   FileStorage dateFormats = (FileStorage) radarSettingsRepository.dateFormats;
                                   OffsetDateTime offsetDateTime = radarFrame.time;
                                   dateFormats.getClass();
                                   // dd-MM is the default. UV, MOSQUITO, BBQ and TERRACE keep it,
                                   // because their case assigns nothing.
                                   String pattern = "dd-MM";
                                   // The rain-like radars take their pattern from
                                   // FileStorage.patternFor based on the view model's time span.
                                   // The observation radars use hours and minutes, and air quality
                                   // also puts the short weekday in front.
                                   switch (radar) {
                                        case RAIN:
                                        case DRIZZLE:
                                        case SNOW:
                                        case SUN:
                                        case POLLEN:
                                        case RAIN_EU:
                                        case RAIN_LOCATION_EU:
                                        case TEMPERATURE_EU:
                                        case CLOUDS_EU:
                                             pattern = FileStorage.patternFor(timeSpan);
                                             break;
                                        case THUNDER:
                                        case SATELLITE:
                                        case TEMPERATURE:
                                        case FEEL_TEMPERATURE:
                                        case GROUND_TEMPERATURE:
                                        case WIND:
                                        case FOG:
                                        case SATELLITE_EU:
                                        case PRECIPITATION_SUM:
                                        case HUMIDITY:
                                             pattern = "HH:mm";
                                             break;
                                        case UV:
                                        case MOSQUITO:
                                        case BBQ:
                                        case TERRACE:
                                             break;
                                        case AIR_QUALITY:
                                             pattern = "EE HH:mm";
                                             break;
                                        default:
                                             Assertions.noWhenBranchMatched();
                                             break build;
                                   }
                                   // Formats the frame's time with the chosen pattern; a frame at
                                   // 14:05 gives "14:05" with HH:mm. ofPattern uses the default
                                   // locale, so the EE weekday text follows the device language.
                                   String strFormat = offsetDateTime.format(DateTimeFormatter.ofPattern(pattern));
                                   strFormat.getClass();
                                   // Each item carries the bitmap, the label, the formatted time,
                                   // the frame's end time and the radar.
                                   arrayList.add(new RadarFrameItem(frameBitmap, localizedRadarName, strFormat, radarFrame.endTime, radar));
                              }
                              // The list is stored only after every frame has been mapped, so a
                              // partial list is never stored.
                              radarViewModel.frameItems = arrayList;
                              return unit;
                         }
                         // Reached only through a break out of the block, meaning one of the
                         // fallbacks returned.
                         return null;
                    }
                    // The no-radar path, which has already published progress.
                    return unit;
               case 8:
                    Throwable radarError = (Throwable) obj;
                    radarError.getClass();
                    ((RadarViewModel) this.receiver).onError(radarError);
                    return unit;

               // Cases 9, 10 and 11 share this handler. The message event goes to the dispatcher's
               // listener when one is set and is dropped otherwise.
               case 9:

               case 10:

               case 11:
                    MessageEvent messageEvent = (MessageEvent) obj;
                    messageEvent.getClass();
                    SwitchLambda4 switchLambda4 = ((EventDispatcher) this.receiver).listener;
                    if (switchLambda4 != null) {
                         switchLambda4.invoke(messageEvent);
                    }
                    return unit;

               // Starts a background load only when a pending image is found under ImageKeys.KEY.
               // The packed config value goes to both the callback and the load task, so both see
               // the same value.
               case 12:
                    long packedValue = ((AppConfig) obj).value;
                    ImageLoader imageLoader = (ImageLoader) this.receiver;
                    imageLoader.getClass();
                    PendingImage pendingImage = (PendingImage) ResultBase.find(imageLoader, ImageKeys.KEY);
                    if (pendingImage != null) {
                         ImageCallback imageCallback = new ImageCallback(imageLoader, packedValue);
                         CoroutineBuilders.launch(imageLoader.scope(), null, null, new ImageLoadTask(imageLoader, packedValue, pendingImage, imageCallback, null), 3);
                    }
                    return unit;
               // Hands the given function to the relay's registry with no null check.
               case 13:
                    Function1 function1 = (Function1) obj;
                    ((EventRelay) this.receiver).registry.register(function1);
                    return unit;
               // Turns a hardware key event into typed text or an editor action on the current
               // text value, and returns whether the event was consumed. Printable key-down events
               // become text. Everything else goes through a chain of modifier-and-key tables
               // where the first match wins.
               case 14:
                    KeyEvent keyEvent = ((KeyEventHolder) obj).nativeEvent;
                    ResultListPublisher resultListPublisher = (ResultListPublisher) this.receiver;
                    // Shared by the typed-text path, which clears its cached offset, and the
                    // action path, which passes it into PreparedSelection.
                    InputState inputStateTracker = resultListPublisher.preparedSelectionState;
                    // A field that is not editable drops typed text and any action marked as
                    // editing, and reports the event as not handled.
                    final boolean editable = resultListPublisher.editable;
                    TextInput inputEvent;
                    // Action 0 is KeyEvent.ACTION_DOWN, so key-up events never produce text. Keys
                    // with no character report 0, which is a control character, so arrows and
                    // similar keys go to the tables, as do control characters such as a newline.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKeyState deadKeyState = resultListPublisher.deadKeyState;
                        deadKeyState.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // the high bit marks a dead key that combines with the next character
                        if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                            // Stores the accent without its marker bit and produces no text. The
                            // event then continues to the action tables with nothing typed.
                            deadKeyState.pendingDeadChar = Integer.valueOf(Integer.MAX_VALUE & unicodeChar);
                            codePoint = null;
                        } else {
                            // A stored accent is used up by the next printable key, whether or not
                            // the two combine.
                            Integer num = deadKeyState.pendingDeadChar;
                            if (num != null) {
                                deadKeyState.pendingDeadChar = null;
                                // getDeadChar gives the combined character, so an acute accent
                                // followed by e gives é, and it returns 0 when the pair does not
                                // combine.
                                int deadChar = KeyCharacterMap.getDeadChar(num.intValue(), unicodeChar);
                                Integer combined = Integer.valueOf(deadChar);
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                // When the pair does not combine, the plain character is typed
                                // alone and the accent is dropped.
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        // The code point becomes a one-character string, wrapped as a text input
                        // edit.
                        if (codePoint != null) {
                            inputEvent = new TextInput(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                        } else {
                            inputEvent = null;
                        }
                    } else {
                        inputEvent = null;
                    }
                    if (inputEvent != null) {
                        // Typed text is applied as a single-element list of edits, and the cached
                        // offset is cleared after it.
                        if (editable) {
                            resultListPublisher.apply(CollectionHelpers.singletonList(inputEvent));
                            inputStateTracker.cachedOffset = null;
                        } else {
                            // Text on a field that is not editable is reported as not handled and
                            // is not sent to the action tables.
                            handled = false;
                        }
                    } else if (KeyEventUtils.typeOf(keyEvent) == 2) {
                        // Events that produced no text and whose KeyEventUtils type is not 2 are
                        // reported as not handled without checking any table.
                        resultListPublisher.keyMapping.getClass();
                        int modifiers = KeyModifiers.maskOf(keyEvent);
                        int metaMask = ModifierMasks.META;
                        EditorAction editorAction;
                        // First table: mask 9 maps arrows to line-edge and document-edge
                        // selections, and mask 1 maps arrows to line-edge and document-edge moves,
                        // plus backspace to deleting back to the line start. Any other mask, or a
                        // key that matches nothing, leaves null and moves on to the next table.
                        if (modifiers == 9) {
                            long key = KeyCodes.keyOf(keyEvent.getKeyCode());
                            if (MappedKey.matches(key, MappedKey.DIRECTION_LEFT)) {
                                editorAction = EditorAction.SELECT_LINE_LEFT;
                            } else if (MappedKey.matches(key, MappedKey.DIRECTION_RIGHT)) {
                                editorAction = EditorAction.SELECT_LINE_RIGHT;
                            } else if (MappedKey.matches(key, MappedKey.DIRECTION_UP)) {
                                editorAction = EditorAction.SELECT_HOME;
                            } else if (MappedKey.matches(key, MappedKey.DIRECTION_DOWN)) {
                                editorAction = EditorAction.SELECT_END;
                            } else {
                                editorAction = null;
                            }
                        } else if (modifiers == 1) {
                            long key = KeyCodes.keyOf(keyEvent.getKeyCode());
                            if (MappedKey.matches(key, MappedKey.DIRECTION_LEFT)) {
                                editorAction = EditorAction.LINE_LEFT;
                            } else if (MappedKey.matches(key, MappedKey.DIRECTION_RIGHT)) {
                                editorAction = EditorAction.LINE_RIGHT;
                            } else if (MappedKey.matches(key, MappedKey.DIRECTION_UP)) {
                                editorAction = EditorAction.HOME;
                            } else if (MappedKey.matches(key, MappedKey.DIRECTION_DOWN)) {
                                editorAction = EditorAction.END;
                            } else if (MappedKey.matches(key, MappedKey.BACKSPACE)) {
                                editorAction = EditorAction.DELETE_FROM_LINE_START;
                            } else {
                                editorAction = null;
                            }
                        } else {
                            editorAction = null;
                        }
                        // Second table, for backspace and enter. Backspace deletes a character
                        // with mask 0, 8 or 12 and a word with mask 2 or 10. Enter or numpad Enter
                        // gives a new line with mask 0, 8, 2 or 10.
                        if (editorAction == null) {
                            int ctrlMask = ModifierMasks.CTRL;
                            int editModifiers = KeyModifiers.maskOf(keyEvent);
                            long key = KeyCodes.keyOf(keyEvent.getKeyCode());
                            boolean isBackspace = MappedKey.matches(key, MappedKey.BACKSPACE);
                            EditorAction newLine = EditorAction.NEW_LINE;
                            EditorAction deletePrevChar = EditorAction.DELETE_PREV_CHAR;
                            if (isBackspace) {
                                if (editModifiers != 0 && editModifiers != 8) {
                                    int altMask = ModifierMasks.ALT;
                                    if (editModifiers != 12) {
                                        if (editModifiers == 2 || editModifiers == 10) {
                                            editorAction = EditorAction.DELETE_PREV_WORD;
                                        } else {
                                            editorAction = null;
                                        }
                                    } else {
                                        editorAction = deletePrevChar;
                                    }
                                } else {
                                    editorAction = deletePrevChar;
                                }
                            } else if (!MappedKey.matches(key, MappedKey.ENTER) && !MappedKey.matches(key, MappedKey.NUMPAD_ENTER)
                                    || editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != 10) {
                                // Reached for any key other than Enter or numpad Enter, or for
                                // Enter with a mask outside 0, 8, 2 and 10.
                                editorAction = null;
                            } else {
                                editorAction = newLine;
                            }
                            // Third table, tried only when the first two found nothing: word,
                            // paragraph and line-edge moves for masks 10, 2, 8 and 1. Mask 2 also
                            // maps H to deleting a character, Delete to deleting the next word,
                            // and backslash to deselect.
                            if (editorAction == null) {
                                int wordModifiers = KeyModifiers.maskOf(keyEvent);
                                // Preset so the mask 8 Home case below can reuse it. If the final
                                // table's mask 8 branch sees Home, it assigns nothing and this
                                // value stays.
                                editorAction = EditorAction.SELECT_LINE_START;
                                EditorAction selectLineEnd = EditorAction.SELECT_LINE_END;
                                EditorAction wordAction;
                                if (wordModifiers == 10) {
                                    long wordKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                    if (MappedKey.matches(wordKey, MappedKey.DIRECTION_LEFT) || MappedKey.matches(wordKey, MappedKey.NUMPAD_LEFT)) {
                                        wordAction = EditorAction.SELECT_LEFT_WORD;
                                    } else if (MappedKey.matches(wordKey, MappedKey.DIRECTION_RIGHT) || MappedKey.matches(wordKey, MappedKey.NUMPAD_RIGHT)) {
                                        wordAction = EditorAction.SELECT_RIGHT_WORD;
                                    } else if (MappedKey.matches(wordKey, MappedKey.DIRECTION_UP) || MappedKey.matches(wordKey, MappedKey.NUMPAD_UP)) {
                                        wordAction = EditorAction.SELECT_PREV_PARAGRAPH;
                                    } else if (MappedKey.matches(wordKey, MappedKey.DIRECTION_DOWN) || MappedKey.matches(wordKey, MappedKey.NUMPAD_DOWN)) {
                                        wordAction = EditorAction.SELECT_NEXT_PARAGRAPH;
                                    } else {
                                        wordAction = null;
                                    }
                                } else if (wordModifiers == 2) {
                                    long wordKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                    if (MappedKey.matches(wordKey, MappedKey.DIRECTION_LEFT) || MappedKey.matches(wordKey, MappedKey.NUMPAD_LEFT)) {
                                        wordAction = EditorAction.LEFT_WORD;
                                    } else if (MappedKey.matches(wordKey, MappedKey.DIRECTION_RIGHT) || MappedKey.matches(wordKey, MappedKey.NUMPAD_RIGHT)) {
                                        wordAction = EditorAction.RIGHT_WORD;
                                    } else if (MappedKey.matches(wordKey, MappedKey.DIRECTION_UP) || MappedKey.matches(wordKey, MappedKey.NUMPAD_UP)) {
                                        wordAction = EditorAction.PREV_PARAGRAPH;
                                    } else if (MappedKey.matches(wordKey, MappedKey.DIRECTION_DOWN) || MappedKey.matches(wordKey, MappedKey.NUMPAD_DOWN)) {
                                        wordAction = EditorAction.NEXT_PARAGRAPH;
                                    } else if (MappedKey.matches(wordKey, MappedKey.KEY_H)) {
                                        wordAction = deletePrevChar;
                                    } else if (MappedKey.matches(wordKey, MappedKey.DELETE)) {
                                        wordAction = EditorAction.DELETE_NEXT_WORD;
                                    } else if (MappedKey.matches(wordKey, MappedKey.BACKSLASH)) {
                                        wordAction = EditorAction.DESELECT;
                                    } else {
                                        wordAction = null;
                                    }
                                } else if (wordModifiers == 8) {
                                    long wordKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                    if (MappedKey.matches(wordKey, MappedKey.MOVE_HOME) || MappedKey.matches(wordKey, MappedKey.NUMPAD_HOME)) {
                                        wordAction = editorAction;
                                    } else if (MappedKey.matches(wordKey, MappedKey.MOVE_END) || MappedKey.matches(wordKey, MappedKey.NUMPAD_END)) {
                                        wordAction = selectLineEnd;
                                    } else {
                                        wordAction = null;
                                    }
                                } else if (wordModifiers == 1 && MappedKey.matches(KeyCodes.keyOf(keyEvent.getKeyCode()), MappedKey.DELETE)) {
                                    // With mask 1, only Delete matches here; arrows with mask 1
                                    // were already handled in the first table.
                                    wordAction = EditorAction.DELETE_TO_LINE_END;
                                } else {
                                    wordAction = null;
                                }
                                // Last table, tried only when every earlier one returned null.
                                // Mask 10 with Z is redo. Mask 2 covers copy, paste, cut, select
                                // all, redo and undo. Mask 8 covers selection by character, line,
                                // page and line edge, with Insert as paste. Mask 0 covers plain
                                // movement, editing and the dedicated clipboard keys. Any other
                                // mask gives null.
                                if (wordAction == null) {
                                    Object defaultMapping = KeyMappings.INSTANCE.defaultMapping;
                                    int commonModifiers = KeyModifiers.maskOf(keyEvent);
                                    EditorAction redo = EditorAction.REDO;
                                    if (commonModifiers != 10) {
                                        EditorAction copy = EditorAction.COPY;
                                        EditorAction cut = EditorAction.CUT;
                                        EditorAction paste = EditorAction.PASTE;
                                        // C, Insert and numpad Insert copy. The V test is
                                        // inverted, so paste sits in its else branch.
                                        if (commonModifiers == 2) {
                                            long commonKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                            if (MappedKey.matches(commonKey, MappedKey.KEY_C) || MappedKey.matches(commonKey, MappedKey.INSERT) || MappedKey.matches(commonKey, MappedKey.NUMPAD_INSERT)) {
                                                editorAction = copy;
                                            } else if (!MappedKey.matches(commonKey, MappedKey.KEY_V)) {
                                                if (MappedKey.matches(commonKey, MappedKey.KEY_X)) {
                                                    editorAction = cut;
                                                } else if (MappedKey.matches(commonKey, MappedKey.KEY_A)) {
                                                    editorAction = EditorAction.SELECT_ALL;
                                                } else if (MappedKey.matches(commonKey, MappedKey.KEY_Y)) {
                                                    editorAction = redo;
                                                } else if (MappedKey.matches(commonKey, MappedKey.KEY_Z)) {
                                                    editorAction = EditorAction.UNDO;
                                                } else {
                                                    editorAction = null;
                                                }
                                            } else {
                                                editorAction = paste;
                                            }
                                        } else if (commonModifiers == 8) {
                                            // Mask 8 extends the selection. Insert pastes here as
                                            // well, just as it copies under mask 2.
                                            long commonKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                            if (MappedKey.matches(commonKey, MappedKey.DIRECTION_LEFT) || MappedKey.matches(commonKey, MappedKey.NUMPAD_LEFT)) {
                                                editorAction = EditorAction.SELECT_LEFT_CHAR;
                                            } else if (MappedKey.matches(commonKey, MappedKey.DIRECTION_RIGHT) || MappedKey.matches(commonKey, MappedKey.NUMPAD_RIGHT)) {
                                                editorAction = EditorAction.SELECT_RIGHT_CHAR;
                                            } else if (MappedKey.matches(commonKey, MappedKey.DIRECTION_UP) || MappedKey.matches(commonKey, MappedKey.NUMPAD_UP)) {
                                                editorAction = EditorAction.SELECT_UP;
                                            } else if (MappedKey.matches(commonKey, MappedKey.DIRECTION_DOWN) || MappedKey.matches(commonKey, MappedKey.NUMPAD_DOWN)) {
                                                editorAction = EditorAction.SELECT_DOWN;
                                            } else if (MappedKey.matches(commonKey, MappedKey.PAGE_UP) || MappedKey.matches(commonKey, MappedKey.NUMPAD_PAGE_UP)) {
                                                editorAction = EditorAction.SELECT_PAGE_UP;
                                            } else if (MappedKey.matches(commonKey, MappedKey.PAGE_DOWN) || MappedKey.matches(commonKey, MappedKey.NUMPAD_PAGE_DOWN)) {
                                                editorAction = EditorAction.SELECT_PAGE_DOWN;
                                            } else if (!MappedKey.matches(commonKey, MappedKey.MOVE_HOME) && !MappedKey.matches(commonKey, MappedKey.NUMPAD_HOME)) {
                                                if (MappedKey.matches(commonKey, MappedKey.MOVE_END) || MappedKey.matches(commonKey, MappedKey.NUMPAD_END)) {
                                                    editorAction = selectLineEnd;
                                                } else if (!MappedKey.matches(commonKey, MappedKey.INSERT) && !MappedKey.matches(commonKey, MappedKey.NUMPAD_INSERT)) {
                                                    editorAction = null;
                                                } else {
                                                    editorAction = paste;
                                                }
                                            }
                                        } else if (commonModifiers != 0) {
                                            editorAction = null;
                                        } else {
                                            // With no modifiers, arrows move by one character or
                                            // line, Home and End go to the line edges, Enter and
                                            // Backspace edit, and Tab, Delete and the dedicated
                                            // cut, copy and paste keys map directly.
                                            long commonKey = KeyCodes.keyOf(keyEvent.getKeyCode());
                                            if (MappedKey.matches(commonKey, MappedKey.DIRECTION_LEFT) || MappedKey.matches(commonKey, MappedKey.NUMPAD_LEFT)) {
                                                editorAction = EditorAction.LEFT_CHAR;
                                            } else if (MappedKey.matches(commonKey, MappedKey.DIRECTION_RIGHT) || MappedKey.matches(commonKey, MappedKey.NUMPAD_RIGHT)) {
                                                editorAction = EditorAction.RIGHT_CHAR;
                                            } else if (MappedKey.matches(commonKey, MappedKey.DIRECTION_UP) || MappedKey.matches(commonKey, MappedKey.NUMPAD_UP)) {
                                                editorAction = EditorAction.UP;
                                            } else if (MappedKey.matches(commonKey, MappedKey.DIRECTION_DOWN) || MappedKey.matches(commonKey, MappedKey.NUMPAD_DOWN)) {
                                                editorAction = EditorAction.DOWN;
                                            } else if (MappedKey.matches(commonKey, MappedKey.DIRECTION_CENTER)) {
                                                editorAction = EditorAction.CENTER;
                                            } else if (MappedKey.matches(commonKey, MappedKey.PAGE_UP) || MappedKey.matches(commonKey, MappedKey.NUMPAD_PAGE_UP)) {
                                                editorAction = EditorAction.PAGE_UP;
                                            } else if (MappedKey.matches(commonKey, MappedKey.PAGE_DOWN) || MappedKey.matches(commonKey, MappedKey.NUMPAD_PAGE_DOWN)) {
                                                editorAction = EditorAction.PAGE_DOWN;
                                            } else if (MappedKey.matches(commonKey, MappedKey.MOVE_HOME) || MappedKey.matches(commonKey, MappedKey.NUMPAD_HOME)) {
                                                editorAction = EditorAction.LINE_START;
                                            } else if (MappedKey.matches(commonKey, MappedKey.MOVE_END) || MappedKey.matches(commonKey, MappedKey.NUMPAD_END)) {
                                                editorAction = EditorAction.LINE_END;
                                            } else if (MappedKey.matches(commonKey, MappedKey.ENTER) || MappedKey.matches(commonKey, MappedKey.NUMPAD_ENTER)) {
                                                editorAction = newLine;
                                            } else if (MappedKey.matches(commonKey, MappedKey.BACKSPACE)) {
                                                editorAction = deletePrevChar;
                                            } else if (MappedKey.matches(commonKey, MappedKey.DELETE)) {
                                                editorAction = EditorAction.DELETE_NEXT_CHAR;
                                            } else if (!MappedKey.matches(commonKey, MappedKey.PASTE)) {
                                                if (MappedKey.matches(commonKey, MappedKey.CUT)) {
                                                    editorAction = cut;
                                                } else if (MappedKey.matches(commonKey, MappedKey.COPY)) {
                                                    editorAction = copy;
                                                } else if (MappedKey.matches(commonKey, MappedKey.TAB)) {
                                                    editorAction = EditorAction.TAB;
                                                } else {
                                                    editorAction = null;
                                                }
                                            } else {
                                                editorAction = paste;
                                            }
                                        }
                                    } else if (!MappedKey.matches(KeyCodes.keyOf(keyEvent.getKeyCode()), MappedKey.KEY_Z)) {
                                        // Mask 10 recognises only Z here, which it maps to redo.
                                        editorAction = null;
                                    } else {
                                        editorAction = redo;
                                    }
                                } else {
                                    // A match in the third table is used as it is, and the last
                                    // table is not consulted.
                                    editorAction = wordAction;
                                }
                            }
                        }

                        // An action runs only if it does not edit the text or the field is
                        // editable. Otherwise the event is reported as not handled, just like a
                        // key with no match.
                        if (editorAction != null && (!editorAction.editing || editable)) {
                            final TextRangeHolder textRangeHolder = new TextRangeHolder();
                            // The holder starts as handled and is passed to the action lambda.
                            // Whatever flag it holds after the action runs is what invoke returns.
                            textRangeHolder.handled = true;
                            ActionLambda actionLambda = new ActionLambda(editorAction, resultListPublisher, textRangeHolder, 29);
                            TextValue currentValue = resultListPublisher.value;
                            OffsetMapping offsetMapping = resultListPublisher.offsetMapping;
                            LayoutResult layoutResult = resultListPublisher.state.layoutResult();
                            // The action works on a PreparedSelection built from the current
                            // value, offset mapping, layout and input state, not on the value
                            // itself. Its resulting text and selection are read back below.
                            final PreparedSelection preparedSelection = new PreparedSelection(currentValue, offsetMapping, layoutResult, inputStateTracker);
                            actionLambda.invoke(preparedSelection);
                            // The selections are compared as packed ranges, so equal start and end
                            // count as the same selection.
                            boolean sameSelection = TextRange.packedEquals(preparedSelection.selection, currentValue.selection);
                            AnnotatedText newText = preparedSelection.text;
                            // onValueChange fires only when the selection or the text actually
                            // changed. A move that ends on the same selection sends nothing.
                            if (!sameSelection || !ObjectsUtil.areEqual(newText, currentValue.text)) {
                                // The copy keeps the value's other fields and takes the new text
                                // and selection.
                                resultListPublisher.onValueChange.invoke(TextValue.copy$default(currentValue, newText, preparedSelection.selection, 4));
                            }
                            ResourceHandle resourceHandle = resultListPublisher.undoManager;
                            // forceNextSnapshot is set after every action that runs, whether or
                            // not the value changed, and only when an undo manager is present.
                            if (resourceHandle != null) {
                                resourceHandle.forceNextSnapshot = true;
                            }
                            handled = textRangeHolder.handled;
                        } else {
                            handled = false;
                        }
                    } else {
                        // A key that passed no earlier check, or whose type is not 2, is reported
                        // as not handled.
                        handled = false;
                    }
                    return Boolean.valueOf(handled);
               // Passes the throwable to the log tree's record method without a null check.
               case 15:
                    ((BroadcastLogTree) this.receiver).record((Throwable) obj);
                    return unit;

               // Every caseIndex not listed above comes here. The new location result replaces the
               // location in a copy of the current state, and a state that is null stays null.
               default:
                    LocationResult2 locationResult = (LocationResult2) obj;

                    locationResult.getClass();
                    LocationUpdater locationUpdater = (LocationUpdater) this.receiver;
                    locationUpdater.getClass();
                    AtomicCounter locationFlow = locationUpdater.state;
                    LocationState locationState = (LocationState) locationFlow.getValue();
                    // Only an existing state is copied. The copy takes the new result, and the
                    // copy$default arguments decide its other fields.
                    if (locationState != null) {
                         newState = LocationState.copy$default(locationState, locationResult, null, 2);
                    }
                    // Written even when newState is null, which publishes null again rather than
                    // leaving the flow as it was.
                    locationFlow.setValue(newState);
                    return unit;
          }
     }


}
