/*
 * Coroutine body that merges five suspend lambdas for a radar and weather screen, picked by
 * stateId. create copies the task with its captured values and a new completion, invoke builds
 * that copy and runs it at once, and invokeSuspend dispatches on stateId. Case 0 prunes a float
 * map down to the current target entry, case 1 launches two child coroutines, case 2 applies a
 * newly selected location, case 3 applies a radar and time span choice, and the default case logs
 * an article view event. Each body rethrows a failed result first and returns Unit.
 */
package unnamed;

import android.content.res.Resources;

import com.sytanex.Buienradar.R;

import java.util.List;

import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;
import nl.elletec.radargraph.domain.location.IsInBounds;
import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class RadarCoroutineTask extends SuspendLambda2
        implements SuspendFunction2 {
    // Selects which of the merged coroutine bodies runs.
    public final int stateId;

    /**
     * Body-specific first value: for stateId 1 it is the CoroutineScope2 that create assigns, and
     * for the others it is a value captured at construction.
     */
    public Object scope;
    /**
     * Captured values whose types depend on stateId; each case of create and invokeSuspend casts
     * them back to its own types.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public RadarCoroutineTask(Object scope, Object arg1, Object arg2, Object arg3,
                              Object arg4, Object arg5, Continuation completion, int stateId) {
        super(2, completion);

        this.stateId = stateId;

        this.scope = scope;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /**
     * Constructor that always sets stateId 1 and leaves scope unset; create fills scope with the
     * incoming value afterwards.
     */
    public RadarCoroutineTask(RadarScreenState self, CompletionCallback postback,
                       FormConfig state, RadarOverlayManager overlay,
                       RadarRequestParams request, Continuation completion) {
        super(2, completion);

        this.stateId = 1;

        this.arg1 = self;
        this.arg2 = postback;
        this.arg3 = state;
        this.arg4 = overlay;
        this.arg5 = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(stateId) {
            case 0: {
                SourceItem self = (SourceItem) this.scope;

                return new RadarCoroutineTask(self, (FormsStore) this.arg1,
                        (RequestTarget) this.arg2, (FloatValueMap) this.arg3,
                        (LazyValue) this.arg4, (EntryNavigator) this.arg5,
                        completion, 0);
            }
            case 1: {
                RadarCoroutineTask co = new RadarCoroutineTask(
                        (RadarScreenState) this.arg1, (CompletionCallback) this.arg2, (FormConfig) this.arg3,
                        (RadarOverlayManager) this.arg4, (RadarRequestParams) this.arg5, completion
                );

                co.scope = value;
                return co;
            }
            case 2: {
                return new RadarCoroutineTask((Location) this.scope, (FormConfig) this.arg1,
                        (RadarOverlayManager) this.arg2, (WeatherViewModel) this.arg3,
                        (LocationViewModel) this.arg4, (RadarViewModel) this.arg5, completion, 2);
            }
            case 3: {
                return new RadarCoroutineTask((RadarSelection) this.scope, (ForecastScope) this.arg1,
                        (RadarModeHolder) this.arg2, (WeatherViewModel) this.arg3,
                        (RadarLayer) this.arg4, (RadarViewModel) this.arg5, completion, 3);
            }
            default: {
                return new RadarCoroutineTask((ArticleUiState) this.scope, (String) this.arg1,
                        (ForecastScope) this.arg2, (WeerzineArticleListType) this.arg3,
                        (ArticleLoader) this.arg4, (Resources) this.arg5, completion, 4);
            }
        }
    }
    @Override
    public final Object invoke(Object value, Object completion) {
        switch(stateId) {
            case 0: {
                return ((RadarCoroutineTask) create((CoroutineScope2) value,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((RadarCoroutineTask) create((CoroutineScope2) value,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);

            }
            case 2: {
                return ((RadarCoroutineTask) create((CoroutineScope2) value,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((RadarCoroutineTask) create((CoroutineScope2) value,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((RadarCoroutineTask) create((CoroutineScope2) value,
                        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch(stateId) {
            case 0: {
                ResultThrower.throwOnFailure(value);

                SourceItem self = (SourceItem) this.scope;
                FormsStore instance = (FormsStore) this.arg1;
                RequestTarget presets = (RequestTarget) this.arg2;
                LazyValue overlays = (LazyValue) this.arg4;
                EntryNavigator handler = (EntryNavigator) this.arg5;
                FloatValueMap stack = (FloatValueMap) this.arg3;

                // Nothing happens unless the value read from the holder equals the target's
                // current value.
                Object selected = self.holder.read();
                ObservableValue state = self.target;

                if(ObjectsUtil.areEqual(selected, state.getValue())) {
                    RequestTarget focus = (RequestTarget) instance.controller.entries.peek();

                    // When the controller has an entry on top, work continues only if the target
                    // still holds the presets value.
                    if(focus != null) {
                        if(!ObjectsUtil.areEqual(state.getValue(), presets)) {
                            return Unit.INSTANCE;
                        }
                    }

                    int length;
                    List<RequestTarget> cached = (List<RequestTarget>) overlays.getValue();

                    // Each cached request target is marked complete on the handler's state before
                    // the float map is pruned.
                    for (RequestTarget cq : cached) {
                        handler.state().markComplete(cq);
                    }

                    long[] sets = stack.metadata;
                    int i = 0;

                    // length is the index of the last metadata group to scan. With three metadata
                    // words it is 1; with fewer than two words the body returns before the loop.
                    length = sets.length - 2;

                    if(length < 0) {
                        return Unit.INSTANCE;
                    }

                    while(true) {
                        long full = sets[i];

                        // Skip groups in which every slot is empty or deleted.
                        if((~full << 7 & full & -9187201950435737472L) != -9187201950435737472L) {
                            // e counts the slots to visit in this group: 8 for every group before
                            // the last and 7 for the last, because ~(i - length) >>> 31 is 0 when
                            // i < length and 1 when i == length. For i = 0 and length = 2 it gives
                            // 8.
                            int e = 8 - (~(i - length) >>> 31);

                            for (int value1 = 0; value1 < e; ++value1) {
                                // A control byte below 128 marks a slot that holds an entry; the
                                // byte for the next slot is shifted into place at the end of each
                                // pass.
                                if ((full & 255L) < 128L) {
                                    int group = (i << 3) + value1;

                                    String type = (String) stack.keys[group];
                                    float x = stack.values[group];

                                    // Every entry whose key differs from the current target's id
                                    // is removed. The size drops by one, the slot's control byte
                                    // becomes 254 both in its own metadata word and in a second
                                    // word derived from the capacity, and the key is cleared.
                                    if(!ObjectsUtil.areEqual(type, ((RequestTarget) state.getValue()).id)) {
                                        stack.size--;

                                        long[] values = stack.metadata;
                                        int capacity = stack.capacity;
                                        int base = group >> 3;
                                        int shift = (group & 7) << 3;

                                        values[((group - 7) & capacity) + (capacity & 7) >> 3] =
                                                values[base] =
                                                values[base] &
                                                ~(255L << shift) |
                                                        254L << shift;

                                        stack.keys[group] = null;
                                    }
                                }

                                full >>= 8;
                            }

                            // Only the last group yields fewer than 8 slots, so reaching it ends
                            // the body here.
                            if (e != 8) {
                                return Unit.INSTANCE;
                            }
                        }

                        if (i == length) {
                            break;
                        }

                        ++i;
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // create set this scope from the incoming value, and both children below are
                // launched in it.
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.scope;
                ResultThrower.throwOnFailure(value);

                RadarScreenState self = (RadarScreenState) this.arg1;

                CompletionCallback postback = (CompletionCallback) this.arg2;
                FormConfig state = (FormConfig) this.arg3;

                // Launches a child running RadarSuspendLambda with the screen state, callback and
                // form state, then a second child running SuspendTask2 with the overlay, screen
                // state and request; this body returns without waiting for either.
                CoroutineLaunches.launch(coroutineScope2, null, null,
                        new RadarSuspendLambda(self, postback, state, null, 17), 3);

                RadarOverlayManager overlay =
                        (RadarOverlayManager) this.arg4;

                RadarRequestParams request = (RadarRequestParams) this.arg5;

                CoroutineLaunches.launch(coroutineScope2, null, null,
                        new SuspendTask2(overlay, self, request, null, 15), 3);

                return Unit.INSTANCE;
            }
            case 2: {
                FormConfig state = (FormConfig) this.arg1;
                ResultThrower.throwOnFailure(value);

                Location selection = (Location) this.scope;

                // A null location, or one the form state already holds, ends the body without side
                // effects.
                if (selection == null) {
                    return Unit.INSTANCE;
                }

                if (ObjectsUtil.areEqual(state.getValue(), selection)) {
                    return Unit.INSTANCE;
                }

                // The form state and the overlay take the new location before a radar is chosen
                // for it.
                state.setValue(selection);

                RadarOverlayManager overlay = (RadarOverlayManager) this.arg2;

                overlay.location = selection;

                Radar component = overlay.radar;
                IsInBounds predicate = overlay.isInBounds;

                // With no radar chosen yet, RAIN is used when the location is in its bounds, with
                // the last selected rain time span or NEXT_THREE_HOURS if none was stored;
                // otherwise RAIN_LOCATION_EU is selected.
                if(component == null) {
                    Radar rain = Radar.RAIN;

                    if(predicate.invoke(rain, selection)) {
                        TimeSpan range = ((RadarSelectionStore)
                                overlay.settings.store).getLastSelectedRainTimeSpan();

                        if(range == null) {
                            range = TimeSpan.NEXT_THREE_HOURS;
                        }
                        RadarOverlayManager.selectRadar(overlay, rain,
                                range, 4);
                    } else {
                        Radar rainEu = Radar.RAIN_LOCATION_EU;

                        RadarOverlayManager.selectRadar(overlay, rainEu, null, 6);
                    }
                } else {
                    int n;
                    // n ends as 1 when the current radar covers the location, or when neither it
                    // nor RAIN_LOCATION_EU does. In the remaining case RAIN_LOCATION_EU is
                    // selected and n stays 0; for example, RAIN_EU outside the bounds with
                    // RAIN_LOCATION_EU inside selects RAIN_LOCATION_EU.
                    int n2 = 1;
                    if (!predicate.invoke(component, selection)) {
                        n = 0;
                    } else {
                        n = 1;
                    }
                    if (n != 0) {
                        n = n2;
                    } else {
                        Radar rainLocationEu = Radar.RAIN_LOCATION_EU;

                        if (predicate.invoke(rainLocationEu, selection)) {
                            RadarOverlayManager.selectRadar(overlay, rainLocationEu, null, 2);
                        } else {
                            n = n2;
                        }
                    }

                    if (n != 0) {
                        Radar rain;

                        // An EU rain radar is switched to RAIN when RAIN covers the location; any
                        // other radar is selected again as it is.
                        if (component == Radar.RAIN_LOCATION_EU
                                || component == Radar.RAIN_EU) {
                            rain = Radar.RAIN;
                            if (predicate.invoke(rain, selection)) {
                                RadarOverlayManager.selectRadar(overlay, rain, null, 2);
                            } else {
                                RadarOverlayManager.selectRadar(overlay, component, null, 2);
                            }
                        } else {
                            RadarOverlayManager.selectRadar(overlay, component, null, 2);
                        }
                    }
                }

                // The location is passed on to the weather and location view models and stored as
                // the radar view model's current location.
                WeatherViewModel weather = (WeatherViewModel) this.arg3;

                weather.selectLocation(selection);

                LocationViewModel gateway = (LocationViewModel) this.arg4;

                gateway.setLocation(selection);

                RadarViewModel self = (RadarViewModel) this.arg5;

                self.currentLocation = selection;

                String name = selection.getName();

                Logger3.tree.log(StringUtils.concat("CURRENT_LOCATION NAME SELECTED: ", name));

                // A new selection built from the location and its GPS flag is pushed into the
                // radar view model's selection state.
                AtomicCounter filter = self.selectionState;
                LocationSelection request = self.createSelection(
                        selection, selection.isGpsLocation());

                filter.updateState(null, request);

                return Unit.INSTANCE;
            }
            case 3: {
                WeatherViewModel presets = (WeatherViewModel) this.arg3;
                RadarModeHolder instance = (RadarModeHolder) this.arg2;
                ResultThrower.throwOnFailure(value);

                RadarViewModel self ;
                RadarSelection view = (RadarSelection) this.scope;

                // A null selection ends the body. Otherwise the choice is logged as an event, and
                // a startup coroutine is launched in the weather view model's scope before the
                // graph is updated.
                if(view != null) {
                    TimeSpan span = view.timeSpan;
                    Radar component = view.radar;

                    ForecastScope form = (ForecastScope) this.arg1;
                    ButtonSource info = instance.mode;
                    TodayPage initializer = new TodayPage(component, span, info);

                    form.logEvent(initializer);

                    Radar oldComponent;
                    boolean z;

                    RadarStartupCoroutine task = new RadarStartupCoroutine(
                            presets, null, 0);
                    CoroutineLaunches.launch(ViewModelScopes.scopeOf(presets), null, null, task, 3);

                    RadarLayer graph = (RadarLayer) this.arg4;
                    RadarConfigProvider loader = presets.configProvider;

                    Radar rain = Radar.RAIN;

                    RadarConfig location = loader.resolve(component, rain, false);

                    Location item = view.location;

                    // The graph is reconfigured only when its radar, time span or location differ
                    // from the selection; the config assignment and render below run for every
                    // non-null selection.
                    if ((graph.radar != component) || (graph.timeSpan != span)
                            || (!ObjectsUtil.areEqual(graph.location, item))) {
                        // z2 records that the graph had no location or radar yet, which forces a
                        // reload below.
                        boolean z2 = (graph.location == null || graph.radar == null);
                        oldComponent = graph.radar;

                        // True when both the old and the new radar show rain.
                        z = ((oldComponent == rain) || (oldComponent == Radar.RAIN_LOCATION_EU))
                                && ((component == rain) || (component == Radar.RAIN_LOCATION_EU));

                        // A change of radar or span clears the frames, passing !z, so a move
                        // between the two rain radars passes false. For example, old RAIN and new
                        // RAIN_LOCATION_EU give z true, so frames are cleared with false, and
                        // reload also gets false unless z2 holds.
                        if ((oldComponent != component) || (graph.timeSpan != span)) {
                            RadarLayer.clearFrames(graph, !z, 1);

                            graph.radar = component;
                            graph.timeSpan = span;
                        }

                        if ((item != null) && (!ObjectsUtil.areEqual(graph.location, item))) {
                            graph.location = item;
                        }

                        // graphAvailable is recomputed from the new radar and span each time the
                        // graph is reconfigured.
                        graph.graphAvailable = MediaHelper.hasGraph(component, span);
                        RadarLayer.reload(graph, z2 || !z, 3);
                    }

                    graph.config = location;
                    graph.render(false);

                    // If the new radar and span have no graph while the mode is GRAPH, the mode
                    // state is switched to RADAR.
                    if (!MediaHelper.hasGraph(component, span) && (instance.mode == ButtonSource.GRAPH)) {
                        AtomicCounter filter = instance.modeState;

                        filter.updateState(null, ButtonSource.RADAR);
                    }

                    self = (RadarViewModel) this.arg5;

                    Radar element = self.radar;

                    boolean wasRain = (element == rain) || (element == Radar.RAIN_LOCATION_EU);
                    boolean isRain = (component == rain) || (component == Radar.RAIN_LOCATION_EU);

                    // gsm is true unless both the previous and the new view model radars are rain
                    // types. Only then is the zoom reset to the last seen level, with 7.0 passed
                    // as the fallback, and the current location's selection published again.
                    boolean gsm = !(wasRain && isRain);

                    self.radar = component;
                    self.timeSpan = span;

                    if (gsm) {
                        self.zoomLevel = self.settings.getLastSeenZoomLevel(7.0);

                        BroadcastLogTree vm = Logger3.tree;
                        Location zoom = self.currentLocation;

                        vm.log(StringUtils.concat("CURRENT_LOCATION NAME: ",
                                zoom != null ? zoom.getName() : null));

                        Location ad = self.currentLocation;

                        if (ad != null) {
                            AtomicCounter longitude = self.selectionState;
                            LocationSelection radarRequest = self.createSelection(ad, ad.isGpsLocation());

                            longitude.updateState(null, radarRequest);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                WeerzineArticleListType screen = (WeerzineArticleListType) this.arg3;
                ForecastScope types = (ForecastScope) this.arg2;

                String category = (String) this.arg1;
                ResultThrower.throwOnFailure(value);

                ArticleUiState view = (ArticleUiState) this.scope;

                // Only a loaded article with a non-null category yields a full event. A pending
                // one with a category yields an event without article details, and any other state
                // logs nothing.
                if (view instanceof LoadedArticleState) {
                    if (category != null) {
                        Resources resources = (Resources) this.arg5;
                        String analytics = screen.getAnalytics();

                        ArticleItem self_ = ((LoadedArticleState) view).article;

                        String title = self_.source;
                        // The author label starts as this literal and is replaced by a string
                        // resource when the source begins with the first or second prefix checked
                        // below; a source matching neither keeps the literal.
                        String authorId = "RTL";
                        Integer _screen = null;

                        boolean dark = StringPrefixUtils.startsWith(title, "NM", false);

                        if (dark) {
                            _screen = R.string.weerzine_natuurmonumenten;
                        } else if (StringPrefixUtils.startsWith(title, authorId, false)) {
                            _screen = R.string.weerzine_rtl_news;
                        }

                        if (_screen != null) {
                            String string = resources.getString(_screen.intValue());

                            if (string != null) {
                                authorId = string;
                            }
                        }

                        String url = self_.url;
                        WeerzineArticle source = new WeerzineArticle(title, authorId, url);

                        WeerzineArticleViewEvent articleEvent = new WeerzineArticleViewEvent(category, analytics, source);

                        types.logEvent(articleEvent);
                    }
                } else if (view instanceof PendingArticleState && category != null) {
                    String root = screen.getAnalytics();

                    WeerzineArticleViewEvent event = new WeerzineArticleViewEvent(category, root, null);

                    types.logEvent(event);
                }

                return Unit.INSTANCE;
            }
        }
    }

}
