/*
 * Plain holder of sixteen public mutable fields, five typed ComponentState and eleven typed
 * ComponentTimeline. It has no behaviour, and each field stays null until something assigns it.
 */
package unnamed;

public final class PlayerComponents implements Components {
    public ComponentState primaryState;
    public ComponentState primaryTimeline;
    public ComponentTimeline secondaryState;
    public ComponentTimeline secondaryTimeline;
    public ComponentState pendingState;
    public ComponentTimeline pendingTimeline;
    public ComponentState standbyState;
    public ComponentTimeline standbyTimeline;
    public ComponentState overflowState;
    public ComponentTimeline overflowTimeline;
    public ComponentTimeline cacheA;
    public ComponentTimeline cacheB;
    public ComponentTimeline cacheC;
    public ComponentTimeline cacheD;
    public ComponentTimeline cacheE;
    public ComponentTimeline cacheF;
}
