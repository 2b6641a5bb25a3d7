/*
 * Turns a radar type, a time span and a country string into a RadarRequestEntity that names the
 * map layer to fetch, with fixed integer settings for each case. map dispatches on the Radar value
 * to one private builder per type. Builders that support several spans switch again on the
 * TimeSpan and throw IllegalStateException for any span they don't list. Most layer names are
 * built by StringOps.concat or concatThree from a fixed prefix and the country, while a few fixed
 * names ignore country and span. The class has no fields, so one instance can serve any number of
 * calls.
 */
package unnamed;

import java.util.Locale;

import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class RadarMapFactory {

  private final String map10min1h(String country) {
    // Locale.ROOT keeps the case mapping independent of the device language. For example, "NL"
    // lowercases to "nl" and yields "10m", while "BE" yields "1h". A null country throws
    // NullPointerException.
    String lowerCountry = country.toLowerCase(Locale.ROOT);
    return "nl".equals(lowerCountry) ? "10m" : "1h";
  }

  /**
   * Fixed layer name plus the string "aqi"; country and time span play no part.
   */
  private final RadarRequestEntity mapAirQuality() {
    return new RadarRequestEntity("AirQualityMap1hNL", 0, 72, 0, 0, "aqi", 26, null);
  }

  /**
   * Daily layer named from the prefix and country. It uses the same settings as mapMosquito,
   * mapTerrace and mapUV.
   */
  private final RadarRequestEntity mapBBQ(String country) {
    return new RadarRequestEntity(StringOps.concat("WeatherMapBbq1d", country), 0, 5, 0, 0, null, 58, null);
  }

  /**
   * Accepts switch positions 5 and 6 only. Both use one layer name and differ in two of the
   * integer settings.
   */
  private final RadarRequestEntity mapCloudEU(TimeSpan timeSpan) {
    // Case numbers are the values EnumSwitchMaps.timeSpanOrdinals holds for the span's ordinal. A
    // null span becomes -1, so it reaches the throwing default instead of causing
    // NullPointerException.
    switch (timeSpan == null ? -1 : EnumSwitchMaps.timeSpanOrdinals[timeSpan.ordinal()]) {
      case 5:
        return new RadarRequestEntity("RadarMapCloud1hEU", 0, 24, 0, 0, null, 58, null);
      case 6:
        return new RadarRequestEntity("RadarMapCloud1hEU", 0, 24, 0, 24, null, 42, null);
      default:
        // The message names both the rejected span and the radar type, which helps find which
        // builder refused it.
        throw new IllegalStateException(StringOps.concatThree("TimeSpan shouldn't be ", timeSpan != null ? timeSpan.toString() : null, " for RadarType CLOUD_EU"));
    }
  }

  /**
   * Accepts positions 1 and 2, both on the RadarMapDrizzle5m layer for the country, with different
   * integer settings.
   */
  private final RadarRequestEntity mapDrizzle(TimeSpan timeSpan, String country) {
    switch (timeSpan == null ? -1 : EnumSwitchMaps.timeSpanOrdinals[timeSpan.ordinal()]) {
      case 1:
        return new RadarRequestEntity(StringOps.concat("RadarMapDrizzle5m", country), 12, 0, 0, 0, null, 60, null);
      case 2:
        return new RadarRequestEntity(StringOps.concat("RadarMapDrizzle5m", country), 0, 36, 0, 0, null, 58, null);
      default:
        throw new IllegalStateException(StringOps.concatThree("TimeSpan shouldn't be ", timeSpan != null ? timeSpan.toString() : null, " for RadarType DRIZZLE"));
    }
  }

  /**
   * The name is the prefix, then map10min1h(country), then the country. For "NL" that gives the
   * prefix, "10m", "NL"; for "DE" the middle part is "1h". Fog, humidity and wind use the same
   * settings.
   */
  private final RadarRequestEntity mapFeelTemperature(String country) {
    return new RadarRequestEntity(StringOps.concatThree("WeatherMapFeelTemperature", map10min1h(country), country), 6, 0, 0, 0, null, 60, null);
  }

  private final RadarRequestEntity mapFog(String country) {
    return new RadarRequestEntity(StringOps.concatThree("WeatherMapVisibility", map10min1h(country), country), 6, 0, 0, 0, null, 60, null);
  }

  /**
   * Fixed layer name; the country and span are ignored.
   */
  private final RadarRequestEntity mapGroundTemperature() {
    return new RadarRequestEntity("WeatherMapGroundTemperature10mNL", 6, 0, 0, 0, null, 60, null);
  }

  private final RadarRequestEntity mapHumidity(String country) {
    return new RadarRequestEntity(StringOps.concatThree("WeatherMapHumidity", map10min1h(country), country), 6, 0, 0, 0, null, 60, null);
  }

  private final RadarRequestEntity mapMosquito(String country) {
    return new RadarRequestEntity(StringOps.concat("WeatherMapMosquito1d", country), 0, 5, 0, 0, null, 58, null);
  }

  /**
   * Accepts positions 5 and 9, which differ in their 1h or 1d layer prefix and in one integer
   * setting.
   */
  private final RadarRequestEntity mapPollen(TimeSpan timeSpan, String country) {
    switch (timeSpan == null ? -1 : EnumSwitchMaps.timeSpanOrdinals[timeSpan.ordinal()]) {
      case 5:
        return new RadarRequestEntity(StringOps.concat("WeatherMapPollen1h", country), 0, 24, 0, 0, null, 58, null);
      case 9:
        return new RadarRequestEntity(StringOps.concat("WeatherMapPollen1d", country), 0, 5, 0, 0, null, 58, null);
      default:
        throw new IllegalStateException(StringOps.concatThree("TimeSpan shouldn't be ", timeSpan != null ? timeSpan.toString() : null, " for RadarType POLLEN"));
    }
  }

  /**
   * Accepts positions 1 and 11, with two layer prefixes and identical settings.
   */
  private final RadarRequestEntity mapPrecipitationSum(TimeSpan timeSpan, String country) {
    switch (timeSpan == null ? -1 : EnumSwitchMaps.timeSpanOrdinals[timeSpan.ordinal()]) {
      case 1:
        return new RadarRequestEntity(StringOps.concat("WeatherMapRain1Hour10m", country), 1, 0, 0, 0, null, 60, null);
      case 11:
        return new RadarRequestEntity(StringOps.concat("WeatherMapRain24Hours10m", country), 1, 0, 0, 0, null, 60, null);
      default:
        throw new IllegalStateException(StringOps.concatThree("TimeSpan shouldn't be ", timeSpan != null ? timeSpan.toString() : null, " for RadarType PRECIPITATION_SUM"));
    }
  }

  /**
   * Six accepted positions in pairs: 1 and 2 share the 5m name, 3 and 4 the 15m name, and 5 and 6
   * the 1h name. Within a pair only the integer settings differ.
   */
  private final RadarRequestEntity mapRain(TimeSpan timeSpan, String country) {
    switch (timeSpan == null ? -1 : EnumSwitchMaps.timeSpanOrdinals[timeSpan.ordinal()]) {
      case 1:
        return new RadarRequestEntity(StringOps.concat("RadarMapRain5m", country), 12, 0, 0, 0, null, 60, null);
      case 2:
        return new RadarRequestEntity(StringOps.concat("RadarMapRain5m", country), 3, 36, 0, 0, null, 56, null);
      case 3:
        return new RadarRequestEntity(StringOps.concat("RadarMapRain15m", country), 0, 32, 0, 0, null, 58, null);
      case 4:
        return new RadarRequestEntity(StringOps.concat("RadarMapRain15m", country), 0, 48, 0, 0, null, 58, null);
      case 5:
        return new RadarRequestEntity(StringOps.concat("RadarMapRain1h", country), 0, 24, 0, 0, null, 58, null);
      case 6:
        return new RadarRequestEntity(StringOps.concat("RadarMapRain1h", country), 0, 48, 0, 0, null, 58, null);
      default:
        throw new IllegalStateException(StringOps.concatThree("TimeSpan shouldn't be ", timeSpan != null ? timeSpan.toString() : null, " for RadarType RAIN"));
    }
  }

  /**
   * Serves both RAIN_EU and RAIN_LOCATION_EU. It accepts positions 2 and 10 with fixed names and
   * ignores the country.
   */
  private final RadarRequestEntity mapRainEU(TimeSpan timeSpan) {
    switch (timeSpan == null ? -1 : EnumSwitchMaps.timeSpanOrdinals[timeSpan.ordinal()]) {
      case 2:
        return new RadarRequestEntity("RadarMapRain5mEU", 0, 36, 0, 0, null, 58, null);
      case 10:
        return new RadarRequestEntity("RadarMapRain15mEU", 12, 0, 0, 0, null, 60, null);
      default:
        throw new IllegalStateException(StringOps.concatThree("TimeSpan shouldn't be ", timeSpan != null ? timeSpan.toString() : null, " for RadarType RAIN_EU"));
    }
  }

  private final RadarRequestEntity mapSatellite(String country) {
    // Unlike the other builders, the country travels lowercased as a separate argument, with "NL"
    // becoming "nl". The layer name itself is fixed.
    String lowerCountry = country.toLowerCase(Locale.ROOT);
    return new RadarRequestEntity("SatMapCombined10m", 11, 0, 0, 0, lowerCountry, 28, null);
  }

  private final RadarRequestEntity mapSatelliteEU() {
    // Same layer as mapSatellite, with "eu" in place of a country.
    return new RadarRequestEntity("SatMapCombined10m", 11, 0, 0, 0, "eu", 28, null);
  }

  /**
   * Accepts positions 1, 2, 5 and 6. Positions 3 and 4 share the default branch and throw like any
   * unlisted span, wherever they sit in the switch.
   */
  private final RadarRequestEntity mapSnow(TimeSpan timeSpan, String country) {
    switch (timeSpan == null ? -1 : EnumSwitchMaps.timeSpanOrdinals[timeSpan.ordinal()]) {
      case 1:
        return new RadarRequestEntity(StringOps.concat("RadarMapSnow5m", country), 12, 0, 0, 0, null, 60, null);
      case 2:
        return new RadarRequestEntity(StringOps.concat("RadarMapSnow5m", country), 0, 36, 0, 0, null, 58, null);
      case 3:
      case 4:
      default:
        throw new IllegalStateException(StringOps.concatThree("TimeSpan shouldn't be ", timeSpan != null ? timeSpan.toString() : null, " for RadarType SNOW"));
      case 5:
        return new RadarRequestEntity(StringOps.concat("RadarMapSnow1h", country), 0, 24, 0, 0, null, 58, null);
      case 6:
        return new RadarRequestEntity(StringOps.concat("RadarMapSnow1h", country), 0, 48, 0, 0, null, 58, null);
    }
  }

  /**
   * Accepts positions 1, 2 and 5. Unlike mapSnow, position 6 is rejected.
   */
  private final RadarRequestEntity mapSun(TimeSpan timeSpan, String country) {
    switch (timeSpan == null ? -1 : EnumSwitchMaps.timeSpanOrdinals[timeSpan.ordinal()]) {
      case 1:
        return new RadarRequestEntity(StringOps.concat("RadarMapSun5m", country), 12, 0, 0, 0, null, 60, null);
      case 2:
        return new RadarRequestEntity(StringOps.concat("RadarMapSun5m", country), 0, 36, 0, 0, null, 58, null);
      case 3:
      case 4:
      default:
        throw new IllegalStateException(StringOps.concatThree("TimeSpan shouldn't be ", timeSpan != null ? timeSpan.toString() : null, " for RadarType SUN"));
      case 5:
        return new RadarRequestEntity(StringOps.concat("RadarMapSun1h", country), 0, 24, 0, 0, null, 58, null);
    }
  }

  /**
   * Positions 5 and 6 use one hourly name with the same setting pair as mapCloudEU. Positions 7
   * and 8 build names through map10min1h. For example, position 8 with "NL" combines the
   * max-temperature prefix, "10m" and "NL".
   */
  private final RadarRequestEntity mapTemperature(TimeSpan timeSpan, String country) {
    switch (timeSpan == null ? -1 : EnumSwitchMaps.timeSpanOrdinals[timeSpan.ordinal()]) {
      case 5:
        return new RadarRequestEntity(StringOps.concat("WeatherMapTemperature1h", country), 0, 24, 0, 0, null, 58, null);
      case 6:
        return new RadarRequestEntity(StringOps.concat("WeatherMapTemperature1h", country), 0, 24, 0, 24, null, 42, null);
      case 7:
        return new RadarRequestEntity(StringOps.concatThree("WeatherMapActualTemperature", map10min1h(country), country), 6, 0, 0, 0, null, 60, null);
      case 8:
        return new RadarRequestEntity(StringOps.concatThree("WeatherMapMaxTemperature", map10min1h(country), country), 1, 0, 0, 0, null, 60, null);
      default:
        throw new IllegalStateException(StringOps.concatThree("TimeSpan shouldn't be ", timeSpan != null ? timeSpan.toString() : null, " for RadarType TEMPERATURE"));
    }
  }

  /**
   * Fixed EU name for positions 5 and 6, with the same two settings as mapCloudEU.
   */
  private final RadarRequestEntity mapTemperatureEU(TimeSpan timeSpan) {
    switch (timeSpan == null ? -1 : EnumSwitchMaps.timeSpanOrdinals[timeSpan.ordinal()]) {
      case 5:
        return new RadarRequestEntity("RadarMapTemperatureForecast1hEu", 0, 24, 0, 0, null, 58, null);
      case 6:
        return new RadarRequestEntity("RadarMapTemperatureForecast1hEu", 0, 24, 0, 24, null, 42, null);
      default:
        throw new IllegalStateException(StringOps.concatThree("TimeSpan shouldn't be ", timeSpan != null ? timeSpan.toString() : null, " for RadarType TEMPERATURE_EU"));
    }
  }

  /**
   * Daily layer for the country; the span is ignored.
   */
  private final RadarRequestEntity mapTerrace(String country) {
    return new RadarRequestEntity(StringOps.concat("WeatherMapTerrace1d", country), 0, 5, 0, 0, null, 58, null);
  }

  /**
   * Single lightning layer for the country; the span is ignored.
   */
  private final RadarRequestEntity mapThunder(String country) {
    return new RadarRequestEntity(StringOps.concat("RadarMapLightning5m", country), 12, 0, 0, 0, null, 60, null);
  }

  /**
   * Daily layer for the country, with the same settings as mapBBQ.
   */
  private final RadarRequestEntity mapUV(String country) {
    return new RadarRequestEntity(StringOps.concat("WeatherMapUv1d", country), 0, 5, 0, 0, null, 58, null);
  }

  /**
   * Country-dependent interval via map10min1h, as in mapFeelTemperature.
   */
  private final RadarRequestEntity mapWind(String country) {
    return new RadarRequestEntity(StringOps.concatThree("WeatherMapWind", map10min1h(country), country), 6, 0, 0, 0, null, 60, null);
  }

  /**
   * A null radarType throws NullPointerException at the switch. Types whose builder takes no span
   * accept any timeSpan, including null.
   */
  public final RadarRequestEntity map(Radar radarType, TimeSpan timeSpan, String country) {
    switch (radarType) {
      case RAIN:
        return this.mapRain(timeSpan, country);
      case THUNDER:
        return this.mapThunder(country);
      case DRIZZLE:
        return this.mapDrizzle(timeSpan, country);
      case SNOW:
        return this.mapSnow(timeSpan, country);
      case SATELLITE:
        return this.mapSatellite(country);
      case SUN:
        return this.mapSun(timeSpan, country);
      case TEMPERATURE:
        return this.mapTemperature(timeSpan, country);
      case FEEL_TEMPERATURE:
        return this.mapFeelTemperature(country);
      case GROUND_TEMPERATURE:
        return this.mapGroundTemperature();
      case WIND:
        return this.mapWind(country);
      case FOG:
        return this.mapFog(country);
      case UV:
        return this.mapUV(country);
      case POLLEN:
        return this.mapPollen(timeSpan, country);
      case MOSQUITO:
        return this.mapMosquito(country);
      case BBQ:
        return this.mapBBQ(country);
      case AIR_QUALITY:
        return this.mapAirQuality();
      case RAIN_LOCATION_EU:
      case RAIN_EU:
        return this.mapRainEU(timeSpan);
      case SATELLITE_EU:
        return this.mapSatelliteEU();
      case TEMPERATURE_EU:
        return this.mapTemperatureEU(timeSpan);
      case CLOUDS_EU:
        return this.mapCloudEU(timeSpan);
      case PRECIPITATION_SUM:
        return this.mapPrecipitationSum(timeSpan, country);
      case HUMIDITY:
        return this.mapHumidity(country);
      case TERRACE:
        return this.mapTerrace(country);
      // Unlisted Radar constants call ErrorReporter2.reportUnreachable, and if that returns, the
      // result is null, which callers must handle.
      default:
        ErrorReporter2.reportUnreachable();
        return null;
    }
  }
}
