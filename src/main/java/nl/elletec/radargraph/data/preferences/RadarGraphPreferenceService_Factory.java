/*
 * Produces RadarGraphPreferenceService objects from three injected providers: a Context, a
 * TimeSpanPreferenceMapper and a Gson. The providers are stored at construction and queried only
 * inside get, which passes their results to the static newInstance. That way the provider path and
 * direct callers reach the service constructor in the same way.
 */
package nl.elletec.radargraph.data.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarGraphPreferenceService_Factory implements Factory<RadarGraphPreferenceService> {
  private final Provider<Context> contextProvider;

  private final Provider<TimeSpanPreferenceMapper> timeSpanPreferenceMapperProvider;

  private final Provider<Gson> gsonProvider;

  public RadarGraphPreferenceService_Factory(Provider<Context> contextProvider,
      Provider<TimeSpanPreferenceMapper> timeSpanPreferenceMapperProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.timeSpanPreferenceMapperProvider = timeSpanPreferenceMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RadarGraphPreferenceService get() {
    // Each call queries all three providers in constructor-argument order, so whether objects are
    // shared between calls depends on the providers' own bindings.
    return newInstance(contextProvider.get(), timeSpanPreferenceMapperProvider.get(), gsonProvider.get());
  }

  public static RadarGraphPreferenceService_Factory create(Provider<Context> contextProvider,
      Provider<TimeSpanPreferenceMapper> timeSpanPreferenceMapperProvider,
      Provider<Gson> gsonProvider) {
    return new RadarGraphPreferenceService_Factory(contextProvider, timeSpanPreferenceMapperProvider, gsonProvider);
  }

  /**
   * Usable without providers when the caller already holds all three dependencies.
   */
  public static RadarGraphPreferenceService newInstance(Context context,
      TimeSpanPreferenceMapper timeSpanPreferenceMapper, Gson gson) {
    return new RadarGraphPreferenceService(context, timeSpanPreferenceMapper, gson);
  }
}
