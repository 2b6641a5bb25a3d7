/*
 * Dagger factory for the list success mapper, which has no dependencies: get delegates to
 * newInstance, which constructs a new mapper on each call, while create always returns the one
 * factory held in InstanceHolder.
 */
package nl.elletec.buienradar.ui.settings.promotions.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionOffersListSuccessMapper_Factory implements Factory<PromotionOffersListSuccessMapper> {
  @Override
  public PromotionOffersListSuccessMapper get() {
    return newInstance();
  }

  public static PromotionOffersListSuccessMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionOffersListSuccessMapper newInstance() {
    return new PromotionOffersListSuccessMapper();
  }

  /**
   * The shared factory is built when this holder class is first initialized, on the first create
   * call.
   */
  private abstract static class InstanceHolder {
    private static final PromotionOffersListSuccessMapper_Factory INSTANCE = new PromotionOffersListSuccessMapper_Factory();
  }
}
