/*
 * Dagger factory for GraphEmptyLabelMapper, which takes no dependencies, so one shared factory
 * instance serves every caller.
 */
package nl.elletec.radargraph.ui.view.graph.mappers;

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
public final class GraphEmptyLabelMapper_Factory implements Factory<GraphEmptyLabelMapper> {
  @Override
  public GraphEmptyLabelMapper get() {
    // Each call still builds a new mapper; only the factory is shared.
    return newInstance();
  }

  public static GraphEmptyLabelMapper_Factory create() {
    // Returns the single instance from the holder class rather than allocating a factory.
    return InstanceHolder.INSTANCE;
  }

  public static GraphEmptyLabelMapper newInstance() {
    return new GraphEmptyLabelMapper();
  }

  // The JVM loads this nested class on first access, so the shared factory is created lazily and
  // thread-safely.
  private static final class InstanceHolder {
    private static final GraphEmptyLabelMapper_Factory INSTANCE = new GraphEmptyLabelMapper_Factory();
  }
}
