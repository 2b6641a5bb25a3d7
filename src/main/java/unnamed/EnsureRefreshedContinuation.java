/*
 * Suspension state for OidcAuthManager.ensureRefreshed: it keeps the value it was resumed with and
 * a step label, and re-enters that method when resumed.
 */
package unnamed;

public final class EnsureRefreshedContinuation extends Continuation2 {
   public Object result;
   
   public int label;
   
   public final OidcAuthManager owner;
   
   public EnsureRefreshedContinuation(OidcAuthManager owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the continuation as resumed while the low bits of the step
      // label stay intact.
      label |= Integer.MIN_VALUE;
      return owner.ensureRefreshed(this);
   }
}
