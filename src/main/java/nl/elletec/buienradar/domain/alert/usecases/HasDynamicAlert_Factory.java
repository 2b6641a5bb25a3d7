/*
 * Creates HasDynamicAlert for Dagger on top of the GetAlerts use case rather than the repository
 * directly. get() resolves the GetAlerts provider per call and returns a new HasDynamicAlert;
 * whether those calls share one GetAlerts depends on how that provider is scoped.
 */
package nl.elletec.buienradar.domain.alert.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HasDynamicAlert_Factory implements Factory<HasDynamicAlert> {
  private final Provider<GetAlerts> getAlertsProvider;

  public HasDynamicAlert_Factory(Provider<GetAlerts> getAlertsProvider) {
    this.getAlertsProvider = getAlertsProvider;
  }

  @Override
  public HasDynamicAlert get() {
    return newInstance(getAlertsProvider.get());
  }

  public static HasDynamicAlert_Factory create(Provider<GetAlerts> getAlertsProvider) {
    return new HasDynamicAlert_Factory(getAlertsProvider);
  }

  public static HasDynamicAlert newInstance(GetAlerts getAlerts) {
    return new HasDynamicAlert(getAlerts);
  }
}
