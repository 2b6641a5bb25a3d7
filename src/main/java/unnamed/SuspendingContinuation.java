/*
 * A continuation that resumes MultiServiceHolder.fetchSubscriptionOffers after a suspension,
 * storing the result it is resumed with.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final MultiServiceHolder owner;

   public SuspendingContinuation(MultiServiceHolder owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells fetchSubscriptionOffers that it is resuming a
      // suspended call rather than starting a new one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchSubscriptionOffers(null, null, 0, this);
   }
}
