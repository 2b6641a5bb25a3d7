/*
 * Holds the resume state for LocationStatusViewModel.loadForecastForCoordinates. invokeSuspend
 * stores the resumed value, sets the top bit of label and calls that method again with this object
 * and zero coordinates.
 */
package unnamed;

public final class AnimationContinuation extends Continuation2 {
    public DragState animationState;
    public float offsetX;
    public float offsetY;
    public final LocationStatusViewModel owner;
    public Object result;
    public int label;

    public AnimationContinuation(LocationStatusViewModel owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label = this.label | Integer.MIN_VALUE;
        return LocationStatusViewModel.loadForecastForCoordinates(owner, 0.0F, 0.0F, this);
    }
}
