/*
 * Runs one of three coroutine bodies chosen at construction, sharing six generic slots whose
 * meaning depends on that choice. Body 0 handles a picked search location: it tracks a click
 * event, stores the location in the primary or alternate state and fires the completion action.
 * Body 1 keeps an alternate bitmap overlay on the map in step with the current zoom. Body 2 turns
 * a radar key, variant and time-span key into a Radar and TimeSpan and shows them. create copies
 * the slots into a fresh instance, and invoke runs that instance's body.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sytanex.Buienradar.R;

import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class RadarSuspendLambda2 extends SuspendLambda implements SuspendFunction2 {
    // Selects which of the three lambda bodies this instance runs.
    public final int resumeCase;
    /**
     * Body 0: the selected LocationState2. Body 1: MutableState with the overlay's drawable id.
     * Body 2: the RadarRepository.
     */
    public final Object locationState;
    /**
     * Body 0: ForecastScope used for tracking. Body 1: Resources for decoding. Body 2: the radar
     * key.
     */
    public final Object callback;
    /**
     * Body 0: LocationSearchViewModel. Body 1: MutableState with the map handle. Body 2: the
     * variant, which may be null.
     */
    public final Object radarParams;
    /**
     * Body 0 picks the alternate or the primary location state. Body 1 enables the overlay. Body 2
     * also launches a startup coroutine.
     */
    public final boolean isAlternate;
    /**
     * Body 0: OverlayHolder with both location states. Body 1: ZoomProvider. Body 2: the time-span
     * key.
     */
    public final Object overlayHolder;
    /**
     * Body 0: MutableState with the completion Action. Body 1: MutableState with the shown
     * BitmapOverlay. Body 2: RadarOverlayManager.
     */
    public final Object mutableState;

    public RadarSuspendLambda2(LocationState2 selection, ForecastScope forecastScope, LocationSearchViewModel locationSearchViewModel, boolean isAlternate, OverlayHolder overlayHolder, MutableState onDoneState, Continuation continuation) {
        super(2, continuation);
        this.resumeCase = 0;
        this.locationState = selection;
        this.callback = forecastScope;
        this.radarParams = locationSearchViewModel;
        this.isAlternate = isAlternate;
        this.overlayHolder = overlayHolder;
        this.mutableState = onDoneState;
    }

    public RadarSuspendLambda2(RadarRepository radarRepository, String radarKey, String variant, String timeSpanKey, boolean isAlternate, RadarOverlayManager radarOverlayManager, Continuation continuation) {
        super(2, continuation);
        this.resumeCase = 2;
        this.locationState = radarRepository;
        this.callback = radarKey;
        this.radarParams = variant;
        this.overlayHolder = timeSpanKey;
        this.isAlternate = isAlternate;
        this.mutableState = radarOverlayManager;
    }

    /**
     * The argument order differs from the slot order: drawableState goes into locationState and
     * overlayState into mutableState.
     */
    public RadarSuspendLambda2(boolean isAlternate, MutableState overlayState, MutableState drawableState, Resources resources, MutableState mapState, ZoomProvider zoomProvider, Continuation continuation) {
        super(2, continuation);
        this.resumeCase = 1;
        this.isAlternate = isAlternate;
        this.mutableState = overlayState;
        this.locationState = drawableState;
        this.callback = resources;
        this.radarParams = mapState;
        this.overlayHolder = zoomProvider;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored, and only the slots and the new continuation are passed
        // on. Any resumeCase other than 0 or 1 falls through to the body 2 constructor.
        switch (this.resumeCase) {
            case 0: {
                return new RadarSuspendLambda2((LocationState2) this.locationState, (ForecastScope) this.callback, (LocationSearchViewModel) this.radarParams, this.isAlternate, (OverlayHolder) this.overlayHolder, (MutableState) this.mutableState, continuation);
            }
            case 1: {
                return new RadarSuspendLambda2(this.isAlternate, (MutableState) this.mutableState, (MutableState) this.locationState, (Resources) this.callback, (MutableState) this.radarParams, (ZoomProvider) this.overlayHolder, continuation);
            }
        }
        return new RadarSuspendLambda2((RadarRepository) this.locationState, (String) this.callback, (String) this.radarParams, (String) this.overlayHolder, this.isAlternate, (RadarOverlayManager) this.mutableState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope2 scope = (CoroutineScope2)scopeArg;
        Continuation continuation = (Continuation)continuationArg;
        // All branches behave the same way: they build a fresh instance for the continuation and
        // run its body with Unit. The body's return value is dropped and Unit is returned.
        switch (this.resumeCase) {
            case 0: {
                ((RadarSuspendLambda2)this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((RadarSuspendLambda2)this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
        ((RadarSuspendLambda2)this.create(scope, continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.resumeCase) {
            case 0: {
                // Rethrows if the resumed result carries a failure, before any slot is read.
                ResultThrower.throwOnFailure(result);
                LocationState2 selection = (LocationState2)this.locationState;
                // A null selection makes this body do nothing except return Unit.
                if (selection != null) {
                    Location location = (Location)selection.location;
                    Object selectionSource = selection.source;
                    ForecastScope forecastScope = (ForecastScope)this.callback;
                    // A selection whose source is CURRENT is tracked as a current-location click,
                    // and any other as a plain location click. Both events carry the item built
                    // from the selection.
                    if (selectionSource == SelectionSource.CURRENT) {
                        forecastScope.track(new SearchCurrentLocationClickEvent(location, LocationSearchViewModel.buildSelectionItem(selection)));
                    } else {
                        forecastScope.track(new SearchLocationClickEvent(location, LocationSearchViewModel.buildSelectionItem(selection)));
                    }
                    OverlayHolder holder = (OverlayHolder)this.overlayHolder;
                    // The getClass calls throw NullPointerException if the location or the chosen
                    // state is null.
                    if (this.isAlternate) {
                        location.getClass();
                        AtomicCounter atomicCounter = holder.alternateState;
                        atomicCounter.getClass();
                        atomicCounter.set(null, location);
                    } else {
                        location.getClass();
                        AtomicCounter atomicCounter = holder.primaryState;
                        atomicCounter.getClass();
                        atomicCounter.set(null, location);
                    }
                    ((Action)((MutableState)this.mutableState).getValue()).invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Unit unit;
                MutableState drawableState = (MutableState)this.locationState;
                MutableState overlayState = (MutableState)this.mutableState;
                ResultThrower.throwOnFailure(result);
                MapHandle mapHandle = (MapHandle)((MutableState)this.radarParams).getValue();
                if (mapHandle != null) {
                    // The zoom is truncated to int. For example, 6.8 becomes 6 and selects the
                    // zoom 5-6 image and bounds, while 7.2 becomes 7 and selects the zoom 7 ones.
                    int zoom = (int)((ZoomProvider)this.overlayHolder).currentZoom();
                    // The kingsday overlay is only shown at zoom levels 5 to 7.
                    int showOverlay = this.isAlternate && NullChecks.asList(new Integer[]{5, 6, 7}).contains(new Integer(zoom)) ? 1 : 0;
                    if (showOverlay != 0) {
                        int drawableId = zoom != 7 ? R.drawable.kingsday_zoom_5_6 : R.drawable.kingsday_zoom7_nl;
                        GeoPoint boundsStart = zoom != 7 ? KingsdayBounds.zoom56Start : KingsdayBounds.zoom7Start;
                        GeoPoint boundsEnd = zoom != 7 ? KingsdayBounds.zoom56End : KingsdayBounds.zoom7End;
                        // An overlay already showing this drawable id is kept without decoding
                        // again. For example, zooming from 5 to 6 changes nothing.
                        if (overlayState.getValue() != null) {
                            Integer currentDrawable = (Integer)drawableState.getValue();
                            if (currentDrawable != null && currentDrawable.intValue() == drawableId) {
                                return Unit.INSTANCE;
                            }
                        }
                        // The previous overlay is removed before the new one is added, so moving
                        // from zoom 6 to 7 leaves a single overlay on the map.
                        BitmapOverlay previousOverlay = (BitmapOverlay)overlayState.getValue();
                        if (previousOverlay != null) {
                            mapHandle.getOverlays().remove(previousOverlay);
                        }
                        Bitmap bitmap = BitmapFactory.decodeResource((Resources)this.callback, drawableId);
                        // BitmapFactory returns null when the resource can't be decoded, and then
                        // nothing is added to the map.
                        if (bitmap != null) {
                            BitmapOverlay bitmapOverlay = new BitmapOverlay();
                            bitmapOverlay.bitmap = bitmap;
                            bitmapOverlay.setBounds(boundsStart, boundsEnd);
                            mapHandle.getOverlays().add(bitmapOverlay);
                            // Recording both the overlay and the drawable id is what lets the
                            // check above detect an unchanged image.
                            overlayState.setValue(bitmapOverlay);
                            drawableState.setValue(new Integer(drawableId));
                        }
                    } else {
                        // A shown overlay is removed and both states reset to null, for example
                        // when zooming from 7 to 8 or when isAlternate is false.
                        if (overlayState.getValue() != null) {
                            mapHandle.getOverlays().remove(overlayState.getValue());
                            overlayState.setValue(null);
                            drawableState.setValue(null);
                        }
                    }
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // unit is null only when no map handle was available, and both paths return Unit.
                if (unit != null) {
                    return unit;
                }
                return Unit.INSTANCE;
            }
        }
        ResultThrower.throwOnFailure(result);
        RadarRepository radarRepository = (RadarRepository)this.locationState;
        String radarKey = (String)this.callback;
        String variant = (String)this.radarParams;
        String timeSpanKey = (String)this.overlayHolder;
        MediaUtils mediaUtils = radarRepository.userRepository;
        RadarTypeLookup radarTypeLookup = radarRepository.locationRepository;
        Radar radar;
        TimeSpan timeSpan;
        // With a variant, both lookups receive it. Without one, the key is first matched against
        // the fixed table below.
        if (variant != null) {
            radarTypeLookup.getClass();
            radar = RadarTypeLookup.resolveRadar(radarKey, variant);
            mediaUtils.getClass();
            timeSpan = MediaUtils.parseTimeSpan(timeSpanKey, variant);
        } else {
            radarTypeLookup.getClass();
            // Switching on a null String throws NullPointerException, so a null key skips the
            // table.
            if (radarKey != null) {
                // The match is exact and case-sensitive: for example, visibility gives FOG,
                // lightning gives THUNDER and satcombinedeu gives SATELLITE_EU.
                switch (radarKey) {
                    case "terrace":
                        radar = Radar.TERRACE;
                        break;
                    case "mosquitoradar":
                        radar = Radar.MOSQUITO;
                        break;
                    case "precipitationsum":
                        radar = Radar.PRECIPITATION_SUM;
                        break;
                    case "raineu":
                        radar = Radar.RAIN_EU;
                        break;
                    case "airquality":
                        radar = Radar.AIR_QUALITY;
                        break;
                    case "bbqradar":
                        radar = Radar.BBQ;
                        break;
                    case "temperatureground":
                        radar = Radar.GROUND_TEMPERATURE;
                        break;
                    case "temperatureeu":
                        radar = Radar.TEMPERATURE_EU;
                        break;
                    case "uvindex":
                        radar = Radar.UV;
                        break;
                    case "sun":
                        radar = Radar.SUN;
                        break;
                    case "rain":
                        radar = Radar.RAIN;
                        break;
                    case "snow":
                        radar = Radar.SNOW;
                        break;
                    case "wind":
                        radar = Radar.WIND;
                        break;
                    case "pollenradar":
                        radar = Radar.POLLEN;
                        break;
                    case "temperature":
                        radar = Radar.TEMPERATURE;
                        break;
                    case "humidity":
                        radar = Radar.HUMIDITY;
                        break;
                    case "lightning":
                        radar = Radar.THUNDER;
                        break;
                    case "cloudseu":
                        radar = Radar.CLOUDS_EU;
                        break;
                    case "drizzle":
                        radar = Radar.DRIZZLE;
                        break;
                    case "visibility":
                        radar = Radar.FOG;
                        break;
                    case "temperaturefeel":
                        radar = Radar.FEEL_TEMPERATURE;
                        break;
                    case "satcombined":
                        radar = Radar.SATELLITE;
                        break;
                    case "satcombinedeu":
                        radar = Radar.SATELLITE_EU;
                        break;
                    default:
                        radar = null;
                        break;
                }
            } else {
                radar = null;
            }
            // A null key or one outside the table falls back to resolveRadar with no variant.
            if (radar == null) {
                radar = RadarTypeLookup.resolveRadar(radarKey, null);
            }
            mediaUtils.getClass();
            timeSpan = MediaUtils.parseTimeSpan(timeSpanKey, null);
        }
        // In alternate mode, a startup coroutine is launched in the repository's view-model scope
        // and is not awaited before the overlay is shown.
        if (this.isAlternate) {
            CoroutineLaunches.launch(ViewModelScopes.scopeFor(radarRepository), null, null, new RadarStartupCoroutine(radarRepository, null, 4), 3);
        }
        // Nothing is shown when no Radar was resolved. The time span is passed exactly as
        // parseTimeSpan returned it.
        if (radar != null) {
            RadarOverlayManager.show((RadarOverlayManager)this.mutableState, radar, timeSpan, 4);
        }
        return Unit.INSTANCE;
    }
}
