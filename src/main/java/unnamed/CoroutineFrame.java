/*
 * Keeps the suspended state for a call to CompositeEncoder2.animateOffset: two saved float
 * offsets, layout and motion state, the last resumed result and a label. invokeSuspend stores the
 * result and re-enters animateOffset with this frame.
 */
package unnamed;

public final class CoroutineFrame extends Continuation2 {
    public float offsetX;
    public float offsetY;

    public LayoutState layoutState;
    public MotionState motionState;

    public Object result;
    /**
     * Resume point of the suspended call; invokeSuspend sets its sign bit before re-entering.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the frame as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        return CompositeEncoder2.animateOffset(null, 0.0f, 0.0f, null, null, null, this);
    }

    public CoroutineFrame(Continuation continuation) {
        super(continuation);
    }
}
