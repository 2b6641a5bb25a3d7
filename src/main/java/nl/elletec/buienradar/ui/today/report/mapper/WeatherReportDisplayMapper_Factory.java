/*
 * Supplies WeatherReportDisplayMapper objects to a Dagger graph through one shared factory object.
 * The mapper takes no constructor arguments, so get simply delegates to newInstance, which builds
 * a fresh mapper on every call.
 */
package nl.elletec.buienradar.ui.today.report.mapper;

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
    "KotlinInternalInJava",
    "cast"
})
public final class WeatherReportDisplayMapper_Factory implements Factory<WeatherReportDisplayMapper> {
  @Override
  public WeatherReportDisplayMapper get() {
    return newInstance();
  }

  public static WeatherReportDisplayMapper_Factory create() {
    // InstanceHolder is loaded only when first touched, so the shared factory is created lazily
    // and exactly once under the JVM's class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static WeatherReportDisplayMapper newInstance() {
    return new WeatherReportDisplayMapper();
  }

  private static final class InstanceHolder {
    private static final WeatherReportDisplayMapper_Factory INSTANCE = new WeatherReportDisplayMapper_Factory();
  }
}
