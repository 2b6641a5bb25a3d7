/*
 * Packs twelve small suspend blocks into one class, selected by kind 0 to 11. They cover state
 * watching, loader launching, list animation, location and map updates, font loading, a zoom
 * overlay, mode switching, radar selection and a request to a preferences or vendors endpoint.
 * Each instance captures up to four values in holder, first, dataSource and after, whose types
 * depend on kind. invoke calls create to make a fresh copy bound to the new continuation, then
 * runs its invokeSuspend. invokeSuspend first checks the previous result for failure and then does
 * the kind's work.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.sytanex.Buienradar.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import nl.elletec.radargraph.domain.location.GpsLocation;
import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class RadarMapCoroutine extends SuspendBlock implements SuspendFunction2 {
	public final int kind;
	public final Object after;
	/**
	 * Not final because kinds 1 and 11 have their coroutine scope stored here by create, not by a
	 * constructor.
	 */
	public Object holder;
	public final Object first;
	public final Object dataSource;

	/**
	 * Kind 10 constructor; in invokeSuspend, type picks the endpoint and environment may switch
	 * the host.
	 */
	public RadarMapCoroutine(OTPublishersHeadlessSDK sdk, com.lansano.otpublishers.headless.Internal.Helper.e helper, String type, String environment,
			ContinuationHandle continuation) {
		super(2, continuation);
		this.kind = 10;
		this.after = type;
		this.holder = environment;
		this.first = helper;
		this.dataSource = sdk;
	}

	/**
	 * Builds a new instance with the same kind and captured values for the given continuation.
	 * Argument order differs per kind because each constructor maps its parameters to fields
	 * differently, so a change to one constructor must be matched here.
	 */
	@Override
	public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
		int kind = this.kind;
		Object dataSource = this.dataSource;
		Object after = this.after;
		Object first = this.first;
		switch (kind) {
			case 0:
				return new RadarMapCoroutine((ObservableValue) this.holder, (CoroutineScope2) first, (StateLoader) dataSource, (String) after, continuation, 0);
			case 1: {
				RadarMapCoroutine coroutine = new RadarMapCoroutine((Loader) first, (ProgressListener) dataSource, (Source) after, continuation);
				// The value passed in is the coroutine scope that the launches in invokeSuspend
				// run in.
				coroutine.holder = value;
				return coroutine;
			}
			case 2:
				return new RadarMapCoroutine((List) first, (FloatAnimator) dataSource, (ObservableValue) this.holder, (ObservableValue) after, continuation);
			case 3:
				return new RadarMapCoroutine((Location) this.holder, (LocationStatusViewModel) first, (NavTabsViewModel) dataSource, (OverlayHolder) after, continuation, 3);
			case 4:
				return new RadarMapCoroutine((ComposeLambda2) this.holder, (FloatAnimator) first, (FloatAnimator) dataSource, (FloatAnimator) after, continuation, 4);
			case 5:
				return new RadarMapCoroutine((FontRegistry) this.holder, (Context) first, (String) after, (String) dataSource, continuation);
			case 6:
				return new RadarMapCoroutine((ObservableValue) this.holder, (Resources) first, (ObservableValue) dataSource, (ZoomProvider) after, continuation, 6);
			case 7:
				return new RadarMapCoroutine((ButtonSource) this.holder, (GraphViewModel) first, (RadarOverlayManager) dataSource, (ScaleHolder) after, continuation, 7);
			case 8:
				return new RadarMapCoroutine((Location) this.holder, (LocationStatus) first, (LocationStatusViewModel) dataSource, (MapController) after, continuation, 8);
			case 9:
				return new RadarMapCoroutine((ObservableValue) this.holder, (Radar) first, (RadarOverlayManager) dataSource, (ObservableValue) after, continuation, 9);
			case 10: {
				String type = (String) after;
				String environment = (String) this.holder;
				com.lansano.otpublishers.headless.Internal.Helper.e helper = (com.lansano.otpublishers.headless.Internal.Helper.e) first;
				return new RadarMapCoroutine((OTPublishersHeadlessSDK) dataSource, helper, type, environment, continuation);
			}
			default: {
				RadarMapCoroutine coroutine = new RadarMapCoroutine((ErrorConfig) first, (String) after, (Set) dataSource, continuation);
				coroutine.holder = value;
				return coroutine;
			}
		}
	}

	/**
	 * Every kind returns unit after running except kind 10, which returns the request result
	 * produced by invokeSuspend.
	 */
	@Override
	public final Object invoke(Object scope, Object continuation) {
		int kind = this.kind;
		VoidResult unit = VoidResult.INSTANCE;
		switch (kind) {
			case 0:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
			case 1:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
			case 2:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
			case 3:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
			case 4:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
			case 5:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
			case 6:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
			case 7:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
			case 8:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
			case 9:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
			case 10:
				return ((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
			default:
				((RadarMapCoroutine) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int kind = this.kind;
		VoidResult unit = VoidResult.INSTANCE;
		Object dataSource = this.dataSource;
		Object after = this.after;
		Object first = this.first;
		switch (kind) {
			case 0: {
				// Kind 0 launches a StateWatcher in the scope held in first only while the boolean
				// state is true; a false value does nothing.
				ResultThrower.throwOnFailure(result);
				LazyValue state = (ObservableValue) this.holder;
				if ((Boolean) state.getValue()) {
					CoroutineLaunches.launch((CoroutineScope2) first, null, null, new StateWatcher((StateLoader) dataSource, (String) after, state, null, 1), 3);
				}
				return unit;
			}
			case 1: {
				ResultThrower.throwOnFailure(result);
				CoroutineScope2 scope = (CoroutineScope2) this.holder;
				Loader loader = (Loader) first;
				// Kind 1 starts two coroutines in the scope stored by create: one built from the
				// loader and the progress listener, and one from the loader and the source.
				LaunchBlock block = new LaunchBlock(loader, (ProgressListener) dataSource, null, 0);
				StartMode startMode = StartMode.UNDISPATCHED;
				CoroutineLaunches.launch(scope, null, startMode, block, 1);
				CoroutineLaunches.launch(scope, null, startMode, new SourceCollector(loader, (Source) after, null, 8), 1);
				return unit;
			}
			case 2: {
				ResultThrower.throwOnFailure(result);
				// Kind 2 moves the current list into previous before storing the new list. It then
				// sets the animator to 0 before setting it to 1.
				ObservableValue previous = (ObservableValue) after;
				ObservableValue current = (ObservableValue) this.holder;
				previous.setValue((List) current.getValue());
				current.setValue((List) first);
				FloatAnimator animator = (FloatAnimator) dataSource;
				animator.setFloatValue(0.0F);
				animator.setFloatValue(1.0F);
				return unit;
			}
			case 3: {
				ResultThrower.throwOnFailure(result);
				// Kind 3 applies a non-null location to the view model, then refreshes the tabs
				// and resets the overlay holder; a null location changes nothing.
				Location location = (Location) this.holder;
				if (location != null) {
					((LocationStatusViewModel) first).setLocation(location);
					((NavTabsViewModel) dataSource).refresh();
					((OverlayHolder) after).reset();
				}
				return unit;
			}
			case 4: {
				ResultThrower.throwOnFailure(result);
				ComposeLambda2 callback = (ComposeLambda2) this.holder;
				// Kind 4 reads the three animators in the order first, dataSource, after, and
				// passes their current values, boxed, to the callback.
				float firstValue = ((FloatAnimator) first).getFloatValue();
				Float firstFloat = new Float(firstValue);
				float secondValue = ((FloatAnimator) dataSource).getFloatValue();
				Float secondFloat = new Float(secondValue);
				float thirdValue = ((FloatAnimator) after).getFloatValue();
				callback.invoke(firstFloat, secondFloat, new Float(thirdValue));
				return unit;
			}
			case 5:
				ResultThrower.throwOnFailure(result);
				// Kind 5 loads a typeface for each registered font from an asset path built by
				// StringUtils.concat from prefix, name and suffix. A font whose file cannot be
				// loaded is skipped and keeps its old typeface.
				for (FontEntry font : (Collection<FontEntry>) ((FontRegistry) this.holder).fonts.values()) {
					Context context = (Context) first;
					String name = font.name;
					String prefix = (String) after;
					String suffix = (String) dataSource;
					String style = font.style;
					String path = StringUtils.concat(prefix, name, suffix);
					Typeface typeface;
					try {
						typeface = Typeface.createFromAsset(context.getAssets(), path);
					} catch (Exception e) {
						FontLogger.INSTANCE.getClass();
						continue;
					}
					try {
						// The style string selects the typeface style: containing both Italic and
						// Bold gives BOLD_ITALIC, only Bold gives BOLD, and neither gives NORMAL.
						boolean italic = StringMatching.contains(style, "Italic", false);
						boolean bold = StringMatching.contains(style, "Bold", false);
						int typefaceStyle;
						if (italic && bold) {
							typefaceStyle = Typeface.BOLD_ITALIC;
						} else if (italic) {
							typefaceStyle = Typeface.ITALIC;
						} else if (bold) {
							typefaceStyle = Typeface.BOLD;
						} else {
							typefaceStyle = Typeface.NORMAL;
						}
						// A new typeface is derived only when the loaded one does not already have
						// the wanted style.
						if (typeface.getStyle() != typefaceStyle) {
							typeface = Typeface.create(typeface, typefaceStyle);
						}
						font.typeface = typeface;
					} catch (Exception e) {
						FontLogger.INSTANCE.getClass();
					}
				}
				return unit;
			case 6: {
				ObservableValue overlayState = (ObservableValue) this.holder;
				ResultThrower.throwOnFailure(result);
				MapModel map = (MapModel) ((ObservableValue) dataSource).getValue();
				if (map != null) {
					// Kind 6 truncates the zoom to an int, so 5.9 counts as 5. At zoom 5 or 6 the
					// bitmap overlay is added, and outside that range it is removed. overlayState
					// records the added overlay, so it is neither added twice nor removed when
					// absent.
					int zoom = (int) ((ZoomProvider) after).getFloatValue();
					boolean contains = Lists.listOf(new Integer[]{new Integer(5), new Integer(6)}).contains(new Integer(zoom));
					if (contains && overlayState.getValue() == null) {
						Bitmap bitmap = BitmapFactory.decodeResource((Resources) first, R.drawable.buienradar_zoom_5_6);
						// If the resource cannot be decoded, nothing is added and overlayState
						// stays null, so a later run tries again.
						if (bitmap != null) {
							BitmapOverlay overlay = new BitmapOverlay();
							overlay.bitmap = bitmap;
							overlay.setAnchor(Anchor.defaultX, Anchor.defaultY);
							map.getOverlays().add(overlay);
							overlayState.setValue(overlay);
						}
					} else if (!contains && overlayState.getValue() != null) {
						map.getOverlays().remove(overlayState.getValue());
						overlayState.setValue(null);
					}
				}
				return unit;
			}
			case 7: {
				RadarOverlayManager manager = (RadarOverlayManager) dataSource;
				ResultThrower.throwOnFailure(result);
				ButtonSource mode = (ButtonSource) this.holder;
				// Kind 7 ignores a null mode; otherwise it pushes the mode to the graph view
				// model, the overlay manager and the legend.
				if (mode != null) {
					GraphViewModel graphViewModel = (GraphViewModel) first;
					// The view model is notified only when the mode actually changes; the flag
					// passed is true for NO_RADAR.
					if (graphViewModel.mode != mode) {
						graphViewModel.mode = mode;
						graphViewModel.onModeChanged(mode == ButtonSource.NO_RADAR);
					}
					manager.mode = mode;
					Radar radar = manager.radar;
					// Reloads the current radar, if any, with the selected time span, or with null
					// when nothing is selected.
					if (radar != null) {
						RadarSelection selection = (RadarSelection) manager.selection.getValue();
						manager.load(radar, selection != null ? selection.timeSpan : null);
					}
					ScaleHolder legend = (ScaleHolder) after;
					legend.mode = mode;
					// Clamps the legend index to its maximum: index 7 with maxIndex 4 becomes 4.
					legend.index = Math.min(legend.maxIndex, legend.index);
					legend.update();
					// Graph mode also loads rain over the next twenty-four hours.
					if (mode == ButtonSource.GRAPH) {
						RadarOverlayManager.loadWithDefaults(manager, Radar.RAIN, TimeSpan.NEXT_TWENTY_FOUR_HOURS, 4);
					}
				}
				return unit;
			}
			case 8: {
				MapController controller = (MapController) after;
				LocationStatusViewModel viewModel = (LocationStatusViewModel) dataSource;
				ResultThrower.throwOnFailure(result);
				// Kind 8 acts only when holder is non-null and the status is enabled, and it then
				// always stops the map following. Before that, it moves to the last GPS fix and
				// loads data for it, but only if location permission is granted and a fix exists.
				if (this.holder != null) {
					LocationStatus status = (LocationStatus) first;
					if (status != null && status.enabled) {
						GpsLocation gpsLocation;
						if (viewModel.permissions.isGranted()) {
							gpsLocation = ((GpsTracker) viewModel.locationProvider.delegate).lastLocation;
						} else {
							gpsLocation = null;
						}
						if (gpsLocation != null) {
							MapController.moveTo(controller, gpsLocation.getLat(), gpsLocation.getLon(), true);
							float lat = gpsLocation.getLat();
							float lon = gpsLocation.getLon();
							CoroutineLaunches.launch(ViewModelScopes.get(viewModel), null, null, new LocationLoadBlock(viewModel, lat, lon, null, 0), 3);
						}
						controller.setFollowing(false);
					}
				}
				return unit;
			}
			case 9: {
				ResultThrower.throwOnFailure(result);
				LazyValue state = (ObservableValue) this.holder;
				Radar selected = (Radar) state.getValue();
				if (selected != null) {
					Radar radar = (Radar) first;
					RadarOverlayManager manager = (RadarOverlayManager) dataSource;
					ObservableValue currentName = (ObservableValue) after;
					// Kind 9 reloads only when the selected radar differs from the one in first,
					// and records the selected radar's enum name.
					if ((Radar) state.getValue() != radar) {
						RadarOverlayManager.loadWithDefaults(manager, selected, null, 6);
						currentName.setValue(selected.name());
					}
				}
				return unit;
			}
			case 10: {
				OTPublishersHeadlessSDK sdk = (OTPublishersHeadlessSDK) dataSource;
				Context context = ((com.lansano.otpublishers.headless.Internal.Helper.e) first).b_3;
				ResultThrower.throwOnFailure(result);
				String environment = (String) this.holder;
				// Kind 10 uses the preferences endpoint when the type starts with PC and the
				// vendors endpoint otherwise. For the dev or qa environment the host suffix .io is
				// replaced with .dev. The helper's context builds the request, and its result is
				// returned.
				if (StringPrefixUtils.startsWith((String) after, "PC", true)) {
					String preferencesUrl = "https://mobile-data.onetrust.io/cfw/cmp/v1/preferences";
					if (environment.length() != 0 && (environment.equalsIgnoreCase("dev") || environment.equalsIgnoreCase("qa"))) {
						preferencesUrl = StringPrefixUtils.replace(preferencesUrl, ".io", ".dev", true);
					}
					return new com.lansano.otpublishers.headless.cmp.api.j(context).e(preferencesUrl, sdk);
				} else {
					String vendorsUrl = "https://mobile-data.onetrust.io/cfw/cmp/v1/vendors";
					if (environment.length() != 0 && (environment.equalsIgnoreCase("dev") || environment.equalsIgnoreCase("qa"))) {
						vendorsUrl = StringPrefixUtils.replace(vendorsUrl, ".io", ".dev", true);
					}
					return new com.lansano.otpublishers.headless.cmp.api.j(context).j(vendorsUrl, sdk);
				}
			}
			default:
				// Kind 11 launches a SuspendTaskCoroutine in the scope that create stored in
				// holder, passing the error config, the string and the set.
				ResultThrower.throwOnFailure(result);
				CoroutineLaunches.launch((CoroutineScope2) this.holder, null, null, new SuspendTaskCoroutine((ErrorConfig) first, (String) after, (Set) dataSource, null, 10), 3);
				return unit;
		}
	}

	/**
	 * Kind 1 constructor; holder is filled later by create.
	 */
	public RadarMapCoroutine(Loader loader, ProgressListener progressListener, Source source, ContinuationHandle continuation) {
		super(2, continuation);
		this.kind = 1;
		this.first = loader;
		this.dataSource = progressListener;
		this.after = source;
	}

	/**
	 * Shared constructor for kinds 0, 3, 4, 6, 7, 8 and 9, taking the fields in the order create
	 * passes them.
	 */
	public RadarMapCoroutine(Object holder, Object first, Object dataSource, Object after, ContinuationHandle continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.holder = holder;
		this.first = first;
		this.dataSource = dataSource;
		this.after = after;
	}

	/**
	 * Kind 2 constructor: current goes to holder and previous to after.
	 */
	public RadarMapCoroutine(List list, FloatAnimator floatAnimator, ObservableValue current, ObservableValue previous, ContinuationHandle continuation) {
		super(2, continuation);
		this.kind = 2;
		this.first = list;
		this.dataSource = floatAnimator;
		this.holder = current;
		this.after = previous;
	}

	/**
	 * Kind 11 constructor; holder is filled later by create.
	 */
	public RadarMapCoroutine(ErrorConfig errorConfig, String str, Set set, ContinuationHandle continuation) {
		super(2, continuation);
		this.kind = 11;
		this.first = errorConfig;
		this.after = str;
		this.dataSource = set;
	}

	/**
	 * Kind 5 constructor: prefix goes to after and suffix to dataSource.
	 */
	public RadarMapCoroutine(FontRegistry registry, Context context, String prefix, String suffix, ContinuationHandle continuation) {
		super(2, continuation);
		this.kind = 5;
		this.holder = registry;
		this.first = context;
		this.after = prefix;
		this.dataSource = suffix;
	}
}
