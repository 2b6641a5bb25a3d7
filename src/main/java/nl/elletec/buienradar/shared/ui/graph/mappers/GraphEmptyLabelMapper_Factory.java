/*
 * Supplies GraphEmptyLabelMapper objects, which have no dependencies. The factory therefore holds
 * no state, and a single shared factory instance is handed out by create.
 */
package nl.elletec.buienradar.shared.ui.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphEmptyLabelMapper_Factory implements Factory<GraphEmptyLabelMapper> {
  @Override
  public GraphEmptyLabelMapper get() {
    // Only the factory is shared; each call still constructs a new GraphEmptyLabelMapper.
    return newInstance();
  }

  public static GraphEmptyLabelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphEmptyLabelMapper newInstance() {
    return new GraphEmptyLabelMapper();
  }

  // The holder class is loaded on the first create() call, and the JVM's class initialisation
  // makes creating INSTANCE thread-safe without locking.
  private static final class InstanceHolder {
    private static final GraphEmptyLabelMapper_Factory INSTANCE = new GraphEmptyLabelMapper_Factory();
  }
}
