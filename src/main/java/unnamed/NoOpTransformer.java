/*
 * Transformer with no members, so it relies only on what the interface itself supplies.
 */
package unnamed;

public final class NoOpTransformer implements Transformer {

}
