/*
 * Adapts a Source to Source3 by holding it as the delegate, adding no members.
 */
package unnamed;

public final class WrappedSource implements Source3 {
    public final Source delegate;

    public WrappedSource(Source delegate) {
        this.delegate = delegate;
    }
}
