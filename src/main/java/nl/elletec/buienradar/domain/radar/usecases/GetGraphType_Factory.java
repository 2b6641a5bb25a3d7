/*
 * Supplies GetGraphType objects without dependencies: create() hands out a single shared factory,
 * and each get() on it still constructs a new GetGraphType.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetGraphType_Factory implements Factory<GetGraphType> {
  @Override
  public GetGraphType get() {
    return newInstance();
  }

  public static GetGraphType_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetGraphType newInstance() {
    return new GetGraphType();
  }

  /**
   * Initialized only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GetGraphType_Factory INSTANCE = new GetGraphType_Factory();
  }
}
