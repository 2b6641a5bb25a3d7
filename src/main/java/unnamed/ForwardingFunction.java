/*
 * Single-argument function that forwards its receiver and argument to one of five static calls,
 * chosen by kind. Both the receiver and the argument are cast to the types each call expects, so a
 * mismatched pair throws ClassCastException.
 */
package unnamed;

public final class ForwardingFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    public ForwardingFunction(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 unboxes the argument as a Boolean, so a null argument throws
        // NullPointerException.
        if (this.kind == 0) {
            return com.bitmovin.player.core.t.r.o((com.bitmovin.player.core.t.q.d) this.receiver,
                    ((Boolean) value).booleanValue());
        }
        // Kind 2, kind 3 and any other value are resolved inside this branch. Kind 1 falls through
        // to the final return.
        if (this.kind != 1) {
            if (this.kind != 2) {
                // Kind 3 goes to the l call. Any kind above 3, or a negative kind, goes to the u
                // call. Both take the argument as a Double.
                return this.kind != 3 ? com.bitmovin.player.core.t.r.u((com.bitmovin.player.core.t.q.e) this.receiver,
                        (Double) value) : com.bitmovin.player.core.t.r.l((com.bitmovin.player.core.t.q.f) this.receiver,
                        (Double) value);
            }
            return com.bitmovin.player.core.t.r.q((com.bitmovin.player.core.t.q.h) this.receiver,
                    (com.bitmovin.player.core.w.a) value);
        }
        return com.bitmovin.player.core.E0.r.c((com.bitmovin.player.core.E0.r) this.receiver,
                (com.bitmovin.player.core.x0.d) value);
    }
}
