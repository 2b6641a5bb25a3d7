/*
 * Adds nothing to lub; its constructor forwards the oub owner unchanged.
 */
package unnamed;

public final class BufferedWrapper extends lub {

    public BufferedWrapper(oub owner) {
        super(owner);
    }
}
