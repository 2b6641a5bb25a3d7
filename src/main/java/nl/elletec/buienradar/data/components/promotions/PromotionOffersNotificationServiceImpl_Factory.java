/*
 * Builds PromotionOffersNotificationServiceImpl objects that depend on a single PreferenceService.
 * get() resolves that service from the stored provider and forwards it to newInstance, which runs
 * the constructor. Each call produces a new service.
 */
package nl.elletec.buienradar.data.components.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.preferences.PreferenceService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionOffersNotificationServiceImpl_Factory implements Factory<PromotionOffersNotificationServiceImpl> {
  // Looked up afresh on each get(). Whether repeated calls share a PreferenceService depends on
  // what this provider returns, not on this class.
  private final Provider<PreferenceService> preferenceServiceProvider;

  public PromotionOffersNotificationServiceImpl_Factory(
      Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public PromotionOffersNotificationServiceImpl get() {
    return newInstance(preferenceServiceProvider.get());
  }

  public static PromotionOffersNotificationServiceImpl_Factory create(
      Provider<PreferenceService> preferenceServiceProvider) {
    return new PromotionOffersNotificationServiceImpl_Factory(preferenceServiceProvider);
  }

  public static PromotionOffersNotificationServiceImpl newInstance(
      PreferenceService preferenceService) {
    return new PromotionOffersNotificationServiceImpl(preferenceService);
  }
}
