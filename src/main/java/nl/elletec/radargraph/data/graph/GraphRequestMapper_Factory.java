/*
 * Produces GraphRequestMapper objects, which need no dependencies, so one shared factory instance
 * serves every create call while each get still builds a new mapper.
 */
package nl.elletec.radargraph.data.graph;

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
public final class GraphRequestMapper_Factory implements Factory<GraphRequestMapper> {
  @Override
  public GraphRequestMapper get() {
    return newInstance();
  }

  public static GraphRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphRequestMapper newInstance() {
    return new GraphRequestMapper();
  }

  // The nested holder class defers building the shared factory until create first reads INSTANCE,
  // relying on JVM class initialization to run that setup exactly once.
  private static final class InstanceHolder {
    private static final GraphRequestMapper_Factory INSTANCE = new GraphRequestMapper_Factory();
  }
}
