/*
 * Dagger factory that builds a RadarFrameModelMapper from an Android Context and a
 * RadarTimeFormatter. Both providers are stored at construction and resolved only when get runs.
 */
package nl.elletec.radargraph.ui.view.radar.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.ui.view.radar.formatter.RadarTimeFormatter;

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
  // Supplies the Context passed first to the mapper's constructor.
  private final Provider<Context> contextProvider;

  // Supplies the formatter passed second.
  private final Provider<RadarTimeFormatter> formatterProvider;

  public RadarFrameModelMapper_Factory(Provider<Context> contextProvider,
      Provider<RadarTimeFormatter> formatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public RadarFrameModelMapper get() {
    // Calls the context provider before the formatter provider, and returns a new mapper on every
    // call.
    return newInstance(contextProvider.get(), formatterProvider.get());
  }

  // Static counterpart of the constructor, taking the providers in the same order.
  public static RadarFrameModelMapper_Factory create(Provider<Context> contextProvider,
      Provider<RadarTimeFormatter> formatterProvider) {
    return new RadarFrameModelMapper_Factory(contextProvider, formatterProvider);
  }

  // Builds the mapper from ready instances, bypassing both providers.
  public static RadarFrameModelMapper newInstance(Context context, RadarTimeFormatter formatter) {
    return new RadarFrameModelMapper(context, formatter);
  }
}
