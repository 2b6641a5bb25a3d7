/*
 * Holds a ContentNode and returns that same object as the CompositeEncoder2 content of this
 * ResultBase.
 */
package unnamed;

public final class ContentWrapper extends ResultBase {
    public final ContentNode content;

    public ContentWrapper(ContentNode content) {
        this.content = content;
    }

    @Override
    public final CompositeEncoder2 getContent() {
        return this.content;
    }
}
