/*
 * An Attachable that can also be handed a Listener through setListener.
 */
package unnamed;

public interface Listenable extends Attachable {
    void setListener(Listener listener);
}
