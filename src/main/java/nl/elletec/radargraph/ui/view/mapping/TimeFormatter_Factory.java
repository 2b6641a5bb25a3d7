/*
 * Dagger factory for TimeFormatter, which has no dependencies. It is the root of the graph
 * formatter chain.
 */
package nl.elletec.radargraph.ui.view.mapping;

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
public final class TimeFormatter_Factory implements Factory<TimeFormatter> {
  @Override
  public TimeFormatter get() {
    // Builds a fresh TimeFormatter on each call.
    return newInstance();
  }

  public static TimeFormatter_Factory create() {
    // Hands out the one shared factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static TimeFormatter newInstance() {
    return new TimeFormatter();
  }

  // Holder class loaded only on first use, so the factory is created lazily and thread-safely.
  private static final class InstanceHolder {
    private static final TimeFormatter_Factory INSTANCE = new TimeFormatter_Factory();
  }
}
