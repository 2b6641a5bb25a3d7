/*
 * Supplies RadarFrameModelMapper objects, which need an Android Context and a RadarTimeFormatter.
 * Both are held as providers and resolved only when get() runs. They are then passed in that order
 * to newInstance, which calls the constructor. The RadarTimeFormatter provider is typically backed
 * by the no-argument formatter factory in the formatter package.
 */
package nl.elletec.buienradar.shared.ui.radar.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.radar.formatter.RadarTimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RadarFrameModelMapper_Factory implements Factory<RadarFrameModelMapper> {
  // Which Context instance arrives is decided by the binding behind this provider, not by this
  // class.
  private final Provider<Context> contextProvider;

  private final Provider<RadarTimeFormatter> radarTimeFormatterProvider;

  public RadarFrameModelMapper_Factory(Provider<Context> contextProvider,
      Provider<RadarTimeFormatter> radarTimeFormatterProvider) {
    this.contextProvider = contextProvider;
    this.radarTimeFormatterProvider = radarTimeFormatterProvider;
  }

  @Override
  public RadarFrameModelMapper get() {
    // The Context is resolved before the formatter, matching the constructor order, and a new
    // mapper is returned on each call.
    return newInstance(contextProvider.get(), radarTimeFormatterProvider.get());
  }

  public static RadarFrameModelMapper_Factory create(Provider<Context> contextProvider,
      Provider<RadarTimeFormatter> radarTimeFormatterProvider) {
    return new RadarFrameModelMapper_Factory(contextProvider, radarTimeFormatterProvider);
  }

  // Parameter order mirrors the RadarFrameModelMapper constructor; the Context comes first.
  public static RadarFrameModelMapper newInstance(Context context,
      RadarTimeFormatter radarTimeFormatter) {
    return new RadarFrameModelMapper(context, radarTimeFormatter);
  }
}
