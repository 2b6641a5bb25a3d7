/*
 * Supplies HasSpecificDatesForGraph objects, which have no dependencies, so one shared factory
 * suffices; create() returns it from a lazily initialized holder, while each get() builds a new
 * HasSpecificDatesForGraph.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasSpecificDatesForGraph_Factory implements Factory<HasSpecificDatesForGraph> {
  @Override
  public HasSpecificDatesForGraph get() {
    return newInstance();
  }

  public static HasSpecificDatesForGraph_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static constructor route that get() delegates to.
   */
  public static HasSpecificDatesForGraph newInstance() {
    return new HasSpecificDatesForGraph();
  }

  private static final class InstanceHolder {
    private static final HasSpecificDatesForGraph_Factory INSTANCE = new HasSpecificDatesForGraph_Factory();
  }
}
