/*
 * Builds TrafficLengthFormatter for Dagger from two providers, a distance formatter and Android
 * Resources. create stores both. Each get resolves them at call time, distance first, and passes
 * them to newInstance, which constructs a new formatter on every call. The results share nothing
 * beyond what the providers themselves return.
 */
package nl.elletec.buienradar.ui.traffic.formatter;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.formatter.DistanceFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrafficLengthFormatter_Factory implements
    Factory<TrafficLengthFormatter> {
  private final Provider<DistanceFormatter> distanceFormatterProvider;

  private final Provider<Resources> resourcesProvider;

  public TrafficLengthFormatter_Factory(Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<Resources> resourcesProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TrafficLengthFormatter get() {
    // Both providers are read on every call; if either one throws, no formatter is built.
    return newInstance(distanceFormatterProvider.get(), resourcesProvider.get());
  }

  public static TrafficLengthFormatter_Factory create(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<Resources> resourcesProvider) {
    return new TrafficLengthFormatter_Factory(distanceFormatterProvider, resourcesProvider);
  }

  public static TrafficLengthFormatter newInstance(DistanceFormatter distanceFormatter,
      Resources resources) {
    return new TrafficLengthFormatter(distanceFormatter, resources);
  }
}
