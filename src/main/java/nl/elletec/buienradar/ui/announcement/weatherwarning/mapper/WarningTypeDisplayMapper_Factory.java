/*
 * Supplies WarningTypeDisplayMapper without dependencies: get() delegates to newInstance, which
 * calls the no-argument constructor, so each call yields a separate mapper.
 */
package nl.elletec.buienradar.ui.announcement.weatherwarning.mapper;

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
public final class WarningTypeDisplayMapper_Factory implements Factory<WarningTypeDisplayMapper> {
  @Override
  public WarningTypeDisplayMapper get() {
    return newInstance();
  }

  // The factory has no state, so one instance created lazily by the nested holder class serves
  // every caller.
  public static WarningTypeDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarningTypeDisplayMapper newInstance() {
    return new WarningTypeDisplayMapper();
  }

  private static final class InstanceHolder {
    private static final WarningTypeDisplayMapper_Factory INSTANCE = new WarningTypeDisplayMapper_Factory();
  }
}
