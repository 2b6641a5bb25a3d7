/*
 * Packs two unrelated callbacks into one ComposeLambda2, and the arity field picks between them in
 * invoke. The constructor taking a GraphContext sets arity 0, giving composable content that lays
 * out a radar tab row above the graph screen. The constructor taking a WeatherViewModel sets arity
 * 1, giving a time-span click handler that logs an event, clears two flags and then either stores
 * a request or updates the overlay. The Object fields hold different types for each arity and are
 * cast back in invoke.
 */
package unnamed;

import java.util.List;

import nl.elletec.radargraph.domain.location.Location;
import nl.elletec.radargraph.domain.radar.enums.Radar;
import nl.elletec.radargraph.domain.radar.enums.TimeSpan;

public final class RadarLambda implements ComposeLambda2 {
   /**
    * 0 selects the composable content; any other value selects the click handler.
    */
   public final int arity;
   public final Object navigator;
   public final Object state;
   public final Object tabs;
   public final Object radarViewModel;
   public final RadarOverlayManager overlayManager;
   public final Object tabSelector;
   public final MutableState weatherSettings;

   /**
    * Arity 1 constructor: the stored types do not match the field names, e.g. tabs gets a
    * RadarSelectionSource and radarViewModel a MutableState, and invoke casts them back by
    * position.
    */
   public RadarLambda(WeatherViewModel navigator, GraphViewModel state, RadarSelectionSource tabs, MutableState weatherSettings, MutableState radarViewModel, MutableState tabSelector, RadarOverlayManager overlayManager) {
      this.arity = 1;
      this.navigator = navigator;
      this.state = state;
      this.tabs = tabs;
      this.weatherSettings = weatherSettings;
      this.radarViewModel = radarViewModel;
      this.tabSelector = tabSelector;
      this.overlayManager = overlayManager;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      int arity = this.arity;
      Unit unit = Unit.INSTANCE;
      Object tabSelector = this.tabSelector;
      Object radarViewModel = this.radarViewModel;
      MutableState weatherSettings = this.weatherSettings;
      Object tabs = this.tabs;
      Object state = this.state;
      Object navigator = this.navigator;
      switch (arity) {
         case 0: {
            GraphContext graphContext = (GraphContext) navigator;
            BoundedQueue pager = (BoundedQueue) state;
            List tabList = (List) tabs;
            RadarViewModel viewModel = (RadarViewModel) radarViewModel;
            RadarRequestParams params = (RadarRequestParams) tabSelector;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            // The second argument is false only when bits 0 and 4 of changed are 0 and 1: changed
            // 16 gives false, while 0 or 17 give true. If shouldExecute returns false, the whole
            // body is skipped through skipToGroupEnd.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Modifier modifier = ModifierFactory.weight(ModifierFactory.DEFAULT, 0.65F);
               MeasurePolicy measurePolicy = RowColumnFactory.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap localMap = composer.getCompositionLocalMap();
               Modifier materialized = ComposedModifiers.materialize(composer, modifier);
               NodeFactory factory = ChartNodes.CONSTRUCTOR;
               // The node must be started and then either created on first insertion or reused
               // before the setters below run; endNode closes it after the children.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(ChartNodes.SET_MEASURE_POLICY, composer, measurePolicy);
               NodeUpdater.set(ChartNodes.SET_DENSITY, composer, localMap);
               Integer keyHashValue = keyHash;
               NodeUpdater.set(ChartNodes.SET_HASH, composer, keyHashValue);
               NodeUpdater.applyDefault(composer, ChartNodes.SET_DEFAULT);
               NodeUpdater.set(ChartNodes.SET_MODIFIER, composer, materialized);
               // The tab row's selected index is the pager's current page.
               int currentPage = pager.current();
               long color = ((AppColors) composer.consume(ThemeLocals.COLORS)).tabBackground;
               ComposableLambda indicator = ComposableLambdas.composable(2021248087, new RadarTabIndicator(tabList, pager, 0), composer);
               ComposableLambda divider = CoroutineLaunches.DEFAULT_DIVIDER;
               RadarOverlayManager overlay = this.overlayManager;
               AppUtil.tabRow(currentPage, null, color, 0L, indicator, divider,
                     ComposableLambdas.composable(-803771923, new RadarTabsContent(tabList, viewModel, overlay, params, pager), composer),
                     composer, 1794048, 10);
               // The graph screen is emitted inside the same node, after the tab row, and reads
               // weatherSettings as GraphSettings.
               GraphScreens.GraphScreenHost(graphContext, (GraphSettings) weatherSettings.getValue(), composer, 8);
               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            // Click handler: arg0 is the chosen TimeSpan, arg1 picks the branch and arg2 is a
            // label sent with the analytics event.
            WeatherViewModel weatherViewModel = (WeatherViewModel) navigator;
            RadarSelectionSource selectionSource = (RadarSelectionSource) tabs;
            MutableState expandedState = (MutableState) radarViewModel;
            MutableState requestState = (MutableState) tabSelector;
            TimeSpan span = (TimeSpan) arg0;
            boolean booleanValue = (Boolean) arg1;
            String selectionLabel = (String) arg2;
            String spanLabel = TimeSpanLabels.labelOf(span);
            // The span label goes in the second slot and the selection label in the fourth;
            // together with the current radar info they form the event, which is tracked before
            // any state changes.
            SnowPlowEventInfo eventInfo = new SnowPlowEventInfo(null, spanLabel, null, selectionLabel, null, null, null, null, 1005);
            RadarInfo radarInfo = selectionSource.selectionInfo();
            weatherViewModel.track(new TimeSpanButtonClicked(eventInfo, radarInfo));
            Boolean hidden = Boolean.FALSE;
            // Both states are set to false whichever branch follows.
            weatherSettings.setValue(hidden);
            expandedState.setValue(hidden);
            RadarSelection updated = null;
            // When arg1 is true, only requestState changes, to a QueryParam holding TRUE; the
            // overlay selection and radar stay as they are.
            if (booleanValue) {
               Boolean shown = Boolean.TRUE;
               requestState.setValue(new QueryParam(shown, null));
            } else {
               RadarOverlayManager overlay = this.overlayManager;
               AtomicCounter selection = overlay.selection;
               RadarSelection current = (RadarSelection) selection.getValue();
               // A null selection stays null; otherwise it becomes a copy with the new span and
               // the same radar and location.
               if (current != null) {
                  Radar radar = current.radar;
                  Location location = current.location;
                  updated = new RadarSelection(radar, span, location);
               }
               selection.setValue(updated);
               Radar activeRadar = overlay.radar;
               // The overlay's radar field is checked separately from the selection, and
               // updateRadar runs only when it is non-null.
               if (activeRadar != null) {
                  overlay.updateRadar(activeRadar, span);
               }
            }
            return unit;
         }
      }
   }

   /**
    * Arity 0 constructor: navigator holds the GraphContext, state the pager, tabs the tab list and
    * tabSelector the request params.
    */
   public RadarLambda(GraphContext navigator, BoundedQueue state, List tabs, RadarViewModel radarViewModel, RadarOverlayManager overlayManager, RadarRequestParams tabSelector, MutableState weatherSettings) {
      this.arity = 0;
      this.navigator = navigator;
      this.state = state;
      this.tabs = tabs;
      this.radarViewModel = radarViewModel;
      this.overlayManager = overlayManager;
      this.tabSelector = tabSelector;
      this.weatherSettings = weatherSettings;
   }
}
