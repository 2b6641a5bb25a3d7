/*
 * Dagger factory for RadarTimeFormatter, which takes no dependencies, so a single shared factory
 * is enough.
 */
package nl.elletec.radargraph.ui.view.radar.formatter;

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
public final class RadarTimeFormatter_Factory implements Factory<RadarTimeFormatter> {
  @Override
  public RadarTimeFormatter get() {
    // Returns a new RadarTimeFormatter each time; only the factory is shared.
    return newInstance();
  }

  public static RadarTimeFormatter_Factory create() {
    // Returns the holder's instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static RadarTimeFormatter newInstance() {
    return new RadarTimeFormatter();
  }

  // The JVM initialises this class on first access, which creates the shared factory lazily.
  private static final class InstanceHolder {
    private static final RadarTimeFormatter_Factory INSTANCE = new RadarTimeFormatter_Factory();
  }
}
