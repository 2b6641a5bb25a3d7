/*
 * Sends the app's network calls through one Volley queue and hands the parsed results to the
 * callers' listeners. A single shared instance, built on the first getInstance call, owns the
 * queue, a Simple XML serializer for alert messages and a retry policy. requestJson and
 * requestString look in CacheManager before going to the network and store every successful body
 * back there. The fetch methods instead build a RequestObject, wrap it in an XML or Gson request
 * (sometimes with a post-processor that reshapes the parsed result before the listener sees it),
 * tag it and enqueue it. Tags let cancelRequests drop all pending calls of one group at once.
 */
package com.sytanex.Buienradar.managers;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.reflect.TypeToken;
import com.sytanex.Buienradar.BuienradarSettings;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.activities.CustomFragmentActivity;
import com.sytanex.Buienradar.interfaces.JsonResultListener;
import com.sytanex.Buienradar.interfaces.StringResultListener;
import com.sytanex.Buienradar.models.CacheableItem;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.AlertResponse;
import com.sytanex.Buienradar.pojo.ForecastDayHours;
import com.sytanex.Buienradar.pojo.ForecastDayHours.Hour;
import com.sytanex.Buienradar.pojo.ForecastHourly;
import com.sytanex.Buienradar.pojo.Location;
import com.sytanex.Buienradar.pojo.RainData;
import com.sytanex.Buienradar.pojo.Subscriptions;
import com.sytanex.Buienradar.pojo.TermsInfo;
import com.sytanex.Buienradar.pojo.TrafficJam;
import com.sytanex.Buienradar.pojo.WeatherStation;
import com.sytanex.Buienradar.pojo.WeatherStations;
import com.sytanex.Buienradar.pojo.alerts.AlertDeleteRequest;
import com.sytanex.Buienradar.pojo.alerts.AlertGetRequest;
import com.sytanex.Buienradar.pojo.alerts.AlertPauseRequest;
import com.sytanex.Buienradar.pojo.alerts.AlertRequest;
import com.sytanex.Buienradar.pojo.alerts.CreateAlertRequest;
import com.sytanex.Buienradar.pojo.forecast.WeatherForecast;
import com.sytanex.Buienradar.pojo.video.VideoRss;
import com.sytanex.Buienradar.pojo.video.VideoRssItem;
import com.sytanex.Buienradar.pojo.video.VideoUrl;
import com.sytanex.Buienradar.requests.XMLRequest;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.FormatUtils;
import com.sytanex.Buienradar.utils.TimeUtilities;
import com.sytanex.Buienradar.utils.Utilities;
import com.valraro.framework.net.RequestObject;
import com.valraro.framework.net.TFGsonRequest;
import com.valraro.framework.net.TFPostProcessor;

