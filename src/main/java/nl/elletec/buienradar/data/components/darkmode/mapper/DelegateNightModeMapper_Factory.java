/*
 * Supplies DelegateNightModeMapper objects through Dagger's Factory interface. Both get() and
 * newInstance() call the no-argument constructor, so each request yields a distinct mapper.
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
public final class DelegateNightModeMapper_Factory implements Factory<DelegateNightModeMapper> {
  @Override
  public DelegateNightModeMapper get() {
    return newInstance();
  }

  public static DelegateNightModeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry point that needs no factory object. The factory holds no state, so this gives the
  // same result as get().
  public static DelegateNightModeMapper newInstance() {
    return new DelegateNightModeMapper();
  }

  private static final class InstanceHolder {
    private static final DelegateNightModeMapper_Factory INSTANCE = new DelegateNightModeMapper_Factory();
  }
}
