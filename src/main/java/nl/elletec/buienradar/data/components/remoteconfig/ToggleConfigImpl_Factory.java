/*
 * Assembles ToggleConfigImpl from five dependencies: a ToggleConfigProvider, mappers for radar,
 * alert promotion and ice-skating items, and a Gson. The constructor and create() only store the
 * five providers. The work happens in get(), which resolves each provider and passes the values to
 * newInstance. No instance is cached here, so each get() returns a new ToggleConfigImpl.
 */
package nl.elletec.buienradar.data.components.remoteconfig;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.alerts.mappers.AlertPromotionsMapper;
import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FireBaseRadarMapper;
import nl.elletec.buienradar.data.components.remoteconfig.iceskating.IceSkateItemMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToggleConfigImpl_Factory implements Factory<ToggleConfigImpl> {
  // Holds a Provider whose product is itself a ToggleConfigProvider. get() asks it for one value
  // per build.
  private final Provider<ToggleConfigProvider> toggleConfigProviderProvider;

  private final Provider<FireBaseRadarMapper> fireBaseRadarMapperProvider;

  private final Provider<AlertPromotionsMapper> alertPromotionsMapperProvider;

  private final Provider<IceSkateItemMapper> iceSkateItemMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ToggleConfigImpl_Factory(Provider<ToggleConfigProvider> toggleConfigProviderProvider,
      Provider<FireBaseRadarMapper> fireBaseRadarMapperProvider,
      Provider<AlertPromotionsMapper> alertPromotionsMapperProvider,
      Provider<IceSkateItemMapper> iceSkateItemMapperProvider, Provider<Gson> gsonProvider) {
    this.toggleConfigProviderProvider = toggleConfigProviderProvider;
    this.fireBaseRadarMapperProvider = fireBaseRadarMapperProvider;
    this.alertPromotionsMapperProvider = alertPromotionsMapperProvider;
    this.iceSkateItemMapperProvider = iceSkateItemMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ToggleConfigImpl get() {
    // Resolves all five providers left to right before the constructor runs. A failure in any of
    // them aborts the build, and the later providers are not called.
    return newInstance(toggleConfigProviderProvider.get(), fireBaseRadarMapperProvider.get(), alertPromotionsMapperProvider.get(), iceSkateItemMapperProvider.get(), gsonProvider.get());
  }

  public static ToggleConfigImpl_Factory create(
      Provider<ToggleConfigProvider> toggleConfigProviderProvider,
      Provider<FireBaseRadarMapper> fireBaseRadarMapperProvider,
      Provider<AlertPromotionsMapper> alertPromotionsMapperProvider,
      Provider<IceSkateItemMapper> iceSkateItemMapperProvider, Provider<Gson> gsonProvider) {
    return new ToggleConfigImpl_Factory(toggleConfigProviderProvider, fireBaseRadarMapperProvider, alertPromotionsMapperProvider, iceSkateItemMapperProvider, gsonProvider);
  }

  // Direct construction path for callers holding ready dependencies. get() routes through it too,
  // so both paths stay in step with the ToggleConfigImpl constructor.
  public static ToggleConfigImpl newInstance(ToggleConfigProvider toggleConfigProvider,
      FireBaseRadarMapper fireBaseRadarMapper, AlertPromotionsMapper alertPromotionsMapper,
      IceSkateItemMapper iceSkateItemMapper, Gson gson) {
    return new ToggleConfigImpl(toggleConfigProvider, fireBaseRadarMapper, alertPromotionsMapper, iceSkateItemMapper, gson);
  }
}