import java.io.StringWriter;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class DataManager {
	public static final String TAG = DataManager.class.getSimpleName();

	/**
	 * Created on the first getInstance call; every later call returns this same object.
	 */
	private static DataManager instance;

	/**
	 * The Context from the first getInstance call; it is used for the queue, for CacheManager
	 * lookups and for the device class code in video URLs.
	 */
	Context context;

	private RequestQueue requestQueue;
	private Serializer serializer;
	/**
	 * Only requestJson and requestString attach this policy; the fetch methods leave each request
	 * with its own.
	 */
	private RetryPolicy retryPolicy;

	private DataManager(Context context) {
		this.context = context;
		requestQueue = Volley.newRequestQueue(this.context);
		serializer = new Persister();
		// With Volley's DefaultRetryPolicy, a backoff multiplier of 1 adds the current timeout to
		// itself on each retry, so each retry waits twice as long as the one before.
		retryPolicy = new DefaultRetryPolicy(Connection.timeoutMillis,
				Connection.maxRetries, 1f);
	}

	/**
	 * The context argument matters only on the first call; after that it is ignored and the
	 * existing instance is returned.
	 */
	public static DataManager getInstance(Context context) {
		if (instance == null)
			instance = new DataManager(context);
		return instance;
	}

	/**
	 * Shared base address for the location, weather-station, forecast and subscription endpoints.
	 */
	private String getBaseUrl() {
		return "http://api.weather.example/";
	}

	/**
	 * Answers from CacheManager when it holds an entry for url within cacheStringDuration, and
	 * otherwise enqueues a JsonObjectRequest. requestId is passed back unchanged so one listener
	 * can tell several calls apart. Errors report the HTTP status, or 500 when there is no
	 * response, which getErrorMessage can turn into text.
	 */
	public void requestJson(final CustomFragmentActivity activity,
			final int method, final String url,
			final HashMap<String, String> parameters, final String tag,
			final int requestId, int cacheStringDuration,
			final JsonResultListener listener) {
		CLog.debug(TAG, "Launch " + (method == Request.Method.GET ? "GET" : "POST")
				+ " request: " + url + " Tag: " + tag);

		// Records whether the listener already received a cached result; this decides below
		// whether the network is used.
		boolean hit = false;

		// A duration of zero or less skips the lookup. The url alone is the cache key, so the
		// parameters play no part in matching.
		if (cacheStringDuration > 0) {
			try {
				CacheableItem item = CacheManager.getInstance(context)
						.getCacheableItem(url, cacheStringDuration);
				if (item != null) {
					CLog.debug(TAG, "JSON request cache hit");
					listener.onJsonResult(requestId, new JSONObject(
							item.getResponse()));
					hit = true;
				}
			} catch (Exception e) {
				CLog.error(TAG, "Exception recovering the JSON request cache.", e);
			}
		}

		// Because of the check above, this holds whenever no cached answer was delivered, negative
		// durations included.
		if ((cacheStringDuration == 0) || (!hit)) {
			CLog.debug(TAG, "JSON request cache miss");
			// Raises the activity's progress by one; both the success and the error callback lower
			// it by one again.
			if (activity != null)
				activity.updateProgress(1, false);

			JsonObjectRequest request = new JsonObjectRequest(method, url, null,
					new Listener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							CLog.verbose("WeatherApp", response.toString());
							if (activity != null)
								activity.updateProgress(-1, false);
							// Stores every successful response, even when cacheStringDuration was
							// 0, so later calls with a positive duration can be served from it.
							CacheManager
									.getInstance(context)
									.saveCacheableItem(
											new CacheableItem(url)
													.setResponse(response.toString()));
							listener.onJsonResult(requestId, response);
						}
					}, new ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							CLog.warning("WeatherApp", error.getMessage());
							if (activity != null)
								activity.updateProgress(-1, false);
							// networkResponse is null for failures such as timeouts or a missing
							// connection, and those are reported as 500.
							listener.onJsonError(requestId,
									error.networkResponse != null ? error.networkResponse.statusCode
											: 500);
						}
					}) {
				// The anonymous subclass overrides n to return the caller's parameters map
				// unchanged, possibly null.
				@Override
				public Map<String, String> n() {
					return parameters;
				}
			};
			// Volley's own HTTP cache is switched off because caching here goes through
			// CacheManager instead.
			request.setShouldCache(false);
			// The tag is what cancelRequests matches against.
			request.setTag(tag);
			request.setRetryPolicy(retryPolicy);
			requestQueue.add(request);
		}
	}

	/**
	 * Follows the same cache-then-network flow as requestJson but delivers raw text; a cached body
	 * is passed on without parsing, and the error path calls onStringProgress with the status code
	 * or 500.
	 */
	public void requestString(final CustomFragmentActivity activity,
			final int method, final String url,
			final HashMap<String, String> parameters, final String tag,
			final int requestId, int cacheStringDuration,
			final StringResultListener listener) {
		CLog.debug(TAG, "Launch " + (method == Request.Method.GET ? "GET" : "POST")
				+ " request: " + url + " Tag: " + tag);

		boolean hit = false;

		if (cacheStringDuration > 0) {
			try {
				CacheableItem item = CacheManager.getInstance(context)
						.getCacheableItem(url, cacheStringDuration);
				if (item != null) {
					CLog.debug(TAG, "String request cache hit");
					listener.onStringResult(requestId, item.getResponse());
					hit = true;
				}
			} catch (Exception e) {
				CLog.error(TAG, "Exception recovering the String request cache.", e);
			}
		}

		if ((cacheStringDuration == 0) || (!hit)) {
			CLog.debug(TAG, "String request cache miss");
			if (activity != null)
				activity.updateProgress(1, false);

			StringRequest request = new StringRequest(method, url,
					new Listener<String>() {
						@Override
						public void onResponse(String response) {
							CLog.verbose("WeatherApp", response);
							if (activity != null)
								activity.updateProgress(-1, false);
							CacheManager
									.getInstance(context)
									.saveCacheableItem(
											new CacheableItem(url)
													.setResponse(response.toString()));
							listener.onStringResult(requestId, response);
						}
					}, new ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							CLog.warning("WeatherApp", error.getMessage());
							if (activity != null)
								activity.updateProgress(-1, false);
							listener.onStringProgress(requestId,
									error.networkResponse != null ? error.networkResponse.statusCode
											: 500);
						}
					}) {
				@Override
				public Map<String, String> n() {
					return parameters;
				}
			};
			request.setShouldCache(false);
			request.setTag(tag);
			request.setRetryPolicy(retryPolicy);
			requestQueue.add(request);
		}
	}

	/**
	 * cancelAll drops every pending request carrying this tag, so their callbacks are not
	 * delivered. Progress is lowered by one only, however many requests were cancelled, and only
	 * when the queue exists.
	 */
	public void cancelRequests(CustomFragmentActivity activity, String tag) {
		if (requestQueue != null) {
			requestQueue.cancelAll(tag);
			if (activity != null)
				activity.updateProgress(-1, false);
		}
	}

	/**
	 * Turns an alert request into XML text for the xmlMessage form parameter. hash runs on the
	 * request before it is written. If writing throws, the empty result is returned and the
	 * callers send it as it is.
	 */
	private String serializeAlertRequest(AlertRequest alertRequest) {
		alertRequest.hash();
		StringWriter sw = new StringWriter();
		String result = "";
		try {
			serializer.write(alertRequest, sw);
			result = sw.getBuffer().toString();
		} catch (Exception ex) {
		}
		return result;
	}

	/**
	 * Maps a status code from the listeners' error callbacks to user-facing text: 503, 404 and 204
	 * share the not-found text, 408 gives the timeout text, and any other code gets
	 * unknown_error_text. For 500, which the request methods also report for failures without a
	 * response, MainApplication.swrveEnabled picks between two unknown-error texts.
	 */
	public static String getErrorMessage(Context context, int code) {
		String message;
		switch (code) {
		case 503:
			message = context.getString(R.string.resource_not_found_error);
			break;
		case 404:
			message = context.getString(R.string.resource_not_found_error);
			break;
		case 408:
			message = context.getString(R.string.timeout_error);
			break;
		case 500:
			message = MainApplication.swrveEnabled ? context
					.getString(R.string.unknown_error_text) : context
					.getString(R.string.unknown_error);
			break;
		case 204:
			message = context.getString(R.string.resource_not_found_error);
			break;
		default:
			message = context.getString(R.string.unknown_error_text);
			break;
		}
		return message;
	}

	/**
	 * The full url is the builder's base with an empty path, and the reply is parsed from XML into
	 * VideoUrl. Like every fetch method, it returns what Volley's add returns, which is the
	 * request itself, so the caller can keep it.
	 */
	public Request<?> fetchVideoUrl(String tag, String url,
			Listener<VideoUrl> listener, ErrorListener errorListener) {
		RequestObject requestObject = new RequestObject.Builder(url,
				Method.GET, "").setCacheable(true).build();

		XMLRequest<VideoUrl> request = new XMLRequest<VideoUrl>(requestObject,
				VideoUrl.class, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * Loads the video RSS feed uncached; the post-processor fills each item's videoUrl and
	 * rewrites its pubDate for display before the listener gets the list.
	 */
	public Request<?> fetchVideoRss(String tag,
			Listener<VideoRss> listener, ErrorListener errorListener) {
		RequestObject requestObject = new RequestObject.Builder(
				"http://www.video.example/", Method.GET,
				"service/feed/xl/mrss/weer.xml").setCacheable(false).build();

		XMLRequest<VideoRss> request = new XMLRequest<VideoRss>(requestObject,
				VideoRss.class, listener, errorListener,
				new TFPostProcessor<VideoRss>() {
					@Override
					public VideoRss process(VideoRss videoRss) {
						for (VideoRssItem item : videoRss.items) {
							// The video id is the last path segment of the guid
							String[] aux = item.guid.split("/");
							// For example, a guid ending in "/abc/123" gives "123" for the first
							// %s; the device class code and the fixed format "adaptive" fill the
							// other two.
							item.videoUrl = String.format(
									"http://www.video.example/system/s4m/xldata/ux/%s?version=3&d=%s&fmt=%s&context=weather.example",
									aux[aux.length - 1],
									Utilities.getDeviceClassCode(context),
									"adaptive");
							// Parses the feed's English date with its time zone and formats it
							// again as day-month-year hour:minute in the device's default time
							// zone; if parsing fails, the original pubDate text stays.
							try {
								Date date = new SimpleDateFormat(
										"EEE, d MMM yyyy HH:mm:ss z",
										Locale.ENGLISH).parse(item.pubDate);
								item.pubDate = new SimpleDateFormat(
										"dd-MM-yyyy HH:mm", Locale.ENGLISH)
										.format(date);
							} catch (ParseException e) {
							}
						}
						return videoRss;
					}
				});
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * Fetches the forecast XML from the root of its host, with an empty path.
	 */
	public Request<?> fetchWeatherForecast(String tag,
			Listener<WeatherForecast> listener, ErrorListener errorListener) {
		RequestObject requestObject = new RequestObject.Builder(
				"http://xml.weather.example/", Method.GET, "")
				.setCacheable(true).build();

		XMLRequest<WeatherForecast> request = new XMLRequest<WeatherForecast>(
				requestObject, WeatherForecast.class, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * Requests the overview of jam reports. The TypeToken is needed because Gson cannot take a
	 * generic List type as a plain class literal.
	 */
	public Request<?> fetchTrafficJams(String tag,
			Listener<List<TrafficJam>> listener, ErrorListener errorListener) {
		RequestObject requestObject = new RequestObject.Builder(
				"http://api.traffic.example/api/", Method.GET, "v1/reports")
				.addParameter("query_type", "overview")
				.addParameter("report_type", "jam")
				.setCacheable(true).build();
		Type type = new TypeToken<List<TrafficJam>>() {
		}.getType();

		TFGsonRequest<List<TrafficJam>> request = new TFGsonRequest<List<TrafficJam>>(
				requestObject, type, listener, errorListener,
				new TFPostProcessor<List<TrafficJam>>() {
					@Override
					public List<TrafficJam> process(List<TrafficJam> jams) {
						// Inserts an extra entry at the third position, or at the end of a shorter list
						TrafficJam jam = new TrafficJam();
						jam.area_detail = "buienradar.verkeer.files";
						// Math.min keeps the index within add's valid range: with 5 jams the
						// marker goes to index 2, with 1 jam to index 1 (the end), and with none
						// to index 0.
						jams.add(Math.min(2, jams.size()), jam);
						return jams;
					}
				});
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * The alert builds its own XML through createXml, while delete, pause and get use
	 * serializeAlertRequest. All four POST to the same service, with the operation name as the
	 * path and the XML in xmlMessage.
	 */
	public Request<?> createAlert(String tag, CreateAlertRequest alert,
			Listener<AlertResponse> listener, ErrorListener errorListener) {
		RequestObject requestObject = new RequestObject.Builder(
				"http://lbs.weather.example/alert/alertservice.asmx/", Method.POST, "Create")
				.addParameter("xmlMessage", alert.createXml()).setCacheable(true).build();

		XMLRequest<AlertResponse> request = new XMLRequest<AlertResponse>(
				requestObject, AlertResponse.class, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * Deleting needs both the alert id and its key, which are carried inside the serialized XML.
	 */
	public Request<?> deleteAlert(String tag, String id, String key,
			Listener<AlertResponse> listener, ErrorListener errorListener) {
		AlertDeleteRequest alertRequest = new AlertDeleteRequest(id, key);

		RequestObject requestObject = new RequestObject.Builder(
				"http://lbs.weather.example/alert/alertservice.asmx/", Method.POST, "Delete")
				.addParameter("xmlMessage", serializeAlertRequest(alertRequest)).setCacheable(true)
				.build();

		XMLRequest<AlertResponse> request = new XMLRequest<AlertResponse>(
				requestObject, AlertResponse.class, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * Same id and key as deleteAlert, plus the pause length in minutes, all sent inside the XML
	 * message.
	 */
	public Request<?> pauseAlert(String tag, String id, String key,
			int pauseDurationMinutes, Listener<AlertResponse> listener,
			ErrorListener errorListener) {
		AlertPauseRequest alertRequest = new AlertPauseRequest(id, key,
				pauseDurationMinutes);

		RequestObject requestObject = new RequestObject.Builder(
				"http://lbs.weather.example/alert/alertservice.asmx/", Method.POST, "Pause")
				.addParameter("xmlMessage", serializeAlertRequest(alertRequest)).setCacheable(true)
				.build();

		XMLRequest<AlertResponse> request = new XMLRequest<AlertResponse>(
				requestObject, AlertResponse.class, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * Only the alert id goes into the message; no key is needed to read an alert.
	 */
	public Request<?> getAlert(String tag, String id,
			Listener<AlertResponse> listener, ErrorListener errorListener) {
		AlertGetRequest alertRequest = new AlertGetRequest(id);

		RequestObject requestObject = new RequestObject.Builder(
				"http://lbs.weather.example/alert/alertservice.asmx/", Method.POST, "Get")
				.addParameter("xmlMessage", serializeAlertRequest(alertRequest)).setCacheable(true)
				.build();

		XMLRequest<AlertResponse> request = new XMLRequest<AlertResponse>(
				requestObject, AlertResponse.class, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * Lowercases the query before sending it; a null name stays null and is passed to the builder
	 * as such.
	 */
	public Request<?> searchLocations(String tag, String name,
			Listener<List<Location>> listener, ErrorListener errorListener) {
		String name_lower = (name != null ? name.toLowerCase() : name);

		RequestObject requestObject = new RequestObject.Builder(
				getBaseUrl(), Method.GET, "data/location/1.1/search")
				.addParameter("query", name_lower).setCacheable(true)
				.build();

		Type type = new TypeToken<List<Location>>() {
		}.getType();
		TFGsonRequest<List<Location>> request = new TFGsonRequest<List<Location>>(
				requestObject, type, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * Reverse lookup of the place at the given coordinates, which are rounded to three decimals
	 * with FormatUtils before sending.
	 */
	public Request<?> fetchLocation(final String tag,
			double latitude, double longitude,
			Listener<Location> listener, ErrorListener errorListener) {
		RequestObject requestObject = new RequestObject.Builder(
				getBaseUrl(), Method.GET, "data/location/1.1/geo")
				.addParameter("lat",
						String.valueOf(FormatUtils.roundToDecimals(latitude, 3)))
				.addParameter("lon",
						String.valueOf(FormatUtils
								.roundToDecimals(longitude, 3))).setCacheable(true).build();

		Type type = new TypeToken<Location>() {
		}.getType();
		TFGsonRequest<Location> request = new TFGsonRequest<Location>(
				requestObject, type, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * The minutes argument is sent as the radius parameter. The listener receives whatever
	 * prepareDataForViewing returns, not the raw parsed RainData.
	 */
	public Request<?> fetchRainData(String tag, double latitude,
			double longitude, int minutes, Listener<RainData> listener,
			ErrorListener errorListener) {
		RequestObject requestObject = new RequestObject.Builder(
				"http://lbs.weather.example/", Method.GET,
				"forecast/json")
				.addParameter("lat",
						String.valueOf(FormatUtils.roundToDecimals(latitude, 3)))
				.addParameter("lon",
						String.valueOf(FormatUtils
								.roundToDecimals(longitude, 3)))
				.addParameter("radius", String.valueOf(minutes)).setCacheable(true).build();

		TFGsonRequest<RainData> request = new TFGsonRequest<RainData>(
				requestObject, RainData.class, listener, errorListener,
				new TFPostProcessor<RainData>() {
					@Override
					public RainData process(RainData rainData) {
						return rainData.prepareDataForViewing();
					}
				});
		request.setTag(tag);

		return requestQueue.add(request);
	}

	public Request<?> fetchWeatherStations(String tag,
			Listener<WeatherStations> listener,
			ErrorListener errorListener) {
		RequestObject requestObject = new RequestObject.Builder(
				getBaseUrl(), Method.GET,
				"data/actual/1.0/weatherstation/all").setCacheable(true).build();

		Type type = new TypeToken<WeatherStations>() {
		}.getType();
		TFGsonRequest<WeatherStations> request = new TFGsonRequest<WeatherStations>(
				requestObject, type, listener, errorListener,
				new TFPostProcessor<WeatherStations>() {
					@Override
					public WeatherStations process(WeatherStations stations) {
						// Removes the first station with this name from the list
						WeatherStation found = null;
						// The match is only recorded inside the loop and removed after it, because
						// removing from a list while a for-each walks it throws
						// ConcurrentModificationException. If no name matches, the list is
						// returned unchanged.
						for (WeatherStation station : stations.weatherstations) {
							if ("Meetstation Wijk aan Zee"
									.equals(station.stationname)) {
								found = station;
								break;
							}

						}
						if (found != null) {
							stations.weatherstations.remove(found);
						}
						return stations;
					}
				});
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * Coordinates are rounded to four decimals here: 52.123456 × 10000 = 521234.56, Math.round
	 * gives 521235, and dividing by 10000d gives 52.1235.
	 */
	public Request<?> fetchWeatherStationByGeo(String tag,
			double latitude, double longitude,
			Listener<WeatherStation> listener, ErrorListener errorListener) {
		RequestObject requestObject = new RequestObject.Builder(
				getBaseUrl(), Method.GET, "data/actual/1.0/weatherstation")
				.addParameter("lat",
						String.valueOf(Math.round(latitude * 10000) / 10000d))
				.addParameter("lon",
						String.valueOf(Math.round(longitude * 10000) / 10000d))
				.setCacheable(true).build();

		Type type = new TypeToken<WeatherStation>() {
		}.getType();
		TFGsonRequest<WeatherStation> request = new TFGsonRequest<WeatherStation>(
				requestObject, type, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * POSTs a terms-approval check whose path holds the literal version up to its first hyphen
	 * (the whole string, since it has none). The advertising id, or the installation id when it is
	 * "unknown", goes into the query string. cacheable is set directly on the built object because
	 * the builder was not told.
	 */
	public Request<?> fetchTermsInfo(String tag,
			Listener<TermsInfo> listener, ErrorListener errorListener, String advertisingId) {
		// Falls back to a locally generated id when no advertising id is known
		String suffix = "unknown".equals(advertisingId) ? "localId=" + getInstallationId(): "advertisingId=" + advertisingId;
		RequestObject requestObject = new RequestObject.Builder(
				"http://terms.example", Method.POST, "/terms/v1/approval/WeatherApp/" + "5.4.4".split("-")[0] + "/?" + suffix)
				.build();
		requestObject.cacheable = false;

		TFGsonRequest<TermsInfo> request = new TFGsonRequest<TermsInfo>(
				requestObject, TermsInfo.class, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	/**
	 * Creates a random UUID only when the stored local id is empty and saves it in
	 * BuienradarSettings, so every later call returns the same id.
	 */
	public String getInstallationId() {
		String tmpLocalId = BuienradarSettings.getInstance().getLocalId();
		if ("".equals(tmpLocalId)) {
			tmpLocalId = UUID.randomUUID().toString();
			BuienradarSettings.getInstance().setLocalId(tmpLocalId);
		}

		return tmpLocalId;
	}

	public Request<?> fetchWeatherStationForPlace(String tag,
			Place place, Listener<WeatherStation> listener, ErrorListener errorListener) {
		// A weather-station id of 0 is treated as none set, so the station is looked up by the
		// place's coordinates instead.
		if (place.getWeatherstationId() == 0) {
			return fetchWeatherStationByGeo(tag, place.getLatitude(),
					place.getLongitude(), listener, errorListener);
		} else {
			return fetchWeatherStationById(tag, place.getWeatherstationId(),
					listener, errorListener);
		}
	}

	public Request<?> fetchWeatherStationById(String tag,
			long weatherstationId, Listener<WeatherStation> listener, ErrorListener errorListener) {
		// The station id becomes the last path segment.
		RequestObject requestObject = new RequestObject.Builder(
				getBaseUrl(), Method.GET, "data/actual/1.0/weatherstation/"
						+ weatherstationId).setCacheable(true).build();

		Type type = new TypeToken<WeatherStation>() {
		}.getType();
		TFGsonRequest<WeatherStation> request = new TFGsonRequest<WeatherStation>(
				requestObject, type, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	public Request<?> fetchForecastById(String tag, long forecastId,
			Listener<ForecastHourly> listener, ErrorListener errorListener) {
		// Every hourly forecast passes through ForecastHourlyPostProcessor before the listener
		// sees it.
		RequestObject requestObject = new RequestObject.Builder(
				getBaseUrl(), Method.GET,
				"data/forecast/1.1/all/"
						+ forecastId).setCacheable(true).build();

		TFGsonRequest<ForecastHourly> request = new TFGsonRequest<ForecastHourly>(
				requestObject, ForecastHourly.class, listener, errorListener,
				new ForecastHourlyPostProcessor());
		request.setTag(tag);

		return requestQueue.add(request);
	}

	public Request<?> fetchForecastByGeo(String tag,
			double latitude, double longitude,
			Listener<ForecastHourly> listener, ErrorListener errorListener) {
		// Unlike fetchLocation and fetchRainData, the coordinates are sent unrounded.
		RequestObject requestObject = new RequestObject.Builder(
				getBaseUrl(), Method.GET,
				"data/forecast/1.1/all").addParameter("lat",
				String.valueOf(latitude)).addParameter("lon", String.valueOf(longitude))
				.setCacheable(true).build();

		TFGsonRequest<ForecastHourly> request = new TFGsonRequest<ForecastHourly>(
				requestObject, ForecastHourly.class, listener, errorListener,
				new ForecastHourlyPostProcessor());
		request.setTag(tag);

		return requestQueue.add(request);
	}

	public Request<?> fetchForecastForPlace(String tag,
			Place place, Listener<ForecastHourly> listener, ErrorListener errorListener) {
		// Branches on the place's own id, not its weather-station id; a non-zero id is passed on
		// as the forecast id.
		if (place.getId() == 0) {
			return fetchForecastByGeo(tag, place.getLatitude(),
					place.getLongitude(), listener, errorListener);
		} else {
			return fetchForecastById(tag, place.getId(), listener, errorListener);
		}
	}

	public Request<?> fetchSubscriptions(String tag,
			Listener<Subscriptions> listener, ErrorListener errorListener) {
		// The subscription list is parsed from XML.
		RequestObject requestObject = new RequestObject.Builder(
				getBaseUrl(), Method.GET,
				"subscription/home/playstorealertsubscription").setCacheable(true).build();

		XMLRequest<Subscriptions> request = new XMLRequest<Subscriptions>(
				requestObject, Subscriptions.class, listener, errorListener);
		request.setTag(tag);

		return requestQueue.add(request);
	}

	// Keeps only the hours that are a multiple of three
	class ForecastHourlyPostProcessor extends TFPostProcessor<ForecastHourly> {
		@Override
		public ForecastHourly process(ForecastHourly item) {
			// For example, if parseHour gives 14, then 14 % 3 = 2 and the hour is dropped, while
			// 15 is kept. A new list replaces day.hours instead of removing in place, which a
			// for-each would not allow, and a day with no matching hours ends with an empty list.
			for (ForecastDayHours day : item.days) {
				List<Hour> hours = new ArrayList<Hour>();
				for (Hour hour : day.hours) {
					if ((TimeUtilities.parseHour(hour.datetime) % 3) == 0)
						hours.add(hour);
				}
				day.hours = hours;
			}
			return item;
		}
	};
}
