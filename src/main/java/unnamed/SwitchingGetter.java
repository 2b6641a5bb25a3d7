/*
 * Action that, when invoked, passes its stored owner to one of twenty-five static methods on the
 * owner's class and returns that result. Kind, fixed at construction, selects the method, so each
 * instance always performs the same call.
 */
package unnamed;

public final class SwitchingGetter implements Action {
    /**
     * Branch selector for invoke: values 0 to 23 each have their own case, and every other value
     * shares the default.
     */
    public final int kind;
    /**
     * Object passed to every static call; it is not null-checked here.
     */
    public final com.bitmovin.player.core.J.j owner;

    public SwitchingGetter(com.bitmovin.player.core.J.j player, int kind) {
        this.kind = kind;
        this.owner = player;
    }


    @Override
    public final Object invoke() {
        com.bitmovin.player.core.J.j owner = this.owner;

        // Each case hands the owner to a different static method and returns its result as Object.
        switch (this.kind) {

            case 0: {
                return com.bitmovin.player.core.J.j.Z(owner);
            }

            case 1: {
                return com.bitmovin.player.core.J.j.j0(owner);
            }

            case 2: {
                return com.bitmovin.player.core.J.j.m0(owner);
            }

            case 3: {
                return com.bitmovin.player.core.J.j.X(owner);
            }

            case 4:
                return com.bitmovin.player.core.J.j.T(owner);

            case 5:
                return com.bitmovin.player.core.J.j.d0(owner);

            case 6:
                return com.bitmovin.player.core.J.j.M(owner);

            case 7:
                return com.bitmovin.player.core.J.j.e0(owner);

            case 8:
                return com.bitmovin.player.core.J.j.c0(owner);

            case 9:
                return com.bitmovin.player.core.J.j.g0(owner);

            case 10:
                return com.bitmovin.player.core.J.j.K(owner);

            case 11:
                return com.bitmovin.player.core.J.j.N(owner);

            case 12:
                return com.bitmovin.player.core.J.j.A(owner);

            case 13:
                return com.bitmovin.player.core.J.j.J(owner);

            case 14:
                return com.bitmovin.player.core.J.j.R(owner);

            case 15:
                return com.bitmovin.player.core.J.j.S(owner);

            case 16:
                return com.bitmovin.player.core.J.j.P(owner);

            case 17:
                return com.bitmovin.player.core.J.j.z(owner);

            case 18:
                return com.bitmovin.player.core.J.j.D(owner);

            case 19:
                return com.bitmovin.player.core.J.j.L(owner);

            case 20:
                return com.bitmovin.player.core.J.j.h0(owner);

            case 21:
                return com.bitmovin.player.core.J.j.U(owner);

            case 22:
                return com.bitmovin.player.core.J.j.W(owner);

            case 23:
                return com.bitmovin.player.core.J.j.i0(owner);

            // Any kind outside 0 to 23, negatives included, ends up here.
            default:
                return com.bitmovin.player.core.J.j.F(owner);
        }
    }
}
