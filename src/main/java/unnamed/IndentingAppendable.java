/*
 * Writes through to a wrapped Appendable and keeps one flag, shared by both append paths, that
 * records whether the next character starts a line.
 */
package unnamed;

import java.io.IOException;

/** Prefixes every line written to the delegate with two spaces. */
public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    /**
     * Starts true so the very first write is indented.
     */
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Appendable append(CharSequence text, int start, int end) throws IOException {
        if (text == null) {
            text = "";
        }
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // Only the last character of the range is checked. For example, appending "a\n" and then
        // "b" yields "  a\n  b". An empty range still emits a pending indent and clears the flag.
        atLineStart = end > start && text.charAt(end - 1) == '\n';
        delegate.append(text, start, end);
        return this;
    }

    @Override
    public final Appendable append(CharSequence text) throws IOException {
        if (text == null) {
            text = "";
        }
        append(text, 0, text.length());
        return this;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }
}
