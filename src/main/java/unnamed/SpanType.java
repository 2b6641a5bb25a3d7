/*
 * Lists seven kinds of span; ordinals follow declaration order.
 */
package unnamed;

public enum SpanType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String,
    ;
    SpanType() {
    }
}
