/*
 * Coroutine body that keeps a WeatherViewModel's optional feature data in line with its settings,
 * running one of three jobs chosen by variant. create copies the job with the same view model, and
 * invoke builds that copy and runs its invokeSuspend at once, returning yma.a in every case.
 * Variant 0 compares each feature flow with its enabled preference and calls the matching update.
 * Variant 1 fetches ice-skate data into a flow, and any other variant refreshes the traffic
 * repository.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import nl.elletec.radargraph.domain.location.Location;

public final class WeatherFeatureSyncer extends zn9 implements e54 {
    public final int variant;
    public final WeatherViewModel viewModel;

    public WeatherFeatureSyncer(WeatherViewModel viewModel, n12 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * Returns a new instance rather than this, so each run starts with its own state; the value
     * argument is ignored. Any variant other than 0 or 1 becomes 2.
     */
    @Override
    public final n12 create(Object value, n12 continuation) {
        switch (this.variant) {
            case 0:
                return new WeatherFeatureSyncer(this.viewModel, continuation, 0);
            case 1:
                return new WeatherFeatureSyncer(this.viewModel, continuation, 1);
            default:
                return new WeatherFeatureSyncer(this.viewModel, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        yma unit = yma.a;
        i32 coroutineScope = (i32) scope;
        n12 continuation = (n12) continuationArg;
        // All three branches are identical: the fresh copy runs at once with yma.a as the resumed
        // value, and its return value is dropped.
        switch (this.variant) {
            case 0:
                ((WeatherFeatureSyncer) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((WeatherFeatureSyncer) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((WeatherFeatureSyncer) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yma unit = yma.a;
        switch (this.variant) {
            case 0: {
                w94.K(obj);
                WeatherViewModel weatherViewModel = this.viewModel;
                oh9 skiLoadFlow = weatherViewModel.skiLoadFlowRef;
                oh9 trafficFlow = weatherViewModel.trafficFlowRef;
                oh9 beachFlow = weatherViewModel.beachFlowRef;
                oh9 iceSkateFlow = weatherViewModel.iceSkateFlowRef;
                // Every preference read defaults to true, so an unset key counts as enabled. For
                // example, an empty winter-sports flow with no stored setting triggers an update.
                DispatcherProvider2 preferences = weatherViewModel.preferences;
                oh9 winterSportsFlow = weatherViewModel.winterSportsFlowRef;
                // Refresh a feature when its shown state no longer matches its enabled setting
                if (winterSportsFlow.getValue() instanceof WinterSportsEmpty && preferences.sharedPreferences.getBoolean("WINTER_SPORTS_ENABLED", true)
                        || !(winterSportsFlow.getValue() instanceof WinterSportsEmpty) && !preferences.sharedPreferences.getBoolean("WINTER_SPORTS_ENABLED", true)) {
                    // Both lookups scan the location's extras and keep the first entry typed ski
                    // or webcam. With no location, no extras or no match, the key stays null and
                    // updateWinterSports still runs.
                    Location location = weatherViewModel.location;
                    List<Location.Extra> extra;
                    if (location == null) {
                        extra = null;
                    } else {
                        extra = location.getExtra();
                    }
                    String skiKey = null;
                    if (extra != null) {
                        Iterator<Location.Extra> it = extra.iterator();
                        while (it.hasNext()) {
                            Location.Extra extra3 = it.next();
                            if (t15.h(extra3.getType(), "ski")) {
                                skiKey = extra3.getKey();
                                break;
                            }
                        }
                    }
                    Location location2 = weatherViewModel.location;
                    List<Location.Extra> extra2;
                    if (location2 == null) {
                        extra2 = null;
                    } else {
                        extra2 = location2.getExtra();
                    }
                    String webcamKey = null;
                    if (extra2 != null) {
                        Iterator<Location.Extra> it2 = extra2.iterator();
                        while (it2.hasNext()) {
                            Location.Extra extra4 = it2.next();
                            if (t15.h(extra4.getType(), "webcam")) {
                                webcamKey = extra4.getKey();
                                break;
                            }
                        }
                    }
                    weatherViewModel.updateWinterSports(skiKey, webcamKey);
                }
                // Ice skating, beach and traffic follow the same empty-versus-enabled test, each
                // with its own preference key and update method. They run in that order, after
                // winter sports.
                if (iceSkateFlow.getValue() instanceof IceSkateEmpty && preferences.sharedPreferences.getBoolean("ICE_SKATE_ENABLED", true)
                        || !(iceSkateFlow.getValue() instanceof IceSkateEmpty) && !preferences.sharedPreferences.getBoolean("ICE_SKATE_ENABLED", true)) {
                    weatherViewModel.updateIceSkate();
                }
                if (beachFlow.getValue() instanceof BeachWeatherEmpty && preferences.sharedPreferences.getBoolean("BEACH_WEATHER_ENABLED", true)
                        || !(beachFlow.getValue() instanceof BeachWeatherEmpty) && !preferences.sharedPreferences.getBoolean("BEACH_WEATHER_ENABLED", true)) {
                    weatherViewModel.updateBeachWeather();
                }
                if (trafficFlow.getValue() instanceof TrafficInformationEmpty && preferences.sharedPreferences.getBoolean("TRAFFIC_INFORMATION_ENABLED", true)
                        || !(trafficFlow.getValue() instanceof TrafficInformationEmpty) && !preferences.sharedPreferences.getBoolean("TRAFFIC_INFORMATION_ENABLED", true)) {
                    weatherViewModel.updateTraffic();
                }
                // The last check pairs skiLoadFlow with the weather-warnings empty marker and
                // preference key, and responds by calling refreshData.
                if (skiLoadFlow.getValue() instanceof WeatherWarningsEmpty && preferences.sharedPreferences.getBoolean("WEATHER_WARNINGS_ENABLED", true)
                        || !(skiLoadFlow.getValue() instanceof WeatherWarningsEmpty) && !preferences.sharedPreferences.getBoolean("WEATHER_WARNINGS_ENABLED", true)) {
                    weatherViewModel.refreshData();
                }
                return unit;
            }
            case 1: {
                w94.K(obj);
                WeatherViewModel weatherViewModel2 = this.viewModel;
                // Reads iceSkateFlow, which is a different field from the iceSkateFlowRef tested
                // in variant 0.
                oh9 iceSkateFlow = weatherViewModel2.iceSkateFlow;
                // The result's type picks the outcome. A ValueWrapper3 holding an empty list, or a
                // Failure2, passes IceSkateEmpty to iceSkateFlow.l. A non-empty list is wrapped
                // through wn0.f0 into IceSkateLocations. Any other result type leaves the flow
                // untouched.
                CompanionHolder iceSkateData = ((RadarDataSource) weatherViewModel2.featureToggles).fetchIceSkate();
                boolean isSuccess = iceSkateData instanceof ValueWrapper3;
                IceSkateEmpty empty = IceSkateEmpty.INSTANCE;
                if (isSuccess) {
                    List list = (List) ((ValueWrapper3) iceSkateData).value;
                    if (list.isEmpty()) {
                        iceSkateFlow.l(null, empty);
                    } else {
                        IceSkateLocations locations = new IceSkateLocations(wn0.f0(list));
                        iceSkateFlow.l(null, locations);
                    }
                }
                if (iceSkateData instanceof Failure2) {
                    iceSkateFlow.l(null, empty);
                }
                return unit;
            }
            default:
                w94.K(obj);
                // Reached for variant 2 and any unmatched value. The traffic refresh is started
                // only when beachRepository.isEnabled() is true. Its result goes to vn0.A together
                // with a SwitchingLambda2 that references a method e taking a Throwable.
                if (this.viewModel.beachRepository.isEnabled()) {
                    vn0.A(this.viewModel.trafficRepository.refresh(), new SwitchingLambda2(1, i4a.a, g4a.class, "e", "e(Ljava/lang/Throwable;)V", 0, 15));
                }
                return unit;
        }
    }
}
