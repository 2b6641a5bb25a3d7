/*
 * Bundles many small callbacks into one UnaryFunction class. Each instance fixes a state code and
 * two captured references at construction, and invoke casts those references and its argument to
 * the types that state expects. The behaviours include radar graph error handling, ring, outline
 * and gauge drawing, scroll and drag dispatch, search input, tracker configuration, lazy list item
 * emission, feature toggle storage, navigation, and effect registrations that return disposal
 * objects. Some states create further instances, as state 16 builds a state 17 callback. A
 * mismatch between state and captured types shows up only as a ClassCastException inside invoke.
 */
package unnamed;

import com.sytanex.Buienradar.R;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$SettingsPromotionOfferDetailsScreen;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

/**
 * Shared callback implementation; {@link #state} selects which behaviour {@link #invoke} runs
 * with the two captured references.
 */
public final class ResumableLambda implements UnaryFunction {
    /**
     * Selects the branch of invoke; codes 0 to 28 have their own case, and any other value runs
     * the default branch.
     */
    public final int state;
    /**
     * Both captured references have no fixed type; their meaning depends on state and invoke casts
     * them without checks.
     */
    public final Object firstRef;
    public final Object secondRef;

    /**
     * Fixes state 11: secondRef holds the entries and firstRef the per-entry callback, matching
     * the casts in case 11.
     */
    public ResumableLambda(List entries, UnaryFunction onEntry) {
        this.state = 11;
        this.secondRef = entries;
        this.firstRef = onEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        // Most cases return VoidResult.INSTANCE; states 16, 18 and 25 to 28 and the default return
        // an object the caller keeps, and state 10 can return null.
        switch (this.state) {
            // The Boolean argument is only null-checked and otherwise ignored; the stored callback
            // receives the captured ClickTarget instead.
            case 0: {
                ((Boolean) obj).getClass();
                ((UnaryFunction) this.firstRef).invoke((ClickTarget) this.secondRef);
                return VoidResult.INSTANCE;
            }
            case 1: {
                RadarGraphViewModel radarGraphViewModel = (RadarGraphViewModel) this.firstRef;
                RadarDefinition radarDefinition = (RadarDefinition) this.secondRef;
                ((Throwable) obj).getClass();
                AppLog.INSTANCE.info("RadarViewModel: Graph data error");
                // Watch devices get an error message resource and return early, so no scrubber is
                // built for them.
                if (radarGraphViewModel.appConfig.device.isWatch()) {
                    radarGraphViewModel.showGraphError(R.string.graph_error_watch, radarDefinition.frames);
                    return VoidResult.INSTANCE;
                }
                AtomicCounter atomicCounter = radarGraphViewModel.graphState;
                List list = radarDefinition.frames;
                ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault((Iterable) list, 10));
                for (RadarFrameSource frame : (Iterable<RadarFrameSource>) list) {
                    GraphParamsFactory factory = radarGraphViewModel.graphParamsFactory;
                    Radar radar = radarGraphViewModel.radar;
                    radar.getClass();
                    TimeSpan timeSpan = radarGraphViewModel.timeSpan;
                    factory.getClass();
                    frame.getClass();
                    OffsetDateTime time = frame.time;
                    // Each frame becomes a ScrubberDisplay labelled by the formatter from the
                    // frame reference, the current radar and time span, and keeps the frame time.
                    String label = ((FrameFormatter) factory.formatter).format(frame.reference, radar, timeSpan);
                    arrayList.add(new ScrubberDisplay(label, time));
                }
                // Scrubbing is enabled only with two or more frames: an empty list or a single
                // frame gives false, three frames give true.
                boolean z = (((Collection) list).isEmpty() || list.size() == 1) ? false : true;
                atomicCounter.getClass();
                // The scrubber is published through graphState.update only after every label is
                // built, so the list passed in is complete.
                atomicCounter.update(null, new SimpleScrubber(arrayList, z));
                return VoidResult.INSTANCE;
            }
            case 2: {
                ObservableValue colorState = (ObservableValue) this.firstRef;
                ObservableValue sizeState = (ObservableValue) this.secondRef;
                DrawArea drawArea = (DrawArea) obj;
                // The stroke is 2 dp in pixels and the ring radius is half of Dimens.RING_SIZE
                // minus half the stroke, keeping the stroke inside that diameter. Example: a 4 px
                // stroke and a 20 px half ring give an 18 px radius.
                float strokeWidth = drawArea.toPx(2.0f);
                long color = ((ColorHolder) colorState.getValue()).value;
                float radius = drawArea.toPx(Dimens.RING_SIZE / 2.0f);
                float halfStroke = strokeWidth / 2.0f;
                DrawArea.drawCircle(drawArea, color, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30), 0, 108);
                // An inner filled dot is drawn only when the size state is above 0 dp; its radius
                // is also reduced by half the stroke and the color state is read again.
                if (DpValue.compare(((DpValue) sizeState.getValue()).value, 0.0f) > 0) {
                    DrawArea.drawCircle(drawArea, ((ColorHolder) colorState.getValue()).value, drawArea.toPx(((DpValue) sizeState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 0, 108);
                }
                return VoidResult.INSTANCE;
            }
            case 3: {
                ((ValueSink) this.firstRef).accept(obj);
                ChangeListener changeListener = (ChangeListener) this.secondRef;
                if (changeListener != null) {
                    changeListener.onChanged(obj);
                }
                return VoidResult.INSTANCE;
            }
            case 4: {
                Throwable th2 = (Throwable) obj;
                ComposeViewHolder composeViewHolder = (ComposeViewHolder) this.firstRef;
                // Holding the holder's lock keeps the close cause and the ShutDown state change
                // together for other code that takes the same lock.
                synchronized (composeViewHolder.lock) {
                    Throwable th3 = (Throwable) this.secondRef;
                    if (th3 != null && th2 != null) {
                        Throwable suppressed = null;
                        // The incoming throwable is attached as suppressed to the captured one
                        // only when both exist and it is not a CancellationException, so a
                        // cancellation never appears in the recorded cause.
                        if (!(th2 instanceof CancellationException)) {
                            suppressed = th2;
                        }
                        if (suppressed != null) {
                            ExceptionUtils.addSuppressed(th3, th2);
                        }
                    }
                    // closeCause is set to the captured throwable even when that is null.
                    composeViewHolder.closeCause = th3;
                    AtomicCounter atomicCounter2 = composeViewHolder.state;
                    LifecycleState lifecycleState = LifecycleState.ShutDown;
                    atomicCounter2.getClass();
                    atomicCounter2.update(null, lifecycleState);
                }
                return VoidResult.INSTANCE;
            }
            case 5: {
                ChangeTracker changeTracker = (ChangeTracker) this.firstRef;
                Snapshot previous = (Snapshot) this.secondRef;
                // Records the transition as a SnapshotChange pairing the captured previous
                // snapshot with the new one passed in.
                changeTracker.current.setValue(new SnapshotChange(previous, (Snapshot) obj));
                return VoidResult.INSTANCE;
            }
            case 6: {
                ScrollDelta scrollDelta = (ScrollDelta) obj;
                // Reversed deltas flip the sign. Horizontal orientation passes selector 1 to
                // OffsetMath.withComponent and any other orientation passes 2, then the offset is
                // scaled by the sign and dispatched with code 1.
                float f = scrollDelta.reversed ? -1.0f : 1.0f;
                ScrollConfig scrollConfig = (ScrollConfig) this.secondRef;
                ((ScrollDispatcher) this.firstRef).dispatch(1, OffsetMath.scale(f, scrollConfig.orientation == ScrollAxis.Horizontal ? OffsetMath.withComponent(0.0f, 1, scrollDelta.offset) : OffsetMath.withComponent(0.0f, 2, scrollDelta.offset)));
                return VoidResult.INSTANCE;
            }
            case 7: {
                MutableValue query = (MutableValue) this.firstRef;
                LocationSearchViewModel locationSearchViewModel = (LocationSearchViewModel) this.secondRef;
                String str = (String) obj;
                str.getClass();
                // The query state is written before the search coroutine launches, so it already
                // holds the new text when that coroutine starts.
                query.setValue(str);
                Coroutines.launch(ViewModelScopes.scopeOf(locationSearchViewModel), null, null, new CoroutineBody(str, locationSearchViewModel, null, 22), 3);
                return VoidResult.INSTANCE;
            }
            case 8: {
                EventTracker tracker = (EventTracker) obj;
                TrackerSetup setup = (TrackerSetup) this.secondRef;
                EventEmitter emitter = (EventEmitter) this.firstRef;
                // Applies a tracker configuration to the tracker passed in. Most settings are
                // written only while tracker.locked is false; the emitter, platform, screen
                // engagement tracking, session context, consent and plugins are written
                // regardless.
                tracker.getClass();
                tracker.emitter = emitter;
                String versionSuffix = setup.options.versionSuffix();
                if (!tracker.locked) {
                    tracker.versionSuffix = versionSuffix;
                }
                boolean base64Encoded = setup.options.base64Encoded();
                if (!tracker.locked) {
                    tracker.base64Encoded = base64Encoded;
                }
                PlatformType platform = setup.options.platform();
                platform.getClass();
                tracker.platform = platform;
                LogLevel logLevel = setup.options.logLevel();
                logLevel.getClass();
                if (!tracker.locked) {
                    tracker.logLevel = logLevel;
                }
                setup.options.loggerDelegate();
                if (!tracker.locked) {
                    int level = TrackerDefaults.DEFAULT_LEVEL;
                    int sameLevel = TrackerDefaults.DEFAULT_LEVEL;
                }
                boolean sessionContext = setup.options.sessionContext();
                // Session changes happen under the tracker's monitor: an existing session is
                // stopped and cleared when session context is off, a new one is created when none
                // exists and it is on, and otherwise the session is left as is.
                synchronized (tracker) {
                    tracker.sessionContext = sessionContext;
                    TrackerSession session = tracker.session;
                    if (session == null || sessionContext) {
                        if (session == null && sessionContext) {
                            Runnable[] callbacks = tracker.sessionCallbacks;
                            // A callback array of any length other than 4 is replaced by four
                            // nulls before the session is built.
                            if (callbacks.length != 4) {
                                callbacks = new Runnable[]{null, null, null, null};
                            }
                            // The session takes the tracker's timeouts and lifecycle flag as they
                            // are now; the new config values for these are applied further down,
                            // after this point.
                            tracker.session = TrackerSession.FACTORY.create(tracker.context, tracker.foregroundTimeout, tracker.backgroundTimeout, tracker.timeUnit, tracker.namespace, callbacks, tracker.lifecycleAware);
                        }
                    } else {
                        tracker.stopSession();
                        tracker.session = null;
                    }
                }
                boolean screenViewTracking = setup.options.screenViewTracking();
                if (!tracker.locked) {
                    tracker.screenViewTracking = screenViewTracking;
                }
                tracker.screenEngagementTracking = setup.options.screenEngagementTracking();
                boolean installTracking = setup.options.installTracking();
                if (!tracker.locked) {
                    tracker.installTracking = installTracking;
                }
                // Each context flag either adds a ContextPlugin with its own code or removes the
                // entry stored under the matching name from the plugin store.
                if (setup.options.deepLinkContext()) {
                    tracker.addPlugin(new ContextPlugin(0));
                } else {
                    tracker.pluginStore.remove("DeepLinkContext");
                }
                if (setup.options.screenContext()) {
                    tracker.addPlugin(new ContextPlugin(2));
                } else {
                    tracker.pluginStore.remove("ScreenContext");
                }
                boolean applicationContext = setup.options.applicationContext();
                if (!tracker.locked) {
                    tracker.applicationContext = applicationContext;
                }
                if (setup.options.screenSummaryContext()) {
                    tracker.addPlugin(new ContextPlugin(3));
                } else {
                    tracker.pluginStore.remove("ScreenSummaryContext");
                }
                boolean exceptionTracking = setup.options.exceptionTracking();
                if (!tracker.locked) {
                    tracker.exceptionTracking = exceptionTracking;
                }
                boolean diagnosticTracking = setup.options.diagnosticTracking();
                if (!tracker.locked) {
                    tracker.diagnosticTracking = diagnosticTracking;
                }
                boolean platformContext = setup.options.platformContext();
                if (!tracker.locked) {
                    tracker.platformContext = platformContext;
                }
                boolean geoLocationContext = setup.options.geoLocationContext();
                if (!tracker.locked) {
                    tracker.geoLocationContext = geoLocationContext;
                }
                boolean userAnonymisation = setup.options.userAnonymisation();
                // When unlocked the flag is just stored; when locked, a changed value is still
                // applied and marks the current session as needing refresh.
                if (!tracker.locked) {
                    tracker.userAnonymisation = userAnonymisation;
                } else if (tracker.userAnonymisation != userAnonymisation && tracker.locked) {
                    tracker.userAnonymisation = userAnonymisation;
                    TrackerSession session2 = tracker.session;
                    if (session2 != null) {
                        session2.needsRefresh.set(true);
                    }
                }
                String versionSuffix2 = setup.options.versionSuffix();
                if (!tracker.locked) {
                    tracker.versionSuffix = versionSuffix2;
                }
                ConsentSource consentSource = setup.consent.document;
                if (consentSource != null) {
                    // Consent is replaced only when the setup carries a consent document;
                    // otherwise the earlier record stays.
                    tracker.consent = new ConsentRecord(consentSource.basis(), consentSource.documentId(), consentSource.documentVersion(), consentSource.description());
                }
                TimeoutValue backgroundTimeout = setup.sessionConfig.backgroundTimeout();
                TimeUnit.SECONDS.getClass();
                // Timeouts are taken as whole seconds from the session config values.
                long backgroundSeconds = backgroundTimeout.seconds;
                if (!tracker.locked) {
                    tracker.backgroundTimeout = backgroundSeconds;
                }
                long foregroundSeconds = setup.sessionConfig.foregroundTimeout().seconds;
                if (!tracker.locked) {
                    tracker.foregroundTimeout = foregroundSeconds;
                }
                boolean lifecycleAware = setup.sessionConfig.lifecycleAware();
                if (!tracker.locked) {
                    // lifecycleAware is also pushed into a live session so the change applies
                    // without recreating it.
                    tracker.lifecycleAware = lifecycleAware;
                    TrackerSession session3 = tracker.session;
                    if (session3 != null) {
                        session3.lifecycleAware = lifecycleAware;
                    }
                }
                Iterator it = setup.plugins.iterator();
                // Configured plugins are wrapped and added after the built-in context plugins have
                // been handled.
                while (it.hasNext()) {
                    tracker.addPlugin(PluginAdapters.wrap((PluginConfig) it.next()));
                }
                return VoidResult.INSTANCE;
            }
            case 9: {
                LazyItems listScope = (LazyItems) obj;
                FeatureToggleViewModel viewModel = (FeatureToggleViewModel) this.secondRef;
                List<FeatureToggle> toggles = (List) this.firstRef;
                listScope.getClass();
                // Emits a fixed header item keyed button_title_compose, then one item per toggle
                // keyed by toggle.key, each rendering ItemContent code 21 bound to the toggle and
                // view model.
                LazyItems.item(listScope, "button_title_compose", SettingsContent.BUTTON_TITLE, 2);
                for (FeatureToggle toggle : toggles) {
                    LazyItems.item(listScope, toggle.key, new ContentLambda(-835484277, new ItemContent(21, toggle, viewModel), true), 2);
                }
                return VoidResult.INSTANCE;
            }
            case 10: {
                VoidResult unit = VoidResult.INSTANCE;
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                FeatureToggleViewModel viewModel = (FeatureToggleViewModel) this.firstRef;
                // The toggle type's ordinal picks the preference key: 0 to 4 map to the five keys
                // below in order; any other ordinal reports an unexpected branch and returns null
                // without launching the refresh.
                switch (((FeatureToggle) this.secondRef).type.ordinal()) {
                    case 0:
                        viewModel.preferences.putBoolean("ICE_SKATE_ENABLED", zBooleanValue);
                        break;
                    case 1:
                        viewModel.preferences.putBoolean("WINTER_SPORTS_ENABLED", zBooleanValue);
                        break;
                    case 2:
                        viewModel.preferences.putBoolean("WEATHER_WARNINGS_ENABLED", zBooleanValue);
                        break;
                    case 3:
                        viewModel.preferences.putBoolean("BEACH_WEATHER_ENABLED", zBooleanValue);
                        break;
                    case 4:
                        viewModel.preferences.putBoolean("TRAFFIC_INFORMATION_ENABLED", zBooleanValue);
                        break;
                    default:
                        Failures.unexpectedBranch();
                        return null;
                }
                // Only after the flag is stored does a RefreshTask run in the view model's scope.
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new RefreshTask(viewModel, null, 5), 3);
                return unit;
            }
            case 11: {
                LazyItems listScope = (LazyItems) obj;
                UnaryFunction onEntry = (UnaryFunction) this.firstRef;
                List<ListEntry> entries = (List) this.secondRef;
                listScope.getClass();
                // One item per entry keyed by entry.id, with ItemContent code 22 binding the entry
                // to the callback; an empty list emits nothing.
                for (ListEntry entry : entries) {
                    LazyItems.item(listScope, entry.id, new ContentLambda(1543765492, new ItemContent(22, entry, onEntry), true), 2);
                }
                return VoidResult.INSTANCE;
            }
            case 12: {
                String route = (String) obj;
                Callback callback = (Callback) this.firstRef;
                FormsStore formsStore = (FormsStore) this.secondRef;
                route.getClass();
                // One fixed route name skips navigation and runs the callback; every other route
                // opens the promotion offer details screen for that route.
                if (route.equals("staatsbosbeheer")) {
                    callback.invoke();
                } else {
                    MainTabDestinations$SettingsPromotionOfferDetailsScreen mainTabDestinations$SettingsPromotionOfferDetailsScreen = new MainTabDestinations$SettingsPromotionOfferDetailsScreen(route);
                    NavOptionsBlock optionsBlock = NavOptionsBlock.DEFAULT;
                    try {
                        FormsStore.navigate(formsStore, mainTabDestinations$SettingsPromotionOfferDetailsScreen, NavOptionsFactory.build(optionsBlock));
                    } catch (IllegalArgumentException e) {
                        AppLog.INSTANCE.error("Navigation failed for route: " + mainTabDestinations$SettingsPromotionOfferDetailsScreen, e);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 13: {
                // The position change is packed in a long whose high 32 bits hold the first
                // coordinate's float bits. Example: the bits of 12.5f in the high word give 12.5,
                // sent as -12.5 when isReversed is true.
                float fIntBitsToFloat = Float.intBitsToFloat((int) (PointerUtils.positionChange((PointerChange) obj, false) >> 32));
                SwipeController swipeController = (SwipeController) this.firstRef;
                if (((Boolean) swipeController.isReversed.getValue()).booleanValue()) {
                    fIntBitsToFloat = -fIntBitsToFloat;
                }
                swipeController.dispatchDrag(fIntBitsToFloat, ((DragState) this.secondRef).value);
                return VoidResult.INSTANCE;
            }
            case 14: {
                SubscriptionHost subscriptionHost = (SubscriptionHost) this.firstRef;
                Observer observer = (Observer) obj;
                observer.getClass();
                // Registers the observer with the host's dispatcher under the captured entry.
                subscriptionHost.dispatcher.register(observer, (SubscriptionEntry) this.secondRef);
                return VoidResult.INSTANCE;
            }
            case 15: {
                ObservableValue scaleState = (ObservableValue) this.firstRef;
                MutableValue sizeState = (MutableValue) this.secondRef;
                PackedSize size = (PackedSize) obj;
                float scale = ((Number) scaleState.getValue()).floatValue();
                // PackedSize keeps the width's float bits in the high word and the height's in the
                // low word; both are multiplied by the scale, so 100 by 50 at scale 2 becomes 200
                // by 100.
                float width = Float.intBitsToFloat((int) (size.packed >> 32)) * scale;
                float height = Float.intBitsToFloat((int) (size.packed & 4294967295L)) * scale;
                // The state is written only when either dimension differs, so an unchanged size
                // causes no state write.
                if (Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed & 4294967295L)) != height) {
                    // Repacks in the same layout; masking the height bits stops a negative
                    // height's sign extension from overwriting the width bits.
                    long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
                    sizeState.setValue(new PackedSize(packed));
                }
                return VoidResult.INSTANCE;
            }
            case 16: {
                FloatDelegate floatDelegate = (FloatDelegate) obj;
                ShapeSpec shapeSpec = (ShapeSpec) this.firstRef;
                ColorSource colorSource = (ColorSource) this.secondRef;
                // The outline is built once from the current size and layout direction; the state
                // 17 callback reads the color on each draw, so a color change reuses this outline.
                ObjectsUtil outline = shapeSpec.createOutline(floatDelegate.provider.size(), floatDelegate.provider.getLayoutDirection(), floatDelegate);
                return floatDelegate.subscribe(new DrawCallback(new ResumableLambda(17, outline, colorSource), 0));
            }
            case 17: {
                Checks.drawOutline((DrawArea) obj, (ObjectsUtil) this.firstRef, ((ColorSource) this.secondRef).currentColor());
                return VoidResult.INSTANCE;
            }
            case 18: {
                DisposableScope disposableScope = (DisposableScope) obj;
                return new DisposeAction(9, (MutableValue) this.firstRef, (Dispatcher) this.secondRef);
            }
            case 19: {
                ClosableHandle closableHandle = (ClosableHandle) obj;
                ((Action) this.firstRef).invoke();
                Action action = (Action) this.secondRef;
                if (action != null ? ((Boolean) action.invoke()).booleanValue() : true) {
                    closableHandle.close();
                }
                return VoidResult.INSTANCE;
            }
            case 20: {
                Span span = (Span) this.firstRef;
                Registration registration = (Registration) obj;
                InsetsSource insetsSource = (InsetsSource) span.owner;
                InsetsSet insetsSet = insetsSource.current();
                Insets baseInsets = insetsSet != null ? insetsSet.base : null;
                BoundedQueue boundedQueue = ((InsetsRequest) this.secondRef).spec;
                // Flag bits add inset layers: 1 adds primary, 2 secondary, 4 tertiary, and base is
                // always used when present. Each layer joins the union of the earlier ones, so
                // flags 5 give the union of base, primary and tertiary.
                Insets primaryInsets = ((boundedQueue.flags() & 1) == 0 || (insetsSet = insetsSource.current()) == null) ? null : insetsSet.primary;
                if (baseInsets != null) {
                    primaryInsets = baseInsets.union(primaryInsets);
                }
                Insets secondaryInsets = ((boundedQueue.flags() & 2) == 0 || (insetsSet = insetsSource.current()) == null) ? null : insetsSet.secondary;
                if (primaryInsets != null) {
                    secondaryInsets = primaryInsets.union(secondaryInsets);
                }
                Insets tertiaryInsets = null;
                if ((boundedQueue.flags() & 4) != 0 && (insetsSet = insetsSource.current()) != null) {
                    tertiaryInsets = insetsSet.tertiary;
                }
                Object combined = secondaryInsets != null ? secondaryInsets.union(tertiaryInsets) : tertiaryInsets;
                DragState dragState = new DragState();
                // The combined insets go into an ActionLambda registered with the registration's
                // registry, and the returned handle is stored back on the registration.
                registration.handle = registration.registry.register(new ActionLambda(dragState, span, combined, 27));
                return VoidResult.INSTANCE;
            }
            case 21: {
                SelectionHighlighter highlighter = (SelectionHighlighter) this.firstRef;
                Span selection = (Span) this.secondRef;
                LayerScope layerScope = (LayerScope) obj;
                LayoutKey layoutKey = highlighter.layoutKey;
                StateCell layoutState = highlighter.layoutState;
                TextLayout layout = (TextLayout) layoutState.getValue();
                LayoutKey currentKey;
                LayoutInput input;
                if (layout != null && (input = layout.input) != null) {
                    currentKey = input.key;
                } else {
                    currentKey = null;
                }
                OutlinePath path = null;
                // The clip applies only when the current text layout still matches the
                // highlighter's layout key; a missing or different layout leaves the layer
                // unclipped.
                if (ObjectsUtil.areEqual(layoutKey, currentKey)) {
                    TextLayout currentLayout = (TextLayout) layoutState.getValue();
                    if (currentLayout != null) {
                        LineMetrics lines = currentLayout.lines;
                        Span range = SelectionHighlighter.rangeFor(selection, currentLayout);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            path = currentLayout.pathForRange(start, end);
                            Bounds startBox = currentLayout.boxAt(start);
                            // end is exclusive, so the last selected character is at end - 1.
                            int last = end - 1;
                            Bounds lastBox = currentLayout.boxAt(last);
                            // A selection on one line starts at the leftmost of its first and last
                            // boxes; one spanning lines starts at x = 0, and the top always comes
                            // from the first box.
                            float left = lines.lineOf(start) == lines.lineOf(last) ? Math.min(lastBox.left, startBox.left) : 0.0f;
                            float top = startBox.top;
                            // flipping both sign bits moves the path back by (left, top)
                            path.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 4294967295L) ^ 0x8000000080000000L);
                        }
                    }
                }
                PathShape shape = null;
                if (path != null) {
                    shape = new PathShape(path);
                }
                if (shape != null) {
                    layerScope.setShape(shape);
                    layerScope.setClip(true);
                }
                return VoidResult.INSTANCE;
            }
            case 22: {
                PropertyWriter propertyWriter = (PropertyWriter) obj;
                List<QueryParam> list4 = (List) this.firstRef;
                // The first list pairs keys with fixed LongBox values; the second pairs keys with
                // actions called now, writing 0 when an action is null. A null list is skipped.
                if (list4 != null) {
                    int size = list4.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        QueryParam queryParam = list4.get(i4);
                        PropertyWriter.write(propertyWriter, (PropertyKey) queryParam.first, ((LongBox) queryParam.second).value);
                    }
                }
                List<QueryParam> list5 = (List) this.secondRef;
                if (list5 != null) {
                    int size2 = list5.size();
                    for (int i6 = 0; i6 < size2; i6++) {
                        QueryParam queryParam2 = list5.get(i6);
                        PropertyKey propertyKey = (PropertyKey) queryParam2.first;
                        Action action2 = (Action) queryParam2.second;
                        PropertyWriter.write(propertyWriter, propertyKey, action2 != null ? ((LongBox) action2.invoke()).value : 0L);
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 23: {
                Double d = (Double) obj;
                ZoomProvider zoomProvider = (ZoomProvider) this.secondRef;
                // The provider is updated before the optional listener runs, so the listener is
                // called after the new zoom is set.
                zoomProvider.setZoom(d);
                UnaryFunction onZoom = (UnaryFunction) this.firstRef;
                if (onZoom != null) {
                    onZoom.invoke(d);
                }
                return VoidResult.INSTANCE;
            }
            case 24: {
                GaugeDrawScope scope = (GaugeDrawScope) obj;
                NeedleState needle = (NeedleState) this.firstRef;
                GaugeColors colors = (GaugeColors) this.secondRef;
                // The needle center is stored in dp and converted to pixels per axis, then
                // repacked with x in the high word.
                float centerX = scope.toPx(Float.intBitsToFloat((int) (GaugeGeometry.center(needle) >> 32)));
                float centerY = scope.toPx(Float.intBitsToFloat((int) (GaugeGeometry.center(needle) & 4294967295L)));
                long center = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L);
                float halfDial = scope.toPx(GaugeDimens.DIAL_SIZE) / 2.0f;
                float value = needle.value();
                DrawMetrics metrics = scope.metrics;
                // The radius scales half the dial by metrics.scale(value) relative to
                // metrics.scale(BASE_SIZE); when both scales are equal it is exactly half the
                // dial.
                float radius = halfDial * metrics.scale(value) / metrics.scale(GaugeDimens.BASE_SIZE);
                long needleColor = colors.needle;
                // Draw order: a base-color disc, a layer reset, the needle-colored disc, the
                // needle line, the hub, and the rim circle last on top.
                DrawArea.drawCircle(scope, ColorHolder.BASE_COLOR, radius, center, null, 0, 56);
                scope.resetLayer();
                DrawArea.drawCircle(scope, needleColor, radius, center, null, 11, 56);
                float lineWidth = scope.toPx(GaugeDimens.NEEDLE_WIDTH);
                // The tip is the center offset by radius times the cosine and sine of the current
                // angle, packed with the cosine in the high word; angle 0 puts it radius pixels
                // along the first axis.
                float fCos = radius * ((float) Math.cos(((Number) needle.angle.current()).floatValue()));
                float fSin = ((float) Math.sin(((Number) needle.angle.current()).floatValue())) * radius;
                long cosBits = Float.floatToRawIntBits(fCos);
                long tip = OffsetMath.combine(center, (Float.floatToRawIntBits(fSin) & 4294967295L) | (cosBits << 32));
                // The needle line and hub use the canvas center, not the gauge center computed
                // above.
                scope.drawLine(needleColor, SizeMath.center(metrics.size()), tip, lineWidth, 3);
                DrawArea.drawCircle(scope, needleColor, scope.toPx(GaugeDimens.HUB_SIZE) / 2.0f, SizeMath.center(metrics.size()), null, 0, 120);
                DrawArea.drawCircle(scope, colors.rim, radius, center, null, 4, 56);
                return VoidResult.INSTANCE;
            }
            case 25: {
                TaskScope taskScope = (TaskScope) this.firstRef;
                SourceItem sourceItem = (SourceItem) this.secondRef;
                DisposableScope disposableScope2 = (DisposableScope) obj;
                // The transition starts with StartMode.UNDISPATCHED when the effect runs; the
                // returned SimpleDisposable holds no reference to the launched job.
                Coroutines.launch(taskScope, null, StartMode.UNDISPATCHED, new MultiStepTransitionCoroutine(sourceItem, null), 1);
                return new SimpleDisposable(3);
            }
            case 26: {
                DisposableScope disposableScope3 = (DisposableScope) obj;
                SourceItem sourceItem2 = (SourceItem) this.firstRef;
                InputHandler inputHandler = (InputHandler) this.secondRef;
                // The handler is added when the effect runs; the returned DisposeAction captures
                // the same item and handler.
                sourceItem2.handlers.add(inputHandler);
                return new DisposeAction(13, sourceItem2, inputHandler);
            }
            case 27: {
                DisposableScope disposableScope4 = (DisposableScope) obj;
                WorkHandle workHandle = (WorkHandle) this.firstRef;
                TaskScope taskScope2 = (TaskScope) this.secondRef;
                // Captures the thread running the effect, so the ActionDispatcher behind the
                // completion handler refers to that thread and the task scope.
                Thread threadCurrentThread = Thread.currentThread();
                ActionDispatcher actionDispatcher = new ActionDispatcher(0, threadCurrentThread, taskScope2);
                CompletionHandler completionHandler = new CompletionHandler(actionDispatcher);
                ((ProgressState) workHandle).addCompletionHandler(completionHandler);
                return new HandleDisposer(workHandle, 16);
            }
            case 28: {
                DisposableScope disposableScope5 = (DisposableScope) obj;
                SourceItem sourceItem3 = (SourceItem) this.firstRef;
                SourceItem sourceItem4 = (SourceItem) this.secondRef;
                // The child is added when the effect runs; the returned DisposeAction captures the
                // same parent and child.
                sourceItem3.children.add(sourceItem4);
                return new DisposeAction(11, sourceItem3, sourceItem4);
            }
            default: {
                DisposableScope disposableScope6 = (DisposableScope) obj;
                SourceItem sourceItem5 = (SourceItem) this.firstRef;
                ChangeObserver changeObserver = (ChangeObserver) this.secondRef;
                // The observer is added when the effect runs; the returned DisposeAction captures
                // the same item and observer.
                sourceItem5.observers.add(changeObserver);
                return new DisposeAction(12, sourceItem5, changeObserver);
            }
        }
    }

    /**
     * The first argument is ignored; the state code comes last in this form.
     */
    public ResumableLambda(Object unused, Object firstRef, Object secondRef, int state) {
        this.state = state;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
    }

    /**
     * State-first form, the one state 16 uses to build its state 17 draw callback.
     */
    public ResumableLambda(int state, Object firstRef, Object secondRef) {
        this.state = state;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
    }
}
