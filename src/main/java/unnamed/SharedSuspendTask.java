/*
 * Runs one of several unrelated coroutine bodies chosen by caseIndex, all held in one
 * SuspendLambda with five generic argument slots. invoke calls create to copy the slots into a
 * fresh instance bound to the given continuation, then runs invokeSuspend on that copy. Cases 2
 * and 8 also store the CoroutineScope2 passed to create in receiver. The bodies cover alert type
 * selection, an authenticated JSON POST that yields a login URL, form display, location
 * propagation, map overlay placement and ordering, map recentering, a location settings check and
 * an article list refresh. Each body first rethrows a failed result through throwOnFailure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import nl.elletec.buienradar.domain.alert.model.AlertType;
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType;
import nl.elletec.radargraph.domain.location.GpsLocation;
import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.location.projection.PolarStereographicProjection;
import nl.elletec.radargraph.domain.location.projection.SphericalMercatorProjection;

import org.json.JSONObject;

public final class SharedSuspendTask extends SuspendLambda implements SuspendFunction2 {
	/**
	 * Picks the body in create, invoke and invokeSuspend. The value 10, like any index above 9,
	 * reaches the default article-list branch.
	 */
	public final int caseIndex;

	public final Object tertiaryArg;
	public final Object quaternaryArg;

	public final Object secondaryArg;

	/**
	 * Not final because cases 2 and 8 fill it after construction with the scope handed to create;
	 * the other cases set it in the constructor.
	 */
	public Object receiver;

	public final Object primaryArg;

	/**
	 * Copies the current slots into a new instance for the given continuation, keeping each case's
	 * slot order so invokeSuspend reads the same values back. Cases 2 and 8 use the constructor
	 * without a receiver and then store obj there.
	 */
	@Override
    public final Continuation create(Object obj, Continuation continuation) {
		Object tertiary = this.tertiaryArg;
		Object primary = this.primaryArg;
		switch (this.caseIndex) {
			case 0:
				AlertsViewModel alertsViewModel = (AlertsViewModel) this.receiver;
				String alertId = (String) this.secondaryArg;
				return new SharedSuspendTask(alertsViewModel, alertId, (String) primary, (AlertType) tertiary, (ForecastScope) this.quaternaryArg, continuation, 0);
			case 1:
				MutableResultState resultState = (MutableResultState) this.receiver;
				Uri uri = (Uri) primary;
				LoginRequest loginRequest = (LoginRequest) tertiary;
				String accessToken = (String) this.secondaryArg;
				return new SharedSuspendTask(resultState, uri, loginRequest, accessToken, (ResultSink) this.quaternaryArg, continuation);
			case 2:
				SharedSuspendTask scopedTask = new SharedSuspendTask((LaunchTarget) this.secondaryArg, (LaunchSource) primary, (LaunchOption) tertiary, (LaunchAction) this.quaternaryArg, continuation, 2);
				scopedTask.receiver = obj;
				return scopedTask;
			case 3:
				FormHolder formHolder = (FormHolder) this.receiver;
				SuspendWorker suspendWorker = (SuspendWorker) this.secondaryArg;
				FormModel formModel = (FormModel) primary;
				FormCampaign formCampaign = (FormCampaign) tertiary;
				Context context = (Context) this.quaternaryArg;
				return new SharedSuspendTask(formHolder, suspendWorker, formModel, formCampaign, context, continuation, 3);
			case 4:
				Location location = (Location) this.receiver;
				LocationViewModel locationViewModel = (LocationViewModel) this.secondaryArg;
				LocationObserver locationObserver = (LocationObserver) primary;
				LocationConsumer locationConsumer = (LocationConsumer) tertiary;
				Context consumerContext = (Context) this.quaternaryArg;
				return new SharedSuspendTask(location, locationViewModel, locationObserver, locationConsumer, consumerContext, continuation, 4);
			case 5:
				return new SharedSuspendTask((MapOverlayData) this.receiver, (MutableState) this.secondaryArg, (MutableState) primary, (MutableState) tertiary, (MutableState) this.quaternaryArg, continuation, 5);
			case 6:
				return new SharedSuspendTask((RadarImageState) this.receiver, (MutableState) this.secondaryArg, (MutableState) primary, (MutableState) tertiary, (MutableState) this.quaternaryArg, continuation, 6);
			case 7:
				return new SharedSuspendTask((MutableState) this.receiver, (MutableState) this.secondaryArg, (MutableState) primary, (MutableState) tertiary, (MutableState) this.quaternaryArg, continuation, 7);
			case 8:
				SharedSuspendTask sharedSuspendTask = new SharedSuspendTask((Location) this.secondaryArg, (MutableState) primary, (RadarRepository) tertiary, (MapPositionController) this.quaternaryArg, continuation, 8);
				sharedSuspendTask.receiver = obj;
				return sharedSuspendTask;
			case 9:
				return new SharedSuspendTask((SettingsResult) this.receiver, (Activity) this.secondaryArg, (RadarRepository) primary, (MapPositionController) tertiary, (MutableState) this.quaternaryArg, continuation, 9);
			default:
				WeerzineArticleListViewModel weerzineArticleListViewModel = (WeerzineArticleListViewModel) this.receiver;
				WeerzineArticleListType weerzineArticleListType = (WeerzineArticleListType) primary;
				String articleKey = (String) this.secondaryArg;
				ForecastScope forecastScope = (ForecastScope) this.quaternaryArg;
				return new SharedSuspendTask(weerzineArticleListViewModel, weerzineArticleListType, articleKey, forecastScope, (WeerzineArticleListType) tertiary, continuation);
		}
    }

	/**
	 * Every case builds a fresh copy through create and runs it with Unit. Only case 2 returns
	 * what invokeSuspend returns, which is the value of its second launch call; the other cases
	 * return Unit.
	 */
	@Override
	public final Object invoke(Object obj, Object completion) {
		Unit unit = Unit.INSTANCE;
		Continuation continuation = (Continuation) completion;
		switch (this.caseIndex) {
			case 0:
				((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
				break;
			case 1:
				((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
				break;
			case 2:
				return ((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
			case 3:
				((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
				break;
			case 4:
				((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
				break;
			case 5:
				((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
				break;
			case 6:
				((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
				break;
			case 7:
				((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
				break;
			case 8:
				((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
				break;
			case 9:
				((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
				break;
			default:
				((SharedSuspendTask) create((CoroutineScope2) obj, continuation)).invokeSuspend(unit);
				break;
		}
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int i = this.caseIndex;
		int index = 0;
		Unit unit = Unit.INSTANCE;
		switch (i) {
			case 0:
				ResultUtils.throwOnFailure(result);
				AlertsViewModel alertsViewModel = (AlertsViewModel) this.receiver;
				String alertId = (String) this.secondaryArg;
				String alertTypeName = (String) this.primaryArg;
				AlertType alertType = (AlertType) this.tertiaryArg;
				ForecastScope forecastScope = (ForecastScope) this.quaternaryArg;
				// Nothing happens while pendingSelection is set. The name maps to a type: "ice"
				// gives ICE_SCRAPE and "campaign" gives OFFERS. A null or unknown name leaves the
				// passed alertType in place.
				if (alertsViewModel.pendingSelection == null) {
					AlertType parsedType;
					if (alertTypeName != null) {
						switch (alertTypeName) {
							case "terrace":
								parsedType = AlertType.TERRACE;
								break;
							case "pollen":
								parsedType = AlertType.POLLEN;
								break;
							case "airquality":
								parsedType = AlertType.AIR_QUALITY;
								break;
							case "mosquito":
								parsedType = AlertType.MOSQUITO;
								break;
							case "campaign":
								parsedType = AlertType.OFFERS;
								break;
							case "uv":
								parsedType = AlertType.UV;
								break;
							case "bbq":
								parsedType = AlertType.BBQ;
								break;
							case "ice":
								parsedType = AlertType.ICE_SCRAPE;
								break;
							case "rain":
								parsedType = AlertType.RAIN;
								break;
							case "daily":
								parsedType = AlertType.DAY_OVERVIEW;
								break;
							case "lightning":
								parsedType = AlertType.LIGHTNING;
								break;
							case "warning":
								parsedType = AlertType.WARNING;
								break;
							default:
								parsedType = null;
								break;
						}
					} else {
						parsedType = null;
					}
					if (parsedType != null) {
						alertType = parsedType;
					}
					// With an alert id, the selection is reset and the alert is loaded by that id.
					// Without one, the resolved type becomes selectedType and is loaded. The
					// resolved type is tracked on both paths.
					if (alertId != null) {
						alertsViewModel.resetSelection();
						CoroutineLaunches.launch(ViewModelScopes.scopeOf(alertsViewModel), null, null, new BackgroundTask(alertsViewModel, alertId, null, 7), 3);
					} else {
						alertsViewModel.selectedType = alertType;
						CoroutineLaunches.launch(ViewModelScopes.scopeOf(alertsViewModel), null, null, new SelectionTask(alertsViewModel, alertType, null, 2), 3);
					}
					forecastScope.track(new AlertTypeSelected(alertType));
				}
				return unit;
			case 1:
				ResultUtils.throwOnFailure(result);
				MutableResultState resultState = (MutableResultState) this.receiver;
				Uri uri = (Uri) this.primaryArg;
				// serialize runs outside the try, so any exception it throws propagates instead of
				// producing a null result.
				String body = resultState.session.serialize((LoginRequest) this.tertiaryArg);
				String accessToken = (String) this.secondaryArg;
				HttpURLConnection connection;
				try {
					// The scheme test runs before any connection is opened. An IOException
					// anywhere in setup or while writing the body leaves connection null, and the
					// sink then receives null.
					ArgumentChecks.check("only https connections are permitted", "https".equals(uri.getScheme()));
					connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
					// Timeouts are in milliseconds: 15 s to connect and 10 s to read.
					connection.setConnectTimeout(15000);
					connection.setReadTimeout(10000);
					connection.setInstanceFollowRedirects(false);
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/json");
					connection.setRequestProperty("Accept", "application/json");
					// Content-Length counts UTF-8 bytes, not chars: a body of "é" is 1 char but 2
					// bytes.
					connection.setRequestProperty("Content-Length", String.valueOf(body.getBytes(StandardCharsets.UTF_8).length));
					connection.setInstanceFollowRedirects(true);
					connection.setRequestProperty("Authorization", "Bearer ".concat(accessToken));
					OutputStream outputStream = connection.getOutputStream();
					OutputStreamWriter writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
					writer.write(body);
					writer.flush();
					writer.close();
					outputStream.close();
				} catch (IOException e) {
					connection = null;
				}
				ResultSink resultSink = (ResultSink) this.quaternaryArg;
				// The sink receives loginUrl on a 200 response. It receives null on a setup
				// failure, a non-200 status, a read error or a JSON body lacking loginUrl. The
				// finally block disconnects every opened connection.
				if (connection != null) {
					try {
						int responseCode = connection.getResponseCode();
						if (responseCode != 200) {
							throw new IOException("Response failed with status code: " + responseCode);
						}
						InputStream inputStream = connection.getInputStream();
						ByteInput source = ByteInputs.of(inputStream);
						ReadBuffer buffer = new ReadBuffer();
						Charset charset = StandardCharsets.UTF_8;
						buffer.writeAll(source);
						// The whole response stream is buffered and decoded as UTF-8 before it is
						// parsed as JSON.
						String responseBody = buffer.readString(buffer.size, charset);
						resultSink.resumeWith(new JSONObject(responseBody).getString("loginUrl"));
					} catch (Exception e) {
						e.printStackTrace();
						resultSink.resumeWith(null);
					} finally {
						connection.disconnect();
					}
				} else {
					resultSink.resumeWith(null);
				}
				return unit;
			case 2:
				ResultUtils.throwOnFailure(result);
				// receiver holds the scope given to create. Two tasks are launched in it, and the
				// result of the second launch is returned.
				CoroutineScope2 scope = (CoroutineScope2) this.receiver;
				LaunchTarget launchTarget = (LaunchTarget) this.secondaryArg;
				LaunchSource launchSource = (LaunchSource) this.primaryArg;
				LaunchOption launchOption = (LaunchOption) this.tertiaryArg;
				CoroutineLaunches.launch(scope, null, null, new CollectorTask(launchTarget, launchSource, launchOption, null, 19), 3);
				return CoroutineLaunches.launch(scope, null, null, new BackgroundTask(launchTarget, (LaunchAction) this.quaternaryArg, null, 26), 3);
			case 3:
				ResultUtils.throwOnFailure(result);
				FormHolder formHolder = (FormHolder) this.receiver;
				// The displayer's result for this model, campaign id and context is kept on the
				// form holder.
				formHolder.formResult = ((SuspendWorker) this.secondaryArg).campaignDisplayer.show((FormModel) this.primaryArg, ((FormCampaign) this.tertiaryArg).campaignId, (Context) this.quaternaryArg);
				return unit;
			case 4:
				ResultUtils.throwOnFailure(result);
				Location location = (Location) this.receiver;
				// A null location does nothing. Otherwise the location goes to the view model,
				// then the observer, then the consumer, in that order.
				if (location != null) {
					((LocationViewModel) this.secondaryArg).updateLocation(location);
					((LocationObserver) this.primaryArg).onLocationChanged(location);
					LocationConsumer locationConsumer = (LocationConsumer) this.tertiaryArg;
					Context context = (Context) this.quaternaryArg;
					// getClass() dereferences context, so a null context throws before the
					// consumer's location is replaced.
					context.getClass();
					locationConsumer.location = location;
					locationConsumer.refresh(context);
				}
				return unit;
			case 5:
				ResultUtils.throwOnFailure(result);
				MutableState sizeState = (MutableState) this.secondaryArg;
				long packedSize = 0L;
				// Size is written as 0 before the region, projection and loading states change,
				// then written again at the end, so an image that is not a BitmapImage leaves it
				// at 0.
				sizeState.setValue(new OffsetUtils(0L));
				MutableState regionState = (MutableState) this.primaryArg;
				MapOverlayData overlayData = (MapOverlayData) this.receiver;
				regionState.setValue(overlayData != null ? overlayData.region : null);
				MutableState projectionState = (MutableState) this.tertiaryArg;
				ProjectionType projectionType = overlayData != null ? overlayData.projectionType : null;
				// Mapping 1 selects SphericalMercatorProjection and mapping 2 selects
				// PolarStereographicProjection. A null type maps to -1 and, like any other value,
				// gives a null projection.
				int mapping = projectionType == null ? -1 : ProjectionTypeMapping.$SwitchMap$unnamed$ProjectionType[projectionType.ordinal()];
				projectionState.setValue(mapping != 1 ? mapping != 2 ? null : new PolarStereographicProjection() : new SphericalMercatorProjection());
				MutableState loadingState = (MutableState) this.quaternaryArg;
				Object image = overlayData != null ? overlayData.image : null;
				loadingState.setValue(Boolean.valueOf(image instanceof LoadingImage));
				Object loadedImage = overlayData != null ? overlayData.image : null;
				if (loadedImage instanceof BitmapImage) {
					Bitmap bitmap = ((BitmapImage) loadedImage).bitmap;
					// width in the high 32 bits, height in the low 32 bits
					packedSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
				}
				// An 800 x 600 bitmap packs to 0x0000032000000258.
				sizeState.setValue(new OffsetUtils(packedSize));
				return unit;
			case 6:
				MutableState boundsState = (MutableState) this.primaryArg;
				MutableState overlayState = (MutableState) this.secondaryArg;
				LazyValue mapViewState = (MutableState) this.tertiaryArg;
				ResultUtils.throwOnFailure(result);
				RadarImageState imageState = (RadarImageState) this.receiver;
				// Only a ready radar image on an existing map view is placed. Placement also needs
				// both corner points, read from the bounds' longitude and latitude fields, and a
				// non-null bitmap.
				if ((imageState instanceof RadarImageReady) && (OverlayMapView) mapViewState.getValue() != null) {
					OverlayMapView mapView = (OverlayMapView) mapViewState.getValue();
					mapView.getClass();
					RadarImageReady readyImage = (RadarImageReady) imageState;
					ImageOverlay currentOverlay = (ImageOverlay) overlayState.getValue();
					QueryParam bounds = (QueryParam) ((MutableState) this.quaternaryArg).getValue();
					QueryParam previousBounds = (QueryParam) boundsState.getValue();
					GeoPoint firstCorner = (GeoPoint) bounds.longitude;
					GeoPoint secondCorner = (GeoPoint) bounds.latitude;
					if (firstCorner != null && secondCorner != null) {
						Bitmap bitmap = readyImage.bitmap;
						if (bitmap != null) {
							// A new overlay replaces the old one when none exists yet or the
							// bounds differ from those recorded at the last placement; otherwise
							// only the bitmap is swapped and the view redrawn. boundsState keeps
							// the bounds of the last placement for this comparison.
							if (currentOverlay == null || !ObjectsUtil.areEqual(previousBounds, bounds)) {
								if (currentOverlay != null) {
									mapView.getOverlays().remove(currentOverlay);
								}
								ImageOverlay newOverlay = new ImageOverlay();
								newOverlay.image = bitmap;
								newOverlay.setPosition(firstCorner, secondCorner);
								mapView.getOverlays().add(newOverlay);
								overlayState.setValue(newOverlay);
								boundsState.setValue(bounds);
							} else {
								currentOverlay.image = bitmap;
								mapView.invalidate();
							}
						}
					}
				}
				return unit;
			case 7:
				ResultUtils.throwOnFailure(result);
				OverlayMapView overlayMap = (OverlayMapView) ((MutableState) this.quaternaryArg).getValue();
				if (overlayMap != null) {
					ImageOverlay firstOverlay = (ImageOverlay) ((MutableState) this.receiver).getValue();
					ImageOverlay secondOverlay = (ImageOverlay) ((MutableState) this.secondaryArg).getValue();
					ImageOverlay thirdOverlay = (ImageOverlay) ((MutableState) this.primaryArg).getValue();
					LocationOverlay locationOverlay = (LocationOverlay) ((MutableState) this.tertiaryArg).getValue();
					// All four overlays are removed, then the non-null ones are re-added in a
					// fixed order. They end up at the end of the map's overlay list with the
					// location overlay last.
					ArrayList overlays = ArrayListFactory.arrayListOf(new MapOverlay[]{firstOverlay, secondOverlay, thirdOverlay, locationOverlay});
					int count = overlays.size();
					while (index < count) {
						Object element = overlays.get(index);
						index++;
						overlayMap.getOverlays().remove((MapOverlay) element);
					}
					if (firstOverlay != null) {
						overlayMap.getOverlays().add(firstOverlay);
					}
					if (secondOverlay != null) {
						overlayMap.getOverlays().add(secondOverlay);
					}
					if (thirdOverlay != null) {
						overlayMap.getOverlays().add(thirdOverlay);
					}
					if (locationOverlay != null) {
						overlayMap.getOverlays().add(locationOverlay);
					}
					overlayMap.invalidate();
				}
				return unit;
			case 8:
				MutableState lastLocationState = (MutableState) this.primaryArg;
				CoroutineScope2 ownerScope = (CoroutineScope2) this.receiver;
				ResultUtils.throwOnFailure(result);
				Location newLocation = (Location) this.secondaryArg;
				// Runs only for a non-null location that differs from the last one handled, which
				// is recorded at the end of this branch.
				if (newLocation != null && !newLocation.equals(lastLocationState.getValue())) {
					RadarRepository radarRepository = (RadarRepository) this.tertiaryArg;
					GpsLocation currentGpsLocation = null;
					Location selectedLocation = (Location) radarRepository.selectedLocation.getValue();
					// When the selected location is GPS-based and permission is granted, the live
					// tracker fix is used. If that fix is null, the map centers on newLocation
					// with its own GPS flag instead.
					if (selectedLocation != null && selectedLocation.isGpsLocation() && radarRepository.locationPermission.isGranted()) {
						currentGpsLocation = ((GpsTrackerState) radarRepository.gpsTracker.state).location;
					}
					MapPositionController positionController = (MapPositionController) this.quaternaryArg;
					if (currentGpsLocation != null) {
						MapPositionController.centerOn(positionController, currentGpsLocation.getLat(), currentGpsLocation.getLon(), true);
					} else {
						MapPositionController.centerOn(positionController, newLocation.getLatitude(), newLocation.getLongitude(), newLocation.isGpsLocation());
					}
					lastLocationState.setValue(newLocation);
				}
				return unit;
			case 9:
				ResultUtils.throwOnFailure(result);
				SettingsResult settingsResult = (SettingsResult) this.receiver;
				SettingsResult ok = SettingsResult.OK;
				// Location is enabled and the quaternary state set to false only when the passed
				// result is OK and a fresh settings check on a non-null activity also returns OK.
				if (settingsResult == ok) {
					Activity activity = (Activity) this.secondaryArg;
					if (activity != null && ((RadarRepository) this.primaryArg).checkLocationSettings(activity) == ok) {
						((MapPositionController) this.tertiaryArg).setLocationEnabled(true);
						((MutableState) this.quaternaryArg).setValue(Boolean.FALSE);
					}
				}
				return unit;
			default:
				// The list is refreshed for the given type and key. A more-page event is then
				// tracked with the analytics value of the type held in the tertiary slot.
				ResultUtils.throwOnFailure(result);
				((WeerzineArticleListViewModel) this.receiver).refresh((WeerzineArticleListType) this.primaryArg, (String) this.secondaryArg);
				((ForecastScope) this.quaternaryArg).track(new WeerzineMorePage(((WeerzineArticleListType) this.tertiaryArg).getAnalytics()));
				return unit;
		}
	}

    /**
     * Leaves receiver null; create fills it for cases 2 and 8.
     */
    public SharedSuspendTask(Object secondary, Object primary, Object tertiary, Object quaternary, Continuation continuation, int index) {
		super(2, continuation);
		this.caseIndex = index;
		this.secondaryArg = secondary;
		this.primaryArg = primary;
		this.tertiaryArg = tertiary;
		this.quaternaryArg = quaternary;
    }

	/**
	 * General constructor. The slot order here is the order in which create passes values back in.
	 */
	public SharedSuspendTask(Object receiver, Object secondary, Object primary, Object tertiary, Object quaternary, Continuation continuation, int index) {
		super(2, continuation);
		this.caseIndex = index;
		this.receiver = receiver;
		this.secondaryArg = secondary;
		this.primaryArg = primary;
		this.tertiaryArg = tertiary;
		this.quaternaryArg = quaternary;
	}

	/**
	 * Article list constructor. Index 10 falls to the default branch of each switch.
	 */
	public SharedSuspendTask(WeerzineArticleListViewModel weerzineArticleListViewModel, WeerzineArticleListType weerzineArticleListType, String articleKey, ForecastScope forecastScope, WeerzineArticleListType analyticsType, Continuation continuation) {
		super(2, continuation);
		this.caseIndex = 10;
		this.receiver = weerzineArticleListViewModel;
		this.primaryArg = weerzineArticleListType;
		this.secondaryArg = articleKey;
		this.quaternaryArg = forecastScope;
		this.tertiaryArg = analyticsType;
	}

	/**
	 * Login POST constructor for case 1. The URI is held in the primary slot, the token in the
	 * secondary, the request in the tertiary and the sink in the quaternary.
	 */
	public SharedSuspendTask(MutableResultState resultState, Uri uri, LoginRequest loginRequest, String accessToken, ResultSink resultSink, Continuation continuation) {
		super(2, continuation);
		this.caseIndex = 1;
		this.receiver = resultState;
		this.primaryArg = uri;
		this.tertiaryArg = loginRequest;
		this.secondaryArg = accessToken;
		this.quaternaryArg = resultSink;
	}
}
