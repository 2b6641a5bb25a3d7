/*
 * Picks a radar type and time span for a location and builds RadarRequests. It tracks the last
 * radar, country code and key to decide whether a request is a change. Zoom starts from the
 * store's last seen level, with 7.0 as the default argument. mutableState and state are the same
 * object. restartJob cancels the tracked job before launching a replacement, while refresh
 * launches coroutines that are not tracked.
 */
package unnamed;

import nl.elletec.radargraph.domain.location.IsInBounds;
import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class RadarViewModel extends BaseViewModel {
    public static final RadarCompanion Companion = new RadarCompanion();
    public final AppSettings settings;
    public final KeyBuilder keyBuilder;
    public final IsInBounds boundsChecker;
    public final MultiTypeHandler flagSource;
    public final PreferenceStore preferences;
    public final ZoomStore zoomStore;
    public TimeSpan timeSpan;
    public Radar radar;
    public Location lastLocation;
    public String lastCountryCode;
    public RadarKey lastKey;
    public double zoomLevel;
    public ActiveJob job;
    public final AtomicCounter mutableState;
    public final AtomicCounter state;

    public RadarViewModel(AppSettings settings, KeyBuilder keyBuilder, IsInBounds boundsChecker, MultiTypeHandler flagSource, PreferenceStore preferences, ZoomStore zoomStore) {
        settings.getClass();
        keyBuilder.getClass();
        boundsChecker.getClass();
        flagSource.getClass();
        preferences.getClass();
        zoomStore.getClass();
        this.settings = settings;
        this.keyBuilder = keyBuilder;
        this.boundsChecker = boundsChecker;
        this.flagSource = flagSource;
        this.preferences = preferences;
        this.zoomStore = zoomStore;
        AtomicCounter mutableState = StateFlows.create(null);
        this.mutableState = mutableState;
        this.state = mutableState;
        // Reads the zoom once at construction. Later changes to the store do not reach zoomLevel
        // through the code here.
        this.zoomLevel = zoomStore.getLastSeenZoomLevel(7.0d);
    }

    /**
     * cancel(null) stops the previous job before the new launch replaces the reference, so at most
     * one restart job is tracked.
     */
    public static void restartJob(RadarViewModel viewModel, float f, float f2, boolean moveToSaved) {
        Job job2 = viewModel.job;
        if (job2 != null) {
            job2.cancel(null);
        }
        viewModel.job = CoroutineLaunches.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new RestartJobBlock(viewModel, f, f2, moveToSaved, null), 3);
    }

    /**
     * Location matters only when the current radar maps to switch case 1 or 2. In that case it
     * returns RAIN if the location is within RAIN's bounds, else RAIN_LOCATION_EU if within those,
     * else the current radar.
     */
    public final Radar pickRadar(Location location) {
        Radar radar2 = this.radar;
        // A null radar maps to -1 and falls to the branch that keeps the current radar, or RAIN
        // when none is set.
        int ordinal = radar2 == null ? -1 : RadarSwitchMaps2.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar[radar2.ordinal()];
        if (ordinal != 1 && ordinal != 2) {
            return radar2 == null ? Radar.RAIN : radar2;
        }
        Radar rain = Radar.RAIN;
        if (this.boundsChecker.invoke(rain, location)) {
            return rain;
        }
        Radar eu = Radar.RAIN_LOCATION_EU;
        if (this.boundsChecker.invoke(eu, location)) {
            return eu;
        }
        Radar radar3 = this.radar;
        radar3.getClass();
        return radar3;
    }

    public final RadarRequest createRequest(Location location, boolean moveToSaved) {
        location.getClass();
        Radar radarType = pickRadar(location);
        Radar radar2 = this.radar;
        int ordinal = radar2 == null ? -1 : RadarSwitchMaps2.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar[radar2.ordinal()];
        KeyBuilder keyBuilder2 = this.keyBuilder;
        boolean isChange = false;
        // For cases 1 and 2, a change means the radar type differs, or the country code differs
        // while the picked radar is not RAIN_LOCATION_EU. For example, the same RAIN radar in a
        // new country counts as a change.
        if (ordinal == 1 || ordinal == 2) {
            if (this.radar != radarType || !ObjectsUtil.equal(this.lastCountryCode, location.getCountryCode()) && radarType != Radar.RAIN_LOCATION_EU) {
                isChange = true;
            }
        } else {
            // Otherwise, an in-bounds location in a new country always counts as a change. In any
            // other case, the last key is compared with a key built from the picked radar and
            // current country.
            if (!this.boundsChecker.invoke(radarType, location) || ObjectsUtil.equal(this.lastCountryCode, location.getCountryCode())) {
                RadarKey radarKey = this.lastKey;
                String countryCode = location.getCountryCode();
                keyBuilder2.getClass();
                if (!ObjectsUtil.equal(radarKey, KeyBuilder.build(radarType, countryCode, false))) {
                    isChange = true;
                }
            } else {
                isChange = true;
            }
        }
        // State is updated only after isChange is decided, because that decision compares against
        // the old radar and country.
        this.radar = radarType;
        this.lastCountryCode = location.getCountryCode();
        // The stored key comes from a second pickRadar call made after this.radar is updated, so
        // it may differ from radarType.
        Radar radarType2 = pickRadar(location);
        String countryCode2 = location.getCountryCode();
        keyBuilder2.getClass();
        RadarKey radarKey2 = KeyBuilder.build(radarType2, countryCode2, false);
        this.lastKey = radarKey2;
        TimeSpan timeSpan2 = this.timeSpan;
        int ordinal2 = timeSpan2 != null ? RadarSwitchMaps2.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan[timeSpan2.ordinal()] : -1;
        // Time span case 1 switches to LAST_THREE_HOURS when the radar is RAIN_LOCATION_EU, and
        // case 2 switches to LAST_HOUR when it is RAIN. Every other combination keeps the current
        // span, which may be null.
        TimeSpan timeSpanAdj = ordinal2 != 1 ? ordinal2 != 2 ? this.timeSpan : this.radar == Radar.RAIN ? TimeSpan.LAST_HOUR : this.timeSpan : this.radar == Radar.RAIN_LOCATION_EU ? TimeSpan.LAST_THREE_HOURS : this.timeSpan;
        return new RadarRequest(location, radarKey2, radarType, timeSpanAdj, isChange, this.flagSource.getLocationIcon(moveToSaved), this.zoomLevel, false);
    }

    public final void refresh(boolean refreshHeaders) {
        // This launch is not stored in job, so restartJob never cancels it.
        CoroutineLaunches.launch(ViewModelScopes.viewModelScope(this), null, null, new PromoFlowCoroutine(refreshHeaders, this, null, 7), 3);
    }
}
