/*
 * Coroutine body that moves a graph widget to the entry whose time equals a given time, then
 * redraws the widget. invokeSuspend scans the current entries for the first LabelInfo whose
 * dateTime matches and selects that page on the PageSelector. It then calls the
 * GraphWidgetRenderer steps for graph, details and extras, in that order. Only the graph step
 * receives the selector's index. create builds a fresh instance holding the same captured values
 * and a new continuation, and invoke runs that copy once. Nothing in the body suspends, and it
 * returns UnitResult once it finishes.
 */
package unnamed;

import android.content.Context;

import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.List;

public final class WidgetUpdateCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final OffsetDateTime time;
    public final PageSelector queue;
    public final StateHolder firstState;
    public final GraphPaints layoutConfig;
    public final StateHolder secondState;
    public final StateHolder settingsFlow;
    public final StateHolder ninthState;
    public final StateHolder sixthState;
    public final StateHolder entriesFlow;
    public final float scaleFactor;
    public final StateHolder eighthState;
    public final StateHolder seventhState;
    public final Context context;
    public final StateHolder thirdState;
    public final StateHolder tenthState;
    public final StateHolder fifthState;
    public final StateHolder fourthState;

    public WidgetUpdateCoroutine(final OffsetDateTime time, final StateHolder entriesFlow, final PageSelector queue, final Context context, final float scaleFactor, final StateHolder settingsFlow, final StateHolder firstState, final StateHolder secondState, final StateHolder thirdState, final StateHolder fourthState, final GraphPaints layoutConfig, final StateHolder fifthState, final StateHolder sixthState, final StateHolder seventhState, final StateHolder eighthState, final StateHolder ninthState, final StateHolder tenthState, final ContinuationHandle continuation) {
        super(2, continuation);
        this.time = time;
        this.entriesFlow = entriesFlow;
        this.queue = queue;
        this.context = context;
        this.scaleFactor = scaleFactor;
        this.settingsFlow = settingsFlow;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.layoutConfig = layoutConfig;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
    }

    @Override
    public final ContinuationHandle create(final Object o, final ContinuationHandle continuation) {
        // The captured values are shared, not copied, and only the continuation is new. So every
        // run reads the current values of the same state holders.
        return new WidgetUpdateCoroutine(time, entriesFlow, queue, context,
                scaleFactor, settingsFlow, firstState, secondState,
                thirdState, fourthState, layoutConfig, fifthState,
                sixthState, seventhState, eighthState, ninthState,
                tenthState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs a fresh copy rather than this instance, with UnitResult as the initial result.
        final WidgetUpdateCoroutine coroutine = (WidgetUpdateCoroutine)this.create((TaskScope)o, (ContinuationHandle)o2);
        final UnitResult unit = UnitResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // The incoming result is checked with ResultUtils.throwOnFailure before any state is read.
        ResultUtils.throwOnFailure(o);
        final UnitResult unit = UnitResult.INSTANCE;
        final OffsetDateTime time = this.time;
        // A null time leaves the widget unchanged.
        if (time != null) {
            // Reads the entries list as it stands now. Every item must be a LabelInfo, or the cast
            // fails.
            final Iterator iterator = ((List)this.entriesFlow.getValue()).iterator();
            int n = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // -1 marks no match. For entries at 10:00, 11:00 and 12:00, a time of 11:00
                    // gives n = 1, while 13:00 gives -1 and nothing is rendered.
                    n = -1;
                    break;
                }
                if (ObjectsUtil.areEqual(((LabelInfo)iterator.next()).dateTime, time)) {
                    break;
                }
                ++n;
            }
            if (n != -1) {
                final PageSelector queue = this.queue;
                // select runs first, and the graph step then receives queue.selectedIndex() read
                // back from the selector rather than n itself.
                queue.select(n);
                GraphWidgetRenderer.renderGraph(
                        this.context,
                        this.scaleFactor,
                        this.settingsFlow,
                        this.entriesFlow,
                        this.firstState,
                        this.secondState,
                        this.thirdState,
                        queue.selectedIndex());

                // Details and extras run after the graph step and get no index. Both use context,
                // settingsFlow, entriesFlow and layoutConfig along with their own state holders.
                GraphWidgetRenderer.renderDetails(
                        this.context,
                        this.settingsFlow,
                        this.entriesFlow,
                        this.fourthState,
                        this.layoutConfig,
                        this.fifthState,
                        this.sixthState);

                GraphWidgetRenderer.renderExtras(
                        this.context,
                        this.settingsFlow,
                        this.seventhState,
                        this.eighthState,
                        this.entriesFlow,
                        this.ninthState,
                        this.tenthState,
                        this.layoutConfig);
            }
        }
        return unit;
    }
}
