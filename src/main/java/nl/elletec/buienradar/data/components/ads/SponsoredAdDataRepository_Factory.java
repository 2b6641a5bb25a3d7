/*
 * Dagger factory for SponsoredAdDataRepository, which takes no constructor arguments. The factory
 * therefore holds no state, and one shared factory serves every caller.
 */
package nl.elletec.buienradar.data.components.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SponsoredAdDataRepository_Factory implements Factory<SponsoredAdDataRepository> {
  @Override
  public SponsoredAdDataRepository get() {
    return newInstance();
  }

  public static SponsoredAdDataRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SponsoredAdDataRepository newInstance() {
    return new SponsoredAdDataRepository();
  }

  /**
   * The JVM initializes this holder class when create() first touches it, so INSTANCE is built
   * once and every create() call returns that same object.
   */
  private static final class InstanceHolder {
    private static final SponsoredAdDataRepository_Factory INSTANCE = new SponsoredAdDataRepository_Factory();
  }
}
