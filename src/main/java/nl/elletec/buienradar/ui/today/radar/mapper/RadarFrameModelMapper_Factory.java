/*
 * Supplies RadarFrameModelMapper objects to Dagger from an Android Context provider and a
 * RadarTimeFormatter provider. get() resolves both when called and passes them to newInstance(),
 * which calls the mapper constructor, and create() wraps the two providers. Within this document,
 * RadarTimeFormatter_Factory builds that formatter with no inputs.
 */
package nl.elletec.buienradar.ui.today.radar.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.today.radar.formatter.RadarTimeFormatter;

@DaggerGenerated
public final class RadarFrameModelMapper_Factory implements Factory<RadarFrameModelMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<RadarTimeFormatter> radarTimeFormatterProvider;

  public RadarFrameModelMapper_Factory(Provider<Context> contextProvider,
      Provider<RadarTimeFormatter> radarTimeFormatterProvider) {
    this.contextProvider = contextProvider;
    this.radarTimeFormatterProvider = radarTimeFormatterProvider;
  }

  @Override
  public RadarFrameModelMapper get() {
    // Context comes first and the formatter second, in the order newInstance() declares; a new
    // mapper is constructed on every call.
    return newInstance(contextProvider.get(), radarTimeFormatterProvider.get());
  }

  public static RadarFrameModelMapper_Factory create(Provider<Context> contextProvider,
      Provider<RadarTimeFormatter> radarTimeFormatterProvider) {
    return new RadarFrameModelMapper_Factory(contextProvider, radarTimeFormatterProvider);
  }

  public static RadarFrameModelMapper newInstance(Context context,
      RadarTimeFormatter radarTimeFormatter) {
    return new RadarFrameModelMapper(context, radarTimeFormatter);
  }
}
