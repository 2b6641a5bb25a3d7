/*
 * Supplies GraphRequestMapper objects, which need no dependencies; get builds a new one on every
 * call.
 */
package nl.elletec.buienradar.data.components.graph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphRequestMapper_Factory implements Factory<GraphRequestMapper> {
  @Override
  public GraphRequestMapper get() {
    return newInstance();
  }

  public static GraphRequestMapper_Factory create() {
    // The nested holder class creates the single factory on first use, so create hands back the
    // same stateless factory each time.
    return InstanceHolder.INSTANCE;
  }

  public static GraphRequestMapper newInstance() {
    return new GraphRequestMapper();
  }

  private static final class InstanceHolder {
    private static final GraphRequestMapper_Factory INSTANCE = new GraphRequestMapper_Factory();
  }
}
