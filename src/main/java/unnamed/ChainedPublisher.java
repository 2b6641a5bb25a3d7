/*
 * Adds nothing to ChainedBase; the constructor only forwards the source.
 */
package unnamed;

public final class ChainedPublisher extends ChainedBase {
    public ChainedPublisher(
            final ChainedSource source) {
        super(source);
    }
}
