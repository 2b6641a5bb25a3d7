/*
 * Supplies GraphEmptyLabelMapper objects to Dagger; the mapper has a no-argument constructor, so
 * get() calls newInstance() and returns a new mapper each time.
 */
package nl.elletec.buienradar.ui.today.graph.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GraphEmptyLabelMapper_Factory implements Factory<GraphEmptyLabelMapper> {
  @Override
  public GraphEmptyLabelMapper get() {
    return newInstance();
  }

  public static GraphEmptyLabelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphEmptyLabelMapper newInstance() {
    return new GraphEmptyLabelMapper();
  }

  /**
   * Holds the one shared factory, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final GraphEmptyLabelMapper_Factory INSTANCE = new GraphEmptyLabelMapper_Factory();
  }
}
