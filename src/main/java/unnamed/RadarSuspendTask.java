/*
 * Packs seventeen numbered coroutine bodies and a default one into one class, chosen by caseIndex;
 * each instance holds a receiver and an argument, and all three overridden methods switch on that
 * same index. A caller runs invoke with a scope (or, for case 10, a feedback event) and a
 * continuation. invoke builds a fresh task carrying the same receiver and argument, through create
 * or a constructor, and runs its invokeSuspend at once. Most branches push a value into observable
 * state, a view or the player and return unit. Case 9 can return null, and the default branch
 * fetches banner data over HTTP, records the download in shared preferences and returns the
 * response text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.Source;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator;
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType;
import com.lorrovia.sdk.ubform.LorroviaInternal;

import java.io.IOException;
import java.net.URL;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;
import nl.elletec.radargraph.domain.location.GpsLocation;
import nl.elletec.radargraph.domain.radar.enums.Radar;

import org.json.JSONObject;

/**
 * One class stands for many suspend lambdas; the branch is fixed at construction by caseIndex and
 * never changes. The arity of 2 passed to the superclass matches invoke's two parameters.
 */
public final class RadarSuspendTask extends SuspendingLambda implements TwoArgCallable {

    /**
     * Selects the branch in create, invoke and invokeSuspend. Any value other than 0 to 16 runs
     * the default branch, which casts argument to String.
     */
    public final int caseIndex;
    /**
     * Object the branch acts on, such as a state holder, view model, view or player view. It is
     * set once per instance and copied unchanged into every task that create builds.
     */
    public final Object receiver;
    /**
     * Input of the branch. It is not final because case 10 fills it in after construction with the
     * value handed to create.
     */
    public Object argument;

    /**
     * Stores the state as receiver and the view model as argument. This is the reverse of the
     * positional order of the general constructor below, so the parameter order matters when
     * adding a case.
     */
    public RadarSuspendTask(ObservableState state, BaseViewModel viewModel, ContinuationHandle continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = state;
        this.argument = viewModel;
    }

    /**
     * Fixes the branch to case 10 and leaves argument null. create sets argument to the incoming
     * event right after calling this constructor.
     */
    public RadarSuspendTask(LorroviaInternal internal, ContinuationHandle continuation) {
        super(2, continuation);
        this.caseIndex = 10;
        this.receiver = internal;
    }

