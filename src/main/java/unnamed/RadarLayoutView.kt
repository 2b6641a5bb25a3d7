/*
 * Layout node that runs drag and fling work against a shared host and serializes that work through
 * the host's mutex at default priority. runLayout and measureSize each wrap their action in a
 * LockedTask before calling mutex.mutate. measureSize then returns whatever value the action left
 * in a MeasureHolder. Attach and detach rebuild layoutBinding as a SnapLayoutBinding over a
 * FlingSettler built from the current density. host, orientation and layoutBinding are lateinit,
 * so they must be assigned before any method reads them.
 */
package unnamed

import kotlinx.coroutines.launch

class RadarLayoutView(
    predicate: (Any?) -> Boolean,
    enabled: Boolean,
    dispatcher: Dispatcher,
    axis: Orientation,
) : RadarViewBase(predicate, enabled, dispatcher, axis) {

    lateinit var host: HostView
    lateinit var orientation: Orientation
    lateinit var layoutBinding: LayoutBinding
    var lastLayoutDirection: DensityConverter? = null

    override suspend fun runLayout(viewState: ViewState) {
        val currentHost = host
        val dragTask = DragTask(viewState, this, null, 0)
        val mutex = currentHost.mutex
        val lockedTask = LockedTask(currentHost, dragTask, null, 3)
        mutex.mutate(MutationPriority.Default, lockedTask)
    }


    override fun hasValue(): Boolean = host.pendingValue.value != null

    override fun setFrameTime(frameTimeNanos: Long) {
    }

    fun isRtlHorizontal(): Boolean = NodeUtils
        .requireLayoutNode(this).layoutDirection == LayoutDirection.Rtl && orientation == Orientation.Horizontal


    override fun onAttach() {
        invalidateInput()
        if (isAttached) {
            NodeUtils.requireLayoutNode(this).density.let {
                // The binding is rebuilt only when the density differs from the one last stored in
                // lastLayoutDirection, so repeated attaches at the same density reuse the binding.
                if (lastLayoutDirection != it) {
                    lastLayoutDirection = it
                    updateLayoutBinding()
                }
            }
        }
    }

    override fun onDetach() {
        updateLayoutBinding()
    }

    override fun dispatchLayout(flag: TimedFlag) {
        // A detached node launches no dispatch coroutine.
        if (!isAttached) return
        coroutineScope.launch(block = DispatchTask(this, flag, null, 11))
    }

    fun updateLayoutBinding() {
        val snapSpec = LayoutDefaults.snapSpec
        val decaySpec = LayoutDefaults.decaySpec
        val density = NodeUtils.requireLayoutNode(this).density
        lastLayoutDirection = density
        val currentHost = host
        val densityFunction = DensityFunction(density, 6)
        val settler = FlingSettler(currentHost, decaySpec, densityFunction)
        layoutBinding = SnapLayoutBinding(settler, LayoutCallbacks.threshold, snapSpec)
    }

    companion object {
        @JvmStatic
        suspend fun measureSize(view: RadarLayoutView, amount: Float): Float {
            val holder = MeasureHolder()
            holder.value = amount
            val currentHost = view.host
            val action = FlingScrollAction(view, holder, amount, null)
            val mutex = currentHost.mutex
            val lockedTask = LockedTask(currentHost, action, null, 3)
            mutex.mutate(MutationPriority.Default, lockedTask)
            // The holder starts at the input amount and returns what the fling action left in it
            // after the action runs under the mutex.
            return holder.value
        }
    }
}
