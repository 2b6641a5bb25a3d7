/*
 * Dagger factory that builds a VideoDisplayMapper from a TimeFormatter provider. get() resolves
 * the provider and passes the result to newInstance, which can also be called directly with a
 * ready formatter.
 */
package nl.elletec.buienradar.ui.video.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoDisplayMapper_Factory implements Factory<VideoDisplayMapper> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  public VideoDisplayMapper_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public VideoDisplayMapper get() {
    // The provider is asked again on each call. Whether the formatter is shared therefore depends
    // on how TimeFormatter is bound, while the mapper itself is always new.
    return newInstance(timeFormatterProvider.get());
  }

  public static VideoDisplayMapper_Factory create(
      Provider<TimeFormatter> timeFormatterProvider) {
    return new VideoDisplayMapper_Factory(timeFormatterProvider);
  }

  public static VideoDisplayMapper newInstance(TimeFormatter timeFormatter) {
    return new VideoDisplayMapper(timeFormatter);
  }
}
