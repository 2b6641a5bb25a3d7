/*
 * Supplies Dagger with ScrubberViewModel instances: each get() builds a new one through
 * newInstance, and create() returns one shared, stateless factory.
 */
package nl.elletec.buienradar.shared.ui.scrubber;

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
public final class ScrubberViewModel_Factory implements Factory<ScrubberViewModel> {
  @Override
  public ScrubberViewModel get() {
    return newInstance();
  }

  public static ScrubberViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrubberViewModel newInstance() {
    return new ScrubberViewModel();
  }

  // The holder is initialized on the first create() call, so JVM class loading builds INSTANCE
  // exactly once and thread-safely.
  private static final class InstanceHolder {
    private static final ScrubberViewModel_Factory INSTANCE = new ScrubberViewModel_Factory();
  }
}
