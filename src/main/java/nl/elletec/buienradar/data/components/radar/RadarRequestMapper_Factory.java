/*
 * Supplies RadarRequestMapper objects, which need no dependencies; get constructs a new one on
 * every call through newInstance.
 */
package nl.elletec.buienradar.data.components.radar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarRequestMapper_Factory implements Factory<RadarRequestMapper> {
  @Override
  public RadarRequestMapper get() {
    return newInstance();
  }

  public static RadarRequestMapper_Factory create() {
    // Returns the one factory held by InstanceHolder, which the JVM creates lazily and
    // thread-safely on first access of the nested class.
    return InstanceHolder.INSTANCE;
  }

  public static RadarRequestMapper newInstance() {
    return new RadarRequestMapper();
  }

  private static final class InstanceHolder {
    private static final RadarRequestMapper_Factory INSTANCE = new RadarRequestMapper_Factory();
  }
}
