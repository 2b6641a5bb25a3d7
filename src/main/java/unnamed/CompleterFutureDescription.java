/*
 * Describes a pending future by the tag of its completer, read through completerRef; once that
 * reference is cleared, the text warns that the future will fail soon.
 */
package unnamed;

public final class CompleterFutureDescription extends PendingFuture
{
    public final Completer completer;
    
    public CompleterFutureDescription(final Completer completer) {
        this.completer = completer;
    }
    
    @Override
    public final String pendingToString() {
        final CompleterTag completerTag = (CompleterTag) this.completer.completerRef.get();
        if (completerTag == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completerTag.tag + "]";
    }
}
