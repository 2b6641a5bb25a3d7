/*
 * Supplies ColorMapper objects to Dagger. The mapper has no dependencies, so create() shares one
 * stateless factory and each get() constructs a new mapper through newInstance().
 */
package nl.elletec.buienradar.data.components.color;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColorMapper_Factory implements Factory<ColorMapper> {
  @Override
  public ColorMapper get() {
    return newInstance();
  }

  public static ColorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ColorMapper newInstance() {
    return new ColorMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first access to the holder.
     */
    private static final ColorMapper_Factory INSTANCE = new ColorMapper_Factory();
  }
}
