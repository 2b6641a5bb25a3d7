/*
 * Adapts one of three calls into an async transform. The kind fixed at construction picks which
 * owner method receives the stored input together with the value passed to apply, and that
 * method's future is returned.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class AsyncStepFunction implements AsyncTransform {
   public final int kind;
   public final Object owner;
   public final Object input;

   public AsyncStepFunction(int kind, Object owner, Object input) {
      this.kind = kind;
      this.owner = owner;
      this.input = input;
   }

   @Override
   public final ListenableFuture apply(Object input) {
    // Kinds 0 and 1 both call e73 with a ci2, passing the apply value as Void or as a List. Any
    // other kind calls b7 with a Context. An owner or input of the wrong type for its kind throws
    // ClassCastException.
    switch (this.kind)
    {
        case 0:
            return ((dramerex.e73) this.owner).a((dramerex.ci2) this.input, (Void) input);
        case 1:
            return ((dramerex.e73) this.owner).a((dramerex.ci2) this.input, (List) input);
        default:
            return ((dramerex.b7) this.owner).a((Context) this.input, (Void) input);
    }
   }
}