    /**
     * General constructor: the first parameter becomes argument and the second becomes receiver,
     * matching the casts each create branch makes.
     */
    public RadarSuspendTask(Object argument, Object receiver, ContinuationHandle continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        int caseIndex = this.caseIndex;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 0:
                // Each cast here must match what the constructing code stored; a mismatched type
                // in argument or receiver fails with ClassCastException at this point rather than
                // later.
                return new RadarSuspendTask((LocationPair) this.argument, (ObservableState) receiver, continuation, 0);
            case 1:
                return new RadarSuspendTask((Double) this.argument, (ObservableState) receiver, continuation, 1);
            case 2:
                return new RadarSuspendTask((Boolean) this.argument, (ModeController) receiver, continuation, 2);
            case 3:
                return new RadarSuspendTask((SelectionEvent) this.argument, (ListState) receiver, continuation, 3);
            case 4:
                return new RadarSuspendTask((StatusCode) this.argument, (RadarViewModel) receiver, continuation, 4);
            case 5:
                return new RadarSuspendTask((ObservableState) receiver, (RadarRepository) this.argument, continuation, 5);
            case 6:
                return new RadarSuspendTask((ObservableState) receiver, (GraphViewModel) this.argument, continuation, 6);
            case 7:
                return new RadarSuspendTask((ListState) this.argument, (List) receiver, continuation, 7);
            case 8:
                return new RadarSuspendTask((ListState) this.argument, (SimpleScrubber) receiver, continuation, 8);
            case 9:
                return new RadarSuspendTask((HandlerHolder) this.argument, (Payload) receiver, continuation, 9);
            case 10:
                {
                    // Case 10 is the only branch whose input comes from the call, not from the
                    // stored fields, so the value is attached after construction.
                    RadarSuspendTask radarSuspendTask = new RadarSuspendTask((LorroviaInternal) receiver, continuation);
                    radarSuspendTask.argument = value;
                    return radarSuspendTask;
                }
            case 11:
                return new RadarSuspendTask((ForecastScope) this.argument, (PlaybackController) receiver, continuation, 11);
            case 12:
                return new RadarSuspendTask((View) this.argument, (PlayerStateHolder) receiver, continuation, 12);
            case 13:
                return new RadarSuspendTask((PlayerStateHolder) this.argument, (PlayerView) receiver, continuation, 13);
            case 14:
                return new RadarSuspendTask((LocationUpdater) this.argument, (ForecastScope) receiver, continuation, 14);
            case 15:
                return new RadarSuspendTask((ContentView) this.argument, (Content) receiver, continuation, 15);
            case 16:
                return new RadarSuspendTask((ContentView) this.argument, (ResultWrapper) receiver, continuation, 16);
            default:
                // Every index without its own case lands here and is rebuilt with index 17, so an
                // out-of-range index still runs the banner fetch.
                return new RadarSuspendTask((String) this.argument,
                        (com.lansano.otpublishers.headless.Internal.Helper.e) receiver, continuation, 17);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Object receiver = this.receiver;
        UnitResult unit = UnitResult.INSTANCE;
        switch (caseIndex) {
            case 0:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                // Passes the body's result through, so a caller sees null when case 9 finds no
                // handler holder.
                return ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
            case 10:
                {
                    ((RadarSuspendTask) create((FeedbackEvent) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((RadarSuspendTask) create((LaunchScope) obj, (ContinuationHandle) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    // Cases 15, 16 and the default build the new task with the constructor
                    // directly instead of going through create; the scope is cast but not used.
                    LaunchScope scope = (LaunchScope) obj;
                    ContinuationHandle continuation = (ContinuationHandle) obj2;
                    new RadarSuspendTask((ContentView) argument, (Content) receiver, continuation, 15).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    LaunchScope scope = (LaunchScope) obj;
                    ContinuationHandle continuation = (ContinuationHandle) obj2;
                    new RadarSuspendTask((ContentView) argument, (ResultWrapper) receiver, continuation, 16).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    LaunchScope scope = (LaunchScope) obj;
                    ContinuationHandle continuation = (ContinuationHandle) obj2;
                    // Returns the banner body or fallback result as produced by the default branch
                    // of invokeSuspend.
                    return new RadarSuspendTask((String) argument,
                            (com.lansano.otpublishers.headless.Internal.Helper.e) receiver, continuation, 17)
                            .invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The catch below rethrows anything unchanged, including checked exceptions that this
        // method does not declare.
        try {
            int caseIndex = this.caseIndex;
            UnitResult unit = UnitResult.INSTANCE;
            Object receiver = this.receiver;
            switch (caseIndex) {
                case 0:
                    {
                        ResultChecks.throwOnFailure(obj);
                        // The pair's start and end are converted field by field, keeping the order
                        // start then end in the published QueryParam.
                        LocationPair locationPair = (LocationPair) this.argument;
                        GpsLocation end = locationPair.end;
                        GpsLocation start = locationPair.start;
                        ObservableState state = (ObservableState) receiver;
                        LatLonPoint startPoint = new LatLonPoint(start.getLat(), start.getLon());
                        LatLonPoint endPoint = new LatLonPoint(end.getLat(), end.getLon());
                        // Publishing a new QueryParam object replaces the state value rather than
                        // changing the old one, so observers see a fresh value.
                        state.setValue(new QueryParam(startPoint, endPoint));
                        return unit;
                    }
                case 1:
                    {
                        ResultChecks.throwOnFailure(obj);
                        Double zoom = (Double) this.argument;
                        // A null zoom level is ignored, as is a missing map value or a missing
                        // controller; no zoom is applied in those cases.
                        if (zoom != null) {
                            ZoomableMap value = (ZoomableMap) ((ObservableState) receiver).getValue();
                            if (value != null) {
                                MapControl controller = value.getController();
                                if (controller != null) {
                                    double doubleValue = zoom;
                                    // The controller is cast to DefaultMapControl to reach its
                                    // map, and the zoom that map reports back is boxed and not
                                    // kept.
                                    double appliedZoom = ((DefaultMapControl) controller).map.setZoom(doubleValue);
                                    new Double(appliedZoom);
                                }
                            }
                        }
                        return unit;
                    }
                case 2:
                    {
                        ResultChecks.throwOnFailure(obj);
                        Boolean showRadar = (Boolean) this.argument;
                        // A null flag leaves the mode untouched; true selects RADAR and false
                        // selects GRAPH.
                        if (showRadar != null) {
                            boolean booleanValue = showRadar;
                            ModeController modeController = (ModeController) receiver;
                            if (!booleanValue) {
                                modeController.getClass();
                                // The mode is stored on the controller first and then pushed into
                                // stateFlow, so the field and the flow hold the same value after
                                // this branch.
                                ButtonSource mode = modeController.mode = ButtonSource.GRAPH;
                                AtomicCounter stateFlow = modeController.stateFlow;
                                stateFlow.getClass();
                                stateFlow.set(null, mode);
                            } else {
                                modeController.getClass();
                                ButtonSource mode = modeController.mode = ButtonSource.RADAR;
                                AtomicCounter stateFlow = modeController.stateFlow;
                                stateFlow.getClass();
                                stateFlow.set(null, mode);
                            }
                        }
                        return unit;
                    }
                case 3:
                    {
                        ResultChecks.throwOnFailure(obj);
                        SelectionEvent event = (SelectionEvent) this.argument;
                        // A null event leaves the selected tab as it was; otherwise only the
                        // event's tab is copied, nothing else from the event.
                        if (event != null) {
                            ListState listState = (ListState) receiver;
                            listState.getClass();
                            event.getClass();
                            listState.selectedTab = event.tab;
                        }
                        return unit;
                    }
                case 4:
                    {
                        ResultChecks.throwOnFailure(obj);
                        StatusCode statusCode = (StatusCode) this.argument;
                        // Only a non-null status other than OK changes state; a null or OK status
                        // leaves the view model untouched.
                        if (statusCode != null && statusCode != StatusCode.OK) {
                            RadarViewModel viewModel = (RadarViewModel) receiver;
                            AtomicCounter mutableState = viewModel.mutableState;
                            Object expected;
                            RadarState radarState;
                            // Compare-and-set loop: it reads the current state, builds a copy from
                            // it and retries until no other writer changed the value in between,
                            // so a concurrent update is never overwritten with a copy of stale
                            // data. A null current state is replaced by null.
                            do {
                                Object value;
                                expected = value = mutableState.getValue();
                                radarState = (RadarState) value;
                            } while (!mutableState.compareAndSet(expected, radarState != null
                                    ? RadarState.copy$default(radarState, viewModel.flagSource.resolve(false), false, 223)
                                    : null));
                        }
                        return unit;
                    }
                case 5:
                    {
                        ResultChecks.throwOnFailure(obj);
                        // A null selection does nothing, not even a reset of errorFlow.
                        RadarSelection selection = (RadarSelection) ((ObservableState) receiver).getValue();
                        if (selection != null) {
                            RadarRepository repository = (RadarRepository) this.argument;
                            Radar radar = selection.radar;
                            AtomicCounter errorFlow = repository.errorFlow;
                            radar.getClass();
                            // The text is read before the checks so that an empty string can be
                            // treated as "nothing to show" further down.
                            String toolTipText = ((ToolTipTextSource) repository.featureToggles).strings
                                    .getString(StringKey.TOOL_TIP_TEXT);
                            hideToolTip: {
                                // Only the three rain radars can show the tool tip; any other
                                // radar falls through to the reset below.
                                if (radar == Radar.RAIN || radar == Radar.RAIN_EU || radar == Radar.RAIN_LOCATION_EU) {
                                    PreferenceStore preferences = repository.preferences;
                                    // The enabled flag defaults to true, so a fresh install shows
                                    // the tool tip until something stores false.
                                    if (preferences.sharedPreferences.getBoolean("TOOL_TIP_ENABLED", true)) {
                                        long lastShown = preferences.sharedPreferences.getLong("TOOL_TIP_LAST_SHOWN_DATE", 0L);
                                        // A stored date of 0 means the tip has not been recorded
                                        // as shown, so the waiting period is skipped.
                                        if (lastShown != 0L) {
                                            // the tool tip is shown again at most once every 7 days
                                            Calendar nextAllowed = Calendar.getInstance();
                                            nextAllowed.setTimeInMillis(lastShown);
                                            // Calendar field 5 is Calendar.DATE, so this adds 7
                                            // days. Example: last shown on day 10 gives a next
                                            // allowed time on day 17; on day 16 the check below is
                                            // true and the tip stays hidden, and after day 17 at
                                            // the same clock time it can show again.
                                            nextAllowed.add(5, 7);
                                            Calendar now = Calendar.getInstance();
                                            if (nextAllowed.getTimeInMillis() >= now.getTimeInMillis()) {
                                                break hideToolTip;
                                            }
                                        }
                                        // An empty text is treated like a disabled tip and leads
                                        // to the reset below instead of publishing an empty
                                        // message.
                                        if (toolTipText.length() > 0) {
                                            errorFlow.getClass();
                                            // Returning here skips the reset, which every other
                                            // path reaches. This branch only reads the last-shown
                                            // date and does not update it.
                                            errorFlow.set(null, toolTipText);
                                            return unit;
                                        }
                                    }
                                }
                            }
                            // Reached whenever any tool tip condition fails, including the break
                            // out of the labelled block during the waiting period.
                            errorFlow.reset(null);
                        }
                        return unit;
                    }
                case 6:
                    {
                        ResultChecks.throwOnFailure(obj);
                        TimeSelection selection = (TimeSelection) ((ObservableState) receiver).getValue();
                        if (selection != null) {
                            GraphViewModel viewModel = (GraphViewModel) this.argument;
                            OffsetDateTime time = selection.time;
                            viewModel.getClass();
                            time.getClass();
                            // Linear search for the first item whose time equals the selected
                            // time. OffsetDateTime.equals compares local date-time and offset, so
                            // the same instant written with a different offset does not match.
                            Iterator iterator = ((Iterable) viewModel.selectedItems).iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!((GraphItem) candidate).time.equals(time));
                            GraphItem graphItem = (GraphItem) candidate;
                            // With no match, errorState keeps its previous value instead of being
                            // cleared.
                            if (graphItem != null) {
                                AtomicCounter errorState = viewModel.errorState;
                                errorState.getClass();
                                errorState.set(null, graphItem);
                            }
                            return unit;
                        }
                        return unit;
                    }
                case 7:
                    {
                        ResultChecks.throwOnFailure(obj);
                        ListState listState = (ListState) this.argument;
                        List list = (List) receiver;
                        listState.getClass();
                        list.getClass();
                        // The list object itself is assigned, not a copy; refresh runs after the
                        // assignment so it sees the new items.
                        listState.items = list;
                        listState.refresh();
                        return unit;
                    }
                case 8:
                    {
                        ResultChecks.throwOnFailure(obj);
                        ListState listState = (ListState) this.argument;
                        ArrayList times = ((SimpleScrubber) receiver).times;
                        // A new list is built so that listState never holds the scrubber's own
                        // times list; entries keep their order.
                        ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(times, 10));
                        int size = times.size();
                        int i = 0;
                        while (i < size) {
                            Object entry = times.get(i);
                            i++;
                            list.add(((TimelineEntry) entry).timelineTime);
                        }
                        listState.getClass();
                        listState.items = list;
                        listState.refresh();
                        return unit;
                    }
                case 9:
                    {
                        ResultChecks.throwOnFailure(obj);
                        HandlerHolder holder = (HandlerHolder) this.argument;
                        // A non-null holder is cast to DefaultHandlerHolder and its handler
                        // receives the payload; a null holder makes this branch return null
                        // instead of unit.
                        if (holder != null) {
                            Payload payload = (Payload) receiver;
                            ((DefaultHandlerHolder) holder).handler.invoke(payload);
                        } else {
                            unit = null;
                        }
                        return unit;
                    }
                case 10:
                    {
                        // The receiver is read before the failure check, but nothing is changed
                        // until after it.
                        LorroviaInternal lorroviaInternal = (LorroviaInternal) receiver;
                        ResultChecks.throwOnFailure(obj);
                        // Only a PASSIVE_FEEDBACK event clears field r; every event kind then runs
                        // the static call below.
                        if (((FeedbackEvent) this.argument).kind == FeedbackType.PASSIVE_FEEDBACK) {
                            lorroviaInternal.r = null;
                        }
                        LorroviaInternalCompanion companion = LorroviaInternal.v;
                        LorroviaInternal.a(lorroviaInternal, lorroviaInternal.b().j);
                        return unit;
                    }
                case 11:
                    {
                        // The analytics event is sent before the playback check, so it is recorded
                        // even when playback does not start.
                        ResultChecks.throwOnFailure(obj);
                        ((ForecastScope) this.argument).track(new WeerzineMorePage(WeerzineMenuItem.VIDEOS.getAnalytics()));
                        PlaybackController playbackController = (PlaybackController) receiver;
                        // Playback starts only when the controller's options allow it; otherwise
                        // nothing else happens.
                        if (PlaybackOptions.shouldPlay$default(playbackController.options, false, 2)) {
                            playbackController.play();
                        }
                        return unit;
                    }
                case 12:
                    ResultChecks.throwOnFailure(obj);
                    ((View) this.argument).setKeepScreenOn(((PlayerStateHolder) receiver).shouldKeepScreenOn());
                    return unit;
                case 13:
                    {
                        // The player view is read before the failure check, but nothing is changed
                        // until after it.
                        PlayerView view = (PlayerView) receiver;
                        ResultChecks.throwOnFailure(obj);
                        PlayerStateHolder holder = (PlayerStateHolder) this.argument;
                        String subtitleId;
                        // preferred language first, then Dutch, then the first available track
                        pickTrack: {
                            // An inactive holder selects no track, which ends with null being
                            // passed to the source below.
                            if (holder.isActive()) {
                                // Each of the three lookups re-reads the player and source, so if
                                // either is missing the code falls through to the next lookup and
                                // finally to null.
                                Player player = view.getPlayer();
                                if (player != null) {
                                    Source source = player.getSource();
                                    if (source != null) {
                                        List<SubtitleTrack> availableSubtitleTracks = source.getAvailableSubtitleTracks();
                                        if (availableSubtitleTracks != null) {
                                            Iterator iterator = ((Iterable) availableSubtitleTracks).iterator();
                                            Object candidate;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = iterator.next();
                                            } while (!ObjectChecks.areEqual(((SubtitleTrack) candidate).getLanguage(),
                                                    (String) holder.preferredSubtitleLanguage.getValue()));
                                            Track track = (SubtitleTrack) candidate;
                                            if (track != null) {
                                                subtitleId = track.getId();
                                                // A preferred-language track with a null id does not
                                                // end the search; the Dutch lookup runs next.
                                                if (subtitleId != null) {
                                                    break pickTrack;
                                                }
                                            }
                                        }
                                    }
                                }
                                Player player1 = view.getPlayer();
                                if (player1 != null) {
                                    Source source = player1.getSource();
                                    if (source != null) {
                                        List<SubtitleTrack> availableSubtitleTracks = source.getAvailableSubtitleTracks();
                                        if (availableSubtitleTracks != null) {
                                            Iterator iterator = ((Iterable) availableSubtitleTracks).iterator();
                                            Object candidate;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    candidate = null;
                                                    break;
                                                }
                                                candidate = iterator.next();
                                            } while (!ObjectChecks.areEqual(((SubtitleTrack) candidate).getLanguage(), "nl"));
                                            Track track = (SubtitleTrack) candidate;
                                            if (track != null) {
                                                // Unlike the first lookup, a Dutch track is taken
                                                // even when its id is null, so null may be passed
                                                // on. Example: tracks en and nl with a preferred
                                                // language of de picks the nl track.
                                                subtitleId = track.getId();
                                                break pickTrack;
                                            }
                                        }
                                    }
                                }
                                Player player2 = view.getPlayer();
                                Source source;
                                List<SubtitleTrack> availableSubtitleTracks;
                                Track track;
                                // Last resort: the first available track, or null when there is no
                                // player, no source, no list or an empty list.
                                if (player2 != null && (source = player2.getSource()) != null
                                        && (availableSubtitleTracks = source.getAvailableSubtitleTracks()) != null
                                        && (track = (SubtitleTrack) CollectionUtils.firstOrNull(availableSubtitleTracks)) != null) {
                                    subtitleId = track.getId();
                                } else {
                                    subtitleId = null;
                                }
                            } else {
                                subtitleId = null;
                            }
                        }
                        // The chosen id, or null, is applied to the player's current source;
                        // without a player or source nothing is applied.
                        Player player = view.getPlayer();
                        if (player != null) {
                            Source source = player.getSource();
                            if (source != null) {
                                source.setSubtitleTrack(subtitleId);
                            }
                        }
                        return unit;
                    }
                case 14:
                    {
                        ResultChecks.throwOnFailure(obj);
                        LocationUpdater updater = (LocationUpdater) this.argument;
                        LocationSettings settings = (LocationSettings) updater.locationState.getValue();
                        // The settings task starts only when location settings are present, while
                        // the second task below always starts.
                        if (settings != null) {
                            CoroutineLaunchers.launch(ViewModelScopes.getScopeOf(updater), null, null,
                                    new LocationSettingsTask(updater, settings, null, 1), 3);
                        }
                        // Both tasks are handed to launch on the updater's own scope, not on this
                        // coroutine's scope.
                        CoroutineLaunchers.launch(ViewModelScopes.getScopeOf(updater), null, null,
                                new WeerzineSuspendingTask(updater, null, 10), 3);
                        ((ForecastScope) receiver).track(new InfoWidgetEditViewEvent());
                        return unit;
                    }
                case 15:
                    {
                        ResultChecks.throwOnFailure(obj);
                        ContentView contentView = (ContentView) this.argument;
                        Content content = (Content) receiver;
                        // The static request code is read but not passed to show.
                        int requestCode = ContentView.requestCode;
                        Context context = contentView.getContext();
                        // The view's context is given as the host only when it is an Activity; any
                        // other context passes null.
                        contentView.show(content, context instanceof Activity ? (Activity) context : null);
                        return unit;
                    }
                case 16:
                    {
                        ResultChecks.throwOnFailure(obj);
                        ContentView contentView = (ContentView) this.argument;
                        // The receiver must be a SuccessResult wrapping Content; any other result
                        // type fails here with ClassCastException.
                        Content content = (Content) ((SuccessResult) (ResultWrapper) receiver).value;
                        int requestCode = ContentView.requestCode;
                        Context context = contentView.getContext();
                        contentView.show(content, context instanceof Activity ? (Activity) context : null);
                        return unit;
                    }
                default:
                    {
                        ResultChecks.throwOnFailure(obj);
                        String environment = (String) this.argument;
                        com.lansano.otpublishers.headless.Internal.Helper.e helperContext = (com.lansano.otpublishers.headless.Internal.Helper.e) receiver;
                        // An empty environment keeps the default URL. Otherwise dev or qa, in any
                        // letter case, swap the .io part of the URL for .dev; every other value
                        // keeps the default.
                        int length = environment.length();
                        String bannerUrl = "https://mobile-data.onetrust.io/cfw/cmp/v1/banner";
                        if (length != 0 && (environment.equalsIgnoreCase("dev") || environment.equalsIgnoreCase("qa"))) {
                            bannerUrl = StringPrefixUtils.replaceIgnoreCase("https://mobile-data.onetrust.io/cfw/cmp/v1/banner", ".io", ".dev", true);
                        }
                        Context context;
                        // The context comes from the helper held as receiver and is used for the
                        // request handler, the preference stores and the later helper calls.
                        com.lansano.otpublishers.headless.cmp.api.j requestHandler = new com.lansano.otpublishers.headless.cmp.api.j(context = helperContext.b_3);
                        ApiClientBuilder clientBuilder = new ApiClientBuilder(4);
                        clientBuilder.baseUrl("https://mobile-data.onetrust.io/");
                        ResponseConverterFactory converterFactory = new ResponseConverterFactory(2);
                        ((ArrayList) clientBuilder.converterFactories).add(converterFactory);
                        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                        com.lansano.otpublishers.headless.cmp.api.h interceptor = new com.lansano.otpublishers.headless.cmp.api.h(requestHandler,
                                2);
                        httpClientBuilder.interceptors.add(interceptor);
                        clientBuilder.client = new HttpClient(httpClientBuilder);
                        com.lansano.otpublishers.headless.cmp.api.k api = (com.lansano.otpublishers.headless.cmp.api.k) clientBuilder.build()
                                .create(com.lansano.otpublishers.headless.cmp.api.k.class);
                        // new URL throws a checked MalformedURLException for a bad URL, which
                        // reaches the caller through the outer catch and sneakyThrow.
                        OTProxyType.BannerData data = new OTProxyType.BannerData(new URL(bannerUrl));
                        String proxyDomainURLString = OTCustomConfigurator.Companion.getProxyDomainURLString(data);
                        new JSONObject();
                        String result;
                        // A null or empty proxy URL skips the direct request and goes straight to
                        // the banner URL fallback at the end.
                        if (proxyDomainURLString != null && proxyDomainURLString.length() != 0) {
                            ApiCall<String> call = api.a(proxyDomainURLString);
                            // result starts empty, so if the request throws an IOException the
                            // branch returns an empty string after logging.
                            result = "";
                            try {
                                AlertPayload response;
                                if (call != null) {
                                    response = call.execute();
                                } else {
                                    response = null;
                                }
                                response.getClass();
                                RequestConfig requestConfig = response.requestConfig;
                                OTLogger.c(4, "NetworkRequestHandler",
                                        "Requesting OTT data from : ".concat(proxyDomainURLString));
                                OTLogger.c(4, "NetworkRequestHandler", "Banner response code = " + requestConfig.statusCode);
                                // Only when this check on the response passes are the body and the
                                // download status stored; otherwise the banner URL is requested
                                // again and the response tags are reported.
                                if (com.lansano.otpublishers.headless.cmp.api.j.g(response)) {
                                    result = String.valueOf(response.body);
                                    // The consent value is read before any preference writes and
                                    // handed back to the helper once they are done.
                                    com.lansano.otpublishers.headless.Internal.authenticatedconsent.a consent = new com.lansano.otpublishers.headless.Internal.Helper.e(context,
                                            4).V();
                                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                                            .concat(".OT_CMP_DEFAULT_USER"), 0);
                                    boolean useCmpUser = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                                    SharedPreferences profilePreferences;
                                    SharedPreferences otherProfilePreferences;
                                    int hasProfile;
                                    // Chooses where the status is written. If flag a_3 is set and
                                    // the multi-profile setting passes the check, preferences for
                                    // the active profile id with mode 0 are used; if the check
                                    // fails, the plain default-user preferences stay; otherwise
                                    // the active profile's preferences with mode 1 are used.
                                    if (useCmpUser && com.lansano.otpublishers.headless.Internal.Helper.g.V((useCmpUser
                                            ? new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0,
                                            ".OT_CMP_DEFAULT_USER")
                                            : new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0,
                                            "OTT_DEFAULT_USER")).b()
                                            .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                                        // An empty string is used as the profile id when none is
                                        // stored.
                                        String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                        OTLogger.c(3, "OTCMP", "activeprofileId = " + string);
                                        profilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                                sharedPreferences, string, 0);
                                        otherProfilePreferences = null;
                                        hasProfile = 1;
                                    } else if (!com.lansano.otpublishers.headless.Internal.Helper.g.V((com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                                            ? new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0,
                                            ".OT_CMP_DEFAULT_USER")
                                            : new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0,
                                            "OTT_DEFAULT_USER")).b()
                                            .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                                        profilePreferences = null;
                                        otherProfilePreferences = null;
                                        hasProfile = 0;
                                    } else {
                                        String string = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                        otherProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                                sharedPreferences, string, 1);
                                        profilePreferences = null;
                                        hasProfile = 1;
                                    }
                                    // Picks the store built above; with hasProfile at 0 the
                                    // default-user preferences from the start are kept.
                                    if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && hasProfile != 0) {
                                        sharedPreferences = profilePreferences;
                                    } else if (hasProfile != 0) {
                                        sharedPreferences = otherProfilePreferences;
                                    }
                                    sharedPreferences.getClass();
                                    OTLogger.c(3, "OTCMP", "Saving data download status : 1");
                                    // apply writes asynchronously, so the status may not yet be on
                                    // disk when the next line runs.
                                    sharedPreferences.edit().putInt("OT_CMP_DATA_DOWNLOAD_STATUS", 1).apply();
                                    // The response text is passed on right after the status is
                                    // recorded.
                                    new com.lansano.otpublishers.headless.Internal.Helper.n(context, 1).c(result);
                                    // The same store selection runs again for the second write,
                                    // reading the preferences afresh.
                                    SharedPreferences sharedPreferences1 = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                                            .concat(".OT_CMP_DEFAULT_USER"), 0);
                                    boolean useCmpUser1 = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
                                    SharedPreferences profilePreferences1;
                                    SharedPreferences otherProfilePreferences1;
                                    int hasProfile1;
                                    if (useCmpUser1 && com.lansano.otpublishers.headless.Internal.Helper.g.V((useCmpUser1
                                            ? new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0,
                                            ".OT_CMP_DEFAULT_USER")
                                            : new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0,
                                            "OTT_DEFAULT_USER")).b()
                                            .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                                        String string = sharedPreferences1.getString("OT_ACTIVE_PROFILE_ID", "");
                                        OTLogger.c(3, "OTCMP", "activeprofileId = " + string);
                                        profilePreferences1 = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                                sharedPreferences1, string, 0);
                                        otherProfilePreferences1 = null;
                                        hasProfile1 = 1;
                                    } else if (!com.lansano.otpublishers.headless.Internal.Helper.g.V((com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                                            ? new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0,
                                            ".OT_CMP_DEFAULT_USER")
                                            : new com.lansano.otpublishers.headless.Internal.Preferences.d(context, 0,
                                            "OTT_DEFAULT_USER")).b()
                                            .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                                        profilePreferences1 = null;
                                        otherProfilePreferences1 = null;
                                        hasProfile1 = 0;
                                    } else {
                                        String string = sharedPreferences1.getString("OT_ACTIVE_PROFILE_ID", "");
                                        otherProfilePreferences1 = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                                sharedPreferences1, string, 1);
                                        profilePreferences1 = null;
                                        hasProfile1 = 1;
                                    }
                                    if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && hasProfile1 != 0) {
                                        sharedPreferences1 = profilePreferences1;
                                    } else if (hasProfile1 != 0) {
                                        sharedPreferences1 = otherProfilePreferences1;
                                    }
                                    // The rename-header flag is cleared in the same store that the
                                    // selection above picked.
                                    sharedPreferences1.edit().putBoolean("OT_CMP_ADD_RENAME_HEADER", false).apply();
                                    OTLogger.c(4, "OTCMP", "Banner data fetch api success :  " + response);
                                    new com.lansano.otpublishers.headless.Internal.Helper.e(context, 4).A(consent);
                                } else {
                                    // The fallback request goes to the banner URL, and its return
                                    // value replaces result.
                                    result = requestHandler.c(api.a(bannerUrl), bannerUrl);
                                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.w(10, requestConfig.primaryTag, requestConfig.secondaryTag);
                                }
                            } catch (IOException e) {
                                // The exception is logged and not rethrown, so result keeps its
                                // last assigned value.
                                com.lansano.otpublishers.headless.Internal.Helper.a.g("Banner data fetch api failed : ",
                                        e.getMessage(), "OTCMP");
                            }
                        } else {
                            result = requestHandler.c(api.a(bannerUrl), bannerUrl);
                        }
                        // Both success and fallback produce a String; the empty default applies
                        // only when an IOException interrupts the request.
                        return result.toString();
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from URL creation, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as a malformed URL) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and has no effect at run time, so the original throwable object
        // reaches the caller.
        throw (T) thrown;
    }
}
