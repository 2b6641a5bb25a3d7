/*
 * Captures ten rendering arguments and, when invoked with a composer, forwards them all to
 * RadarLayers.render and returns the unit result.
 */
package unnamed;

public final class RadarLayerContent implements SuspendFunction2 {
	public final float zoom;
	public final RadarStateCallback radarState;
	public final MapStateHolder mapState;
	public final boolean showLegend;
	public final Action timeline;
	public final LayerSet layerSet;
	public final Dispatcher overlay;
	public final ContentSlot primaryBrush;
	public final ContentSlot secondaryBrush;
	public final RangeValue modifier;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		UiComposer composer = (UiComposer) composerArg;
		// The change mask comes from ChangedFlags.update applied to a fixed constant; the
		// changedArg passed to invoke is not used.
		int changed = ChangedFlags.update(905969665);
		// Arguments go in the order they are stored, followed by the composer and the mask.
		RadarLayers.render(zoom, radarState, mapState, showLegend, timeline, layerSet, overlay, primaryBrush, secondaryBrush, modifier, composer, changed);
		return VoidResult.INSTANCE;
	}

	public RadarLayerContent(float zoom, RadarStateCallback radarState, MapStateHolder mapState, boolean showLegend, Action timeline, LayerSet layerSet, Dispatcher overlay, ContentSlot primaryBrush, ContentSlot secondaryBrush, RangeValue modifier, int flags) {
		super();
		this.zoom = zoom;
		this.radarState = radarState;
		this.mapState = mapState;
		this.showLegend = showLegend;
		this.timeline = timeline;
		this.layerSet = layerSet;
		this.overlay = overlay;
		this.primaryBrush = primaryBrush;
		this.secondaryBrush = secondaryBrush;
		this.modifier = modifier;
	}
}
