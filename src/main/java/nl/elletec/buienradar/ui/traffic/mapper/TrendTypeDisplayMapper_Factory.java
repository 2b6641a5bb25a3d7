/*
 * Supplies TrendTypeDisplayMapper objects, which take no dependencies, to Dagger. create always
 * returns the single factory in InstanceHolder, while get and newInstance make a new mapper on
 * each call.
 */
package nl.elletec.buienradar.ui.traffic.mapper;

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
public final class TrendTypeDisplayMapper_Factory implements Factory<TrendTypeDisplayMapper> {
  @Override
  public TrendTypeDisplayMapper get() {
    return newInstance();
  }

  public static TrendTypeDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrendTypeDisplayMapper newInstance() {
    return new TrendTypeDisplayMapper();
  }

  // INSTANCE is built once, when create first touches this holder.
  private static final class InstanceHolder {
    private static final TrendTypeDisplayMapper_Factory INSTANCE = new TrendTypeDisplayMapper_Factory();
  }
}
