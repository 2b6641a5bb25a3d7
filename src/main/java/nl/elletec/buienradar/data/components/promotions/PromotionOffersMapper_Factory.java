/*
 * Supplies PromotionOffersMapper objects. The factory holds no state, so create() always returns
 * one lazily built shared factory, while each get() constructs a new mapper.
 */
package nl.elletec.buienradar.data.components.promotions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionOffersMapper_Factory implements Factory<PromotionOffersMapper> {
  @Override
  public PromotionOffersMapper get() {
    return newInstance();
  }

  public static PromotionOffersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionOffersMapper newInstance() {
    return new PromotionOffersMapper();
  }

  // The JVM initializes this holder only on first use of INSTANCE, which makes the shared factory
  // both lazy and created once.
  private static final class InstanceHolder {
    private static final PromotionOffersMapper_Factory INSTANCE = new PromotionOffersMapper_Factory();
  }
}
