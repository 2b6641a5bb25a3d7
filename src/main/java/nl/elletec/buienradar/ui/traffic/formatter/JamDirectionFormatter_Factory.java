/*
 * Creates JamDirectionFormatter for Dagger. The formatter takes no dependencies, so this factory
 * holds no state, and create returns one shared instance kept in InstanceHolder. get still builds
 * a new formatter on every call.
 */
package nl.elletec.buienradar.ui.traffic.formatter;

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
public final class JamDirectionFormatter_Factory implements Factory<JamDirectionFormatter> {
  @Override
  public JamDirectionFormatter get() {
    return newInstance();
  }

  public static JamDirectionFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JamDirectionFormatter newInstance() {
    return new JamDirectionFormatter();
  }

  private static final class InstanceHolder {
    static final JamDirectionFormatter_Factory INSTANCE = new JamDirectionFormatter_Factory();
  }
}
