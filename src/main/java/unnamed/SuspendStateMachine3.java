/*
 * Resumes the owner's doSuspend: it stores the incoming result, sets the sign bit of label, and
 * calls doSuspend again with null arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendStateMachine3 extends Continuation2 {
   public Object result;
   public int label;
   public final PairState owner;

   public SuspendStateMachine3(PairState owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.doSuspend(null, null, null, this);
   }
}
