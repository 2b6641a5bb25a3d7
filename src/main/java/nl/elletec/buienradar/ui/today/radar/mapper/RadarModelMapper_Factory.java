/*
 * Supplies RadarModelMapper objects to Dagger, each built from the Android Context that the stored
 * provider returns when get() runs; create() wraps the provider in a new factory.
 */
package nl.elletec.buienradar.ui.today.radar.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RadarModelMapper_Factory implements Factory<RadarModelMapper> {
  private final Provider<Context> contextProvider;

  public RadarModelMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RadarModelMapper get() {
    // The Context is looked up on each call; the factory itself holds only the provider.
    return newInstance(contextProvider.get());
  }

  public static RadarModelMapper_Factory create(Provider<Context> contextProvider) {
    return new RadarModelMapper_Factory(contextProvider);
  }

  public static RadarModelMapper newInstance(Context context) {
    return new RadarModelMapper(context);
  }
}
