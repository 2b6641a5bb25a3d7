/*
 * Builds CurrentWeatherDisplayMapper objects for Dagger by feeding eight formatters into the
 * mapper's constructor. The factory keeps one Provider per formatter and resolves none of them up
 * front. Each get call asks every provider in turn and passes the results to newInstance, which
 * runs the constructor. The static create mirrors the constructor and returns a new factory.
 * newInstance lets a caller that already holds the eight formatters construct the mapper without
 * going through any provider.
 */
package nl.elletec.buienradar.ui.today.current.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.AirPressureFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.ForecastDayFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.HumidityFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.SunIntensityFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.TemperatureFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.VisibilityFormatter;
import nl.elletec.buienradar.shared.ui.mapping.formatter.WindGustFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentWeatherDisplayMapper_Factory implements Factory<CurrentWeatherDisplayMapper> {
  /**
   * The fields hold providers, not formatters. Which formatter instance a mapper receives is
   * decided by each provider at the moment get runs, so repeated get calls may or may not share
   * formatters depending on how those providers behave.
   */
  private final Provider<TemperatureFormatter> temperatureFormatterProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<HumidityFormatter> humidityFormatterProvider;

  private final Provider<WindGustFormatter> windGustFormatterProvider;

  private final Provider<VisibilityFormatter> visibilityFormatterProvider;

  private final Provider<AirPressureFormatter> airPressureFormatterProvider;

  private final Provider<SunIntensityFormatter> sunIntensityFormatterProvider;

  private final Provider<ForecastDayFormatter> forecastDayFormatterProvider;

  /**
   * Only stores the eight providers and resolves none of them, so no formatter is created when the
   * factory itself is built.
   */
  public CurrentWeatherDisplayMapper_Factory(
      Provider<TemperatureFormatter> temperatureFormatterProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<HumidityFormatter> humidityFormatterProvider,
      Provider<WindGustFormatter> windGustFormatterProvider,
      Provider<VisibilityFormatter> visibilityFormatterProvider,
      Provider<AirPressureFormatter> airPressureFormatterProvider,
      Provider<SunIntensityFormatter> sunIntensityFormatterProvider,
      Provider<ForecastDayFormatter> forecastDayFormatterProvider) {
    this.temperatureFormatterProvider = temperatureFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.humidityFormatterProvider = humidityFormatterProvider;
    this.windGustFormatterProvider = windGustFormatterProvider;
    this.visibilityFormatterProvider = visibilityFormatterProvider;
    this.airPressureFormatterProvider = airPressureFormatterProvider;
    this.sunIntensityFormatterProvider = sunIntensityFormatterProvider;
    this.forecastDayFormatterProvider = forecastDayFormatterProvider;
  }

  @Override
  public CurrentWeatherDisplayMapper get() {
    // Resolves the eight providers left to right before constructing. If one provider throws, the
    // later ones are never called and no mapper is built.
    return newInstance(temperatureFormatterProvider.get(), timeFormatterProvider.get(), humidityFormatterProvider.get(), windGustFormatterProvider.get(), visibilityFormatterProvider.get(), airPressureFormatterProvider.get(), sunIntensityFormatterProvider.get(), forecastDayFormatterProvider.get());
  }

  /**
   * Unlike the argument-free factories, this returns a new factory on every call, because each
   * factory carries its own set of providers.
   */
  public static CurrentWeatherDisplayMapper_Factory create(
      Provider<TemperatureFormatter> temperatureFormatterProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<HumidityFormatter> humidityFormatterProvider,
      Provider<WindGustFormatter> windGustFormatterProvider,
      Provider<VisibilityFormatter> visibilityFormatterProvider,
      Provider<AirPressureFormatter> airPressureFormatterProvider,
      Provider<SunIntensityFormatter> sunIntensityFormatterProvider,
      Provider<ForecastDayFormatter> forecastDayFormatterProvider) {
    return new CurrentWeatherDisplayMapper_Factory(temperatureFormatterProvider, timeFormatterProvider, humidityFormatterProvider, windGustFormatterProvider, visibilityFormatterProvider, airPressureFormatterProvider, sunIntensityFormatterProvider, forecastDayFormatterProvider);
  }

  /**
   * Argument order must match the mapper's constructor, and get passes values in exactly this
   * sequence. Reordering the parameters therefore means changing both places together.
   */
  public static CurrentWeatherDisplayMapper newInstance(
      TemperatureFormatter temperatureFormatter, TimeFormatter timeFormatter,
      HumidityFormatter humidityFormatter, WindGustFormatter windGustFormatter,
      VisibilityFormatter visibilityFormatter, AirPressureFormatter airPressureFormatter,
      SunIntensityFormatter sunIntensityFormatter, ForecastDayFormatter forecastDayFormatter) {
    return new CurrentWeatherDisplayMapper(temperatureFormatter, timeFormatter, humidityFormatter, windGustFormatter, visibilityFormatter, airPressureFormatter, sunIntensityFormatter, forecastDayFormatter);
  }
}
