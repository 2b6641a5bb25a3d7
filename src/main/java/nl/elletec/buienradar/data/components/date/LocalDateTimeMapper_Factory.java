/*
 * Supplies LocalDateTimeMapper objects for Dagger with no dependencies: each get builds a new
 * mapper through newInstance, while create hands back a single factory kept in a nested holder.
 */
package nl.elletec.buienradar.data.components.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalDateTimeMapper_Factory implements Factory<LocalDateTimeMapper> {
  @Override
  public LocalDateTimeMapper get() {
    // Nothing is cached here, so two get calls yield two distinct LocalDateTimeMapper objects.
    return newInstance();
  }

  public static LocalDateTimeMapper_Factory create() {
    return LocalDateTimeMapperHolder.INSTANCE;
  }

  public static LocalDateTimeMapper newInstance() {
    return new LocalDateTimeMapper();
  }

  private static final class LocalDateTimeMapperHolder {
    private static final LocalDateTimeMapper_Factory INSTANCE = new LocalDateTimeMapper_Factory();
  }
}
