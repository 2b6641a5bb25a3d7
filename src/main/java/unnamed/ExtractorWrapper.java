/*
 * Adds no behaviour; it passes its config straight to BaseWrapper.
 */
package unnamed;

public final class ExtractorWrapper extends BaseWrapper {
    public ExtractorWrapper(WrapperConfig config) {
        super(config);
    }
}
