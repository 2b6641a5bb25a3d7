/*
 * Continuation for ForecastRepository2.load: when resumed, it stores the result, sets label's top
 * bit and re-enters load with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ForecastRepository2 this$0;
   
   public SuspendContinuation5(ForecastRepository2 repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }
   
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.load(null, false, this);
   }
}
