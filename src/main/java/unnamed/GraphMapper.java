/*
 * Converts a domain Graph for a given radar and time span into a GraphDisplay for rendering.
 * toGraphModel derives three things from the forecasts. First, a precipitation description and the
 * time of the peak, for the three rain radars only. Second, an empty-graph message that is chosen
 * only when no forecast has a positive percentage. Third, day labels that mark each change of day.
 * Forecasts and borders are mapped one element at a time, and the chart type comes from a radar
 * lookup table. The five collaborators are injected, null-checked and held as fields.
 */
package unnamed;

import com.sytanex.Buienradar.R;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import nl.elletec.radargraph.domain.graph.model.Graph;
import nl.elletec.radargraph.domain.graph.model.GraphType;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class GraphMapper {

  public final ForecastItemMapper forecastMapper;
  public final FileStorage timeSpanMapper;
  public final GraphLabelFormatter labelFormatter;
  public final RadarTypeSwitchMap graphTypeResolver;
  public final DeviceInfoProvider deviceInfo;

  public GraphMapper(
          ForecastItemMapper forecastMapper,
          FileStorage timeSpanMapper,
          GraphLabelFormatter labelFormatter,
          RadarTypeSwitchMap graphTypeResolver,
          DeviceInfoProvider deviceInfo) {
    // Each getClass() call throws NullPointerException early if a dependency is null.
    forecastMapper.getClass();
    timeSpanMapper.getClass();
    labelFormatter.getClass();
    graphTypeResolver.getClass();
    deviceInfo.getClass();
    this.forecastMapper = forecastMapper;
    this.timeSpanMapper = timeSpanMapper;
    this.labelFormatter = labelFormatter;
    this.graphTypeResolver = graphTypeResolver;
    this.deviceInfo = deviceInfo;
  }

  public final GraphDisplay toGraphModel(Graph graph, Radar radar, TimeSpan timeSpan, boolean renderOnTop) {
    // Starts as the no-rain message. Later steps keep it, switch it to the no-sun message or clear
    // it to null.
    Integer emptyGraphDescriptionRes = R.string.graph_no_rain;
    graph.getClass();

    GraphLabelFormatter labelFormatter = this.labelFormatter;
    labelFormatter.getClass();
    QueryParam graphDescription;
    // Only RAIN, RAIN_EU and RAIN_LOCATION_EU with at least one forecast get a description. Any
    // other radar, or an empty forecast list, yields a pair of nulls.
    if ((radar != Radar.RAIN && radar != Radar.RAIN_EU && radar != Radar.RAIN_LOCATION_EU)
            || graph.getForecasts().isEmpty()) {
      graphDescription = new QueryParam(null, null);
    } else {
      Iterator iterator = ((Iterable) graph.getForecasts()).iterator();
      if (!iterator.hasNext()) {
        CollectionErrors.throwNoSuchElement();
        return null;
      }
      float maxValue = ((Graph.Forecast) iterator.next()).getDataValue();
      while (iterator.hasNext()) {
        maxValue = Math.max(maxValue, ((Graph.Forecast) iterator.next()).getDataValue());
      }
      // First forecast holding the highest value
      Iterator topIterator = ((Iterable) graph.getForecasts()).iterator();
      Object topForecast;
      if (!topIterator.hasNext()) {
        topForecast = null;
      } else {
        topForecast = topIterator.next();
        if (topIterator.hasNext()) {
          float topValue = ((Graph.Forecast) topForecast).getDataValue();
          do {
            Object candidate = topIterator.next();
            float candidateValue = ((Graph.Forecast) candidate).getDataValue();
            // The strict comparison keeps the earliest forecast on ties, so values 1, 3, 3 pick
            // the second forecast.
            if (Float.compare(topValue, candidateValue) < 0) {
              topForecast = candidate;
              topValue = candidateValue;
            }
          } while (topIterator.hasNext());
        }
      }
      Graph.Forecast forecast = (Graph.Forecast) topForecast;
      OffsetDateTime timeOfTopVal1;
      if (forecast != null) {
        timeOfTopVal1 = forecast.getDateTime();
      } else {
        timeOfTopVal1 = null;
      }
      String timeOfTopValText;
      if (timeOfTopVal1 != null) {
        // Formats the peak time as it would for RAIN, whichever of the rain radars was passed.
        timeOfTopValText = labelFormatter.timeFormatter.format(timeOfTopVal1, Radar.RAIN, null);
      } else {
        timeOfTopValText = null;
      }
      // Thresholds on the peak value: 12.5 gives high, 5 gives medium and 0.3 gives light. A peak
      // of 0 or below falls back to the no-rain message with no time.
      if (maxValue >= 10.0F) {
        graphDescription = new QueryParam(R.string.graph_high_precipitation, timeOfTopValText);
      } else if (maxValue >= 2.0F) {
        graphDescription = new QueryParam(R.string.graph_medium_precipitation, timeOfTopValText);
      } else if (maxValue > 0.0F) {
        graphDescription = new QueryParam(R.string.graph_light_precipitation, timeOfTopValText);
      } else {
        graphDescription = new QueryParam(emptyGraphDescriptionRes, null);
      }
    }

    Iterable<Graph.Forecast> forecastIterable = (Iterable) graph.getForecasts();
    boolean hasPercentageValue = false;
    // Skips the scan only for an empty Collection; otherwise the loop stops at the first positive
    // percentage.
    if (!(forecastIterable instanceof Collection) || !((Collection) forecastIterable).isEmpty()) {
      for (Graph.Forecast forecast : forecastIterable) {
        if (forecast.getPercentageValue() > 0.0F) {
          hasPercentageValue = true;
          break;
        }
      }
    }

    // Any positive percentage means the graph has content, so no empty-graph message is shown.
    if (hasPercentageValue) {
      emptyGraphDescriptionRes = null;
    } else {
      timeSpanMapper.getClass();
      int graphDescriptionRes;
      if (timeSpan == null) {
        graphDescriptionRes = -1;
      } else {
        graphDescriptionRes = RadarSwitchMaps2.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$TimeSpan[timeSpan.ordinal()];
      }
      // Time-span table entries 1 to 3 clear the message. Any other time span, including null
      // (mapped to -1), goes on to the radar check.
      if (graphDescriptionRes != 1 && graphDescriptionRes != 2 && graphDescriptionRes != 3) {
        int radarIndex;
        if (radar == null) {
          radarIndex = -1;
        } else {
          radarIndex = RadarSwitchMaps2.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar[radar.ordinal()];
        }
        // Radar entries 1 to 4 keep the no-rain message and entry 5 switches to no-sun. Any other
        // radar, including null, gets no message.
        if (radarIndex != 1 && radarIndex != 2 && radarIndex != 3 && radarIndex != 4) {
          if (radarIndex == 5) {
            emptyGraphDescriptionRes = R.string.graph_no_sun;
          } else {
            emptyGraphDescriptionRes = null;
          }
        }
      } else {
        emptyGraphDescriptionRes = null;
      }
    }

    int color = graph.getFillColor();
    Iterable<Graph.Forecast> items = (Iterable) graph.getForecasts();
    ArrayList mappedForecasts = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
    for (Graph.Forecast item : items) {
      // Every forecast is mapped with the graph's unit, and the result keeps the original order.
      mappedForecasts.add(this.forecastMapper.mapForecast(item, graph.getUnit()));
    }
    Iterable<Graph.Border> borders = (Iterable) graph.getBorders();
    ArrayList mappedBorders = new ArrayList<>(CollectionSizes.sizeOrDefault(borders, 10));
    for (Graph.Border border : borders) {
      mappedBorders.add(new BorderLine(border.getTitle(), border.getPercentageValue()));
    }

    graphTypeResolver.getClass();
    int graphTypeIndex = -1;
    if (radar != null) {
      graphTypeIndex = GraphTypeSwitchMaps.$SwitchMap$nl$rtl$radargraph$domain$radar$enums$Radar[radar.ordinal()];
    }
    // Radar table entries 1 and 2 render as bars. Every other radar, including null (index -1),
    // renders as a line.
    GraphType type = graphTypeIndex != 1 && graphTypeIndex != 2 ? GraphType.LINE : GraphType.BAR;
    boolean watch = deviceInfo.info.isWatch();
    float baselinePercentageValue = graph.getBaselinePercentageValue();

    ArrayList dayLabels = new ArrayList<>();
    int currentDay = 0;
    for (Graph.Forecast forecast : graph.getForecasts()) {
      // currentDay 0 means unset; day-of-month values start at 1, so the first forecast seeds it.
      if (currentDay == 0) {
        currentDay = forecast.getDateTime().getDayOfMonth();
      }
      // The two conditions together hold only when the days are equal. So any change of
      // day-of-month emits a label, including a rollover from 31 to 1, and the first forecast's
      // day never gets one.
      if (currentDay >= forecast.getDateTime().getDayOfMonth()
              && currentDay - forecast.getDateTime().getDayOfMonth() <= 0) {
        continue;
      }
      // A new day starts at this forecast
      currentDay = forecast.getDateTime().getDayOfMonth();
      OffsetDateTime dateTime = forecast.getDateTime();
      // The pattern uses the default locale. Only the first character is then upper-cased with the
      // root locale, so "monday" becomes "Monday".
      String dayName = dateTime.format(DateTimeFormatter.ofPattern("EEEE"));
      if (dayName.length() > 0) {
        String firstLetter = String.valueOf(dayName.charAt(0));
        dayName = firstLetter.toUpperCase(Locale.ROOT) + dayName.substring(1);
      }
      OffsetDateTime utcDateTime = forecast.getUtcDateTime();
      // Each label pairs the display name with the forecast's UTC time.
      dayLabels.add(new QueryParam(dayName, utcDateTime));
    }

    return new GraphDisplay(
            emptyGraphDescriptionRes,
            color,
            mappedForecasts,
            mappedBorders,
            renderOnTop,
            type,
            watch,
            baselinePercentageValue,
            dayLabels,
            (Integer) graphDescription.first,
            (String) graphDescription.second,
            graph.getDescription(),
            16);
  }
}
