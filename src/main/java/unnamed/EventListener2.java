/*
 * Callback interface taking an event source and a TimelineBase argument.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(EventSource source, TimelineBase cuePointEventArgs);
}
