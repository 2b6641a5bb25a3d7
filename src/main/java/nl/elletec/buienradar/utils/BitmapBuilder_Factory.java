/*
 * Dependency-free factory for BitmapBuilder: create returns one shared factory object, and each
 * get or newInstance call yields a new BitmapBuilder.
 */
package nl.elletec.buienradar.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BitmapBuilder_Factory implements Factory<BitmapBuilder> {
  @Override
  public BitmapBuilder get() {
    return newInstance();
  }

  public static BitmapBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapBuilder newInstance() {
    return new BitmapBuilder();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final BitmapBuilder_Factory INSTANCE = new BitmapBuilder_Factory();
  }
}
