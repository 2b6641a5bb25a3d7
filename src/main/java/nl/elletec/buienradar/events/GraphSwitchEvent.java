/*
 * Event carrying two flags fixed at construction: the fullscreen state and whether the switch came
 * from a user action.
 */
package nl.elletec.buienradar.events;

public class GraphSwitchEvent {
    private final boolean mFullscreen;
    private final boolean mUserAction;

    public GraphSwitchEvent(boolean fullscreen, boolean userAction) {
        mFullscreen = fullscreen;
        mUserAction = userAction;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    public boolean isUserAction() {
        return mUserAction;
    }
}
