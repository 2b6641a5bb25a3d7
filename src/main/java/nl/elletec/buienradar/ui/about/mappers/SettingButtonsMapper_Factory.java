/*
 * Supplies SettingButtonsMapper objects. Each get() resolves a ToggleConfig from the provider and
 * passes it to newInstance, which constructs a new mapper per call.
 */
package nl.elletec.buienradar.ui.about.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@DaggerGenerated
public final class SettingButtonsMapper_Factory implements Factory<SettingButtonsMapper> {
  /**
   * ToggleConfig is read lazily, inside get(), so building this factory does not touch the remote
   * configuration.
   */
  private final Provider<ToggleConfig> toggleConfigProvider;

  public SettingButtonsMapper_Factory(Provider<ToggleConfig> toggleConfigProvider) {
    this.toggleConfigProvider = toggleConfigProvider;
  }

  @Override
  public SettingButtonsMapper get() {
    return newInstance(toggleConfigProvider.get());
  }

  public static SettingButtonsMapper_Factory create(Provider<ToggleConfig> toggleConfigProvider) {
    return new SettingButtonsMapper_Factory(toggleConfigProvider);
  }

  /**
   * Use this when a ToggleConfig is already at hand; get() delegates here after resolving the
   * provider.
   */
  public static SettingButtonsMapper newInstance(ToggleConfig toggleConfig) {
    return new SettingButtonsMapper(toggleConfig);
  }
}
