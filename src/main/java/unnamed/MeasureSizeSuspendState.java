/*
 * Continuation state that stores each resumed result, sets the sign bit of stateBits and re-enters
 * RadarLayoutView.measureSize for its owner with a size of 0.0f.
 */
package unnamed;

public final class MeasureSizeSuspendState extends Continuation2 {
  public Object result;

  public int stateBits;

  public final RadarLayoutView owner;

  public LayoutContinuation continuation;

  public MeasureSizeSuspendState(RadarLayoutView viewGroup, Continuation2 completion) {
    super(completion);
    this.owner = viewGroup;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.stateBits |= Integer.MIN_VALUE;
    return RadarLayoutView.measureSize(this.owner, 0.0f, this);
  }
}
