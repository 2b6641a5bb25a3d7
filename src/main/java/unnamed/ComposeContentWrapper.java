/*
 * Content lambda that forwards its seven stored fields to ContentLayout.render, or calls
 * composer.R() instead when composer.O rejects the change bits.
 */
package unnamed;

public final class ComposeContentWrapper implements e54 {
    public final int changed;
    public final e54 header;
    public final ar1 content;
    public final e54 body;
    public final e54 footer;
    public final ContentOptions options;
    public final e54 trailer;

    public ComposeContentWrapper(int changed, e54 header, ar1 content, e54 body, e54 footer, ContentOptions options, e54 trailer) {
        this.changed = changed;
        this.header = header;
        this.content = content;
        this.body = body;
        this.footer = footer;
        this.options = options;
        this.trailer = trailer;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        e64 composer = (e64) composerValue;
        int changedBits = ((Number) changedValue).intValue();
        // The first argument is the lowest bit of changedBits, and the second is false only when
        // the low two bits equal 2: 3 gives (1, true) and 2 gives (0, false).
        if (composer.O(changedBits & 1, (changedBits & 3) != 2)) {
            e54 trailer = this.trailer;
            ContentLayout.render(this.changed, this.header, this.content, this.body, this.footer, this.options, trailer, composer, 0);
        } else {
            composer.R();
        }
        return yma.a;
    }
}
