/*
 * Converts RadarGraphData into a Graph, mapping each border and each forecast entity through its
 * own method and returning a GraphResult instead of throwing. Every mapper catches
 * MappingException and wraps its reason in GraphFailure. The list mappers rethrow an element's
 * failure as a MappingException, so the first bad element fails the whole list. map passes the
 * list results through Checks.bind before building the Graph. Percentages arrive on a 0 to 100
 * scale and are divided by 100.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nl.elletec.radargraph.domain.graph.model.Graph;

/**
 * Responsible for mapping the RadarGraphData to the actual model.
 */
public final class RadarGraphMapper {
	private final DateTimeMapper dateTimeMapper;
	private final ColorMapper    colorMapper;

	public RadarGraphMapper(DateTimeMapper dateTimeMapper, ColorMapper colorMapper) {
		this.dateTimeMapper = dateTimeMapper;
		this.colorMapper = colorMapper;
	}

	/**
	 * Map the top-level data entity to the model.
	 *
	 * @param graph TopLevelDataEntity to map
	 * @return a result holding the Graph, or the failure
	 */
	public final GraphResult map(RadarGraphData graph) {
		GraphResult result;
		try {
			String str2 = graph.getFillColor();
			if (str2 == null) {
				// A missing fill color falls back to the default hex color, while a missing
				// description is passed on to the Graph as it is.
				str2 = "#5A9BD3";
			}
			int out = colorMapper.map(str2);
			// A baseline of 75 becomes 0.75f.
			float out2 = graph.getBaselinePercentageValue() / 100.0f;
			String out3 = graph.getUnit();
			Checks.ensureNotNull(out3);
			List<RadarGraphData.BorderEntity> list = graph.getBorders();
			Checks.ensureNotNull(list);

			List<Graph.Border> out5 = (List<Graph.Border>) Checks.bind(mapBorders(list));

			List<RadarGraphData.ForecastEntity> list2 = graph.getForecasts();
			Checks.ensureNotNull(list2);

			Graph graph2;
			List<Graph.Forecast> out6 = (List<Graph.Forecast>) Checks.bind(mapForecasts(list2));

			String out7 = graph.getDescription();
			graph2 = new Graph(out, out2, out3, out5, out6, out7);

			result = new GraphSuccess(graph2);
		} catch (MappingException mappingException) {
			result = new GraphFailure(mappingException.reason);
		}
		return result;
	}

	private final GraphResult mapBorders(List<RadarGraphData.BorderEntity> borders) {
		GraphResult result;
		try {
			Collection<RadarGraphData.BorderEntity> itr = borders;
			Collection out2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(itr, 10));

			for (RadarGraphData.BorderEntity it : itr) {
				// A null element fails the whole list, with a NullPointerException as the reason,
				// before any later element is mapped.
				if (it == null) {
					throw new MappingException(new NullPointerException());
				}
				GraphResult result2 = mapBorder(it);
				if (result2 instanceof GraphFailure) {
					throw new MappingException(((GraphFailure) result2).error);
				}
				if (result2 instanceof GraphSuccess) {
					out2.add((Graph.Border) ((GraphSuccess) result2).value);
					continue;
				}
				// Any result other than GraphSuccess or GraphFailure throws
				// UnexpectedStateException.
				throw new UnexpectedStateException(10);
			}

			// An empty input list yields a success that holds an empty list.
			result = new GraphSuccess(out2);
		} catch (MappingException mappingException) {
			Throwable c = mappingException.reason;
			result = new GraphFailure(c);
		}
		return result;
	}

	private final GraphResult mapBorder(RadarGraphData.BorderEntity border) {
		GraphResult out;
		try {
			String str;
			str = border.getTitle();
			// A border without a title fails with a NullPointerException as the reason.
			if (str == null) {
				throw new MappingException(new NullPointerException());
			}

			float percentage = border.getPercentageValue() / 100.0f;
			Graph.Border border2 = new Graph.Border(str, percentage);
			out = new GraphSuccess(border2);
		} catch (MappingException mappingException) {
			out = new GraphFailure(mappingException.reason);
		}
		return out;
	}

	private final GraphResult mapForecasts(List<RadarGraphData.ForecastEntity> forecasts) {
		GraphResult out;
		try {
			Collection<RadarGraphData.ForecastEntity> itr = forecasts;
			Collection out2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(itr, 10));
			for (RadarGraphData.ForecastEntity forecastEntity : itr) {
				if (forecastEntity == null) {
					throw new MappingException(new NullPointerException());
				}
				GraphResult result = mapForecast(forecastEntity);
				if (result instanceof GraphFailure) {
					throw new MappingException(((GraphFailure) result).error);
				}
				if (result instanceof GraphSuccess) {
					out2.add((Graph.Forecast) ((GraphSuccess) result).value);
					continue;
				}
				throw new UnexpectedStateException(10);
			}

			out = new GraphSuccess(out2);
		} catch (MappingException mappingException) {
			Throwable c = mappingException.reason;
			out = new GraphFailure(c);
		}
		return out;
	}

	private final GraphResult mapForecast(RadarGraphData.ForecastEntity forecast) {
		GraphResult out;
		try {
			String dateTime = forecast.getDateTime();
			Checks.ensureNotNull(dateTime);
			// The local and UTC timestamps are each required and are parsed separately through
			// dateTimeMapper with the same second argument.
			OffsetDateTime offsetDateTime = (OffsetDateTime) Checks.bind(dateTimeMapper.map(dateTime, 0.0f));
			String utcDateTime = forecast.getUtcDateTime();
			Checks.ensureNotNull(utcDateTime);
			OffsetDateTime offsetDateTime2 = (OffsetDateTime) Checks.bind(dateTimeMapper.map(utcDateTime, 0.0f));
			float dataValue = forecast.getDataValue();
			// A percentage of 40 becomes 0.4f, on the same scale as the border and baseline
			// values.
			float percentageValue = forecast.getPercentageValue() / 100.0f;
			String color = forecast.getColor();
			Checks.ensureNotNull(color);
			// The forecast color string is converted by colorMapper in the same way as the graph
			// fill color.
			Graph.Forecast forecast2 = new Graph.Forecast(offsetDateTime, offsetDateTime2, dataValue, percentageValue, colorMapper.map(color));
			out = new GraphSuccess(forecast2);
		} catch (MappingException mappingException) {
			Throwable c = mappingException.reason;
			out = new GraphFailure(c);
		}
		return out;
	}
}
