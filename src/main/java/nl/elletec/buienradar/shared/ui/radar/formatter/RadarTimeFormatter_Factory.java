/*
 * Supplies RadarTimeFormatter objects, which take no constructor arguments. It does so through one
 * stateless factory that is shared by means of a lazily loaded holder class.
 */
package nl.elletec.buienradar.shared.ui.radar.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RadarTimeFormatter_Factory implements Factory<RadarTimeFormatter> {
  @Override
  public RadarTimeFormatter get() {
    // Returns a new formatter on each call; only the factory itself is a single shared instance.
    return newInstance();
  }

  public static RadarTimeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarTimeFormatter newInstance() {
    return new RadarTimeFormatter();
  }

  // Holder class is initialised on first access to INSTANCE, so the factory is created once and
  // thread-safely.
  private static final class InstanceHolder {
    private static final RadarTimeFormatter_Factory INSTANCE = new RadarTimeFormatter_Factory();
  }
}
