/*
 * Source exposing a current value together with its ValueState status.
 */
package unnamed;

public interface ValueSource3 {
    Object getValue();

    ValueState getStatus();
}
