/*
 * Keeps one shared TaggedHolder, built once at class load by TaggedHolder.toJsonArray.
 */
package unnamed;

public abstract class EmptyValues {
    public static final TaggedHolder EMPTY_VALUES = TaggedHolder.toJsonArray("", "", "", "", "");
}
