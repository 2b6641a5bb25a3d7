/*
 * Creates GetAlertPromotion for Dagger from a ToggleConfig held as a provider. The provider is not
 * consulted until get() runs, so a ToggleConfig is only obtained when a GetAlertPromotion is
 * requested, and each request produces a new use case object. create() wraps a provider, while
 * newInstance() takes a ready ToggleConfig.
 */
package nl.elletec.buienradar.domain.alert.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAlertPromotion_Factory implements Factory<GetAlertPromotion> {
  private final Provider<ToggleConfig> toggleConfigProvider;

  public GetAlertPromotion_Factory(Provider<ToggleConfig> toggleConfigProvider) {
    this.toggleConfigProvider = toggleConfigProvider;
  }

  @Override
  public GetAlertPromotion get() {
    return newInstance(toggleConfigProvider.get());
  }

  public static GetAlertPromotion_Factory create(Provider<ToggleConfig> toggleConfigProvider) {
    return new GetAlertPromotion_Factory(toggleConfigProvider);
  }

  public static GetAlertPromotion newInstance(ToggleConfig toggleConfig) {
    return new GetAlertPromotion(toggleConfig);
  }
}
