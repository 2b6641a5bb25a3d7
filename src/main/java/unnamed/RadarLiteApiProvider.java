/*
 * Supplies a new RadarLiteApi on each get(): it pulls an ApiFactory from the injected provider and
 * asks the RadarApiFactory module to build the API. The static createRadarLiteApi lets callers
 * build the API directly. Every result passes through ProvisionChecks.requireProvided before it is
 * returned.
 */
package unnamed;

public final class RadarLiteApiProvider implements ScopedFilter {
    private final RadarApiFactory module;
    private final InstanceProvider apiFactoryProvider;


    private RadarLiteApiProvider(final RadarApiFactory module, final InstanceProvider apiFactory) {
        this.module = module;
        this.apiFactoryProvider = apiFactory;

    }


    @Override
    public RadarLiteApi get() {
        return createRadarLiteApi(this.module, (ApiFactory) this.apiFactoryProvider.get());
    }


    public static RadarLiteApiProvider create(final RadarApiFactory module, final InstanceProvider apiFactory) {
        return new RadarLiteApiProvider(module, apiFactory);
    }


    public static RadarLiteApi createRadarLiteApi(final RadarApiFactory module, final ApiFactory apiFactory) {
        RadarLiteApi api = module.createRadarLiteApi(apiFactory);
        ProvisionChecks.requireProvided(api);
        return api;
    }
}
