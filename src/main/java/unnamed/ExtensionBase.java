/*
 * Abstract subtype of ConstraintSetBuilder that adds no members.
 */
package unnamed;

public abstract class ExtensionBase extends ConstraintSetBuilder {}
