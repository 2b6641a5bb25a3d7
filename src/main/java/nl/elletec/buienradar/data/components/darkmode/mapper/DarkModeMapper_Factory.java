/*
 * Supplies DarkModeMapper objects through Dagger's Factory interface. It builds a new mapper for
 * each get() call, while all callers share one factory object.
 */
package nl.elletec.buienradar.data.components.darkmode.mapper;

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
public final class DarkModeMapper_Factory implements Factory<DarkModeMapper> {
  @Override
  public DarkModeMapper get() {
    return newInstance();
  }

  public static DarkModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DarkModeMapper newInstance() {
    return new DarkModeMapper();
  }

  // Lazy holder: the JVM runs this class's initializer once, on the first create() call, so every
  // caller receives the same factory.
  private static final class InstanceHolder {
    private static final DarkModeMapper_Factory INSTANCE = new DarkModeMapper_Factory();
  }
}
