/*
 * Pairs a value with the TimelineBase it is tied to.
 */
package unnamed;

public interface ValueProvider3 {
    Object getValue();

    TimelineBase getSource();
}
