/*
 * Function object that, when invoked with a PlaylistTransition player event, hands the event and
 * its bound PlayerEventBridge receiver to handlePlaylistTransition and returns the Unit value.
 */
package unnamed;

import com.bitmovin.player.api.event.PlayerEvent;

public final class PlaylistTransitionForwarder extends LambdaBase implements UnaryFunction {
    public PlaylistTransitionForwarder(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerEvent.PlaylistTransition event = (PlayerEvent.PlaylistTransition) obj;
        // getClass makes a null event fail right here.
        event.getClass();
        PlayerEventBridge.handlePlaylistTransition((PlayerEventBridge) this.receiver, event);
        return UnitValue.INSTANCE;
    }
}
