/*
 * Takes two boxed floats and writes the first to the pair's horizontal sink and the second to its
 * vertical sink. It then records the first in the target holder and returns Unit.
 */
package unnamed;

public final class FloatPairUpdater implements SuspendFunction2 {
   public final FloatHolder target;
   public final FloatState state;
   public final int selector;

   public FloatPairUpdater(final FloatState state, final FloatHolder target, final int selector) {
      this.selector = selector;
      this.state = state;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // A null argument throws NullPointerException on unboxing, and a non-Float fails the cast,
      // before any sink is written.
      float x = (Float) first;
      float y = (Float) second;
      // Both branches do the same work, so the selector does not change the result.
      switch (selector) {
         case 0: {
            PairState pair = this.state.pair;
            ((FloatSink) pair.horizontal).set(x);
            ((FloatSink) pair.vertical).set(y);
            this.target.value = x;
            return Unit.INSTANCE;
         }
         default: {
            PairState pair = this.state.pair;
            ((FloatSink) pair.horizontal).set(x);
            ((FloatSink) pair.vertical).set(y);
            this.target.value = x;
            return Unit.INSTANCE;
         }
      }
   }
}
