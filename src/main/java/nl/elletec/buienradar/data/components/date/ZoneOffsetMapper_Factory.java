/*
 * Supplies ZoneOffsetMapper objects, the type the offset date and time mapper factories draw from
 * their providers. get and newInstance build a new one per call, and create returns one shared
 * factory held in a lazily loaded nested class.
 */
package nl.elletec.buienradar.data.components.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZoneOffsetMapper_Factory implements Factory<ZoneOffsetMapper> {
  @Override
  public ZoneOffsetMapper get() {
    return newInstance();
  }

  public static ZoneOffsetMapper_Factory create() {
    return ZoneOffsetMapperHolder.INSTANCE;
  }

  public static ZoneOffsetMapper newInstance() {
    return new ZoneOffsetMapper();
  }

  private static final class ZoneOffsetMapperHolder {
    private static final ZoneOffsetMapper_Factory INSTANCE = new ZoneOffsetMapper_Factory();
  }
}
