/*
 * One Action holding a target, an argument and a flag, whose index picks which of four calls
 * invoke makes; each branch casts the fields to its own types, so an index needs its matching
 * values. Indexes 0 and 1 return Unit after a callback or a location toggle, while 2 and the
 * default return what the static methods Q and E on j produce.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class BitmovinDispatchAction implements Action {
    public final int index;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    /**
     * Always sets index 3, so invoke takes the default branch and calls E with the set and the
     * flag.
     */
    public BitmovinDispatchAction(com.bitmovin.player.core.J.j player, Set set, boolean flag) {
        this.index = 3;
        this.target = player;
        this.argument = set;
        this.flag = flag;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object argument = this.argument;
        Object target = this.target;
        switch (index) {
            case 0:
                ListenerRegistration registration = (ListenerRegistration) target;
                Function1 callback = (Function1) argument;
                // The callback fires when the registration is active, or in any case when flag is
                // set.
                if (registration.active || flag) {
                    callback.invoke(registration.value);
                }
                return unit;
            case 1:
                LocationController locationController = (LocationController) target;
                boolean changed = locationController.setEnabled((String) argument, flag);
                CoroutineLaunches.launch(ViewModelScopes.scopeOf(locationController), null, null, new SuspendingTask(locationController, changed, null), 3);
                return unit;
            case 2:
                return com.bitmovin.player.core.J.j.Q((com.bitmovin.player.core.J.j) target, flag, (List) argument);
            default:
                return com.bitmovin.player.core.J.j.E((com.bitmovin.player.core.J.j) target, (Set) argument, flag);
        }
    }

    public BitmovinDispatchAction(Object target, boolean flag, Object argument, int index) {
        this.index = index;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }
}
