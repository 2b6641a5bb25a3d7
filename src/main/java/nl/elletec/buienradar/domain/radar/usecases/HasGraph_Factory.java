/*
 * Supplies HasGraph objects, which need no dependencies; the single factory from create() is built
 * lazily by its holder class, and each get() returns a new HasGraph.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasGraph_Factory implements Factory<HasGraph> {
  @Override
  public HasGraph get() {
    return newInstance();
  }

  public static HasGraph_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasGraph newInstance() {
    return new HasGraph();
  }

  private static final class InstanceHolder {
    private static final HasGraph_Factory INSTANCE = new HasGraph_Factory();
  }
}
